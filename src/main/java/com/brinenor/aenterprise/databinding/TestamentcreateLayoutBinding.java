package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for testamentcreate_layout: the testator form (name, id number, phone, contact) and the confirm button.
 */
@SuppressWarnings("unchecked")
public abstract class TestamentcreateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.EditText edTvperson;
    @NonNull
    public final android.widget.EditText edTvphone;
    @NonNull
    public final android.widget.LinearLayout linLayout;
    @NonNull
    public final android.widget.Button sure;
    @NonNull
    public final android.widget.EditText tvAccount;
    @NonNull
    public final android.widget.TextView tvSearchname;
    @NonNull
    public final android.widget.EditText tvUsername;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected TestamentcreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.EditText edTvperson
        , android.widget.EditText edTvphone
        , android.widget.LinearLayout linLayout
        , android.widget.Button sure
        , android.widget.EditText tvAccount
        , android.widget.TextView tvSearchname
        , android.widget.EditText tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.edTvperson = edTvperson;
        this.edTvphone = edTvphone;
        this.linLayout = linLayout;
        this.sure = sure;
        this.tvAccount = tvAccount;
        this.tvSearchname = tvSearchname;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static TestamentcreateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestamentcreateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TestamentcreateLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.testamentcreate_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TestamentcreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestamentcreateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TestamentcreateLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.testamentcreate_layout, null, false, bindingComponent);
    }
    public static TestamentcreateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TestamentcreateLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TestamentcreateLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.testamentcreate_layout);
    }
}
