/*
 * Concrete binding for activity_evidenceset_layout that looks up every view once and passes it to
 * the abstract parent's fields. A static table maps 38 view ids to slots 1 to 38 of an array that
 * mapBindings fills while walking the inflated tree. Slot 0 is the root LinearLayout. The private
 * constructor casts each slot into the parent constructor's argument list, tags the root with this
 * binding and marks it dirty. The layout has no variables or observable fields, so executeBindings
 * only clears the dirty flag.
 */
package com.brinenor.aenterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public class ActivityEvidencesetLayoutBindingImpl extends ActivityEvidencesetLayoutBinding {

    /**
     * Set to null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. For example,
        // R.id.check_auto_fail maps to 21, and bindings[21] becomes the first parent argument,
        // checkAutoFail. Each index must be unique and below 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageback, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.tv_evidence, 3);
        sViewsWithIds.put(R.id.tv_nomale_storage, 4);
        sViewsWithIds.put(R.id.nomale_storage_spinner, 5);
        sViewsWithIds.put(R.id.rl_special, 6);
        sViewsWithIds.put(R.id.space_storage, 7);
        sViewsWithIds.put(R.id.space_storage_spinner, 8);
        sViewsWithIds.put(R.id.tv_renewal, 9);
        sViewsWithIds.put(R.id.renewal_spinner, 10);
        sViewsWithIds.put(R.id.switch_renewal_btn, 11);
        sViewsWithIds.put(R.id.rl_auto_end, 12);
        sViewsWithIds.put(R.id.ed_auto_renve, 13);
        sViewsWithIds.put(R.id.rl_soon_end, 14);
        sViewsWithIds.put(R.id.ed_about_to_expire, 15);
        sViewsWithIds.put(R.id.rel_sys_noice, 16);
        sViewsWithIds.put(R.id.switch_noice_btn, 17);
        sViewsWithIds.put(R.id.lin_noice, 18);
        sViewsWithIds.put(R.id.check_expire, 19);
        sViewsWithIds.put(R.id.check_store, 20);
        sViewsWithIds.put(R.id.check_auto_fail, 21);
        sViewsWithIds.put(R.id.rel_message_noice, 22);
        sViewsWithIds.put(R.id.switch_message_btn, 23);
        sViewsWithIds.put(R.id.rel_message, 24);
        sViewsWithIds.put(R.id.tvnoice_mobile, 25);
        sViewsWithIds.put(R.id.ed_noice_mobile, 26);
        sViewsWithIds.put(R.id.lin_message_noice, 27);
        sViewsWithIds.put(R.id.check_message_expire, 28);
        sViewsWithIds.put(R.id.check_message_store, 29);
        sViewsWithIds.put(R.id.check_message_auto_fail, 30);
        sViewsWithIds.put(R.id.switch_email_btn, 31);
        sViewsWithIds.put(R.id.rel_email_noice, 32);
        sViewsWithIds.put(R.id.tvnoice_email, 33);
        sViewsWithIds.put(R.id.ed_email, 34);
        sViewsWithIds.put(R.id.lin_email_noice, 35);
        sViewsWithIds.put(R.id.check_email_expire, 36);
        sViewsWithIds.put(R.id.check_email_store, 37);
        sViewsWithIds.put(R.id.check_email_auto_fail, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Called by the data binding library with an inflated root. mapBindings returns an Object[39],
     * with slot 0 holding the root and slots 1 to 38 placed according to sViewsWithIds. The 39
     * must be the highest index plus one.
     */
    public ActivityEvidencesetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityEvidencesetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[38] lands in checkEmailAutoFail and bindings[1] in imageback. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[8]
            , (android.widget.Switch) bindings[31]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root view itself, stored by mapBindings without an id lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, once the lookup is complete.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding and later bind calls
        // can retrieve it from that view.
        setRootTag(root);
        // Placed after every field assignment, so a scheduled rebind never sees an unset field.
        invalidateAll();
    }

    /**
     * Sets one dirty bit and requests a rebind, which leads to executeBindings. The monitor on
     * this object is shared with hasPendingBindings and executeBindings, so the flag is never read
     * mid-update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction onward, because the flags start as all ones and invalidateAll
     * then sets them to 0x1. It returns false only after executeBindings has run.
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
     * No variables are declared for this layout. Neither the id nor the value is used, and the
     * result is true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields, no observable is registered, so a change notice never arrives here
     * to be handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply to the views. Zeroing the flags under the lock is the
     * whole effect and clears the pending state.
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
