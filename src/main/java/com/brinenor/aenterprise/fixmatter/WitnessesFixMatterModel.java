/*
 * Fixes a witness video as evidence: it builds a RoleInfo holding one RoleEvidence for a video
 * described by JSON and gets a time signature for it. startFixMatter copies the witness's identity
 * from the given RoleInfo and starts FixAsyncTask, whose background thread parses the JSON and
 * calls saveMattersToDb. That method hashes the video, reports an unsigned record and calls
 * getTimeSign. Which record reaches the database depends on connectivity and the response:
 * offline, the unsigned one saved before the check; online, a signed one on success or a fresh
 * unsigned one otherwise. The fields evidenceTimebean, timedigest and strCrttime carry state from
 * the task into the response callback.
 */
package com.brinenor.aenterprise.fixmatter;

import android.app.Activity;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.NetworkUtil;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.util.ntptime.NtpInfoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WitnessesFixMatterModel {
    /**
     * Taken from the RoleInfo passed to startFixMatter and written into both the RoleInfo and each
     * RoleEvidence built here.
     */
    public int personInfoId;
    private int forensicId;

    private RoleInfo roleInfo;
    /**
     * Set as a side effect of saveInfoToDB and read when the fix time is logged, so it holds the
     * creation time of the last evidence built.
     */
    private String strCrttime;
    private String evidenceType;
    private String obtainWay;
    private String name;
    private String witnessType;
    private String certNo;
    private EvidenceTimebean evidenceTimebean;
    private String matterjson;
    private String rncResultCode;
    /**
     * Must be set through setFixFixWitnessVideoStatus before a fix starts, because saveMattersToDb
     * calls it without a null check.
     */
    private CallFixWitnessVideoStatus callrefreshInterface;
    private FixAsyncTask fixAsyncTask;
    private Activity activity;
    private String timedigest = "";


    public void setFixFixWitnessVideoStatus(CallFixWitnessVideoStatus callback) {
        callrefreshInterface = callback;
    }

    public WitnessesFixMatterModel(Activity mactivity) {
        activity = mactivity;
    }


    /**
     * mroleInfo must not be null; only its identity fields are copied, and the object itself is
     * neither saved nor changed.
     */
    public void startFixMatter(String json, String obtain, String type, int forensicid, RoleInfo mroleInfo) {
        matterjson = json;
        obtainWay = obtain;
        evidenceType = type;
        forensicId = forensicid;
        certNo = mroleInfo.getCertNo();
        name = mroleInfo.getName();
        personInfoId = mroleInfo.getPersonInfoId();
        witnessType = mroleInfo.getWitnessType();
        rncResultCode = mroleInfo.getRncResultCode();
        if (StringUtil.isNullOrEmpty(matterjson)) {
            UIUtils.showToast(activity, "固定失败，请重试");
        } else {
            fixAsyncTask = new FixAsyncTask();
            fixAsyncTask.execute();
        }
    }

    private void saveMattersToDb(EvidenceTimebean evidenceTimebean) {

        // A missing bean or video path ends the fix silently, with no record, callback or request.
        if (evidenceTimebean==null)return;
        String videoPath = evidenceTimebean.getVideopath();
        if(StringUtil.isNullOrEmpty(videoPath))return;

        NtpInfoUtils.updateTimeInfoDB("digestStartTime", evidenceTimebean.getCreateTime(), 0, 0, DateUtils.getlocalTime());
        timedigest = DigestUtil.getFileDigest(new File(videoPath), "SHA1");
        NtpInfoUtils.updateTimeInfoDB("digestEndTime", evidenceTimebean.getCreateTime(), 0, 0, DateUtils.getlocalTime());
        // Built with an empty signature and an empty fix time.
        RoleInfo mroleInfo = newRoleinfo(evidenceTimebean, "", "");
        // The unsigned record is stored here only when offline. When online, the signed record
        // from the response is saved, or the unsigned one if the request fails.
        if (!NetworkUtil.isNetworkConnected(activity)) {
            try {
                BaseApplication.dbManager.save(mroleInfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // reset false marks this as the provisional, unsigned report.
        callrefreshInterface.fixWitnessVideosuccess(mroleInfo, false);
        // The request carries the SHA1 digest, the constant code "102010" and the video path.
        GetTimeSignRequest getTimeSignRequest = new GetTimeSignRequest(timedigest, "102010", videoPath);
        getTimeSign(getTimeSignRequest);

    }

    public void getTimeSign(GetTimeSignRequest getTimeSignRequest) {
        // Connectivity is checked again here. When offline, only a tip is shown, since
        // saveMattersToDb already stored the unsigned record if it was also offline there.
        if (NetworkUtil.isNetworkConnected(activity)) {
            GetTimeSignServise getTimeSignServise = OkHttpUtils.getJsonInstance().create(GetTimeSignServise.class);
            Call<GetTimeSignReponse> timeSignReponseCall = getTimeSignServise.getTimeSign(getTimeSignRequest);
            timeSignReponseCall.enqueue(new Callback<GetTimeSignReponse>() {
                @Override
                public void onResponse(Call<GetTimeSignReponse> call, Response<GetTimeSignReponse> response) {
                    try {
                        // A null body or a non-zero retCode stores the unsigned record instead.
                        if (response.body() != null && response.body().getRetCode() == 0) {
                            String timeSign = response.body().getData().getTimeSign();
                            String stampedTime = response.body().getData().getStampedTime();
                            String sysTime = response.body().getData().getServerTime();
                            // The evidence is rebuilt from the bean, with size and duration read
                            // from the file again and the stamped time as fix time. This call also
                            // sets strCrttime, which the log below reads.
                            RoleInfo mroleInfo = newRoleinfo(evidenceTimebean, timeSign, stampedTime);
                            // The stamped time goes to NtpInfoUtils, and both server times are
                            // logged as timestamps under the fixTime entry.
                            NtpInfoUtils.setTimeinfo(stampedTime);
                            long fixtimes = DateUtils.dateToStamp(stampedTime);
                            long cur = DateUtils.dateToStamp(sysTime);
                            NtpInfoUtils.updateTimeInfoDB("fixTime",strCrttime, cur, fixtimes, DateUtils.getlocalTime());
                            BaseApplication.dbManager.save(mroleInfo);
                            // reset true tells the caller that the signed record has been saved.
                            callrefreshInterface.fixWitnessVideosuccess(mroleInfo, true);
                        } else {
                            saveUnsignedRecord();
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetTimeSignReponse> call, Throwable t) {
                    saveUnsignedRecord();
                    // Cleared after the unsigned record has copied it, so any later record this
                    // instance builds before the next hash carries an empty digest.
                    timedigest = "";
                    netErrorFix(2);
                }
            });
        } else {
            netErrorFix(0);
        }
    }


    /**
     * Shows a network tip chosen by code: 0 has its own text, 2 and 3 share one, and any other
     * code shows an empty tip.
     */
    private void netErrorFix(int ntpcode) {
        String netErrorTip = "";
        switch (ntpcode) {
            case 0:
                netErrorTip = "当前网络连接断开，请联网后继续固定。";
                break;
            case 2:
            case 3:
                netErrorTip = "当前网络连接较差。";
                break;
        }
        UIUtils.showNetWordNotConnect(activity, netErrorTip);
    }

    /**
     * Stores a new unsigned RoleInfo built from the current bean and digest; a DbException is
     * printed and dropped.
     */
    private void saveUnsignedRecord() {
        try {
            BaseApplication.dbManager.save(newRoleinfo(evidenceTimebean, "", ""));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a RoleEvidence for the video without writing to the database. Any exception is
     * printed, and the evidence built so far is returned, or null if the failure came before
     * construction.
     */
    private RoleEvidence saveInfoToDB(EvidenceTimebean evidenceTimebean, String timesign, String fixtime) {
        RoleEvidence roleEvidence = null;
        try {
            String crttime = evidenceTimebean.getCreateTime();
            String matterPath = evidenceTimebean.getVideopath();
            String duration = "";
            // A path containing ".mp4" anywhere gets its duration from the file itself; any other
            // path takes the duration from the bean.
            if (matterPath.contains(".mp4")) {
                duration = "" + FileUtil.getMp4Duration(matterPath);
            } else {
                duration = evidenceTimebean.getDuration();
            }
            long exactSize = FileUtil.getFileSize(matterPath);
            String videoDate = evidenceTimebean.getEndTime();
            // Empty for unsigned records; the server's stamped time for signed ones.
            String newVideoDate = fixtime;
            String title = "视频取证";
            strCrttime = crttime;
            roleEvidence = new RoleEvidence();
            roleEvidence.setEvidencePackageUUID(evidenceTimebean.getEvidencePackageUUID());
            roleEvidence.setCreateTime(crttime);
            roleEvidence.setCrttime(crttime);
            roleEvidence.setEndTime(videoDate);
            roleEvidence.setPersonInfoId(personInfoId);
            roleEvidence.setTimedigest(timedigest);
            roleEvidence.setUsersign("");
            roleEvidence.setEvname(title);
            roleEvidence.setDigest("");
            roleEvidence.setFixtime(newVideoDate);
            roleEvidence.setForensicId(forensicId);
            roleEvidence.setId(0);
            roleEvidence.setFilesize(exactSize);
            roleEvidence.setLocalFile(matterPath);
            roleEvidence.setDuration(duration);
            roleEvidence.setLatitude(evidenceTimebean.getLatitude());
            roleEvidence.setLongitude(evidenceTimebean.getLongitude());
            roleEvidence.setDetailAddress(evidenceTimebean.getDetailAddress());
            roleEvidence.setMattersType("LX");
            roleEvidence.setObtainWay("视频取证");
            roleEvidence.setTimesign(timesign);
            roleEvidence.setIsNeedUp("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return roleEvidence;
    }

    /**
     * Wraps one freshly built evidence in a new list and stores it both as the object list and as
     * its JSON. The witness fields come from the values copied in startFixMatter.
     */
    private RoleInfo newRoleinfo(EvidenceTimebean evidenceTimebean, String timesign, String fixtime) {
        RoleInfo mroleInfo = new RoleInfo();
        List<RoleEvidence> roleEvidencelist = new ArrayList<>();
        roleEvidencelist.add(saveInfoToDB(evidenceTimebean, timesign, fixtime));
        String json = JSON.toJSONString(roleEvidencelist);
        mroleInfo.setForensicId(forensicId);
        mroleInfo.setName(name);
        mroleInfo.setPersonInfoId(personInfoId);
        mroleInfo.setRncResultCode(rncResultCode);
        mroleInfo.setWitnessType(witnessType);
        mroleInfo.setCertNo(certNo);
        mroleInfo.setRoleEvidences(roleEvidencelist);
        mroleInfo.setRoleEvidenceJson(json);
        mroleInfo.setIsNeedUp("1");
        return mroleInfo;
    }


    /**
     * Called with reset false for the provisional unsigned record, and with reset true once a
     * signed record is saved; a failed or offline request brings no second call.
     */
    public interface CallFixWitnessVideoStatus {
        public void fixWitnessVideosuccess(RoleInfo roleInfo, boolean reset);
    }

    /**
     * Moves the JSON parsing, the hashing and the offline save off the calling thread.
     */
    class FixAsyncTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            evidenceTimebean = JSON.parseObject(matterjson, EvidenceTimebean.class);
            saveMattersToDb(evidenceTimebean);
            return null;
        }
    }
}
