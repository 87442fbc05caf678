/*
 * Runs the last step of an evidence upload: once the chunked file transfer is done, it posts the
 * evidence metadata to the server and updates local records. upload() looks at the stored transfer
 * row and either starts the chunk transfer through the binder, pauses a running transfer, or calls
 * onUPloadForinceClick. That method gets a time sign if one is needed (retrieveTimeSign, then
 * getTimeSign), then calls uploadDATA, then uploadMatterInfo, whose asynchronous callback either
 * retries or ends in dealLocalData. Fields shared across these calls hold the current evidence, a
 * duplicate guard list, retry counters and the last request arguments, so one manager handles one
 * metadata upload at a time.
 */
package com.brinenor.aenterprise.upload;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.adapter.EvidenceDetailAdapter;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.BdcVerifyInfoDB;
import com.brinenor.aenterprise.bean.ErrorBean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.PayDataBean;
import com.brinenor.aenterprise.bean.TimeDataBean;
import com.brinenor.aenterprise.bean.TimeLogDataBean;
import com.brinenor.aenterprise.bean.TimeSupplementDataDB;
import com.brinenor.aenterprise.bean.TimeSupplementDto;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.response.UploadMattersEvidenceResponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.ui.services.UploadMattersEvidenceService;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.ErrorUtils;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.QEncodeUtil;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.util.ntptime.NtpInfoUtils;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 上传文件特殊处理工具类
 */
public class UploadFileManager {
    /**
     * Server-side path of the current evidence; uploadMatterInfo appends the file name to it when
     * missing, so the field holds the full path afterwards.
     */
    private String serfilepath;
    private DbManager dbManager;
    /**
     * Paths already passed to metadata upload; onUPloadForinceClick ignores a path found here, and
     * the failure branches clear the whole list so the user can try again.
     */
    private List<String> serfilepathlist;
    /**
     * Counts time sign and digest re-fetches; both retrieve methods share it, and
     * onUPloadForinceClick resets it to 0.
     */
    private int retrieveTimedigestcycle = 0;
    private Context context;
    private int uid;
    private UPloadService.UPloadBinder uPloadBinder;
    private int forensicId;
    /**
     * Evidence being uploaded; the retry methods, getTimeSign and dealLocalData all read it, so it
     * must be set by onUPloadForinceClick first.
     */
    private MattersEvidence uploadMattersEvidence;
    private OnUploadContinue aContinue;
    /**
     * Adapter row that dealLocalData refreshes once the upload completes.
     */
    private int position;
    private EvidenceDetailAdapter evidenceDetailAdapter;
    /**
     * Consecutive socket timeouts of the metadata request; any server response resets it to 0.
     */
    private int uploadCount = 0;
    /**
     * Together with the next line, these are the arguments of the last uploadDATA call, resent
     * unchanged after a timeout.
     */
    private MattersEvidence uptmpMatter;
    private String uptmptimesign, uptmptimedigest, uptmpfixtime;
    /**
     * Taken from the last successful response and written by dealLocalData into both the database
     * and the in-memory evidence.
     */
    private String expireTime;
    private int expiringFlag;
    private OnQueueListener queueListener;

    /**
     * Uses the application-wide database manager; the duplicate guard list starts empty.
     */
    public UploadFileManager(Context context, int uid, UPloadService.UPloadBinder uPloadBinder, int forensicId) {
        this.context = context;
        this.uid = uid;
        this.uPloadBinder = uPloadBinder;
        this.forensicId = forensicId;
        serfilepathlist = new ArrayList<>();
        dbManager = BaseApplication.dbManager;
    }

    public void setOnUploadContinue(OnUploadContinue aContinue) {
        this.aContinue = aContinue;
    }

    public void setQueueListener(OnQueueListener queueListener) {
        this.queueListener = queueListener;
    }

