/*
 * Exposes fourteen views of activity_addidcard_layout as final fields: two EditText inputs, two
 * Buttons, three ImageViews, one LinearLayout and six TextViews. It also supplies factories that
 * either inflate the layout or bind an existing root. Every overload without a component looks up
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which hands
 * R.layout.activity_addidcard_layout to ViewDataBinding to create the concrete subclass. That
 * subclass's constructor sets each field once.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

public abstract class ActivityAddidcardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText editidcardnumber;
    @NonNull
    public final ImageView imageback;
    @NonNull
    public final ImageView imagefont;
    @NonNull
    public final EditText nameEdt;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final Button nextSkip;
    @NonNull
    public final TextView noidcard;
    /**
     * This showmsg LinearLayout differs from the tvshowmsg TextView only by prefix, so check the
     * type before using either.
     */
    @NonNull
    public final LinearLayout showmsg;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView tvShowRedMsg;
    @NonNull
    public final TextView tvidcardnumber;
    @NonNull
    public final TextView tvshowmsg;
    @NonNull
    public final TextView tvusername;

    /**
     * Parameters are in character-code name order, so uppercase sorts first and tvShowRedMsg comes
     * before tvidcardnumber. A subclass must pass views in exactly this sequence.
     */
    protected ActivityAddidcardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
            EditText editidcardnumber, ImageView imageback, ImageView imagefont, EditText nameEdt, Button nextBtn,
            Button nextSkip, TextView noidcard, LinearLayout showmsg, TextView titleName, TextView tvShowRedMsg,
            TextView tvidcardnumber, TextView tvshowmsg, TextView tvusername) {
        // Hands the root and the observable-field count to ViewDataBinding before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.editidcardnumber = editidcardnumber;
        this.imageback = imageback;
        this.imagefont = imagefont;
        this.nameEdt = nameEdt;
        this.nextBtn = nextBtn;
        this.nextSkip = nextSkip;
        this.noidcard = noidcard;
        this.showmsg = showmsg;
        this.titleName = titleName;
        this.tvShowRedMsg = tvShowRedMsg;
        this.tvidcardnumber = tvidcardnumber;
        this.tvshowmsg = tvshowmsg;
        this.tvusername = tvusername;
    }

    @NonNull
    public static ActivityAddidcardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the tree to root, while false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddidcardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddidcardLayoutBinding>inflateInternal(inflater, R.layout.activity_addidcard_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddidcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddidcardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddidcardLayoutBinding>inflateInternal(inflater, R.layout.activity_addidcard_layout, null, false, component);
    }

    public static ActivityAddidcardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddidcardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view through the layout id and casts it to this type.
        return (ActivityAddidcardLayoutBinding)bind(component, view, R.layout.activity_addidcard_layout);
    }
}
