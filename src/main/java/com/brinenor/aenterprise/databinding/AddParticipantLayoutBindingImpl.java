/*
 * Concrete binding for add_participant_layout. Its constructor walks the inflated tree once,
 * collects the layout's views into a 40-slot array by fixed slot numbers, and hands each slot to
 * the abstract parent's constructor so the public fields are filled. The layout declares no
 * variables or observable fields, so the rebind cycle only toggles one dirty flag. invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set. Every read and write of the flag happens under the instance lock.
 */
package com.brinenor.aenterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public class AddParticipantLayoutBindingImpl extends AddParticipantLayoutBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is reserved for the
     * root LinearLayout, so the ids take slots 1 through 39.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reltitle, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_addperson, 3);
        sViewsWithIds.put(R.id.lin_all, 4);
        sViewsWithIds.put(R.id.imagefont, 5);
        sViewsWithIds.put(R.id.imageback, 6);
        sViewsWithIds.put(R.id.username, 7);
        sViewsWithIds.put(R.id.tv_username, 8);
        sViewsWithIds.put(R.id.tvidcardnumber, 9);
        sViewsWithIds.put(R.id.ed_tvidcardnumber, 10);
        sViewsWithIds.put(R.id.tvsex, 11);
        sViewsWithIds.put(R.id.ed_tvsex, 12);
        sViewsWithIds.put(R.id.tvbrithday, 13);
        sViewsWithIds.put(R.id.ed_tvbrithday, 14);
        sViewsWithIds.put(R.id.idcardaddress, 15);
        sViewsWithIds.put(R.id.ed_idcardaddress, 16);
        sViewsWithIds.put(R.id.address, 17);
        sViewsWithIds.put(R.id.ed_address, 18);
        sViewsWithIds.put(R.id.tvphone, 19);
        sViewsWithIds.put(R.id.ed_tvphone, 20);
        sViewsWithIds.put(R.id.workunits, 21);
        sViewsWithIds.put(R.id.ed_workunits, 22);
        sViewsWithIds.put(R.id.tv_alive, 23);
        sViewsWithIds.put(R.id.tv_death_select, 24);
        sViewsWithIds.put(R.id.tv_alive_select, 25);
        sViewsWithIds.put(R.id.rel_die, 26);
        sViewsWithIds.put(R.id.tvdie, 27);
        sViewsWithIds.put(R.id.ed_tvdie, 28);
        sViewsWithIds.put(R.id.tv_beneficiary, 29);
        sViewsWithIds.put(R.id.tv_nobeneficiary, 30);
        sViewsWithIds.put(R.id.tv_isbeneficiary, 31);
        sViewsWithIds.put(R.id.tv_need_participant_table, 32);
        sViewsWithIds.put(R.id.tv_no_need_participant_table, 33);
        sViewsWithIds.put(R.id.tv_is_need_participant_table, 34);
        sViewsWithIds.put(R.id.tvreson, 35);
        sViewsWithIds.put(R.id.ed_reson, 36);
        sViewsWithIds.put(R.id.sure, 37);
        sViewsWithIds.put(R.id.btn_modify, 38);
        sViewsWithIds.put(R.id.btn_delete, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddParticipantLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array length: 39 id slots plus the root in slot 0. For example, R.id.address
        // lands in slot 17, which the private constructor passes as the first view argument, so it
        // becomes the parent's address field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private AddParticipantLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding watches. The arguments after
        // it follow the parent constructor's parameter order, not slot order, which is why the
        // indices jump around.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[38]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation now that mapping is done. setRootTag then
        // records this binding on the root so the view can be mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending pass after construction; because executeBindings has nothing to
        // evaluate, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and it means a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to the base class's scheduler instead of running executeBindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the scheduled pass runs, then false until invalidateAll is
        // called again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and nothing is stored, yet
        // true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag is the whole pass, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
