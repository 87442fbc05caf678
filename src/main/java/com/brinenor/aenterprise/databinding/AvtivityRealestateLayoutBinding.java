/*
 * Holds typed references to the views of the avtivity_realestate_layout layout, and offers static
 * factories that either inflate that layout or wrap a view already built from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.avtivity_realestate_layout. Every
 * bind overload ends in the inherited bind lookup keyed by the same layout id. In both cases the
 * data binding library, not this class, picks the concrete subclass that fills the fields. The
 * fields are final and set once in the constructor, so callers can read them directly once a
 * factory returns.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class AvtivityRealestateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnout;

  @NonNull
  public final Button downloadev;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final LinearLayout linoutbid;

  @NonNull
  public final Button nextBtn;

  /**
   * Four of the sixteen views are SwipeMenuRecyclerView lists (recyleviewLx, recyleviewPz,
   * rvBuyer, rvSeller); each sits next to a TextView field with a matching name.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyleviewLx;

  @NonNull
  public final SwipeMenuRecyclerView recyleviewPz;

  @NonNull
  public final SwipeMenuRecyclerView rvBuyer;

  @NonNull
  public final SwipeMenuRecyclerView rvSeller;

  @NonNull
  public final TextView tvAddbuyer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvaddlx;

  @NonNull
  public final TextView tvaddpz;

  @NonNull
  public final TextView tvaddseller;

  /**
   * Parameters are positional and follow the sorted order of the field names (back, btnout,
   * downloadev, …, tvaddseller), so a subclass must pass each view in exactly that slot.
   * _localFieldCount goes straight to the base class, and the concrete subclass passes 0.
   */
  protected AvtivityRealestateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button btnout, Button downloadev, EditText editAddress,
      ImageView imageMore, LinearLayout linoutbid, Button nextBtn,
      SwipeMenuRecyclerView recyleviewLx, SwipeMenuRecyclerView recyleviewPz,
      SwipeMenuRecyclerView rvBuyer, SwipeMenuRecyclerView rvSeller, TextView tvAddbuyer,
      TextView tvAddress, TextView tvaddlx, TextView tvaddpz, TextView tvaddseller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnout = btnout;
    this.downloadev = downloadev;
    this.editAddress = editAddress;
    this.imageMore = imageMore;
    this.linoutbid = linoutbid;
    this.nextBtn = nextBtn;
    this.recyleviewLx = recyleviewLx;
    this.recyleviewPz = recyleviewPz;
    this.rvBuyer = rvBuyer;
    this.rvSeller = rvSeller;
    this.tvAddbuyer = tvAddbuyer;
    this.tvAddress = tvAddress;
    this.tvaddlx = tvaddlx;
    this.tvaddpz = tvaddpz;
    this.tvaddseller = tvaddseller;
  }

  @NonNull
  public static AvtivityRealestateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the library's default component, so the result is the same as calling the
    // two-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvtivityRealestateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not apply the root's layout_
    // attributes against any parent, and the returned root is detached.
    return ViewDataBinding.<AvtivityRealestateLayoutBinding>inflateInternal(inflater, R.layout.avtivity_realestate_layout, null, false, component);
  }

  @NonNull
  public static AvtivityRealestateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvtivityRealestateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, root supplies the
    // layout params used for the new root view.
    return ViewDataBinding.<AvtivityRealestateLayoutBinding>inflateInternal(inflater, R.layout.avtivity_realestate_layout, root, attachToRoot, component);
  }

  public static AvtivityRealestateLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvtivityRealestateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding for this layout; the cast assumes the view
    // came from avtivity_realestate_layout.
    return (AvtivityRealestateLayoutBinding)bind(component, view, R.layout.avtivity_realestate_layout);
  }
}
