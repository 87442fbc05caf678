/*
 * Maps this app's data-binding layouts to their binding classes and back. A static SparseIntArray
 * turns each R.layout id into a local number from 1 to 50. getDataBinder switches on that number,
 * checks the root view's tag against one expected string, and constructs the matching BindingImpl.
 * getLayoutId goes the other way, turning a tag string into an R.layout id through a HashMap in a
 * nested holder class, and convertBrIdToString resolves binding ids through a one-entry table. All
 * tables are filled once in static initializers, and the methods here only read them.
 */
package com.brinenor.aenterprise;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinenor.aenterprise.databinding.AccoutSaftSalemanLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityAccountBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityAddidcardLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityAddrealestateLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityCameraBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityDeleteUploadBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityDhlyRecordBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityEvidenceDetailBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityEvidencesetLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityForgetBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityInstrumentConnectBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityInstrumentLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityLiverecordingBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityMainBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityModifyPasswordLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityPicListBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityPlaymusicBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityRegistBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityScreenRecordBindingImpl;
import com.brinenor.aenterprise.databinding.ActivitySettingLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.ActivityVoiceDetailBindingImpl;
import com.brinenor.aenterprise.databinding.AddParticipantLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.AddParticipantTableLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.AddPersonLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.AddWitnessesLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.ApplyFormboileBindingImpl;
import com.brinenor.aenterprise.databinding.AuditLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.AvtivityRealestateLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.BindFragmentBindingImpl;
import com.brinenor.aenterprise.databinding.CheckParticipantLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.EnterpriseLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.EvidenceFragmentBindingImpl;
import com.brinenor.aenterprise.databinding.ExpireAboutLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.HomeFragmentBindingImpl;
import com.brinenor.aenterprise.databinding.LoginActivityBindingImpl;
import com.brinenor.aenterprise.databinding.MineFragmentBindingImpl;
import com.brinenor.aenterprise.databinding.ModifyPersonLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.PayTeseamentLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.PersionManagerLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.PreoperativeDetailActivityBindingImpl;
import com.brinenor.aenterprise.databinding.ProfessioalLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.RealestateDetailLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.SelectParticipantLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.SelectWillLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.ShoppingCreateLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.SignLoginDialogActivityBindingImpl;
import com.brinenor.aenterprise.databinding.TestamentDetailLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.TestamentcreateLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.VedioAskListLayoutBindingImpl;
import com.brinenor.aenterprise.databinding.YdApplyforLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers DataBinderMapper queries for the 50 layouts listed below. A layout id missing from
 * INTERNAL_LAYOUT_ID_LOOKUP gives null from getDataBinder, and a tag missing from
 * InnerLayoutIdLookup gives 0 from getLayoutId; neither case throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * Keeping 0 free lets getDataBinder tell an unknown layout apart from this first one. Each
   * constant must stay unique and must have a matching case in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACCOUTSAFTSALEMANLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYADDIDCARDLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYADDREALESTATELAYOUT = 4;

  private static final int LAYOUT_ACTIVITYCAMERA = 5;

  private static final int LAYOUT_ACTIVITYDELETEUPLOAD = 6;

  private static final int LAYOUT_ACTIVITYDHLYRECORD = 7;

  private static final int LAYOUT_ACTIVITYEVIDENCEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYEVIDENCESETLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYFORGET = 10;

  private static final int LAYOUT_ACTIVITYINSTRUMENTCONNECT = 11;

  private static final int LAYOUT_ACTIVITYINSTRUMENTLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYLIVERECORDING = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYPICLIST = 16;

  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 17;

  private static final int LAYOUT_ACTIVITYREGIST = 18;

  private static final int LAYOUT_ACTIVITYSCREENRECORD = 19;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYVOICEDETAIL = 21;

  private static final int LAYOUT_ADDPARTICIPANTLAYOUT = 22;

  private static final int LAYOUT_ADDPARTICIPANTTABLELAYOUT = 23;

  private static final int LAYOUT_ADDPERSONLAYOUT = 24;

  private static final int LAYOUT_ADDWITNESSESLAYOUT = 25;

  private static final int LAYOUT_APPLYFORMBOILE = 26;

  private static final int LAYOUT_AUDITLAYOUT = 27;

  private static final int LAYOUT_AVTIVITYREALESTATELAYOUT = 28;

  private static final int LAYOUT_BINDFRAGMENT = 29;

  private static final int LAYOUT_CHECKPARTICIPANTLAYOUT = 30;

  private static final int LAYOUT_ENTERPRISELAYOUT = 31;

  private static final int LAYOUT_EVIDENCEFRAGMENT = 32;

  private static final int LAYOUT_EXPIREABOUTLAYOUT = 33;

  private static final int LAYOUT_HOMEFRAGMENT = 34;

  private static final int LAYOUT_LOGINACTIVITY = 35;

  private static final int LAYOUT_MINEFRAGMENT = 36;

  private static final int LAYOUT_MODIFYPERSONLAYOUT = 37;

  private static final int LAYOUT_PAYTESEAMENTLAYOUT = 38;

  private static final int LAYOUT_PERSIONMANAGERLAYOUT = 39;

  private static final int LAYOUT_PREOPERATIVEDETAILACTIVITY = 40;

  private static final int LAYOUT_PROFESSIOALLAYOUT = 41;

  private static final int LAYOUT_REALESTATEDETAILLAYOUT = 42;

  private static final int LAYOUT_SELECTPARTICIPANTLAYOUT = 43;

  private static final int LAYOUT_SELECTWILLLAYOUT = 44;

  private static final int LAYOUT_SHOPPINGCREATELAYOUT = 45;

  private static final int LAYOUT_SIGNLOGINDIALOGACTIVITY = 46;

  private static final int LAYOUT_TESTAMENTDETAILLAYOUT = 47;

  private static final int LAYOUT_TESTAMENTCREATELAYOUT = 48;

  private static final int LAYOUT_VEDIOASKLISTLAYOUT = 49;

  /**
   * The highest number, 50, equals the count of layouts and the initial capacity of both lookup
   * tables. That capacity is only a starting size, so a new layout could take 51 and the tables
   * would grow rather than fail.
   */
  private static final int LAYOUT_YDAPPLYFORLAYOUT = 50;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. Filled once by the static
   * block below when the class initializes, then read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put links one resource id to its local number. For example, the id of
    // R.layout.accout_saft_saleman_layout maps to 1, so a later get with that id returns 1 and
    // selects the first switch case. If two resource ids were equal, SparseIntArray.put would keep
    // only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accout_saft_saleman_layout, LAYOUT_ACCOUTSAFTSALEMANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addidcard_layout, LAYOUT_ACTIVITYADDIDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addrealestate_layout, LAYOUT_ACTIVITYADDREALESTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_upload, LAYOUT_ACTIVITYDELETEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dhly_record, LAYOUT_ACTIVITYDHLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evidence_detail, LAYOUT_ACTIVITYEVIDENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evidenceset_layout, LAYOUT_ACTIVITYEVIDENCESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instrument_connect, LAYOUT_ACTIVITYINSTRUMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instrument_layout, LAYOUT_ACTIVITYINSTRUMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_liverecording, LAYOUT_ACTIVITYLIVERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password_layout, LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_list, LAYOUT_ACTIVITYPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playmusic, LAYOUT_ACTIVITYPLAYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_record, LAYOUT_ACTIVITYSCREENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_detail, LAYOUT_ACTIVITYVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_participant_layout, LAYOUT_ADDPARTICIPANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_participant_table_layout, LAYOUT_ADDPARTICIPANTTABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_person_layout, LAYOUT_ADDPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_witnesses_layout, LAYOUT_ADDWITNESSESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_formboile, LAYOUT_APPLYFORMBOILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audit_layout, LAYOUT_AUDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avtivity_realestate_layout, LAYOUT_AVTIVITYREALESTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_fragment, LAYOUT_BINDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_participant_layout, LAYOUT_CHECKPARTICIPANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enterprise_layout, LAYOUT_ENTERPRISELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evidence_fragment, LAYOUT_EVIDENCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expire_about_layout, LAYOUT_EXPIREABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_person_layout, LAYOUT_MODIFYPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_teseament_layout, LAYOUT_PAYTESEAMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.persion_manager_layout, LAYOUT_PERSIONMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preoperative_detail_activity, LAYOUT_PREOPERATIVEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professioal_layout, LAYOUT_PROFESSIOALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realestate_detail_layout, LAYOUT_REALESTATEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_participant_layout, LAYOUT_SELECTPARTICIPANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_will_layout, LAYOUT_SELECTWILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_create_layout, LAYOUT_SHOPPINGCREATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_login_dialog_activity, LAYOUT_SIGNLOGINDIALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.testament_detail_layout, LAYOUT_TESTAMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.testamentcreate_layout, LAYOUT_TESTAMENTCREATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vedio_ask_list_layout, LAYOUT_VEDIOASKLISTLAYOUT);
    // Last of the 50 entries. A layout must be added here, to the switch in getDataBinder and to
    // InnerLayoutIdLookup together, or one lookup direction will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yd_applyfor_layout, LAYOUT_YDAPPLYFORLAYOUT);
  }

  /**
   * Builds the binding object for a single root view inflated from layoutId. Two checks run in
   * order: the layout must be one of the 50 in the table, and the view's tag must equal the tag
   * string expected for that layout. An unknown layout returns null without touching the view; a
   * known layout with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, for instance a layout
    // that has no entry there, and the next check turns that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come from the table, so this guard is the one place an unknown layout
    // is filtered out. The view is first dereferenced inside this block, so a null view with an
    // unknown layout returns null, while a null view with a known layout throws
    // NullPointerException at getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the equality test and the error message of
      // whichever case runs.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding class, so this
      // throws a RuntimeException rather than returning null the way an unknown layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per local number from 1 to 50. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP
      // has a case here, and each case either returns or throws, so no case falls through into the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUTSAFTSALEMANLAYOUT: {
          // Trace: layoutId R.layout.accout_saft_saleman_layout looks up to 1 and lands here; if
          // the root tag is exactly the string below, a new binding is built from component and
          // view. The string literal sits on the left of equals, so a tag of another type, such as
          // an Integer, simply fails the test instead of throwing ClassCastException.
          if ("layout/accout_saft_saleman_layout_0".equals(tag)) {
            return new AccoutSaftSalemanLayoutBindingImpl(component, view);
          }
          // A present but different tag, for example the tag string of another layout, reaches
          // this throw. The message includes the received value so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for accout_saft_saleman_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDIDCARDLAYOUT: {
          if ("layout/activity_addidcard_layout_0".equals(tag)) {
            return new ActivityAddidcardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addidcard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREALESTATELAYOUT: {
          if ("layout/activity_addrealestate_layout_0".equals(tag)) {
            return new ActivityAddrealestateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addrealestate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEUPLOAD: {
          if ("layout/activity_delete_upload_0".equals(tag)) {
            return new ActivityDeleteUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDHLYRECORD: {
          if ("layout/activity_dhly_record_0".equals(tag)) {
            return new ActivityDhlyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dhly_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVIDENCEDETAIL: {
          if ("layout/activity_evidence_detail_0".equals(tag)) {
            return new ActivityEvidenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evidence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVIDENCESETLAYOUT: {
          if ("layout/activity_evidenceset_layout_0".equals(tag)) {
            return new ActivityEvidencesetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evidenceset_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUMENTCONNECT: {
          if ("layout/activity_instrument_connect_0".equals(tag)) {
            return new ActivityInstrumentConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instrument_connect is invalid. Received: " + tag);
        }
        // activity_instrument_connect and activity_instrument_layout have separate local numbers,
        // 11 and 12, and separate tag strings. Their shared prefix does not matter, because
        // matching is by exact string equality.
        case  LAYOUT_ACTIVITYINSTRUMENTLAYOUT: {
          if ("layout/activity_instrument_layout_0".equals(tag)) {
            return new ActivityInstrumentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instrument_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVERECORDING: {
          if ("layout/activity_liverecording_0".equals(tag)) {
            return new ActivityLiverecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liverecording is invalid. Received: " + tag);
        }
        // Each case repeats one pattern: compare against a fixed tag string, construct on a match,
        // throw IllegalArgumentException otherwise. A new layout's case should copy it, changing
        // the local number, the string, the class and the message together.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUT: {
          if ("layout/activity_modify_password_layout_0".equals(tag)) {
            return new ActivityModifyPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICLIST: {
          if ("layout/activity_pic_list_0".equals(tag)) {
            return new ActivityPicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMUSIC: {
          if ("layout/activity_playmusic_0".equals(tag)) {
            return new ActivityPlaymusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playmusic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENRECORD: {
          if ("layout/activity_screen_record_0".equals(tag)) {
            return new ActivityScreenRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEDETAIL: {
          if ("layout/activity_voice_detail_0".equals(tag)) {
            return new ActivityVoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPARTICIPANTLAYOUT: {
          if ("layout/add_participant_layout_0".equals(tag)) {
            return new AddParticipantLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_participant_layout is invalid. Received: " + tag);
        }
        // add_participant_table_layout is distinct from add_participant_layout at number 22; a tag
        // meant for one is rejected by the other's case, because equals compares whole strings.
        case  LAYOUT_ADDPARTICIPANTTABLELAYOUT: {
          if ("layout/add_participant_table_layout_0".equals(tag)) {
            return new AddParticipantTableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_participant_table_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPERSONLAYOUT: {
          if ("layout/add_person_layout_0".equals(tag)) {
            return new AddPersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDWITNESSESLAYOUT: {
          if ("layout/add_witnesses_layout_0".equals(tag)) {
            return new AddWitnessesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_witnesses_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYFORMBOILE: {
          if ("layout/apply_formboile_0".equals(tag)) {
            return new ApplyFormboileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_formboile is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDITLAYOUT: {
          if ("layout/audit_layout_0".equals(tag)) {
            return new AuditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AVTIVITYREALESTATELAYOUT: {
          if ("layout/avtivity_realestate_layout_0".equals(tag)) {
            return new AvtivityRealestateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avtivity_realestate_layout is invalid. Received: " + tag);
        }
        // The check uses String.equals, so it is exact and case-sensitive; a bind_fragment tag
        // with any other suffix, such as a different trailing number, is rejected here.
        case  LAYOUT_BINDFRAGMENT: {
          if ("layout/bind_fragment_0".equals(tag)) {
            return new BindFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKPARTICIPANTLAYOUT: {
          if ("layout/check_participant_layout_0".equals(tag)) {
            return new CheckParticipantLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_participant_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISELAYOUT: {
          if ("layout/enterprise_layout_0".equals(tag)) {
            return new EnterpriseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVIDENCEFRAGMENT: {
          if ("layout/evidence_fragment_0".equals(tag)) {
            return new EvidenceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evidence_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPIREABOUTLAYOUT: {
          if ("layout/expire_about_layout_0".equals(tag)) {
            return new ExpireAboutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expire_about_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYPERSONLAYOUT: {
          if ("layout/modify_person_layout_0".equals(tag)) {
            return new ModifyPersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modify_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYTESEAMENTLAYOUT: {
          if ("layout/pay_teseament_layout_0".equals(tag)) {
            return new PayTeseamentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_teseament_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSIONMANAGERLAYOUT: {
          if ("layout/persion_manager_layout_0".equals(tag)) {
            return new PersionManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for persion_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREOPERATIVEDETAILACTIVITY: {
          if ("layout/preoperative_detail_activity_0".equals(tag)) {
            return new PreoperativeDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preoperative_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIOALLAYOUT: {
          if ("layout/professioal_layout_0".equals(tag)) {
            return new ProfessioalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professioal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATEDETAILLAYOUT: {
          if ("layout/realestate_detail_layout_0".equals(tag)) {
            return new RealestateDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for realestate_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPARTICIPANTLAYOUT: {
          if ("layout/select_participant_layout_0".equals(tag)) {
            return new SelectParticipantLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_participant_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTWILLLAYOUT: {
          if ("layout/select_will_layout_0".equals(tag)) {
            return new SelectWillLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_will_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCREATELAYOUT: {
          if ("layout/shopping_create_layout_0".equals(tag)) {
            return new ShoppingCreateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_create_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNLOGINDIALOGACTIVITY: {
          if ("layout/sign_login_dialog_activity_0".equals(tag)) {
            return new SignLoginDialogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_login_dialog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTAMENTDETAILLAYOUT: {
          if ("layout/testament_detail_layout_0".equals(tag)) {
            return new TestamentDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for testament_detail_layout is invalid. Received: " + tag);
        }
        // testamentcreate_layout (48) and testament_detail_layout (47) differ only after their
        // common prefix, and each case accepts only its own full tag string.
        case  LAYOUT_TESTAMENTCREATELAYOUT: {
          if ("layout/testamentcreate_layout_0".equals(tag)) {
            return new TestamentcreateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for testamentcreate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VEDIOASKLISTLAYOUT: {
          if ("layout/vedio_ask_list_layout_0".equals(tag)) {
            return new VedioAskListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vedio_ask_list_layout is invalid. Received: " + tag);
        }
        // Last case, local number 50, which is the highest value the table holds.
        case  LAYOUT_YDAPPLYFORLAYOUT: {
          if ("layout/yd_applyfor_layout_0".equals(tag)) {
            return new YdApplyforLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yd_applyfor_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every table value
    // has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. In this class every input that does
   * not throw returns null. A null or empty array returns null at once, an unknown layout returns
   * null after the lookup, and a known layout returns null after confirming that the first view
   * carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array, or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of the 50 in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other elements are not inspected. A null first
      // element with a known layout throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch of this method constructs a binding from a view array, so every path that does not
    // throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag such as "layout/activity_main_0"
   * into the id R.layout.activity_main. The first read of InnerLayoutIdLookup.sKeys initializes
   * that holder class and fills its map; later calls only read it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which is the same value an unknown tag gets,
    // so both cases give one not-found result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for any string that is not a key, so the value stays boxed here;
    // unboxing a null Integer directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch. 0 works as the miss value because Android
    // treats resource id 0 as no resource.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding id in InnerBrLookup. Only id 0 is present, mapped to "_all";
   * SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the base adapters mapper from the
   * androidx data binding library. Nothing is cached, so each call allocates both the list and the
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, running its static block, only when sKeys is first read,
   * which in this class happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding id; the initial capacity of 1 fits its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding id this table names, under the name "_all"; every other id
      // resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map. Like InnerBrLookup, it is initialized on first use, here in
   * getLayoutId, so the 50-entry map is not built until that method runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder and values are R.layout ids, so each
     * entry inverts the path from INTERNAL_LAYOUT_ID_LOOKUP through the switch for one layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Example: the key "layout/accout_saft_saleman_layout_0" maps to
      // R.layout.accout_saft_saleman_layout. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and case
      // 1 accepts the same string, so both directions agree. HashMap.put with a repeated key would
      // overwrite the earlier value.
      sKeys.put("layout/accout_saft_saleman_layout_0", com.brinenor.aenterprise.R.layout.accout_saft_saleman_layout);
      sKeys.put("layout/activity_account_0", com.brinenor.aenterprise.R.layout.activity_account);
      sKeys.put("layout/activity_addidcard_layout_0", com.brinenor.aenterprise.R.layout.activity_addidcard_layout);
      sKeys.put("layout/activity_addrealestate_layout_0", com.brinenor.aenterprise.R.layout.activity_addrealestate_layout);
      sKeys.put("layout/activity_camera_0", com.brinenor.aenterprise.R.layout.activity_camera);
      sKeys.put("layout/activity_delete_upload_0", com.brinenor.aenterprise.R.layout.activity_delete_upload);
      sKeys.put("layout/activity_dhly_record_0", com.brinenor.aenterprise.R.layout.activity_dhly_record);
      sKeys.put("layout/activity_evidence_detail_0", com.brinenor.aenterprise.R.layout.activity_evidence_detail);
      sKeys.put("layout/activity_evidenceset_layout_0", com.brinenor.aenterprise.R.layout.activity_evidenceset_layout);
      sKeys.put("layout/activity_forget_0", com.brinenor.aenterprise.R.layout.activity_forget);
      sKeys.put("layout/activity_instrument_connect_0", com.brinenor.aenterprise.R.layout.activity_instrument_connect);
      sKeys.put("layout/activity_instrument_layout_0", com.brinenor.aenterprise.R.layout.activity_instrument_layout);
      sKeys.put("layout/activity_liverecording_0", com.brinenor.aenterprise.R.layout.activity_liverecording);
      sKeys.put("layout/activity_main_0", com.brinenor.aenterprise.R.layout.activity_main);
      sKeys.put("layout/activity_modify_password_layout_0", com.brinenor.aenterprise.R.layout.activity_modify_password_layout);
      sKeys.put("layout/activity_pic_list_0", com.brinenor.aenterprise.R.layout.activity_pic_list);
      sKeys.put("layout/activity_playmusic_0", com.brinenor.aenterprise.R.layout.activity_playmusic);
      sKeys.put("layout/activity_regist_0", com.brinenor.aenterprise.R.layout.activity_regist);
      sKeys.put("layout/activity_screen_record_0", com.brinenor.aenterprise.R.layout.activity_screen_record);
      sKeys.put("layout/activity_setting_layout_0", com.brinenor.aenterprise.R.layout.activity_setting_layout);
      sKeys.put("layout/activity_voice_detail_0", com.brinenor.aenterprise.R.layout.activity_voice_detail);
      sKeys.put("layout/add_participant_layout_0", com.brinenor.aenterprise.R.layout.add_participant_layout);
      sKeys.put("layout/add_participant_table_layout_0", com.brinenor.aenterprise.R.layout.add_participant_table_layout);
      sKeys.put("layout/add_person_layout_0", com.brinenor.aenterprise.R.layout.add_person_layout);
      sKeys.put("layout/add_witnesses_layout_0", com.brinenor.aenterprise.R.layout.add_witnesses_layout);
      sKeys.put("layout/apply_formboile_0", com.brinenor.aenterprise.R.layout.apply_formboile);
      sKeys.put("layout/audit_layout_0", com.brinenor.aenterprise.R.layout.audit_layout);
      sKeys.put("layout/avtivity_realestate_layout_0", com.brinenor.aenterprise.R.layout.avtivity_realestate_layout);
      sKeys.put("layout/bind_fragment_0", com.brinenor.aenterprise.R.layout.bind_fragment);
      sKeys.put("layout/check_participant_layout_0", com.brinenor.aenterprise.R.layout.check_participant_layout);
      sKeys.put("layout/enterprise_layout_0", com.brinenor.aenterprise.R.layout.enterprise_layout);
      sKeys.put("layout/evidence_fragment_0", com.brinenor.aenterprise.R.layout.evidence_fragment);
      sKeys.put("layout/expire_about_layout_0", com.brinenor.aenterprise.R.layout.expire_about_layout);
      sKeys.put("layout/home_fragment_0", com.brinenor.aenterprise.R.layout.home_fragment);
      sKeys.put("layout/login_activity_0", com.brinenor.aenterprise.R.layout.login_activity);
      sKeys.put("layout/mine_fragment_0", com.brinenor.aenterprise.R.layout.mine_fragment);
      sKeys.put("layout/modify_person_layout_0", com.brinenor.aenterprise.R.layout.modify_person_layout);
      sKeys.put("layout/pay_teseament_layout_0", com.brinenor.aenterprise.R.layout.pay_teseament_layout);
      sKeys.put("layout/persion_manager_layout_0", com.brinenor.aenterprise.R.layout.persion_manager_layout);
      sKeys.put("layout/preoperative_detail_activity_0", com.brinenor.aenterprise.R.layout.preoperative_detail_activity);
      sKeys.put("layout/professioal_layout_0", com.brinenor.aenterprise.R.layout.professioal_layout);
      sKeys.put("layout/realestate_detail_layout_0", com.brinenor.aenterprise.R.layout.realestate_detail_layout);
      sKeys.put("layout/select_participant_layout_0", com.brinenor.aenterprise.R.layout.select_participant_layout);
      sKeys.put("layout/select_will_layout_0", com.brinenor.aenterprise.R.layout.select_will_layout);
      sKeys.put("layout/shopping_create_layout_0", com.brinenor.aenterprise.R.layout.shopping_create_layout);
      sKeys.put("layout/sign_login_dialog_activity_0", com.brinenor.aenterprise.R.layout.sign_login_dialog_activity);
      sKeys.put("layout/testament_detail_layout_0", com.brinenor.aenterprise.R.layout.testament_detail_layout);
      sKeys.put("layout/testamentcreate_layout_0", com.brinenor.aenterprise.R.layout.testamentcreate_layout);
      sKeys.put("layout/vedio_ask_list_layout_0", com.brinenor.aenterprise.R.layout.vedio_ask_list_layout);
      // Last of the 50 entries, matching the 50 in INTERNAL_LAYOUT_ID_LOOKUP and the 50 switch
      // cases. A key spelled differently from its switch literal would make getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/yd_applyfor_layout_0", com.brinenor.aenterprise.R.layout.yd_applyfor_layout);
    }
  }
}
