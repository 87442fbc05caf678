/*
 * Concrete binding for activity_evidence_detail that looks up every view once and passes it to the
 * abstract parent's fields. A static table maps 38 view ids to slots 1 to 38 of an array that
 * mapBindings fills while walking the inflated tree. Slot 0 is the root LinearLayout, which needs
 * no id. The private constructor casts each slot into the parent constructor's argument list, tags
 * the root with this binding and then marks the binding dirty. The layout binds no variables or
 * observable fields, so executeBindings only clears the dirty flag.
 */
package com.brinenor.aenterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public class ActivityEvidenceDetailBindingImpl extends ActivityEvidenceDetailBinding {

    /**
     * Set to null because this layout includes no other binding layouts whose bindings would need
     * their own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are indexes into the bindings array. For example,
        // R.id.back maps to 3, and the constructor reads bindings[3] as the back ImageView. Each
        // index must be unique and below the 39 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reltitle, 1);
        sViewsWithIds.put(R.id.title_id, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.imagemore, 4);
        sViewsWithIds.put(R.id.tv_orderno, 5);
        sViewsWithIds.put(R.id.editorderno, 6);
        sViewsWithIds.put(R.id.imagecopy, 7);
        sViewsWithIds.put(R.id.recyleview, 8);
        sViewsWithIds.put(R.id.rel_add_evidence, 9);
        sViewsWithIds.put(R.id.addevidences, 10);
        sViewsWithIds.put(R.id.tvusername, 11);
        sViewsWithIds.put(R.id.editName, 12);
        sViewsWithIds.put(R.id.relno, 13);
        sViewsWithIds.put(R.id.tvno, 14);
        sViewsWithIds.put(R.id.edno, 15);
        sViewsWithIds.put(R.id.relreason, 16);
        sViewsWithIds.put(R.id.tvreason, 17);
        sViewsWithIds.put(R.id.edreason, 18);
        sViewsWithIds.put(R.id.rename, 19);
        sViewsWithIds.put(R.id.tvname, 20);
        sViewsWithIds.put(R.id.edname, 21);
        sViewsWithIds.put(R.id.rel_amount, 22);
        sViewsWithIds.put(R.id.tv_amount, 23);
        sViewsWithIds.put(R.id.ed_amount, 24);
        sViewsWithIds.put(R.id.rel_optFullName, 25);
        sViewsWithIds.put(R.id.tv_optFullName, 26);
        sViewsWithIds.put(R.id.ed_optFullName, 27);
        sViewsWithIds.put(R.id.rel_xxbqtype, 28);
        sViewsWithIds.put(R.id.tv_xxbqtype, 29);
        sViewsWithIds.put(R.id.ed_xxbqtype, 30);
        sViewsWithIds.put(R.id.rel_expressCompany, 31);
        sViewsWithIds.put(R.id.tv_expressCompany, 32);
        sViewsWithIds.put(R.id.ed_expressCompany, 33);
        sViewsWithIds.put(R.id.rel_expressNumber, 34);
        sViewsWithIds.put(R.id.tv_expressNumber, 35);
        sViewsWithIds.put(R.id.ed_expressNumber, 36);
        sViewsWithIds.put(R.id.btn_submit, 37);
        sViewsWithIds.put(R.id.btn_checkFile, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point the data binding library calls with an inflated root. mapBindings walks root and
     * returns an Object[39], with slot 0 holding the root and slots 1 to 38 filled according to
     * sViewsWithIds. The size must be the highest index plus one.
     */
    public ActivityEvidenceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityEvidenceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so bindings[10] goes to addevidences,
        // bindings[3] to back, and so on. The 0 says no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[37]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[24]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[33]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[36]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[27]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[21]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[15]
            , (com.brinenor.aenterprise.view.ClearEditText) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root view itself, which mapBindings stores without needing an id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view, now that the lookup is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding and later
        // bind calls on the same view find it again.
        setRootTag(root);
        // Runs last so every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    /**
     * Sets a single dirty bit and asks the library to schedule executeBindings. The lock is the
     * same monitor used by hasPendingBindings and executeBindings, so reads and writes of
     * mDirtyFlags do not interleave across threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction onward, because the flags start as all ones and are then set
     * to 0x1. It returns false only after executeBindings zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout. Neither argument is read, and true is returned
     * for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields, no observable is ever registered, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views. Zeroing the flags is what makes hasPendingBindings
     * report false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
