/*
 * Exposes the views of the bind_fragment layout, a header RelativeLayout with back and search
 * images and a title, above a TabLayout and a ViewPager, as six final fields. Static factories
 * either inflate R.layout.bind_fragment through ViewDataBinding.inflateInternal or wrap an
 * existing view through the inherited bind lookup for that layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brinenor.aenterprise.R;

public abstract class BindFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout ly;

  /**
   * The pager shown under the tabs; pairing it with tabLy is left to the caller.
   */
  @NonNull
  public final ViewPager mianContentVp;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TabLayout tabLy;

  @NonNull
  public final TextView titleId;

  /**
   * Views arrive positionally in sorted field-name order (back, ly, mianContentVp, searchImg,
   * tabLy, titleId), and a subclass must match that order.
   */
  protected BindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout ly, ViewPager mianContentVp, ImageView searchImg,
      TabLayout tabLy, TextView titleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ly = ly;
    this.mianContentVp = mianContentVp;
    this.searchImg = searchImg;
    this.tabLy = tabLy;
    this.titleId = titleId;
  }

  @NonNull
  public static BindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout_ attributes are
    // not resolved against any parent.
    return ViewDataBinding.<BindFragmentBinding>inflateInternal(inflater, R.layout.bind_fragment, null, false, component);
  }

  @NonNull
  public static BindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets its layout params apply; attachToRoot true also adds the inflated tree
    // to that parent.
    return ViewDataBinding.<BindFragmentBinding>inflateInternal(inflater, R.layout.bind_fragment, root, attachToRoot, component);
  }

  public static BindFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from bind_fragment; the layout id tells the library
    // which binding to produce.
    return (BindFragmentBinding)bind(component, view, R.layout.bind_fragment);
  }
}
