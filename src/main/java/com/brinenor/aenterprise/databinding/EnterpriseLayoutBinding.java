/*
 * Holds final references to the twenty-seven id-bearing views of the enterprise_layout layout.
 * These are mostly text labels and ClearEditText inputs, along with a CheckBox, three images, one
 * Button and two RelativeLayout sections. The static factories either inflate
 * R.layout.enterprise_layout through ViewDataBinding.inflateInternal or wrap an existing view with
 * the inherited bind lookup for that layout id, which leaves the choice of concrete subclass to
 * the data binding library. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.view.ClearEditText;

public abstract class EnterpriseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBtn;

  /**
   * Six of the inputs use the ClearEditText type from com.brinenor.aenterprise.view rather than a
   * plain EditText: edInviteCode, edenzhanghao, eneditreviewpassword, enedituserpassword,
   * enedtvVerifyCode and enphone.
   */
  @NonNull
  public final ClearEditText edInviteCode;

  @NonNull
  public final ClearEditText edenzhanghao;

  @NonNull
  public final TextView electronicsignature;

  @NonNull
  public final TextView enaccountexit;

  @NonNull
  public final ClearEditText eneditreviewpassword;

  @NonNull
  public final ClearEditText enedituserpassword;

  @NonNull
  public final ClearEditText enedtvVerifyCode;

  /**
   * eneyes, eneyesreview and eninputsuccess are the only ImageView fields. Any behaviour tied to
   * them is wired up by callers, not here.
   */
  @NonNull
  public final ImageView eneyes;

  @NonNull
  public final ImageView eneyesreview;

  @NonNull
  public final ImageView eninputsuccess;

  @NonNull
  public final ClearEditText enphone;

  @NonNull
  public final TextView ensendmsg;

  @NonNull
  public final TextView enshowpasswordmsg;

  @NonNull
  public final Button ensure;

  @NonNull
  public final TextView entvmessage;

  @NonNull
  public final TextView notaryagreement;

  /**
   * relRegistAccount and relRegistEnotary are the two RelativeLayout containers exposed for the
   * caller to show, hide or inspect.
   */
  @NonNull
  public final RelativeLayout relRegistAccount;

  @NonNull
  public final RelativeLayout relRegistEnotary;

  @NonNull
  public final TextView reviewpasswords;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvennotary;

  @NonNull
  public final TextView tvenregistnotary;

  @NonNull
  public final TextView tvenzhanghao;

  @NonNull
  public final TextView tvusername;

  @NonNull
  public final TextView tvuserpassword;

  /**
   * All 27 views are positional, ordered by a case-sensitive sort of the field names. For example,
   * edInviteCode precedes edenzhanghao and tvInviteCode precedes tvennotary because uppercase
   * letters sort first. A subclass passing views out of that order would assign them to the wrong
   * fields or fail at the casts.
   */
  protected EnterpriseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBtn, ClearEditText edInviteCode, ClearEditText edenzhanghao,
      TextView electronicsignature, TextView enaccountexit, ClearEditText eneditreviewpassword,
      ClearEditText enedituserpassword, ClearEditText enedtvVerifyCode, ImageView eneyes,
      ImageView eneyesreview, ImageView eninputsuccess, ClearEditText enphone, TextView ensendmsg,
      TextView enshowpasswordmsg, Button ensure, TextView entvmessage, TextView notaryagreement,
      RelativeLayout relRegistAccount, RelativeLayout relRegistEnotary, TextView reviewpasswords,
      TextView tvInviteCode, TextView tvVerifyCode, TextView tvennotary, TextView tvenregistnotary,
      TextView tvenzhanghao, TextView tvusername, TextView tvuserpassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.edInviteCode = edInviteCode;
    this.edenzhanghao = edenzhanghao;
    this.electronicsignature = electronicsignature;
    this.enaccountexit = enaccountexit;
    this.eneditreviewpassword = eneditreviewpassword;
    this.enedituserpassword = enedituserpassword;
    this.enedtvVerifyCode = enedtvVerifyCode;
    this.eneyes = eneyes;
    this.eneyesreview = eneyesreview;
    this.eninputsuccess = eninputsuccess;
    this.enphone = enphone;
    this.ensendmsg = ensendmsg;
    this.enshowpasswordmsg = enshowpasswordmsg;
    this.ensure = ensure;
    this.entvmessage = entvmessage;
    this.notaryagreement = notaryagreement;
    this.relRegistAccount = relRegistAccount;
    this.relRegistEnotary = relRegistEnotary;
    this.reviewpasswords = reviewpasswords;
    this.tvInviteCode = tvInviteCode;
    this.tvVerifyCode = tvVerifyCode;
    this.tvennotary = tvennotary;
    this.tvenregistnotary = tvenregistnotary;
    this.tvenzhanghao = tvenzhanghao;
    this.tvusername = tvusername;
    this.tvuserpassword = tvuserpassword;
  }

  @NonNull
  public static EnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout_
    // attributes are not applied against any parent.
    return ViewDataBinding.<EnterpriseLayoutBinding>inflateInternal(inflater, R.layout.enterprise_layout, null, false, component);
  }

  @NonNull
  public static EnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated tree to
    // that root.
    return ViewDataBinding.<EnterpriseLayoutBinding>inflateInternal(inflater, R.layout.enterprise_layout, root, attachToRoot, component);
  }

  public static EnterpriseLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from enterprise_layout; the layout id directs the library to
    // the matching binding.
    return (EnterpriseLayoutBinding)bind(component, view, R.layout.enterprise_layout);
  }
}
