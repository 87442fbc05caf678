/*
 * Keeps typed references to six views of the accout_saft_saleman_layout resource and offers static
 * inflate and bind entry points that return a binding whose fields point into that view tree. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin. That twin passes R.layout.accout_saft_saleman_layout to
 * ViewDataBinding so the concrete subclass is built, and that subclass's constructor fills every
 * field once before the binding reaches the caller.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public abstract class AccoutSaftSalemanLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView companyNameTxt;
    @NonNull
    public final RelativeLayout mobileDetailsLy;
    @NonNull
    public final TextView mobileTxt;
    @NonNull
    public final TextView titleId;
    @NonNull
    public final TextView tvModifypassword;

    /**
     * Parameters follow field-name order, not the order of views in the layout, so a subclass must
     * pass each view in exactly this sequence. _localFieldCount is the number of observable fields
     * the binding will watch.
     */
    protected AccoutSaftSalemanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
            TextView companyNameTxt, RelativeLayout mobileDetailsLy, TextView mobileTxt, TextView titleId,
            TextView tvModifypassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.companyNameTxt = companyNameTxt;
        this.mobileDetailsLy = mobileDetailsLy;
        this.mobileTxt = mobileTxt;
        this.titleId = titleId;
        this.tvModifypassword = tvModifypassword;
    }

    @NonNull
    public static AccoutSaftSalemanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning: true adds the inflated tree to root, false
        // uses root only for layout parameters, and a null root with false yields a detached tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccoutSaftSalemanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccoutSaftSalemanLayoutBinding>inflateInternal(inflater, R.layout.accout_saft_saleman_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AccoutSaftSalemanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root view is detached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccoutSaftSalemanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccoutSaftSalemanLayoutBinding>inflateInternal(inflater, R.layout.accout_saft_saleman_layout, null, false, component);
    }

    public static AccoutSaftSalemanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccoutSaftSalemanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup pick the binding class for view, and the cast narrows the
        // ViewDataBinding result for callers.
        return (AccoutSaftSalemanLayoutBinding)bind(component, view, R.layout.accout_saft_saleman_layout);
    }
}
