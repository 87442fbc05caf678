package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for yd_applyfor_layout: a plain page; the binding maps no views.
 */
@SuppressWarnings("unchecked")
public abstract class YdApplyforLayoutBinding extends ViewDataBinding {

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected YdApplyforLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static YdApplyforLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static YdApplyforLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<YdApplyforLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.yd_applyfor_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YdApplyforLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static YdApplyforLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<YdApplyforLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.yd_applyfor_layout, null, false, bindingComponent);
    }
    public static YdApplyforLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static YdApplyforLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (YdApplyforLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.yd_applyfor_layout);
    }
}
