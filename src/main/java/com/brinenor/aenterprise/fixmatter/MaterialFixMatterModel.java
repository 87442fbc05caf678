/*
 * Fixes a photographed material as evidence: it stores a MattersEvidence record for a file
 * described by JSON, then asks the server for a time signature. startFixMatter keeps the inputs in
 * fields and starts FixAsyncTask, whose background thread parses the JSON and runs
 * saveMattersToDb. That method hashes the file with SHA1, saves the unsigned record with a
 * provisional fix time, reports it, then enqueues the request. A successful response writes the
 * signature and the server's stamped time into rows matched by forensicId and crttime, and reports
 * the evidence again. setFixMatterStatus must be called first, because the static callback is used
 * without a null check.
 */
package com.brinenor.aenterprise.fixmatter;

import android.app.Activity;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.FileUtil;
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

public class MaterialFixMatterModel {
    private int forensicId;
    private MattersEvidence mattersEvidence;
    private String evidenceType;
    private String obtainWay;
    private EvidenceTimebean evidenceTimebean;
    private String matterjson;
    /**
     * Static, so one callback is shared by every instance and the last one set receives all
     * reports.
     */
    private static CallMaterialFixMatterStatusInterface callrefreshInterface;
    private FixAsyncTask fixAsyncTask;
    private Activity activity;
    /**
     * SHA1 digest of the current file, filled in by saveMattersToDb before saveInfoToDB copies it
     * into the record.
     */
    private String timedigest="";
    /**
     * Chooses the evidence title in saveInfoToDB.
     */
    private boolean isBDCDJ=false;
    public static void setFixMatterStatus(CallMaterialFixMatterStatusInterface callback) {
        callrefreshInterface=callback;
    }

    public MaterialFixMatterModel(Activity mactivity){
        activity=mactivity;
    }

    public void startFixMatter(String json,String obtain,String type,int forensicid,boolean isbdcdj) {
        matterjson=json;
        obtainWay=obtain;
        evidenceType=type;
        forensicId=forensicid;
        isBDCDJ=isbdcdj;
        // Empty or null JSON shows a toast and starts no task, so no record or request follows.
        if(StringUtil.isNullOrEmpty(matterjson)){
            UIUtils.showToast(activity,"固定失败，请重试");
        }else{
            fixAsyncTask = new FixAsyncTask();
            fixAsyncTask.execute();
        }
    }

