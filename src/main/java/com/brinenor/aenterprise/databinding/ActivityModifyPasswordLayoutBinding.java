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
 * Binding for activity_modify_password_layout: account, SMS code and the new password twice. It exposes one non-null field per view with an id and declares no variables.
 */
public abstract class ActivityModifyPasswordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView btnGetCode;
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final android.widget.EditText edCode;
    @NonNull
    public final android.widget.EditText edConfirmPassword;
    @NonNull
    public final android.widget.EditText edNewPassword;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final android.widget.TextView tvAccount;

    /**
     * The views arrive in alphabetical field order; the Impl maps each one from its slot.
     */
    protected ActivityModifyPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.TextView btnGetCode,
            android.widget.Button btnSure,
            android.widget.EditText edCode,
            android.widget.EditText edConfirmPassword,
            android.widget.EditText edNewPassword,
            android.widget.RelativeLayout reltitle,
            android.widget.TextView titleId,
            android.widget.TextView tvAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnGetCode = btnGetCode;
        this.btnSure = btnSure;
        this.edCode = edCode;
        this.edConfirmPassword = edConfirmPassword;
        this.edNewPassword = edNewPassword;
        this.reltitle = reltitle;
        this.titleId = titleId;
        this.tvAccount = tvAccount;
    }

    @NonNull
    public static ActivityModifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_modify_password_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_modify_password_layout, null, false, component);
    }

    public static ActivityModifyPasswordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_modify_password_layout.
        return (ActivityModifyPasswordLayoutBinding)bind(component, view, R.layout.activity_modify_password_layout);
    }
}
