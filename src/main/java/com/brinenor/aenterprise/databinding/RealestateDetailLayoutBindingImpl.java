/*
 * Builds the concrete binding for realestate_detail_layout. A static table gives each view id a
 * slot number. mapBindings walks the inflated hierarchy to fill a 47-slot array, and the private
 * constructor casts those slots into the parent's fields. After construction the binding marks
 * itself dirty and requests a rebind. Because the layout declares no variables or observed fields,
 * executeBindings only clears the dirty flag. That flag is read and written under the instance
 * lock, so hasPendingBindings sees a consistent value across threads.
 */
package com.brinenor.aenterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinenor.aenterprise.R;

public class RealestateDetailLayoutBindingImpl extends RealestateDetailLayoutBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
        // and ids take slots 1 through 46.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reltitle, 1);
        sViewsWithIds.put(R.id.title_id, 2);
        // Example: R.id.back gets slot 3. mapBindings stores the view with that id at bindings[3],
        // and the constructor casts it to ImageView and passes it as the first view argument, so
        // it becomes the back field.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.rel_forincestatus, 4);
        sViewsWithIds.put(R.id.tv_text_forince_status, 5);
        sViewsWithIds.put(R.id.text_forince_status, 6);
        sViewsWithIds.put(R.id.text_forince_msg, 7);
        sViewsWithIds.put(R.id.tv_orderno, 8);
        sViewsWithIds.put(R.id.editorderno, 9);
        sViewsWithIds.put(R.id.imagecopy, 10);
        sViewsWithIds.put(R.id.tvusername, 11);
        sViewsWithIds.put(R.id.editaddress, 12);
        sViewsWithIds.put(R.id.tv_hose_money, 13);
        sViewsWithIds.put(R.id.tv_money, 14);
        sViewsWithIds.put(R.id.ed_hose_money, 15);
        sViewsWithIds.put(R.id.tv_hose_area, 16);
        sViewsWithIds.put(R.id.tv_area, 17);
        sViewsWithIds.put(R.id.ed_hose_area, 18);
        sViewsWithIds.put(R.id.re_pay_type, 19);
        sViewsWithIds.put(R.id.tv_pay_type, 20);
        sViewsWithIds.put(R.id.tv_scope_pay, 21);
        sViewsWithIds.put(R.id.re_first_pay, 22);
        sViewsWithIds.put(R.id.tv_first_money, 23);
        sViewsWithIds.put(R.id.tv_sf_money, 24);
        sViewsWithIds.put(R.id.edit_first_money, 25);
        sViewsWithIds.put(R.id.re_loan_money, 26);
        sViewsWithIds.put(R.id.tv_loan_money, 27);
        sViewsWithIds.put(R.id.tv_dk_money, 28);
        sViewsWithIds.put(R.id.edit_loan_money, 29);
        sViewsWithIds.put(R.id.tv_show_msg, 30);
        sViewsWithIds.put(R.id.rvseller, 31);
        sViewsWithIds.put(R.id.tvaddseller, 32);
        sViewsWithIds.put(R.id.rvbuyer, 33);
        sViewsWithIds.put(R.id.tvaddbuyer, 34);
        sViewsWithIds.put(R.id.wtf_list, 35);
        sViewsWithIds.put(R.id.tvaddwtf, 36);
        sViewsWithIds.put(R.id.trustee_list, 37);
        sViewsWithIds.put(R.id.tvaddstf, 38);
        sViewsWithIds.put(R.id.recyleviewlx, 39);
        sViewsWithIds.put(R.id.tvaddlx, 40);
        sViewsWithIds.put(R.id.recyleviewpz, 41);
        sViewsWithIds.put(R.id.tvaddpz, 42);
        sViewsWithIds.put(R.id.next_btn, 43);
        sViewsWithIds.put(R.id.next_back, 44);
        sViewsWithIds.put(R.id.linoutbid, 45);
        sViewsWithIds.put(R.id.downloadev, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The array size 47 must exceed the largest slot in sViewsWithIds, which is 46, so that every
     * mapped view has a place.
     */
    public RealestateDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing observable is declared. Each cast's type
     * and position must match the parent constructor parameter it fills: for example bindings[46],
     * the downloadev id, is cast to Button as the second view argument.
     */
    private RealestateDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[46]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[43]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[39]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[41]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[33]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[35]
            );
        // mapBindings places the hierarchy root at slot 0. Clearing its plain tag removes the
        // marker the layout used for mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Called last so that all fields are assigned before a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts with all bits set and invalidateAll sets it to 1, so this returns true
     * from construction until executeBindings clears it.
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
     * The layout has no variables, so this stores nothing and reports true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, and returning false means a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate. Clearing the flags is all the work, and it
     * makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
