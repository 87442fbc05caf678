package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for apply_formboile: the application notice and its submit button.
 */
@SuppressWarnings("unchecked")
public abstract class ApplyFormboileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button applybtn;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView entvmessage;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ApplyFormboileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button applybtn
        , android.widget.ImageView back
        , android.widget.TextView entvmessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applybtn = applybtn;
        this.back = back;
        this.entvmessage = entvmessage;
    }

    @NonNull
    public static ApplyFormboileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApplyFormboileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ApplyFormboileBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.apply_formboile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ApplyFormboileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApplyFormboileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ApplyFormboileBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.apply_formboile, null, false, bindingComponent);
    }
    public static ApplyFormboileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApplyFormboileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ApplyFormboileBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.apply_formboile);
    }
}
