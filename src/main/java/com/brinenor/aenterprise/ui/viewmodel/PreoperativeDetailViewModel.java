/*
 * Drives the preoperative evidence detail screen. It loads a matter from the server and merges it
 * with locally pending evidence rows from the xUtils database. It then splits every item by
 * mattersType into three lists, and each list backs a swipe-to-delete RecyclerView adapter. Upload
 * and download taps from the adapters are recorded here and forwarded to the activity, and status
 * messages come back through updateUi, which handles them on the main thread. Submitting checks
 * the three lists and the notice flag, uploads pending files one type at a time through
 * onOnUploadContinueClick, then asks the activity to save the matter. initView must run before
 * data arrives, and the upload manager, download URL and folder path must be set before uploads,
 * download refreshes or retries use them.
 */
package com.brinenor.aenterprise.ui.viewmodel;

import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.EvidenceDetailAdapter;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.UploadPath;
import com.brinenor.aenterprise.databinding.PreoperativeDetailActivityBinding;
import com.brinenor.aenterprise.download.DownloadEvidenceDB;
import com.brinenor.aenterprise.download.downloadcheck.DownloadFileModel;
import com.brinenor.aenterprise.download.downloadcheck.UploadAppValidateDigestLogRequest;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.model.PreoperativeDetailModel;
import com.brinenor.aenterprise.ui.preoperative.PreoperativeDetailActivity;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.request.ModifyPreoperativeDetailRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.upload.UPloadDB;
import com.brinenor.aenterprise.upload.UploadFileManager;
import com.brinenor.aenterprise.util.ConfigUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.SelfDialog;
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
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Acts as the adapters' upload and download click listener and as the upload manager's continue
 * callback, so one instance sees each tap on any of the three lists and each step of a batch
 * upload.
 */
public class PreoperativeDetailViewModel implements EvidenceDetailAdapter.OnClickUploadBtn, EvidenceDetailAdapter.OnClickDownloadBtn, UploadFileManager.OnUploadContinue {
    private PreoperativeDetailActivityBinding binding;
    private PreoperativeDetailModel detailModel;
    private PreoperativeDetailActivity activity;
    private UploadFileManager uploadFileManager;

    /**
     * Pending rows read from the database, those with this forensicId and isNeedUp "1"; reassigned
     * on each load.
     */
    private List<MattersEvidence> mattersForSql;
    /**
     * Server evidence plus pending local rows, the source that is split into the three per-type
     * lists.
     */
    private List<MattersEvidence> mattersAllEvidence;
    /**
     * These three lists are the same objects handed to the adapters, so every add, remove or
     * replace on them must be followed by a notify call on the matching adapter. "PZ" items go to
     * cerNo, "QSWSPZ" items to pic, and any other type, null included, to video.
     */
    private List<MattersEvidence> cerNoMattersData;
    private List<MattersEvidence> videoMattersData;
    private List<MattersEvidence> picMattersData;
    /**
     * Per-type lists of the pending rows, built only by allUpload and walked in order by the batch
     * upload; they stay null until a submission with pending files starts.
     */
    private List<MattersEvidence> cerNoLocalData;
    private List<MattersEvidence> videoLocalData;
    private List<MattersEvidence> picLocalData;

    private EvidenceDetailAdapter adapter_cerNo;
    private EvidenceDetailAdapter adapter_video;
    private EvidenceDetailAdapter adapter_pic;

    /**
     * Status string from the last detail response; showDetail uses it to decide how much of the
     * screen stays editable.
     */
    private String forensiceStatus;
    /**
     * Type of the upload in progress. Together with uploadPosition it lets uploadError and
     * updateUi cases 1 to 4 find which adapter and row to refresh.
     */
    private String uploadMatterTypel;
    private String callbackURL;
    private String shardPath;
    private String orderno;

    private int uid;
    private int forinceID;
    /**
     * Batch cursor. uptype 1, 2 or 3 selects the cerNo, video or pic pending list, and uploadCount
     * is the index within it. uptype 0 means no batch has begun.
     */
    private int uptype;
    private int uploadPosition = 0;
    private int uploadCount = 0;

    /**
     * Supplies SHA-1 verification and log upload for updateUi case 5, which also reads
     * downloadFileMatter as set by setdownloadMatter.
     */
    private DownloadFileModel downloadFileModel;
    private MattersEvidence downloadFileMatter;

    //初始化一些基本参数
    public PreoperativeDetailViewModel(PreoperativeDetailActivity activity, int userid, int forinceId,
                                       PreoperativeDetailActivityBinding binding, DownloadFileModel downloadFileModel) {
        // Only the display lists are created here. The three pending lists wait for allUpload and
        // the adapters wait for initView.
        this.activity = activity;
        this.uid = userid;
        this.forinceID = forinceId;
        this.downloadFileModel = downloadFileModel;
        this.binding = binding;
        detailModel = new PreoperativeDetailModel(activity);
        mattersForSql = new ArrayList<>();
        mattersAllEvidence = new ArrayList<>();
        cerNoMattersData = new ArrayList<>();
        videoMattersData = new ArrayList<>();
        picMattersData = new ArrayList<>();
    }

    //初始化Upload的manager
    public void setInitUploadFileManager(UploadFileManager uploadFileManager) {
        // Must be set before uploadFile or the retry in updateUi case 2, because both call the
        // manager without a null check.
        this.uploadFileManager = uploadFileManager;
    }

    //设置URL
    public void setDownloadURL(String callbackURL) {
        // Compared in updateUi case 0 with each row's built download URL, and passed to the SHA-1
        // and log id lookups in case 5.
        this.callbackURL = callbackURL;
    }

