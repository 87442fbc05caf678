/*
 * Declares the typed view holder for R.layout.activity_evidenceset_layout, a screen made of
 * checkboxes, switches, spinners and text inputs. Each public final field holds one view from that
 * layout and is set once by the protected constructor. Callers get an instance from a static
 * inflate method, which builds a new tree, or from bind, which wraps a tree already inflated from
 * the same layout. The non-deprecated entry points supply DataBindingUtil.getDefaultComponent()
 * and forward to a deprecated overload that names the layout id.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinenor.aenterprise.R;

/**
 * Kept abstract because instances come only from the inflate and bind factories. They return the
 * subclass that the data binding library pairs with this layout.
 */
public abstract class ActivityEvidencesetLayoutBinding extends ViewDataBinding {
  /**
   * The nine CheckBox fields come in three groups of three: no prefix, Email and Message, each
   * with AutoFail, Expire and Store. They all share one type, so a mix-up in the subclass's slot
   * order still compiles.
   */
  @NonNull
  public final CheckBox checkAutoFail;

  @NonNull
  public final CheckBox checkEmailAutoFail;

  @NonNull
  public final CheckBox checkEmailExpire;

  @NonNull
  public final CheckBox checkEmailStore;

  @NonNull
  public final CheckBox checkExpire;

  @NonNull
  public final CheckBox checkMessageAutoFail;

  @NonNull
  public final CheckBox checkMessageExpire;

  @NonNull
  public final CheckBox checkMessageStore;

  @NonNull
  public final CheckBox checkStore;

  /**
   * The four EditText fields must match views that are EditText or a subclass in the layout, or
   * the subclass cast throws ClassCastException.
   */
  @NonNull
  public final EditText edAboutToExpire;

  @NonNull
  public final EditText edAutoRenve;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edNoiceMobile;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final LinearLayout linEmailNoice;

  @NonNull
  public final LinearLayout linMessageNoice;

  @NonNull
  public final LinearLayout linNoice;

  /**
   * Three fields share the MaterialSpinner type: this one, renewalSpinner and spaceStorageSpinner.
   * Each must receive its own slot from the subclass, because swapped slots would compile and bind
   * the wrong spinner.
   */
  @NonNull
  public final MaterialSpinner nomaleStorageSpinner;

  @NonNull
  public final RelativeLayout relEmailNoice;

  @NonNull
  public final RelativeLayout relMessage;

  @NonNull
  public final RelativeLayout relMessageNoice;

  @NonNull
  public final RelativeLayout relSysNoice;

  @NonNull
  public final MaterialSpinner renewalSpinner;

  @NonNull
  public final RelativeLayout rlAutoEnd;

  @NonNull
  public final RelativeLayout rlSoonEnd;

  @NonNull
  public final RelativeLayout rlSpecial;

  @NonNull
  public final TextView spaceStorage;

  @NonNull
  public final MaterialSpinner spaceStorageSpinner;

  /**
   * One of four android.widget.Switch fields. The matching layout views must be that class or
   * extend it for the cast in the subclass constructor to succeed.
   */
  @NonNull
  public final Switch switchEmailBtn;

  @NonNull
  public final Switch switchMessageBtn;

  @NonNull
  public final Switch switchNoiceBtn;

  @NonNull
  public final Switch switchRenewalBtn;

  @NonNull
  public final TextView tvEvidence;

  @NonNull
  public final TextView tvNomaleStorage;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvnoiceEmail;

  @NonNull
  public final TextView tvnoiceMobile;

