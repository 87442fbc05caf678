/*
 * Concrete binding for avtivity_realestate_layout. It walks the view tree once into an array,
 * passes the sixteen id-bearing views to the parent constructor, and keeps the root LinearLayout
 * itself. The layout declares no variables or observed fields. As a result, setVariable,
 * onFieldChange and executeBindings only do bookkeeping on a single dirty-flag word. invalidateAll
 * sets that word and schedules a rebind, executeBindings clears it, and hasPendingBindings only
 * tests whether it is nonzero.
 */
package com.brinenor.aenterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public class AvtivityRealestateLayoutBindingImpl extends AvtivityRealestateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots run from 1 to 16, and the array size passed to mapBindings is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.image_more, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.edit_address, 4);
        sViewsWithIds.put(R.id.rv_seller, 5);
        sViewsWithIds.put(R.id.tvaddseller, 6);
        sViewsWithIds.put(R.id.rv_buyer, 7);
        sViewsWithIds.put(R.id.tv_addbuyer, 8);
        sViewsWithIds.put(R.id.recyleview_lx, 9);
        sViewsWithIds.put(R.id.tvaddlx, 10);
        sViewsWithIds.put(R.id.recyleview_pz, 11);
        sViewsWithIds.put(R.id.tvaddpz, 12);
        sViewsWithIds.put(R.id.next_btn, 13);
        sViewsWithIds.put(R.id.linoutbid, 14);
        sViewsWithIds.put(R.id.btnout, 15);
        sViewsWithIds.put(R.id.downloadev, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AvtivityRealestateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 17-element array, indexed by the slots above,
        // before the private constructor distributes the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AvtivityRealestateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, back is slot 1 and btnout is slot 15,
        // so changing either side would cast the wrong view or fail the cast. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[13]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[9]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[11]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[7]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view; it has no id mapping and is kept privately rather than exposed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view can find it.
        // invalidateAll then marks everything dirty, so the first pending rebind runs
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has no variables and therefore no
                // per-variable flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating, so executing the bindings just clears the flag, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