    /**
     * Must be called before upload() or a completed upload, because both call notifyItemChanged on
     * this adapter.
     */
    public void setlistData(List<MattersEvidence> list, EvidenceDetailAdapter evidenceDetailAdapter) {

        this.evidenceDetailAdapter = evidenceDetailAdapter;
    }

    /**
     * 重新上传处理
     *
     * @param mattersEvidence
     * @param position
     * @param uPloadDB
     */
    public void upload(MattersEvidence mattersEvidence, final int position, final UPloadDB uPloadDB) {

        // Only DbException from the pause-time database update is caught here; every branch first
        // tags the evidence through UploadTask.setUUId.
        try {
            UploadTask.setUUId(mattersEvidence);
            // crttime holds the local file path here and prefixes each log line.
            String crttime = mattersEvidence.getLocalFile();
            FileUtil.setAppendFile(crttime + "开始调用 upload() 方法", "文件上传日志：");
            if (uPloadDB != null) {
                FileUtil.setAppendFile(crttime + "调用 upload() 方法,uPloadDB !=null", "文件上传日志：");
                // Progress 100 means the chunk transfer reported completion; the stored slice
                // count is then checked against the count expected for the current file size.
                if (uPloadDB.getProgress() == 100) {
                    FileUtil.setAppendFile(crttime + "调用 upload() 方法,uPloadDB.getProgress() == 100", "文件上传日志：");
                    int slice = uPloadDB.getSliceCount();
                    //自己算的块大小
                    File file = new File(mattersEvidence.getLocalFile());
                    // Ceiling division by 1 MiB: a 2621440-byte file gives 2 full chunks plus a
                    // remainder, so 3; a file of exactly 2097152 bytes gives 2; an empty file
                    // gives 0.
                    int chunckTotal = (int) (file.length() % (1024 * 1024) == 0 ?
                            file.length() / (1024 * 1024) : file.length() / (1024 * 1024) + 1);
                    //一至才进入
                    if (slice == chunckTotal) {
                        FileUtil.setAppendFile(crttime + "调用 upload() 方法,uPloadDB.getProgress() == 100 且 slice == chunckTotal", "文件上传日志：上传文件信息..");
                        // Counts agree, so the file is skipped and only the metadata is posted,
                        // using the server path stored in the transfer row.
                        onUPloadForinceClick(mattersEvidence, uPloadDB.getFilepath(), position);
                    }
                    //不一致情况下，重进一遍
                    else {
                        FileUtil.setAppendFile(crttime + "调用 upload() 方法,uPloadDB.getProgress() == 100 且 slice 与 chunckTotal 不相等", "文件上传日志：");
                        // Counts differ, so the chunk transfer is restarted through the binder
                        // with pausing turned off.
                        UploadTask.setpuse(false);
                        uPloadBinder.newTask(mattersEvidence.getLocalFile(), mattersEvidence.getFilesize());
                    }
                } else {
                    FileUtil.setAppendFile(crttime + "调用 upload() 方法,uPloadDB为空时", "文件上传日志：");
                    // A running transfer is paused: the pause flag is set, isupload is cleared in
                    // the transfer row, the row is redrawn, and 1.5 s later the queue listener
                    // gets isDelete false with this row.
                    if (uPloadDB.isIsupload()) {
                        FileUtil.setAppendFile(crttime + "调用 upload() 方法,uPloadDB不为空时 ，uPloadDB.isIsupload为true", "文件上传日志：");
                        SeverConfig.isUploadMatter = false;
                        UploadTask.setpuse(true);
                        dbManager.update(UPloadDB.class, WhereBuilder.b()
                                .and("uploadurl", "=", mattersEvidence.getLocalFile())
                                , new KeyValue("isupload", false));
                        //停止时才去更新
                        evidenceDetailAdapter.notifyItemChanged(position);
                        // The no-argument Handler binds to the calling thread's Looper, so
                        // upload() must run on a thread that has one, such as the main thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (queueListener != null) {
                                    queueListener.onQueueListenerClick(false, uPloadDB);
                                }
                            }
                        }, 1500);
                    } else {
                        FileUtil.setAppendFile(crttime + "调用 upload() 方法,uPloadDB不为空时 ，uPloadDB.isIsupload为false", "文件上传日志：");
                        // Transfer not running and not complete: continue it through the binder.
                        UploadTask.setpuse(false);
                        uPloadBinder.newTask(mattersEvidence.getLocalFile(), mattersEvidence.getFilesize());
                    }
                }

            } else {
                // No transfer row yet, so a new chunk transfer starts.
                FileUtil.setAppendFile(crttime + "调用 upload() 方法,uPloadDB为空时 ， 调用上传线程", "文件上传日志：");
                UploadTask.setpuse(false);
                uPloadBinder.newTask(mattersEvidence.getLocalFile(), mattersEvidence.getFilesize());
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击上传按钮
     */
    public void onUPloadForinceClick(MattersEvidence mattersEvidence, String serfilepath, int position) {
        try {
            FileUtil.setAppendFile(serfilepath + "开始调用onUPloadForinceClick（）方法", "文件上传日志：上传文件信息..");
            //取值
            this.uploadMattersEvidence = mattersEvidence;
            this.serfilepath = serfilepath;
            //防止重复上传
            if (serfilepathlist.contains(serfilepath)) {
                return;
            }
            FileUtil.setAppendFile(serfilepath + "不为空时，调用onUPloadForinceClick（）方法", "文件上传日志：上传文件信息..");
            serfilepathlist.add(serfilepath);
            // Each accepted upload starts with a fresh retry budget for time sign and digest
            // re-fetches.
            retrieveTimedigestcycle = 0;
            this.position = position;
            String timesign = uploadMattersEvidence.getTimesign();
            String timedigest = uploadMattersEvidence.getTimedigest();
            //取值
            if (StringUtil.isNullOrEmpty(timesign) || "timesign".equals(timesign)) {
                FileUtil.setAppendFile(uploadMattersEvidence.getLocalFile() + "没有时间戳的情况", "文件上传日志：上传文件信息..");
                //调用获取时间戳
                retrieveTimeSign();
            } else {
                //上传 MatterInfo
                uploadDATA(uploadMattersEvidence, timesign, timedigest,
                        uploadMattersEvidence.getFixtime());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传 DATA
     *
     * @param timesign
     */
    private void uploadDATA(MattersEvidence mattersEvidence, String timesign, String timedigest, String fixtime) {
        // Saved so the timeout branch of onFailure can resend the same request without rebuilding
        // it from the evidence.
        this.uptmpMatter = mattersEvidence;
        this.uptmptimesign = timesign;
        this.uptmptimedigest = timedigest;
        this.uptmpfixtime = fixtime;
        //上传 MatterInfo 调用
        uploadMatterInfo(mattersEvidence, timesign, timedigest, fixtime);
    }


    /**
     * 上传证据文件信息
     */
    private void uploadMatterInfo(MattersEvidence mattersEvidence, String timesign, String timedigest, String fixtime) {
        //取值
        String fixTimeInfo = "";
        String model = SystemTools.getTem_Model();
        // Set while the metadata request runs; terminal failures and dealLocalData clear it.
        SeverConfig.isUploadMatter = true;
        String evidencePackageUUID = mattersEvidence.getEvidencePackageUUID();
        // Text after the last '/': "/sdcard/a/b.mp4" gives "b.mp4"; with no '/', lastIndexOf
        // returns -1 and the whole path is kept.
        String filename = mattersEvidence.getLocalFile().substring(mattersEvidence.getLocalFile().lastIndexOf("/") + 1);
        String matterMsg = JSON.toJSONString(mattersEvidence);
        Log.e("matterMsg", "证据信息：" + matterMsg);
        FileUtil.setAppendFile(matterMsg, "证据信息：上传文件信息..");
        //  开始上传证据取值
        String starttime = mattersEvidence.getCrttime();
        String endTime = mattersEvidence.getEndTime();
        String repairTime = mattersEvidence.getFixtime();
        //上传文件摘要取值
        String timedigest2;
        // The digest is read from and cached on the field uploadMattersEvidence, not the
        // parameter; with no digest given, a SHA1 of the local file is computed and stored for
        // retries.
        if (StringUtil.isNullOrEmpty(timedigest)) {
            timedigest2 = DigestUtil.getFileDigest(new File(uploadMattersEvidence.getLocalFile()), "SHA1");
            uploadMattersEvidence.setTimedigest(timedigest2);
        } else {
            timedigest2 = uploadMattersEvidence.getTimedigest();
        }
        String timeJsonList = "";
        String VerifyJson = "";
        //开始、结束时间日志信息
        String sTimeLogInfo = "";
        String eTimeLogInfo = "";
        String sTimeJson = "";
        String eTimeJson = "";
        try {
            // Start-time proof: no stored time row means supplementary info is built; a row
            // without a time type is encoded with source "E" when its source names the national
            // time service centre and "A" otherwise; a typed row uses its stored JSON.
            TimeDataBean startTimeBD = dbManager.selector(TimeDataBean.class).where("formatTime", "=",
                    starttime).findFirst();
            if (startTimeBD == null) {
                sTimeJson = NtpInfoUtils.supplementTimeInfoIsNull(mattersEvidence, "startTime");
            } else {
                sTimeJson = StringUtil.isNullOrEmpty(startTimeBD.getTimeType()) ?
                        NtpInfoUtils.callBase64TimeinfoJSon(startTimeBD,
                                (startTimeBD.getSource().contains("国家授时中心")) ? "E" : "A") : startTimeBD.getTimeJson();
            }
            TimeDataBean endTimeBD = dbManager.selector(TimeDataBean.class).where("formatTime", "=",
                    endTime).findFirst();
            if (endTimeBD == null) {
                eTimeJson = NtpInfoUtils.supplementTimeInfoIsNull(mattersEvidence, "endTime");
            } else {
                eTimeJson = StringUtil.isNullOrEmpty(endTimeBD.getTimeType()) ?
                        NtpInfoUtils.callBase64TimeinfoJSon(endTimeBD,
                                (endTimeBD.getSource().contains("国家授时中心")) ? "E" : "A") : endTimeBD.getTimeJson();
            }
            // Fix time follows the same rules, but when no row exists it also saves one whose
            // server and local stamps both come from repairTime and whose NTP stamp is the current
            // local time.
            TimeDataBean fixTimeBD = dbManager.selector(TimeDataBean.class).where("formatTime", "=",
                    repairTime).findFirst();
            if (fixTimeBD != null) {
                fixTimeInfo = StringUtil.isNullOrEmpty(fixTimeBD.getTimeType()) ?
                        NtpInfoUtils.callBase64TimeinfoJSon(fixTimeBD,
                                (fixTimeBD.getSource().contains("国家授时中心")) ? "E" : "A") : fixTimeBD.getTimeJson();
            } else {
                fixTimeInfo = NtpInfoUtils.supplementTimeInfoIsNull(mattersEvidence, "fixTime");
                //这里要调用修复时间数据入库
                //设置时间
                NtpInfoUtils.setTimeinfo(repairTime);
                long fixServiceTs = DateUtils.dateToStamp(repairTime);
                long fixLocalTs = fixServiceTs;
                long fixNtp = DateUtils.getlocalTime();
                //判断入库
                NtpInfoUtils.updateTimeInfoDB("fixTime", mattersEvidence.getCrttime(),
                        fixServiceTs, fixLocalTs, fixNtp);
            }
            // Time log entries are optional; a missing row sends an empty string.
            TimeLogDataBean startTimelog = dbManager.selector(TimeLogDataBean.class).where("formatTime",
                    "=", starttime).findFirst();
            sTimeLogInfo = startTimelog != null ? startTimelog.getBase64Loginfo() : "";
            TimeLogDataBean endTimelog = dbManager.selector(TimeLogDataBean.class).where("formatTime",
                    "=", endTime).findFirst();
            eTimeLogInfo = endTimelog != null ? endTimelog.getBase64Loginfo() : "";
            //获取补充时间信息
            TimeSupplementDataDB timeSupp = dbManager.selector(TimeSupplementDataDB.class)
                    .where("formatTime", "=", starttime).findFirst();
            if (timeSupp != null) {
                TimeSupplementDto timeSupplementDto = JSON.parseObject(timeSupp.getSupplementDto(), TimeSupplementDto.class);
                timeJsonList = QEncodeUtil.getBase64Eecode(JSON.toJSONString(timeSupplementDto));
                System.out.println("timeJsonList------:" + timeJsonList);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // size  传字节大小
        long size = FileUtil.getFileSize(mattersEvidence.getLocalFile());
        double longitude = mattersEvidence.getLongitude(); //证据经度
        double latitude = mattersEvidence.getLatitude();//纬度
        String detailAddress = mattersEvidence.getDetailAddress(); //地址
        System.out.println("上传文件摘要:" + timedigest2);
        // The contains check stops the file name being appended twice when a retry reuses the
        // field, e.g. "/dir/" becomes "/dir/b.mp4" only once.
        if (!serfilepath.contains(filename)) {
            serfilepath = serfilepath + filename;
        }
        Log.e("证据日志信息", "startTimeInfo：" + sTimeJson + "\nendTimeInfo：" + eTimeJson + "\nfixTimeInfo：" + fixTimeInfo +
                "\nstartTimeLogInfo：" + sTimeLogInfo + "\nendTimeLogInfo：" + eTimeLogInfo + "\ntimeJsonList：" + timeJsonList);
        //获取验证成功的保全后的信息
        try {
            // Verification data is matched by package UUID and sent Base64-encoded, or empty when
            // there is none.
            BdcVerifyInfoDB bdcVerifyInfoDB = BaseApplication.dbManager.selector(BdcVerifyInfoDB.class)
                    .where("evidencePackageUUID", "=", mattersEvidence.getEvidencePackageUUID()).findFirst();
            if (bdcVerifyInfoDB != null) {
                VerifyJson = QEncodeUtil.getBase64Eecode(bdcVerifyInfoDB.getVerifySuccJson());
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        //当天免费存证
        int itemsPerDay = 0;
        int freeQuota = 0;
        try {
            PayDataBean payDataBean = BaseApplication.dbManager.selector(PayDataBean.class)
                    .where("crttime", "=", mattersEvidence.getCrttime()).findFirst();
            if (payDataBean != null) {
                itemsPerDay = payDataBean.getDay();
                freeQuota = payDataBean.getFree();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        //上传采集证据信息
        Retrofit retrofit = OkHttpUtils.getUploadEvidenceNofileInstance();
        // Arguments are positional and must follow the service method's parameter order; the
        // fixtime parameter, not the evidence's stored fix time, is sent, and timedigest2 is sent
        // as the digest.
        Call<UploadMattersEvidenceResponse> createCall = retrofit.create(UploadMattersEvidenceService.class)
                .uploadMattersEvidence(serfilepath, "", size, mattersEvidence.getDuration(),
                        mattersEvidence.getCreateTime(), mattersEvidence.getForensicId(), mattersEvidence.getMattersType(), uid,
                        "", timesign, timedigest2, "1", fixtime, mattersEvidence.getEvname(), "", "", "", "", "1", "", "",
                        filename, evidencePackageUUID, mattersEvidence.getObtainWay(), "102010",
                        mattersEvidence.getStartTimeSource(), mattersEvidence.getEndTimeSource(), mattersEvidence.getFixTimeSource(),
                        mattersEvidence.getEndTime(), longitude, latitude, detailAddress, model, mattersEvidence.getFileListJson(),
                        sTimeJson, eTimeJson, fixTimeInfo, sTimeLogInfo, eTimeLogInfo, timeJsonList, 0.0, 0.0,
                        mattersEvidence.getVideoStatus(), VerifyJson, mattersEvidence.getFileCount(), itemsPerDay, freeQuota);

        FileUtil.setAppendFile("开始调用上传接口", "证据信息：------" + "请求地址" + retrofit.toString());
        createCall.enqueue(new Callback<UploadMattersEvidenceResponse>() {
            @Override
            public void onResponse(Call<UploadMattersEvidenceResponse> call, Response<UploadMattersEvidenceResponse> response) {
                try {
                    FileUtil.setAppendFile("请求成功。。", "上传响应：");
                    // A null body is a non-2xx reply; the error body is parsed as ErrorBean and
                    // its code chooses a retry, success or failure.
                    if (response.body() == null) {
                        FileUtil.setAppendFile("response.body() == null。。", "上传响应：");
                        uploadCount = 0;
                        ResponseBody errorBody = response.errorBody();
                        String string = errorBody.string();
                        ErrorBean errorBean = JSON.parseObject(string, ErrorBean.class);
                        FileUtil.setAppendFile((errorBean != null ? errorBean.getCode() : null) + "", "上传响应：");
                        if (errorBean != null) {
                            String code = errorBean.getCode(); //验证失败 //TIMESIGN_VERIFY_FAILURE
                            String message = errorBean.getMessage();
                            // Time sign and hash errors re-fetch and resend;
                            // retrieveTimedigestcycle limits this to one re-fetch per upload.
                            if ("TIMESIGN_VERIFY_FAILURE".equals(code)) {
                                //重新获取时间戳
                                SeverConfig.isUploadMatter = true;
                                retrieveTimeSign();
                            } else if ("HASH_VERIFY_ERROR".equals(code)) {
                                //重新获取摘要信息
                                SeverConfig.isUploadMatter = true;
                                retrieveTimedigest();
                            } else if ("DUPLICATE_EVIDENCE_ERROR".equals(code)) {
                                // The server already has this evidence, so it is treated as a
                                // success with id 0.
                                dealLocalData(0, "", 0);
                            } else {
                                serfilepathlist.clear();
                                SeverConfig.isUploadMatter = false;
                                UIUtils.showToast(context, message);
                            }
                        } else {
                            serfilepathlist.clear();
                            SeverConfig.isUploadMatter = false;
                            UIUtils.showToast(context, "请求错误!");
                        }
                    } else {
                        uploadCount = 0;
                        UploadMattersEvidenceResponse data = response.body();
                        int retCode = data.getRetCode();
                        // Stored in fields before dealLocalData runs, because that method reads
                        // them.
                        expireTime = response.body().getExpireTime();
                        expiringFlag = response.body().getExpiringFlag();
                        SeverConfig.faceVerifylocalTime = 0;
                        SeverConfig.faceVerifyNtpTime = 0;
                        SeverConfig.faceVerifyserverTime = 0;//设备时间初始化
                        long id = data.getId();
                        FileUtil.setAppendFile(retCode + "", "上传成功响应：");
                        FileUtil.setAppendFile(data.toString(), "上传成功响应：");
                        // 0 and 1303 both complete the upload; 1303 also shows the server message
                        // from dealLocalData.
                        if (retCode == 0) {// 成功  ---上传ID 返回存入
                            dealLocalData(retCode, "", id);

                        } else if (retCode == 1303) {
                            String retMsg = data.getRetMsg();
                            dealLocalData(retCode, retMsg, id);

                        } else { //上传失败
                            // Other codes clear the duplicate guard so the user can retry.
                            serfilepathlist.clear();
                            SeverConfig.isUploadMatter = false;
                            String retMsg = data.getRetMsg();
                            UIUtils.showToast(context, retMsg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<UploadMattersEvidenceResponse> call, Throwable throwable) {
                FileUtil.setAppendFile("请求失败。。", "证据信息：");
                // ErrorUtils turns the throwable into a code string, which is checked against the
                // same two retry codes as error bodies.
                String retcode = ErrorUtils.showErrorCode(throwable);
                if ("TIMESIGN_VERIFY_FAILURE".equals(retcode)) {
                    //重新获取时间戳
                    SeverConfig.isUploadMatter = true;
                    retrieveTimeSign();
                } else if ("HASH_VERIFY_ERROR".equals(retcode)) {
                    //重新获取摘要信息
                    SeverConfig.isUploadMatter = true;
                    retrieveTimedigest();
                } else if (throwable instanceof SocketTimeoutException) {
                    System.out.println("throwable...请求超时");
                    uploadCount++;
                    if (uploadCount > 3) {
                        uploadCount = 0;
                        serfilepathlist.clear();
                        SeverConfig.isUploadMatter = false;
                        UIUtils.showErrorToast(context, throwable);
                        return;
                    }
                    uploadDATA(uptmpMatter, uptmptimesign, uptmptimedigest, uptmpfixtime);
                } else {
                    serfilepathlist.clear();
                    SeverConfig.isUploadMatter = false;
                    UIUtils.showErrorToast(context, throwable);
                }
            }
        });
    }

    /**
     * 重新获取时间戳
     */
    private void retrieveTimeSign() {
        String timedigest2;
        // This local path shadows the field and is the local file path sent in the request.
        String serfilepath = uploadMattersEvidence.getLocalFile();
        //重新获取时间戳
        retrieveTimedigestcycle++;  //判断是否循环次数大于1，
        if (retrieveTimedigestcycle > 1) {
            retrieveTimedigestcycle = 0;
            SeverConfig.isUploadMatter = false;
            return;
        }
        timedigest2 = uploadMattersEvidence.getTimedigest();
        // The cached digest is reused when present, otherwise a SHA1 of the file is computed.
        if (StringUtil.isNullOrEmpty(timedigest2)) {
            timedigest2 = DigestUtil.getFileDigest(new File(uploadMattersEvidence.getLocalFile()), "SHA1");
        }
        uploadMattersEvidence.setTimedigest(timedigest2);
        // Asynchronous; on success getTimeSign calls uploadDATA with the new time sign and the
        // current time as fix time.
        getTimeSign(new GetTimeSignRequest(timedigest2, "102010", serfilepath), timedigest2);
    }

    /**
     * 重新获取摘要，再次上传时。需要弹窗
     */
    private void retrieveTimedigest() {
        String timedigest2;
        String serfilepath = uploadMattersEvidence.getLocalFile();
        // Shares the counter with retrieveTimeSign, so one re-fetch of either kind uses up the
        // budget.
        retrieveTimedigestcycle++;
        //判断是否循环次数大于1，
        if (retrieveTimedigestcycle > 1) {
            // Giving up clears the guard, sets the error flag, shows the code and zeroes the
            // transfer row's progress, so upload() no longer takes the progress-100 path.
            retrieveTimedigestcycle = 0;
            serfilepathlist.clear();
            SeverConfig.isUploadMatter = false;
            SeverConfig.isUploadErrorMatter = true;
            UIUtils.showToast(context, "HASH_VERIFY_ERROR");
            //更改 UpLoadDB 数据库进度
            updateInfoDB();
            return;
        }
        //应该调用摘要再上传
        timedigest2 = DigestUtil.getFileDigest(new File(serfilepath), "SHA1");
        uploadMattersEvidence.setTimedigest(timedigest2);
        //应该调用摘要异步请求
        getTimeSign(new GetTimeSignRequest(timedigest2, "102010", serfilepath), timedigest2);
    }

    /**
     * 更改 UpLoadDB 数据库进度。。。
     * 上传任务中断 处理
     */
    private void updateInfoDB() {
        try {
            // Resets progress and sliceCount for the row matching the local file path; errors are
            // only printed.
            BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b()
                    .and("uploadurl", "=", uploadMattersEvidence.getLocalFile())
                    , new KeyValue("progress", 0)
                    , new KeyValue("sliceCount", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取时间戳
     *
     * @param bean
     */
    public void getTimeSign(GetTimeSignRequest bean, final String digest) {
        // Callers must set uploadMattersEvidence first, because a successful reply uploads that
        // evidence with the given digest.
        Retrofit getTimeSignRetrofit = OkHttpUtils.getJsonInstance();
        Call<GetTimeSignReponse> call = getTimeSignRetrofit.create(GetTimeSignServise.class).getTimeSign(bean);
        call.enqueue(new Callback<GetTimeSignReponse>() {
            @Override
            public void onResponse(Call<GetTimeSignReponse> call, Response<GetTimeSignReponse> response) {
                // A missing body (non-2xx reply) is reported as a failed timestamp request.
                if (response.body() == null) {
                    UIUtils.showToast(context, "时间戳获取失败");
                    return;
                }
                if (response.body().getRetCode() == 0) {
                    String timesign = response.body().getData().getTimeSign();
                    // The fix time is taken when the time sign arrives, not from the evidence.
                    String fixtime = DateUtils.getCurrentTime();
                    //上传 MatterInfo
                    uploadDATA(uploadMattersEvidence, timesign, digest, fixtime);
                } else {
                    String retMsg = response.body().getRetMsg();
                    UIUtils.showToast(context, retMsg);
                }
            }

            @Override
            public void onFailure(Call<GetTimeSignReponse> call, Throwable throwable) {
                UIUtils.showToast(context, "时间戳获取失败");
            }
        });
    }

    /**
     * 处理本地数据
     *
     * @param retCode
     * @param retMsg
     * @param id
     */
    private void dealLocalData(int retCode, String retMsg, long id) {
        // Runs after a successful or duplicate upload: flags clear, the evidence row and in-memory
        // object are marked uploaded, the transfer row is removed, and listeners are told.
        try {
            //此处是要跳下一个处理  上传成功将需上传 对应数据库修改
            SeverConfig.isUploadErrorMatter = false;
            SeverConfig.isUploadMatter = false;
            //改变需上传标志位
            dbManager.update(MattersEvidence.class, WhereBuilder.b()
                            .and("forensicId", "=", String.valueOf(forensicId))
                            .and("crttime", "=", uploadMattersEvidence.getCrttime())
                    , new KeyValue("isNeedUp", 0)
                    , new KeyValue("expireTime", expireTime)
                    , new KeyValue("expiringFlag", expiringFlag));
            uploadMattersEvidence.setIsNeedUp("0");
            uploadMattersEvidence.setId(id);
            uploadMattersEvidence.setExpiringFlag(expiringFlag);
            uploadMattersEvidence.setExpireTime(expireTime);
            evidenceDetailAdapter.notifyItemChanged(position);
            // Removing the transfer row means a later upload() for this file finds no row and
            // starts a new transfer.
            UPloadDB uPloadDB = dbManager.selector(UPloadDB.class)
                    .where("uploadurl", "=", uploadMattersEvidence.getLocalFile()).findFirst();
            if (uPloadDB != null) {
                dbManager.delete(uPloadDB);
            }
            if (retCode == 1303) {
                UIUtils.showToast(context, retMsg);
            }
            // aContinue runs before the queue listener, which gets isDelete true and no row.
            if (aContinue != null) {
                //处理下一个
                aContinue.onOnUploadContinueClick();
            }
            if (queueListener != null) {
                queueListener.onQueueListenerClick(true, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 下一个处理
     */
    public interface OnUploadContinue {
        /**
         * Called after each completed upload so the caller can start the next one.
         */
        void onOnUploadContinueClick();
    }

    /**
     * isDelete is true with a null row after completion, and false with the transfer row after a
     * pause.
     */
    public interface OnQueueListener {
        void onQueueListenerClick(boolean isDelete, UPloadDB db);
    }
}
