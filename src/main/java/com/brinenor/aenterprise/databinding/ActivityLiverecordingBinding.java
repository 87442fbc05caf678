package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_liverecording: a title bar, the elapsed time, a state line, a record/stop button and a finish button.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLiverecordingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnFinish;
    @NonNull
    public final android.widget.Button btnRecord;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityLiverecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.Button btnFinish, android.widget.Button btnRecord, android.widget.RelativeLayout reltitle, android.widget.TextView titleId, android.widget.TextView tvState, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnFinish = btnFinish;
        this.btnRecord = btnRecord;
        this.reltitle = reltitle;
        this.titleId = titleId;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityLiverecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiverecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLiverecordingBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_liverecording, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiverecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiverecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLiverecordingBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_liverecording, null, false, bindingComponent);
    }
    public static ActivityLiverecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiverecordingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLiverecordingBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_liverecording);
    }
}
