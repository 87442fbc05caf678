package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_camera: a full-screen CameraView with a top bar (back, elapsed time, camera switch) and a bottom bar (record button, state text).
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCameraBinding extends ViewDataBinding {

    @NonNull
    public final com.otaliastudios.cameraview.CameraView camera;
    @NonNull
    public final android.widget.ImageView cameraSwitch;
    @NonNull
    public final android.widget.ImageView imageCameraBack;
    @NonNull
    public final android.widget.RelativeLayout relTop;
    @NonNull
    public final android.widget.Button takeVideo;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.otaliastudios.cameraview.CameraView camera, android.widget.ImageView cameraSwitch, android.widget.ImageView imageCameraBack, android.widget.RelativeLayout relTop, android.widget.Button takeVideo, android.widget.TextView tvState, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.cameraSwitch = cameraSwitch;
        this.imageCameraBack = imageCameraBack;
        this.relTop = relTop;
        this.takeVideo = takeVideo;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_camera, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_camera, null, false, bindingComponent);
    }
    public static ActivityCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCameraBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_camera);
    }
}
