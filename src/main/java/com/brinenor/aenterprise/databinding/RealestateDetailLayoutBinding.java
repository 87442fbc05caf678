/*
 * Exposes the views of the realestate_detail_layout screen as public final fields, and offers
 * static factories that either inflate that layout or attach to a root that is already inflated.
 * Both paths go through ViewDataBinding, which builds the concrete subclass for this layout id and
 * passes the located views into the protected constructor, so callers only ever hold this abstract
 * type. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. No data variables are
 * declared, so the binding serves only as typed access to views.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Silences unchecked-conversion warnings raised by the generic inflateInternal calls and casts
 * below.
 */
@SuppressWarnings("unchecked")
public abstract class RealestateDetailLayoutBinding extends ViewDataBinding {
    
    /**
     * Every view field is final and is assigned exactly once in the constructor, so a binding
     * keeps referring to the same view objects for its whole lifetime. To point at different
     * views, inflate or bind a new instance.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button downloadev;
    @NonNull
    public final android.widget.EditText edHoseArea;
    @NonNull
    public final android.widget.EditText edHoseMoney;
    @NonNull
    public final android.widget.EditText editFirstMoney;
    @NonNull
    public final android.widget.EditText editLoanMoney;
    @NonNull
    public final android.widget.EditText editaddress;
    /**
     * Despite its name, editorderno is declared as a TextView, not an EditText, so code using it
     * gets only TextView methods.
     */
    @NonNull
    public final android.widget.TextView editorderno;
    @NonNull
    public final android.widget.ImageView imagecopy;
    @NonNull
    public final android.widget.LinearLayout linoutbid;
    @NonNull
    public final android.widget.Button nextBack;
    @NonNull
    public final android.widget.Button nextBtn;
    @NonNull
    public final android.widget.RelativeLayout reFirstPay;
    @NonNull
    public final android.widget.RelativeLayout reLoanMoney;
    @NonNull
    public final android.widget.RelativeLayout rePayType;
    /**
     * One of six SwipeMenuRecyclerView fields, from the yanzhenjie swipe recyclerview library. The
     * others are recyleviewpz, rvbuyer, rvseller, trusteeList and wtfList.
     */
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewlx;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewpz;
    @NonNull
    public final android.widget.RelativeLayout relForincestatus;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rvbuyer;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rvseller;
    @NonNull
    public final android.widget.TextView textForinceMsg;
    @NonNull
    public final android.widget.TextView textForinceStatus;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView trusteeList;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvDkMoney;
    @NonNull
    public final android.widget.TextView tvFirstMoney;
    @NonNull
    public final android.widget.TextView tvHoseArea;
    @NonNull
    public final android.widget.TextView tvHoseMoney;
    @NonNull
    public final android.widget.TextView tvLoanMoney;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvOrderno;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.widget.TextView tvScopePay;
    @NonNull
    public final android.widget.TextView tvSfMoney;
    @NonNull
    public final android.widget.TextView tvShowMsg;
    @NonNull
    public final android.widget.TextView tvTextForinceStatus;
    @NonNull
    public final android.widget.TextView tvaddbuyer;
    @NonNull
    public final android.widget.TextView tvaddlx;
    @NonNull
    public final android.widget.TextView tvaddpz;
    @NonNull
    public final android.widget.TextView tvaddseller;
    @NonNull
    public final android.widget.TextView tvaddstf;
    @NonNull
    public final android.widget.TextView tvaddwtf;
    @NonNull
    public final android.widget.TextView tvusername;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView wtfList;
    /**
     * Arguments are matched purely by position. Many of them share a type, so a swapped pair of
     * TextView or SwipeMenuRecyclerView arguments in the subclass's call would still compile but
     * would store the wrong view in each field. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected RealestateDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.Button downloadev, android.widget.EditText edHoseArea
        , android.widget.EditText edHoseMoney, android.widget.EditText editFirstMoney, android.widget.EditText editLoanMoney
        , android.widget.EditText editaddress, android.widget.TextView editorderno, android.widget.ImageView imagecopy
        , android.widget.LinearLayout linoutbid, android.widget.Button nextBack, android.widget.Button nextBtn
        , android.widget.RelativeLayout reFirstPay, android.widget.RelativeLayout reLoanMoney, android.widget.RelativeLayout rePayType
        , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewlx, com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyleviewpz, android.widget.RelativeLayout relForincestatus
        , android.widget.RelativeLayout reltitle, com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rvbuyer, com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rvseller
        , android.widget.TextView textForinceMsg, android.widget.TextView textForinceStatus, android.widget.TextView titleId
        , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView trusteeList, android.widget.TextView tvArea, android.widget.TextView tvDkMoney
        , android.widget.TextView tvFirstMoney, android.widget.TextView tvHoseArea, android.widget.TextView tvHoseMoney
        , android.widget.TextView tvLoanMoney, android.widget.TextView tvMoney, android.widget.TextView tvOrderno
        , android.widget.TextView tvPayType, android.widget.TextView tvScopePay, android.widget.TextView tvSfMoney
        , android.widget.TextView tvShowMsg, android.widget.TextView tvTextForinceStatus, android.widget.TextView tvaddbuyer
        , android.widget.TextView tvaddlx, android.widget.TextView tvaddpz, android.widget.TextView tvaddseller
        , android.widget.TextView tvaddstf, android.widget.TextView tvaddwtf, android.widget.TextView tvusername
        , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView wtfList) {
        // The base constructor must run first: it records the binding component and root and sets
        // up observable-field tracking before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.downloadev = downloadev;
        this.edHoseArea = edHoseArea;
        this.edHoseMoney = edHoseMoney;
        this.editFirstMoney = editFirstMoney;
        this.editLoanMoney = editLoanMoney;
        this.editaddress = editaddress;
        this.editorderno = editorderno;
        this.imagecopy = imagecopy;
        this.linoutbid = linoutbid;
        this.nextBack = nextBack;
        this.nextBtn = nextBtn;
        this.reFirstPay = reFirstPay;
        this.reLoanMoney = reLoanMoney;
        this.rePayType = rePayType;
        this.recyleviewlx = recyleviewlx;
        this.recyleviewpz = recyleviewpz;
        this.relForincestatus = relForincestatus;
        this.reltitle = reltitle;
        this.rvbuyer = rvbuyer;
        this.rvseller = rvseller;
        this.textForinceMsg = textForinceMsg;
        this.textForinceStatus = textForinceStatus;
        this.titleId = titleId;
        this.trusteeList = trusteeList;
        this.tvArea = tvArea;
        this.tvDkMoney = tvDkMoney;
        this.tvFirstMoney = tvFirstMoney;
        this.tvHoseArea = tvHoseArea;
        this.tvHoseMoney = tvHoseMoney;
        this.tvLoanMoney = tvLoanMoney;
        this.tvMoney = tvMoney;
        this.tvOrderno = tvOrderno;
        this.tvPayType = tvPayType;
        this.tvScopePay = tvScopePay;
        this.tvSfMoney = tvSfMoney;
        this.tvShowMsg = tvShowMsg;
        this.tvTextForinceStatus = tvTextForinceStatus;
        this.tvaddbuyer = tvaddbuyer;
        this.tvaddlx = tvaddlx;
        this.tvaddpz = tvaddpz;
        this.tvaddseller = tvaddseller;
        this.tvaddstf = tvaddstf;
        this.tvaddwtf = tvaddwtf;
        this.tvusername = tvusername;
        this.wtfList = wtfList;
    }



    /**
     * Resolves DataBindingUtil's default component and forwards to the four-argument overload. Per
     * LayoutInflater rules, root supplies the layout parameters for the inflated root element, and
     * the new hierarchy is added to root only when attachToRoot is true.
     */
    @NonNull
    public static RealestateDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealestateDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates realestate_detail_layout and returns the binding created for
        // it, cast to this type through the explicit type argument.
        return ViewDataBinding.<RealestateDetailLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.realestate_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RealestateDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the two-argument overload, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealestateDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the hierarchy detached, and LayoutInflater
        // then ignores the layout_* attributes on the layout's root element; the caller must
        // attach the view itself.
        return ViewDataBinding.<RealestateDetailLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.realestate_detail_layout, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from realestate_detail_layout, using DataBindingUtil's
     * default component, instead of inflating a new hierarchy.
     */
    public static RealestateDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealestateDetailLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding class by the realestate_detail_layout id, so view
        // must be the root of that layout; the result is cast down to this type.
        return (RealestateDetailLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.realestate_detail_layout);
    }
}
