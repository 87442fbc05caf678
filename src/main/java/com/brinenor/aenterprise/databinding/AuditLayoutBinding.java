package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for audit_layout: the audit state of the company: icon, message and the resubmit button.
 */
@SuppressWarnings("unchecked")
public abstract class AuditLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView auditmsg;
    @NonNull
    public final android.widget.Button btnAuthion;
    @NonNull
    public final android.widget.ImageView imgaudit;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected AuditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView auditmsg
        , android.widget.Button btnAuthion
        , android.widget.ImageView imgaudit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auditmsg = auditmsg;
        this.btnAuthion = btnAuthion;
        this.imgaudit = imgaudit;
    }

    @NonNull
    public static AuditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AuditLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.audit_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AuditLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.audit_layout, null, false, bindingComponent);
    }
    public static AuditLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuditLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AuditLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.audit_layout);
    }
}
