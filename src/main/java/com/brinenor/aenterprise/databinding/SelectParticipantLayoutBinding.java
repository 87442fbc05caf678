/*
 * Gives typed access to the four views of select_participant_layout: an ImageView, a RecyclerView,
 * a RelativeLayout and a TextView. The static inflate overloads create the hierarchy from that
 * layout, and bind attaches to an existing root. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones that take it.
 * ViewDataBinding supplies the concrete subclass, whose constructor fills these final fields.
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
public abstract class SelectParticipantLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final android.widget.ImageView back;
    /**
     * A plain androidx RecyclerView, not a swipe-menu list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyleview;
    @NonNull
    public final android.widget.RelativeLayout reltitle;
    @NonNull
    public final android.widget.TextView titleId;
    /**
     * Views are matched by position, and the subclass must pass them in exactly this order.
     */
    protected SelectParticipantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, androidx.recyclerview.widget.RecyclerView recyleview, android.widget.RelativeLayout reltitle
        , android.widget.TextView titleId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyleview = recyleview;
        this.reltitle = reltitle;
        this.titleId = titleId;
    }



    @NonNull
    public static SelectParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates select_participant_layout under the given parent and returns the binding
        // created for it.
        return ViewDataBinding.<SelectParticipantLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.select_participant_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and no attachment; the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<SelectParticipantLayoutBinding>inflateInternal(inflater, com.brinenor.aenterprise.R.layout.select_participant_layout, null, false, bindingComponent);
    }
    public static SelectParticipantLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectParticipantLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of select_participant_layout, because the base class finds the
        // binding class by that layout id.
        return (SelectParticipantLayoutBinding)bind(bindingComponent, view, com.brinenor.aenterprise.R.layout.select_participant_layout);
    }
}
