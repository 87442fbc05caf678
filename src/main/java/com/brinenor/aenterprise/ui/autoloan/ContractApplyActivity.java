/*
 * Shows one contract business record and drives its evidence workflow. The record is loaded either
 * from the server or from the local CreateMatterDB row keyed by userId and createtime, and is
 * rendered through ContractApplyPresenter and the View callbacks this class implements. From here
 * the user can add, time-sign, upload, download and delete evidence, record intention videos with
 * a face check and speech check, submit for audit and finish the business. The in-memory
 * mattersInfoResponse is the working copy, and after each change it is serialized back into the
 * row's matterJson column. Static SeverConfig fields carry the business model and its role lists.
 * initViews depends on the presenters that init() creates inside initVariables.
 */
package com.brinenor.aenterprise.ui.autoloan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.maning.mndialoglibrary.MProgressBarDialog;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.ActionAdapter;
import com.brinenor.aenterprise.adapter.BlendEvidenceAdapter;
import com.brinenor.aenterprise.adapter.PersonAdapter;
import com.brinenor.aenterprise.base.CarBaseActivity;
import com.brinenor.aenterprise.base.EvidenceCommonBean;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.AskVedioTransferBean;
import com.brinenor.aenterprise.bean.BusinessModel;
import com.brinenor.aenterprise.bean.CreateMatterDB;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.Role;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.bean.ToolConfig;
import com.brinenor.aenterprise.listener.BRInteraction;
import com.brinenor.aenterprise.newlinkface.FaceLiveMainActivity;
import com.brinenor.aenterprise.ui.autoloan.contract.AdminFinishMatterContract;
import com.brinenor.aenterprise.ui.autoloan.contract.ContractApplyContract;
import com.brinenor.aenterprise.ui.autoloan.contract.DownLoadContrace;
import com.brinenor.aenterprise.ui.autoloan.contract.GetCDHTFileSizeContract;
import com.brinenor.aenterprise.ui.autoloan.contract.GetCDHTMatterInfoContract;
import com.brinenor.aenterprise.ui.autoloan.contract.SetClaustContract;
import com.brinenor.aenterprise.ui.autoloan.contract.SubmitCheckContract;
import com.brinenor.aenterprise.ui.autoloan.contract.UploadMattersEvidenceContract;
import com.brinenor.aenterprise.ui.autoloan.contract.UploadParticipatorEvidenceContract;
import com.brinenor.aenterprise.ui.autoloan.contract.VoiceRecognizeContract;
import com.brinenor.aenterprise.ui.autoloan.persenter.AdminFinishMatterPresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.UploadParticipatorEvidenceNoFilePresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.BusinessDownLoadPresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.ContractApplyPresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.GetCDHTFileSizePresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.GetCDHTMatterPresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.ParticipatorDownLoadPresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.SetclausePresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.SubmitCheckPresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.UploadMattersEvidenceNoFilePresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.VoiceRecognizePresenter;
import com.brinenor.aenterprise.ui.forensics.CamearVideoActivity;
import com.brinenor.aenterprise.ui.forensics.CameraOptimizeActivity;
import com.brinenor.aenterprise.ui.forensics.ChuZhenFristActivity;
import com.brinenor.aenterprise.ui.forensics.LiveingRecording;
import com.brinenor.aenterprise.ui.forensics.ScreenRecordActivity;
import com.brinenor.aenterprise.ui.forensics.VedioAskListActivity;
import com.brinenor.aenterprise.ui.forensics.matterbid.DeleteEvidenceFileContract;
import com.brinenor.aenterprise.ui.forensics.matterbid.DeleteEvidenceFilePresenter;
import com.brinenor.aenterprise.ui.forensics.matterbid.FinishMatterContract;
import com.brinenor.aenterprise.ui.forensics.matterbid.FinishMatterPresenter;
import com.brinenor.aenterprise.ui.realestate.contract.ParticipatorRnaContract;
import com.brinenor.aenterprise.ui.realestate.presenter.ParticipatorRnaPresenter;
import com.brinenor.aenterprise.ui.request.DeleteEvidenceRequest;
import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.request.SetClauseRequest;
import com.brinenor.aenterprise.ui.request.VoiceRecognizeRequest;
import com.brinenor.aenterprise.ui.response.DeleteEvidenceResponse;
import com.brinenor.aenterprise.ui.response.FileResult;
import com.brinenor.aenterprise.ui.response.FinishMatterResponse;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;
import com.brinenor.aenterprise.ui.response.SetClauseReponse;
import com.brinenor.aenterprise.ui.response.SubmitCheckRespose;
import com.brinenor.aenterprise.ui.response.UploadMattersEvidenceResponse;
import com.brinenor.aenterprise.ui.response.UploadParticipatorEvidenceResponse;
import com.brinenor.aenterprise.ui.response.VoiceRecognizeResponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.upload.UpLoadUtils;
import com.brinenor.aenterprise.upload.UploadManager;
import com.brinenor.aenterprise.upload.UploadTask;
import com.brinenor.aenterprise.upload.UploadTaskListener;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.NetWorkUtils;
import com.brinenor.aenterprise.util.RetrofitMutiPartTool;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.TitleBar;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.FullyLinearLayoutManager;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.TakePhotoPopWinDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 合同申请
 */
