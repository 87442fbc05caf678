package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for vedio_ask_list_layout: the pull-to-refresh list of video inquiries.
 */
@SuppressWarnings("unchecked")
public abstract class VedioAskListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView loginwy;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleV;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRLy;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected VedioAskListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView loginwy
        , androidx.recyclerview.widget.RecyclerView recycleV
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.loginwy = loginwy;
        this.recycleV = recycleV;
        this.swipeRLy = swipeRLy;
    }

    @NonNull
    public static VedioAskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VedioAskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VedioAskListLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.vedio_ask_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VedioAskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VedioAskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VedioAskListLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.vedio_ask_list_layout, null, false, bindingComponent);
    }
    public static VedioAskListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VedioAskListLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VedioAskListLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.vedio_ask_list_layout);
    }
}
