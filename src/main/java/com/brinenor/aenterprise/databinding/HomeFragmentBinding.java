package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for home_fragment: the notary name, the settings icon, the audit panel and the evidence-type tiles.
 */
@SuppressWarnings("unchecked")
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView appset;
    @NonNull
    public final com.brinenor.aenterprise.databinding.AuditLayoutBinding companyIsaudithome;
    @NonNull
    public final android.widget.LinearLayout linCompanyIsaudithome;
    @NonNull
    public final android.widget.LinearLayout linYzgz;
    @NonNull
    public final android.widget.TextView notaryname;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relOffline;
    @NonNull
    public final android.widget.RelativeLayout relOnline;
    @NonNull
    public final android.widget.RelativeLayout relWgshbq;
    @NonNull
    public final android.widget.GridView rvBusinessCd;
    @NonNull
    public final android.widget.TextView tvWgshbq;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView appset
        , com.brinenor.aenterprise.databinding.AuditLayoutBinding companyIsaudithome
        , android.widget.LinearLayout linCompanyIsaudithome
        , android.widget.LinearLayout linYzgz
        , android.widget.TextView notaryname
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout relOffline
        , android.widget.RelativeLayout relOnline
        , android.widget.RelativeLayout relWgshbq
        , android.widget.GridView rvBusinessCd
        , android.widget.TextView tvWgshbq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appset = appset;
        this.companyIsaudithome = companyIsaudithome;
        this.linCompanyIsaudithome = linCompanyIsaudithome;
        this.linYzgz = linYzgz;
        this.notaryname = notaryname;
        this.recyclerView = recyclerView;
        this.relOffline = relOffline;
        this.relOnline = relOnline;
        this.relWgshbq = relWgshbq;
        this.rvBusinessCd = rvBusinessCd;
        this.tvWgshbq = tvWgshbq;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.home_fragment, null, false, bindingComponent);
    }
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeFragmentBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.home_fragment);
    }
}
