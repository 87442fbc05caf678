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
 * Binding for activity_setting_layout: the business-scope choice and the setting rows. It exposes one non-null field per view with an id and declares no variables.
 */
public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnLogout;
    @NonNull
    public final android.widget.TextView relEvidenceSet;
    @NonNull
    public final android.widget.TextView relModifyPassword;
    @NonNull
    public final android.widget.LinearLayout relScope;
    @NonNull
    public final android.widget.RelativeLayout relUpdate;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.RadioGroup rgScope;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * The views arrive in alphabetical field order; the Impl maps each one from its slot.
     */
    protected ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.Button btnLogout,
            android.widget.TextView relEvidenceSet,
            android.widget.TextView relModifyPassword,
            android.widget.LinearLayout relScope,
            android.widget.RelativeLayout relUpdate,
            android.widget.RelativeLayout reltitle,
            android.widget.RadioGroup rgScope,
            android.widget.TextView titleId,
            android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnLogout = btnLogout;
        this.relEvidenceSet = relEvidenceSet;
        this.relModifyPassword = relModifyPassword;
        this.relScope = relScope;
        this.relUpdate = relUpdate;
        this.reltitle = reltitle;
        this.rgScope = rgScope;
        this.titleId = titleId;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, null, false, component);
    }

    public static ActivitySettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_setting_layout.
        return (ActivitySettingLayoutBinding)bind(component, view, R.layout.activity_setting_layout);
    }
}