public class ContractApplyActivity extends CarBaseActivity implements View.OnClickListener, GetCDHTFileSizeContract.View,
        PersonAdapter.OnSubjectiveIntentionListener, GetCDHTMatterInfoContract.View, FinishMatterContract.View,
        VoiceRecognizeContract.View, ParticipatorRnaContract.View, SetClaustContract.View,
        AdminFinishMatterContract.View, DownLoadContrace.View, DeleteEvidenceFileContract.View,
        SubmitCheckContract.View, UploadMattersEvidenceContract.View, UploadParticipatorEvidenceContract.View,
        ContractApplyContract.View, BlendEvidenceAdapter.OnUpLoadEvidenceListener, BlendEvidenceAdapter.OnDownEvidenceListener,
        PersonAdapter.OnDoPersonActionListener, PersonAdapter.OnPersonUpEvidenceListener, PersonAdapter.OnPersonDownLoadEvidenceListener,
        PersonAdapter.OnDecPersonEvidenListener, PersonAdapter.OnVideoAskListener, PersonAdapter.OnLongPersonClickListener,
        TakePhotoPopWinDialog.ReturnType, BRInteraction, UploadTaskListener, BlendEvidenceAdapter.OnLongClickEvidenceListener {
    /**
     * Request code for the capture screens and the asker list; goToAskerList passes the same
     * literal 10011. onActivityResult only processes a capture when the result code also equals
     * this value.
     */
    public static final int EVIDENCE_INFO = 10011;
    /**
     * Static, so every instance shares it. It is taken from the intent in initVariables and then
     * replaced in initViews by the business model title. Several methods compare it with literal
     * model titles to decide which controls appear.
     */
    public static String modelName = "";

    /**
     * Main presenter, built in init() with this activity as both context and view. showBusiness
     * and the result callbacks call it in sequence to recompute the display state.
     */
    private ContractApplyPresenter presenter;
    /**
     * One presenter per server operation; init() creates every one of them with this activity as
     * its view.
     */
    private VoiceRecognizePresenter voiceRecognizePresenter;
    private GetCDHTFileSizePresenter fileSizePresenter;
    private GetCDHTMatterPresenter getMatterPresenter;
    private FinishMatterPresenter finishMatterPresenter;
    private ParticipatorRnaPresenter participatorRnaPresenter;
    private SetclausePresenter setclausePresenter;
    private AdminFinishMatterPresenter adminFinishMatterPresenter;
    private BusinessDownLoadPresenter downLoadPresenter;
    private DeleteEvidenceFilePresenter deleteEvidenceFilePresenter;
    private SubmitCheckPresenter submitCheckPresenter;
    private UploadMattersEvidenceNoFilePresenter uploadMattersEvidenceNoFilePresenter;
    private ParticipatorDownLoadPresenter participatorDownLoadPresenter;

    //接收上个页面传递过来的字段
    private int modelId;
    /**
     * Defaults to true when the extra is missing. onResume asks the server for details only while
     * this is false and forensicId is set. getMatterInfoResult sets it to true so later resumes
     * read the local row.
     */
    private boolean isLocal;

    /**
     * Together with uid this is the key of the local CreateMatterDB row: every db.update here
     * filters on userId and createtime. getMatterInfoResult may replace it with the server's
     * createTime when it creates a new row.
     */
    private String createtime = "";
    /**
     * Raw business model JSON from the intent. It is parsed into SeverConfig.businessModel and
     * forwarded unchanged to AddPersonActivity and CreateBusinessActivity.
     */
    private String json = null;
    /**
     * Server id of the business; 0 means it exists only locally. In that case deleteBusiness
     * removes just the local row, and the intention-video path sends the user to
     * CreateBusinessActivity first.
     */
    private int forensicId;
    private String appstyle;
    /**
     * Tool configuration JSON for the asker list. A missing value becomes "" in initVariables and
     * is replaced by an all-"on" ToolConfig when a "SPJDQZ" capture starts.
     */
    private String typeConfig;
    private String no;
    private String clerkUserName;
    private boolean isPermission;


    //响应
    private MattersInfoResponse mattersInfoResponse;

    //公共参数
    private Role unbindRole;
    /**
     * isAdmin is set in fromItem. It stops every capture branch in doClick and routes finishing to
     * adminFinishMatterPresenter. uid identifies the user in requests and is half of the local row
     * key.
     */
    private boolean isAdmin;
    private long uid;
    /**
     * Audit state, written by backStatusAndStage and by onResume from the stored record.
     * backStatusAndStage maps "0" and "3" to the submit-for-audit button, "1" to hiding it, and
     * "2", "4" and other values to the finish action.
     */
    private String checkStatus = null;
    /**
     * Business status and stage strings. Status "1", "2" and "10" are the states in which
     * long-press deletion is enabled. A stored stage of "3" makes onResume refresh from the
     * server.
     */
    private String status = "";
    private String stage = "";
    private String createTime;
    private String createTime1;
    /**
     * Formatter for evidence start times. Callers feed it device time plus
     * SeverConfig.SeverTimeDifference so the times follow the server clock.
     */
    private SimpleDateFormat sf;
    /**
     * mPercent keeps the last upload percent from onUploading so onResume can redraw the progress
     * dialog. duration and duration1 hold the lengths in seconds, as text, of the first and second
     * file of a capture.
     */
    private String duration, duration1, mPercent;
    /**
     * play_type picks the viewer after a download: "0" video, "1" photo, anything else audio.
     * down_pathname is the file name under SeverConfig.FILE_DOWNLOAD.
     */
    private String play_type, down_pathname;
    private String obtainWay, customerName;
    /**
     * clauseState mirrors the clause switch as "0" or "1". clausePath is the clause document
     * opened by universality_clause; getMatterInfoResult and setClaustSuccess refresh it.
     */
    private String clauseState = "0", clausePath;
    /**
     * Status the business should take once the current upload is registered: "2" when all needed
     * evidence keys are present, otherwise "1". It is sent with the evidence metadata and written
     * to the status column.
     */
    private String up_status = "";
    /**
     * Marks the record as editable. isModifyContract sets it, and it is handed to PersonAdapter
     * and presenter.refreshPersonEvidence.
     */
    private boolean isDo = false;
    /**
     * Animation flag passed to every MProgressBarDialog.showProgress call.
     */
    private boolean animal = true;
    /**
     * p_evidebces holds the evidence definitions of the first unbound role and b_evidences those
     * of the business model; both feed presenter.isFinishEvidence.
     */
    private List<Evidence> p_evidebces = new ArrayList<>();
    private List<Evidence> b_evidences = new ArrayList<>();
    /**
     * Keys of required and already present evidence, rebuilt by the presenter and reported through
     * isFinish. A person key is personInfoId plus evidence name, so person 12 with "ID" gives
     * "12ID". Intention videos use "p_zgyy" plus personInfoId, and business evidence uses its
     * evname.
     */
    private ArrayList<String> evidences_needs = new ArrayList<>();
    private ArrayList<String> evidences_has = new ArrayList<>();
    /**
     * Evidence types offered by the add-evidence popup. It starts as the same list object as
     * b_evidences and is replaced by callBackCanUseEvidence.
     */
    private List<Evidence> evidences = new ArrayList<>();

    //自定义弹框
    private MProgressBarDialog mProgressBarDialog;

    /**
     * Shared xUtils database from BaseApplication. All local persistence of this business goes
     * through its CreateMatterDB row.
     */
    private DbManager db;
    /**
     * Location delivered by showLocaltion after doClick asks the presenter for it. It is copied
     * into each evidence bean built later, so a bean carries whichever fix arrived last.
     */
    private double longitude;
    private double latitude;
    private String localtionAddress;
    //标头栏
    private TitleBar titleBar;
    //合同编号
    private TextView tv_Orderno, tv_contract_add_other_evidence, universality_clause, tvaddclaust,tv_add_person;
    /**
     * ly_order holds the order number row that showNoChange toggles. checklin opens the
     * certificate check screen and is shown only for status "4" or "5" records of the "术前告知存证"
     * model.
     */
    private LinearLayout ly_order, checklin;
    //公证状态
    private TextView tv_bidstatus;
    //公证按钮
    private Button bn_outbid,bn_submit,bn_delete;
    //出证按钮
    private Button bn_deposit_certificate;
    //业务信息回显
    private TextView tv_contract_info;
    //人员信息部分
    private List<String> strOutBidItem = new ArrayList<>();
    private RecyclerView rv_person_info;
    private FullyLinearLayoutManager manager;
    private ImageView im_show_more;
    private PersonAdapter personAdapter;
    //审核结果部分控件
    private LinearLayout rl_auditResult, ly_evidence;
    private TextView tv_audit_business_result;
    //业务证据列表
    private BlendEvidenceAdapter blendEvidenceAdapter;
    private LinearLayoutManager blendlayoutManager;
    private RecyclerView rv_contract_records;
    private long filesize, filesize1;
    /**
     * isRefresh decides whether onResume reloads the details. It is cleared before launching a
     * capture screen so returning does not reload the page, and set again by actions that must
     * reload on return. isNeed_ZGYY is true when the first unbound role requires an intention
     * video.
     */
    private boolean isRefresh = true, isNeed_ZGYY = false;
    /**
     * e_Type is "1" for a single-file capture and "2" for a screenshot-plus-video package.
     * evidence_type is "0" when the capture came from the business evidence popup and "1" when it
     * came from a person row.
     */
    private String e_Type, evidence_type;
    /**
     * timedigest and timedigest1 are SHA1 digests of the first and second file, and timeStamp and
     * timeStamp1 are the time signatures returned for them. mType is the current capture type;
     * mType1 keeps the original type for the video half of a package.
     */
    private String timeStamp, timeStamp1;
    private String timedigest, timedigest1, mType, mType1;
    /**
     * mPath is the first or only captured file, which showblock retries or deletes.
     * evidencePackageUUID is a fresh UUID without dashes that ties the files of one capture
     * together.
     */
    private String mPath, evidencePackageUUID;

    private String evidenceName, evidencePurpose;
    private String evidenceName1;

    private String mPath1;
    /**
     * The item currently being acted on: the chosen evidence definition, the person, a
     * business-level record and a person-level record. Upload, download, speech and delete
     * callbacks read these fields instead of taking parameters, so only one such operation is
     * tracked at a time.
     */
    private Evidence mEvidence;
    private RoleInfo mRoleInfo;
    private MattersEvidence mMattersEvidence;
    private RoleEvidence mRoleEvidence;

    //上传参数
    private UploadManager uploadManager;
    /**
     * "1" means the upload is a business evidence (mMattersEvidence). Any other value, set as "2"
     * in OnUpPersonEvidenceClick, means a person evidence (mRoleEvidence). The upload callbacks
     * branch on it.
     */
    private String UpLoadType;
    /**
     * upLoading is 1 while a chunked upload runs and 0 otherwise; progress ticks only touch the
     * dialog while it is 1. submitCode 0 makes bn_submit request an audit, and 1 makes it finish
     * the business.
     */
    private int upLoading = 0,submitCode=0;
    //业务数据库操作
    private EvidenceCommonBean evidenceCommonBean = null, evidenceCommonBean1 = null;
    /**
     * Local row of this business, loaded in onResume and deleted by deleteBusiness or
     * deleteFilefSuccess.
     */
    private CreateMatterDB createMatterDB = null;
    //主观意愿数据
    private boolean actionSecond = false, noperson = false;
    /**
     * Statement template read aloud in the intention video. %P, %E, %B, %T and %R are replaced by
     * the person name, the stored customerName, the lender, the trustee and the role; lender and
     * trustee arrive through showLenderAndTrustee.
     */
    private String intentionText, lender = null, trustee = null;
    /**
     * When true, the next getMatterInfoResult merges the server data into the existing local
     * record through upLocalData instead of creating a new row.
     */
    private boolean upStage = false;

    //下载多线程传递
    private long downLoadId;
    private ResponseBody downBody;

    /**
     * Handler that reaches the activity through a weak reference. Message 0 shows the download
     * dialog. Message 1 removes any pending networkTask and opens the downloaded file. Message 10
     * applies an upload progress tick. Other values fall through to default.
     */
    private static class NoLeakHandler extends Handler {
        private WeakReference<ContractApplyActivity> mActivity;

        public NoLeakHandler(ContractApplyActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loadProgressDialog.show();
                    loadProgressDialog.setTvmsg("正在下载");
                    break;
                case 1:
                    mActivity.get().handler.removeCallbacks(mActivity.get().networkTask);
                    mActivity.get().delayDismissProgressDialog();
                    // Viewer chosen by play_type as set by DownLoadClick or OnPersonDownLoadClick;
                    // the file sits under SeverConfig.FILE_DOWNLOAD with the requested name.
                    if ("0".equals(mActivity.get().play_type)) {
                        FileUtil.playVideo(mActivity.get(), SeverConfig.FILE_DOWNLOAD + mActivity.get().down_pathname);
                    } else if ("1".equals(mActivity.get().play_type)) {
                        FileUtil.checkEvidence(mActivity.get(), null, "PZ", SeverConfig.FILE_DOWNLOAD + mActivity.get().down_pathname);
                    } else {
                        FileUtil.playMusic(SeverConfig.FILE_DOWNLOAD + mActivity.get().down_pathname, mActivity.get());
                    }
                    break;
                case 10:
                    // Progress tick posted by onUploading. Until it reaches 100 percent, the
                    // reported path is saved into the local JSON with againUp false, which writes
                    // only if no remote path is stored yet. A later upload of the same evidence
                    // then finds a remote path and takes the resume route.
                    Bundle b = msg.getData();
                    String percent = b.getString("percent");
                    String path = b.getString("filePath");
                    if (!percent.equals("100")) {
                        mActivity.get().saveUpLoadFilePath(path, false);
                    }
                    // The dialog is touched only while an upload is marked as running. For
                    // example, percent "45" shows 45 with "当前进度为：45%", while "100" shows "完成" and
                    // closes the dialog 200 ms later.
                    if (mActivity.get().upLoading == 1) {
                        if (mActivity.get().mProgressBarDialog == null) {
                            mActivity.get().configProgressbarCircleDialog();
                        }
                        // percent must be an integer string; Integer.valueOf throws
                        // NumberFormatException otherwise.
                        if (Integer.valueOf(percent) < 100) {
                            mActivity.get().mProgressBarDialog.showProgress(Integer.valueOf(percent), "当前进度为：" + Integer.valueOf(percent) + "%", mActivity.get().animal);
                            mActivity.get().handler.sendEmptyMessageDelayed(100, 200);
                        } else {
                            mActivity.get().mProgressBarDialog.showProgress(100, "完成", mActivity.get().animal);
                            mActivity.get().handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mActivity.get().mProgressBarDialog != null && mActivity.get().mProgressBarDialog.isShowing()) {
                                        mActivity.get().mProgressBarDialog.dismiss();
                                    }
                                }
                            }, 200);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created on the thread that constructs the activity, so its messages and delayed runnables
     * run on the main thread. onDestroy clears them.
     */
    private NoLeakHandler handler = new NoLeakHandler(this);

    /**
     * Started on a new thread by downLoadSuccess. Message 0 goes through the handler so the dialog
     * is shown on the main thread, and then the body is written to disk with the handler passed
     * along.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            Message ms = new Message();
            ms.what = 0;
            handler.sendMessage(ms);
            FileUtil.writeResponseBodyToDisk(ContractApplyActivity.this, downBody, down_pathname, handler);
        }
    };

    /**
     * Started on a plain thread but immediately posts back to the UI thread, so showBusiness with
     * the current mattersInfoResponse runs on the main thread.
     */
    Runnable uimain = new Runnable() {
        @Override
        public void run() {
            ContractApplyActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    showBusiness(mattersInfoResponse);
                }
            });
        }
    };

    /**
     * Renders a whole record. The presenter is asked, in a fixed order, for base text, order
     * number, lender and trustee, required evidence, status, addable evidence, status bar, edit
     * rights and the evidence list. showStatusBar and isModify receive the status, stage and
     * checkStatus fields as they stand at that moment.
     */
    private void showBusiness(MattersInfoResponse mattersInfoResponse) {
        if ("4".equals(mattersInfoResponse.getStatus()) || "5".equals(mattersInfoResponse.getStatus())) {
            if ("术前告知存证".equals(modelName)) {
                checklin.setVisibility(View.VISIBLE);
            } else {
                checklin.setVisibility(View.GONE);
            }
        } else {
            checklin.setVisibility(View.GONE);
        }
        presenter.showBusinessInfo(mattersInfoResponse);
        presenter.noChangeContent(mattersInfoResponse);
        presenter.getLenderAndTrustee(mattersInfoResponse);
        presenter.isFinishEvidence(mattersInfoResponse, p_evidebces, b_evidences, isNeed_ZGYY);
        presenter.getStatusAndStage(mattersInfoResponse, evidences_needs, evidences_has);
        presenter.canAddEvidence(mattersInfoResponse, evidences);
        presenter.showStatusBar(status, appstyle);
        presenter.isModify(isAdmin, isPermission, status, stage, checkStatus);
        presenter.refreshEvidence(mattersInfoResponse);
        presenter.refreshEvidenceListener();
        // The person adapter is built only once, using isDo, isAdmin and status from the first
        // render. Later renders only pass new role data and isDo through setData.
        if (personAdapter == null) {
            personAdapter = new PersonAdapter(this, isDo, isAdmin, status);
            presenter.bindPerson(personAdapter);
            presenter.refreshPersonListener();
            personAdapter.setOnPersonActionListener(this);
            personAdapter.setOnSubjectiveIntentionListener(this);
            personAdapter.setUpPersonEvidenceListener(this);
            personAdapter.setOnPerDownLoadListener(this);
            personAdapter.setOnDecPersonEvidenListener(this);
            personAdapter.setVedioAskListener(this);
            personAdapter.setPermission(isPermission);
            //到流程归档阶段栏 不设置监听器
            if ("1".equals(status) || "2".equals(status) || "10".equals(status)) {
                // Long-press deletion is wired only while status is "1", "2" or "10";
                // refreshPersonListener reapplies the same rule after later changes.
                personAdapter.setOnLongPersonClickListener(this);
            } else {
                personAdapter.setOnLongPersonClickListener(null);
            }
            rv_person_info.setAdapter(personAdapter);
            personAdapter.setData(mattersInfoResponse.getRoleListViews(), isDo);
        } else {
            personAdapter.setData(mattersInfoResponse.getRoleListViews(), isDo);
        }
        // Closes the "获取详情" loading dialog opened by onResume, after 200 ms.
        delayDismissProgressDialog();
    }

    /**
     * Reads the launch extras. init() goes first because the clause switch listener and the rest
     * of the page rely on the presenters and database it creates. The "isSubmit" preference is
     * reset to 0 on each launch.
     */
    @Override
    public void initVariables() {
        init();
        modelId = getIntent().getIntExtra("modelId", 0);
        modelName = getIntent().getStringExtra("modelName");
        createtime = getIntent().getStringExtra("createtime");
        isLocal = getIntent().getBooleanExtra("isLocal", true);
        SharedPreferencesUtils.setParam(this, "isSubmit", 0);
        forensicId = getIntent().getIntExtra("forensicId", 0);
        appstyle = getIntent().getStringExtra("appstyle");
        json = getIntent().getStringExtra("json");
        typeConfig=getIntent().getStringExtra("typeConfig");
        // Parsed here from the raw extra; when json is present, fromItem parses it again with
        // newlines removed and replaces this value.
        SeverConfig.businessModel = JSON.parseObject(json, BusinessModel.class);
        if(StringUtil.isNullOrEmpty(typeConfig)){
            typeConfig="";
        }
        s_open=(Switch) this.findViewById(R.id.s_open);
        // Each toggle sets clauseState and sends it with forensicId and uid; setClaustSuccess then
        // stores the returned clause path. The clause link is hidden in both branches.
        s_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    clauseState = "1";
                    //打开通用条款开关，调用接口
                    SetClauseRequest setClauseRequest = new SetClauseRequest(clauseState,forensicId,uid);
                    setclausePresenter.setClaust(setClauseRequest);
                    universality_clause.setVisibility(View.GONE);
                } else {
                    //关闭通用条款开关，调用接口
                    clauseState = "0";
                    SetClauseRequest setClauseRequest = new SetClauseRequest(clauseState,forensicId,uid);
                    setclausePresenter.setClaust(setClauseRequest);
                    universality_clause.setVisibility(View.GONE);

                }
            }
        });
        clerkUserName = getIntent().getStringExtra("clerkUserName");
        isPermission = getIntent().getBooleanExtra("isPermission", true);
        // Sets uid, isAdmin, status and stage, and splits the model's roles into
        // SeverConfig.roles_bind and roles_unbind. The block below needs that split.
        fromItem();
        // Only the first unbound role is used: its evidence list becomes p_evidebces and its
        // intention flag sets isNeed_ZGYY.
        if (SeverConfig.roles_unbind != null && SeverConfig.roles_unbind.size() > 0) {
            unbindRole = SeverConfig.roles_unbind.get(0);
            p_evidebces = unbindRole.getEvidences();
            if (unbindRole.isIntentionState()) {
                isNeed_ZGYY = true;
            }
        }
        // evidences points at the same list as b_evidences. The add-evidence popup therefore
        // offers the model's business evidence until callBackCanUseEvidence replaces it.
        if (SeverConfig.businessModel.getEvidences() != null && SeverConfig.businessModel.getEvidences().size() > 0) {
            b_evidences = SeverConfig.businessModel.getEvidences();
            evidences = b_evidences;
        }
    }

    /**
     * Binds views and listeners. It calls presenter.dataBind, so initVariables must have run
     * first.
     */
    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title);
        tv_bidstatus = findViewById(R.id.bidstatus);
        tv_Orderno = findViewById(R.id.Orderno);
        bn_outbid = findViewById(R.id.bn_outbid);
        bn_deposit_certificate = findViewById(R.id.bn_deposit_certificate);
        bn_deposit_certificate.setOnClickListener(this);
        tv_contract_info = findViewById(R.id.tv_contract_info);
        checklin = findViewById(R.id.checklin);
        ly_evidence = findViewById(R.id.ly_evidence);
        ly_order = findViewById(R.id.ly_order);
        rv_contract_records = findViewById(R.id.rv_contract_records);
        tv_contract_add_other_evidence = findViewById(R.id.tv_contract_add_other_evidence);
        universality_clause = findViewById(R.id.universality_clause);
        universality_clause.setOnClickListener(this);
        tvaddclaust=findViewById(R.id.tvaddclaust);
        tv_add_person = findViewById(R.id.tv_add_person);
        bn_submit=findViewById(R.id.bn_submit);
        bn_delete=findViewById(R.id.bn_delete);
        bn_delete.setOnClickListener(this);
        blendEvidenceAdapter = new BlendEvidenceAdapter(this);
        blendlayoutManager = new LinearLayoutManager(this);
        rv_contract_records.setLayoutManager(blendlayoutManager);
        rv_contract_records.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        blendEvidenceAdapter.setUpLoadPersonEvidenceListener(this);
        blendEvidenceAdapter.setOnDownEvidenceListener(this);
        rv_contract_records.setAdapter(blendEvidenceAdapter);
        rv_person_info = findViewById(R.id.rv_person_info);
        // The evidence section becomes visible only when the model defines business evidence.
        if(b_evidences!=null&&b_evidences.size()>0){
            ly_evidence.setVisibility(View.VISIBLE);
        }
        rl_auditResult = findViewById(R.id.rl_auditResult);
        tv_audit_business_result = findViewById(R.id.tv_audit_business_result);
        im_show_more = findViewById(R.id.im_show_more);
        im_show_more.setOnClickListener(this);
        rv_person_info.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        manager = new FullyLinearLayoutManager(this);
        rv_person_info.setLayoutManager(manager);
        rv_person_info.setHasFixedSize(true);
        checklin.setOnClickListener(this);
        bn_outbid.setOnClickListener(this);
        tv_contract_add_other_evidence.setOnClickListener(this);
        tv_add_person.setOnClickListener(this);
        bn_submit.setOnClickListener(this);
        // From here on modelName is the model title, and later comparisons with literal titles use
        // that value.
        modelName = SeverConfig.businessModel.getTitle();
        titleBar.setTitle(SeverConfig.businessModel.getTitle());
        // Without unbound roles there is nobody to add. noperson keeps the button hidden when
        // isModifyContract later shows other controls.
        if (SeverConfig.roles_unbind == null || SeverConfig.roles_unbind.size() == 0) {
            tv_add_person.setVisibility(View.GONE);
            noperson = true;
        }
        // Hands uid, createtime, the evidence adapter and isAdmin to the presenter before any data
        // is loaded.
        presenter.dataBind(uid, createtime, blendEvidenceAdapter, isAdmin);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cl_contract_apply_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending progress ticks, download messages and delayed dismiss runnables so none of
        // them runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When returning to the page while an upload is in progress, the last reported percent is
        // shown again. The detail refresh is skipped so the page does not reload mid-upload. If no
        // tick has arrived yet, 0% is shown.
        if (upLoading == 1) {
            if (mPercent == null) {
                mPercent = "0";
            }
            if (mProgressBarDialog == null) {
                configProgressbarCircleDialog();
            }
            mProgressBarDialog.showProgress(Integer.valueOf(mPercent), "当前进度为：" + Integer.valueOf(mPercent) + "%", animal);
            if (Integer.valueOf(mPercent) < 100) {
                mProgressBarDialog.showProgress(Integer.valueOf(mPercent), "当前进度为：" + Integer.valueOf(mPercent) + "%", animal);
                handler.sendEmptyMessageDelayed(100, 200);
            } else {
                mProgressBarDialog.showProgress(100, "完成", animal);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressBarDialog != null && mProgressBarDialog.isShowing()) {
                            mProgressBarDialog.dismiss();
                        }
                    }
                }, 200);
            }
            isRefresh = false;
        }
        // Reload path. A business with an id that is not yet local is fetched from the server.
        // Otherwise the local row found by userId and createtime is read. A local record in stage
        // "3", or with checkStatus "1", is refreshed from the server with upStage set so the
        // result merges into it. Any other local record is rendered directly through uimain.
        if (isRefresh) {
            if (loadProgressDialog != null) {
                loadProgressDialog.show();
                loadProgressDialog.setTvmsg("获取详情");
                // Present keys are cleared before the reload so the presenter rebuilds them from
                // fresh data.
                evidences_has.clear();
                if (forensicId != 0 && !isLocal) {
                    // uid is turned into an int through its decimal text; a value beyond the int
                    // range throws NumberFormatException.
                    GetMatterInfoRequest getMatterInfoRequest = new GetMatterInfoRequest(forensicId, Integer.parseInt(String.valueOf(uid)));
                    getMatterPresenter.getMatterInfo(getMatterInfoRequest);
                } else {
                    try {
                        // The first row matching this user and creation time holds the full record
                        // as JSON in matterJson.
                        createMatterDB = db.selector(CreateMatterDB.class).where("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime).findFirst();
                        // checkStatus and forensicId are taken from the stored record, so the
                        // refresh requests below and later server calls target the saved business.
                        mattersInfoResponse = JSON.parseObject(createMatterDB.getMatterJson(), MattersInfoResponse.class);
                        checkStatus = mattersInfoResponse.getCheckStatus();
                        forensicId = mattersInfoResponse.getId();
                        if ("3".equals(mattersInfoResponse.getStage())) {
                            upStage = true;
                            //更新已归档业务数据
                            GetMatterInfoRequest getMatterInfoRequest = new GetMatterInfoRequest(forensicId, Integer.parseInt(String.valueOf(uid)));
                            getMatterPresenter.getMatterInfo(getMatterInfoRequest);
                        } else {
                            if (checkStatus != null && "1".equals(checkStatus)) {
                                upStage = true;
                                GetMatterInfoRequest getMatterInfoRequest = new GetMatterInfoRequest(forensicId, Integer.parseInt(String.valueOf(uid)));
                                getMatterPresenter.getMatterInfo(getMatterInfoRequest);
                            } else {
                                //本地获取数据刷新页面
                                new Thread(uimain).start();
                            }
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Dispatches the page buttons. Each case only starts a dialog, a screen or a request; the
     * results come back through the callbacks.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bn_outbid:
                // Reloads on return, then offers the four uses. The choice comes back through
                // getCallback.
                isRefresh = true;
                strOutBidItem.clear();
                strOutBidItem.add("仲裁");
                strOutBidItem.add("诉讼");
                strOutBidItem.add("谈判");
                strOutBidItem.add("其他");
                showPopFormBottom(view, "请选择公证用途", "outBid");
                break;
            case R.id.universality_clause:
                //查看pdf文件
                Intent intent = new Intent(this, PdfActivity.class);
                intent.putExtra("clausePath", clausePath);
                startActivity(intent);
                break;
            case R.id.bn_delete:
                deleteBusiness();
                break;
            case R.id.checklin:
                Intent check_in = new Intent(this, CheckCertificateActivity.class);
                startActivity(check_in);
                break;
            case R.id.bn_deposit_certificate:
                Intent deposite = new Intent(this, DepositcertificateActivity.class);
                startActivity(deposite);
                break;
            case R.id.tv_add_person:
                // Only non-admin users may add persons. AddPersonActivity returning result code
                // 1000 triggers a reload in onActivityResult.
                if (!isAdmin){
                    Intent intent6 =new Intent(this,AddPersonActivity.class);
                    intent6.putExtra("createtime",createtime);
                    intent6.putExtra("modelId",modelId);
                    intent6.putExtra("appstyle",appstyle);
                    intent6.putExtra("json",json);
                    startActivityForResult(intent6,1000);
                }
                break;
            case R.id.tv_contract_add_other_evidence:
                selectItem(evidences, tv_contract_add_other_evidence);
                break;
            case R.id.bn_submit:
                // For every model except "术前告知存证", submitting needs a lender and a trustee,
                // meaning the info text must not contain "暂缺". It also needs no missing business
                // fields, as judged by presenter.vacantMsg.
                if(!"术前告知存证".equals(modelName)){
                    if(tv_contract_info.getText().toString().contains("暂缺")){
                        UIUtils.showToast(this,"请选择受托人贷款人");
                        return;
                    }
                    //检查当前业务欠缺信息
                    boolean vacant=presenter.vacantMsg(mattersInfoResponse);
                    if(vacant) {
                        UIUtils.showToast(this, "请先填写业务信息");
                        return;
                    }
                }
                // submitCode comes from backStatusAndStage. 0 sends the record for audit, with the
                // result in showCheckResult; any other value finishes it.
                if(submitCode==0){
                    loadProgressDialog.show();
                    loadProgressDialog.setTvmsg("提交审核");
                    FinishMatterRequest finishMatterRequest = new FinishMatterRequest(mattersInfoResponse.getId(), Integer.parseInt(String.valueOf(uid)));
                    submitCheckPresenter.submitCheck(finishMatterRequest);
                }else{
                    finishMetter();
                }
                break;
        }
    }
    //提交审核通过后
    private void finishMetter(){
        // Admins and other users hit different endpoints with the same request; the results arrive
        // in adminFinishMatterSuccess and finishMatterSuccess.
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("提交中");
        if (isAdmin) {
            FinishMatterRequest finishMatterRequest = new FinishMatterRequest(mattersInfoResponse.getId(), Integer.parseInt(String.valueOf(uid)));
            adminFinishMatterPresenter.adminFinishMatter(finishMatterRequest);
        } else {
            FinishMatterRequest finishMatterRequest = new FinishMatterRequest(mattersInfoResponse.getId(), Integer.parseInt(String.valueOf(uid)));
            finishMatterPresenter.finishMatter(finishMatterRequest);
        }
    }

    //提示框
    private PopupWindow window;

    /**
     * 显示popwindow选择证据
     * @param holderList
     * @param view
     */
    public void selectItem(List<Evidence> holderList, TextView view) {
        // Shows the evidence types in a bottom popup. Picking one marks it as business evidence
        // (evidence_type "0"), records its name and purpose and starts capture through doClick.
        // isRefresh is cleared so returning from the capture screen does not reload the page.
        LayoutInflater layoutInflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vPopWindow = layoutInflater.inflate(R.layout.pop_select_item,
                null, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView list = vPopWindow.findViewById(R.id.list_item);
        TextView itemTitle = vPopWindow.findViewById(R.id.itemTitle);
        itemTitle.setText("选择添加证据");
        Button btn_cancel = vPopWindow.findViewById(R.id.btn_cancel);

        ActionAdapter adapter = new ActionAdapter(this);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        adapter.setData(holderList);
        adapter.setOnActionListener(new ActionAdapter.ActionListener() {
            @Override
            public void OnActionClick(Evidence mEvidence) {
                isRefresh = false;
                evidence_type = "0";
                ContractApplyActivity.this.mEvidence = mEvidence;
                evidenceName = ContractApplyActivity.this.mEvidence.getName();
                evidencePurpose = ContractApplyActivity.this.mEvidence.getPurpose();
                doClick(ContractApplyActivity.this.mEvidence);
                window.dismiss();
            }
        });

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        vPopWindow.isInEditMode();
        window = new PopupWindow(vPopWindow, width, height);
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        // ARGB colour: black with alpha 0xb0, dimming the page behind the popup.
        ColorDrawable cd = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(cd);
        window.setAnimationStyle(R.style.take_photo_anim);

        // 在底部显示
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
    }


    //点击选择证据之后的分动作
    private void doClick(Evidence evidence) {
        //获取当前经纬度信息
        presenter.getLocaltion();
        //当前时间
        long timeDifference = SeverConfig.SeverTimeDifference;
        // Capture start text in server time: device milliseconds plus
        // SeverConfig.SeverTimeDifference. The location request above is answered through
        // showLocaltion, which stores the fix for the bean built when the capture returns.
        String starttimestring = DateUtils.stampToDate(String.valueOf(System.currentTimeMillis() + timeDifference));
        // Dispatch by evidence type: "PZ" opens CameraOptimizeActivity, "LY" LiveingRecording,
        // "LX" CamearVideoActivity, "YYQZ" screen recording and "SPJDQZ" the asker list. Admins
        // start nothing. mType is set first because setFilename and fixevidence read it when the
        // result returns.
        if ("PZ".equals(evidence.getType())) {
            if (!isAdmin) {
                mType = "PZ";
                Intent camear = new Intent(this, CameraOptimizeActivity.class);
                camear.putExtra("eType", "拍照取证");
                camear.putExtra("forensicId", forensicId);
                camear.putExtra("ishome", false);
                camear.putExtra("iswycz", false);
                camear.putExtra("starttimestring", starttimestring);
                startActivityForResult(camear, EVIDENCE_INFO);
            }
        } else if ("LY".equals(evidence.getType())) {
            if (!isAdmin) {
                mType = "LY";
                Intent recording = new Intent(this, LiveingRecording.class);
                recording.putExtra("eType", evidence.getName());
                recording.putExtra("forensicId", forensicId);
                recording.putExtra("isHomeFragment", false);
                startActivityForResult(recording, EVIDENCE_INFO);
            }
        } else if ("LX".equals(evidence.getType())) {
            if (!isAdmin) {
                mType = "LX";
                Intent recording = new Intent(this, CamearVideoActivity.class);
                recording.putExtra("forensicId", forensicId);
                recording.putExtra("modelName", modelName);
                recording.putExtra("no", no);
                recording.putExtra("address", "");
                recording.putExtra("name", "");
                recording.putExtra("uid", uid);
                recording.putExtra("clerkUserName", clerkUserName);
                recording.putExtra("obtainWay", obtainWay);
                recording.putExtra("evidenceType", mType);
                recording.putExtra("isHomeFragment", false);
                recording.putExtra("customerModelId", "0");
                recording.putExtra("eType", evidenceName);
                startActivityForResult(recording, EVIDENCE_INFO);
            }
        } else if ("YYQZ".equals(evidence.getType())) {
            if (!isAdmin) {
                mType = "YYQZ";
                DevicePermission(evidence.getName());
            }
        } else if ("SPJDQZ".equals(evidence.getType()) ) {
            //跳转到询问人列表
            if(!isAdmin){
                mType = "SPJDQZ";
                // Without a stored config every tool is enabled. The sponsor is the evidence's
                // coagent when it is set, otherwise "COMPANY".
                if(StringUtil.isNullOrEmpty(typeConfig)){
                    typeConfig= JSON.toJSONString(new ToolConfig("on","on","on"));
                }
                String sponsor="";
                if(evidence.getCoagent()!=null&&!"".equals(evidence.getCoagent())){
                    sponsor=evidence.getCoagent();
                }else{
                    sponsor="COMPANY";
                }
                goToAskerList(typeConfig,sponsor,evidence.getName());
            }

        }
    }

    /**
     * 跳转到询问人列表
     */
    private void goToAskerList(String toolConfig,String sponsor,String type){
        //询问人预留字段
        AskVedioTransferBean askVedioTransferBean=new AskVedioTransferBean();
        // Packs business data and the signed-in user's details from SeverConfig into
        // AskVedioTransferBean as JSON for VedioAskListActivity. The request code 10011 equals
        // EVIDENCE_INFO, so the result takes the same capture path in onActivityResult.
        askVedioTransferBean.setForensicId(mattersInfoResponse.getId());
        askVedioTransferBean.setNo(mattersInfoResponse.getNo());
        askVedioTransferBean.setAmount(mattersInfoResponse.getAmount());
        askVedioTransferBean.setUserName(SeverConfig.REL_NAME);
        askVedioTransferBean.setUid(uid);
        askVedioTransferBean.setAddress(mattersInfoResponse.getAddress());
        askVedioTransferBean.setCertNo(SeverConfig.CERT_NO);
        askVedioTransferBean.setPersionDID(SeverConfig.PersionDID);
        askVedioTransferBean.setCompanyName(SeverConfig.COMPANY_NAME);
        askVedioTransferBean.setMobile(SeverConfig.MOBILE);
        Intent intent = new Intent(this, VedioAskListActivity.class);
        intent.putExtra("askerJson", JSON.toJSONString(askVedioTransferBean));
        intent.putExtra("modelId",Long.parseLong(String.valueOf(modelId)));
        intent.putExtra("sponsor",sponsor);
        intent.putExtra("toolConfig",toolConfig);
        intent.putExtra("close",true);
        intent.putExtra("type",type);
        startActivityForResult(intent,10011);

    }

    /**
     * 执行静默录屏
     * @param eType
     */
    public void DevicePermission(String eType) {

        // Screen recording is started only on API 21 and above. It is started without a result, so
        // no evidence is processed here when it returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(this, ScreenRecordActivity.class);
            intent.putExtra("eType", eType);
            startActivity(intent);
        } else {
            UIUtils.showToast(this, "当前设备不支持");
        }
    }

    /**
     * 多选提示框
     */
    private void showPopFormBottom(View view, String title, String type) {
        // Bottom dialog listing strOutBidItem, anchored at bn_outbid. This activity is the
        // ReturnType listener, so the choice arrives in getCallback.
        new TakePhotoPopWinDialog(this, strOutBidItem, title, this).showAtLocation((View) view.findViewById(R.id.bn_outbid), Gravity.CENTER, 0, 0);
    }

    /**
     * Asks before deleting. A business that has a server id is deleted remotely, and the local row
     * goes in deleteFilefSuccess. A local-only business just loses its row and the screen closes.
     */
    private void deleteBusiness() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("请确认是否要删除整条业务!");
        builder.setTitle("业务删除");
        builder.setPositiveButton("删除业务", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (forensicId != 0) {
                    loadProgressDialog.show();
                    loadProgressDialog.setTvmsg("删除业务");
                    DeleteEvidenceRequest deleteEvidenceRequest = new DeleteEvidenceRequest(forensicId);
                    deleteEvidenceFilePresenter.deleteFile(deleteEvidenceRequest);
                } else {
                    try {
                        db.delete(createMatterDB);
                        finish();
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("暂不删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private Switch s_open;

    /**
     * Builds the database handle, the loading dialog, every presenter and the shared UploadManager
     * instance; the rest of the activity assumes these exist.
     */
    private void init() {
        db = BaseApplication.dbManager;
        sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        loadProgressDialog = new LoadProgressDialog(ContractApplyActivity.this, R.style.MyDialog);
        fileSizePresenter = new GetCDHTFileSizePresenter(this);
        getMatterPresenter = new GetCDHTMatterPresenter(this);
        finishMatterPresenter = new FinishMatterPresenter(this);
        voiceRecognizePresenter = new VoiceRecognizePresenter(this);
        participatorRnaPresenter = new ParticipatorRnaPresenter(this);
        setclausePresenter = new SetclausePresenter(this);
        adminFinishMatterPresenter = new AdminFinishMatterPresenter(this);
        downLoadPresenter = new BusinessDownLoadPresenter(this);
        deleteEvidenceFilePresenter = new DeleteEvidenceFilePresenter(this);
        submitCheckPresenter = new SubmitCheckPresenter(this);
        uploadMattersEvidenceNoFilePresenter = new UploadMattersEvidenceNoFilePresenter(this);
        participatorDownLoadPresenter = new ParticipatorDownLoadPresenter(this);
        presenter = new ContractApplyPresenter(this, this);
        uploadManager = UploadManager.getInstance();
    }


    //从列表传过来的数据
    private void fromItem() {
        // Without json, uid comes back from the "uid" preference and the method returns early,
        // leaving SeverConfig's role lists as they were. With json, uid, isAdmin, status and stage
        // come from the intent, and uid is stored for launches without json.
        if (json == null ||"".equals(json)) {
            Long saveUUID = Long.parseLong(SharedPreferencesUtils.getParam(this, "uid", "").toString());
            uid = saveUUID;
            return;
        } else {
            Intent intent = getIntent();
            uid = Long.parseLong(String.valueOf(intent.getIntExtra("uid", 0)));
            SharedPreferencesUtils.setParam(this, "uid", String.valueOf(uid));
            customerName = getIntent().getStringExtra("customerName");
            isAdmin = getIntent().getBooleanExtra("isAdmin", false);
            // customerName is stored only when it is non-empty; the %E placeholder in intention
            // texts reads it back.
            if (customerName != null && !"".equals(customerName)) {
                SharedPreferencesUtils.setParam(this, "customerName", customerName);
            }
            SharedPreferencesUtils.setParam(this, "uid", String.valueOf(uid));
            status = getIntent().getStringExtra("status");
            stage = getIntent().getStringExtra("stage");
            //去除json中的换行符，防止解析失败
            String jsonString = json.replaceAll("\n", "");
            BusinessModel businessModel = JSON.parseObject(jsonString, BusinessModel.class);
            SeverConfig.businessModel = null;
            SeverConfig.businessModel = businessModel;
        }
        // Both role lists are static and shared. They are emptied before each split so roles from
        // an earlier business do not remain.
        if (SeverConfig.roles_bind.size() != 0) {
            SeverConfig.roles_bind.clear();
        }
        if (SeverConfig.roles_unbind.size() != 0) {
            SeverConfig.roles_unbind.clear();
        }
        if (SeverConfig.businessModel.getRoles() != null && SeverConfig.businessModel.getRoles().size() > 0) {
            // Each role goes to roles_bind when isDatabind is true, otherwise to roles_unbind.
            for (int i = 0; i < SeverConfig.businessModel.getRoles().size(); i++) {
                if (SeverConfig.businessModel.getRoles().get(i).isDatabind()) {
                    SeverConfig.roles_bind.add(SeverConfig.businessModel.getRoles().get(i));
                } else {
                    SeverConfig.roles_unbind.add(SeverConfig.businessModel.getRoles().get(i));
                }
            }
        }
    }

    //获取时间戳
    private void getIkey(File file) {
        //计算接口调用前的摘要
        timedigest = DigestUtil.getFileDigest(file, "SHA1");
        // Starts time-signing one file. Its SHA1 digest is stored in the first bean and sent with
        // the file path, and the reply arrives asynchronously in getTimeSign's callback.
        evidenceCommonBean.setTimedigest(timedigest);
        GetTimeSignRequest getTimeSignRequest = new GetTimeSignRequest(timedigest, "102010", file.getPath());
        getTimeSign(getTimeSignRequest);
    }

    //接口调用获取信息
    public void getTimeSign(GetTimeSignRequest getTimeSignRequest) {
        // Requests a time signature. A reply without a body returns with no further action.
        // retCode 0 stores the signature and hands the beans to presenter.evidenceTimeStemp. Any
        // other code, or a network failure, closes the dialog and offers a retry.
        GetTimeSignServise getTimeSignServise = OkHttpUtils.getJsonInstance().create(GetTimeSignServise.class);
        getTimeSignServise.getTimeSign(getTimeSignRequest).enqueue(new retrofit2.Callback<GetTimeSignReponse>() {
            @Override
            public void onResponse(Call<GetTimeSignReponse> call, Response<GetTimeSignReponse> response) {
                if (response.body() == null) {
                    return;
                } else {
                    if (response.body().getRetCode() == 0) {
                        // For a two-file package (e_Type "2"), the second file is signed only
                        // after the first reply arrives. actionSecond tells which reply this is,
                        // and only the second reply saves both beans. actionSecond is reset in
                        // setFilename when a new two-file capture starts.
                        if (e_Type.equals("2")) {
                            if (!actionSecond) {
                                timeStamp = response.body().getData().getTimeSign();
                                timedigest1 = DigestUtil.getFileDigest(new File(mPath1), "SHA1");
                                evidenceCommonBean.setTimesign(timeStamp);
                                evidenceCommonBean1.setTimedigest(timedigest1);
                                actionSecond = true;
                                GetTimeSignRequest getTimeSignRequest = new GetTimeSignRequest(timedigest1, "102010", mPath1);
                                getTimeSign(getTimeSignRequest);
                            } else {
                                timeStamp1 = response.body().getData().getTimeSign();
                                evidenceCommonBean1.setTimesign(timeStamp1);
                                presenter.evidenceTimeStemp(getApplicationContext(), evidenceCommonBean, evidenceCommonBean1,mattersInfoResponse,mRoleInfo);
                            }
                        } else {
                            // Single-file case: one signature completes the first bean before both
                            // beans go to the presenter.
                            timeStamp = response.body().getData().getTimeSign();
                            evidenceCommonBean.setTimesign(timeStamp);
                            evidenceCommonBean.setTimedigest(timedigest);
                            presenter.evidenceTimeStemp(getApplicationContext(), evidenceCommonBean, evidenceCommonBean1,mattersInfoResponse,mRoleInfo);
                        }
                    } else {
                        //弹出提示框
                        loadProgressDialog.dismiss();
                        showblock();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetTimeSignReponse> call, Throwable t) {
                UIUtils.showErrorToast(ContractApplyActivity.this, t);
                loadProgressDialog.dismiss();
                showblock();
            }

        });
    }

    //时间戳获取不成功的弹框提示
    private void showblock() {
        // Modal retry dialog that cannot be dismissed by back or outside taps. Confirming signs
        // mPath again from the start; cancelling deletes the file at mPath.
        new AlertDialog.Builder(this).setTitle("时间戳获取失败")
                .setMessage("当前网络不佳，请重试!")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadProgressDialog.show();
                        loadProgressDialog.setTvmsg("获取时间戳");
                        getIkey(new File(mPath));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        new File(mPath).delete();
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void getFileSizeResult(FileResult fileResult) {
        // Server reply to the remote-size query made before resuming. A size of -1 sends the whole
        // local file from chunk 1 with no remote path. Otherwise UpLoadUtils.getChunck turns the
        // size into a chunk count and the upload restarts at the next chunk, so a count of 3
        // restarts at chunk 4. When UpLoadUtils.compareSize returns true, nothing is sent,
        // upLoading drops to 0 and the dialog closes.
        upLoading = 1;
        if (fileResult.getFileSize() == -1) {
            if ("1".equals(UpLoadType)) {
                UpLoadUtils.upLoadFile(uploadManager, "up", mMattersEvidence.getLocalFile(), null, SeverConfig.APP_HOST, 1, this);
            } else {
                if (mRoleEvidence.getLocalEfFile() != null) {
                    UpLoadUtils.upLoadFile(uploadManager, "up", mRoleEvidence.getLocalEfFile(), null, SeverConfig.APP_HOST, 1, this);
                } else {
                    UpLoadUtils.upLoadFile(uploadManager, "up", mRoleEvidence.getLocalFile(), null, SeverConfig.APP_HOST, 1, this);
                }
            }
        } else {
            int chunchs = 0;
            chunchs = UpLoadUtils.getChunck(fileResult.getFileSize());
            if ("1".equals(UpLoadType)) {
                String localpath = mMattersEvidence.getLocalFile();
                String remotePath = mMattersEvidence.getFilepath();
                boolean detele = UpLoadUtils.compareSize(fileResult.getFileSize(), localpath);
                if (!detele) {
                    UpLoadUtils.upLoadFile(uploadManager, "up", localpath, remotePath, SeverConfig.APP_HOST, chunchs + 1, this);
                } else {
                    upLoading = 0;
                    if (mProgressBarDialog != null && mProgressBarDialog.isShowing()) {
                        mProgressBarDialog.dismiss();
                    }
                }
            } else {
                String localpath = "";
                String remotePath = "";
                if (mRoleEvidence.getLocalEfFile() != null) {//上传文件优先为加过数字签名后的文件,否则上传录制原文件
                    localpath = mRoleEvidence.getLocalEfFile();
                    remotePath = mRoleEvidence.getEfFilepath();
                } else {
                    localpath = mRoleEvidence.getLocalFile();
                    remotePath = mRoleEvidence.getFilepath();
                }
                boolean detele = UpLoadUtils.compareSize(fileResult.getFileSize(), localpath);
                if (!detele) {
                    UpLoadUtils.upLoadFile(uploadManager, "up", localpath, remotePath, SeverConfig.APP_HOST, chunchs + 1, this);
                } else {
                    upLoading = 0;
                    if (mProgressBarDialog != null && mProgressBarDialog.isShowing()) {
                        mProgressBarDialog.dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void getFileSizeFail(Throwable t) {
        delayDismissProgressDialog();
        UIUtils.showErrorToast(this, t);
    }

    @Override
    public void getMatterInfoResult(MattersInfoResponse mattersInfoResponse) {
        // Server details arrived, and isLocal becomes true so later resumes read the local row.
        // Apart from the "SMRZ" style, which stores nothing locally, the data is merged into the
        // current local record when upStage is set. Otherwise it is saved as a new row keyed by
        // the server's creation time, with style, code, clerk and model filled in.
        isLocal = true;
        clausePath = mattersInfoResponse.getClausePath();
        clauseState = mattersInfoResponse.getClauseState();
        if ("4".equals(mattersInfoResponse.getStatus()) || "5".equals(mattersInfoResponse.getStatus())) {
            if ("术前告知存证".equals(modelName)) {
                checklin.setVisibility(View.VISIBLE);
            } else {
                checklin.setVisibility(View.GONE);
            }
        } else {
            checklin.setVisibility(View.GONE);
        }
        if (!"SMRZ".equals(appstyle)) {
            if (upStage) {
                presenter.upLocalData(mattersInfoResponse, this.mattersInfoResponse);
            } else {
                createtime = mattersInfoResponse.getCreateTime();
                createMatterDB = new CreateMatterDB();
                createMatterDB.setAppstyle(appstyle);

                createMatterDB.setScode(SeverConfig.SCODE);
                if (clerkUserName != null && !"".equals(clerkUserName)) {
                    createMatterDB.setUserName(clerkUserName);
                } else {
                    createMatterDB.setUserName("");
                }
                createMatterDB.setModelId(modelId);
                if (modelName != null) {
                    createMatterDB.setModelName(modelName);
                } else {
                    createMatterDB.setModelName("");
                }
                presenter.newLocalData(mattersInfoResponse, createMatterDB);
            }
        }
    }

    @Override
    public void getMatterInfoError(Throwable t) {
        delayDismissProgressDialog();
        UIUtils.showErrorToast(this, t);
    }

    @Override
    public void finishMatterSuccess(FinishMatterResponse finishMatterResponse) {
        // After a finish, notarystore_flg "1" moves the record to stage "2", status "4" and shows
        // the notarize button. Any other flag moves it to stage "3", status "5" and copies the
        // notary time and type from the response. The order number is copied either way. The
        // notaryDtime and orderno columns are written only when both values are present.
        if (finishMatterResponse != null) {
            bn_deposit_certificate.setVisibility(View.VISIBLE);
            bn_submit.setVisibility(View.GONE);
            //取推过转公证状态
            String notarystoreFlg = mattersInfoResponse.getNotarystore_flg();
            String stages = null;
            String statuss = null;
            if ("1".equals(notarystoreFlg)) {//否推过
                bn_outbid.setVisibility(View.VISIBLE);
                stages = "2";//正在转公证
                statuss = "4";//正在转公证
            } else {
                mattersInfoResponse.setNotary_dtime(finishMatterResponse.getNotary_dtime());
                mattersInfoResponse.setNotary_type(finishMatterResponse.getNotary_type());
                stages = "3";//不用转 直接结束
                statuss = "5";
            }
            mattersInfoResponse.setOrderno(finishMatterResponse.getOrderno());
            mattersInfoResponse.setStage(stages);
            mattersInfoResponse.setStatus(statuss);
            try {
                if (mattersInfoResponse.getOrderno() != null && mattersInfoResponse.getNotary_dtime() != null) {
                    db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)), new KeyValue("stage", stages), new KeyValue("status", statuss), new KeyValue("notaryDtime", mattersInfoResponse.getNotary_dtime()), new KeyValue("orderno", mattersInfoResponse.getOrderno()));
                } else {
                    db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)), new KeyValue("stage", stages), new KeyValue("status", statuss));
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            UIUtils.showToast(this, "提交成功");
            // Recomputes the display. showStatusBar and isModify receive the status, stage and
            // checkStatus fields, not the local stages and statuss just written to the record.
            presenter.getStatusAndStage(mattersInfoResponse, evidences_needs, evidences_has);
            presenter.showStatusBar(status, appstyle);
            presenter.isModify(isAdmin, isPermission, status, stage, checkStatus);
            presenter.refreshPersonEvidence(mattersInfoResponse, isDo);
            presenter.refreshPersonListener();
            presenter.refreshEvidenceListener();
            // The notarize button is hidden unless the business goes on to notarization.
            if (!"1".equals(notarystoreFlg)) {
                bn_outbid.setVisibility(View.GONE);
            }
            delayDismissProgressDialog();
        }
    }

    @Override
    public void finishMatterFailure(Throwable t) {
        delayDismissProgressDialog();
        UIUtils.showErrorToast(this, t);
    }

    @Override
    public void voiceRecognizeSuccess(VoiceRecognizeResponse voiceRecognizeResponse) {
        // Handles the speech check of an intention video. On success the person's intention state
        // becomes "3" and the status becomes up_status. A failed check or an empty response resets
        // that state to "0", removes the uploaded evidence from the role lists and sets status
        // "1". Stage becomes "0" in every case, and the JSON and status column are then saved
        // together.
        if (voiceRecognizeResponse != null) {
            if (voiceRecognizeResponse.getRetCode() == 0) {
                UIUtils.showToast(this, "语音识别成功");
                //意愿视频变成完成
                for (int i = 0; i < mattersInfoResponse.getRoleListViews().size(); i++) {
                    // Persons are matched by personInfoId, so every role entry with the same id is
                    // updated.
                    if (mRoleInfo.getPersonInfoId() == mattersInfoResponse.getRoleListViews().get(i).getPersonInfoId()) {
                        mattersInfoResponse.getRoleListViews().get(i).setIntentionState("3");
                    }
                }
                mattersInfoResponse.setStatus(up_status);
                mattersInfoResponse.setStage("0");
            } else {
                UIUtils.showToast(this, "语音识别失败");
                //删除脏数据
                for (int i = 0; i < mattersInfoResponse.getRoleListViews().size(); i++) {
                    if (mRoleInfo.getPersonInfoId() == mattersInfoResponse.getRoleListViews().get(i).getPersonInfoId()) {
                        mattersInfoResponse.getRoleListViews().get(i).setIntentionState("0");
                    }
                    // Removes role evidence entries carrying the id of the evidence that was just
                    // uploaded.
                    for (int j = 0; j < mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().size(); j++) {
                        if (mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).getId() == mRoleEvidence.getId()) {
                            mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().remove(j);
                        }
                    }
                }
                mattersInfoResponse.setStatus("1");
                mattersInfoResponse.setStage("0");
            }
        } else {
            UIUtils.showToast(this, "语音识别失败");
            //删除脏数据
            for (int i = 0; i < mattersInfoResponse.getRoleListViews().size(); i++) {
                if (mRoleInfo.getPersonInfoId() == mattersInfoResponse.getRoleListViews().get(i).getPersonInfoId()) {
                    mattersInfoResponse.getRoleListViews().get(i).setIntentionState("0");
                }
                for (int j = 0; j < mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().size(); j++) {
                    if (mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).getId() == mRoleEvidence.getId()) {
                        mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().remove(j);
                    }
                }
            }
            mattersInfoResponse.setStatus("1");
            mattersInfoResponse.setStage("0");
        }
        try {
            // The status column is written with the same status as the JSON.
            db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)), new KeyValue("status", mattersInfoResponse.getStatus()));
        } catch (DbException e) {
            e.printStackTrace();
        }
        presenter.isFinishEvidence(mattersInfoResponse, p_evidebces, b_evidences, isNeed_ZGYY);
        presenter.getStatusAndStage(mattersInfoResponse, evidences_needs, evidences_has);
        presenter.refreshPersonEvidence(mattersInfoResponse, isDo);
        delayDismissProgressDialog();
    }

    @Override
    public void voiceRecognizeFailure(Throwable t) {
        // A socket timeout only shows the error and leaves the record unchanged. Any other error
        // rolls back like a failed check, but only within the matching person's evidence list.
        // Only the JSON column is written in that case.
        UIUtils.showErrorToast(this, t);
        if (!(t instanceof SocketTimeoutException)) {
            for (int i = 0; i < mattersInfoResponse.getRoleListViews().size(); i++) {
                if (mRoleInfo.getPersonInfoId() == mattersInfoResponse.getRoleListViews().get(i).getPersonInfoId()) {
                    mattersInfoResponse.getRoleListViews().get(i).setIntentionState("0");
                }
                if (mRoleEvidence.getPersonInfoId() == mattersInfoResponse.getRoleListViews().get(i).getPersonInfoId()) {
                    for (int j = 0; j < mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().size(); j++) {
                        if (mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().get(j).getId() == mRoleEvidence.getId()) {
                            mattersInfoResponse.getRoleListViews().get(i).getRoleEvidences().remove(j);
                        }
                    }
                }
            }
            mattersInfoResponse.setStatus("1");
            mattersInfoResponse.setStage("0");
            try {
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)));
            } catch (DbException e) {
                e.printStackTrace();
            }
            presenter.isFinishEvidence(mattersInfoResponse, p_evidebces, b_evidences, isNeed_ZGYY);
            presenter.getStatusAndStage(mattersInfoResponse, evidences_needs, evidences_has);
            presenter.refreshPersonEvidence(mattersInfoResponse, isDo);
        }
        delayDismissProgressDialog();
    }

    @Override
    public void participatorRnaSuccess(ParticipatorRnaResponse participatorRnaResponse) {
        // Face check result: codes "2" and "4" pass. A pass continues to the intention recording,
        // or finishes the business for the "SMRZ" style. A fail shows a message, and the "SMRZ"
        // style finishes the business even then, as it also does on a request failure.
        delayDismissProgressDialog();
        if ("2".equals(participatorRnaResponse.getRncResultCode()) || "4".equals(participatorRnaResponse.getRncResultCode())) {
            //跳转到下一活动
            if ("SMRZ".equals(appstyle)) {
                finishMetter();
            } else {
                skipMediaRecorderActivity();
            }
        } else {
            if ("SMRZ".equals(appstyle)) {
                finishMetter();
            }
            UIUtils.showToast(this, "人脸验证失败");
        }
    }

    @Override
    public void participatorRnaFailure(Throwable t) {
        delayDismissProgressDialog();
        if ("SMRZ".equals(appstyle)) {
            finishMetter();
        }
        UIUtils.showErrorToast(this, t);
    }

    @Override
    public void setClaustSuccess(SetClauseReponse reponse) {
        // Only the returned clause document path is kept; clauseState was already set by the
        // switch.
        clausePath = reponse.getClausePath();
    }

    @Override
    public void setClaustFailure(Throwable t) {

    }

    @Override
    public void adminFinishMatterSuccess(FinishMatterResponse finishMatterResponse) {
        // Admin variant of finishMatterSuccess, with the same stage and status mapping. The order
        // number is not copied from the response, and the deposit certificate and notarize buttons
        // are left as they were apart from the "1" flag case.
        if (finishMatterResponse != null) {
            bn_submit.setVisibility(View.GONE);
            //取推过转公证状态
            String notarystoreFlg = mattersInfoResponse.getNotarystore_flg();
            String stages = null;
            String statuss = null;
            if ("1".equals(notarystoreFlg)) {
                bn_outbid.setVisibility(View.VISIBLE);
                //默认已存证
                stages = "2";
                statuss = "4";
            } else {
                mattersInfoResponse.setNotary_dtime(finishMatterResponse.getNotary_dtime());
                mattersInfoResponse.setNotary_type(finishMatterResponse.getNotary_type());
                statuss = "5";
                stages = "3";
            }
            mattersInfoResponse.setStage(stages);
            mattersInfoResponse.setStatus(statuss);
            try {
                if (mattersInfoResponse.getOrderno() != null && mattersInfoResponse.getNotary_dtime() != null) {
                    db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)), new KeyValue("stage", stages), new KeyValue("status", statuss), new KeyValue("notaryDtime", mattersInfoResponse.getNotary_dtime()), new KeyValue("orderno", mattersInfoResponse.getOrderno()));
                } else {
                    db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)), new KeyValue("stage", stages), new KeyValue("status", statuss));
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            presenter.getStatusAndStage(mattersInfoResponse, evidences_needs, evidences_has);
            presenter.showStatusBar(status, appstyle);
            presenter.isModify(isAdmin, isPermission, status, stage, checkStatus);
            presenter.refreshPersonEvidence(mattersInfoResponse, isDo);
            presenter.refreshPersonListener();
            presenter.refreshEvidenceListener();
            delayDismissProgressDialog();
            UIUtils.showToast(this, "提交成功");
        }
    }

    @Override
    public void adminFinishMatterFailure(Throwable t) {
        delayDismissProgressDialog();
        UIUtils.showErrorToast(this, t);
    }

    @Override
    public void downLoadSuccess(ResponseBody body) {
        // The body is written on a new thread so the disk work stays off the main thread;
        // networkTask shows the dialog through the handler.
        downBody = body;
        new Thread(networkTask).start();
    }

    @Override
    public void downLoadFailure(Throwable t) {
        delayDismissProgressDialog();
        UIUtils.showErrorToast(this, t);
    }

    @Override
    public void deleteFilefSuccess(DeleteEvidenceResponse deleteEvidenceResponse) {
        // The "isNeedRefresh" preference is set whatever the result. The local row is deleted and
        // the page closes only when retCode is "0".
        delayDismissProgressDialog();
        SharedPreferencesUtils.setParam(this, "isNeedRefresh", "true");
        if (deleteEvidenceResponse.getRetCode().equals("0")) {
            try {
                db.delete(createMatterDB);
            } catch (DbException e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    @Override
    public void deleteFileFailure(Throwable t) {
        delayDismissProgressDialog();
        UIUtils.showErrorToast(this, t);
    }

    //提交审核
    @Override
    public void showCheckResult(SubmitCheckRespose submitCheckRespose) {
        // Stores the new audit state in the record and in its checkStatus column. The view update
        // is posted to the UI thread, where the audit box shows "业务审核中".
        mattersInfoResponse.setCheckStatus(submitCheckRespose.getData().getCheckStatus());
        try {
            db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)), new KeyValue("checkStatus", submitCheckRespose.getData().getCheckStatus()));
        } catch (DbException e) {
            e.printStackTrace();
        }
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_auditResult.setVisibility(View.VISIBLE);
                tv_audit_business_result.setText("业务审核中");
                presenter.getStatusAndStage(mattersInfoResponse, evidences_needs, evidences_has);
                presenter.showStatusBar(status, appstyle);
                presenter.isModify(isAdmin, isPermission, status, stage, checkStatus);
                presenter.refreshPersonEvidence(mattersInfoResponse, isDo);
                presenter.refreshPersonListener();
                presenter.refreshEvidenceListener();
            }
        });
        delayDismissProgressDialog();

    }

    @Override
    public void showCheckFailure(Throwable t) {
        UIUtils.showErrorToast(this, t);
        delayDismissProgressDialog();
    }


    @Override
    public void uploadMattersEvidenceSuccess(UploadMattersEvidenceResponse response) {
        // On retCode 0 the presenter writes the server evidence id into the record, which is then
        // saved with up_status and redrawn. Other codes only close the dialog.
        if (response.getRetCode() == 0) {
            try {
                mattersInfoResponse = presenter.setMatterEvidenceId(response, mattersInfoResponse, mMattersEvidence, up_status);
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)), new KeyValue("status", up_status));
                presenter.isFinishEvidence(mattersInfoResponse, p_evidebces, b_evidences, isNeed_ZGYY);
                presenter.refreshEvidence(mattersInfoResponse);
                presenter.getStatusAndStage(mattersInfoResponse, evidences_needs, evidences_has);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        delayDismissProgressDialog();
    }

    @Override
    public void uploadMattersEvidenceFailure(Throwable t) {
        UIUtils.showErrorToast(this, t);
        delayDismissProgressDialog();
        if (mProgressBarDialog != null && mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
    }

    @Override
    public void uploadParticipatorEvidenceResult(UploadParticipatorEvidenceResponse response) {
        // setPersonEvidenceId returns the record with the server id filled in, and it becomes the
        // working copy before anything else reads it. An intention video ("ZGYY") then goes to
        // speech recognition unless the returned id is 0. Any other evidence type saves the record
        // with up_status and refreshes.
        mattersInfoResponse = presenter.setPersonEvidenceId(response, mattersInfoResponse, mRoleInfo, mRoleEvidence);
        if ("ZGYY".equals(mRoleEvidence.getPartorType())) {
            loadProgressDialog.show();
            loadProgressDialog.setTvmsg("语音识别");
            if (response.getId() != 0) {
                // %P is always replaced by the person name. After that, only the first of %E, %B,
                // %T and %R found, checked in that order, is replaced. For example, "%P owes %B"
                // with name N and lender L becomes "N owes L".
                if (!"".equals(intentionText)) {
                    intentionText = intentionText.replace("%P", mRoleInfo.getName());
                    if (intentionText.contains("%E")) {
                        intentionText = intentionText.replace("%E", SharedPreferencesUtils.getParam(this, "customerName", "").toString());
                    } else if (intentionText.contains("%B")) {
                        intentionText = intentionText.replace("%B", lender);
                    } else if (intentionText.contains("%T")) {
                        intentionText = intentionText.replace("%T", trustee);
                    } else if (intentionText.contains("%R")) {
                        intentionText = intentionText.replace("%R", mRoleInfo.getRole());
                    }
                }
                VoiceRecognizeRequest voiceRecognizeRequest = new VoiceRecognizeRequest(response.getId(), response.getPersonInfoId(), intentionText);
                voiceRecognizePresenter.voiceRecognize(voiceRecognizeRequest);
            } else {
                delayDismissProgressDialog();
            }
        } else {
            try {
                mattersInfoResponse.setStatus(up_status);
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)), new KeyValue("status", up_status));
            } catch (DbException e) {
                e.printStackTrace();
            }
            presenter.isFinishEvidence(mattersInfoResponse, p_evidebces, b_evidences, isNeed_ZGYY);
            presenter.getStatusAndStage(mattersInfoResponse, evidences_needs, evidences_has);
            presenter.refreshPersonEvidence(mattersInfoResponse, isDo);
            delayDismissProgressDialog();
        }
    }

    @Override
    public void uploadParticipatorEvidenceFail(Throwable t) {
        UIUtils.showErrorToast(this, t);
        delayDismissProgressDialog();
        if (mProgressBarDialog != null && mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
    }

    /**
     * refreshSVP and showSVP both show the loading dialog with the given text; closeSVP hides it
     * at once.
     */
    @Override
    public void refreshSVP(String msg) {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg(msg);
    }

    @Override
    public void showSVP(String msg) {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg(msg);
    }

    @Override
    public void closeSVP() {
        loadProgressDialog.dismiss();
    }

    /**
     * Stores the fix requested in doClick for the next evidence bean.
     */
    @Override
    public void showLocaltion(double longitude, double latitude, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.localtionAddress = address;
    }

    @Override
    public void showSelectDiogle(MattersInfoResponse mattersInfoResponse, RoleInfo roleInfo, RoleEvidence roleEvidence, MattersEvidence mattersEvidence) {
        // Receives the record and the item to act on. A person evidence also sets mRoleInfo and
        // mRoleEvidence; for a "SPJDQZ" capture the method stops there, so a business evidence
        // passed alongside is ignored. mType must already be set when a person evidence arrives.
        this.mattersInfoResponse = mattersInfoResponse;
        if (roleEvidence != null) {
            mRoleInfo = roleInfo;
            mRoleEvidence = roleEvidence;
            if(mType.equals("SPJDQZ")){
                return;
            }
        }
        if(mattersEvidence!=null){
            mMattersEvidence = mattersEvidence;
        }
    }

    @Override
    public void refreshData(MattersInfoResponse mattersInfoResponse) {
        // Takes a presenter-updated record and recomputes required and present evidence without
        // redrawing the lists.
        this.mattersInfoResponse = mattersInfoResponse;
        presenter.isFinishEvidence(mattersInfoResponse, p_evidebces, b_evidences, isNeed_ZGYY);
        presenter.getStatusAndStage(mattersInfoResponse, evidences_needs, evidences_has);
    }

    @Override
    public void showBaseInfo(String info) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_contract_info.setText(info);
            }
        });
    }

    @Override
    public void callBackCanUseEvidence(List<Evidence> evidences) {
        // An empty list hides the add-evidence link and the clause controls; a null list leaves
        // them unchanged.
        this.evidences = evidences;
        if (evidences != null && evidences.size() == 0) {
            tv_contract_add_other_evidence.setVisibility(View.GONE);
            s_open.setVisibility(View.GONE);
            tvaddclaust.setVisibility(View.GONE);
        }
    }

    /**
     * Counts equal pairs between the two lists and returns true when the count equals the size of
     * the first list. Callers pass needs first. Needs [a, b] with has [a, b, c] gives 2 of 2,
     * which is true; has [a] gives 1 of 2, which is false. A key present twice in the second list
     * counts twice, so needs [a] with has [a, a] gives false.
     */
    private boolean isFinish(ArrayList<String> has, ArrayList<String> needs) {
        int num = 0;
        for (int i = 0; i < has.size(); i++) {
            for (int j = 0; j < needs.size(); j++) {
                if (has.get(i).equals(needs.get(j))) {
                    num++;
                }
            }
        }
        return num == has.size() ? true : false;

    }

    @Override
    public void isFinish(ArrayList<String> evidences_has, ArrayList<String> evidences_needs, boolean existSubjective) {
        // Keeps the presenter's list objects themselves, so later additions in the upload handlers
        // change these same lists.
        this.evidences_has = evidences_has;
        this.evidences_needs = evidences_needs;
    }

    @Override
    public void showStatusBar(String status) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_bidstatus.setText(status);
            }
        });
    }

    @Override
    public void backStatusAndStage(String checkStatus, String status, String stage) {
        // Stores the audit state, status and stage, then sets bn_submit on the UI thread. The
        // button is hidden for status "1". For status "2", checkStatus "0" or "3" requests an
        // audit and "1" hides the button. "2" and "4" finish the business, labelled "提交存证" when
        // notarystore_flg is "1" and "提交" otherwise. Any other value finishes with "提交".
        this.checkStatus = checkStatus;
        this.status = status;
        this.stage = stage;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //已保存
                if ("1".equals(status)) {
                    bn_submit.setVisibility(View.GONE);
                }
                if ("2".equals(status)) {
                    bn_submit.setVisibility(View.VISIBLE);
                    if ("0".equals(ContractApplyActivity.this.checkStatus) || "3".equals(ContractApplyActivity.this.checkStatus)) {
                        bn_submit.setText("提交审核");
                        submitCode=0;
                    } else if ("2".equals(ContractApplyActivity.this.checkStatus)) {     //提交审核为2 即是审核通过可以公证为公证
                        if ("1".equals(mattersInfoResponse.getNotarystore_flg())) {//否出证为1 是公证的
                            bn_submit.setText("提交存证");
                        } else {//否出证为0 出证的 公证是非公证
                            bn_submit.setText("提交");
                        }
                        submitCode=1;
                    } else if("1".equals(ContractApplyActivity.this.checkStatus)){//提交审核为1   审核中
                        bn_submit.setVisibility(View.GONE);
                    }else if("4".equals(ContractApplyActivity.this.checkStatus)){ //提交审核为4 审核不通过
                        submitCode=1;
                        if ("1".equals(mattersInfoResponse.getNotarystore_flg())) {//否出证为1 是公证的
                            bn_submit.setText("提交存证");
                        } else {//否出证为0 出证的 公证是非公证
                            bn_submit.setText("提交");
                        }
                    }else{
                        submitCode=1;
                        bn_submit.setText("提交");
                    }
                }
                // The audit box shows the remark for status "10", the check message for
                // checkStatus "3", and fixed texts for "1" and "2". Each slash becomes ";" plus a
                // line break, so "a/b" shows as two lines.
                if ("10".equals(status) || "1".equals(ContractApplyActivity.this.checkStatus) || "2".equals(ContractApplyActivity.this.checkStatus) || "3".equals(ContractApplyActivity.this.checkStatus)) {
                    rl_auditResult.setVisibility(View.VISIBLE);
                    String audit_result = "";
                    if ("10".equals(status)) {
                        audit_result = mattersInfoResponse.getRemark();
                    } else if ("3".equals(ContractApplyActivity.this.checkStatus)) {
                        audit_result = mattersInfoResponse.getCheckMessage();
                    } else if ("1".equals(ContractApplyActivity.this.checkStatus)) {
                        audit_result = "业务审核中";
                    } else if ("2".equals(ContractApplyActivity.this.checkStatus)) {
                        audit_result = "审核成功";
                    }
                    if (audit_result != null) {
                        audit_result = audit_result.replace("/", ";\n");
                        tv_audit_business_result.setText(audit_result);
                    }
                    if ("10".equals(status)) {
                        bn_submit.setVisibility(View.VISIBLE);
                    }
                }

                // Stage "2" with notarystore_flg "1" makes the notarize button visible.
                if ("2".equals(stage) && "1".equals(mattersInfoResponse.getNotarystore_flg())) {
                    bn_outbid.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void isModifyContract(boolean isModify) {
        // Shows or hides editing controls on the UI thread. Editable records get add-person
        // (except under the "使用在先权利证明" model), add-evidence when the model has business evidence,
        // and delete. The clause switch stays hidden either way. bn_submit is shown for license
        // code "SXGZGZ" and otherwise hidden at status "1". Read-only records lose all of these
        // and show the deposit certificate button.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isModify) {
                    if(!"使用在先权利证明".equals(modelName)) {
                        tv_add_person.setVisibility(View.VISIBLE);
                    }
                    if(b_evidences.size()==0){
                        tv_contract_add_other_evidence.setVisibility(View.GONE);
                        s_open.setVisibility(View.GONE);
                        tvaddclaust.setVisibility(View.GONE);
                    }else{
                        tv_contract_add_other_evidence.setVisibility(View.VISIBLE);
                        s_open.setVisibility(View.GONE);
                        tvaddclaust.setVisibility(View.GONE);
                    }
                    isDo = true;
                    bn_delete.setVisibility(View.VISIBLE);
                    //是律师助理的话 则展示
                    if ("SXGZGZ".equalsIgnoreCase(SharedPreferencesUtils.getParam(ContractApplyActivity.this,"licenseCode","").toString())){
                        bn_submit.setVisibility(View.VISIBLE);
                    }else{
                        if ("1".equals(status)){
                            bn_submit.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tv_add_person.setVisibility(View.GONE);
                    tv_contract_add_other_evidence.setVisibility(View.GONE);
                    s_open.setVisibility(View.GONE);
                    tvaddclaust.setVisibility(View.GONE);
                    isDo = false;
                    bn_delete.setVisibility(View.GONE);
                    bn_deposit_certificate.setVisibility(View.VISIBLE);
                }
                if (noperson) {
                    tv_add_person.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void showNoChange(String orderno) {
        // The order number row is shown when notary_flg is "1" and notarystore_flg is "0", or
        // whenever stage is "3".
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_Orderno.setText("申办单号:" + orderno);
                if ("1".equals(mattersInfoResponse.getNotary_flg()) && "0".equals(mattersInfoResponse.getNotarystore_flg())) {
                    ly_order.setVisibility(View.VISIBLE);
                } else {
                    if ("3".equals(stage)) {
                        ly_order.setVisibility(View.VISIBLE);
                    } else {
                        ly_order.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void showLenderAndTrustee(String lender, String trustee) {
        this.lender = lender;
        this.trustee = trustee;
    }

    /**
     * Same status rule as for persons: long-press deletion of business evidence is possible only
     * in status "1", "2" or "10".
     */
    @Override
    public void refreshEvidenceListener() {
        //到流程归档阶段栏 不设置监听器
        if ("1".equals(status) || "2".equals(status) || "10".equals(status)) {
            blendEvidenceAdapter.setOnLongClickPersonListener(this);
        } else {
            blendEvidenceAdapter.setOnLongClickPersonListener(null);
        }
    }

    //刷新列表监听监听器
    @Override
    public void refreshPersonListener() {
        //到流程归档阶段栏 不设置监听器
        if ("1".equals(status) || "2".equals(status) || "10".equals(status)) {
            personAdapter.setOnLongPersonClickListener(this);
        } else {
            personAdapter.setOnLongPersonClickListener(null);
        }
    }

    //刷新页面
    @Override
    public void refreshAllUI(MattersInfoResponse mattersInfoResponse) {
        // Replaces the record and re-renders through uimain, which returns to the UI thread.
        this.mattersInfoResponse = mattersInfoResponse;
        //更新列表
        new Thread(uimain).start();
    }

    @Override
    public void UpLoadClick(MattersEvidence mattersEvidence) {
        // Uploads a business evidence file. A missing local file removes the record instead. A
        // business without a server id must first be created, which needs a network connection.
        // Otherwise up_status is worked out and the dialog starts at 0%. The upload then resumes
        // through a remote size query when a remote path exists, or starts from chunk 1.
        File file = new File(mattersEvidence.getLocalFile());
        if (!file.exists()) {
            presenter.delEvidence(this, mattersInfoResponse, null, mattersEvidence, null);
            UIUtils.showToast(this, "文件不存在，以为您删除本条记录。");
        } else {
            mMattersEvidence = mattersEvidence;
            UpLoadType = "1";
            if (mattersInfoResponse.getId() != 0) {
                // Status "2" with as many present keys as needed ones keeps "2". Otherwise the
                // evidence name is added to the present keys if missing, and isFinish sets the
                // final value. For example, needs [x, y] and has [x], uploading y, gives has [x,
                // y] and "2".
                if (status.equals("2") && evidences_has.size() == evidences_needs.size()) {
                    up_status = "2";
                } else {
                    int num = 0;
                    for (int i = 0; i < evidences_has.size(); i++) {
                        if (evidences_has.get(i).equals(mMattersEvidence.getEvname())) {
                            num = 1;
                        }
                    }
                    if (num == 0) {
                        evidences_has.add(mMattersEvidence.getEvname());
                    } else {
                        up_status = status;
                    }
                    if (isFinish(evidences_needs, evidences_has)) {
                        up_status = "2";
                    } else {
                        up_status = "1";
                    }
                }
                if (mProgressBarDialog == null) {
                    configProgressbarCircleDialog();
                }
                mProgressBarDialog.showProgress(0, "当前进度为：0%", animal);
                if (mMattersEvidence.getFilepath() != null) {
                    Log.d("file::", mMattersEvidence.getFilepath());
                    fileSizePresenter.getFileSize(mMattersEvidence.getFilepath());
                } else {
                    upLoading=1;
                    UpLoadUtils.upLoadFile(uploadManager, "up", mMattersEvidence.getLocalFile(), null, SeverConfig.APP_HOST, 1, this);
                }
            } else {
                if (NetWorkUtils.isNetworkConnected(this)) {
                    isRefresh = true;
                    Intent create = new Intent(this, CreateBusinessActivity.class);
                    create.putExtra("modelId", modelId);
                    create.putExtra("createtime", createtime);
                    create.putExtra("appstyle", appstyle);
                    create.putExtra("json", json);
                    startActivity(create);
                } else {
                    UIUtils.showToast(this, "没有网络,暂不能上传!");
                }
            }
        }
    }


    //附件下载
    @Override
    public void DownLoadClick( Long eUuid, String pathname, String play_type, boolean kind,String evidence_name) {
        // Stores the viewer type and file name for the handler, which opens the file after
        // writing, then requests the business evidence body.
        this.play_type = play_type;
        this.down_pathname = pathname;
        downLoadId = eUuid;
        SharedPreferencesUtils.getParam(this, "modifyType", "0").toString();
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("下载中");
        downLoadPresenter.businessDownLoad(downLoadId, down_pathname, this);
    }

    //执行证记录
    @Override
    public void OnDoPersonClick(RoleInfo mRoleInfo, Evidence evidence) {
        // Person-row capture. It follows the same flow as the business popup but with
        // evidence_type "1", and keeps the row's person in mRoleInfo for the evidence bean.
        isRefresh = false;
        this.mRoleInfo = mRoleInfo;
        mEvidence = evidence;
        evidence_type = "1";
        evidenceName = mEvidence.getName();
        evidencePurpose = mEvidence.getPurpose();
        doClick(mEvidence);
    }

    //意愿视频录制
    @Override
    public void OnSubjectiveIntention(View view, RoleInfo roleInfo) {
        // Starts an intention video. The statement comes from the first unbound role, or from its
        // first role config for the role "抵押人配偶". With network access and a saved business and
        // person, a non-admin with certType 1 goes through face liveness (request code 50) when
        // realNameCheck is on, and otherwise straight to recording. An unsaved person opens
        // AddPersonActivity; an unsaved business opens CreateBusinessActivity.
        isRefresh = true;
        mRoleInfo = roleInfo;
        mType = "ZGYY";
        if ("抵押人配偶".equals(roleInfo.getRole())) {
            intentionText = SeverConfig.roles_unbind.get(0).getRoleConfig().get(0).getIntentionText();
        } else {
            intentionText = SeverConfig.roles_unbind.get(0).getIntentionText();
        }
        if (NetWorkUtils.isNetworkConnected(this)) {//判断是否有网络
            if (forensicId != 0) {//判断业务是否保存至网络端，否则新建业务过去
                if (mRoleInfo.getPersonInfoId() != 0) {
                    if (!isAdmin) {
                        if (mRoleInfo.getCertType() == 1) {//判断是否需要活体检测
                            if (SeverConfig.roles_unbind.get(0).isRealNameCheck()) {//需要活体检测则进入活体检测
                                if (NetWorkUtils.isNetworkConnected(this)) {//联网才允许活体检测
                                    // Cleared so returning from the face screen does not reload
                                    // the page.
                                    isRefresh=false;
                                    Intent intent = new Intent(this, FaceLiveMainActivity.class);
                                    intent.putExtra("type", "1");
                                    startActivityForResult(intent, 50);
                                } else {
                                    UIUtils.showToast(ContractApplyActivity.this, "没有网络不能进行活体检测");
                                }
                            }else{
                                skipMediaRecorderActivity();
                            }
                        } else {//不需要活体检测直接进入
                            skipMediaRecorderActivity();
                        }
                    }

                } else {
                    Intent add = new Intent(this, AddPersonActivity.class);
                    add.putExtra("roleInfo", JSON.toJSONString(mRoleInfo));
                    add.putExtra("modelId", modelId);
                    add.putExtra("createtime", createtime);
                    add.putExtra("appstyle", appstyle);
                    add.putExtra("isModify", true);
                    add.putExtra("json", json);
                    startActivity(add);
                }
            } else {
                isRefresh = true;
                Intent create = new Intent(this, CreateBusinessActivity.class);
                create.putExtra("createtime", createtime);
                create.putExtra("modelId", modelId);
                create.putExtra("appstyle", appstyle);
                create.putExtra("json", json);
                startActivity(create);
            }
        } else {
            UIUtils.showToast(this, "没有网络，不能进行意愿视频录制");
        }
    }

    /**
     * Fills the statement and opens MediaRecorderActivity with the person, status, business ids
     * and evidence keys. Here %R is replaced on its own after the %E, %B and %T chain, so it can
     * be filled together with one of them. Any exception is caught and printed.
     */
    private void skipMediaRecorderActivity() {
        try {
            // Set so the page reloads after returning from the recorder.
            isRefresh = true;
            delayDismissProgressDialog();
            if (!"".equals(intentionText)) {
                intentionText = intentionText.replace("%P", mRoleInfo.getName());
                if (intentionText.contains("%E")) {
                    intentionText = intentionText.replace("%E", SharedPreferencesUtils.getParam(this, "customerName", "").toString());
                } else if (intentionText.contains("%B")) {
                    intentionText = intentionText.replace("%B", lender);
                } else if (intentionText.contains("%T")) {
                    intentionText = intentionText.replace("%T", trustee);
                }
                if (intentionText.contains("%R")) {
                    intentionText = intentionText.replace("%R", mRoleInfo.getRole());
                }
            }
            Intent mediarecord = new Intent(this, MediaRecorderActivity.class);
            mediarecord.putExtra("read_content", intentionText);
            mediarecord.putExtra("name", mRoleInfo.getName());
            mediarecord.putExtra("status", status);
            mediarecord.putExtra("type", mType);
            mediarecord.putExtra("uid", uid);
            mediarecord.putExtra("forensicId", forensicId);
            mediarecord.putExtra("personInfoId", mRoleInfo.getPersonInfoId());
            mediarecord.putExtra("createtime", createtime);
            mediarecord.putStringArrayListExtra("evidences_has", evidences_has);
            mediarecord.putStringArrayListExtra("evidences_needs", evidences_needs);
            startActivity(mediarecord);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnDecPersonEvidenClick(String mType, String pathname, String play_address) {

    }

    //人员证据附件上传
    @Override
    public void OnUpPersonEvidenceClick(RoleInfo roleInfo, RoleEvidence roleEvidence, String up_type) {
        // up_type "1" uploads the person evidence file. Any other value reruns speech recognition
        // for the already uploaded evidence using its id, and an id of 0 just closes the dialog.
        if ("1".equals(up_type)) {
            mRoleInfo = roleInfo;
            mRoleEvidence = roleEvidence;
            if (mattersInfoResponse.getId() != 0) {
                if (mRoleInfo.getPersonInfoId() != 0) {
                    if (NetWorkUtils.isNetworkConnected(this)) {
                        // Same status rule as for business uploads, using person keys: "p_zgyy"
                        // plus personInfoId for intention videos, and personInfoId plus evname for
                        // other types.
                        if (status.equals("2") && evidences_has.size() == evidences_needs.size()) {
                            up_status = "2";
                        } else {
                            boolean num = false;
                            for (int i = 0; i < evidences_has.size(); i++) {
                                if ("ZGYY".equals(mRoleEvidence.getPartorType())) {
                                    if (evidences_has.get(i).equals("p_zgyy" + mRoleInfo.getPersonInfoId())) {
                                        num = true;
                                    }
                                } else {
                                    if (evidences_has.get(i).equals(mRoleInfo.getPersonInfoId() + mRoleEvidence.getEvname())) {
                                        num = true;
                                    }
                                }
                            }
                            if (!num) {
                                if ("ZGYY".equals(mRoleEvidence.getPartorType())) {
                                    evidences_has.add("p_zgyy" + mRoleInfo.getPersonInfoId());
                                } else {
                                    evidences_has.add(mRoleInfo.getPersonInfoId() + mRoleEvidence.getEvname());
                                }
                            } else {
                                up_status = status;
                            }
                            if (isFinish(evidences_needs, evidences_has)) {
                                up_status = "2";
                            } else {
                                up_status = "1";
                            }
                        }
                        UpLoadType = "2";
                        if (mProgressBarDialog == null) {
                            configProgressbarCircleDialog();
                        }
                        mProgressBarDialog.showProgress(0, "当前进度为：0%", animal);
                        if (mRoleEvidence.getLocalEfFile() != null) {//上传文件优先为加过数字签名后的文件,否则上传录制原文件
                            if (mRoleEvidence.getEfFilepath() != null) {
                                fileSizePresenter.getFileSize(mRoleEvidence.getEfFilepath());
                            } else {
                                upLoading=1;
                                UpLoadUtils.upLoadFile(uploadManager, "up", mRoleEvidence.getLocalEfFile(), mRoleEvidence.getEfFilepath(), SeverConfig.APP_HOST, 1, this);
                            }
                        } else {
                            if (mRoleEvidence.getFilepath() != null) {
                                fileSizePresenter.getFileSize(mRoleEvidence.getFilepath());
                            } else {
                                upLoading=1;
                                UpLoadUtils.upLoadFile(uploadManager, "up", mRoleEvidence.getLocalFile(), mRoleEvidence.getFilepath(), SeverConfig.APP_HOST, 1, this);
                            }
                        }
                    } else {
                        UIUtils.showToast(this, "没有网络,暂不能上传!");
                    }
                } else {
                    if (NetWorkUtils.isNetworkConnected(this)) {
                        Intent add = new Intent(this, AddPersonActivity.class);
                        add.putExtra("roleInfo", JSON.toJSONString(mRoleInfo));
                        add.putExtra("modelId", modelId);
                        add.putExtra("createtime", createtime);
                        add.putExtra("appstyle", appstyle);
                        add.putExtra("isModify", true);
                        add.putExtra("json", json);
                        startActivity(add);
                    } else {
                        UIUtils.showToast(this, "没有网络,暂不能上传!");
                    }
                }
            } else {
                if (NetWorkUtils.isNetworkConnected(this)) {
                    isRefresh = true;
                    Intent create = new Intent(this, CreateBusinessActivity.class);
                    create.putExtra("modelId", modelId);
                    create.putExtra("createtime", createtime);
                    create.putExtra("appstyle", appstyle);
                    create.putExtra("json", json);
                    startActivity(create);
                } else {
                    UIUtils.showToast(this, "没有网络,暂不能上传!");
                }
            }
        } else {
            mRoleInfo = roleInfo;
            mRoleEvidence = roleEvidence;
            loadProgressDialog.show();
            loadProgressDialog.setTvmsg("语音识别");
            if ("抵押人配偶".equals(roleInfo.getRole())) {
                intentionText = SeverConfig.roles_unbind.get(0).getRoleConfig().get(0).getIntentionText();
            } else {
                intentionText = SeverConfig.roles_unbind.get(0).getIntentionText();
            }
            if (mRoleEvidence.getId() != 0) {
                // Same placeholder rule as in uploadParticipatorEvidenceResult: %P first, then
                // only the first match among %E, %B, %T and %R.
                if (!"".equals(intentionText)) {
                    intentionText = intentionText.replace("%P", mRoleInfo.getName());
                    if (intentionText.contains("%E")) {
                        intentionText = intentionText.replace("%E", SharedPreferencesUtils.getParam(ContractApplyActivity.this, "customerName", "").toString());
                    } else if (intentionText.contains("%B")) {
                        intentionText = intentionText.replace("%B", lender);
                    } else if (intentionText.contains("%T")) {
                        intentionText = intentionText.replace("%T", trustee);
                    } else if (intentionText.contains("%R")) {
                        intentionText = intentionText.replace("%R", mRoleInfo.getRole());
                    }
                }
                VoiceRecognizeRequest voiceRecognizeRequest = new VoiceRecognizeRequest(mRoleEvidence.getId(), mRoleInfo.getPersonInfoId(), intentionText);
                voiceRecognizePresenter.voiceRecognize(voiceRecognizeRequest);
            } else {
                delayDismissProgressDialog();
            }
        }
    }

    //其他证据下载
    @Override
    public void OnPersonDownLoadClick(Long id, String pathname, String type, boolean play_address,String evidence_name) {
        // Same as DownLoadClick, but the body comes through the participator download presenter.
        this.play_type = type;
        this.down_pathname = pathname;
        downLoadId = id;
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("正在下载");
        participatorDownLoadPresenter.participatorDownLoad(downLoadId, down_pathname, this);
    }

    //查看事实询问内容
    @Override
    public void OnVedioAskClick(View view, RoleInfo roleInfo) {
        goToAskerDetial(roleInfo,JSON.toJSONString(new ToolConfig("off","off","off")));
    }

    private void goToAskerDetial(RoleInfo roleInfo,String toolConfig){

    }

    //长按人员列表监听
    @Override
    public void OnLongPersonClick(RoleInfo roleInfo, RoleEvidence roleEvidence) {
        // The listener is registered only in status "1", "2" or "10", so the dialog is reachable
        // only then. The chosen person and evidence are kept for it.
        mRoleInfo = roleInfo;
        mRoleEvidence = roleEvidence;
        //不是流程归档阶段可以删除
        showDelectPersonDialog();
    }

    /**
     * Deletion is delegated to the presenter with the person and the role evidence; the business
     * evidence argument is null.
     */
    private void showDelectPersonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否要删除证据");
        builder.setTitle("删除证据");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.delEvidence(ContractApplyActivity.this, mattersInfoResponse, mRoleInfo, null, mRoleEvidence);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("暂不删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void OnLongEvidenceClick(MattersEvidence mattersEvidence) {
        // Keeps the business evidence for showDelectDialog. refreshEvidenceListener registers this
        // listener under the same status rule.
        mMattersEvidence = mattersEvidence;
        //不是流程归档阶段可以删除
        showDelectDialog();
    }

    private void showDelectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否要删除证据");
        builder.setTitle("删除证据");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.delEvidence(ContractApplyActivity.this, mattersInfoResponse, null, mMattersEvidence, null);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("暂不删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //延迟关闭加载框
    private void delayDismissProgressDialog() {
        // Dismisses the loading dialog 200 ms later through the handler, so onDestroy drops
        // pending dismissals; a dialog that is already hidden is left alone.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadProgressDialog.isShowing()) {
                    loadProgressDialog.dismiss();
                }
            }
        }, 200);
    }

    //保存路径
    private void saveUpLoadFilePath(String filepath, boolean againUp) {

        // Records the remote path of an upload in the local JSON. With againUp false, as for
        // progress ticks, it writes only if the evidence has no remote path yet; success and pause
        // pass true and always write. Business evidence is matched by createTime. Person evidence
        // is matched by createTime within the same personInfoId, and a missing createTime is first
        // filled from crttime. The path goes to efFilepath when a signed local file exists,
        // otherwise to filepath.
        if ("1".equals(UpLoadType)) {
            boolean path_isFinish = false;
            if (mMattersEvidence.getFilepath() != null) {
                path_isFinish = true;
            }
            //存在不需要做修改
            if (!path_isFinish || againUp) {
                if (mattersInfoResponse.getMattersEvidence() != null && mattersInfoResponse.getMattersEvidence().size() > 0) {
                    for (int i = 0; i < mattersInfoResponse.getMattersEvidence().size(); i++) {
                        if (mMattersEvidence.getCreateTime().equals(mattersInfoResponse.getMattersEvidence().get(i).getCreateTime())) {
                            mattersInfoResponse.getMattersEvidence().get(i).setFilepath(filepath);
                        }
                    }
                }
                try {
                    db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)));
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        } else {
            boolean effecephath = false;
            if (mRoleEvidence.getEfFilepath() != null || mRoleEvidence.getFilepath() != null) {
                effecephath = true;
            }
            if (!effecephath || againUp) {
                for (int k = 0; k < mattersInfoResponse.getRoleListViews().size(); k++) {
                    if (mattersInfoResponse.getRoleListViews().get(k).getPersonInfoId() == mRoleInfo.getPersonInfoId()) {
                        for (int l = 0; l < mattersInfoResponse.getRoleListViews().get(k).getRoleEvidences().size(); l++) {
                            String time;
                            if (StringUtil.isNullOrEmpty(mattersInfoResponse.getRoleListViews().get(k).getRoleEvidences().get(l).getCreateTime())) {
                                time = mattersInfoResponse.getRoleListViews().get(k).getRoleEvidences().get(l).getCrttime();
                                mattersInfoResponse.getRoleListViews().get(k).getRoleEvidences().get(l).setCreateTime(time);
                            } else {
                                time = mattersInfoResponse.getRoleListViews().get(k).getRoleEvidences().get(l).getCreateTime();
                            }
                            if (time.equals(mRoleEvidence.getCreateTime())) {
                                if (mRoleEvidence.getLocalEfFile() != null) {
                                    mattersInfoResponse.getRoleListViews().get(k).getRoleEvidences().get(l).setEfFilepath(filepath);
                                } else {
                                    mattersInfoResponse.getRoleListViews().get(k).getRoleEvidences().get(l).setFilepath(filepath);
                                }
                            }
                        }
                    }
                }
                try {
                    db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(mattersInfoResponse)));
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every return resets the "modifyType" preference to "0". Request 50 carries the face
        // image, 1000/1000 reloads after a person was added, and EVIDENCE_INFO/EVIDENCE_INFO
        // carries a finished capture.
        super.onActivityResult(requestCode, resultCode, data);
        SharedPreferencesUtils.setParam(this, "modifyType", "0");

        if (requestCode == 50 && data != null) {
            String facePath = data.getExtras().getString("facePath");
            Log.d("facepath", String.valueOf(facePath));
            // The face image is sent as the multipart part "biometricFile" with the person id and
            // business id.
            if (facePath != null && !"".equals(facePath)) {
                loadProgressDialog.show();
                loadProgressDialog.setTvmsg("人脸识别中");
                participatorRnaPresenter.participatorRna(RetrofitMutiPartTool.getPart(facePath, "biometricFile"), mRoleInfo.getPersonInfoId(), forensicId, true);
            }
        }

        if (requestCode==1000&&resultCode==1000){
            isRefresh = true;
            // getIntent() is still the launch intent, so these are the original extras read again.
            modelId = getIntent().getIntExtra("modelId", 0);
            createtime = getIntent().getStringExtra("createtime");
            isLocal = getIntent().getBooleanExtra("isLocal", true);
            appstyle = getIntent().getStringExtra("appstyle");
        }
        if(requestCode==EVIDENCE_INFO&&resultCode==EVIDENCE_INFO){
            // A capture with only otherpath, or only videopath, is a single file. With both,
            // otherpath is the first file and videopath the second of a package.
            String returnJson=data.getStringExtra("matterjson");
            EvidenceTimebean evidenceTimebean=JSON.parseObject(returnJson, EvidenceTimebean.class);
            String path1=evidenceTimebean.getOtherpath();
            String path2=evidenceTimebean.getVideopath();
            if(StringUtil.isNullOrEmpty(evidenceTimebean.getVideopath())){
                this.setFilename(path1,evidenceTimebean.geteType());
            }else if(StringUtil.isNullOrEmpty(evidenceTimebean.getOtherpath())){
                this.setFilename(path2,evidenceTimebean.geteType());
            }else{
                this.setFilename(path1,path2,evidenceTimebean.geteType());
            }
        }

    }

    @Override
    public void getCallback(int positon, String item) {
        // The chosen use, one of strOutBidItem, goes to ChuZhenFristActivity with the business id
        // as text and createtime.
        Intent  faixtime = new Intent(this, ChuZhenFristActivity.class);
        faixtime.putExtra("type", item);
        faixtime.putExtra("forensicId", forensicId+"");
        faixtime.putExtra("createtime", createtime);
        startActivity(faixtime);
    }

    @Override
    public void onUploading(UploadTask task, String percent, String filePath, long uploadTime) {
        // Keeps the percent for onResume and passes it to the handler as message 10, so the dialog
        // is updated on the main thread.
        mPercent = percent;
        Message msg = new Message();
        msg.what = 10;
        Bundle b = new Bundle();
        b.putString("percent", percent);
        b.putString("filePath", filePath);
        msg.setData(b);
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadSuccess(UploadTask task, String finishpath) {
        // The file has landed. The dialog closes, the remote path is saved with againUp true, and
        // the metadata is registered without the file. The file name sent is the part after the
        // last "/" of the local path, so "/a/b/c.mp4" gives "c.mp4"; person evidence prefers the
        // signed file. The up_status decided before the upload goes along.
        if (mProgressBarDialog != null && mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
        upLoading=0;
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("上传信息");
        Log.d("finishpath:0", finishpath);
        //本地存储也修改
        saveUpLoadFilePath(finishpath, true);
        if ("1".equals(UpLoadType)) {
            //保存至网络
            String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            String localFile = mMattersEvidence.getLocalFile();
            String eveindcename = localFile.substring(localFile.lastIndexOf("/") + 1);
            uploadMattersEvidenceNoFilePresenter.uploadMattersEvidence(finishpath, mMattersEvidence.getDigest(), mMattersEvidence.getFilesize(), mMattersEvidence.getDuration(), mMattersEvidence.getCreateTime(), mattersInfoResponse.getId(), mMattersEvidence.getMattersType(), uid, mMattersEvidence.getUsersign(), mMattersEvidence.getTimesign(), mMattersEvidence.getTimedigest(), up_status, mMattersEvidence.getFixtime(), mMattersEvidence.getEvname(), "", "", "", "", "1", "", "", eveindcename, mMattersEvidence.getEvidencePackageUUID(), mMattersEvidence.getObtainWay(), mMattersEvidence.getStartTimeSource(), mMattersEvidence.getEndTimeSource(), mMattersEvidence.getFixTimeSource(), createTime,mMattersEvidence.getLongitude(),mMattersEvidence.getLatitude(),mMattersEvidence.getDetailAddress(),"");
        } else {
            String effectiveFile = "";
            if (mRoleEvidence.getLocalEfFile() != null) {
                String localFile = mRoleEvidence.getLocalEfFile();
                effectiveFile = localFile.substring(localFile.lastIndexOf("/") + 1);
            } else {
                String localFile = mRoleEvidence.getLocalFile();
                effectiveFile = localFile.substring(localFile.lastIndexOf("/") + 1);
            }
            new UploadParticipatorEvidenceNoFilePresenter(this).uploadParticipatorEvidence(finishpath, mRoleEvidence.getDigest(),
                    mRoleEvidence.getFilesize(), mRoleEvidence.getDuration(), mRoleEvidence.getCreateTime(), mattersInfoResponse.getId(),
                    mRoleInfo.getPersonInfoId(), mRoleEvidence.getPartorType(), uid, mRoleEvidence.getUsersign(), mRoleEvidence.getTimesign(),
                    mRoleEvidence.getTimedigest(), up_status, mRoleEvidence.getFixtime(), mRoleEvidence.getEvname(), mRoleEvidence.getPurpose(),
                    effectiveFile, mRoleEvidence.getEvidencePackageUUID(), mRoleEvidence.getObtainWay());
        }

    }

    @Override
    public void onError(UploadTask task, String error, String filePath) {
        // Cancels the "up" task and marks no upload as running; the record keeps any remote path
        // saved by earlier ticks.
        uploadManager.cancel("up", this);
        upLoading=0;
        UIUtils.showToast(this, "上传失败");
    }

    @Override
    public void onPause(UploadTask task, String percent, String filePath) {
        // On pause, the reported path is saved with againUp true and the upload is marked as
        // stopped.
        delayDismissProgressDialog();
        if (mProgressBarDialog != null && mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
        saveUpLoadFilePath(filePath, true);
        upLoading=0;
        UIUtils.showToast(this, "已取消上传");
    }

    @Override
    public void setFilename(String path, String evidencetype) {
        // Single-file capture result; a "视频协助取证" capture is ignored here.
        if ("视频协助取证".equals(evidencetype)) {
            return;
        }
        fixevidence(path,evidencetype);
    }

    //截图与视频两个文件的证据处理
    @Override
    public void setFilename(String path, String path1, String evidencetype) {
        // Two-file result, processed only when the first path exists. For "SPJDQZ" only the
        // screenshot is kept, as a single "SPPZ" evidence named after evidencetype. Otherwise the
        // screenshot and video form one package: the screenshot starts at server time minus the
        // video length, and the video one second later. A 30 s video therefore places them 30 s
        // and 29 s before now. Offline, digests are stored with an empty signature. A non-numeric
        // duration is caught and only closes the dialog.
        try {
            if (FileUtil.fileExist(path)) {
                if ("SPJDQZ".equals(mType)) {
                    loadProgressDialog.show();
                    loadProgressDialog.setTvmsg("获取时间戳");
                    e_Type = "1";
                    duration = "0";
                    evidencePackageUUID = UUID.randomUUID().toString().replace("-", "");
                    createTime = sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference - Long.parseLong(duration) * 1000);
                    filesize = FileUtil.getFileSize(path);
                    if (evidencetype.equals("应用取证")) {
                        evidenceName = "应用取证截图";
                    } else if (evidencetype.equals("监督取证")) {
                        evidenceName = "监督取证截图";
                    } else {
                        evidenceName = "视频截图";
                    }
                    evidenceName1 = evidencetype;
                    mType1 = mType;
                    mType = "SPPZ";
                    mPath = path;
                    evidenceCommonBean = null;
                    evidenceCommonBean = presenter.creatEvidenceCommonBean(null, createTime, duration, evidencePackageUUID, e_Type, evidenceName, filesize, mType, mPath, evidencePurpose, evidence_type, longitude, latitude, localtionAddress);
                    if (NetWorkUtils.isNetworkConnected(this)) {
                        getIkey(new File(mPath));
                    } else {
                        timedigest = DigestUtil.getFileDigest(new File(mPath), "SHA1");
                        evidenceCommonBean.setTimesign("");
                        evidenceCommonBean.setTimedigest(timedigest);
                        presenter.evidenceTimeStemp(getApplicationContext(), evidenceCommonBean, evidenceCommonBean1,mattersInfoResponse,mRoleInfo);
                    }
                } else {

                    loadProgressDialog.show();
                    loadProgressDialog.setTvmsg("获取时间戳");
                    e_Type = "2";
                    // Reset so the first time-sign reply is treated as the screenshot's.
                    actionSecond = false;
                    duration = "0";
                    evidencePackageUUID = UUID.randomUUID().toString().replace("-", "");
                    duration1 = FileUtil.getDuration(path1);
                    createTime = sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference - Long.parseLong(duration1) * 1000);
                    createTime1 = sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference - Long.parseLong(duration1) * 1000 + 1000);
                    Log.i("time:", "startTime:" + createTime + "时长：" + duration + "finishTime:" + sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference));
                    Log.i("time:", "startTime1:" + createTime1 + "时长1：" + duration1 + "finishTime:" + sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference));
                    filesize = FileUtil.getFileSize(path);
                    filesize1 = FileUtil.getFileSize(path1);
                    if (evidencetype.equals("应用取证")) {
                        evidenceName = "应用取证截图";
                    } else if (evidencetype.equals("监督取证")) {
                        evidenceName = "监督取证截图";
                    } else {
                        evidenceName = "视频截图";
                    }
                    evidenceName1 = evidencetype;
                    // mType1 keeps the original capture type for the video bean, while the
                    // screenshot bean is typed "SPPZ".
                    mType1 = mType;
                    mType = "SPPZ";
                    mPath = path;
                    mPath1 = path1;
                    evidenceCommonBean = null;
                    evidenceCommonBean1 = null;
                    evidenceCommonBean = presenter.creatEvidenceCommonBean(null, createTime, duration, evidencePackageUUID, e_Type, evidenceName, filesize, mType, mPath, evidencePurpose, evidence_type, longitude, latitude, localtionAddress);
                    evidenceCommonBean1 = presenter.creatEvidenceCommonBean(evidenceCommonBean1, createTime1, duration1, evidencePackageUUID, e_Type, evidenceName1, filesize1, mType1, mPath1, evidencePurpose, evidence_type, longitude, latitude, localtionAddress);
                    if (NetWorkUtils.isNetworkConnected(this)) {
                        getIkey(new File(mPath));
                    } else {
                        //本地保存时间签名
                        timedigest = DigestUtil.getFileDigest(new File(mPath), "SHA1");
                        timedigest1 = DigestUtil.getFileDigest(new File(mPath1), "SHA1");
                        evidenceCommonBean.setTimesign("");
                        evidenceCommonBean1.setTimesign("");
                        evidenceCommonBean.setTimedigest(timedigest);
                        evidenceCommonBean1.setTimedigest(timedigest1);
                        presenter.evidenceTimeStemp(getApplicationContext(), evidenceCommonBean, evidenceCommonBean1,mattersInfoResponse,mRoleInfo);
                    }
                }
            }
        } catch (NumberFormatException e) {
            delayDismissProgressDialog();
            e.printStackTrace();
        }
    }


    /**
     * 具体数据处理
     * @param path     文件路径
     * @param type     证据名称
     */
    private void fixevidence(String path,String type) {
        // Single-file capture: a new package id, size and start time. A photo ("PZ") starts now;
        // other types start the file's duration earlier, so a 12 s recording finished at 10:00:12
        // server time starts at 10:00:00. Online, the file is time-signed. Offline, its digest is
        // stored with an empty signature and the bean goes straight to the presenter. A file that
        // FileUtil.fileisDownload rejects only shows a message.
        try {
            evidencePackageUUID = UUID.randomUUID().toString().replace("-", "");
            e_Type = "1";
            if (FileUtil.fileisDownload(path)) {
                filesize = FileUtil.getFileSize(path);
                evidenceName = type;
                if (!"PZ".equals(mType)) {
                    createTime = sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference - Long.parseLong(FileUtil.getDuration(path)) * 1000);
                    duration = FileUtil.getDuration(path);
                    Log.i("time:", "startTime:" + createTime + "时长：" + duration + "finishTime:" + sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference));
                } else {
                    duration = "0";
                    createTime = sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference);
                }
                mPath = path;
                evidenceCommonBean = null;
                evidenceCommonBean1 = null;
                evidenceCommonBean = presenter.creatEvidenceCommonBean(null, createTime, duration, evidencePackageUUID
                        , e_Type, evidenceName, filesize, mType, mPath, evidencePurpose, evidence_type, longitude, latitude, localtionAddress);
                if (NetWorkUtils.isNetworkConnected(this)) {
                    getIkey(new File(mPath));
                } else {
                    timedigest = DigestUtil.getFileDigest(new File(mPath), "SHA1");
                    evidenceCommonBean.setTimedigest(timedigest);
                    evidenceCommonBean.setTimesign("");
                    presenter.evidenceTimeStemp(getApplicationContext(), evidenceCommonBean, evidenceCommonBean1,mattersInfoResponse,mRoleInfo);
                }
            } else {
                UIUtils.showToast(this, "文件未录制成功");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取进度dialog
     */
    private void configProgressbarCircleDialog() {
        // Builds the upload progress dialog on first use; callers check for null before calling
        // this.
        mProgressBarDialog = new MProgressBarDialog.Builder(this)
                .setStyle(1)
                .build();
    }
}
