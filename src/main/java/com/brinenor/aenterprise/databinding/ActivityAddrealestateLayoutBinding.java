/*
 * Declares nine final view fields for activity_addrealestate_layout: one ImageView, two EditTexts,
 * two Buttons and four TextViews. It also provides static factories that inflate that layout or
 * bind an already inflated root. Overloads lacking a component obtain
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated variants. Those pass
 * R.layout.activity_addrealestate_layout to ViewDataBinding, which builds the concrete subclass
 * whose constructor assigns each field once.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public abstract class ActivityAddrealestateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText editidcardnumber;
    @NonNull
    public final EditText nameEdt;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final Button nextSkip;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView tvidcardnumber;
    @NonNull
    public final TextView tvshowmsg;
    @NonNull
    public final TextView tvusername;

    /**
     * Views arrive in field-name order, not layout order, so a subclass must match this sequence.
     * Two EditTexts and four TextViews share types, so a swapped argument would still compile.
     */
    protected ActivityAddrealestateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, EditText editidcardnumber, EditText nameEdt, Button nextBtn, Button nextSkip,
            TextView titleName, TextView tvidcardnumber, TextView tvshowmsg, TextView tvusername) {
        // Gives ViewDataBinding the root and the number of observable fields before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.editidcardnumber = editidcardnumber;
        this.nameEdt = nameEdt;
        this.nextBtn = nextBtn;
        this.nextSkip = nextSkip;
        this.titleName = titleName;
        this.tvidcardnumber = tvidcardnumber;
        this.tvshowmsg = tvshowmsg;
        this.tvusername = tvusername;
    }

    @NonNull
    public static ActivityAddrealestateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // true attaches the inflated tree to root, and false only takes root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddrealestateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddrealestateLayoutBinding>inflateInternal(inflater, R.layout.activity_addrealestate_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddrealestateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddrealestateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attach false produce a tree without container layout parameters.
        return ViewDataBinding.<ActivityAddrealestateLayoutBinding>inflateInternal(inflater, R.layout.activity_addrealestate_layout, null, false, component);
    }

    public static ActivityAddrealestateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddrealestateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for view, and the cast narrows the result to
        // this type.
        return (ActivityAddrealestateLayoutBinding)bind(component, view, R.layout.activity_addrealestate_layout);
    }
}
