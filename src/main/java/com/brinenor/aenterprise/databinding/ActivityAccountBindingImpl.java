/*
 * Fills the fields of the activity_account binding from an inflated view tree. A static table
 * gives each of nineteen view ids a slot from 1 to 19, mapBindings collects the views into a
 * twenty-slot array, and the private constructor casts the slots into the parent constructor's
 * parameter order. State lives in one dirty-flag long guarded by synchronized(this), and with
 * nothing to compute, executeBindings only clears it.
 */
package com.brinenor.aenterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.view.PowerfulRecyclerView;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root LinearLayout. For example, R.id.btn_open gets 6, so
        // bindings[6] becomes btnOpen.
        sViewsWithIds.put(R.id.reltitle, 1);
        sViewsWithIds.put(R.id.imageback, 2);
        sViewsWithIds.put(R.id.tvdetail, 3);
        sViewsWithIds.put(R.id.linnoopen, 4);
        sViewsWithIds.put(R.id.tvassetmsg, 5);
        sViewsWithIds.put(R.id.btn_open, 6);
        sViewsWithIds.put(R.id.linopen, 7);
        sViewsWithIds.put(R.id.renmoney, 8);
        sViewsWithIds.put(R.id.tvyue, 9);
        sViewsWithIds.put(R.id.tvmoney, 10);
        sViewsWithIds.put(R.id.btnxufei, 11);
        sViewsWithIds.put(R.id.relmsg, 12);
        sViewsWithIds.put(R.id.tvyouxiaoqi, 13);
        sViewsWithIds.put(R.id.tvmsgxufei, 14);
        sViewsWithIds.put(R.id.imagedhly, 15);
        sViewsWithIds.put(R.id.tvdhly, 16);
        sViewsWithIds.put(R.id.tvdhlymsg, 17);
        sViewsWithIds.put(R.id.btndhly, 18);
        sViewsWithIds.put(R.id.rv_news, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots are nineteen mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order, not index order. btnOpen takes
        // bindings[6], then btndhly takes bindings[18] because R.id.btndhly maps to 18. A view of
        // another type under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (PowerfulRecyclerView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, after which setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding stale immediately so a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, and 0 means executeBindings has run since
            // the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 local fields given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
