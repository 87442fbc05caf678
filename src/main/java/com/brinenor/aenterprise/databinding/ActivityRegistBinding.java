package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_regist: the banner, the person/enterprise tabs and the included enterprise form.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRegistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView bannerImg;
    @NonNull
    public final android.widget.TextView equuityLayout;
    @NonNull
    public final com.brinenor.aenterprise.databinding.EnterpriseLayoutBinding inclueRegistInfo;
    @NonNull
    public final android.widget.TextView personLayout;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView bannerImg
        , android.widget.TextView equuityLayout
        , com.brinenor.aenterprise.databinding.EnterpriseLayoutBinding inclueRegistInfo
        , android.widget.TextView personLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bannerImg = bannerImg;
        this.equuityLayout = equuityLayout;
        this.inclueRegistInfo = inclueRegistInfo;
        this.personLayout = personLayout;
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_regist, null, false, bindingComponent);
    }
    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRegistBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_regist);
    }
}
