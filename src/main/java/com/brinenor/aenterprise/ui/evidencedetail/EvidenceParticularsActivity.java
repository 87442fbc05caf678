/*
 * Drives the detail screen of one evidence case identified by forensicId. It reads the case ids
 * from the launching intent, asks the view model for the case, and fills the form and the evidence
 * list in getmatterinfo. New evidence comes from capture screens whose JSON result goes to
 * startFixServer for sealing, and sealed rows come back through fixsuccess. Uploads and downloads
 * run through two bound services, fed by parallel queue lists keyed by creation time or download
 * URL. The static SeverConfig flags isUploadMatter and isDownloadMatter let only one upload and
 * one download start at a time, and init must run before anything that reads uid, forensicId or
 * the lists.
 */
package com.brinenor.aenterprise.ui.evidencedetail;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.EvidenceDetailAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.AskVedioTransferBean;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.NotarizationInfo;
import com.brinenor.aenterprise.bean.QueueDownloadMatterBean;
import com.brinenor.aenterprise.bean.QueueMatterBean;
import com.brinenor.aenterprise.bean.RenewalDayBean;
import com.brinenor.aenterprise.bean.StoreDayBean;
import com.brinenor.aenterprise.bean.ToolConfig;
import com.brinenor.aenterprise.databinding.ActivityEvidenceDetailBinding;
import com.brinenor.aenterprise.download.DownloadAsyncTask;
import com.brinenor.aenterprise.download.DownloadEvidenceDB;
import com.brinenor.aenterprise.download.DownloadService;
import com.brinenor.aenterprise.download.downloadcheck.DownloadFileModel;
import com.brinenor.aenterprise.download.downloadcheck.UploadAppValidateDigestLogRequest;
import com.brinenor.aenterprise.download.downloadcheck.ValidateDigestResponse;
import com.brinenor.aenterprise.fixmatter.FixMatterModel;
import com.brinenor.aenterprise.fixmatter.FixMatterNoTimeSign;
import com.brinenor.aenterprise.listener.CallFixMatterStatusInterface;
import com.brinenor.aenterprise.listener.CallrefreshInterface;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.autoloan.contract.DeleteTheEvidenceContract;
import com.brinenor.aenterprise.ui.autoloan.persenter.DeleteTheEvidencePresenter;
import com.brinenor.aenterprise.ui.forensics.CamearVideoActivity;
import com.brinenor.aenterprise.ui.forensics.CameraOptimizeActivity;
import com.brinenor.aenterprise.ui.forensics.ChuZhenFristActivity;
import com.brinenor.aenterprise.ui.forensics.ChuZhenSecondActivity;
import com.brinenor.aenterprise.ui.forensics.LiveingRecording;
import com.brinenor.aenterprise.ui.forensics.RecordVideoViewActivity;
import com.brinenor.aenterprise.ui.forensics.ScreenRecordActivity;
import com.brinenor.aenterprise.ui.forensics.VedioAskListActivity;
import com.brinenor.aenterprise.ui.forensics.matterbid.BidEvidneceController;
import com.brinenor.aenterprise.ui.model.ZFYModel;
import com.brinenor.aenterprise.ui.realestate.PictureListActivity;
import com.brinenor.aenterprise.ui.request.ExpectPayRequest;
import com.brinenor.aenterprise.ui.request.ModelInfoRequest;
import com.brinenor.aenterprise.ui.request.RenewalRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.response.ExpectPayResponse;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.RenewalResponse;
import com.brinenor.aenterprise.ui.services.ExpectPayService;
import com.brinenor.aenterprise.ui.services.RenewalService;
import com.brinenor.aenterprise.ui.viewmodel.EvidenceDetailViewModel;
import com.brinenor.aenterprise.upload.UPloadDB;
import com.brinenor.aenterprise.upload.UPloadService;
import com.brinenor.aenterprise.upload.UploadFileManager;
import com.brinenor.aenterprise.upload.UploadTask;
import com.brinenor.aenterprise.util.ConfigUtils;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.NetWorkUtils;
import com.brinenor.aenterprise.util.NetworkUtil;
import com.brinenor.aenterprise.util.SettingsCompat;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.util.YYQZAuthorization;
import com.brinenor.aenterprise.util.network.NetworkReceiver;
import com.brinenor.aenterprise.view.AddEvidencePopWinDialog;
import com.brinenor.aenterprise.view.AddHisPurposeDialog;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.SelfDialog;
import com.brinenor.aenterprise.view.TakePhotoPopWinDialog;
import com.brinenor.aenterprise.view.checkPDFDialog;
import com.brinenor.aenterprise.view.ydtel.UploadPayDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the callback for the adapter, dialogs, services, capture screens and
 * presenters, so most public methods below are entry points called by those objects rather than by
 * this class. Callbacks that touch mattersAllData or the adapter are moved onto the main thread,
 * either with runOnUiThread or by posting a Message to updateUi.
 */
public class EvidenceParticularsActivity extends BaseActivity implements View.OnClickListener, AddEvidencePopWinDialog.CallEvidenceType, TakePhotoPopWinDialog.ReturnType, BidEvidneceController.BidEvidenceListener, EvidenceDetailAdapter.OnClickUploadBtn, EvidenceDetailAdapter.OnClickDownloadBtn, UPloadService.OnUPloadChangeListener, DownloadService.OnTaskDataChangeListener, CallFixMatterStatusInterface, ChuZhenSecondActivity.OnBidSuccessListener, DeleteTheEvidenceContract.View, NetworkReceiver.NetStatusInterface, LoadDataListener<ValidateDigestResponse>, UploadFileManager.OnQueueListener, PictureListActivity.OnPubUploadBtn, EvidenceDetailAdapter.OnClickBDCpICItem, checkPDFDialog.CallPDFInfo, EvidenceDetailAdapter.OnclickRenewal {
    /**
     * Fetches the server digest before a download starts, saves it, and reports the verification
     * result after the file arrives.
     */
    private DownloadFileModel downloadFileModel;
    /**
     * Built in onCreate from uid and forensicId, so it can only be created after init has parsed
     * them.
     */
    private EvidenceDetailViewModel detailViewModel;
    private ActivityEvidenceDetailBinding detailBinding;
    /**
     * Pause flag copied into a download queue entry by onQueueDwonloadClick. The delayed handler
     * sets it to true after a failed download, and queueDownload then skips that entry while it
     * has a stored record.
     */
    private boolean isdownloadPause = false;
    private UploadPayDialog payDialog;
    private BidEvidneceController bidEvidneceController;
    /**
     * Evidence types offered by the add-evidence popup. getCallback(int) reads the chosen entry by
     * the index the popup returns.
     */
    public List<Evidence> evidenceList;
    /**
     * Rows shown by the list. It is created once in init and afterwards only cleared, refilled or
     * edited in place, so the adapter, the upload manager and the view model all keep the same
     * object they were given.
     */
    private List<MattersEvidence> mattersAllData;
    /**
     * True while the case form is editable. The back button, the back key and the add-evidence
     * button then save the form through modifyDetail before they act.
     */
    private boolean isModify;
    /**
     * Serves as the request code of every capture screen started here and as the result code that
     * carries sealed-matter JSON back. onActivityResult also accepts 10013 and 10014 for this
     * request.
     */
    private int EVIDENCE_INFO = 10011;
    private String evidenceType, coagent, no, name, address, amount, orderno, optFullName, xxbqtype;
    private int uid;
    private int customerModelId;
    private String toolConfig;
    private int forensicId;
    private long assitUserId;
    private long majorUserId;
    private String userName;
    private String obtainWay;
    private String forensiceStatus;
    /**
     * Stays true for plain saves. The submit button sets it to false, so the later modifySuccess
     * callback goes on to finishMatter.
     */
    private boolean defaultClick = true;
    private LoadProgressDialog loadProgressDialog;
    private String fmappid;
    /**
     * Gate for swipe deletion, kept equal to isModify by setEditUnClick. When false, swiping
     * delete shows a toast instead of the confirm dialog.
     */
    private boolean forinceisOperation = true;
    private String bzInfo;
    private EvidenceDetailAdapter evidenceDetailAdapter;
    private String expressCompany;
    private String expressNumber;
    /**
     * Connectivity receiver created and registered by registerMyReceiver and removed in onDestroy.
     */
    private NetworkReceiver mMyBroadcastReceiver;

    /**
     * Evidence whose download is being checked or started. loadSuccess, loadFailure, downloadFile
     * and the download-finished message all read it, so it must be set before getFileDigest is
     * called.
     */
    private MattersEvidence downloadFileMatter;
    /**
     * Last download or upload key reported by a service or chosen in downloadmatter. updateUi,
     * onQueueDwonloadClick and the finished-upload handler read this shared field, so each sees
     * the value stored most recently.
     */
    private String callbackURL;
    /**
     * Server-side path returned by the upload service when a file finishes. updateUi message 2
     * passes it to onUPloadForinceClick.
     */
    private String shardPath;
    /**
     * Seals matter JSON and reports the result through fixsuccess, because this activity is
     * registered as its status listener in onCreate.
     */
    private FixMatterModel fixMatterModel;
    /**
     * Retries time-signing of sealed matters when netChangeListener reports state 0 or 1.
     */
    private FixMatterNoTimeSign fixMatterNoTimeSign;
    /**
     * Adapter position of the upload last started or attempted. It is used to redraw that row when
     * the upload fails or the network is down.
     */
    private int uploadFailposition;

    /**
     * The upload queue is two parallel lists: queueList holds creation times, and queueMatterList
     * holds the entry at the same index. Every add or remove must touch both lists at the same
     * index, or a later indexOf pairs a time with the wrong entry.
     */
    private List<String> queueList;
    /**
     * Creation time of the upload that was started last. onQueueListenerClick uses it to find
     * where that upload sits in the queue.
     */
    private String queueID;
    private List<QueueMatterBean> queueMatterList;
    /**
     * The download queue is two parallel lists keyed by download URL, kept in step the same way as
     * the upload queue.
     */
    private List<String> queueDownloadList;
    private List<QueueDownloadMatterBean> queueDownloadMatterList;

    /**
     * Static hook used when the case is deleted, so the previous screen can refresh. Being static,
     * the last value set stays until another call replaces it.
     */
    public static void setCallrefreshInterface(CallrefreshInterface callrefreshInterface) {
        EvidenceParticularsActivity.callrefreshInterface = callrefreshInterface;
    }

    private static CallrefreshInterface callrefreshInterface;
    private boolean bdcSign;

    /**
     * Notarization number and file URL pairs parsed from the case's bzInfo. The check-file dialog
     * lists them, and getCheckPDFback downloads the chosen URL.
     */
    private List<NotarizationInfo> notarizationUrllist = new ArrayList<>();

