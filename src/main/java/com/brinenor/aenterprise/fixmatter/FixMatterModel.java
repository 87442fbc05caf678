/*
 * Fixes a captured evidence file: it parses a JSON description, hashes the file with SHA1, saves a
 * MattersEvidence row, then asks the server for a time signature and writes the returned sign and
 * stamped time back into that row. startFixMatter starts an AsyncTask that parses, hashes and
 * saves; the server reply then arrives through a Retrofit callback. When the JSON names both a
 * video and another file, evidenceSize is "2" and circulation moves from "1" to "2", so
 * continueFix runs a second pass for the other file. The static listener is told after each save
 * and after each time-sign attempt. Progress lives in instance fields, so a second startFixMatter
 * on the same instance overwrites the state of the first.
 */
package com.brinenor.aenterprise.fixmatter;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.listener.CallFixMatterStatusInterface;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.NetWorkUtils;
import com.brinenor.aenterprise.util.NetworkUtil;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.util.ntptime.NtpInfoUtils;

import java.io.File;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：固定类
 */

public class FixMatterModel {
    private Activity activity;


    public FixMatterModel(Activity a) {
        this.activity = a;
    }

    /**
     * Static, so it is shared by every instance and the last setter wins. It must be set before
     * startFixMatter, because saveMattersToDb and continueFix call it without a null check.
     */
    private static CallFixMatterStatusInterface callrefreshInterface;

    public static void setFixMatterStatus(CallFixMatterStatusInterface callinterface) {
        callrefreshInterface = callinterface;
    }


    /**
     * evidenceSize is "1" or "2". circulation stays "" for a single file, is "1" during the first
     * of two passes and "2" during the second. zipPath holds the file for the second pass.
     */
    private String evidenceSize = "";//判断是一条还是两条证据包
    private String circulation = "";//供第二条证据循环
    private String zipPath = "";//第二条证据
    private MattersEvidence mattersEvidence;

    /**
     * Holds the SHA1 digest of the file in the current pass. It is cleared once the time-sign
     * attempt ends.
     */
    private String timedigest = "";

    private String matterjson;
    private String evname;
    private String obtainWay;
    private String evidenceType;
    private int forensicId;
    private int uid;

    private EvidenceTimebean evidenceTimebean;

    private String tmpFixPath;


    /**
     * 证据后台固定数据处理
     *
     * @param matterjson 证据信息
     * @param forensicId 证据包id
     */
    public void startFixMatter(String matterjson, String obtainWay, String evidenceType, int forensicId, int uid) {
        this.matterjson = matterjson;
        this.obtainWay = obtainWay;
        this.evidenceType = evidenceType;
        this.forensicId = forensicId;
        this.uid = uid;
        // A null or empty JSON only shows the toast. No task starts and no row is saved.
        if (!StringUtil.isNullOrEmpty(matterjson)) {
            fixAsyncTask = new FixAsyncTask();
            fixAsyncTask.execute();
        } else {
            UIUtils.showToast(activity, "固定失败，请重试");
        }
    }

