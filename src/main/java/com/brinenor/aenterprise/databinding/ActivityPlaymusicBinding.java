package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_playmusic: the player page; PlayMusicActivity looks its views up itself, so the binding maps none.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPlaymusicBinding extends ViewDataBinding {

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityPlaymusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPlaymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPlaymusicBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_playmusic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlaymusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPlaymusicBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_playmusic, null, false, bindingComponent);
    }
    public static ActivityPlaymusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlaymusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPlaymusicBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_playmusic);
    }
}