    //设置文件夹路径
    public void setShardPath(String shardPath) {
        // Folder path handed to onUPloadForinceClick when updateUi retries an upload.
        this.shardPath = shardPath;
    }

    /**
     * 获取案件详情
     *
     * @param request
     */
    public void getMatterInfo(GetMatterInfoRequest request) {
        // On success the server list replaces mattersAllEvidence, and updateUiAdapter then appends
        // the pending local rows and fills the three lists. A failure message is ignored, so the
        // screen keeps whatever it showed before.
        detailModel.getMatterInfo(request, new LoadDataListener<MattersInfoResponse>() {
            @Override
            public void loadSuccess(MattersInfoResponse response) {
                // Cleared first so evidence from an earlier response is not carried into this
                // merge.
                mattersAllEvidence.clear();
                mattersAllEvidence.addAll(response.getMattersEvidence());
                updateUiAdapter(response);
            }

            @Override
            public void loadFailure(String msg) {
            }
        });
    }

    /**
     * 展示详情
     *
     * @param detailResponse
     */
    public void showDetail(MattersInfoResponse detailResponse) {
        // Called after updateUiAdapter has filled the lists, so the three notifyDataSetChanged
        // calls show the new rows. The adapters must already exist, which means initView ran
        // first.
        forensiceStatus = detailResponse.getStatus();
        orderno = detailResponse.getOrderno();
        binding.editorderno.setText(orderno);
        adapter_cerNo.notifyDataSetChanged();
        adapter_video.notifyDataSetChanged();
        adapter_pic.notifyDataSetChanged();

        //补充好医疗信息
        if (detailResponse.getSqgzInfo() != null) {
            String patientName = detailResponse.getSqgzInfo().getPatientName();
            String patientCardNo = detailResponse.getSqgzInfo().getPatientCardNo();
            String surgeryType = detailResponse.getSqgzInfo().getSurgeryType();

            binding.edPatientName.setText(patientName);
            binding.edPatientCardNo.setText(patientCardNo);
            binding.edSurgeryType.setText(surgeryType);
        }

        // Any status in this list locks the screen fully: editing is turned off and both the
        // submit button and the more icon are hidden. Statuses "4" and "107004" lock editing but
        // keep submit visible, relabelled as submitting the application. Any other status, null
        // included, leaves the screen editable.
        if (("5".equals(forensiceStatus) || "107007".equals(forensiceStatus)
                ||"107006".equals(forensiceStatus) ||"107008".equals(forensiceStatus) ||"107009".equals(forensiceStatus)
                || "107010".equals(forensiceStatus)||"107011".equals(forensiceStatus)||"107012".equals(forensiceStatus)
                ||"107013".equals(forensiceStatus)||"107014".equals(forensiceStatus)||"107015".equals(forensiceStatus)
                ||"107090".equals(forensiceStatus))) {
            setEditUnClick(false);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.imagemore.setVisibility(View.GONE);
        } else if ("4".equals(forensiceStatus)||"107004".equals(forensiceStatus)) {
            setEditUnClick(false);//不允许编辑
            binding.btnSubmit.setText("提交申办");
        }
    }

    /**
     * 设置此时的界面是否允许编辑 添加
     *
     * @param canEdit
     */
    public void setEditUnClick(boolean canEdit) {
        // Passing false hides the three add buttons, their containers and the check image. Passing
        // true only makes the three text fields focusable again and does not show those views
        // again.
        if (canEdit == false) {
            binding.tvAddCerno.setVisibility(View.GONE);
            binding.rel1.setVisibility(View.GONE);
            binding.tvAddVideo.setVisibility(View.GONE);
            binding.rel2.setVisibility(View.GONE);
            binding.tvAddPic.setVisibility(View.GONE);
            binding.rel3.setVisibility(View.GONE);
            binding.imageCheck.setVisibility(View.GONE);
        }
        binding.edPatientName.setFocusable(canEdit);
        binding.edPatientName.setFocusableInTouchMode(canEdit);
        binding.edPatientCardNo.setFocusable(canEdit);
        binding.edPatientCardNo.setFocusableInTouchMode(canEdit);
        binding.edSurgeryType.setFocusable(canEdit);
        binding.edSurgeryType.setFocusableInTouchMode(canEdit);
    }

    /**
     * 复制案件编号
     */
    public void copyNo() {
        // orderno is set by showDetail, so before the first load completes this copies null.
        SystemTools.copyOrderNo(activity, orderno);
    }

    public void initView() {
        // Must run before getMatterInfo results arrive, since showDetail and most other methods
        // use the adapters without null checks; only uploadError checks them.
        initCerNoAdapter();
        initVideoAdapter();
        initPicAdapter();
    }

    /**
     * 初始化adapter
     * 1.身份证
     */
    private EvidenceDetailAdapter initCerNoAdapter() {
        // Vertical list of identity-document evidence. The adapter reports upload and download
        // taps back to this class.
        binding.recyleviewAddCerno.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter_cerNo = new EvidenceDetailAdapter(cerNoMattersData, activity);
        adapter_cerNo.setClickUploadBtn(this);
        adapter_cerNo.setdownloadListener(this);
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                // Every row gets the same single right-side delete item: 250 pixels wide, full row
                // height, red background and a delete icon.
                SwipeMenuItem mDeleteItem = new SwipeMenuItem(activity);
                mDeleteItem.setBackgroundColor(activity.getResources().getColor(R.color.redcolor));
                mDeleteItem.setTextColor(Color.WHITE);
                mDeleteItem.setImage(activity.getResources().getDrawable(R.mipmap.ic_del));
                mDeleteItem.setWidth(250);
                mDeleteItem.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(mDeleteItem);

            }
        };