    class FixAsyncTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The whole first pass runs on this background thread: parsing, hashing, the database
            // save and enqueuing the time-sign request.
            evidenceTimebean = JSON.parseObject(matterjson, EvidenceTimebean.class);
            seteinfo(evidenceTimebean);
            return null;
        }

    }

    private FixAsyncTask fixAsyncTask;

    /**
     * 解析固定信息数据对象
     */
    private void seteinfo(EvidenceTimebean bean) {
        // If either path is empty there is one pass. If both are present, the video goes first and
        // the other file waits in zipPath. Example: videopath "a.mp4" with otherpath "b.zip" gives
        // evidenceSize "2", circulation "1", a first pass over a.mp4 and zipPath "b.zip".
        evname = obtainWay;
        if (StringUtil.isNullOrEmpty(bean.getVideopath())) {
            evidenceSize = "1";
            tmpFixPath = bean.getOtherpath();
        } else if (StringUtil.isNullOrEmpty(bean.getOtherpath())) {
            evidenceSize = "1";
            tmpFixPath = bean.getOtherpath();
        } else {
            evidenceSize = "2";
            circulation = "1";
            tmpFixPath = bean.getVideopath();
            zipPath = bean.getOtherpath();
        }
        saveMattersToDb(bean);
    }


    /**
     * 存入证据数据库
     *
     */
    private void saveMattersToDb(EvidenceTimebean bean) {
        String fixpath;
        String crttime = "";
        String picduration = "";
        // This is the second pass. It takes the screenshot's start time and duration from the bean
        // and records an "endTime" time entry.
        if ("2".equals(evidenceSize) && "2".equals(circulation)) {
            fixpath = bean.getOtherpath();
            crttime = bean.getPictartime();
            picduration = bean.getPicduration();
            System.out.println("times固定时截图时间：" + crttime);
            long pictime = DateUtils.dateToStamp(bean.getEndTime());
            // Offline, both values stay 0. Online, currentTime is the end time plus
            // SeverConfig.SeverTimeLocal. baseTime is set only when severTimeType is "E".
            long currentTime = 0l;
            long baseTime = 0l;
            if (NetworkUtil.isNetworkConnected(activity)) {
                if ("E".equals(SeverConfig.severTimeType)) {
                    baseTime = pictime;//线上服务器时间
                }
                currentTime = pictime + SeverConfig.SeverTimeLocal;
            }

            NtpInfoUtils.updateTimeInfoDB("endTime", crttime, currentTime, baseTime,
                    DateUtils.dateToStamp(bean.getEndTime()));

        } else {
            // First or single pass. With no video, a positive duration is lowered by one ("5"
            // becomes "4", "0" stays "0"). A null or non-numeric duration makes Long.parseLong
            // throw NumberFormatException.
            crttime = bean.getCreateTime();
            if (StringUtil.isNullOrEmpty(bean.getVideopath())) {
                fixpath = bean.getOtherpath();
                String tmpDu = bean.getDuration();
                long du = Long.parseLong(tmpDu);
                if (du > 0) {
                    tmpDu = du - 1 + "";
                }
                picduration = tmpDu;
            } else {
                fixpath = bean.getVideopath();
                picduration = "0";
            }
        }

        // Any path containing ".mp4" replaces the duration worked out above with the duration
        // measured from the file.
        if (fixpath.contains(".mp4")) {
            picduration = "" + FileUtil.getMp4Duration(fixpath);
        }

        // The "digestStartTime" and "digestEndTime" entries bracket the SHA1 hash with local
        // times, keyed by crttime.
        NtpInfoUtils.updateTimeInfoDB("digestStartTime", crttime, 0, 0,
                DateUtils.getlocalTime());
        File fixfile = new File(fixpath);
        timedigest = DigestUtil.getFileDigest(fixfile, "SHA1");
        NtpInfoUtils.updateTimeInfoDB("digestEndTime", crttime, 0, 0,
                DateUtils.getlocalTime());
        // saveInfoToDB sets mattersEvidence. The listener then gets it with false, before any time
        // signature exists.
        saveInfoToDB(bean, fixpath, crttime, picduration, timedigest);
        callrefreshInterface.fixsuccess(mattersEvidence, false);

        try {
            BaseApplication.dbManager.selector(MattersEvidence.class)
                    .where("forensicId", "=", forensicId)
                    .and("isNeedUp", "=", "1")
                    .findAll().size();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The request carries the digest and the file path. The reply is handled asynchronously in
        // getTimeSign.
        getTimeSign(new GetTimeSignRequest(timedigest, "102010", fixpath));
    }

    /**
     * 获取时间戳
     */
    public void getTimeSign(final GetTimeSignRequest getTimeSignRequest) {
        // With no connection, or with an APN type of 2 or 3, no request is sent and netErrorFix
        // decides what happens next.
        if (!NetworkUtil.isNetworkConnected(activity)) {
            netErrorFix(0);
            return;
        }
        if (NetWorkUtils.getAPNType(activity) == 2
                || NetWorkUtils.getAPNType(activity) == 3) {
            netErrorFix(2);
            return;
        }
        Call<GetTimeSignReponse> call = OkHttpUtils.getJsonInstance().create(GetTimeSignServise.class).getTimeSign(getTimeSignRequest);
        call.enqueue(new Callback<GetTimeSignReponse>() {
            @Override
            public void onResponse(Call<GetTimeSignReponse> call, Response<GetTimeSignReponse> response) {
                // A null body shows the error, then goes on as a non-zero retCode does.
                if (response.body() == null) {
                    String errorResult = StringUtil.printErrorLog(response);
                    UIUtils.showNetWordNotConnect(activity, errorResult);
                } else {
                    // Only retCode 0 writes the sign and the stamped time, to both the row and the
                    // in-memory object. Any other code skips these writes but still ends the
                    // attempt below.
                    if (response.body().getRetCode() == 0) {
                        String timeStamp = response.body().getData().getTimeSign();
                        String fixTime = response.body().getData().getStampedTime();
                        String servertime = response.body().getData().getServerTime();
                        Log.e("时间戳:", timeStamp+"=="+fixTime);
                        try {
                            BaseApplication.dbManager.selector(MattersEvidence.class)
                                    .where("forensicId", "=", forensicId)
                                    .findAll().size();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        updateInfoDB("timesign", timeStamp);
                        mattersEvidence.setTimesign(timeStamp);
                        // The "fixTime" entry stores the server time and the stamped time, parsed
                        // to stamps, together with the current local time.
                        NtpInfoUtils.setTimeinfo(fixTime);
                        long localTime = DateUtils.dateToStamp(fixTime);
                        long serverLocalTime = DateUtils.dateToStamp(servertime);
                        NtpInfoUtils.updateTimeInfoDB("fixTime", mattersEvidence.getCrttime(),
                                serverLocalTime, localTime, DateUtils.getlocalTime());
                        updateInfoDB("fixtime", fixTime);
                        mattersEvidence.setFixtime(fixTime);
                        FileUtil.saveTimeLog(activity, mattersEvidence, "固定证据完成，文件信息");
                    }
                }
                // Every reply ends here, with or without a sign, so a second pass still runs after
                // a failed first one.
                timedigest = "";
                continueFix();
            }

            @Override
            public void onFailure(Call<GetTimeSignReponse> call, Throwable t) {
                // A transport failure is treated like a poor connection.
                netErrorFix(2);
            }
        });
    }


    /**
     * 网络错误处理
     *
     */
    private void netErrorFix(int netType) {
        String errorResult = "";
        // 0 gives the disconnected message, and 2 and 3 give the poor-network message. Any other
        // value leaves the message empty.
        switch (netType) {
            case 2:
                errorResult = "当前网络连接较差。";
                break;
            case 0:
                errorResult = "当前网络连接断开，请联网后继续固定。";
                break;
            case 3:
                errorResult = "当前网络连接较差。";
                break;
        }
        // During the first of two passes, the second file is still fixed and the message is shown.
        // A single pass only shows the message. During a second pass nothing is shown and the
        // listener is not called.
        if ("2".equals(evidenceSize) && "1".equals(circulation)) {//两条证据包的时候中断继续固定
            timedigest = "";
            continueFix();
            UIUtils.showNetWordNotConnect(activity, errorResult);
        } else if ("1".equals(evidenceSize)) {
            UIUtils.showNetWordNotConnect(activity, errorResult);
        }
    }

    /**
     * 第二条证据包继续固定
     *
     */
    private void continueFix() {
        // The listener gets true after each time-sign attempt, whether it succeeded or not.
        callrefreshInterface.fixsuccess(mattersEvidence, true);
        // A finished second pass stops here, so there are never more than two passes.
        if ("2".equals(evidenceSize) && "2".equals(circulation)) {
            return;
        }
        if ("2".equals(evidenceSize)) {
            tmpFixPath = zipPath;
            // A zip second file gets a "PZ" variant of LX, YYQZ or SPJDQZ and a new evname. Other
            // types are left unchanged.
            if (zipPath.contains("zip")) {
                if ("LX".equals(evidenceType)) {
                    evidenceType = "LXPZ";
                } else if ("YYQZ".equals(evidenceType)) {
                    evidenceType = "YYQZPZ";
                } else if ("SPJDQZ".equals(evidenceType)) {
                    evidenceType = "SPJDQZPZ";
                }
                evname = "视频截图";
            }
            circulation = "2";
            // circulation "2" makes saveMattersToDb take the screenshot branch on this call. It
            // hashes and saves off the UI thread, as the first pass does.
            AsyncTask.execute(() -> saveMattersToDb(evidenceTimebean));
        }
    }

    /**
     * 证据固定完成后，存入数据库
     *
     * @param bean     固定信息bean
     * @param fixpath  固定文件路径
     * @param usersign 固定文件摘要
     */
    private void saveInfoToDB(EvidenceTimebean bean, String fixpath,
                              String crttime, String duration, String usersign) {
        try {
            // fixtime starts as endTime plus one minute. A successful time-sign reply replaces it
            // with the server's stamped time.
            long filesize = FileUtil.getFileSize(fixpath);
            String endTime = bean.getEndTime();
            String fixtime = DateUtils.addDateMinut(endTime, 1);
            MattersEvidence ev = new MattersEvidence();
            ev.setEvidencePackageUUID(bean.getEvidencePackageUUID());
            ev.setClerkUserId(0L);
            ev.setCreateTime(crttime);
            ev.setCrttime(crttime);
            ev.setEndTime(endTime);
            ev.setStartTimeSource(bean.getStartTimeSource());
            ev.setEndTimeSource(bean.getEndTimeSource());
            ev.setFixTimeSource(bean.getFixTimeSource());
            ev.setFileListJson(bean.getFileListJson());
            ev.setTimedigest(usersign);
            ev.setUsersign("");
            ev.setEvname(evname);
            ev.setDigest("");
            ev.setFixtime(fixtime);
            ev.setForensicId(forensicId);
            ev.setId(uid);
            ev.setFilesize(filesize);
            ev.setLocalFile(fixpath);
            ev.setDuration(duration);
            ev.setLatitude(bean.getLatitude());
            ev.setLongitude(bean.getLongitude());
            ev.setDetailAddress(bean.getDetailAddress());
            ev.setMattersType(evidenceType);
            ev.setObtainWay(obtainWay);
            // An empty timesign together with isNeedUp "1" is what FixMatterNoTimeSign selects
            // later for retries.
            ev.setTimesign("");
            ev.setIsNeedUp("1");
            if (bean.getVideoStatus() != null) {
                ev.setVideoStatus(bean.getVideoStatus());
            }
            ev.setExpireTime("");
            ev.setExpiringFlag(0);
            ev.setFileCount(bean.getFileCount());
            // If saveOrUpdate throws, mattersEvidence keeps its earlier value (null on the first
            // pass).
            BaseApplication.dbManager.saveOrUpdate(ev);
            mattersEvidence = ev;
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 现场取证，更新数据库数据
     *
     * @param key   键
     * @param value 值
     */
    private void updateInfoDB(String key, String value) {
        try {
            // Rows are matched by forensicId and by the crttime of the current evidence. The two
            // passes take crttime from different bean fields, which keeps their rows apart.
            BaseApplication.dbManager.update(MattersEvidence.class,
                    WhereBuilder.b().and("forensicId", "=", forensicId).and("crttime", "=", mattersEvidence.getCrttime()),
                    new KeyValue(key, value));
            System.out.println("");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
