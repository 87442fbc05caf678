/*
 * Finds witness records flagged "2" for repair and tries to get a missing time signature for the
 * first evidence of the first record found. doTimeSign loads the rows and decides what to do.
 * getWitnessTimeSign refreshes the evidence's digest, size, duration, end time and fix time from
 * its local file, flags the record "1", then requests a signature asynchronously. On a successful
 * response the signed evidence is merged into the record's evidence list, and the whole list is
 * stored back as roleEvidenceJson. Each call handles at most one record, so several records need
 * repeated calls.
 */
package com.brinenor.aenterprise.fixmatter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FixWitnessErrorNoTimeSign {

    /**
     * Creation time of the evidence being signed, copied in getWitnessTimeSign and used as the
     * start point for the duration.
     */
    private String crttime="";
    private List<RoleInfo> roleInfoList;

    public FixWitnessErrorNoTimeSign(Context context){
    }

    public void doTimeSign() {
        try {
            // Only rows with isNeedUp "2" are candidates, so a row this class has set to "1" is no
            // longer selected.
            roleInfoList = BaseApplication.dbManager.selector(RoleInfo.class)
                    .where("isNeedUp", "=","2").findAll();
            if (roleInfoList != null && roleInfoList.size() > 0) {
                // Only the first matching record is handled per call.
                RoleInfo roleInfo=roleInfoList.get(0);
                // The evidence list is rebuilt from the stored JSON column; when the column is
                // empty, the list is whatever the loaded object already holds.
                if(!StringUtil.isNullOrEmpty(roleInfo.getRoleEvidenceJson())){
                    roleInfo.setRoleEvidences(JSON.parseArray(roleInfo.getRoleEvidenceJson(), RoleEvidence.class));
                }
                if(roleInfo.getRoleEvidences()!=null && roleInfo.getRoleEvidences().size()>0){
                    // Only the first evidence is checked: without a signature it is re-signed, and
                    // with one the record just has its flag set to "1".
                    if(StringUtil.isNullOrEmpty(roleInfo.getRoleEvidences().get(0).getTimesign())){
                       getWitnessTimeSign(roleInfo.getRoleEvidences().get(0),roleInfo);
                    }else{
                        updateInfoDB("isNeedUp","1",roleInfo);
                    }
                }else{
                    // A record with no evidence cannot be signed, so it is flagged "1" and left as
                    // it is.
                    updateInfoDB("isNeedUp","1",roleInfo);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the record isNeedUp "1" and returns when the evidence has no local file path. Otherwise it refreshes digest,
     * size, duration, end time and fix time from the file before the request is sent.
     */
    public void getWitnessTimeSign(RoleEvidence roleEvidence,RoleInfo mroleInfo) {
        if(StringUtil.isNullOrEmpty(roleEvidence.getLocalFile())){
            updateInfoDB("isNeedUp","1",mroleInfo);
            return;
        }
        String matterPath = roleEvidence.getLocalFile();
        crttime = roleEvidence.getCrttime();
        roleEvidence.setTimedigest(DigestUtil.getFileDigest(new File(matterPath), "SHA1"));
        roleEvidence.setFilesize(FileUtil.getFileSize(matterPath));
        // File.lastModified gives the end of recording in milliseconds, or 0 when the file does
        // not exist.
        long curModifyTime = new File(matterPath).lastModified();
        // Duration is in whole seconds: a file modified 90500 ms after crttime gives "90".
        roleEvidence.setDuration((curModifyTime - DateUtils.dateToStamp(crttime)) / 1000+"");
        String videoDate = DateUtils.stampToDate(String.valueOf(curModifyTime));
        roleEvidence.setEndTime(videoDate);
        // The fix time is the end time passed through DateUtils.addDateMinut with 1, the same rule
        // MaterialFixMatterModel uses for its provisional fix time.
        String newVideoDate = DateUtils.addDateMinut(videoDate, 1);
        roleEvidence.setFixtime(newVideoDate);
        // The flag is set before the request is sent, so a later doTimeSign skips this record
        // whatever the response. The refreshed fields reach the database only through the success
        // callback.
        updateInfoDB("isNeedUp","1",mroleInfo);

        // The request carries the fresh SHA1 digest, the constant code "102010" and the local
        // path.
        GetTimeSignRequest getTimeSignRequest = new GetTimeSignRequest(roleEvidence.getTimedigest(), "102010", roleEvidence.getLocalFile());
        GetTimeSignServise getTimeSignServise = OkHttpUtils.getJsonInstance().create(GetTimeSignServise.class);
        Call<GetTimeSignReponse> timeSignReponseCall = getTimeSignServise.getTimeSign(getTimeSignRequest);
        timeSignReponseCall.enqueue(new Callback<GetTimeSignReponse>() {
            @Override
            public void onResponse(Call<GetTimeSignReponse> call, Response<GetTimeSignReponse> response) {
                if (response.body() != null ) {
                    // A null body or a non-zero retCode leaves the stored JSON as it was.
                    if(response.body().getRetCode()==0){
                        String timeSign=response.body().getData().getTimeSign();
                        roleEvidence.setTimesign(timeSign);
                        List<RoleEvidence> roleEvidencelist=new ArrayList<>();
                        // When called from doTimeSign, the evidence is the list's own first
                        // element, so contains finds it and the timesign set above is already in
                        // the list.
                        if(mroleInfo.getRoleEvidences()!=null)roleEvidencelist.addAll(mroleInfo.getRoleEvidences());
                        if(!roleEvidencelist.contains(roleEvidence))roleEvidencelist.add(roleEvidence);
                        mroleInfo.setRoleEvidences(roleEvidencelist);
                        // The whole evidence list, including this signed evidence, is written back.
                        String json = JSON.toJSONString(roleEvidencelist);
                        try {
                            // The update matches on forensicId and personInfoId, so every row with
                            // that pair receives the same JSON.
                            BaseApplication.dbManager.update(RoleInfo.class,
                                    WhereBuilder.b().and("forensicId", "=", mroleInfo.getForensicId()).and("personInfoId", "=", mroleInfo.getPersonInfoId()),
                                    new KeyValue("roleEvidenceJson",json));
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            // A failed call changes nothing more; the record is already flagged "1" and keeps no
            // signature.
            @Override
            public void onFailure(Call<GetTimeSignReponse> call, Throwable t) {

            }
        });
    }

    /**
     * Sets one column on every RoleInfo row with the record's forensicId and personInfoId; a
     * DbException is printed and otherwise ignored.
     */
    private void updateInfoDB(String key, String value, RoleInfo mroleInfo) {

        try {
            BaseApplication.dbManager.update(RoleInfo.class,
                    WhereBuilder.b().and("forensicId", "=", mroleInfo.getForensicId()).and("personInfoId", "=", mroleInfo.getPersonInfoId()),
                    new KeyValue(key,value));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
