package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for modify_person_layout: a plain page; the binding maps no views.
 */
@SuppressWarnings("unchecked")
public abstract class ModifyPersonLayoutBinding extends ViewDataBinding {

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ModifyPersonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ModifyPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModifyPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ModifyPersonLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.modify_person_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModifyPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ModifyPersonLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.modify_person_layout, null, false, bindingComponent);
    }
    public static ModifyPersonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModifyPersonLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModifyPersonLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.modify_person_layout);
    }
}
