/*
 * Retries time signatures for evidence rows that were saved without one. doMatterNoTimeSign loads
 * every row with isNeedUp "1" and an empty timesign and starts with the first. For each row it
 * rehashes the local file with SHA1, stores the digest and requests a time signature. A successful
 * reply writes timesign and fixtime and then starts the next row from the callback, so rows are
 * handled one at a time. errorCount is the index of the next row, and forensicId and crttime of
 * the current row key every database update.
 */
package com.brinenor.aenterprise.fixmatter;

import android.content.Context;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.listener.CallFixMatterStatusInterface;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.ntptime.NtpInfoUtils;

import java.io.File;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：固定类
 */

public class FixMatterNoTimeSign {
    private Context activity;


    private int forensicId;
    private String crttime = "";


    private List<MattersEvidence> mattersEvidenceList;
    private MattersEvidence mattersEvidence;
    private DbManager dbManager;
    /**
     * Index of the next row to process. It goes up on every skip and just before every request.
     */
    private int errorCount;


    public FixMatterNoTimeSign(Context a) {
        this.activity = a;
    }

    private static CallFixMatterStatusInterface callrefreshInterface;

    public static void setFixMatterStatus(CallFixMatterStatusInterface callinterface) {
        callrefreshInterface = callinterface;
    }


    /**
     * 固定无时间戳的证据
     *
     */
    public void doMatterNoTimeSign() {
        // Resetting it here makes each call start again at the first matching row.
        errorCount = 0;
        dbManager = BaseApplication.dbManager;
        try {
            mattersEvidenceList = BaseApplication.dbManager.selector(MattersEvidence.class)
                    .where("isNeedUp", "=", "1")
                    .and("timesign", "=", "")
                    .findAll();
            // A null or empty result does nothing.
            if (mattersEvidenceList != null && mattersEvidenceList.size() > 0) {
                mattersEvidence = mattersEvidenceList.get(0);
                fixNoTiemSign(mattersEvidence);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    private void fixNoTiemSign(MattersEvidence ev) {
        forensicId = ev.getForensicId();
        String fixpath = ev.getLocalFile();
        // A row without crttime cannot be keyed for updates, so it is skipped and the next row is
        // tried by recursion. The recursion stops at the end of the list.
        if (StringUtil.isNullOrEmpty(ev.getCrttime())) {
            errorCount++;
            if (errorCount < mattersEvidenceList.size()) {
                mattersEvidence = mattersEvidenceList.get(errorCount);
                fixNoTiemSign(mattersEvidence);
            }
            return;
        }
        crttime = ev.getCrttime();
        if (fixpath.contains("LX202107231228083234.mp4")){
            fixpath = SeverConfig.FILE_DOWNLOAD+"LX202107231210287008.mp4";
            updateInfoDB("localFile", fixpath);
        }
        File fixfile = new File(fixpath);
        String timedigest = DigestUtil.getFileDigest(fixfile, "SHA1");
        updateInfoDB("timedigest", timedigest);
        ev.setTimedigest(timedigest);
        FileUtil.saveTimeLog(activity, ev, "无时间戳固定证据摘要，文件信息");
        // The digest is stored before this check, so an empty one is written to the row before the
        // row is skipped.
        if (StringUtil.isNullOrEmpty(timedigest)) {
            errorCount++;
            if (errorCount < mattersEvidenceList.size()) {
                mattersEvidence = mattersEvidenceList.get(errorCount);
                fixNoTiemSign(mattersEvidence);
            }
            return;
        }
        // The index moves on before the request so the callback picks the next row. Example: with
        // three rows, row 0 sets errorCount to 1 and its reply goes on with row 1.
        errorCount++;
        getTimeSign(new GetTimeSignRequest(timedigest, "102010", fixpath));
    }

    /**
     * 获取时间戳
     */
    public void getTimeSign(final GetTimeSignRequest getTimeSignRequest) {
        Call<GetTimeSignReponse> call = OkHttpUtils.getJsonInstance().create(GetTimeSignServise.class).getTimeSign(getTimeSignRequest);
        call.enqueue(new Callback<GetTimeSignReponse>() {
            @Override
            public void onResponse(Call<GetTimeSignReponse> call, Response<GetTimeSignReponse> response) {
                // The chain goes on only on retCode 0. A null body, a non-zero code or onFailure
                // stops the remaining rows until doMatterNoTimeSign is called again.
                if (response.body() != null) {
                    if (response.body().getRetCode() == 0) {
                        String timeStamp = response.body().getData().getTimeSign();
                        String fixTime = response.body().getData().getStampedTime();
                        String servertime = response.body().getData().getServerTime();
                        updateInfoDB("timesign", timeStamp);
                        mattersEvidence.setTimesign(timeStamp);
                        NtpInfoUtils.setTimeinfo(fixTime);
                        long localTime = DateUtils.dateToStamp(fixTime);
                        long serverLocalTime = DateUtils.dateToStamp(servertime);
                        NtpInfoUtils.updateTimeInfoDB("fixTime", mattersEvidence.getCrttime(),
                                serverLocalTime, localTime, DateUtils.getlocalTime());
                        updateInfoDB("fixtime", fixTime);
                        mattersEvidence.setFixtime(fixTime);
                        FileUtil.saveTimeLog(activity, mattersEvidence, "无时间戳固定证据完成，文件信息");
                        // The listener is optional here and is skipped when unset.
                        if (callrefreshInterface != null) {
                            callrefreshInterface.fixsuccess(mattersEvidence, true);
                        }
                        if (mattersEvidenceList != null && errorCount < mattersEvidenceList.size()) {
                            mattersEvidence = mattersEvidenceList.get(errorCount);
                            fixNoTiemSign(mattersEvidence);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetTimeSignReponse> call, Throwable t) {
            }
        });
    }


    /**
     * 现场取证，更新数据库数据
     *
     * @param key   键
     * @param value 值
     */
    private void updateInfoDB(String key, String value) {
        try {
            // Uses the DbManager captured in doMatterNoTimeSign and the crttime of the row
            // currently being processed.
            dbManager.update(MattersEvidence.class,
                    WhereBuilder.b().and("forensicId", "=", forensicId).and("crttime", "=", crttime),
                    new KeyValue(key, value));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