//        侧滑删除
        SwipeMenuItemClickListener menuItemClickListener_delete = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Only rows still waiting for upload (isNeedUp "1") can be deleted; uploaded rows
                // just get a toast. Unlike the video and picture lists, this list asks for
                // confirmation first.
                final int position = menuBridge.getAdapterPosition();
                final MattersEvidence mattersEvidence = cerNoMattersData.get(position);
                if ("1".equals(mattersEvidence.getIsNeedUp())) {
                    SelfDialog selfDialog = new SelfDialog(activity);
                    selfDialog.setTitle("提示");
                    selfDialog.setMessage("是否删除文件，证据删除后将无法恢复，请谨慎操作？");
                    selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                            try {
                                // The database row is deleted first, then the activity's local
                                // copy, then the list entry. notifyItemRemoved uses the position
                                // captured at swipe time so the animation matches the removed row.
                                // A DbException stops the sequence before the list changes, so the
                                // row stays on screen.
                                activity.isClickAllUpload = false;
                                BaseApplication.dbManager.delete(mattersEvidence);   //根据主键进行删除操作
                                activity.deleteLocaLMatter(mattersEvidence);
                                cerNoMattersData.remove(mattersEvidence);//移除当前对象
                                adapter_cerNo.notifyItemRemoved(position);//刷新数据、先刷新动画，移除view时不会错乱
                            } catch (DbException e) {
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
                    UIUtils.showToast(activity, "文件已上传");
                }
            }
        };

        binding.recyleviewAddCerno.setSwipeMenuItemClickListener(menuItemClickListener_delete);
        binding.recyleviewAddCerno.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recyleviewAddCerno.setAdapter(adapter_cerNo);
        return adapter_cerNo;
    }

    /**
     * 初始化adapter
     * 2.视频
     */
    private EvidenceDetailAdapter initVideoAdapter() {
        binding.recyleviewAddVideo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter_video = new EvidenceDetailAdapter(videoMattersData, activity);
        adapter_video.setClickUploadBtn(this);
        adapter_video.setdownloadListener(this);

        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                SwipeMenuItem mDeleteItem = new SwipeMenuItem(activity);
                mDeleteItem.setBackgroundColor(activity.getResources().getColor(R.color.redcolor));
                mDeleteItem.setTextColor(Color.WHITE);
                mDeleteItem.setImage(activity.getResources().getDrawable(R.mipmap.ic_del));
                mDeleteItem.setWidth(250);
                mDeleteItem.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(mDeleteItem);

            }
        };

//        侧滑删除
        SwipeMenuItemClickListener menuItemClickListener_delete = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Deletes a pending video row at once, without confirmation, in the same order as
                // the identity list: database, activity copy, list entry, then the removal
                // animation.
                try {
                    final int position = menuBridge.getAdapterPosition();
                    final MattersEvidence mattersEvidence = videoMattersData.get(position);
                    if ("1".equals(mattersEvidence.getIsNeedUp())) {
                        activity.isClickAllUpload = false;
                        BaseApplication.dbManager.delete(mattersEvidence);   //根据主键进行删除操作
                        activity.deleteLocaLMatter(mattersEvidence);
                        videoMattersData.remove(mattersEvidence);//移除当前对象
                        adapter_video.notifyItemRemoved(position);//刷新数据、先刷新动画，移除view时不会错乱
                    } else {
                        UIUtils.showToast(activity, "文件已上传");
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        };

        binding.recyleviewAddVideo.setSwipeMenuItemClickListener(menuItemClickListener_delete);
        binding.recyleviewAddVideo.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recyleviewAddVideo.setAdapter(adapter_video);
        return adapter_video;
    }

    /**
     * 初始化adapter
     * 3.图片
     */
    private EvidenceDetailAdapter initPicAdapter() {
        binding.recyleviewAddPic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter_pic = new EvidenceDetailAdapter(picMattersData, activity);
        adapter_pic.setClickUploadBtn(this);
        adapter_pic.setdownloadListener(this);

        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem mDeleteItem = new SwipeMenuItem(activity);
                mDeleteItem.setBackgroundColor(activity.getResources().getColor(R.color.redcolor));
                mDeleteItem.setTextColor(Color.WHITE);
                mDeleteItem.setImage(activity.getResources().getDrawable(R.mipmap.ic_del));
                mDeleteItem.setWidth(250);
                mDeleteItem.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(mDeleteItem);

            }
        };

