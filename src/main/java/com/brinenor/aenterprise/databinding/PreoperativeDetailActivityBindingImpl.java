package com.brinenor.aenterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinenor.aenterprise.R;

/**
 * Concrete binding for preoperative_detail_activity; it maps 17 views and a root, with no expressions.
 */
public class PreoperativeDetailActivityBindingImpl extends PreoperativeDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.imagemore, 2);
        sViewsWithIds.put(R.id.editorderno, 3);
        sViewsWithIds.put(R.id.ed_patient_name, 4);
        sViewsWithIds.put(R.id.ed_patient_card_no, 5);
        sViewsWithIds.put(R.id.ed_surgery_type, 6);
        sViewsWithIds.put(R.id.rel1, 7);
        sViewsWithIds.put(R.id.tv_add_cerno, 8);
        sViewsWithIds.put(R.id.recyleview_add_cerno, 9);
        sViewsWithIds.put(R.id.rel2, 10);
        sViewsWithIds.put(R.id.tv_add_video, 11);
        sViewsWithIds.put(R.id.recyleview_add_video, 12);
        sViewsWithIds.put(R.id.rel3, 13);
        sViewsWithIds.put(R.id.tv_add_pic, 14);
        sViewsWithIds.put(R.id.recyleview_add_pic, 15);
        sViewsWithIds.put(R.id.image_check, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PreoperativeDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PreoperativeDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[9]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[15]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
