/*
 * Exposes the title, message and btnSignLogout text views of the sign_login_dialog_activity layout
 * as typed final fields, and supplies static factories to inflate that layout or bind to a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins. Those twins hand the
 * layout id to ViewDataBinding to build the concrete binding.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public abstract class SignLoginDialogActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSignLogout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * All three views share the TextView type, so the compiler cannot catch a swap in argument
   * order; they must arrive as btnSignLogout, message, title.
   */
  protected SignLoginDialogActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSignLogout, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignLogout = btnSignLogout;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static SignLoginDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignLoginDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignLoginDialogActivityBinding>inflateInternal(inflater, R.layout.sign_login_dialog_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignLoginDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignLoginDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<SignLoginDialogActivityBinding>inflateInternal(inflater, R.layout.sign_login_dialog_activity, null, false, component);
  }

  public static SignLoginDialogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignLoginDialogActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from sign_login_dialog_activity.
    return (SignLoginDialogActivityBinding)bind(component, view, R.layout.sign_login_dialog_activity);
  }
}
