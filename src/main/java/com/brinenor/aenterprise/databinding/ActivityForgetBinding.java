package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_forget: the notary choice, account, phone and code fields and the confirm button.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityForgetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView btnYanzhengma;
    @NonNull
    public final android.widget.EditText idNumber;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.EditText registeNumber;
    @NonNull
    public final android.widget.RelativeLayout relRegistEnotary;
    @NonNull
    public final android.widget.Button sure;
    @NonNull
    public final android.widget.TextView tvennotary;
    @NonNull
    public final android.widget.TextView tvusername;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView btnYanzhengma
        , android.widget.EditText idNumber
        , android.widget.EditText password
        , android.widget.EditText registeNumber
        , android.widget.RelativeLayout relRegistEnotary
        , android.widget.Button sure
        , android.widget.TextView tvennotary
        , android.widget.TextView tvusername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnYanzhengma = btnYanzhengma;
        this.idNumber = idNumber;
        this.password = password;
        this.registeNumber = registeNumber;
        this.relRegistEnotary = relRegistEnotary;
        this.sure = sure;
        this.tvennotary = tvennotary;
        this.tvusername = tvusername;
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_forget, null, false, bindingComponent);
    }
    public static ActivityForgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityForgetBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_forget);
    }
}
