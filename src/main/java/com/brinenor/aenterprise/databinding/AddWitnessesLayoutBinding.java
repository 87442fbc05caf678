package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for add_witnesses_layout: a plain page; the binding maps no views.
 */
@SuppressWarnings("unchecked")
public abstract class AddWitnessesLayoutBinding extends ViewDataBinding {

    /**
     * Arguments arrive in alphabetical field order; the subclass must match it position by
     * position.
     */
    protected AddWitnessesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AddWitnessesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddWitnessesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddWitnessesLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.add_witnesses_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddWitnessesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddWitnessesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddWitnessesLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.add_witnesses_layout, null, false, bindingComponent);
    }
    public static AddWitnessesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddWitnessesLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddWitnessesLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.add_witnesses_layout);
    }
}