//        侧滑删除
        SwipeMenuItemClickListener menuItemClickListener_delete = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Same immediate delete as the video list, applied to the signed-document
                // pictures.
                try {
                    final int position = menuBridge.getAdapterPosition();
                    final MattersEvidence mattersEvidence = picMattersData.get(position);
                    if ("1".equals(mattersEvidence.getIsNeedUp())) {
                        activity.isClickAllUpload = false;
                        BaseApplication.dbManager.delete(mattersEvidence);   //根据主键进行删除操作
                        activity.deleteLocaLMatter(mattersEvidence);
                        picMattersData.remove(mattersEvidence);//移除当前对象
                        adapter_pic.notifyItemRemoved(position);//刷新数据、先刷新动画，移除view时不会错乱
                    } else {
                        UIUtils.showToast(activity, "文件已上传");
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        };

        binding.recyleviewAddPic.setSwipeMenuItemClickListener(menuItemClickListener_delete);
        binding.recyleviewAddPic.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recyleviewAddPic.setAdapter(adapter_pic);
        return adapter_pic;
    }

    /**
     * 更新UI
     */
    private void updateUiAdapter(final MattersInfoResponse data) {
        // Emits the response on an io thread and observes it on the main thread, so the database
        // read and list filling in onNext run on the UI thread after this method has returned.
        Observable.create(new ObservableOnSubscribe<MattersInfoResponse>() {
            @Override
            public void subscribe(ObservableEmitter<MattersInfoResponse> emitter) throws Exception {
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MattersInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MattersInfoResponse detailResponse) {
                        try {
                            // Pending rows are appended after the server rows, so within each list
                            // the server items come first. The per-type lists are only appended to
                            // here.
                            mattersForSql = BaseApplication.dbManager.selector(MattersEvidence.class)
                                    .where("forensicId", "=", forinceID).and("isNeedUp", "=", "1").findAll();
                            if (mattersForSql != null) {
                                mattersAllEvidence.addAll(mattersForSql);
                            }

                            // Example: a server list typed [PZ, XY] plus one pending QSWSPZ row
                            // gives one item in cerNo, one in video and one in pic.
                            for (int i = 0; i < mattersAllEvidence.size(); i++) {
                                MattersEvidence evidence = mattersAllEvidence.get(i);
                                String type = evidence.getMattersType();
                                if ("PZ".equals(type)) {
                                    cerNoMattersData.add(evidence);
                                } else if ("QSWSPZ".equals(type)) {
                                    picMattersData.add(evidence);
                                } else {
                                    videoMattersData.add(evidence);
                                }
                            }
                            // Reached only when the database query succeeds. A DbException skips
                            // the status handling and the adapter refresh.
                            showDetail(detailResponse);
                        } catch (DbException e) {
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

    /**
     * 替换数据
     */
    public void updateFixList(MattersEvidence mattersEvidence, boolean isUpdate, String state) {
        try {
            String type = mattersEvidence.getMattersType();
            // With isUpdate, the item replaces every row in its type's list that has the same
            // crttime, at the same index. Otherwise it is appended to the end of that list.
            if (isUpdate) {
                // crttime acts as the row key. A list row with a null crttime makes the equals
                // call throw, and the outer catch then ends the whole update.
                String createTime = mattersEvidence.getCrttime();
                if ("PZ".equals(type)) {
                    for (int i = 0; i < cerNoMattersData.size(); i++) {
                        if (cerNoMattersData.get(i).getCrttime().equals(createTime)) {
                            cerNoMattersData.remove(i);
                            cerNoMattersData.add(i, mattersEvidence);
                            // When the auto-upload setting is "1", the adapter is switched to auto
                            // mode before the row is redrawn. The replaced row is then sent
                            // straight to onClickUploadBtn with its index and no upload record.
                            if ("1".equals(ConfigUtils.getAutoUpConfig(activity)))
                                adapter_cerNo.setAuto(true);
                            else
                                adapter_cerNo.setAuto(false);
                            adapter_cerNo.notifyItemChanged(i);
                            if ("1".equals(ConfigUtils.getAutoUpConfig(activity))) {
                                onClickUploadBtn(mattersEvidence, i, null);
                            }
                        }
                    }
                } else if ("QSWSPZ".equals(type)) {
                    for (int i = 0; i < picMattersData.size(); i++) {
                        if (picMattersData.get(i).getCrttime().equals(createTime)) {
                            picMattersData.remove(i);
                            picMattersData.add(i, mattersEvidence);
                            if ("1".equals(ConfigUtils.getAutoUpConfig(activity)))
                                adapter_pic.setAuto(true);
                            else
                                adapter_pic.setAuto(false);
                            adapter_pic.notifyItemChanged(i);
                            if ("1".equals(ConfigUtils.getAutoUpConfig(activity))) {
                                onClickUploadBtn(mattersEvidence, i, null);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < videoMattersData.size(); i++) {
                        if (videoMattersData.get(i).getCrttime().equals(createTime)) {
                            videoMattersData.remove(i);
                            videoMattersData.add(i, mattersEvidence);
                            if ("1".equals(ConfigUtils.getAutoUpConfig(activity)))
                                adapter_video.setAuto(true);
                            else
                                adapter_video.setAuto(false);
                            adapter_video.notifyItemChanged(i);
                            if ("1".equals(ConfigUtils.getAutoUpConfig(activity))) {
                                onClickUploadBtn(mattersEvidence, i, null);
                            }
                        }
                    }
                }
            } else {
                if ("PZ".equals(type)) {
                    cerNoMattersData.add(mattersEvidence);
                    // Example: a list holding 3 items grows to 4, so the insert is announced at
                    // index 3, the new last row.
                    adapter_cerNo.notifyItemInserted(cerNoMattersData.size() - 1);
                } else if ("QSWSPZ".equals(type)) {
                    picMattersData.add(mattersEvidence);
                    adapter_pic.notifyItemInserted(picMattersData.size() - 1);
                } else {
                    videoMattersData.add(mattersEvidence);
                    adapter_video.notifyItemInserted(videoMattersData.size() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实现上传接口的回调
     *
     * @param evidence
     * @param position
     * @param upLoadDB
     */
    @Override
    public void onClickUploadBtn(MattersEvidence evidence, int position, UPloadDB upLoadDB) {
        // Records which list and row the upload belongs to before the activity starts it, so later
        // failure or status messages refresh the right adapter row.
        uploadMatterTypel = evidence.getMattersType();
        uploadPosition = position;
        activity.onClickUploadBtn(evidence, position, upLoadDB);
    }

    /**
     * 上传的主逻辑实现
     *
     * @param evidence
     * @param position
     * @param upLoadDB
     */
    public void uploadFile(MattersEvidence evidence, int position, UPloadDB upLoadDB) {
        // Points the manager at the list and adapter of this evidence's type and registers this
        // object for continue callbacks. Unlike the other type checks, type.equals throws if
        // mattersType is null.
        String type = evidence.getMattersType();
        String localUrl = evidence.getLocalFile();

        //初始化uploadFileManager
        if (type.equals("PZ"))
            uploadFileManager.setlistData(cerNoMattersData, adapter_cerNo);
        else if (type.equals("QSWSPZ"))
            uploadFileManager.setlistData(picMattersData, adapter_pic);
        else
            uploadFileManager.setlistData(videoMattersData, adapter_video);
        // Registered on every call, so any upload started through this method routes the manager's
        // continue callback to onOnUploadContinueClick.
        uploadFileManager.setOnUploadContinue(this);

        //判断这个要上传的文件是否存在
        File localFile = new File(localUrl);
        // The upload starts only when the local file exists; otherwise nothing starts and this
        // method reports nothing. The row passed is the uploadPosition field set by
        // onClickUploadBtn or setuploadPosition, not the position argument.
        if (localFile.exists()) {
            uploadFileManager.upload(evidence, uploadPosition, upLoadDB);
        }
    }

    /**
     * ACTIVITY通知VM上传失败
     */
    public void uploadError() {
        // Payload 0 asks the adapter for a partial rebind of just the uploading row. The null
        // checks let this run even before initView has created the adapters.
        if ("PZ".equals(uploadMatterTypel)) {//身份证处理
            if (adapter_cerNo != null) {
                adapter_cerNo.notifyItemChanged(uploadPosition, 0);
            }
        } else if ("QSWSPZ".equals(uploadMatterTypel)) {
            if (adapter_pic != null) {
                adapter_pic.notifyItemChanged(uploadPosition, 0);
            }
        } else {
            if (adapter_video != null) {
                adapter_video.notifyItemChanged(uploadPosition, 0);
            }
        }
    }

    /**
     * 实现下载接口的回调
     *
     * @param evidence
     * @param loadDB
     */
    @Override
    public void onClickDownloadBtn(MattersEvidence evidence, DownloadEvidenceDB loadDB) {
        // Download taps are passed to the activity unchanged.
        activity.downloadmatter(evidence, loadDB);
    }

    /**
     * 设置正在下载的证据
     */
    public void setdownloadMatter(MattersEvidence downloadFileMatter) {
        // Read later by updateUi case 5 to compute the downloaded file's SHA-1.
        this.downloadFileMatter = downloadFileMatter;
    }

    public void setuploadPosition(int position, MattersEvidence matter) {
        // Lets the activity point status updates at a row it chose itself. The type is read from
        // the evidence, so the caller must pass a non-null matter.
        uploadPosition = position;
        uploadMatterTypel = matter.getMattersType();
        System.out.println("标识位：" + position + "-------" + uploadMatterTypel);
    }

    /**
     * 校验证据完成
     *
     * @param mattersEvidence
     * @param CheckDownload
     */
    public void setCheckStatus(final MattersEvidence mattersEvidence, final boolean CheckDownload) {
        // Posted to the UI thread so callers on worker threads can use it. The check flag is set
        // on the whole adapter, and only the row found by indexOf is redrawn. indexOf relies on
        // MattersEvidence equality, and an item not in the list gives -1.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String mattersType = mattersEvidence.getMattersType();
                if ("PZ".equals(mattersType)) {
                    int position = cerNoMattersData.indexOf(mattersEvidence);
                    adapter_cerNo.setisCheckDownload(CheckDownload);
                    adapter_cerNo.notifyItemChanged(position);
                } else if ("QSWSPZ".equals(mattersType)) {
                    int position = picMattersData.indexOf(mattersEvidence);
                    adapter_pic.setisCheckDownload(CheckDownload);
                    adapter_pic.notifyItemChanged(position);
                } else {
                    int position = videoMattersData.indexOf(mattersEvidence);
                    adapter_video.setisCheckDownload(CheckDownload);
                    adapter_video.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * 设置网络非连接状态
     *
     * @param mattersEvidence
     */
    public void setnetWorkNoneStatus(final MattersEvidence mattersEvidence) {
        // Same pattern as setCheckStatus: on the UI thread, mark the type's adapter as
        // disconnected and redraw the row for this evidence.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String mattersType = mattersEvidence.getMattersType();
                if ("PZ".equals(mattersType)) {
                    int position = cerNoMattersData.indexOf(mattersEvidence);
                    adapter_cerNo.setnetWorkIsConnect(false);
                    adapter_cerNo.notifyItemChanged(position);
                } else if ("QSWSPZ".equals(mattersType)) {
                    int position = picMattersData.indexOf(mattersEvidence);
                    adapter_pic.setnetWorkIsConnect(false);
                    adapter_pic.notifyItemChanged(position);

                } else {
                    int position = videoMattersData.indexOf(mattersEvidence);
                    adapter_video.setnetWorkIsConnect(false);
                    adapter_video.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * 设置网络连接状态
     */
    public void setnetConnectStatus() {
        // Marks all three adapters connected but redraws nothing, so rows show the change the next
        // time they are bound. Unlike the disconnect method, this runs on the calling thread.
        adapter_cerNo.setnetWorkIsConnect(true);
        adapter_pic.setnetWorkIsConnect(true);
        adapter_video.setnetWorkIsConnect(true);
    }

    /**
     * 更新UI，RxJava
     *
     * @param msg
     */
    public void updateUi(final Message msg) {
        // As in updateUiAdapter, the message is observed on the main thread, so every case may
        // touch the adapters. Any exception inside a case is printed and the rest of that case is
        // skipped.
        Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                emitter.onNext(msg);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Message message) {
                        try {
                            // Case 0 refreshes download rows. Every row in the three lists whose
                            // built download URL equals callbackURL is redrawn. Example: a row
                            // with filepath "a.mp4" builds APP_HOST followed by
                            // "dataFile/range/downLoadPath?path=a.mp4", and only a callbackURL of
                            // exactly that text matches. A null callbackURL throws, and the catch
                            // skips the refresh.
                            if (message.what == 0) {
                                for (int i = 0; i < cerNoMattersData.size(); i++) {
                                    String tempURL = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=" + cerNoMattersData.get(i).getFilepath();
                                    if (callbackURL.equals(tempURL)) {
                                        adapter_cerNo.notifyItemChanged(i);
                                    }
                                }

                                for (int i = 0; i < picMattersData.size(); i++) {
                                    String tempURL = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=" + picMattersData.get(i).getFilepath();
                                    if (callbackURL.equals(tempURL)) {
                                        adapter_pic.notifyItemChanged(i);
                                    }
                                }

                                for (int i = 0; i < videoMattersData.size(); i++) {
                                    String tempURL = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=" + videoMattersData.get(i).getFilepath();
                                    if (callbackURL.equals(tempURL)) {
                                        adapter_video.notifyItemChanged(i);
                                    }
                                }

                            } else if (message.what == 1) {
                                // Case 1 sets the adapter's upload status to 0 and partially
                                // rebinds the current upload row, chosen by uploadMatterTypel and
                                // uploadPosition.
                                if ("PZ".equals(uploadMatterTypel)) {//身份证处理
                                    adapter_cerNo.setUploadStatus(0);
                                    adapter_cerNo.notifyItemChanged(uploadPosition, 0);
                                } else if ("QSWSPZ".equals(uploadMatterTypel)) {
                                    adapter_pic.setUploadStatus(0);
                                    adapter_pic.notifyItemChanged(uploadPosition, 0);
                                } else {
                                    adapter_video.setUploadStatus(0);
                                    adapter_video.notifyItemChanged(uploadPosition, 0);
                                }

                            } else if (message.what == 2) {//重新上传
                                // Case 2 retries the current upload. The row is reset to status 0,
                                // the upload record whose uploadurl is this file's local path is
                                // marked as not uploaded, and the manager restarts the upload with
                                // shardPath. uploadPosition must still index this list, or get
                                // throws and the retry is skipped.
                                if ("PZ".equals(uploadMatterTypel)) {//身份证处理
                                    MattersEvidence evidence = cerNoMattersData.get(uploadPosition);
                                    adapter_cerNo.setUploadStatus(0);
                                    adapter_cerNo.notifyItemChanged(uploadPosition, 0);
                                    BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", evidence.getLocalFile()), new KeyValue("isupload", false));
                                    uploadFileManager.onUPloadForinceClick(evidence, shardPath, uploadPosition);
                                } else if ("QSWSPZ".equals(uploadMatterTypel)) {
                                    UploadPath uploadPath = new UploadPath();
                                    uploadPath.setFilePath(shardPath);
                                    uploadPath.setPosition(uploadPosition);
                                    MattersEvidence evidence = picMattersData.get(uploadPosition);
                                    adapter_pic.setUploadStatus(0);
                                    adapter_pic.notifyItemChanged(uploadPosition, 0);
                                    BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", evidence.getLocalFile()), new KeyValue("isupload", false));
                                    uploadFileManager.onUPloadForinceClick(evidence, shardPath, uploadPosition);
                                } else {
                                    MattersEvidence evidence = videoMattersData.get(uploadPosition);
                                    adapter_video.setUploadStatus(0);
                                    adapter_video.notifyItemChanged(uploadPosition, 0);
                                    BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", evidence.getLocalFile()), new KeyValue("isupload", false));
                                    uploadFileManager.onUPloadForinceClick(evidence, shardPath, uploadPosition);
                                }

                            } else if (message.what == 3) {
                                // Case 3 only redraws the current upload row and leaves the
                                // adapter's status as it is.
                                if ("PZ".equals(uploadMatterTypel)) {//身份证处理
                                    adapter_cerNo.notifyItemChanged(uploadPosition, 0);
                                } else if ("QSWSPZ".equals(uploadMatterTypel)) {
                                    adapter_pic.notifyItemChanged(uploadPosition, 0);
                                } else {
                                    adapter_video.notifyItemChanged(uploadPosition, 0);
                                }

                            } else if (message.what == 4) {
                                // Case 4 sets upload status 4 on the current type's adapter and
                                // redraws that row.
                                if ("PZ".equals(uploadMatterTypel)) {//身份证处理
                                    adapter_cerNo.setUploadStatus(4);
                                    adapter_cerNo.notifyItemChanged(uploadPosition, 0);
                                } else if ("QSWSPZ".equals(uploadMatterTypel)) {
                                    adapter_pic.setUploadStatus(4);
                                    adapter_pic.notifyItemChanged(uploadPosition, 0);
                                } else {
                                    adapter_video.setUploadStatus(4);
                                    adapter_video.notifyItemChanged(uploadPosition, 0);
                                }

                            } else if (message.what == 5) {//下载后校验结果上传
                                // Case 5 checks a downloaded file. It gets the SHA-1 for
                                // downloadFileMatter and callbackURL and the log id for that URL,
                                // and shows the hash as a toast when the activity is not finishing
                                // and the hash is non-empty. It then uploads a digest log with the
                                // user id, device model, hash and the current time passed twice.
                                // The log is sent even when the hash is empty.
                                String sha1 = downloadFileModel.getVerifySha1(downloadFileMatter, callbackURL);
                                long logID = downloadFileModel.getlogid(callbackURL);
                                String devicemodel = SystemTools.getTem_Model();
                                if (!activity.isFinishing()) {
                                    if (!StringUtil.isNullOrEmpty(sha1)) {
                                        Toast.makeText(activity, sha1, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                UploadAppValidateDigestLogRequest appRequest = new UploadAppValidateDigestLogRequest(logID, uid, devicemodel, sha1, System.currentTimeMillis(), System.currentTimeMillis());
                                downloadFileModel.uploadAppValidateDigestLog(appRequest);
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

    /**
     * 修改案件
     *
     * @param modifyRequest
     * @param isShowDialog
     */
    public void modifyInfo(ModifyPreoperativeDetailRequest modifyRequest, boolean isShowDialog, final boolean forinceModifyYc) {
        // Uses the model's overload that takes the modify request and a dialog flag. On success
        // the activity is told through modifyInfoSuccess with forinceModifyYc; a failure is
        // ignored.
        detailModel.getMatterInfo(modifyRequest, isShowDialog, new LoadDataListener<MattersInfoResponse>() {
            @Override
            public void loadSuccess(MattersInfoResponse detailResponse) {
                activity.modifyInfoSuccess(forinceModifyYc);
            }

            @Override
            public void loadFailure(String msg) {
            }
        });
    }

    /**
     * 提交申办
     */
    public void submitForince() {

        try {
            // Checks run in order and stop at the first empty list: identity documents, then the
            // recording of the whole process, then the signed documents. Example: one identity
            // item and no video shows the recording prompt and uploads nothing.
            if (cerNoMattersData.size() == 0) {
                UIUtils.showToast(activity, "请添加被告知人（患者或家属）身份证件");
            } else if (videoMattersData.size() == 0) {
                UIUtils.showToast(activity, "请添加告知及签署文书全过程");
            } else if (picMattersData.size() == 0) {
                UIUtils.showToast(activity, "请添加签署的文书");
            } else {
                // Pending rows are read fresh from the database. If any are pending, the files are
                // uploaded first and the save happens at the end of the batch; otherwise the
                // matter is saved at once. Both paths require the activity's notice-agreement
                // flag.
                List<MattersEvidence> uploadList = BaseApplication.dbManager.selector(MattersEvidence.class)
                        .where("forensicId", "=", forinceID).and("isNeedUp", "=", "1").findAll();
                if (uploadList != null && uploadList.size() > 0) {
                    if (activity.isCheckDoc) {
                        allUpload(uploadList);  //先上传文件
                    } else {
                        UIUtils.showToast(activity, "请同意阅读《告知书》");
                    }
                } else {
                    if (activity.isCheckDoc) {
                        modifyForince();  //直接提交申办
                    } else {
                        UIUtils.showToast(activity, "请同意阅读《告知书》");
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传没有上传完成的文件
     *
     * @param uploadList
     */
    private void allUpload(List<MattersEvidence> uploadList) {
        // Re-created on every submission so a new batch never reuses an old list. Items are split
        // by the same type rule as the display lists.
        cerNoLocalData = new ArrayList<>();
        videoLocalData = new ArrayList<>();
        picLocalData = new ArrayList<>();
        for (int i = 0; i < uploadList.size(); i++) {
            MattersEvidence matter = uploadList.get(i);
            String type = matter.getMattersType();
            if ("PZ".equals(type)) {
                cerNoLocalData.add(matter);
            } else if ("QSWSPZ".equals(type)) {
                picLocalData.add(matter);
            } else {
                videoLocalData.add(matter);
            }
        }

        //先把待上传文件的状态刷新为上传中
        for (int i = 0; i < cerNoMattersData.size(); i++) {
            // The upload status is one value per adapter, set just before each redraw, so every
            // pending row in all three display lists is bound with status 2 before the first file
            // starts.
            if ("1".equals(cerNoMattersData.get(i).getIsNeedUp())) {
                adapter_cerNo.setUploadStatus(2);
                adapter_cerNo.notifyItemChanged(i, 0);
            }
        }
        for (int i = 0; i < videoMattersData.size(); i++) {
            if ("1".equals(videoMattersData.get(i).getIsNeedUp())) {
                adapter_video.setUploadStatus(2);
                adapter_video.notifyItemChanged(i, 0);
            }
        }
        for (int i = 0; i < picMattersData.size(); i++) {
            if ("1".equals(picMattersData.get(i).getIsNeedUp())) {
                adapter_pic.setUploadStatus(2);
                adapter_pic.notifyItemChanged(i, 0);
            }
        }

        // The batch starts with the first non-empty type in the order identity, video, picture,
        // which sets uptype to 1, 2 or 3 and the cursor to 0. The caller passes a non-empty list
        // and every type falls into one of the three lists, so one branch always runs and
        // mattersEvidence is never null here.
        MattersEvidence mattersEvidence = null;
        if (cerNoLocalData.size() > 0) {
            uptype = 1;
            uploadCount = 0;
            mattersEvidence = cerNoLocalData.get(0);
            uploadPosition = getUploadCerNoPosition(cerNoLocalData);
        } else if (videoLocalData.size() > 0) {
            uptype = 2;
            uploadCount = 0;
            mattersEvidence = videoLocalData.get(0);
            uploadPosition = getUploadVideoPosition(videoLocalData);
        } else if (picLocalData.size() > 0) {
            uptype = 3;
            uploadCount = 0;
            mattersEvidence = picLocalData.get(0);
            uploadPosition = getUploadPicPosition(picLocalData);
        }
        // The first file goes through the same path as a tap on its upload button; later files are
        // started from onOnUploadContinueClick.
        onClickUploadBtn(mattersEvidence, uploadPosition, null);
    }

    /**
     * 获取文件在全部文件列表的位置
     *
     * @param cerNoLocalData 本地文件地址
     * @return 角标位
     */
    private int getUploadCerNoPosition(List<MattersEvidence> cerNoLocalData) {
        //获取到当前下标的文件
        MattersEvidence getil = cerNoLocalData.get(uploadCount);
        //遍历全部数据源
        for (int i = 0; i < cerNoMattersData.size(); i++) {
            //相等即得到下标
            if (getil.getCrttime().equals(cerNoMattersData.get(i).getCrttime())) {
                // Finds the display row of the pending item at uploadCount by matching crttime. A
                // later match overwrites an earlier one, so the last matching row wins. Example:
                // if the pending item has the crttime of the second of three rows, the result is
                // 1. With no match the previous uploadPosition is returned unchanged. The field is
                // written as well as returned.
                uploadPosition = i;
            }
        }
        return uploadPosition;
    }

    private int getUploadVideoPosition(List<MattersEvidence> cerNoLocalData) {
        //获取到当前下标的文件
        MattersEvidence getil = cerNoLocalData.get(uploadCount);
        //遍历全部数据源
        for (int i = 0; i < videoMattersData.size(); i++) {
            //相等即得到下标
            if (getil.getCrttime().equals(videoMattersData.get(i).getCrttime())) {
                // Same crttime search as for identity documents, over the video list.
                uploadPosition = i;
            }
        }
        return uploadPosition;
    }

    private int getUploadPicPosition(List<MattersEvidence> cerNoLocalData) {
        //获取到当前下标的文件
        MattersEvidence getil = cerNoLocalData.get(uploadCount);
        //遍历全部数据源
        for (int i = 0; i < picMattersData.size(); i++) {
            //相等即得到下标
            if (getil.getCrttime().equals(picMattersData.get(i).getCrttime())) {
                // Same crttime search as for identity documents, over the picture list.
                uploadPosition = i;
            }
        }
        return uploadPosition;
    }

    /**
     * 下一个文件继续上传
     */
    @Override
    public void onOnUploadContinueClick() {
        // Runs through the listener registered in uploadFile. Each call moves the cursor forward
        // within the current type; on that type's last item it moves to the next non-empty type,
        // and after the last item overall it saves the matter. Example with 2 identity, 0 video
        // and 1 picture items: the first call moves the cursor from 0 to 1 and uploads the second
        // identity file. The second call is on the last identity item, so uptype becomes 3 and the
        // picture uploads. The third call is on the last picture, so it calls modifyForince. With
        // uptype 0 nothing happens.
        if (uptype == 1) {
            if (uploadCount == cerNoLocalData.size() - 1) {
                //已经是最后一个了
                if (videoLocalData.size() > 0) {
                    uptype = 2;
                    uploadCount = 0;
                    uploadVideoData();
                } else if (picLocalData.size() > 0) {
                    uptype = 3;
                    uploadCount = 0;
                    uploadPicData();
                } else {
                    modifyForince();
                }
            } else {
                uploadCount++;
                uploadCenData();
            }
        } else if (uptype == 2) {
            if (uploadCount == videoLocalData.size() - 1) {
                if (picLocalData.size() > 0) {
                    uptype = 3;
                    uploadCount = 0;
                    uploadPicData();
                } else {
                    modifyForince();
                }
            } else {
                uploadCount++;
                uploadVideoData();
            }
        } else if (uptype == 3) {
            if (uploadCount == picLocalData.size() - 1) {
                modifyForince();
            } else {
                uploadCount++;
                uploadPicData();
            }
        }
    }

    //修改案件详情
    private void modifyForince() {
        // Hands the final save to the activity, either after every pending file has been sent or
        // directly when none was pending.
        activity.modifyDetail(true, true);
    }

    private void uploadCenData() {
        // Takes the identity item at the cursor, finds its display row and starts it like a button
        // tap, so status updates address that row.
        MattersEvidence matter = cerNoLocalData.get(uploadCount);
        uploadPosition = getUploadCerNoPosition(cerNoLocalData);
        onClickUploadBtn(matter, uploadPosition, null);
    }

    private void uploadVideoData() {
        // Same cursor-to-row step as for identity documents, for the next pending video.
        MattersEvidence matter = videoLocalData.get(uploadCount);
        uploadPosition = getUploadVideoPosition(videoLocalData);
        onClickUploadBtn(matter, uploadPosition, null);
    }

    private void uploadPicData() {
        // Same cursor-to-row step as for identity documents, for the next pending picture.
        MattersEvidence matter = picLocalData.get(uploadCount);
        uploadPosition = getUploadPicPosition(picLocalData);
        onClickUploadBtn(matter, uploadPosition, null);
    }
}
