/*
 * Turns a testament_detail_layout view tree into a TestamentDetailLayoutBinding. The public
 * constructor has mapBindings walk the tree and place each view whose id is listed in
 * sViewsWithIds into its slot of a 47-entry array, with the root LinearLayout in slot 0. The
 * private constructor then casts the 46 id slots into the superclass fields, in that class's
 * parameter order. The layout declares no variables or observables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.brinenor.aenterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public class TestamentDetailLayoutBindingImpl extends TestamentDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 46 in the order the ids are put here, and mapBindings is called with
        // 47 so slot 46 fits alongside root slot 0. A new id needs a new slot, a larger count and
        // a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reltitle, 1);
        sViewsWithIds.put(R.id.title_id, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.imagemore, 4);
        sViewsWithIds.put(R.id.tv_orderno, 5);
        sViewsWithIds.put(R.id.editorderno, 6);
        sViewsWithIds.put(R.id.imagecopy, 7);
        sViewsWithIds.put(R.id.tv_help, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.tv_username, 10);
        sViewsWithIds.put(R.id.image_will_status, 11);
        sViewsWithIds.put(R.id.tv_testator, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.ed_tvperson, 14);
        sViewsWithIds.put(R.id.rel_add_will_video, 15);
        sViewsWithIds.put(R.id.tv_addWill_video, 16);
        sViewsWithIds.put(R.id.recyleview_yz, 17);
        sViewsWithIds.put(R.id.rel_add_witnesses_video, 18);
        sViewsWithIds.put(R.id.tv_addwitness_video, 19);
        sViewsWithIds.put(R.id.recyleview_witnesses, 20);
        sViewsWithIds.put(R.id.rel_add_participant, 21);
        sViewsWithIds.put(R.id.tv_add_participant, 22);
        sViewsWithIds.put(R.id.recyleview_participant, 23);
        sViewsWithIds.put(R.id.rel_material, 24);
        sViewsWithIds.put(R.id.tv_upload_table, 25);
        sViewsWithIds.put(R.id.recyleview_material, 26);
        sViewsWithIds.put(R.id.rel_save_certificate, 27);
        sViewsWithIds.put(R.id.tv_save_certificate, 28);
        sViewsWithIds.put(R.id.select_save_certificate, 29);
        sViewsWithIds.put(R.id.rel_automatic_renewal, 30);
        sViewsWithIds.put(R.id.tv_beneficiary, 31);
        sViewsWithIds.put(R.id.tv_unautomatic_renewal, 32);
        sViewsWithIds.put(R.id.tv_automatic_renewal, 33);
        sViewsWithIds.put(R.id.rel_finish, 34);
        sViewsWithIds.put(R.id.tv_finish_audio, 35);
        sViewsWithIds.put(R.id.tv_finish_expireTime, 36);
        sViewsWithIds.put(R.id.tv_to_renewal, 37);
        sViewsWithIds.put(R.id.tv_extract_mobile, 38);
        sViewsWithIds.put(R.id.ed_extract_mobile, 39);
        sViewsWithIds.put(R.id.rel_extract_code, 40);
        sViewsWithIds.put(R.id.tv_extract_code, 41);
        sViewsWithIds.put(R.id.ed_extract_code, 42);
        sViewsWithIds.put(R.id.rel_will_noice, 43);
        sViewsWithIds.put(R.id.entvmessage, 44);
        sViewsWithIds.put(R.id.notaryagreement, 45);
        sViewsWithIds.put(R.id.btn_submit, 46);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TestamentDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private TestamentDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot numbers jump around. For example,
        // btn_submit sits in slot 46 and is the fourth argument, becoming btnSubmit, while
        // reltitle in slot 1 is the twenty-seventh argument. A type mismatch at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[45]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[26]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[23]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[20]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds and no public field; it is kept
        // only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field and the root tag are set, so the rebind it requests starts from a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one bit this class sets, meaning everything is stale; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables in the layout, nothing is stored, and the result is true whatever
            // id is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered and no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps reads and writes of
            // mDirtyFlags from different threads from interleaving.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
