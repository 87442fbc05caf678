package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

/**
 * Binding for persion_manager_layout: the staff search and the staff list. It exposes one non-null field per view with an id and declares no variables.
 */
public abstract class PersionManagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.EditText edSearch;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStaff;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * The views arrive in alphabetical field order; the Impl maps each one from its slot.
     */
    protected PersionManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.EditText edSearch,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            android.widget.RelativeLayout reltitle,
            androidx.recyclerview.widget.RecyclerView rvStaff,
            android.widget.TextView titleId,
            android.widget.TextView tvAdd,
            android.widget.TextView tvNoData,
            android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.edSearch = edSearch;
        this.refreshLayout = refreshLayout;
        this.reltitle = reltitle;
        this.rvStaff = rvStaff;
        this.titleId = titleId;
        this.tvAdd = tvAdd;
        this.tvNoData = tvNoData;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static PersionManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersionManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersionManagerLayoutBinding>inflateInternal(inflater, R.layout.persion_manager_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PersionManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersionManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PersionManagerLayoutBinding>inflateInternal(inflater, R.layout.persion_manager_layout, null, false, component);
    }

    public static PersionManagerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersionManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from persion_manager_layout.
        return (PersionManagerLayoutBinding)bind(component, view, R.layout.persion_manager_layout);
    }
}
