/*
 * Exposes the views of the shopping_create_layout resource as typed final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. Those twins hand R.layout.shopping_create_layout to ViewDataBinding,
 * which builds the concrete binding and fills every field once through the protected constructor.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public abstract class ShoppingCreateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView edCollaborativeForensics;

  @NonNull
  public final EditText edCourierCompany;

  @NonNull
  public final EditText edCourierNumber;

  @NonNull
  public final EditText edTvperson;

  @NonNull
  public final RelativeLayout relCollaborativeForensics;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tvCollaborativeForensics;

  @NonNull
  public final TextView tvCourierCompany;

  @NonNull
  public final TextView tvCourierNumber;

  /**
   * Parameter order is the contract with the subclass that supplies the views. Swapping two
   * arguments of the same type, such as the three EditTexts, still compiles but leaves fields
   * pointing at the wrong widgets.
   */
  protected ShoppingCreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView back, TextView edCollaborativeForensics,
      EditText edCourierCompany, EditText edCourierNumber, EditText edTvperson,
      RelativeLayout relCollaborativeForensics, Button sure, TextView tvCollaborativeForensics,
      TextView tvCourierCompany, TextView tvCourierNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.edCollaborativeForensics = edCollaborativeForensics;
    this.edCourierCompany = edCourierCompany;
    this.edCourierNumber = edCourierNumber;
    this.edTvperson = edTvperson;
    this.relCollaborativeForensics = relCollaborativeForensics;
    this.sure = sure;
    this.tvCollaborativeForensics = tvCollaborativeForensics;
    this.tvCourierCompany = tvCourierCompany;
    this.tvCourierNumber = tvCourierNumber;
  }

  @NonNull
  public static ShoppingCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCreateLayoutBinding>inflateInternal(inflater, R.layout.shopping_create_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree with no parent layout
    // parameters, so the caller must place it in a container.
    return ViewDataBinding.<ShoppingCreateLayoutBinding>inflateInternal(inflater, R.layout.shopping_create_layout, null, false, component);
  }

  public static ShoppingCreateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCreateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from shopping_create_layout; the result is cast to this
    // type, so the view must come from this layout.
    return (ShoppingCreateLayoutBinding)bind(component, view, R.layout.shopping_create_layout);
  }
}
