package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_dhly_record: a plain page; the binding maps no views.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDhlyRecordBinding extends ViewDataBinding {

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityDhlyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDhlyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDhlyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDhlyRecordBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_dhly_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDhlyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDhlyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDhlyRecordBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_dhly_record, null, false, bindingComponent);
    }
    public static ActivityDhlyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDhlyRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDhlyRecordBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_dhly_record);
    }
}