    /**
     * Options for TakePhotoPopWinDialog. The list is refilled before each popup, and the chosen
     * text comes back through getCallback(int, String).
     */
    private List<String> strOutBidItem;
    private String modelName;
    /**
     * Receives delete results through the two deleteTheEvidence callbacks of the contract view.
     */
    private DeleteTheEvidencePresenter deleteTheEvidencePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_evidence_detail);

        // init must run first. It reads uid, forensicId and customerModelId from the intent and
        // creates mattersAllData, and the view model and adapter below both need these.
        init();

        detailViewModel = new EvidenceDetailViewModel(this, uid, forensicId);

        detailBinding.back.setOnClickListener(this);
        detailBinding.addevidences.setOnClickListener(this);
        detailBinding.imagecopy.setOnClickListener(this);
        detailBinding.btnSubmit.setOnClickListener(this);
        detailBinding.imagemore.setOnClickListener(this);
        detailBinding.btnCheckFile.setOnClickListener(this);

        //recyclerview item add/delete
        detailBinding.recyleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same mattersAllData object that the rest of this class edits in
        // place. It is then wired to call back here for upload, download, property-picture and
        // renewal clicks.
        evidenceDetailAdapter = new EvidenceDetailAdapter(mattersAllData, this);
        evidenceDetailAdapter.setClickUploadBtn(this);
        evidenceDetailAdapter.setdownloadListener(this);
        evidenceDetailAdapter.setClickBdcItemBtn(this);
        evidenceDetailAdapter.setClickRenewal(EvidenceParticularsActivity.this);
        detailViewModel.setAdapter(evidenceDetailAdapter);

        // Each service is started as well as bound, so it stays started after onDestroy unbinds.
        // The binders arrive later, in the ServiceConnection callbacks, not here.
        Intent downloadIntent = new Intent(this, DownloadService.class);
        startService(downloadIntent); // 启动服务
        bindService(downloadIntent, downloadconnection, BIND_AUTO_CREATE); // 绑定服务

        Intent uploadIntent = new Intent(this, UPloadService.class);
        startService(uploadIntent); // 启动服务
        bindService(uploadIntent, uploadconnection, BIND_AUTO_CREATE); // 绑定服务

        // Created now, but registered only when screen-recording evidence is chosen in
        // addEvidences. It unregisters itself after its first broadcast.
        myParticularsReceiver = new YYQZReceiver();

        // These static registrations make this activity the receiver of sealing results, bid
        // success and picture upload events. Each one points at this instance until another
        // instance registers.
        FixMatterModel.setFixMatterStatus(this);
        FixMatterNoTimeSign.setFixMatterStatus(this);
        ChuZhenSecondActivity.setOnBidSuccessListener(this);
        PictureListActivity.setOnPubUploadBtn(this);

        //侧滑删除按钮
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(EvidenceParticularsActivity.this);
                deleteItem.setBackgroundColor(getResources().getColor(R.color.redcolor))
                        .setTextColor(Color.WHITE)
                        .setImage(getResources().getDrawable(R.mipmap.ic_del))
                        .setWidth(250).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        //删除证据
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The adapter position doubles as the index into mattersAllData, which relies on
                // the adapter showing that list in the same order.
                int position = menuBridge.getAdapterPosition();
                MattersEvidence data = mattersAllData.get(position);
                if (forinceisOperation) {
                    SelfDialog selfDialog = new SelfDialog(EvidenceParticularsActivity.this);
                    selfDialog.setTitle("提示");
                    selfDialog.setMessage("证据删除后将无法恢复，请谨慎操作？");
                    selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            try {
                                menuBridge.closeMenu();
                                selfDialog.dismiss();
                                // Finds every stored copy of the same case, package and name that
                                // is still pending upload (isNeedUp "1"), so all local copies of
                                // one item are removed together.
                                List<MattersEvidence> deleteDatas = BaseApplication.dbManager.selector(MattersEvidence.class)
                                        .where("forensicId", "=", data.getForensicId())
                                        .and("evidencePackageUUID", "=", data.getEvidencePackageUUID())
                                        .and("evname", "=", data.getEvname())
                                        .and("isNeedUp", "=", "1").findAll();
                                // permitted applies the same rule as the branches below. A user
                                // who is not the assisting user passes. The assisting user must
                                // match the row id for pending rows, or the owner id for uploaded
                                // rows. Example: uid 7, assitUserId 7 and a pending row with id 9
                                // give false, so the stored rows are kept.
                                boolean permitted = uid != assitUserId || uid == ("1".equals(data.getIsNeedUp()) ? data.getId() : data.getOwnerUserId());
                                if (permitted && deleteDatas != null && deleteDatas.size() > 0) {
                                    for (MattersEvidence deleteData : deleteDatas) {
                                        BaseApplication.dbManager.delete(deleteData);
                                    }
                                }

                                // isNeedUp "1" marks a row that exists only on the device, so it
                                // is removed locally. Any other row is on the server and goes to
                                // deleteSeverMatter.
                                if ("1".equals(data.getIsNeedUp())) {
                                    long id = data.getId();
                                    if (uid == assitUserId) {
                                        if (uid == id) {
                                            deleteLocaLMatter(data, position);
                                        } else {
                                            UIUtils.showToast(EvidenceParticularsActivity.this, "协办人无权限删除此条证据！");
                                        }
                                    } else {
                                        deleteLocaLMatter(data, position);
                                    }
                                } else {
                                    long ownerUserId = data.getOwnerUserId();
                                    if (uid == assitUserId) {
                                        if (uid == ownerUserId) {
                                            deleteSeverMatter(data, position);
                                        } else {
                                            UIUtils.showToast(EvidenceParticularsActivity.this, "协办人无权限删除此条证据！");
                                        }
                                    } else {
                                        deleteSeverMatter(data, position);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                } else {
                    UIUtils.showToast(EvidenceParticularsActivity.this, "业务已提交无法删除文件");
                }
            }
        };
        detailBinding.recyleview.setSwipeMenuItemClickListener(mMenuItemClickListener);
        detailBinding.recyleview.setSwipeMenuCreator(mSwipeMenuCreator);
        detailBinding.recyleview.setAdapter(evidenceDetailAdapter);

        // Without a connection, or when getAPNType returns 2 or 3, a matter passed in as
        // matterjson is sealed at once instead of waiting for the case info; offline with no
        // evidence type, nothing is loaded. Otherwise the case info is requested, and
        // getmatterinfo seals any intent matter when it runs.
        if (!NetworkUtil.isNetworkConnected(EvidenceParticularsActivity.this)) {
            if (!StringUtil.isNullOrEmpty(evidenceType)) {
                String jsonString = getIntent().getExtras().getString("matterjson");
                if (StringUtil.isNullOrEmpty(jsonString)) {
                    // With an evidence type but no matter JSON, the case info is still requested
                    // so the screen can fill.
                    ModelInfoRequest moudleInfoRequest = new ModelInfoRequest(customerModelId, uid);
                    detailViewModel.getMoudleInfo(moudleInfoRequest);
                } else {
                    obtainWay = getIntent().getExtras().getString("clickName");
                    startFixServer(jsonString);
                }
            }
        } else {
            if (NetWorkUtils.getAPNType(this) == 2 || NetWorkUtils.getAPNType(this) == 3) {
                if (!StringUtil.isNullOrEmpty(evidenceType)) {
                    String jsonString = getIntent().getExtras().getString("matterjson");
                    if (StringUtil.isNullOrEmpty(jsonString)) {
                        ModelInfoRequest moudleInfoRequest = new ModelInfoRequest(customerModelId, uid);
                        detailViewModel.getMoudleInfo(moudleInfoRequest);
                    } else {
                        obtainWay = getIntent().getExtras().getString("clickName");
                        startFixServer(jsonString);
                        UIUtils.showToast(EvidenceParticularsActivity.this, "当前网络连接较差!");
                    }
                }
            } else {
                // On any other connection the case info is always requested, and sealing is left
                // to getmatterinfo.
                ModelInfoRequest moudleInfoRequest = new ModelInfoRequest(customerModelId, uid);
                detailViewModel.getMoudleInfo(moudleInfoRequest);
            }
        }
    }

    /**
     * Removes a pending row from the database, both transfer queues, the list and the adapter. A
     * row whose isNeedUp is empty or not "1" counts as uploaded and only gets a toast.
     */
    private void deleteLocaLMatter(MattersEvidence data, int positon) {
        try {
            if (!StringUtil.isNullOrEmpty(data.getIsNeedUp())) {
                if ("1".equals(data.getIsNeedUp())) {
                    BaseApplication.dbManager.delete(data);
                    verifyOfDelete(data);
                    // Order matters: the removal is announced at the swiped position first, then
                    // the row leaves mattersAllData, then the adapter drops it from its own data.
                    evidenceDetailAdapter.notifyItemRemoved(positon);
                    mattersAllData.remove(data);
                    evidenceDetailAdapter.removeData(data);
                } else {
                    UIUtils.showToast(EvidenceParticularsActivity.this, "文件已上传");
                }
            } else {
                UIUtils.showToast(EvidenceParticularsActivity.this, "文件已上传");
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops a deleted row from both queues. Each index is read before the key is removed, so the
     * entry at the same index in the parallel list goes with it. remove(creTime) removes by value
     * and remove(indexdata) removes by position.
     */
    private void verifyOfDelete(MattersEvidence data) {
        try {
            String creTime = data.getCrttime();
            if (queueList.contains(creTime)) {
                int indexdata = queueList.indexOf(creTime);
                queueList.remove(creTime);
                queueMatterList.remove(indexdata);
            }

            // Download queue keys are the range-download URL built from APP_HOST plus the row's
            // file path. downloadmatter and updateUi build the same string, so equal paths give
            // equal keys.
            String callbackURL = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=" + data.getFilepath();
            if (queueDownloadList.contains(callbackURL)) {
                System.out.println("移除下载：" + data.getFilepath());
                int indexdata = queueDownloadList.indexOf(callbackURL);
                queueDownloadList.remove(callbackURL);
                queueDownloadMatterList.remove(indexdata);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rows already on the server are not deleted from this screen. The user only sees the
     * already-uploaded toast.
     */
    private void deleteSeverMatter(MattersEvidence data, int position) {
        UIUtils.showToast(EvidenceParticularsActivity.this, "文件已上传");

    }

    @Override
    protected void init() {
        strOutBidItem = new ArrayList<>();
        evidenceList = new ArrayList<>();
        mattersAllData = new ArrayList<>();

        queueList = new ArrayList<>();
        queueMatterList = new ArrayList<>();
        queueDownloadMatterList = new ArrayList<>();
        queueDownloadList = new ArrayList<>();

        payDialog = new UploadPayDialog(EvidenceParticularsActivity.this);

        fixMatterModel = new FixMatterModel(this);
        fixMatterNoTimeSign = new FixMatterNoTimeSign(this);

        // These extras prefill the form. getmatterinfo later overwrites them with the server
        // values.
        no = getIntent().getStringExtra("no");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        amount = getIntent().getStringExtra("amount");
        optFullName = getIntent().getStringExtra("optFullName");
        xxbqtype = getIntent().getStringExtra("xxbqtype");
        modelName = getIntent().getStringExtra("modelName");
        // clickType selects the capture flow. When it is non-empty, the matterjson extra is sealed
        // as soon as the case is ready.
        coagent = getIntent().getExtras().getString("coagent");
        evidenceType = getIntent().getExtras().getString("clickType");
        uid = Integer.parseInt(getIntent().getExtras().getString("uid"));
        forensicId = Integer.parseInt(getIntent().getExtras().getString("forensicId"));
        customerModelId = Integer.parseInt(getIntent().getExtras().getString("customerModelId"));
        // bdcSign switches the list to the grouped property-picture layout built by comparator. It
        // defaults to false when never stored.
        bdcSign = (boolean) SharedPreferencesUtils.getParam(EvidenceParticularsActivity.this, "bdcSign", false);

        // The global transfer flags and the last completed download path are reset, so a value
        // left by an earlier screen cannot block the first upload or download here.
        SeverConfig.isDownloadMatter = false;
        SeverConfig.isUploadMatter = false;
        SeverConfig.downloadSeverPath = "";

        userName = SeverConfig.REL_NAME;

        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);

        downloadFileModel = new DownloadFileModel(this);

        // Saves, submits and deletes the case; its results come back as strings through
        // onbidEvidenceListener.
        bidEvidneceController = new BidEvidneceController(this, forensicId, uid);
        bidEvidneceController.setBidEvidenceListener(EvidenceParticularsActivity.this);
        //初始化删除证据presenter
        deleteTheEvidencePresenter = new DeleteTheEvidencePresenter(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.addevidences:
                //添加证据
                if (isModify) {
                    modifyDetail();
                }
                AddEvidencePopWinDialog addEvidenceNoticePopWinDialog = new AddEvidencePopWinDialog(this, evidenceList, this);
                addEvidenceNoticePopWinDialog.showAtLocation((View) findViewById(R.id.addevidences), Gravity.CENTER, 0, 0);
                break;
            case R.id.back:
                if (isModify) {
                    modifyDetail();
                }
                // While an upload runs, leaving goes through the helper dialog instead of
                // finishing at once.
                if (SeverConfig.isUploadMatter) {
                    UIUtils.finishActivityDialog(EvidenceParticularsActivity.this);
                } else {
                    finish();
                }
                break;
            case R.id.btn_checkFile:
                checkPDFDialog dialog = new checkPDFDialog(this, notarizationUrllist, this);
                dialog.showAtLocation((View) findViewById(R.id.btn_checkFile), Gravity.CENTER, 0, 0);
                break;
            case R.id.btn_submit:
                // The reason field must be non-empty and differ from the literal label text before
                // anything is submitted.
                if (StringUtil.isNullOrEmpty(detailBinding.edreason.getText().toString())) {
                    UIUtils.showToast(this, "请填写事由");
                    return;
                }
                if ("事由".equals(detailBinding.edreason.getText().toString())) {
                    UIUtils.showToast(this, "请填写事由");
                    return;
                }
                // For status "4", which getmatterinfo also locks, submit turns into choosing a
                // notarization purpose. Under the SHSJ app style the user confirms first.
                if ("4".equals(forensiceStatus)) {
                    if ("SHSJ".equals(SeverConfig.AppStyle)) {
                        SelfDialog selfDialog = new SelfDialog(EvidenceParticularsActivity.this);
                        selfDialog.setTitle("提示");
                        selfDialog.setMessage("是否去办理公证。");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                try {
                                    selfDialog.dismiss();
                                    outBid();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                selfDialog.dismiss();
                            }
                        });
                        selfDialog.show();
                    } else {
                        outBid();
                    }
                } else {
                    // Submitting is refused while any row of this case is still marked isNeedUp
                    // "1" in the database.
                    loadProgressDialog.show();
                    loadProgressDialog.setTvmsg("提交中..");
                    try {
                        List<MattersEvidence> mattersEvidences = BaseApplication.dbManager.selector(MattersEvidence.class)
                                .where("forensicId", "=", forensicId)
                                .and("isNeedUp", "=", "1").findAll();
                        if (mattersEvidences != null && mattersEvidences.size() > 0) {
                            UIUtils.showToast(this, "请先上传完证据");
                            loadProgressDialog.dismiss();
                            return;
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                        return;
                    }
                    // Submitting saves the form with defaultClick set to false. When the
                    // controller reports modifySuccess, onbidEvidenceListener calls finishMatter,
                    // so the save and the submit run in that order.
                    if (mattersAllData.size() > 0) {
                        defaultClick = false;
                        bidEvidneceController.modifyInfo(fmappid,
                                detailBinding.edno.getText().toString(),
                                detailBinding.edreason.getText().toString(),
                                detailBinding.edname.getText().toString(),
                                detailBinding.edOptFullName.getText().toString(),
                                detailBinding.edXxbqtype.getText().toString(),
                                "",
                                "",
                                "",
                                "",
                                expressCompany,
                                expressNumber
                        );
                    } else {
                        UIUtils.showToast(this, "请先添加证据");
                        loadProgressDialog.dismiss();
                    }
                }
                break;
            case R.id.imagemore:
                // The more menu offers a single delete-case entry, and the choice arrives in
                // getCallback(int, String).
                strOutBidItem.clear();
                strOutBidItem.add("删除业务");
                TakePhotoPopWinDialog takePhotoPopWinDialog = new TakePhotoPopWinDialog(this, strOutBidItem, "提示", this);
                takePhotoPopWinDialog.showAtLocation((View) findViewById(R.id.btn_submit), Gravity.CENTER, 0, 0);
                break;
            case R.id.imagecopy:
                SystemTools.copyOrderNo(this, orderno);
                break;
        }
    }

    /**
     * Offers four notarization purposes. The literal "其他" leads to a free-text dialog in
     * getCallback(int, String); the other three open ChuZhenFristActivity directly with that text
     * as the purpose.
     */
    private void outBid() {
        strOutBidItem.clear();
        strOutBidItem.add("仲裁");
        strOutBidItem.add("诉讼");
        strOutBidItem.add("谈判");
        strOutBidItem.add("其他");
        TakePhotoPopWinDialog takePhotoPopWinDialog = new TakePhotoPopWinDialog(this, strOutBidItem, "请选择公证用途", this);
        takePhotoPopWinDialog.showAtLocation((View) findViewById(R.id.btn_submit), Gravity.CENTER, 0, 0);
    }


    /**
     * Saves the form without submitting. An empty reason, or one equal to the label text, returns
     * without a request. The four empty arguments are sent as blanks, and defaultClick is left as
     * it is.
     */
    private void modifyDetail() {
        if (StringUtil.isNullOrEmpty(detailBinding.edreason.getText().toString())) {
            return;
        }
        if ("事由".equals(detailBinding.edreason.getText().toString())) {
            return;
        }
        bidEvidneceController.modifyInfo(fmappid,
                detailBinding.edno.getText().toString(),
                detailBinding.edreason.getText().toString(),
                detailBinding.edname.getText().toString(),
                detailBinding.edOptFullName.getText().toString(),
                detailBinding.edXxbqtype.getText().toString(), "", "", "", "", expressCompany,
                expressNumber
        );
    }


    /**
     * Takes the case info and its evidence and copies the server fields into the activity. It then
     * renders the form, fills the list and decides which controls the case status allows. It ends
     * by building a new upload manager and sealing any matter passed in through the intent.
     */
    public void getmatterinfo(MattersInfoResponse matterinfo, List<MattersEvidence> matterevidence) {
        orderno = matterinfo.getOrderno();
        forensiceStatus = matterinfo.getStatus();
        fmappid = matterinfo.getType();
        no = matterinfo.getNo();
        name = matterinfo.getName();
        address = matterinfo.getAddress();
        amount = matterinfo.getAmount();
        if(matterinfo.getProof()!=null){
            if (!StringUtil.isNullOrEmpty(matterinfo.getProof().getBzInfo())) {
                bzInfo = matterinfo.getProof().getBzInfo();
            }
        }
        optFullName = matterinfo.getExtOptFullName();
        xxbqtype = matterinfo.getExtType();

        // Without wgInfo both user ids stay 0, so the assisting-user checks compare uid with 0.
        if (matterinfo.getWgInfo() != null) {
            majorUserId = matterinfo.getWgInfo().getMajorUserId();
            assitUserId = matterinfo.getWgInfo().getAssitUserId();
        }

        detailBinding.editName.setText(userName);
        detailBinding.editorderno.setText(orderno);
        if (StringUtil.isNullOrEmpty(bzInfo)) {
            detailBinding.btnCheckFile.setVisibility(View.GONE);
        } else {
            detailBinding.btnCheckFile.setVisibility(View.VISIBLE);
            // bzInfo is JSON whose number and URL fields are comma lists paired by position. For
            // example, "A1,A2" with "u1,u2" gives the entries (A1,u1) and (A2,u2).
            NotarizationInfo notarizationInfo = com.alibaba.fastjson.JSONObject.parseObject(bzInfo, NotarizationInfo.class);
            String notarizationNum = notarizationInfo.notarizationNum;
            String notarizationUrl = notarizationInfo.notarizationUrl;
            String[] notarizationNums = notarizationNum.split(",");
            String[] notarizationUrls = notarizationUrl.split(",");
            for (int i = 0; i < notarizationNums.length; i++) {
                NotarizationInfo info = new NotarizationInfo();
                info.setNotarizationNum(notarizationNums[i]);
                info.setNotarizationUrl(notarizationUrls[i]);
                notarizationUrllist.add(info);
            }
        }
        //设置快递信息
        expressCompany = matterinfo.getExpressCompany();
        if (StringUtil.isNullOrEmpty(expressCompany)) {
            detailBinding.relExpressCompany.setVisibility(View.GONE);
        } else {
            detailBinding.relExpressCompany.setVisibility(View.VISIBLE);
            detailBinding.edExpressCompany.setText(expressCompany);
        }
        expressNumber = matterinfo.getExpressNumber();
        if (StringUtil.isNullOrEmpty(expressNumber)) {
            detailBinding.relExpressNumber.setVisibility(View.GONE);
        } else {
            detailBinding.relExpressNumber.setVisibility(View.VISIBLE);
            detailBinding.edExpressNumber.setText(expressNumber);
        }

        setdata();
        // With bdcSign the rows go through comparator for grouping; otherwise they are appended in
        // the order received.
        if (bdcSign) {
            comparator(matterevidence);
        } else {
            mattersAllData.addAll(matterevidence);
            evidenceDetailAdapter.notifyDataSetChanged();
        }

        // These statuses hide every editing control. Statuses 4 and 107004 only lock the form, and
        // setEditUnClick still shows the submit button to users who are not assisting.
        if ("5".equals(forensiceStatus) ||
                "8".equals(forensiceStatus) ||
                "107007".equals(forensiceStatus) ||
                "107006".equals(forensiceStatus) ||
                "107008".equals(forensiceStatus) ||
                "107009".equals(forensiceStatus) ||
                "107010".equals(forensiceStatus) ||
                "107011".equals(forensiceStatus) ||
                "107012".equals(forensiceStatus) ||
                "107013".equals(forensiceStatus) ||
                "107014".equals(forensiceStatus) ||
                "107015".equals(forensiceStatus) ||
                "107090".equals(forensiceStatus)) {
            setEditUnClick(false);
            detailBinding.relAddEvidence.setVisibility(View.GONE);
            detailBinding.addevidences.setVisibility(View.GONE);
            detailBinding.btnSubmit.setVisibility(View.GONE);
            detailBinding.imagemore.setVisibility(View.GONE);
        } else if ("4".equals(forensiceStatus) || "107004".equals(forensiceStatus)) {
            setEditUnClick(false);
        } else {
            // In open statuses, an assisting user never gets submit or more. The later size check
            // shows submit only to other users when evidence exists.
            if (uid == assitUserId) {
                detailBinding.imagemore.setVisibility(View.GONE);
                detailBinding.btnSubmit.setVisibility(View.GONE);
            }
            // An open case with no evidence keeps the default visibility of the layout. Once rows
            // exist, adding is shown and editing is enabled.
            if (mattersAllData.size() > 0) {
                setEditUnClick(true);
                detailBinding.addevidences.setVisibility(View.VISIBLE);
                if (uid != assitUserId) {
                    detailBinding.btnSubmit.setVisibility(View.VISIBLE);
                }
            }
        }
        uploadFileManager = new UploadFileManager(EvidenceParticularsActivity.this, uid, uPloadBinder, forensicId);
        uploadFileManager.setlistData(mattersAllData, evidenceDetailAdapter);
        uploadFileManager.setQueueListener(this);
        // When the screen was opened with an evidence type, the matter JSON from the intent is
        // sealed now. startFixServer ignores a missing JSON.
        if (!StringUtil.isNullOrEmpty(evidenceType)) {
            String jsonString = getIntent().getExtras().getString("matterjson");
            obtainWay = getIntent().getExtras().getString("clickName");
            startFixServer(jsonString);
        }
    }

    private void uploadMatterInfo() {
        try {
            for (int i = 0; i < mattersAllData.size(); i++) {
                boolean isIsupload = false;
                int progressDb = 0;
                String localFile = mattersAllData.get(i).getLocalFile();
                UPloadDB upLoadDB = null;
                if (!StringUtil.isNullOrEmpty(localFile)) {
                    upLoadDB = (UPloadDB) BaseApplication.dbManager.selector(UPloadDB.class).where("uploadurl", "=", localFile).findFirst();
                }
                if (upLoadDB != null) {
                    isIsupload = upLoadDB.isIsupload();
                    progressDb = upLoadDB.getProgress();
                }
                if (isIsupload) {
                    onClickUploadBtn(mattersAllData.get(i), i,upLoadDB);
                }
                if (progressDb == 100) {
                    onClickUploadBtn(mattersAllData.get(i), i,upLoadDB);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the form between editable and locked, keeping forinceisOperation and isModify equal
     * to the flag. Locking hides the add controls and, for non-assisting users, shows submit with
     * a label chosen by app style. Unlocking only re-enables focus and leaves visibility to the
     * caller.
     */
    private void setEditUnClick(boolean isEdition) {
        forinceisOperation = isEdition;
        isModify = isEdition;
        if (!isEdition) {
            detailBinding.relAddEvidence.setVisibility(View.GONE);
            detailBinding.addevidences.setVisibility(View.GONE);

            if (uid == assitUserId) {
                detailBinding.imagemore.setVisibility(View.GONE);
                detailBinding.btnSubmit.setVisibility(View.GONE);
            } else {
                detailBinding.btnSubmit.setVisibility(View.VISIBLE);
                if ("SHSJ".equals(SeverConfig.AppStyle)) {
                    detailBinding.btnSubmit.setText("去办证");
                } else {
                    detailBinding.btnSubmit.setText("提交申办");
                }
            }
        }
        // Both calls are needed for each field: setFocusable(true) alone does not restore
        // touch-mode focus, so typing would stay blocked after a lock.
        detailBinding.edno.setFocusable(isEdition);
        detailBinding.edno.setFocusableInTouchMode(isEdition);
        detailBinding.edreason.setFocusable(isEdition);
        detailBinding.edreason.setFocusableInTouchMode(isEdition);
        detailBinding.edname.setFocusable(isEdition);
        detailBinding.edname.setFocusableInTouchMode(isEdition);
        detailBinding.edExpressNumber.setFocusable(isEdition);
        detailBinding.edExpressNumber.setFocusableInTouchMode(isEdition);
        detailBinding.edExpressCompany.setFocusable(isEdition);
        detailBinding.edExpressCompany.setFocusableInTouchMode(isEdition);

    }

    /**
     * Shows each optional row only when its value is non-empty. The reason field is filled from
     * address and never hidden. For case type XXBQQZ the labels and hints switch to the store
     * wording, so fmappid must be set before this runs.
     */
    private void setdata() {
        if (StringUtil.isNullOrEmpty(no)) {
            detailBinding.relno.setVisibility(View.GONE);
        } else {
            detailBinding.edno.setText(no);
            if ("XXBQQZ".equals(fmappid)) {
                detailBinding.edno.setHint("请输入经营者负责人");
                detailBinding.tvno.setText("经营者负责人");
            }
        }
        if (StringUtil.isNullOrEmpty(name)) {
            detailBinding.rename.setVisibility(View.GONE);
        } else {
            detailBinding.edname.setText(name);
            if ("XXBQQZ".equals(fmappid)) {
                detailBinding.edname.setHint("请输入门店名称");
                detailBinding.tvname.setText("门店名称");
            }
        }
        if (!StringUtil.isNullOrEmpty(address)) {
            detailBinding.edreason.setText(address);
            if ("XXBQQZ".equals(fmappid)) {
                detailBinding.edreason.setHint("请输入门店地址");
                detailBinding.tvreason.setText("门店地址");
            }
        }
        if (StringUtil.isNullOrEmpty(amount)) {
            detailBinding.relAmount.setVisibility(View.GONE);
        } else {
            detailBinding.relAmount.setVisibility(View.VISIBLE);
            detailBinding.edAmount.setText(amount);
        }

        if(StringUtil.isNullOrEmpty(optFullName)){
            detailBinding.relOptFullName.setVisibility(View.GONE);
        }else{
            detailBinding.relOptFullName.setVisibility(View.VISIBLE);
            detailBinding.edOptFullName.setText(optFullName);
            if ("XXBQQZ".equals(fmappid)) {
                detailBinding.edOptFullName.setHint("请输入工商登记主体");
                detailBinding.tvOptFullName.setText("工商登记主体");
            }
        }

        if(StringUtil.isNullOrEmpty(xxbqtype)){
            detailBinding.relXxbqtype.setVisibility(View.GONE);
        }else{
            detailBinding.relXxbqtype.setVisibility(View.VISIBLE);
            detailBinding.edXxbqtype.setText(xxbqtype);
            if ("XXBQQZ".equals(fmappid)) {
                detailBinding.edXxbqtype.setHint("请输入工商登记地址");
                detailBinding.tvXxbqtype.setText("工商登记地址");
            }
        }

    }

    /**
     * Called by the add-evidence popup with the chosen index into evidenceList. For SPJDQZ the
     * sponsor comes from the evidence, and toolConfig is cleared so addEvidences builds its
     * default.
     */
    @Override
    public void getCallback(int i) {
        Evidence evidence = evidenceList.get(i);
        obtainWay = evidence.getName();
        evidenceType = evidence.getType();
        if ("SPJDQZ".equals(evidenceType)) {
            coagent = evidence.getCoagent();
            toolConfig = "";
        }
        addEvidences(evidenceType, obtainWay, coagent, toolConfig);
    }

    /**
     * Opens the capture flow for the chosen type. ZFY and SPJDQZ have their own flows. The photo,
     * video, audio and screen-recording types share one intent, started for EVIDENCE_INFO, whose
     * result returns to onActivityResult.
     */
    private void addEvidences(String evidenceType, String obtainWay, String sponsor, String toolConfig) {

        Intent intent = null;
        if ("ZFY".equals(evidenceType)) {
            boolean auth = new YYQZAuthorization(EvidenceParticularsActivity.this).authorization();
            if (auth) {
                // ZFY needs overlay permission. Without it, the settings dialog is shown and no
                // list is loaded.
                if (!Settings.canDrawOverlays(this)) {
                    SettingsCompat.windowShowDialog(EvidenceParticularsActivity.this);
                } else {
                    ZFYModel zfyModel = new ZFYModel(EvidenceParticularsActivity.this, uid);
                    zfyModel.setInitData(forensicId, customerModelId);
                    zfyModel.getZFYList();
                }
            }
        } else if ("DHLY".equals(evidenceType)) {
            // 电话录音暂不处理
        } else if ("SPJDQZ".equals(evidenceType)) {
            // An empty toolConfig becomes JSON with three "on" switches. A non-empty one is
            // serialized again as a JSON string value.
            if (StringUtil.isNullOrEmpty(toolConfig)) {
                toolConfig = JSON.toJSONString(new ToolConfig("on", "on", "on"));
            } else {
                toolConfig = JSON.toJSONString(toolConfig);
            }
            if (StringUtil.isNullOrEmpty(sponsor)) {
                // A missing sponsor defaults to NOTARY.
                sponsor = "NOTARY";
            }
            goToAskerList(toolConfig, sponsor, obtainWay);
            return;
        } else {
            if ("PZ".equals(evidenceType)) {
                intent = new Intent(this, CameraOptimizeActivity.class);
            } else if ("LX".equals(evidenceType)) {
                intent = new Intent(this, CamearVideoActivity.class);
            } else if ("LY".equals(evidenceType)) {
                intent = new Intent(this, LiveingRecording.class);
            } else if ("YYQZ".equals(evidenceType)) {
                boolean auth = new YYQZAuthorization(EvidenceParticularsActivity.this).authorization();
                if (auth) {
                    //动态注册一个广播接收器，接收录屏服务开始完成后的广播动作
                    IntentFilter receiverFilter = new IntentFilter("com.boomstack.preparehigh.service");
                    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(myParticularsReceiver, receiverFilter);
                    intent = new Intent(this, ScreenRecordActivity.class);
                } else {
                    return;
                }
            }
            // The start time uses the server offset. For example, a local time of 1,000,000 ms
            // with SeverTimeDifference 2,000 gives 1,002,000 ms before formatting.
            long timeDifference = SeverConfig.SeverTimeDifference;
            long startTimestamp = System.currentTimeMillis() + timeDifference;
            String starttimestring = DateUtils.stampToDate(String.valueOf(startTimestamp));

            // Every capture screen gets the evidence name, the case id and the start time, and is
            // marked as not opened from home.
            intent.putExtra("eType", obtainWay);
            intent.putExtra("forensicId", forensicId);
            intent.putExtra("ishome", false);
            intent.putExtra("iswycz", false);
            intent.putExtra("starttimestring", starttimestring);
            startActivityForResult(intent, EVIDENCE_INFO);
        }
    }

    /**
     * Packs the case and account details into JSON for VedioAskListActivity, together with the
     * model id, the sponsor, the tool switches and the evidence name. The result returns under
     * EVIDENCE_INFO like the other capture flows.
     */
    private void goToAskerList(String toolConfig, String sponsor, String obtainWay) {
        AskVedioTransferBean askVedioTransferBean = new AskVedioTransferBean();
        askVedioTransferBean.setForensicId(forensicId);
        askVedioTransferBean.setNo(no);
        //此处特意设置为空“”
        askVedioTransferBean.setAmount("");
        askVedioTransferBean.setUserName(userName);
        askVedioTransferBean.setUid(uid);
        askVedioTransferBean.setAddress(address);
        askVedioTransferBean.setCertNo(SeverConfig.CERT_NO);
        askVedioTransferBean.setPersionDID(SeverConfig.PersionDID);
        askVedioTransferBean.setCompanyName(SeverConfig.NOTARY_NAME);
        askVedioTransferBean.setMobile(SeverConfig.MOBILE);


        Intent intent = new Intent(this, VedioAskListActivity.class);
        intent.putExtra("askerJson", JSON.toJSONString(askVedioTransferBean));
        intent.putExtra("modelId", customerModelId);
        intent.putExtra("sponsor", sponsor);
        intent.putExtra("toolConfig", toolConfig);
        intent.putExtra("close", true);
        intent.putExtra("type", obtainWay);
        intent.putExtra("ishome", false);
        startActivityForResult(intent, EVIDENCE_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == EVIDENCE_INFO && resultCode == EVIDENCE_INFO) {
            String matterjson = data.getStringExtra("matterjson");
            startFixServer(matterjson);
        } else if (requestCode == EVIDENCE_INFO && resultCode == 10013) {
            if (bdcSign) {
                updateSignFile();
            }
        } else if (requestCode == EVIDENCE_INFO && resultCode == 10014) {
            if (bdcSign) {
                String matterjson = data.getStringExtra("matterjson");
                startFixServer(matterjson);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Merges every stored row of this case into the list and drops rows that share a creation
     * time. TreeSet keeps the first one added, so a row already in mattersAllData wins over a
     * database copy with the same time. The result is ordered by creation-time string before
     * comparator regroups it.
     */
    public void updateSignFile() {
        try {
            List<MattersEvidence> matterForsing = BaseApplication.dbManager.selector(MattersEvidence.class)
                    .where("forensicId", "=", forensicId)
                    .findAll();
            if (matterForsing != null && matterForsing.size() > 0) {
                mattersAllData.addAll(matterForsing);
                List<MattersEvidence> data = mattersAllData.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(MattersEvidence::getCrttime))), ArrayList::new));
                comparator(data);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds mattersAllData for the property-picture layout. The adapter gets the full input as
     * its picture list. The list itself keeps LX, YYQZ and LY rows plus one row per package for
     * types containing PZ, ordered by creation time. Example: a video at 10:00 and three photos of
     * package A from 09:00 give two rows, photo A first, then the video. Rows of other types are
     * left out.
     */
    public void comparator(List<MattersEvidence> data) {
        try {
            mattersAllData.clear();
            evidenceDetailAdapter.setpicList(data);
            List<MattersEvidence> matterVideo = data.stream().filter(s -> s.getMattersType().
                    equals("LX") ||
                    s.getMattersType().equals("YYQZ") ||
                    s.getMattersType().equals("LY")
            ).collect(Collectors.toList());
            mattersAllData.addAll(matterVideo);

            List<MattersEvidence> matterPic = data.stream().filter(s -> s.getMattersType().contains("PZ")).collect(Collectors.toList());
            // The TreeSet keyed on package UUID keeps only the first photo row of each package.
            List<MattersEvidence> matterPics = matterPic.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(MattersEvidence::getEvidencePackageUUID))), ArrayList::new));
            mattersAllData.addAll(matterPics);

            // Grouping by package UUID and flattening puts each package's rows together in HashMap
            // order. The sort below then sets the final order anyway.
            Map<String, List<MattersEvidence>> collect = mattersAllData.stream().
                    collect(Collectors.groupingBy(MattersEvidence::getEvidencePackageUUID));

            mattersAllData.clear();
            collect.forEach((k, v) -> {
                mattersAllData.addAll(v);
            });
            mattersAllData.forEach(s -> {
                // listsorted holds the creation time as a timestamp, so the sort compares numbers
                // rather than strings.
                s.setListsorted(DateUtils.dateToStamp(s.getCrttime()));
            });

            List<MattersEvidence> matterlist = mattersAllData.stream()
                    .sorted(Comparator.comparingLong(MattersEvidence::getListsorted)).collect(Collectors.toList());

            mattersAllData.clear();
            matterlist.forEach(s -> {
                mattersAllData.add(s);
            });
            evidenceDetailAdapter.setUploadSignStatus(false);
            evidenceDetailAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void intoerror() {
        evidenceType = "LXPZ";
        obtainWay = "视频截图";
        String evidenceUUID = UUID.randomUUID().toString().replace("-", "");

        String matterPath = SeverConfig.FILE_DOWNLOAD + "20220303045847.zip";

        EvidenceTimebean timebean = new EvidenceTimebean();
        timebean.setCreateTime("2022-03-03 16:58:57");
        timebean.setEndTime("2022-03-03 17:11:15");
        timebean.setStartTimeSource(SeverConfig.TIME_URL_SOURSE);
        timebean.setEndTimeSource(SeverConfig.TIME_URL_SOURSE);
        timebean.setFixTimeSource(SeverConfig.TIME_URL_SOURSE);
        timebean.seteType("LXPZ");
        timebean.setVideopath("");
        timebean.setDuration("717");
        timebean.setOtherpath(matterPath);
        timebean.setPictartime("");
        timebean.setLongitude(120.438044);
        timebean.setLatitude(30.866379);
        timebean.setDetailAddress("示例省示例市示例区示例路1号");
        timebean.setPicduration("717");
        timebean.setFileListJson("");
        timebean.setStrforensicId(String.valueOf(forensicId));
        timebean.setEvidencePackageUUID(evidenceUUID);

        String jsonString = JSON.toJSONString(timebean);
        startFixServer(jsonString);

    }

    /**
     * Hands matter JSON to FixMatterModel together with the current obtainWay and evidenceType, so
     * those fields must be set first. Null or empty JSON is ignored, and the result comes back
     * through fixsuccess.
     */
    private void startFixServer(String jsonstring) {
        if(!StringUtil.isNullOrEmpty(jsonstring)){
            fixMatterModel.startFixMatter(jsonstring, obtainWay, evidenceType, forensicId, uid);
        }
    }

    //证据封存，加入证据列表
    @Override
    public void fixsuccess(MattersEvidence data, boolean isFixSuccess) {
        // The result is moved onto the main thread because updateFixList edits the list and
        // notifies the adapter.
        EvidenceParticularsActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateFixList(data, isFixSuccess);
            }
        });

    }

    /**
     * On success, the row with the same creation time is replaced in place and redrawn. If
     * auto-upload is configured as "1", its upload starts at once with no stored record. Any other
     * result is appended as a new row at the end.
     */
    private void updateFixList(MattersEvidence data, boolean isFixSuccess) {
        try {
            if (isFixSuccess) {
                //1.删除之前数据
                //2.添加新封存文件
                String crttime = data.getCrttime();
                for (int i = 0; i < mattersAllData.size(); i++) {
                    // Every row with that creation time is replaced, not only the first one found.
                    if (mattersAllData.get(i).getCrttime().equals(crttime)) {
                        mattersAllData.remove(i);
                        mattersAllData.add(i, data);
                        if ("1".equals(ConfigUtils.getAutoUpConfig(EvidenceParticularsActivity.this))) {
                            evidenceDetailAdapter.setAuto(true);
                        } else {
                            evidenceDetailAdapter.setAuto(false);
                        }
                        evidenceDetailAdapter.notifyItemChanged(i);
                        //证据封存成功后自动点击上传按钮
                        if ("1".equals(ConfigUtils.getAutoUpConfig(EvidenceParticularsActivity.this))) {
                            onClickUploadBtn(data, i,null);
                        }
                    }
                }
                // With bdcSign the list is then rebuilt from the database through comparator.
                if (bdcSign) {
                    updateSignFile();
                }
            } else {
                mattersAllData.add(data);
                evidenceDetailAdapter.setUploadSignStatus(false);
                evidenceDetailAdapter.notifyItemInserted(mattersAllData.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCallback(int i, String data) {
        if (("删除业务").equals(data)) {
            bidEvidneceController.setdlete();
        } else if ("其他".equals(data)) {
            AddHisPurposeDialog addHisPurposeDialog = new AddHisPurposeDialog(EvidenceParticularsActivity.this);
            addHisPurposeDialog.sethineText("请输入公证用途");
            addHisPurposeDialog.setYesOnclickListener(new AddHisPurposeDialog.onaddHisPurposelickListener() {
                @Override
                public void onYesClick(String data) {
                    addHisPurposeDialog.dismiss();
                    // An empty custom purpose only shows a toast after the dialog closes, and
                    // nothing opens.
                    if (StringUtil.isNullOrEmpty(data)) {
                        UIUtils.showToast(EvidenceParticularsActivity.this, "请输入公证用途");
                    } else {
                        Intent intent = new Intent(EvidenceParticularsActivity.this, ChuZhenFristActivity.class);
                        intent.putExtra("type", data);
                        intent.putExtra("forensicId", forensicId + "");
                        startActivity(intent);
                    }
                }
            });
            addHisPurposeDialog.show();
        } else {
            Intent intent = new Intent(EvidenceParticularsActivity.this, ChuZhenFristActivity.class);
            intent.putExtra("type", data);
            intent.putExtra("forensicId", forensicId + "");
            startActivity(intent);
        }
    }

    @Override
    public void onbidEvidenceListener(String info) {
        if ("finish".equals(info)) {
            loadProgressDialog.dismiss();
            forensiceStatus = "4";
            setEditUnClick(false);
        } else if ("finishError".equals(info)) {
            loadProgressDialog.dismiss();
        } else if ("delete".equals(info)) {
            if (callrefreshInterface != null) {
                callrefreshInterface.callrefresh(true, forensicId);
            }
            finish();
        } else if ("modifySuccess".equals(info)) {
            if (!defaultClick) {
                bidEvidneceController.finishMatter();
            }
        }
    }

    @Override
    public void onQueueListenerClick(boolean isfinish, UPloadDB uPloadDB) {
        int indexdata = queueList.indexOf(queueID);
        System.out.println("总长度" + queueMatterList.size());
        if (isfinish) {
            //当前文件上传完成
            queueList.remove(queueID);
            queueMatterList.remove(indexdata);

            if (queueMatterList.size() == 0) {
                return;
            }

            //继续上传
            if (queueMatterList.size() >= indexdata + 1 && queueMatterList.size() != 1) {
                if (queueMatterList.size() >= indexdata + 1) {
                    queueUpload(indexdata);
                }
            } else {//结束了从新回到第一个。
                queueUpload(0);
            }

        } else {//还在上传中继续上传 ，前提是队列大于1个
            // An unfinished upload keeps its place with the newest record. With two or more
            // queued, the next index runs, wrapping to 0: with [a,b,c], b reporting starts c, and
            // c reporting starts a. A lone item is left alone.
            MattersEvidence data1 = queueMatterList.get(indexdata).getEvidence();
            int position = queueMatterList.get(indexdata).getPosition();
            QueueMatterBean bean = new QueueMatterBean();
            bean.setEvidence(data1);
            bean.setPosition(position);
            bean.setuPloadDB(uPloadDB);
            queueMatterList.remove(indexdata);
            queueMatterList.add(indexdata, bean);

            if (queueMatterList.size() == 0 || queueMatterList.size() == 1) {
                return;
            }

            //继续上传
            if (queueMatterList.size() >= indexdata + 1 && queueMatterList.size() != 1) {
                if (queueMatterList.size() >= indexdata + 1) {
                    if (queueMatterList.size() == indexdata + 1) {//结束了从新回到第一个。
                        System.out.println("继续上传111111111:");
                        queueUpload(0);
                    } else {
                        System.out.println("继续上传22222:");
                        queueUpload(indexdata + 1);
                    }
                }
            } else {//结束了从新回到第一个。
                queueUpload(0);
            }

        }
    }

    /**
     * Starts the queued item at indexdata through onClickUploadBtn, unless its stored record says
     * it is already uploading.
     */
    private void queueUpload(int indexdata) {
        MattersEvidence evidence = queueMatterList.get(indexdata).getEvidence();
        int position = queueMatterList.get(indexdata).getPosition();
        UPloadDB upLoadDB = queueMatterList.get(indexdata).getuPloadDB();
        System.out.println("创建时间:" + evidence.getCrttime());
        if (upLoadDB != null) {
            if (!upLoadDB.isIsupload()) {
                onClickUploadBtn(evidence, position,upLoadDB);
            }
        } else {
            onClickUploadBtn(evidence, position,upLoadDB);
        }
    }

    @Override
    public void onClickUploadBtn(MattersEvidence matterinfo, int position,UPloadDB upLoadDB) {
        if (SeverConfig.isNewPay){
            if (upLoadDB==null){
                forecast("1", matterinfo, position, upLoadDB);
            }else if (upLoadDB.getSliceCount()== 0){
                forecast("1", matterinfo, position, upLoadDB);
            }else {
                payAfter(matterinfo, position,upLoadDB);
            }
        }else{
            payAfter(matterinfo, position,upLoadDB);
        }
    }

    @Override
    public void onclickRenewal(MattersEvidence matterinfo) {
        forecast("2", matterinfo, 0, null);
    }

    /**
     * Reads the configured storage or renewal terms from JSON in SeverConfig and uses the first
     * entry's free and day values. A missing or empty list shows a toast and stops. Otherwise it
     * asks the server for a price and shows the pay dialog, which queries the price again when
     * another term is picked.
     */
    private void forecast(String chargeType, MattersEvidence matterinfo, int position, UPloadDB upLoadDB) {
        // fastjson returns null for a null config string, and the null checks below turn that into
        // the not-configured toast.
        List<StoreDayBean> storeDayBeans = JSONObject.parseArray(SeverConfig.storeDayList, StoreDayBean.class);
        List<RenewalDayBean> renewalDayBeans = JSONObject.parseArray(SeverConfig.renewalDayList, RenewalDayBean.class);
        int free = 0;
        int dayInt = 0;
        if ("1".equals(chargeType)) {
            if (storeDayBeans == null) {
                UIUtils.showToast(EvidenceParticularsActivity.this, "暂未配置存证期限");
                return;
            } else if (storeDayBeans.size() <= 0) {
                UIUtils.showToast(EvidenceParticularsActivity.this, "暂未配置存证期限");
                return;
            } else {
                free = storeDayBeans.get(0).getFree();
                dayInt = storeDayBeans.get(0).getDay();
            }
        } else {
            if (renewalDayBeans == null) {
                UIUtils.showToast(EvidenceParticularsActivity.this, "暂未配置续费期限");
                return;
            } else {
                if (renewalDayBeans.size() <= 0) {
                    UIUtils.showToast(EvidenceParticularsActivity.this, "暂未配置续费期限");
                    return;

                } else {
                    free = renewalDayBeans.get(0).getFree();
                    dayInt = renewalDayBeans.get(0).getDay();
                }
            }
        }

        // The price request is asynchronous. Its response writes the balance into whichever
        // payDialog the field holds when it arrives.
        setForecastRequest(dayInt, free, chargeType, matterinfo);
        List<MattersEvidence> list = new ArrayList<>();
        String button = "";
        list.add(matterinfo);
        if (list.size() > 1) {
            button = "全选";
        } else {
            button = "关闭";
        }
        String title = "";
        if ("1".equals(chargeType)) {
            title = "上传存证";
        }else{
            title = "续费存证";
        }
        int finalDayInt = dayInt;
        payDialog = new UploadPayDialog(EvidenceParticularsActivity.this);
        payDialog.setTitle(title);
        payDialog.setMessage(list);
        payDialog.setYesOnclickListener("确认提交", new UploadPayDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                payDialog.dismiss();
                // Confirming an upload continues with payAfter. Confirming a renewal sends
                // renewalRequest with the day count read from the first configured term.
                if ("1".equals(chargeType)) {
                    payAfter(matterinfo, position,upLoadDB);
                }else{
                    renewalRequest(finalDayInt, matterinfo);
                }
            }
        });
        // Picking another term in the dialog re-sends the price query with that term's day and
        // free values.
        payDialog.setTimeLimitClickListener(chargeType, new UploadPayDialog.onSelectTimeLimitListener() {
            @Override
            public void onSelectTimeLimit(int timeLimit, int day, String chargeType, MattersEvidence matterinfo) {
                setForecastRequest(day, timeLimit, chargeType, matterinfo);
            }
        });
        payDialog.setNoOnclickListener(button, new UploadPayDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {

            }
        });

        payDialog.show();
    }


    /**
     * Posts the renewal for one evidence id. retCode 0 is reported as success; any other code or
     * an empty body is reported as failure, and transport errors go to showErrorToast.
     */
    private void renewalRequest(int dayInt, MattersEvidence matterinfo) {
        RenewalRequest renewalRequest = new RenewalRequest();
        renewalRequest.setDay(dayInt + "");
        renewalRequest.setUserId(uid + "");
        renewalRequest.setForensicId(forensicId + "");
        renewalRequest.setForensicEvidenceId(matterinfo.getId() + "");

        OkHttpUtils.getRegistInstance().create(RenewalService.class)
                .renewal(renewalRequest)
                .enqueue(new retrofit2.Callback<RenewalResponse>() {
                    @Override
                    public void onResponse(Call<RenewalResponse> call, Response<RenewalResponse> response) {
                        if (response.body() == null) {
                            UIUtils.showToast(EvidenceParticularsActivity.this, "续费失败");
                        } else {
                            if (response.body().getRetCode() == 0) {
                                UIUtils.showToast(EvidenceParticularsActivity.this, "续费成功");
                            } else {
                                UIUtils.showToast(EvidenceParticularsActivity.this, "续费失败");
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<RenewalResponse> call, Throwable t) {
                        UIUtils.showErrorToast(EvidenceParticularsActivity.this, t);
                    }
                });
    }

    /**
     * Sends the file's type, duration, size and count with the chosen term. On code 0 the dialog
     * gets the available balance, whether it is enough, and the expected and actual pay. A
     * non-zero code shows the server message, while an empty body or a network failure changes
     * nothing.
     */
    private void setForecastRequest(int dayInt, int free, String chargeType, MattersEvidence matterinfo) {
        ExpectPayRequest expectPayRequest = new ExpectPayRequest();
        expectPayRequest.setDay(dayInt + "");
        expectPayRequest.setUserId(uid + "");//存证发起人用户ID
        expectPayRequest.setForensicId(forensicId + "");//存证ID
        expectPayRequest.setFree(free);
        expectPayRequest.setChargeType(chargeType);
        expectPayRequest.setMttype(matterinfo.getMattersType());
        expectPayRequest.setDuration(matterinfo.getDuration());
        expectPayRequest.setFileSize(matterinfo.getFilesize() + "");
        expectPayRequest.setFileCount(matterinfo.getFileCount());
        OkHttpUtils.getRegistInstance().create(ExpectPayService.class)
                .expectPay(expectPayRequest)
                .enqueue(new retrofit2.Callback<ExpectPayResponse>() {
                    @Override
                    public void onResponse(Call<ExpectPayResponse> call, Response<ExpectPayResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 0) {
                                float pay = response.body().getData().getPay();
                                BigDecimal accountAvailable = response.body().getData().getAccountAvailable();
                                float expectPay = response.body().getData().getExpectPay();
                                boolean enough = response.body().getData().isEnough();
                                payDialog.setBalance(accountAvailable, enough, expectPay, pay);
                            } else {
                                UIUtils.showToast(EvidenceParticularsActivity.this, response.body().getMsg());
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ExpectPayResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Queues the item by creation time and starts it when no upload is running. The upload manager
     * then reports back through onUPDataChange, onFinishChange, onUploadFile, onUploadPause and
     * the queue listener. Each step is appended to the upload log file.
     */
    private void payAfter(MattersEvidence matterinfo, int position,UPloadDB upLoadDB) {
        String crttime;
        String localFile = matterinfo.getLocalFile();
        FileUtil.setMatterInfoLog(BaseApplication.getContext());
        FileUtil.setAppendFile(localFile + "点击开始上传按钮", "文件上传日志：");
        if (NetworkUtil.isNetworkConnected(EvidenceParticularsActivity.this)) {
            FileUtil.setAppendFile(localFile + "网络正常时", "文件上传日志：");
            crttime = matterinfo.getCrttime();
            // A new creation time is appended to both queue lists. A known one only has its stored
            // record refreshed, so it keeps its place in the queue.
            if (!queueList.contains(crttime)) {//说明中没有对象
                FileUtil.setAppendFile(localFile + "加入上传队列", "文件上传日志：");
                queueList.add(crttime);
                QueueMatterBean queueMatterBean = new QueueMatterBean();
                queueMatterBean.setEvidence(matterinfo);
                queueMatterBean.setPosition(position);
                queueMatterBean.setuPloadDB(upLoadDB);
                queueMatterList.add(queueMatterBean);
            } else {
                if (upLoadDB != null) {
                    FileUtil.setAppendFile(localFile + "上传对象不为空时", "文件上传日志：");
                    int indexdata = queueList.indexOf(crttime);
                    MattersEvidence data2 = queueMatterList.get(indexdata).getEvidence();
                    int position1 = queueMatterList.get(indexdata).getPosition();
                    QueueMatterBean bean = new QueueMatterBean();
                    bean.setEvidence(data2);
                    bean.setPosition(position1);
                    bean.setuPloadDB(upLoadDB);
                    queueMatterList.remove(indexdata);
                    queueMatterList.add(indexdata, bean);

                } else {
                    FileUtil.setAppendFile(localFile + "上传对象为空时", "文件上传日志：");
                }
            }
            // When isUploadMatter is already true, the item only waits in the queue. Queued items
            // are started again through onQueueListenerClick.
            if (!SeverConfig.isUploadMatter) {
                FileUtil.setAppendFile(localFile + "没有正在上传的文件 SeverConfig.isUploadMatter 为 false", "文件上传日志：");
                long id = matterinfo.getId();
                // An assisting user (uid == assitUserId) may upload only when the evidence id
                // equals their uid. Any other user can upload any item. queueID is set on both
                // branches.
                if (uid == assitUserId) {
                    if (uid == id) {
                        queueID = crttime;
                        SeverConfig.isUploadMatter = true;
                        uploadFailposition = position;
                        uploadFileManager.upload(matterinfo, position,upLoadDB);
                    } else {
                        UIUtils.showToast(this, "协办人无权限上传此条证据！");
                    }
                } else {
                    FileUtil.setAppendFile(localFile + "没有有正在上传的文件，SeverConfig.isUploadMatter 为 true", "文件上传日志：");
                    queueID = crttime;
                    SeverConfig.isUploadMatter = true;
                    uploadFailposition = position;
                    uploadFileManager.upload(matterinfo, position,upLoadDB);
                }
            }
        } else {
            // Offline, the upload flag is cleared. An item whose record has a file path is paused
            // through onUploadPause, keeping its progress; anything else shows the no-network
            // dialog and redraws the last attempted row.
            FileUtil.setAppendFile(localFile + "网络异常时", "文件上传日志：");
            SeverConfig.isUploadMatter = false;
            if (upLoadDB != null) {
                if (StringUtil.isNullOrEmpty(upLoadDB.getFilepath())) {
                    if (!StringUtil.isNullOrEmpty("当前网络未连接，请联网后再次上传！")) {
                        UIUtils.showLocalErrorDialog(EvidenceParticularsActivity.this, "当前网络未连接，请联网后再次上传！", null);
                    }
                    evidenceDetailAdapter.notifyItemChanged(uploadFailposition);
                } else {
                    onUploadPause("当前网络未连接，请联网后再次上传！", upLoadDB.getFilepath());
                }
            } else {
                if (!StringUtil.isNullOrEmpty("当前网络未连接，请联网后再次上传！")) {
                    UIUtils.showLocalErrorDialog(EvidenceParticularsActivity.this, "当前网络未连接，请联网后再次上传！", null);
                }
                evidenceDetailAdapter.notifyItemChanged(uploadFailposition);
            }
        }
    }

    @Override
    public void onClickDownloadBtn(MattersEvidence matterinfo, DownloadEvidenceDB dbData) {
        EvidenceParticularsActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadmatter(matterinfo, dbData);
            }
        });
    }

    /*通过manage 初始化队列*/
    public void downloadmatter(MattersEvidence matterinfo, DownloadEvidenceDB dbData) {
        // ZFY files download by their transcoded size, and a size of 0 means transcoding is not
        // done, so nothing is queued.
        long downloadLength = 0l;
        String callbackURL = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=" + matterinfo.getFilepath();
        //判断文件是否在下载中,加入下载队列
        if ("ZFY".equals(matterinfo.getMattersType())) {//转码大小为0时提示正在转码
            downloadLength = matterinfo.getCodecSize();
            if (downloadLength == 0) {
                UIUtils.showToast(EvidenceParticularsActivity.this, "当前文件正在转码中，请稍后查看");
                return;
            }
        } else {
            downloadLength = matterinfo.getFilesize();
        }

        // A new URL joins both download lists. A known URL only gets its stored record refreshed
        // and its pause flag cleared.
        if (!queueDownloadList.contains(callbackURL)) {//说明中没有对象
            queueDownloadList.add(callbackURL);
            QueueDownloadMatterBean queueDownloadMatterBean = new QueueDownloadMatterBean();
            queueDownloadMatterBean.setEvidence(matterinfo);
            queueDownloadMatterBean.setPuse(false);
            queueDownloadMatterBean.setDownloadEvidenceDB(dbData);
            queueDownloadMatterList.add(queueDownloadMatterBean);
        } else {
            if (dbData != null) {
                int indexdata = queueDownloadList.indexOf(callbackURL);
                MattersEvidence data2 = queueDownloadMatterList.get(indexdata).getEvidence();
                QueueDownloadMatterBean bean = new QueueDownloadMatterBean();
                bean.setEvidence(data2);
                bean.setPuse(false);
                bean.setDownloadEvidenceDB(dbData);
                queueDownloadMatterList.remove(indexdata);
                queueDownloadMatterList.add(indexdata, bean);
            }
        }


        // With a stored record, status "1" together with isdownload means the download is running,
        // so the click pauses it. Otherwise it resumes, provided no other download holds the flag.
        if (dbData != null) {
            String isStatus = dbData.getDownloadStatus();
            boolean isdownload = dbData.isIsdownload();
            if (isStatus.equals("1") && isdownload) {//正在下载中
                // Pausing releases the single download slot so another item can start.
                SeverConfig.isDownloadMatter = false;
                downloadBinder.pauseDownload(callbackURL);
            } else { //暂停下载
                if (!SeverConfig.isDownloadMatter) {
                    SeverConfig.isDownloadMatter = true;
                    downloadFileMatter = matterinfo;
                    this.callbackURL = callbackURL;
                    downloadBinder.newTask(callbackURL, downloadLength);
                }
            }
        } else {
            // A first download does not start directly. The row shows its checking state and the
            // server digest is fetched, and loadSuccess or loadFailure continues from there. The
            // row id goes through Integer.parseInt, so an id beyond the int range throws
            // NumberFormatException.
            if (!SeverConfig.isDownloadMatter) {
                SeverConfig.isDownloadMatter = true;
                downloadFileMatter = matterinfo;
                this.callbackURL = callbackURL;
                System.out.println("加入下载队列地址：：" + downloadFileMatter.getFilepath());
                int position = mattersAllData.indexOf(matterinfo);
                evidenceDetailAdapter.setisCheckDownload(true);
                evidenceDetailAdapter.notifyItemChanged(position);
                //先获取文件摘要进行核验，再开始下载
                int id = Integer.parseInt(String.valueOf(matterinfo.getId()));
                downloadFileModel.getFileDigest(uid, id, this);
            }
        }
    }

    @Override
    public void loadSuccess(ValidateDigestResponse response) {
        int position = mattersAllData.indexOf(downloadFileMatter);
        evidenceDetailAdapter.setisCheckDownload(false);
        evidenceDetailAdapter.notifyItemChanged(position);

        logId = response.getData().getLogId();
        downloadSha1Digest = response.getData().getSha1Digest();
        if (response.getData().isSuccess()) {
            downloadFile();
        } else {
            // No dialog is shown once the screen is closing.
            if (this.isFinishing()) {
                return;
            }
            // 验证失败
            String dialogContent;
            String buttonText;
            boolean targetClick = false;
            // An empty digest and a failed check both let the user download anyway. A
            // missing-evidence result only offers to close.
            if (StringUtil.isNullOrEmpty(downloadSha1Digest)) {
                // 未查询到文件指纹，可能文件太大，等待时间长一些，是否允许下载
                targetClick = true;
                dialogContent = "文件过大，核验需要较长时间，是否直接下载？";
                buttonText = "确定";
            } else if ("证据不存在".equals(response.getData().getValidateResult())) {
                dialogContent = "证据未找到，可能已丢失。";
                buttonText = "确定";
            } else {
                // 验证未通过
                targetClick = true;
                dialogContent = "核验不通过，证据可能已被篡改，是否继续下载？";
                buttonText = "继续下载";
            }

            SelfDialog selfDialog = new SelfDialog(EvidenceParticularsActivity.this);
            selfDialog.setTitle("提示");
            selfDialog.setMessage(dialogContent);
            boolean finalTargetClick = targetClick;
            selfDialog.setYesOnclickListener(buttonText, new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    // If the evidence is missing, confirming also just refreshes the row.
                    // isDownloadMatter is cleared in that case, as "取消下载" also clears it.
                    if (finalTargetClick) {
                        downloadFile();
                    } else {
                        SeverConfig.isDownloadMatter = false;
                        Message message = new Message();
                        message.what = 0;
                        updateUi(message);
                    }
                }
            });
            selfDialog.setNoOnclickListener("取消下载", new SelfDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    selfDialog.dismiss();
                    SeverConfig.isDownloadMatter = false;

                    Message message = new Message();
                    message.what = 0;
                    updateUi(message);
                }
            });
            selfDialog.show();
        }
    }

    @Override
    public void loadFailure(String msg) {
        int position = mattersAllData.indexOf(downloadFileMatter);
        evidenceDetailAdapter.setisCheckDownload(false);
        evidenceDetailAdapter.notifyItemChanged(position);
        UIUtils.showToast(EvidenceParticularsActivity.this, msg);
    }

    /**
     * Starts the transfer for downloadFileMatter after the digest step. Type 108005 opens the
     * video player with the file URL instead. Other types first save the digest and log id against
     * the download URL, so the finished file can be verified, and then ask the service for the
     * file.
     */
    private void downloadFile() {
        try {
            String callbackURL = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=" + downloadFileMatter.getFilepath();
            System.out.println("开始下载队列地址：：" + downloadFileMatter.getFilepath());
            long downloadLength = 0l;
            if ("ZFY".equals(downloadFileMatter.getMattersType())) {//转码大小为0时提示正在转码
                downloadLength = downloadFileMatter.getCodecSize();
                if (downloadLength == 0) {
                    UIUtils.showToast(EvidenceParticularsActivity.this, "当前文件正在转码中，请稍后查看");
                    return;
                }
            } else {
                downloadLength = downloadFileMatter.getFilesize();
            }

            if ("108005".equals(downloadFileMatter.getMattersType())) {//播放视频页面
                Intent intent = new Intent(this, RecordVideoViewActivity.class);
                intent.putExtra("recordurl", downloadFileMatter.getFileUrl());
                startActivity(intent);
            } else {
                downloadFileModel.saveDownLoadSha1ToDB(callbackURL, downloadSha1Digest, logId, forensicId, downloadFileMatter.getId());

                SeverConfig.isDownloadMatter = true;
                downloadBinder.newTask(callbackURL, downloadLength);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadDataChange(String callbackURL, int progress) {
        this.callbackURL = callbackURL;

        Message message = new Message();
        message.what = 0;
        updateUi(message);

        if (progress == -1) {//下载失败
            SeverConfig.isDownloadMatter = false;
            try {
                final DownloadEvidenceDB  downloadDB = BaseApplication.dbManager.selector(DownloadEvidenceDB.class).where("downloadurl", "=", callbackURL).findFirst();
                // new Handler() uses the looper of the thread this callback runs on, and throws if
                // that thread has none.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        isdownloadPause = true;
                        onQueueDwonloadClick(false,downloadDB);
                    }
                }, 1500);
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else if (progress >= 100) {//下载成功
            if (downloadFileMatter != null) {
                if (!callbackURL.equals(SeverConfig.downloadSeverPath)) {//当前不是下载完成操作的话
                    SeverConfig.downloadSeverPath = callbackURL;
                    Message message2 = new Message();
                    message2.what = 3;
                    updateUi(message2);
                    SeverConfig.isDownloadMatter = false;
                    onQueueDwonloadClick(true,null);
                }
            }
        }
    }

    /**
     * Uses the same rotation as onQueueListenerClick, keyed by the callbackURL field. It returns
     * at once when either list is empty or that URL is not queued. A failed download stays in
     * place, marked with isdownloadPause, and the next one starts.
     */
    public void onQueueDwonloadClick(boolean isfinish, DownloadEvidenceDB downloadDB) {
        int indexdata = queueDownloadList.indexOf(callbackURL);

        if (queueDownloadMatterList.size() == 0 ||
                queueDownloadList.size() == 0 ||
                !queueDownloadList.contains(callbackURL)
        ) {
            return;
        }
        if (isfinish) {
            //当前文件完成下载
            System.out.println("下载长度：" + queueDownloadList.size() + "___标识__" + indexdata);
            queueDownloadList.remove(callbackURL);
            queueDownloadMatterList.remove(indexdata);
            if (queueDownloadMatterList.size() == 0) {
                return;
            }
            //继续下载
            if (queueDownloadMatterList.size() >= indexdata + 1 && queueDownloadMatterList.size() != 1) {
                if (queueDownloadMatterList.size() >= indexdata + 1) {
                    queueDownload(indexdata);
                }
            } else {//结束了从新回到第一个。
                queueDownload(0);
            }

        } else {//还在下载中继续下载 ，前提是队列大于1个
            System.out.println("下载长度22：" + queueDownloadMatterList.size() + "___标识__" + indexdata);

            MattersEvidence data = queueDownloadMatterList.get(indexdata).getEvidence();
            QueueDownloadMatterBean bean = new QueueDownloadMatterBean();
            bean.setEvidence(data);
            bean.setPuse(isdownloadPause);
            bean.setDownloadEvidenceDB(downloadDB);
            queueDownloadMatterList.remove(indexdata);
            queueDownloadMatterList.add(indexdata, bean);

            if (queueDownloadMatterList.size() == 0 || queueDownloadMatterList.size() == 1) {
                return;
            }

            //继续下载
            if (queueDownloadMatterList.size() >= indexdata + 1 && queueDownloadMatterList.size() != 1) {
                if (queueDownloadMatterList.size() >= indexdata + 1) {
                    if (queueDownloadMatterList.size() == indexdata + 1) {//结束了从新回到第一个。
                        System.out.println("继续下载111111111:");
                        queueDownload(0);
                    } else {
                        System.out.println("继续下载22222:");
                        queueDownload(indexdata + 1);
                    }
                }
            } else {//结束了从新回到第一个。
                queueDownload(0);
            }
        }
    }

    /**
     * Starts the entry at indexdata unless it has a stored record and is marked paused.
     */
    private void queueDownload(int indexdata) {
        MattersEvidence descriptionInfo = queueDownloadMatterList.get(indexdata).getEvidence();
        DownloadEvidenceDB downloadDB = queueDownloadMatterList.get(indexdata).getDownloadEvidenceDB();

        QueueDownloadMatterBean queueDownloadMatterBean = queueDownloadMatterList.get(indexdata);
        System.out.println("创建时间:" + descriptionInfo.getCrttime());

        if (downloadDB != null) {
            if (!queueDownloadMatterBean.isPuse()) {
                onClickDownloadBtn(descriptionInfo, downloadDB);
            }
        } else {
            onClickDownloadBtn(descriptionInfo, downloadDB);
        }

    }


    @Override
    public void onUPDataChange(String callbackURL, int progress) {
        for (int i = 0; i < mattersAllData.size(); i++) {
            if (callbackURL.equals(mattersAllData.get(i).getLocalFile())) {
                Message message = new Message();
                message.what = 1;
                message.arg1 = i;
                message.arg2 = progress;
                updateUi(message);
            }
        }
    }

    @Override
    public void onFinishChange(String callbackURL, String shardPath) {
        this.shardPath = shardPath;
        this.callbackURL = callbackURL;
        Message message2 = new Message();
        message2.what = 2;
        message2.arg2 = 100;
        updateUi(message2);
    }


    @Override
    public void onUploadFile(String msg, String msgcode, String uuid) {
        UIUtils.showToast(EvidenceParticularsActivity.this, msg);
        try {
            SeverConfig.isUploadMatter = false;
            BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", uuid), new KeyValue("isupload", false),
                    new KeyValue("progress", 0), new KeyValue("sliceCount", 0));
            if (evidenceDetailAdapter!=null){
                evidenceDetailAdapter.notifyItemChanged(uploadFailposition, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadPause(String msg, String uuid) {
        try {
            if (!StringUtil.isNullOrEmpty(msg)) {
                UIUtils.showLocalErrorDialog(EvidenceParticularsActivity.this, msg, null);
            }
            SeverConfig.isUploadMatter = false;
            BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", uuid), new KeyValue("isupload", false));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits the message on an io thread and handles it on the main thread. Codes: 0 redraws rows
     * whose download URL equals callbackURL; 1 redraws one row with payload 0 for progress; 2
     * finishes an upload; 3 verifies a finished download; 5 restarts a download from the message
     * bundle. Exceptions inside the handler are only printed.
     */
    private void updateUi(Message msg) {
        Observable<Message> observable = Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                emitter.onNext(msg);
                emitter.onComplete();
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Message>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Message message) {
                try {
                    if (message.what == 0) {
                        //下载中
                        if (evidenceDetailAdapter != null) {
                            for (int i = 0; i < mattersAllData.size(); i++) {
                                String downloadURL = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=" + mattersAllData.get(i).getFilepath();
                                if (callbackURL.equals(downloadURL)) {
                                    evidenceDetailAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    } else if (message.what == 1) {
                        //上传中
                        if (evidenceDetailAdapter != null) {
                            evidenceDetailAdapter.notifyItemChanged(message.arg1, 0);
                        }
                    } else if (message.what == 2) {
                        //单个文件上传完成
                        for (int j = 0; j < mattersAllData.size(); j++) {
                            // For each row whose local file matches, the stored record is marked
                            // not uploading, and the upload manager commits the row with the
                            // server shard path.
                            String localFile = mattersAllData.get(j).getLocalFile();
                            if (callbackURL.equals(localFile)) {
                                MattersEvidence data = mattersAllData.get(j);
                                evidenceDetailAdapter.notifyItemChanged(j, 0);
                                //1.修改数据为非上传
                                BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", data.getLocalFile()), new KeyValue("isupload", false));
                                //2。执行forcommint接口。
                                uploadFileManager.onUPloadForinceClick(data, shardPath, j);
                            }
                        }
                    } else if (message.what == 3) {
                        //下载完成
                        String digest = downloadFileModel.getVerifySha1(downloadFileMatter, callbackURL);
                        // The log id saved by downloadFile for this URL ties the report to the
                        // earlier server check.
                        long logId = downloadFileModel.getlogid(callbackURL);
                        String tem_Model = SystemTools.getTem_Model();

                        // The digest for the saved file is shown only while the screen is open and
                        // the digest is non-empty. It is then reported with the log id, the device
                        // model and the current time as both start and end.
                        if (!isFinishing() && !StringUtil.isNullOrEmpty(digest)) {
                            Toast.makeText(EvidenceParticularsActivity.this, digest, Toast.LENGTH_SHORT).show();
                        }

                        UploadAppValidateDigestLogRequest validateDigestLogRequest
                                = new UploadAppValidateDigestLogRequest(logId, uid, tem_Model, digest, System.currentTimeMillis(), System.currentTimeMillis());
                        downloadFileModel.uploadAppValidateDigestLog(validateDigestLogRequest);
                    } else if (message.what == 5) {
                        //重新开始下载
                        int position = message.arg2;
                        // Message 5 expects the URL and file size in its bundle and the row
                        // position in arg2.
                        String downloadURL = message.getData().getString("downloadurl");
                        long filesize = message.getData().getLong("filesize");
                        evidenceDetailAdapter.notifyItemChanged(position);
                        downloadBinder.newTask(downloadURL, filesize);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(downloadconnection);
        unbindService(uploadconnection);
        // 注销广播接收器
        unRegisterMyReceiver();
        // LocalBroadcastManager ignores a receiver that was never registered or has already
        // removed itself, so this runs without error when no screen recording took place.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(myParticularsReceiver);
        UploadTask.setpuse(true);
        UploadTask.cleanShade();
        DownloadAsyncTask.setPause();
        queueDownloadList.clear();
        queueDownloadMatterList.clear();
    }

    private DownloadService.DownloadBinder downloadBinder;

    /**
     * Hands the download binder to this activity and registers the activity for progress
     * callbacks. downloadBinder is null until this connects.
     */
    private ServiceConnection downloadconnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            downloadBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
            downloadBinder.setListener(EvidenceParticularsActivity.this);
        }
    };

    /**
     * Set by loadSuccess and saved with the download by downloadFile.
     */
    private String downloadSha1Digest;
    private long logId;

    private YYQZReceiver myParticularsReceiver;

    private UPloadService.UPloadBinder uPloadBinder;
    private UploadFileManager uploadFileManager;

    /**
     * uPloadBinder is null until the upload service connects.
     */
    private ServiceConnection uploadconnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            uPloadBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            uPloadBinder = (UPloadService.UPloadBinder) service;
            uPloadBinder.setListener(EvidenceParticularsActivity.this);
            // uploadFileManager is created here and again in getmatterinfo, whichever runs later
            // wins. Both copies register the queue listener.
            uploadFileManager = new UploadFileManager(EvidenceParticularsActivity.this, uid, uPloadBinder, forensicId);
            uploadFileManager.setlistData(mattersAllData, evidenceDetailAdapter);
            uploadFileManager.setQueueListener(EvidenceParticularsActivity.this);
        }
    };

    @Override
    public void BidSuccess() {
        forensiceStatus = "5";
        setEditUnClick(false);
        detailBinding.relAddEvidence.setVisibility(View.GONE);
        detailBinding.addevidences.setVisibility(View.GONE);
        detailBinding.btnSubmit.setVisibility(View.GONE);
        detailBinding.imagemore.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void deleteTheEvidenceFailure(Throwable error) {

    }

    @Override
    public void deleteTheEvidenceSuccesee(BaseResponse baseResponse) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册广播接收器
        registerMyReceiver();
    }

    /**
     * 注册广播接收器
     */
    public void registerMyReceiver() {
        // The receiver object is reused across onResume calls. It is registered on the first
        // resume only, and onDestroy unregisters it once.
        if (null == mMyBroadcastReceiver) {
            mMyBroadcastReceiver = new NetworkReceiver();
            mMyBroadcastReceiver.setNetStateInterface(EvidenceParticularsActivity.this);
            IntentFilter filter = new IntentFilter();
            // NetworkReceiver gets this activity as its state listener, so connectivity changes
            // are routed to netChangeListener.
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mMyBroadcastReceiver, filter);
        }
    }

    /**
     * 注销广播接收器
     */
    public void unRegisterMyReceiver() {
        if (null != mMyBroadcastReceiver) {
            unregisterReceiver(mMyBroadcastReceiver);
        }
    }

    @Override
    public void netChangeListener(int netState) {
        evidenceDetailAdapter.setnetWorkIsConnect(true);
        switch (netState) {
            case 0:
                fixMatterNoTimeSign.doMatterNoTimeSign();
                break;

            case 1:
                fixMatterNoTimeSign.doMatterNoTimeSign();
                break;

            case -1:
                //网络断开，结束所有正在进行中的上传
                System.out.println("当前网络连接断开，请检查网络设置。");
                netWorkNone();
                break;
        }
    }

    /**
     * Iterates over a copy of the upload queue because entries are removed from queueMatterList
     * inside the loop. Items with a stored record stay queued and are marked not uploading, so
     * they can resume; items without one are dropped from both lists. Every affected row is
     * redrawn.
     */
    private void netWorkNone() {
        try {
            SeverConfig.isUploadMatter = false;
            List<QueueMatterBean> list1 = new ArrayList<>();
            list1.addAll(queueMatterList);
            for (int i = 0; i < list1.size(); i++) {
                QueueMatterBean queueMatterBean = list1.get(i);
                MattersEvidence matterinfo = queueMatterBean.getEvidence();
                UPloadDB query = (UPloadDB) BaseApplication.dbManager.selector(UPloadDB.class).where("uploadurl", "=", matterinfo.getLocalFile()).findFirst();
                int adapterpostion = mattersAllData.indexOf(matterinfo);
                evidenceDetailAdapter.setnetWorkIsConnect(false);
                if (query != null) {
                    BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", matterinfo.getLocalFile()), new KeyValue("isupload", false));
                } else {
                    int indexdata = queueList.indexOf(matterinfo.getCrttime());
                    queueList.remove(matterinfo.getCrttime());
                    queueMatterList.remove(indexdata);
                }
                evidenceDetailAdapter.notifyItemChanged(adapterpostion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClickPubUpload(String UUID, List<MattersEvidence> operations) {
        comparator(operations);
        if (!StringUtil.isNullOrEmpty(UUID)) {
            mattersAllData.forEach(s -> {
                int position = mattersAllData.indexOf(s);
                if (UUID.equals(s.getEvidencePackageUUID())) {
                    mattersAllData.get(position).setIsNeedUp("0");
                    evidenceDetailAdapter.notifyItemChanged(position);
                }
            });
        }

    }

    @Override
    public void onUploadBdcPicItem(MattersEvidence currentPic, List<MattersEvidence> operations, boolean isupload) {
        detailViewModel.setAllList(mattersAllData);
        detailViewModel.uploadSignVideoPic(currentPic, operations, isupload);
    }


    /**
     * One-shot receiver for screen-recording results. It unregisters on its first broadcast and
     * seals the json extra, and addEvidences registers it again for the next recording.
     */
    class YYQZReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(myParticularsReceiver);
            String jsonString = intent.getStringExtra("json");

            startFixServer(jsonString);
        }
    }

    @Override
    public void getCheckPDFback(int postion) {
        downloadUrl = notarizationUrllist.get(postion).notarizationUrl;
        fileName = System.currentTimeMillis() + ".pdf";
        download();
        UIUtils.showToast(EvidenceParticularsActivity.this, "文件已下载至：/storage/emulated/0/realestate/" + fileName);

    }

    /**
     * downloadUrl and fileName are set by getCheckPDFback just before download() reads them.
     */
    private String downloadUrl = "";
    private String fileName = "";
    private File destFile;

    /**
     * Glide fetches the file at original size, and version.get() blocks, so this runs on an io
     * thread. The cached file is then copied on a new thread into the realestate folder of
     * external storage. A media-scan broadcast makes the copy visible to other apps. Download and
     * copy errors are only printed.
     */
    private void download() {
        Observable<File> fileObservable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File file = null;
                FutureTarget<File> version = null;
                version = Glide.with(EvidenceParticularsActivity.this)
                        .load(downloadUrl)
                        .downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL);
                file = version.get();
                emitter.onNext(file);
                emitter.onComplete();
            }
        });
        fileObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) {
                try {
                    File sdcardDir = Environment.getExternalStorageDirectory();
                    File fileDir = new File(sdcardDir, "realestate");
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    destFile = new File(fileDir, fileName);
                    FileUtil.copy(file, destFile);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(new File(destFile.getPath()));
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //物理返回键监听
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (isModify) {
                modifyDetail();
            }
            if (SeverConfig.isUploadMatter) {
                UIUtils.finishActivityDialog(EvidenceParticularsActivity.this);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
