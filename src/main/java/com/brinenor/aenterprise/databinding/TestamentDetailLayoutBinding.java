/*
 * Exposes the 46 id-bearing views of the testament_detail_layout resource as typed final fields,
 * four of them SwipeMenuRecyclerView lists, and offers static factories that inflate the layout or
 * bind to an existing view from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their component-taking twins. Those twins pass
 * R.layout.testament_detail_layout to ViewDataBinding, so the concrete binding is built and every
 * field is set once through the protected constructor. Callers read and change the widgets
 * directly through these fields; this class adds no other state.
 */
package com.brinenor.aenterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class TestamentDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as TextView rather than EditText, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView edExtractCode;

  @NonNull
  public final EditText edExtractMobile;

  @NonNull
  public final EditText edTvperson;

  @NonNull
  public final TextView editorderno;

  @NonNull
  public final TextView entvmessage;

  @NonNull
  public final ImageView imageWillStatus;

  @NonNull
  public final ImageView imagecopy;

  @NonNull
  public final ImageView imagemore;

  @NonNull
  public final TextView notaryagreement;

  /**
   * Like any RecyclerView, each of these four lists shows no rows until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyleviewMaterial;

  @NonNull
  public final SwipeMenuRecyclerView recyleviewParticipant;

  @NonNull
  public final SwipeMenuRecyclerView recyleviewWitnesses;

  @NonNull
  public final SwipeMenuRecyclerView recyleviewYz;

  @NonNull
  public final RelativeLayout relAddParticipant;

  @NonNull
  public final RelativeLayout relAddWillVideo;

  @NonNull
  public final RelativeLayout relAddWitnessesVideo;

  @NonNull
  public final RelativeLayout relAutomaticRenewal;

  @NonNull
  public final RelativeLayout relExtractCode;

  @NonNull
  public final RelativeLayout relFinish;

  @NonNull
  public final RelativeLayout relMaterial;

  @NonNull
  public final RelativeLayout relSaveCertificate;

  @NonNull
  public final RelativeLayout relWillNoice;

  @NonNull
  public final RelativeLayout reltitle;

  @NonNull
  public final TextView selectSaveCertificate;

  @NonNull
  public final TextView titleId;

  @NonNull
  public final TextView tvAddParticipant;

  @NonNull
  public final TextView tvAddWillVideo;

  @NonNull
  public final TextView tvAddwitnessVideo;

  @NonNull
  public final TextView tvAutomaticRenewal;

  @NonNull
  public final TextView tvBeneficiary;

  @NonNull
  public final TextView tvExtractCode;

  @NonNull
  public final TextView tvExtractMobile;

  @NonNull
  public final TextView tvFinishAudio;

  @NonNull
  public final TextView tvFinishExpireTime;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvSaveCertificate;

  @NonNull
  public final TextView tvTestator;

  @NonNull
  public final TextView tvToRenewal;

  @NonNull
  public final TextView tvUnautomaticRenewal;

  @NonNull
  public final TextView tvUploadTable;

  @NonNull
  public final TextView tvUsername;

  /**
   * Arguments are sorted by field name, uppercase before lowercase (edTvperson before editorderno,
   * relWillNoice before reltitle), not by position in the layout. With dozens of TextView and
   * RelativeLayout parameters, a shifted argument compiles silently and wires a field to the wrong
   * view.
   */
  protected TestamentDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView amount, ImageView back, Button btnSubmit,
      TextView edExtractCode, EditText edExtractMobile, EditText edTvperson, TextView editorderno,
      TextView entvmessage, ImageView imageWillStatus, ImageView imagecopy, ImageView imagemore,
      TextView notaryagreement, SwipeMenuRecyclerView recyleviewMaterial,
      SwipeMenuRecyclerView recyleviewParticipant, SwipeMenuRecyclerView recyleviewWitnesses,
      SwipeMenuRecyclerView recyleviewYz, RelativeLayout relAddParticipant,
      RelativeLayout relAddWillVideo, RelativeLayout relAddWitnessesVideo,
      RelativeLayout relAutomaticRenewal, RelativeLayout relExtractCode, RelativeLayout relFinish,
      RelativeLayout relMaterial, RelativeLayout relSaveCertificate, RelativeLayout relWillNoice,
      RelativeLayout reltitle, TextView selectSaveCertificate, TextView titleId,
      TextView tvAddParticipant, TextView tvAddWillVideo, TextView tvAddwitnessVideo,
      TextView tvAutomaticRenewal, TextView tvBeneficiary, TextView tvExtractCode,
      TextView tvExtractMobile, TextView tvFinishAudio, TextView tvFinishExpireTime,
      TextView tvHelp, TextView tvOrderno, TextView tvSaveCertificate, TextView tvTestator,
      TextView tvToRenewal, TextView tvUnautomaticRenewal, TextView tvUploadTable,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.amount = amount;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.edExtractCode = edExtractCode;
    this.edExtractMobile = edExtractMobile;
    this.edTvperson = edTvperson;
    this.editorderno = editorderno;
    this.entvmessage = entvmessage;
    this.imageWillStatus = imageWillStatus;
    this.imagecopy = imagecopy;
    this.imagemore = imagemore;
    this.notaryagreement = notaryagreement;
    this.recyleviewMaterial = recyleviewMaterial;
    this.recyleviewParticipant = recyleviewParticipant;
    this.recyleviewWitnesses = recyleviewWitnesses;
    this.recyleviewYz = recyleviewYz;
    this.relAddParticipant = relAddParticipant;
    this.relAddWillVideo = relAddWillVideo;
    this.relAddWitnessesVideo = relAddWitnessesVideo;
    this.relAutomaticRenewal = relAutomaticRenewal;
    this.relExtractCode = relExtractCode;
    this.relFinish = relFinish;
    this.relMaterial = relMaterial;
    this.relSaveCertificate = relSaveCertificate;
    this.relWillNoice = relWillNoice;
    this.reltitle = reltitle;
    this.selectSaveCertificate = selectSaveCertificate;
    this.titleId = titleId;
    this.tvAddParticipant = tvAddParticipant;
    this.tvAddWillVideo = tvAddWillVideo;
    this.tvAddwitnessVideo = tvAddwitnessVideo;
    this.tvAutomaticRenewal = tvAutomaticRenewal;
    this.tvBeneficiary = tvBeneficiary;
    this.tvExtractCode = tvExtractCode;
    this.tvExtractMobile = tvExtractMobile;
    this.tvFinishAudio = tvFinishAudio;
    this.tvFinishExpireTime = tvFinishExpireTime;
    this.tvHelp = tvHelp;
    this.tvOrderno = tvOrderno;
    this.tvSaveCertificate = tvSaveCertificate;
    this.tvTestator = tvTestator;
    this.tvToRenewal = tvToRenewal;
    this.tvUnautomaticRenewal = tvUnautomaticRenewal;
    this.tvUploadTable = tvUploadTable;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static TestamentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters and the caller adds the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestamentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, while the layout id is fixed here; the component
    // only affects how the binding is built, not which layout is inflated.
    return ViewDataBinding.<TestamentDetailLayoutBinding>inflateInternal(inflater, R.layout.testament_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TestamentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestamentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree without parent layout
    // parameters, so the caller must attach it, for example through setContentView.
    return ViewDataBinding.<TestamentDetailLayoutBinding>inflateInternal(inflater, R.layout.testament_detail_layout, null, false, component);
  }

  public static TestamentDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestamentDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from testament_detail_layout.
    return (TestamentDetailLayoutBinding)bind(component, view, R.layout.testament_detail_layout);
  }
}
