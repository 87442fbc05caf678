/*
 * Declares the typed view holder for the layout R.layout.activity_evidence_detail. Each public
 * final field holds one view from that layout and is set once by the protected constructor.
 * Callers get an instance from a static inflate method, which builds a new view tree, or from
 * bind, which wraps a tree already inflated from the same layout. The non-deprecated entry points
 * fill in DataBindingUtil.getDefaultComponent() and forward to a deprecated overload that takes an
 * explicit component. Only those deprecated overloads name the layout id.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.view.ClearEditText;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Kept abstract because instances come only from the inflate and bind factories. They return the
 * concrete subclass that the data binding library pairs with this layout.
 */
public abstract class ActivityEvidenceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addevidences;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCheckFile;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as the app's ClearEditText. The matching view in the layout must be that class or a
   * subclass, or the cast in the subclass constructor throws ClassCastException when the binding
   * is built.
   */
  @NonNull
  public final ClearEditText edAmount;

  @NonNull
  public final ClearEditText edExpressCompany;

  @NonNull
  public final ClearEditText edExpressNumber;

  @NonNull
  public final ClearEditText edOptFullName;

  @NonNull
  public final ClearEditText edXxbqtype;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editorderno;

  @NonNull
  public final ClearEditText edname;

  @NonNull
  public final ClearEditText edno;

  @NonNull
  public final ClearEditText edreason;

  @NonNull
  public final ImageView imagecopy;

  @NonNull
  public final ImageView imagemore;

  /**
   * Typed as SwipeMenuRecyclerView. The view carrying this id in the layout must be that class or
   * extend it for the subclass cast to succeed.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyleview;

  @NonNull
  public final RelativeLayout relAddEvidence;

  @NonNull
  public final RelativeLayout relAmount;

  @NonNull
  public final RelativeLayout relExpressCompany;

  @NonNull
  public final RelativeLayout relExpressNumber;

  @NonNull
  public final RelativeLayout relOptFullName;

  @NonNull
  public final RelativeLayout relXxbqtype;

  @NonNull
  public final RelativeLayout relno;

  @NonNull
  public final RelativeLayout relreason;

  @NonNull
  public final RelativeLayout reltitle;

  @NonNull
  public final RelativeLayout rename;

  @NonNull
  public final TextView titleId;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvOptFullName;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvXxbqtype;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvno;

  @NonNull
  public final TextView tvreason;

  @NonNull
  public final TextView tvusername;

  /**
   * Stores each view handed in by the subclass. The parameter order is fixed and must match the
   * order in which the subclass passes its cast array slots. Many parameters share a type, so a
   * swap would still compile but put the wrong view in a field. _localFieldCount goes to
   * ViewDataBinding and tells it how many observable fields the subclass tracks.
   */
  protected ActivityEvidenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addevidences, ImageView back, Button btnCheckFile, Button btnSubmit,
      ClearEditText edAmount, ClearEditText edExpressCompany, ClearEditText edExpressNumber,
      ClearEditText edOptFullName, ClearEditText edXxbqtype, TextView editName, TextView editorderno,
      ClearEditText edname, ClearEditText edno, ClearEditText edreason, ImageView imagecopy,
      ImageView imagemore, SwipeMenuRecyclerView recyleview, RelativeLayout relAddEvidence,
      RelativeLayout relAmount, RelativeLayout relExpressCompany, RelativeLayout relExpressNumber,
      RelativeLayout relOptFullName, RelativeLayout relXxbqtype, RelativeLayout relno,
      RelativeLayout relreason, RelativeLayout reltitle, RelativeLayout rename, TextView titleId,
      TextView tvAmount, TextView tvExpressCompany, TextView tvExpressNumber,
      TextView tvOptFullName, TextView tvOrderno, TextView tvXxbqtype, TextView tvname,
      TextView tvno, TextView tvreason, TextView tvusername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addevidences = addevidences;
    this.back = back;
    this.btnCheckFile = btnCheckFile;
    this.btnSubmit = btnSubmit;
    this.edAmount = edAmount;
    this.edExpressCompany = edExpressCompany;
    this.edExpressNumber = edExpressNumber;
    this.edOptFullName = edOptFullName;
    this.edXxbqtype = edXxbqtype;
    this.editName = editName;
    this.editorderno = editorderno;
    this.edname = edname;
    this.edno = edno;
    this.edreason = edreason;
    this.imagecopy = imagecopy;
    this.imagemore = imagemore;
    this.recyleview = recyleview;
    this.relAddEvidence = relAddEvidence;
    this.relAmount = relAmount;
    this.relExpressCompany = relExpressCompany;
    this.relExpressNumber = relExpressNumber;
    this.relOptFullName = relOptFullName;
    this.relXxbqtype = relXxbqtype;
    this.relno = relno;
    this.relreason = relreason;
    this.reltitle = reltitle;
    this.rename = rename;
    this.titleId = titleId;
    this.tvAmount = tvAmount;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressNumber = tvExpressNumber;
    this.tvOptFullName = tvOptFullName;
    this.tvOrderno = tvOrderno;
    this.tvXxbqtype = tvXxbqtype;
    this.tvname = tvname;
    this.tvno = tvno;
    this.tvreason = tvreason;
    this.tvusername = tvusername;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new tree's top view, and
   * that view is not added to it. With true, the tree is attached to root before this returns.
   */
  @NonNull
  public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both three-argument paths end here. inflateInternal inflates R.layout.activity_evidence_detail
   * through the given component and returns the binding the library creates for it, typed by the
   * explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvidenceDetailBinding>inflateInternal(inflater, R.layout.activity_evidence_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. This is the same as the three-argument form with a null root and
   * attachToRoot false, so the layout's root attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false directly instead of calling the four-argument overload. The result
    // matches calling that overload with those values.
    return ViewDataBinding.<ActivityEvidenceDetailBinding>inflateInternal(inflater, R.layout.activity_evidence_detail, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one. The view should be the root of a
   * tree inflated from activity_evidence_detail.
   */
  public static ActivityEvidenceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvidenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind so the library picks the binding class
    // registered for this layout. The returned ViewDataBinding is then narrowed to this type.
    return (ActivityEvidenceDetailBinding)bind(component, view, R.layout.activity_evidence_detail);
  }
}
