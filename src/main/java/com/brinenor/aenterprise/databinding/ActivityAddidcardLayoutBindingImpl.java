/*
 * Maps the activity_addidcard_layout tree onto its abstract parent's fields. Fourteen view ids get
 * slots 1 to 14 in a static table, and mapBindings returns a fifteen-slot array with the root at
 * 0. The private constructor casts each slot to the parent's parameter type. A single dirty-flag
 * long, accessed under synchronized(this), tracks whether a rebind is due, and executeBindings
 * just resets it.
 */
package com.brinenor.aenterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public class ActivityAddidcardLayoutBindingImpl extends ActivityAddidcardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.name_edt maps to 9, so bindings[9] is cast to EditText and becomes
        // nameEdt. Slot 0 stays for the root.
        sViewsWithIds.put(R.id.title_name, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tvshowmsg, 3);
        sViewsWithIds.put(R.id.tv_show_red_msg, 4);
        sViewsWithIds.put(R.id.imagefont, 5);
        sViewsWithIds.put(R.id.imageback, 6);
        sViewsWithIds.put(R.id.showmsg, 7);
        sViewsWithIds.put(R.id.tvusername, 8);
        sViewsWithIds.put(R.id.name_edt, 9);
        sViewsWithIds.put(R.id.tvidcardnumber, 10);
        sViewsWithIds.put(R.id.editidcardnumber, 11);
        sViewsWithIds.put(R.id.noidcard, 12);
        sViewsWithIds.put(R.id.next_btn, 13);
        sViewsWithIds.put(R.id.next_skip, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddidcardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are fourteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddidcardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters: editidcardnumber is bindings[11] and
        // comes second, right after back at bindings[2]. A mismatched view type fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (EditText) bindings[9]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, and setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 flags everything stale before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means bindings are still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
