package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_screen_record: the grid of apps to record.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityScreenRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.GridView listScreen;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityScreenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.GridView listScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.listScreen = listScreen;
    }

    @NonNull
    public static ActivityScreenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScreenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityScreenRecordBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_screen_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScreenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityScreenRecordBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_screen_record, null, false, bindingComponent);
    }
    public static ActivityScreenRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScreenRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityScreenRecordBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_screen_record);
    }
}
