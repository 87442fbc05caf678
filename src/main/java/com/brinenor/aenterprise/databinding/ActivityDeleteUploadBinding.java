package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_delete_upload: the swipe list of uploaded evidence with select-all and delete.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDeleteUploadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final android.widget.Button btnSelectAll;
    @NonNull
    public final android.widget.LinearLayout linBottom;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleview;
    @NonNull
    public final android.widget.RelativeLayout relNoData;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final android.widget.TextView tvSelectAll;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityDeleteUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.Button btnDelete
        , android.widget.Button btnSelectAll
        , android.widget.LinearLayout linBottom
        , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleview
        , android.widget.RelativeLayout relNoData
        , android.widget.ScrollView scroll
        , android.widget.TextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnDelete = btnDelete;
        this.btnSelectAll = btnSelectAll;
        this.linBottom = linBottom;
        this.recyleview = recyleview;
        this.relNoData = relNoData;
        this.scroll = scroll;
        this.tvSelectAll = tvSelectAll;
    }

    @NonNull
    public static ActivityDeleteUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeleteUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDeleteUploadBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_delete_upload, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeleteUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeleteUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDeleteUploadBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_delete_upload, null, false, bindingComponent);
    }
    public static ActivityDeleteUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeleteUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDeleteUploadBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_delete_upload);
    }
}
