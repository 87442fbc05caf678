package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for preoperative_detail_activity: the patient form, the certificate/video/photo lists and the submit button.
 */
@SuppressWarnings("unchecked")
public abstract class PreoperativeDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText edPatientCardNo;
    @NonNull
    public final android.widget.EditText edPatientName;
    @NonNull
    public final android.widget.EditText edSurgeryType;
    @NonNull
    public final android.widget.TextView editorderno;
    @NonNull
    public final android.widget.ImageView imageCheck;
    @NonNull
    public final android.widget.ImageView imagemore;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewAddCerno;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewAddPic;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewAddVideo;
    @NonNull
    public final android.widget.RelativeLayout rel1;
    @NonNull
    public final android.widget.RelativeLayout rel2;
    @NonNull
    public final android.widget.RelativeLayout rel3;
    @NonNull
    public final android.widget.TextView tvAddCerno;
    @NonNull
    public final android.widget.TextView tvAddPic;
    @NonNull
    public final android.widget.TextView tvAddVideo;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected PreoperativeDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.Button btnSubmit
        , android.widget.EditText edPatientCardNo
        , android.widget.EditText edPatientName
        , android.widget.EditText edSurgeryType
        , android.widget.TextView editorderno
        , android.widget.ImageView imageCheck
        , android.widget.ImageView imagemore
        , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewAddCerno
        , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewAddPic
        , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewAddVideo
        , android.widget.RelativeLayout rel1
        , android.widget.RelativeLayout rel2
        , android.widget.RelativeLayout rel3
        , android.widget.TextView tvAddCerno
        , android.widget.TextView tvAddPic
        , android.widget.TextView tvAddVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnSubmit = btnSubmit;
        this.edPatientCardNo = edPatientCardNo;
        this.edPatientName = edPatientName;
        this.edSurgeryType = edSurgeryType;
        this.editorderno = editorderno;
        this.imageCheck = imageCheck;
        this.imagemore = imagemore;
        this.recyleviewAddCerno = recyleviewAddCerno;
        this.recyleviewAddPic = recyleviewAddPic;
        this.recyleviewAddVideo = recyleviewAddVideo;
        this.rel1 = rel1;
        this.rel2 = rel2;
        this.rel3 = rel3;
        this.tvAddCerno = tvAddCerno;
        this.tvAddPic = tvAddPic;
        this.tvAddVideo = tvAddVideo;
    }

    @NonNull
    public static PreoperativeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreoperativeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PreoperativeDetailActivityBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.preoperative_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PreoperativeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreoperativeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PreoperativeDetailActivityBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.preoperative_detail_activity, null, false, bindingComponent);
    }
    public static PreoperativeDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PreoperativeDetailActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PreoperativeDetailActivityBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.preoperative_detail_activity);
    }
}
