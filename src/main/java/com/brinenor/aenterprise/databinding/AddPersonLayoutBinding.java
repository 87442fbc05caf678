package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for add_person_layout: a title bar and the participant form: role, person type, company, name, certificate number, mobile, gender, birthday, address, two ID-card images and a save button.
 */
@SuppressWarnings("unchecked")
public abstract class AddPersonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText edAddress;
    @NonNull
    public final android.widget.EditText edBirthday;
    @NonNull
    public final android.widget.EditText edCertno;
    @NonNull
    public final android.widget.EditText edCompany;
    @NonNull
    public final android.widget.EditText edMobile;
    @NonNull
    public final android.widget.EditText edName;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView imageFront;
    @NonNull
    public final android.widget.LinearLayout linCompany;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.TextView tvPersonType;
    @NonNull
    public final android.widget.TextView tvRole;

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected AddPersonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.Button btnSave, android.widget.EditText edAddress, android.widget.EditText edBirthday, android.widget.EditText edCertno, android.widget.EditText edCompany, android.widget.EditText edMobile, android.widget.EditText edName, android.widget.ImageView imageBack, android.widget.ImageView imageFront, android.widget.LinearLayout linCompany, android.widget.RelativeLayout reltitle, android.widget.TextView titleId, android.widget.TextView tvGender, android.widget.TextView tvPersonType, android.widget.TextView tvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnSave = btnSave;
        this.edAddress = edAddress;
        this.edBirthday = edBirthday;
        this.edCertno = edCertno;
        this.edCompany = edCompany;
        this.edMobile = edMobile;
        this.edName = edName;
        this.imageBack = imageBack;
        this.imageFront = imageFront;
        this.linCompany = linCompany;
        this.reltitle = reltitle;
        this.titleId = titleId;
        this.tvGender = tvGender;
        this.tvPersonType = tvPersonType;
        this.tvRole = tvRole;
    }

    @NonNull
    public static AddPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddPersonLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.add_person_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddPersonLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.add_person_layout, null, false, bindingComponent);
    }
    public static AddPersonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPersonLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddPersonLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.add_person_layout);
    }
}
