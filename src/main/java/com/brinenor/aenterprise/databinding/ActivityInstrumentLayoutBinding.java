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
 * Binding for activity_instrument_layout: the list of the user's body cameras. It exposes one non-null field per view with an id and declares no variables.
 */
public abstract class ActivityInstrumentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ListView lvInstrument;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * The views arrive in alphabetical field order; the Impl maps each one from its slot.
     */
    protected ActivityInstrumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.ListView lvInstrument,
            android.widget.RelativeLayout reltitle,
            android.widget.TextView titleId,
            android.widget.TextView tvAdd,
            android.widget.TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.lvInstrument = lvInstrument;
        this.reltitle = reltitle;
        this.titleId = titleId;
        this.tvAdd = tvAdd;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActivityInstrumentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstrumentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInstrumentLayoutBinding>inflateInternal(inflater, R.layout.activity_instrument_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInstrumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstrumentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInstrumentLayoutBinding>inflateInternal(inflater, R.layout.activity_instrument_layout, null, false, component);
    }

    public static ActivityInstrumentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInstrumentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_instrument_layout.
        return (ActivityInstrumentLayoutBinding)bind(component, view, R.layout.activity_instrument_layout);
    }
}
