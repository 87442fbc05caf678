package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for evidence_fragment: the tabs and pages of the evidence lists and the select/delete/renew bar.
 */
@SuppressWarnings("unchecked")
public abstract class EvidenceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final android.widget.Button btnXufei;
    @NonNull
    public final android.widget.CheckBox checkSelect;
    @NonNull
    public final androidx.viewpager.widget.ViewPager mianContentVp;
    @NonNull
    public final android.widget.RelativeLayout relCz;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLy;
    @NonNull
    public final android.widget.TextView tvCallStation;
    @NonNull
    public final android.widget.TextView tvDelete;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected EvidenceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btn
        , android.widget.Button btnDelete
        , android.widget.Button btnXufei
        , android.widget.CheckBox checkSelect
        , androidx.viewpager.widget.ViewPager mianContentVp
        , android.widget.RelativeLayout relCz
        , com.google.android.material.tabs.TabLayout tabLy
        , android.widget.TextView tvCallStation
        , android.widget.TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnDelete = btnDelete;
        this.btnXufei = btnXufei;
        this.checkSelect = checkSelect;
        this.mianContentVp = mianContentVp;
        this.relCz = relCz;
        this.tabLy = tabLy;
        this.tvCallStation = tvCallStation;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static EvidenceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EvidenceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<EvidenceFragmentBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.evidence_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvidenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EvidenceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<EvidenceFragmentBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.evidence_fragment, null, false, bindingComponent);
    }
    public static EvidenceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EvidenceFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EvidenceFragmentBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.evidence_fragment);
    }
}
