package com.brinenor.aenterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinenor.aenterprise.R;

/**
 * Concrete binding for enterprise_layout; it maps 27 views and a root, with no expressions.
 */
public class EnterpriseLayoutBindingImpl extends EnterpriseLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvusername, 1);
        sViewsWithIds.put(R.id.rel_regist_enotary, 2);
        sViewsWithIds.put(R.id.tvenregistnotary, 3);
        sViewsWithIds.put(R.id.tvennotary, 4);
        sViewsWithIds.put(R.id.rel_regist_account, 5);
        sViewsWithIds.put(R.id.tvenzhanghao, 6);
        sViewsWithIds.put(R.id.edenzhanghao, 7);
        sViewsWithIds.put(R.id.eninputsuccess, 8);
        sViewsWithIds.put(R.id.enaccountexit, 9);
        sViewsWithIds.put(R.id.tvuserpassword, 10);
        sViewsWithIds.put(R.id.enedituserpassword, 11);
        sViewsWithIds.put(R.id.eneyes, 12);
        sViewsWithIds.put(R.id.enshowpasswordmsg, 13);
        sViewsWithIds.put(R.id.reviewpasswords, 14);
        sViewsWithIds.put(R.id.eneditreviewpassword, 15);
        sViewsWithIds.put(R.id.eneyesreview, 16);
        sViewsWithIds.put(R.id.enphone, 17);
        sViewsWithIds.put(R.id.tv_verify_code, 18);
        sViewsWithIds.put(R.id.enedtv_verify_code, 19);
        sViewsWithIds.put(R.id.ensendmsg, 20);
        sViewsWithIds.put(R.id.tv_invite_code, 21);
        sViewsWithIds.put(R.id.ed_invite_code, 22);
        sViewsWithIds.put(R.id.check_btn, 23);
        sViewsWithIds.put(R.id.notaryagreement, 24);
        sViewsWithIds.put(R.id.entvmessage, 25);
        sViewsWithIds.put(R.id.electronicsignature, 26);
        sViewsWithIds.put(R.id.ensure, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EnterpriseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private EnterpriseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[23]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[22]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[15]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[11]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
