/*
 * Declares the typed view holder for add_participant_layout. It has one public final field per
 * view the layout exposes, filled once by the generated subclass constructor, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.add_participant_layout. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. Callers then read the fields directly instead of looking
 * views up by id.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;

/**
 * Abstract so that only the generated implementation, which knows how the layout's views map to
 * array slots, can construct it. Code that uses the layout types its variables against this class.
 */
public abstract class AddParticipantLayoutBinding extends ViewDataBinding {
  /**
   * Every field is marked non-null, assigned exactly once in the constructor and never reassigned,
   * so a reference read from it stays the same view for the life of the binding.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edIdcardaddress;

  @NonNull
  public final EditText edReson;

  @NonNull
  public final TextView edTvbrithday;

  @NonNull
  public final TextView edTvdie;

  @NonNull
  public final EditText edTvidcardnumber;

  @NonNull
  public final EditText edTvphone;

  @NonNull
  public final TextView edTvsex;

  @NonNull
  public final EditText edWorkunits;

  @NonNull
  public final TextView idcardaddress;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final ImageView imagefont;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RelativeLayout relDie;

  @NonNull
  public final RelativeLayout reltitle;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tvAddperson;

  @NonNull
  public final TextView tvAlive;

  @NonNull
  public final TextView tvAliveSelect;

  @NonNull
  public final TextView tvBeneficiary;

  @NonNull
  public final TextView tvDeathSelect;

  @NonNull
  public final TextView tvIsNeedParticipantTable;

  @NonNull
  public final TextView tvIsbeneficiary;

  @NonNull
  public final TextView tvNeedParticipantTable;

  @NonNull
  public final TextView tvNoNeedParticipantTable;

  @NonNull
  public final TextView tvNobeneficiary;

  @NonNull
  public final EditText tvUsername;

  @NonNull
  public final TextView tvbrithday;

  @NonNull
  public final TextView tvdie;

  @NonNull
  public final TextView tvidcardnumber;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView tvreson;

  @NonNull
  public final TextView tvsex;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView workunits;

  /**
   * Views arrive positionally from the subclass, which casts array slots in exactly this parameter
   * order. Many parameters share a type, such as TextView and EditText, so reordering them here
   * without reordering the subclass's arguments would still compile but put views in the wrong
   * fields.
   */
  protected AddParticipantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView back, Button btnDelete, Button btnModify, EditText edAddress,
      EditText edIdcardaddress, EditText edReson, TextView edTvbrithday, TextView edTvdie,
      EditText edTvidcardnumber, EditText edTvphone, TextView edTvsex, EditText edWorkunits,
      TextView idcardaddress, ImageView imageback, ImageView imagefont, LinearLayout linAll,
      RelativeLayout relDie, RelativeLayout reltitle, Button sure, TextView tvAddperson,
      TextView tvAlive, TextView tvAliveSelect, TextView tvBeneficiary, TextView tvDeathSelect,
      TextView tvIsNeedParticipantTable, TextView tvIsbeneficiary,
      TextView tvNeedParticipantTable, TextView tvNoNeedParticipantTable, TextView tvNobeneficiary,
      EditText tvUsername, TextView tvbrithday, TextView tvdie, TextView tvidcardnumber,
      TextView tvphone, TextView tvreson, TextView tvsex, TextView username, TextView workunits) {
    // _localFieldCount sizes the base class's table of observed fields. The implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.edAddress = edAddress;
    this.edIdcardaddress = edIdcardaddress;
    this.edReson = edReson;
    this.edTvbrithday = edTvbrithday;
    this.edTvdie = edTvdie;
    this.edTvidcardnumber = edTvidcardnumber;
    this.edTvphone = edTvphone;
    this.edTvsex = edTvsex;
    this.edWorkunits = edWorkunits;
    this.idcardaddress = idcardaddress;
    this.imageback = imageback;
    this.imagefont = imagefont;
    this.linAll = linAll;
    this.relDie = relDie;
    this.reltitle = reltitle;
    this.sure = sure;
    this.tvAddperson = tvAddperson;
    this.tvAlive = tvAlive;
    this.tvAliveSelect = tvAliveSelect;
    this.tvBeneficiary = tvBeneficiary;
    this.tvDeathSelect = tvDeathSelect;
    this.tvIsNeedParticipantTable = tvIsNeedParticipantTable;
    this.tvIsbeneficiary = tvIsbeneficiary;
    this.tvNeedParticipantTable = tvNeedParticipantTable;
    this.tvNoNeedParticipantTable = tvNoNeedParticipantTable;
    this.tvNobeneficiary = tvNobeneficiary;
    this.tvUsername = tvUsername;
    this.tvbrithday = tvbrithday;
    this.tvdie = tvdie;
    this.tvidcardnumber = tvidcardnumber;
    this.tvphone = tvphone;
    this.tvreson = tvreson;
    this.tvsex = tvsex;
    this.username = username;
    this.workunits = workunits;
  }

  /**
   * Uses the process-wide default component, which is null unless the app installed one through
   * DataBindingUtil.setDefaultComponent. The usual LayoutInflater rules apply: with attachToRoot
   * false, a non-null root only supplies layout parameters, and with it true the inflated tree is
   * added to root.
   */
  @NonNull
  public static AddParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddParticipantLayoutBinding>inflateInternal(inflater, R.layout.add_participant_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static AddParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attachment; the single-argument inflate reaches this
    // overload.
    return ViewDataBinding.<AddParticipantLayoutBinding>inflateInternal(inflater, R.layout.add_participant_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from add_participant_layout instead of inflating a new
   * one, using the default component.
   */
  public static AddParticipantLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddParticipantLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows the result to
    // this type. A view from a different layout resource is outside what this method expects.
    return (AddParticipantLayoutBinding)bind(component, view, R.layout.add_participant_layout);
  }
}
