/*
 * Fills ShoppingCreateLayoutBinding from a shopping_create_layout view tree and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the tree and place each view
 * whose id is listed in sViewsWithIds into its slot of a 12-entry array, with the root in slot 0.
 * The private constructor casts those slots into the superclass fields. The layout declares no
 * variables, so the binding cycle only sets and clears mDirtyFlags.
 */
package com.brinenor.aenterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public class ShoppingCreateLayoutBindingImpl extends ShoppingCreateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array, and the count 12 passed to mapBindings
        // is the highest slot, 11, plus one for the root in slot 0. A new id needs a new slot, a
        // larger count and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_courier_number, 2);
        sViewsWithIds.put(R.id.ed_courier_number, 3);
        sViewsWithIds.put(R.id.tv_courier_company, 4);
        sViewsWithIds.put(R.id.ed_courier_company, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.ed_tvperson, 7);
        sViewsWithIds.put(R.id.rel_collaborative_forensics, 8);
        sViewsWithIds.put(R.id.tv_collaborative_forensics, 9);
        sViewsWithIds.put(R.id.ed_collaborative_forensics, 10);
        sViewsWithIds.put(R.id.sure, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShoppingCreateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShoppingCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.sure maps to slot 11, so bindings[11] is cast to Button and becomes the
        // sure field; a view of another type under that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The single bit marks the binding stale, and requestRebind schedules executeBindings,
        // which clears it.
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
            // There are no expressions to push into views, so executing only marks the binding
            // clean, after which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
