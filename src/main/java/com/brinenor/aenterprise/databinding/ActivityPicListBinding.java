package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_pic_list: a title bar, the picture list and an upload-all button.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPicListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnUpload;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyleview;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.TextView titleId;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected ActivityPicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.Button btnUpload, androidx.recyclerview.widget.RecyclerView recyleview, android.widget.RelativeLayout reltitle, android.widget.TextView titleId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnUpload = btnUpload;
        this.recyleview = recyleview;
        this.reltitle = reltitle;
        this.titleId = titleId;
    }

    @NonNull
    public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPicListBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_pic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPicListBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.activity_pic_list, null, false, bindingComponent);
    }
    public static ActivityPicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPicListBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.activity_pic_list);
    }
}
