/*
 * Concrete binding for add_participant_table_layout. Its constructor walks the inflated tree once,
 * fills a 35-slot array from a static id-to-slot table, and passes the slots to the parent in
 * parameter order so every public field is set. The layout has no variables or observable data, so
 * the binding lifecycle reduces to one dirty flag guarded by the instance lock. invalidateAll sets
 * the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.brinenor.aenterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public class AddParticipantTableLayoutBindingImpl extends AddParticipantTableLayoutBinding {

    /**
     * No included layouts, so mapping creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to array slots. Slot 0 is the root LinearLayout and the ids take 1 through
     * 34. Groups are not in slot order: imageframe_exp6 and its views take 24 to 26, before
     * imageframe_exp5 at 29 to 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reltitle, 1);
        sViewsWithIds.put(R.id.title_id, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.imageframe_exp1, 4);
        sViewsWithIds.put(R.id.imageexp1, 5);
        sViewsWithIds.put(R.id.image_eexp1_size, 6);
        sViewsWithIds.put(R.id.relyueding, 7);
        sViewsWithIds.put(R.id.imageyueding, 8);
        sViewsWithIds.put(R.id.imageframe_exp2, 9);
        sViewsWithIds.put(R.id.imageexp2, 10);
        sViewsWithIds.put(R.id.image_eexp2_size, 11);
        sViewsWithIds.put(R.id.rel_property_ownership, 12);
        sViewsWithIds.put(R.id.img_property_ownership, 13);
        sViewsWithIds.put(R.id.imageframe_exp3, 14);
        sViewsWithIds.put(R.id.imageexp3, 15);
        sViewsWithIds.put(R.id.image_eexp3_size, 16);
        sViewsWithIds.put(R.id.rel_beneficiary, 17);
        sViewsWithIds.put(R.id.img_beneficiary, 18);
        sViewsWithIds.put(R.id.imageframe_exp4, 19);
        sViewsWithIds.put(R.id.imageexp4, 20);
        sViewsWithIds.put(R.id.image_eexp4_size, 21);
        sViewsWithIds.put(R.id.rel_will_document, 22);
        // This id has a double underscore, yet through slot 23 it feeds the imgWillDocument field.
        sViewsWithIds.put(R.id.img__will_document, 23);
        sViewsWithIds.put(R.id.imageframe_exp6, 24);
        sViewsWithIds.put(R.id.imageexp6, 25);
        sViewsWithIds.put(R.id.image_eexp6_size, 26);
        sViewsWithIds.put(R.id.rel_yzperform, 27);
        sViewsWithIds.put(R.id.img_yzperform, 28);
        sViewsWithIds.put(R.id.imageframe_exp5, 29);
        sViewsWithIds.put(R.id.imageexp5, 30);
        sViewsWithIds.put(R.id.image_eexp5_size, 31);
        sViewsWithIds.put(R.id.rel_other, 32);
        sViewsWithIds.put(R.id.img_other, 33);
        sViewsWithIds.put(R.id.btn_submit, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddParticipantTableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: 34 id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private AddParticipantTableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The arguments follow the parent's
        // parameter order, so group 5 reads slots 31, 30 and 29 and group 6 reads 26, 25 and 24,
        // each as size text, image, then frame.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried from inflation now that slots are mapped. setRootTag then
        // records this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending pass that only clears the flag, since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the scheduled pass runs, then false until the next
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, since the layout has no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