    private void saveMattersToDb(EvidenceTimebean evidenceTimebean) {
        String matterPath = evidenceTimebean.getOtherpath();
        File matterFile=new File(matterPath);
        // The local time just before and just after hashing is logged, keyed by the evidence
        // creation time, so the two entries bracket the digest step.
        NtpInfoUtils.updateTimeInfoDB("digestStartTime",evidenceTimebean.getCreateTime(),0,0,DateUtils.getlocalTime());
        timedigest=DigestUtil.getFileDigest(matterFile,"SHA1");
        NtpInfoUtils.updateTimeInfoDB("digestEndTime",evidenceTimebean.getCreateTime(),0,0,DateUtils.getlocalTime());
        // The record is saved first with an empty signature, so it exists even if the request
        // never succeeds.
        mattersEvidence = saveInfoToDB(evidenceTimebean,"");
        // The caller sees the unsigned record at once; this call runs on the AsyncTask worker
        // thread.
        callrefreshInterface.materialFixsuccess(mattersEvidence);
        // The digest must be computed before this line, since the request carries it along with
        // the constant code "102010" and the path.
        GetTimeSignRequest getTimeSignRequest = new GetTimeSignRequest(timedigest, "102010", matterPath);
        getTimeSign(getTimeSignRequest);
    }
    public void getTimeSign(GetTimeSignRequest getTimeSignRequest) {
        GetTimeSignServise getTimeSignServise = OkHttpUtils.getJsonInstance().create(GetTimeSignServise.class);
        Call<GetTimeSignReponse> timeSignReponseCall = getTimeSignServise.getTimeSign(getTimeSignRequest);
        // Capturing the evidence in a final local ties the response to this record, even if
        // another fix reassigns mattersEvidence before the response arrives.
        final MattersEvidence evidence = mattersEvidence;
        timeSignReponseCall.enqueue(new Callback<GetTimeSignReponse>() {
            @Override
            public void onResponse(Call<GetTimeSignReponse> call, Response<GetTimeSignReponse> response) {
                // A null body shows a network error, as does onFailure. A non-zero retCode is
                // ignored silently.
                if (response.body() == null){
                    String netErrorTip= StringUtil.printErrorLog(response);
                    UIUtils.showNetWordNotConnect(activity,netErrorTip);
                }else{
                    if(response.body().getRetCode()==0){
                        String timeSign=response.body().getData().getTimeSign();
                        String  stampedTime = response.body().getData().getStampedTime();
                        String sysTime = response.body().getData().getServerTime();
                        updateInfoDB("timesign", timeSign,evidence);
                        evidence.setTimesign(timeSign);
                        // The stamped time is handed to NtpInfoUtils as time info.
                        NtpInfoUtils.setTimeinfo(stampedTime);
                        // Both server times are turned into timestamps and logged with the local
                        // time as the fixTime entry, keyed by the evidence's crttime.
                        long fixtimes=DateUtils.dateToStamp(stampedTime);
                        long cur=DateUtils.dateToStamp(sysTime);
                        NtpInfoUtils.updateTimeInfoDB("fixTime",evidence.getCrttime(),cur,fixtimes,DateUtils.getlocalTime());
                        // The server's stamped time replaces the provisional fix time set in
                        // saveInfoToDB, both in the database and in the object.
                        updateInfoDB("fixtime", stampedTime,evidence);
                        evidence.setFixtime(stampedTime);
                        // Second report for the same evidence, now carrying the signature and the
                        // server fix time.
                        callrefreshInterface.materialFixsuccess(evidence);
                    }
                }
            }
            @Override
            public void onFailure(Call<GetTimeSignReponse> call, Throwable t) {
                // String.valueOf turns a null message into the text "null" instead of passing null
                // on.
                UIUtils.showNetWordNotConnect(activity,String.valueOf(t.getMessage()));
            }
        });

    }
    /**
     * Builds the MattersEvidence from the parsed bean and the instance fields, then saves it. If
     * saveOrUpdate throws a DbException, the exception is printed and the built object is still
     * returned, unsaved.
     */
    private MattersEvidence saveInfoToDB( EvidenceTimebean evidenceTimebean,String timesign) {
        MattersEvidence mattersEvidence=null;
        try {
            String matterPath = evidenceTimebean.getOtherpath();
            String crttime = evidenceTimebean.getCreateTime();
            String duration = evidenceTimebean.getDuration();
            double size = FileUtil.getFileSize(matterPath);
            // Any fractional part of the size is dropped, so 2048.7 becomes 2048.
            long exactSize = new Double(size).longValue();
            String videoDate = evidenceTimebean.getEndTime();
            // The provisional fix time is the end time passed through DateUtils.addDateMinut with
            // 1; a successful response later replaces it.
            String newVideoDate = DateUtils.addDateMinut(videoDate, 1);
            String title = isBDCDJ?"拍照资料":"拍照取证";
            mattersEvidence = new MattersEvidence();
            mattersEvidence.setEvidencePackageUUID(evidenceTimebean.getEvidencePackageUUID());
            mattersEvidence.setClerkUserId(0);
            mattersEvidence.setCreateTime(crttime);
            mattersEvidence.setCrttime(crttime);
            mattersEvidence.setEndTime(videoDate);
            mattersEvidence.setStartTimeSource(evidenceTimebean.getStartTimeSource());
            mattersEvidence.setEndTimeSource(evidenceTimebean.getEndTimeSource());
            mattersEvidence.setFixTimeSource(evidenceTimebean.getFixTimeSource());
            mattersEvidence.setFileListJson(evidenceTimebean.getFileListJson());
            // Reads the timedigest field, so saveMattersToDb must compute the digest before
            // calling this method.
            mattersEvidence.setTimedigest(timedigest);
            mattersEvidence.setUsersign("");
            mattersEvidence.setEvname(title);
            mattersEvidence.setDigest("");
            mattersEvidence.setFixtime(newVideoDate);
            mattersEvidence.setForensicId(forensicId);
            mattersEvidence.setId(0);
            mattersEvidence.setFilesize(exactSize);
            mattersEvidence.setLocalFile(matterPath);
            mattersEvidence.setDuration(duration);
            mattersEvidence.setLatitude(evidenceTimebean.getLatitude());
            mattersEvidence.setLongitude(evidenceTimebean.getLongitude());
            mattersEvidence.setDetailAddress(evidenceTimebean.getDetailAddress());
            mattersEvidence.setMattersType(evidenceType);
            mattersEvidence.setObtainWay(obtainWay);
            mattersEvidence.setTimesign(timesign);
            mattersEvidence.setIsNeedUp("1");
            BaseApplication.dbManager.saveOrUpdate(mattersEvidence);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return mattersEvidence;
    }
    /**
     * Updates one column on every MattersEvidence row with this instance's forensicId and the
     * evidence's crttime, so two evidences sharing both values would both change.
     */
    private void updateInfoDB( String key, String value,MattersEvidence mattersEvidence) {

        try {
            BaseApplication.dbManager.update(MattersEvidence.class,
                    WhereBuilder.b().and("forensicId", "=", forensicId).and("crttime", "=", mattersEvidence.getCrttime()),
                    new KeyValue(key,value));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
  /**
   * On a successful fix this receives the evidence twice: first unsigned after the first save,
   * then with timesign and fixtime set.
   */
  public interface CallMaterialFixMatterStatusInterface
  {
       public void  materialFixsuccess(MattersEvidence mattersEvidence);
  }

    /**
     * Keeps the JSON parse, the hashing and the first database save off the calling thread;
     * results go out through the callback, not through the task.
     */
    class FixAsyncTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Parses the matterjson field that startFixMatter set.
            evidenceTimebean= JSON.parseObject(matterjson,EvidenceTimebean.class);
            saveMattersToDb(evidenceTimebean);
            return null;
        }
    }
}
