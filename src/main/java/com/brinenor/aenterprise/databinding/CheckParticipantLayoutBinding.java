/*
 * Exposes a close image and a RecyclerView from the check_participant_layout layout, and offers
 * the same inflate and bind factories as the other bindings in this package, all keyed to
 * R.layout.check_participant_layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;

public abstract class CheckParticipantLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeimage;

  @NonNull
  public final RecyclerView recyleview;

  /**
   * Views are positional in sorted name order, so closeimage comes before recyleview, even though
   * recyleview has the lower slot in the concrete subclass.
   */
  protected CheckParticipantLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeimage, RecyclerView recyleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeimage = closeimage;
    this.recyleview = recyleview;
  }

  @NonNull
  public static CheckParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root is detached and its layout_ attributes
    // are not resolved against a parent.
    return ViewDataBinding.<CheckParticipantLayoutBinding>inflateInternal(inflater, R.layout.check_participant_layout, null, false, component);
  }

  @NonNull
  public static CheckParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot true also adds the inflated tree to
    // it.
    return ViewDataBinding.<CheckParticipantLayoutBinding>inflateInternal(inflater, R.layout.check_participant_layout, root, attachToRoot, component);
  }

  public static CheckParticipantLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckParticipantLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been built from check_participant_layout; the layout id tells the
    // library which binding to construct.
    return (CheckParticipantLayoutBinding)bind(component, view, R.layout.check_participant_layout);
  }
}
