package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for mine_fragment: the user header and the rows to the account, people, devices and settings pages.
 */
@SuppressWarnings("unchecked")
public abstract class MineFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout addLender;
    @NonNull
    public final android.widget.ImageView headPic;
    @NonNull
    public final android.widget.RelativeLayout personerManager;
    @NonNull
    public final android.widget.RelativeLayout relinstrument;
    @NonNull
    public final android.widget.RelativeLayout relsetting;
    @NonNull
    public final android.widget.RelativeLayout safeAccount;
    @NonNull
    public final android.widget.TextView tvInviteCode;
    @NonNull
    public final android.widget.TextView tvaccount;
    @NonNull
    public final android.widget.TextView userCompany;
    @NonNull
    public final android.widget.TextView userName;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout addLender
        , android.widget.ImageView headPic
        , android.widget.RelativeLayout personerManager
        , android.widget.RelativeLayout relinstrument
        , android.widget.RelativeLayout relsetting
        , android.widget.RelativeLayout safeAccount
        , android.widget.TextView tvInviteCode
        , android.widget.TextView tvaccount
        , android.widget.TextView userCompany
        , android.widget.TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLender = addLender;
        this.headPic = headPic;
        this.personerManager = personerManager;
        this.relinstrument = relinstrument;
        this.relsetting = relsetting;
        this.safeAccount = safeAccount;
        this.tvInviteCode = tvInviteCode;
        this.tvaccount = tvaccount;
        this.userCompany = userCompany;
        this.userName = userName;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.mine_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.mine_fragment, null, false, bindingComponent);
    }
    public static MineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineFragmentBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.mine_fragment);
    }
}
