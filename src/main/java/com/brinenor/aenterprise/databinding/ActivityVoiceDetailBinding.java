package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_voice_detail: a title bar, rows for the recording's name, number, type, fix time, clerk and state, and a download/play button.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVoiceDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnPlay;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final android.widget.TextView tvClerk;
    @NonNull
    public final android.widget.TextView tvEtype;
    @NonNull
    public final android.widget.TextView tvFilename;
    @NonNull
    public final android.widget.TextView tvFixtime;
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.widget.TextView tvState;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityVoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.Button btnPlay, android.widget.RelativeLayout reltitle, android.widget.TextView titleId, android.widget.TextView tvClerk, android.widget.TextView tvEtype, android.widget.TextView tvFilename, android.widget.TextView tvFixtime, android.widget.TextView tvNo, android.widget.TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnPlay = btnPlay;
        this.reltitle = reltitle;
        this.titleId = titleId;
        this.tvClerk = tvClerk;
        this.tvEtype = tvEtype;
        this.tvFilename = tvFilename;
        this.tvFixtime = tvFixtime;
        this.tvNo = tvNo;
        this.tvState = tvState;
    }

    @NonNull
    public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVoiceDetailBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_voice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVoiceDetailBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_voice_detail, null, false, bindingComponent);
    }
    public static ActivityVoiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoiceDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityVoiceDetailBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_voice_detail);
    }
}
