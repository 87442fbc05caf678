/*
 * Gives typed access to the seven views of select_will_layout: an ImageView, two RecyclerView
 * lists, three RelativeLayout containers and a TextView. The inflate overloads build the hierarchy
 * from that layout, and bind attaches to an existing root. The overloads without a component
 * resolve DataBindingUtil's default component and forward to the deprecated variants, and
 * ViewDataBinding creates the concrete subclass that fills these final fields.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SelectWillLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final android.widget.ImageView back;
    /**
     * The two RecyclerView fields are distinct views, each with its own id, so adapters set on one
     * do not affect the other.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyleviewProfessionalWitnesses;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyleviewWitnesses;
    @NonNull
    public final android.widget.RelativeLayout relAddWitnesses;
    @NonNull
    public final android.widget.RelativeLayout relProfessionalWitnesses;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.TextView titleId;
    /**
     * Arguments are positional. recyleviewProfessionalWitnesses and recyleviewWitnesses share a
     * type, as do the three RelativeLayouts, so the caller's order alone decides which view lands
     * in which field.
     */
    protected SelectWillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, androidx.recyclerview.widget.RecyclerView recyleviewProfessionalWitnesses, androidx.recyclerview.widget.RecyclerView recyleviewWitnesses
        , android.widget.RelativeLayout relAddWitnesses, android.widget.RelativeLayout relProfessionalWitnesses, android.widget.RelativeLayout reltitle
        , android.widget.TextView titleId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyleviewProfessionalWitnesses = recyleviewProfessionalWitnesses;
        this.recyleviewWitnesses = recyleviewWitnesses;
        this.relAddWitnesses = relAddWitnesses;
        this.relProfessionalWitnesses = relProfessionalWitnesses;
        this.reltitle = reltitle;
        this.titleId = titleId;
    }



    @NonNull
    public static SelectWillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectWillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates select_will_layout under the given parent, attaching the hierarchy only if
        // attachToRoot is true.
        return ViewDataBinding.<SelectWillLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.select_will_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectWillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectWillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root element's layout_* attributes are not applied until
        // the caller adds the view to a container.
        return ViewDataBinding.<SelectWillLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.select_will_layout, null, false, bindingComponent);
    }
    public static SelectWillLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectWillLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of select_will_layout, since the base class resolves the binding
        // by that layout id before this cast.
        return (SelectWillLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.select_will_layout);
    }
}
