package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for login_activity: the account and password form, the login button and links to register, reset the password and scan.
 */
@SuppressWarnings("unchecked")
public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnForgetpsd;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.TextView btnRegist;
    @NonNull
    public final android.widget.ImageView eneyesreview;
    @NonNull
    public final android.widget.ImageView loginIc;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.EditText phone;
    @NonNull
    public final android.widget.TextView tvScan;
    @NonNull
    public final android.widget.TextView tvusername;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnForgetpsd
        , android.widget.Button btnLogin
        , android.widget.TextView btnRegist
        , android.widget.ImageView eneyesreview
        , android.widget.ImageView loginIc
        , android.widget.EditText password
        , android.widget.EditText phone
        , android.widget.TextView tvScan
        , android.widget.TextView tvusername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgetpsd = btnForgetpsd;
        this.btnLogin = btnLogin;
        this.btnRegist = btnRegist;
        this.eneyesreview = eneyesreview;
        this.loginIc = loginIc;
        this.password = password;
        this.phone = phone;
        this.tvScan = tvScan;
        this.tvusername = tvusername;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.login_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.login_activity, null, false, bindingComponent);
    }
    public static LoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LoginActivityBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.login_activity);
    }
}
