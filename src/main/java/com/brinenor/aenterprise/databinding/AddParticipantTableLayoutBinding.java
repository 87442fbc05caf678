/*
 * Declares the typed view holder for add_participant_table_layout. Its public final fields are
 * filled once by the generated subclass, and its static factories either inflate that layout or
 * wrap a view already inflated from it. Six numbered groups each combine an ImageView, a TextView
 * and a FrameLayout sharing a suffix from 1 to 6. Alongside them sit six RelativeLayout and
 * ImageView pairs, plus reltitle, titleId, back and btnSubmit. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.add_participant_table_layout, and the
 * short overloads add the default component and forward.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

/**
 * Abstract so that only the implementation, which knows the layout's slot numbering, constructs
 * it. Callers hold references of this type.
 */
public abstract class AddParticipantTableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  /**
   * imageEexpNSize, imageexpN and imageframeExpN with the same N form one group. The
   * implementation's slot table places group 6 before group 5.
   */
  @NonNull
  public final TextView imageEexp1Size;

  @NonNull
  public final TextView imageEexp2Size;

  @NonNull
  public final TextView imageEexp3Size;

  @NonNull
  public final TextView imageEexp4Size;

  @NonNull
  public final TextView imageEexp5Size;

  @NonNull
  public final TextView imageEexp6Size;

  @NonNull
  public final ImageView imageexp1;

  @NonNull
  public final ImageView imageexp2;

  @NonNull
  public final ImageView imageexp3;

  @NonNull
  public final ImageView imageexp4;

  @NonNull
  public final ImageView imageexp5;

  @NonNull
  public final ImageView imageexp6;

  @NonNull
  public final FrameLayout imageframeExp1;

  @NonNull
  public final FrameLayout imageframeExp2;

  @NonNull
  public final FrameLayout imageframeExp3;

  @NonNull
  public final FrameLayout imageframeExp4;

  @NonNull
  public final FrameLayout imageframeExp5;

  @NonNull
  public final FrameLayout imageframeExp6;

  @NonNull
  public final ImageView imageyueding;

  @NonNull
  public final ImageView imgBeneficiary;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgPropertyOwnership;

  @NonNull
  public final ImageView imgWillDocument;

  @NonNull
  public final ImageView imgYzperform;

  @NonNull
  public final RelativeLayout relBeneficiary;

  @NonNull
  public final RelativeLayout relOther;

  @NonNull
  public final RelativeLayout relPropertyOwnership;

  @NonNull
  public final RelativeLayout relWillDocument;

  @NonNull
  public final RelativeLayout relYzperform;

  @NonNull
  public final RelativeLayout reltitle;

  @NonNull
  public final RelativeLayout relyueding;

  @NonNull
  public final TextView titleId;

  /**
   * Views arrive positionally from the subclass in exactly this order. There are six ImageViews
   * for the groups, six FrameLayouts in a row and six more ImageViews for the pairs, so swapping
   * two same-typed parameters would compile yet bind the wrong views.
   */
  protected AddParticipantTableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button btnSubmit, TextView imageEexp1Size,
      TextView imageEexp2Size, TextView imageEexp3Size, TextView imageEexp4Size,
      TextView imageEexp5Size, TextView imageEexp6Size, ImageView imageexp1, ImageView imageexp2,
      ImageView imageexp3, ImageView imageexp4, ImageView imageexp5, ImageView imageexp6,
      FrameLayout imageframeExp1, FrameLayout imageframeExp2, FrameLayout imageframeExp3,
      FrameLayout imageframeExp4, FrameLayout imageframeExp5, FrameLayout imageframeExp6,
      ImageView imageyueding, ImageView imgBeneficiary, ImageView imgOther,
      ImageView imgPropertyOwnership, ImageView imgWillDocument, ImageView imgYzperform,
      RelativeLayout relBeneficiary, RelativeLayout relOther, RelativeLayout relPropertyOwnership,
      RelativeLayout relWillDocument, RelativeLayout relYzperform, RelativeLayout reltitle,
      RelativeLayout relyueding, TextView titleId) {
    // The implementation passes 0 here, since the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.imageEexp1Size = imageEexp1Size;
    this.imageEexp2Size = imageEexp2Size;
    this.imageEexp3Size = imageEexp3Size;
    this.imageEexp4Size = imageEexp4Size;
    this.imageEexp5Size = imageEexp5Size;
    this.imageEexp6Size = imageEexp6Size;
    this.imageexp1 = imageexp1;
    this.imageexp2 = imageexp2;
    this.imageexp3 = imageexp3;
    this.imageexp4 = imageexp4;
    this.imageexp5 = imageexp5;
    this.imageexp6 = imageexp6;
    this.imageframeExp1 = imageframeExp1;
    this.imageframeExp2 = imageframeExp2;
    this.imageframeExp3 = imageframeExp3;
    this.imageframeExp4 = imageframeExp4;
    this.imageframeExp5 = imageframeExp5;
    this.imageframeExp6 = imageframeExp6;
    this.imageyueding = imageyueding;
    this.imgBeneficiary = imgBeneficiary;
    this.imgOther = imgOther;
    this.imgPropertyOwnership = imgPropertyOwnership;
    this.imgWillDocument = imgWillDocument;
    this.imgYzperform = imgYzperform;
    this.relBeneficiary = relBeneficiary;
    this.relOther = relOther;
    this.relPropertyOwnership = relPropertyOwnership;
    this.relWillDocument = relWillDocument;
    this.relYzperform = relYzperform;
    this.reltitle = reltitle;
    this.relyueding = relyueding;
    this.titleId = titleId;
  }

  /**
   * Uses the default component, which is null unless the app set one. With attachToRoot false, a
   * non-null root only lends layout parameters; with it true, the tree is added to root.
   */
  @NonNull
  public static AddParticipantTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddParticipantTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddParticipantTableLayoutBinding>inflateInternal(inflater, R.layout.add_participant_table_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static AddParticipantTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddParticipantTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment; the single-argument inflate reaches this overload.
    return ViewDataBinding.<AddParticipantTableLayoutBinding>inflateInternal(inflater, R.layout.add_participant_table_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from add_participant_table_layout instead of inflating a new
   * one.
   */
  public static AddParticipantTableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddParticipantTableLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    // A view from another layout is outside what this method expects.
    return (AddParticipantTableLayoutBinding)bind(component, view, R.layout.add_participant_table_layout);
  }
}
