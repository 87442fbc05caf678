package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for expire_about_layout: the date range, the pull-to-refresh list of evidence about to expire and the empty state.
 */
@SuppressWarnings("unchecked")
public abstract class ExpireAboutLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageback;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout relNoData;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvPullDownRefresh;
    @NonNull
    public final android.widget.TextView tvStartDate;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ExpireAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageback
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.RelativeLayout relNoData
        , android.widget.TextView title
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvPullDownRefresh
        , android.widget.TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageback = imageback;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.relNoData = relNoData;
        this.title = title;
        this.tvEndDate = tvEndDate;
        this.tvPullDownRefresh = tvPullDownRefresh;
        this.tvStartDate = tvStartDate;
    }

    @NonNull
    public static ExpireAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpireAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ExpireAboutLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.expire_about_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpireAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpireAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ExpireAboutLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.expire_about_layout, null, false, bindingComponent);
    }
    public static ExpireAboutLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpireAboutLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ExpireAboutLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.expire_about_layout);
    }
}