  /**
   * Stores each view handed in by the subclass. The subclass must pass its casts in exactly this
   * parameter order. Several runs of same-typed parameters, such as the nine CheckBoxes and the
   * four Switches, make a swap compile silently. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  protected ActivityEvidencesetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkAutoFail, CheckBox checkEmailAutoFail,
      CheckBox checkEmailExpire, CheckBox checkEmailStore, CheckBox checkExpire,
      CheckBox checkMessageAutoFail, CheckBox checkMessageExpire, CheckBox checkMessageStore,
      CheckBox checkStore, EditText edAboutToExpire, EditText edAutoRenve, EditText edEmail,
      EditText edNoiceMobile, ImageView imageback, LinearLayout linEmailNoice,
      LinearLayout linMessageNoice, LinearLayout linNoice, MaterialSpinner nomaleStorageSpinner,
      RelativeLayout relEmailNoice, RelativeLayout relMessage, RelativeLayout relMessageNoice,
      RelativeLayout relSysNoice, MaterialSpinner renewalSpinner, RelativeLayout rlAutoEnd,
      RelativeLayout rlSoonEnd, RelativeLayout rlSpecial, TextView spaceStorage,
      MaterialSpinner spaceStorageSpinner, Switch switchEmailBtn, Switch switchMessageBtn,
      Switch switchNoiceBtn, Switch switchRenewalBtn, TextView tvEvidence, TextView tvNomaleStorage,
      TextView tvRenewal, TextView tvSave, TextView tvnoiceEmail, TextView tvnoiceMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAutoFail = checkAutoFail;
    this.checkEmailAutoFail = checkEmailAutoFail;
    this.checkEmailExpire = checkEmailExpire;
    this.checkEmailStore = checkEmailStore;
    this.checkExpire = checkExpire;
    this.checkMessageAutoFail = checkMessageAutoFail;
    this.checkMessageExpire = checkMessageExpire;
    this.checkMessageStore = checkMessageStore;
    this.checkStore = checkStore;
    this.edAboutToExpire = edAboutToExpire;
    this.edAutoRenve = edAutoRenve;
    this.edEmail = edEmail;
    this.edNoiceMobile = edNoiceMobile;
    this.imageback = imageback;
    this.linEmailNoice = linEmailNoice;
    this.linMessageNoice = linMessageNoice;
    this.linNoice = linNoice;
    this.nomaleStorageSpinner = nomaleStorageSpinner;
    this.relEmailNoice = relEmailNoice;
    this.relMessage = relMessage;
    this.relMessageNoice = relMessageNoice;
    this.relSysNoice = relSysNoice;
    this.renewalSpinner = renewalSpinner;
    this.rlAutoEnd = rlAutoEnd;
    this.rlSoonEnd = rlSoonEnd;
    this.rlSpecial = rlSpecial;
    this.spaceStorage = spaceStorage;
    this.spaceStorageSpinner = spaceStorageSpinner;
    this.switchEmailBtn = switchEmailBtn;
    this.switchMessageBtn = switchMessageBtn;
    this.switchNoiceBtn = switchNoiceBtn;
    this.switchRenewalBtn = switchRenewalBtn;
    this.tvEvidence = tvEvidence;
    this.tvNomaleStorage = tvNomaleStorage;
    this.tvRenewal = tvRenewal;
    this.tvSave = tvSave;
    this.tvnoiceEmail = tvnoiceEmail;
    this.tvnoiceMobile = tvnoiceMobile;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new tree's top view and
   * does not receive it as a child. With true, the tree is added to root before returning.
   */
  @NonNull
  public static ActivityEvidencesetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidencesetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_evidenceset_layout through the given component
    // and returns the binding the library creates for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityEvidencesetLayoutBinding>inflateInternal(inflater, R.layout.activity_evidenceset_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. This is the same as the three-argument form with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityEvidencesetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidencesetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false directly, giving the same result as the four-argument overload with
    // those values.
    return ViewDataBinding.<ActivityEvidencesetLayoutBinding>inflateInternal(inflater, R.layout.activity_evidenceset_layout, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The view should be the root of a tree inflated
   * from activity_evidenceset_layout.
   */
  public static ActivityEvidencesetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvidencesetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind so the library chooses the binding class for
    // this layout. The returned ViewDataBinding is narrowed to this type.
    return (ActivityEvidencesetLayoutBinding)bind(component, view, R.layout.activity_evidenceset_layout);
  }
}
