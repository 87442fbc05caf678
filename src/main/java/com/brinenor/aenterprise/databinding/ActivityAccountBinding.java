/*
 * Holds typed references to nineteen views of the activity_account layout, and supplies static
 * inflate and bind factories that return a binding wired to that tree. The views are buttons, text
 * views, relative and linear containers, and a PowerfulRecyclerView. Overloads without a component
 * fetch DataBindingUtil's default component and call their deprecated counterparts. Those pass
 * R.layout.activity_account to ViewDataBinding so the concrete subclass is created, and its
 * constructor assigns every field once before the binding is returned.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.view.PowerfulRecyclerView;

public abstract class ActivityAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOpen;
    @NonNull
    public final TextView btndhly;
    @NonNull
    public final TextView btnxufei;
    @NonNull
    public final ImageView imageback;
    @NonNull
    public final ImageView imagedhly;
    @NonNull
    public final LinearLayout linnoopen;
    @NonNull
    public final RelativeLayout linopen;
    @NonNull
    public final RelativeLayout relmsg;
    @NonNull
    public final RelativeLayout reltitle;
    @NonNull
    public final RelativeLayout renmoney;
    /**
     * This is the app's own PowerfulRecyclerView type, so the view placed in the layout under this
     * field's id must be that class or a subclass.
     */
    @NonNull
    public final PowerfulRecyclerView rvNews;
    @NonNull
    public final TextView tvassetmsg;
    @NonNull
    public final TextView tvdetail;
    @NonNull
    public final TextView tvdhly;
    @NonNull
    public final TextView tvdhlymsg;
    @NonNull
    public final TextView tvmoney;
    @NonNull
    public final TextView tvmsgxufei;
    @NonNull
    public final TextView tvyouxiaoqi;
    @NonNull
    public final TextView tvyue;

    /**
     * Takes nineteen view parameters in field-name order, independent of where each view sits in
     * the layout, and a subclass must supply them in this sequence. Swapping two arguments of the
     * same type, such as two TextViews, would compile and bind the wrong view without any error.
     */
    protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOpen,
            TextView btndhly, TextView btnxufei, ImageView imageback, ImageView imagedhly, LinearLayout linnoopen,
            RelativeLayout linopen, RelativeLayout relmsg, RelativeLayout reltitle, RelativeLayout renmoney,
            PowerfulRecyclerView rvNews, TextView tvassetmsg, TextView tvdetail, TextView tvdhly, TextView tvdhlymsg,
            TextView tvmoney, TextView tvmsgxufei, TextView tvyouxiaoqi, TextView tvyue) {
        // Registers the root and the count of observable fields with ViewDataBinding before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.btndhly = btndhly;
        this.btnxufei = btnxufei;
        this.imageback = imageback;
        this.imagedhly = imagedhly;
        this.linnoopen = linnoopen;
        this.linopen = linopen;
        this.relmsg = relmsg;
        this.reltitle = reltitle;
        this.renmoney = renmoney;
        this.rvNews = rvNews;
        this.tvassetmsg = tvassetmsg;
        this.tvdetail = tvdetail;
        this.tvdhly = tvdhly;
        this.tvdhlymsg = tvdhlymsg;
        this.tvmoney = tvmoney;
        this.tvmsgxufei = tvmsgxufei;
        this.tvyouxiaoqi = tvyouxiaoqi;
        this.tvyue = tvyue;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree joins root, and with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the parent-less overload, so the result is a detached tree without
        // container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
    }

    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to produce for view, and the cast
        // narrows the ViewDataBinding result.
        return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
    }
}
