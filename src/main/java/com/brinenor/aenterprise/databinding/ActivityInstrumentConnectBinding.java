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
 * Binding for activity_instrument_connect: the body camera's live view, its state, the recording time and the stop button. It exposes one non-null field per view with an id and declares no variables.
 */
public abstract class ActivityInstrumentConnectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnStop;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final android.widget.TextView tvDevice;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * The views arrive in alphabetical field order; the Impl maps each one from its slot.
     */
    protected ActivityInstrumentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.Button btnStop,
            android.widget.RelativeLayout reltitle,
            android.widget.TextView titleId,
            android.widget.TextView tvDevice,
            android.widget.TextView tvState,
            android.widget.TextView tvTime,
            android.widget.VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnStop = btnStop;
        this.reltitle = reltitle;
        this.titleId = titleId;
        this.tvDevice = tvDevice;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityInstrumentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstrumentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInstrumentConnectBinding>inflateInternal(inflater, R.layout.activity_instrument_connect, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInstrumentConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstrumentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInstrumentConnectBinding>inflateInternal(inflater, R.layout.activity_instrument_connect, null, false, component);
    }

    public static ActivityInstrumentConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInstrumentConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_instrument_connect.
        return (ActivityInstrumentConnectBinding)bind(component, view, R.layout.activity_instrument_connect);
    }
}
