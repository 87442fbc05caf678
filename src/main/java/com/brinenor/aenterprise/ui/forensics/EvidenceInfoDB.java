/*
 * Static helpers that write and remove locally cached evidence records through the xUtils
 * DbManager held in BaseApplication. saveInfoToDB turns an EvidenceTimebean into a MattersEvidence
 * row, and deleteExit removes such rows. saveWitnessInfoToDB and deleteWitnessExit do the same for
 * witness recordings, which are stored as RoleInfo rows carrying their RoleEvidence list as JSON.
 * Rows are matched for deletion by forensic id and creation time. Database errors are caught and
 * printed, so callers get no signal that a save or delete failed.
 */
package com.brinenor.aenterprise.ui.forensics;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 *
 * 保存证据信息到数据库
 *
 */

public class EvidenceInfoDB {
    /**
     * Builds the row from the bean. Name and obtain way both come from geteType, and createTime
     * and crttime both get the bean's creation time. Digests, signatures, end time and size start
     * empty or zero, and isNeedUp is set to "2".
     */
    public static void saveInfoToDB(Context context, EvidenceTimebean evidenceTimebean) {
        try {
            // The fix time is the local clock shifted by the stored server time difference; for
            // example, a difference of -2000 ms moves the stamp two seconds back before DateUtils
            // formats it.
            long time= SeverConfig.SeverTimeDifference;
            String fixtime = DateUtils.stampToDate(String.valueOf(System.currentTimeMillis()+time));
            MattersEvidence matters = new MattersEvidence();
            matters.setEvidencePackageUUID(evidenceTimebean.getEvidencePackageUUID());
            matters.setClerkUserId(0);
            matters.setCreateTime(evidenceTimebean.getCreateTime());
            matters.setCrttime(evidenceTimebean.getCreateTime());
            matters.setStartTimeSource(evidenceTimebean.getStartTimeSource());
            matters.setEndTimeSource(evidenceTimebean.getEndTimeSource());
            matters.setFixTimeSource(evidenceTimebean.getFixTimeSource());
            // The forensic id arrives as a string, and a non-numeric value throws
            // NumberFormatException, which the DbException catch does not handle.
            matters.setForensicId(Integer.parseInt(evidenceTimebean.getStrforensicId()));
            matters.setEvname(evidenceTimebean.geteType());
            matters.setMattersType(evidenceTimebean.getEvidenceType());
            matters.setObtainWay(evidenceTimebean.geteType());
            matters.setLocalFile(evidenceTimebean.getPath());
            matters.setEndTime("");
            matters.setFilesize(0);
            matters.setDuration("0");
            matters.setFileListJson(evidenceTimebean.getFileListJson());
            matters.setTimedigest("");
            matters.setUsersign("");
            matters.setDigest("");
            matters.setFixtime(fixtime);
            matters.setTimesign("");
            matters.setId(0);
            matters.setLatitude(evidenceTimebean.getLatitude());
            matters.setLongitude(evidenceTimebean.getLongitude());
            matters.setDetailAddress(evidenceTimebean.getDetailAddress());
            matters.setIsNeedUp("2");
            DbManager dbManager = BaseApplication.dbManager;
            Log.e("fixevidence", "setMatters error...." + matters.getLatitude());
            dbManager.saveOrUpdate(matters);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除缓存证据信息
     */

    public static void deleteExit(List<EvidenceTimebean> tags) {
        try {
            // Each bean selects at most one row, the first whose forensicId and crttime match, so
            // duplicate rows for the same pair need repeated calls. A DbException ends the loop
            // and skips the remaining beans.
            for (int i = 0; i < tags.size(); i++) {
                MattersEvidence tag = BaseApplication.dbManager.selector(MattersEvidence.class)
                        .where("forensicId", "=", Integer.parseInt(tags.get(i).getStrforensicId()))
                        .and("crttime", "=", tags.get(i).getCreateTime()).findFirst();
                if (tag != null) {
                    BaseApplication.dbManager.delete(tag);
                }
                Log.e("dbManager", "删除缓存数据");
            }
        } catch (DbException e) {
            Log.e("dbManager", "删除缓存数据失败");
            e.printStackTrace();
        }
    }

    public static void saveWitnessInfoToDB(Context context, EvidenceTimebean bean, RoleInfo roleInfo) {
        // With no role info nothing is saved and nothing is reported.
        if (roleInfo == null) return;
        try {
            String crttime = bean.getCreateTime();
            String path = bean.getPath();
            // The witness recording is a single RoleEvidence with isNeedUp "1", a fixed
            // witness-recording name and an empty fix time.
            RoleEvidence roleEvidence = new RoleEvidence();
            roleEvidence.setEvidencePackageUUID(bean.getEvidencePackageUUID());
            roleEvidence.setCreateTime(crttime);
            roleEvidence.setCrttime(crttime);
            roleEvidence.setEndTime("");
            roleEvidence.setFilesize(0);
            roleEvidence.setDuration("0");
            roleEvidence.setPersonInfoId(roleInfo.getPersonInfoId());
            roleEvidence.setTimedigest("");
            roleEvidence.setUsersign("");
            roleEvidence.setEvname("见证录音录像");
            roleEvidence.setDigest("");
            roleEvidence.setFixtime("");
            roleEvidence.setForensicId(Integer.parseInt(bean.getStrforensicId()));
            roleEvidence.setId(0);
            roleEvidence.setLocalFile(path);
            roleEvidence.setLatitude(bean.getLatitude());
            roleEvidence.setLongitude(bean.getLongitude());
            roleEvidence.setDetailAddress(bean.getDetailAddress());
            roleEvidence.setMattersType(bean.getEvidenceType());
            roleEvidence.setObtainWay(bean.geteType());
            roleEvidence.setTimesign("");
            roleEvidence.setIsNeedUp("1");
            // The single-item list is attached both as objects and as its fastjson text in
            // roleEvidenceJson.
            List<RoleEvidence> list = new ArrayList<RoleEvidence>();
            list.add(roleEvidence);
            String roleevdenstr = JSON.toJSONString(list);
            // A fresh RoleInfo copies only the identity fields of the given one, so the caller's
            // object is left unchanged; the copy gets isNeedUp "2" and is inserted with save.
            RoleInfo roleInfo1 = new RoleInfo();
            roleInfo1.setForensicId(roleInfo.getForensicId());
            roleInfo1.setName(roleInfo.getName());
            roleInfo1.setPersonInfoId(roleInfo.getPersonInfoId());
            roleInfo1.setRncResultCode(roleInfo.getRncResultCode());
            roleInfo1.setWitnessType(roleInfo.getWitnessType());
            roleInfo1.setCertNo(roleInfo.getCertNo());
            roleInfo1.setRoleEvidences(list);
            roleInfo1.setRoleEvidenceJson(roleevdenstr);
            roleInfo1.setIsNeedUp("2");
            Log.e("roleInfo", "保存见证录像信息");
            BaseApplication.dbManager.save(roleInfo1);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors deleteExit for RoleInfo rows: for each bean, the first row matching forensicId and
     * crttime is deleted, and a DbException ends the loop.
     */
    public static void deleteWitnessExit(List<EvidenceTimebean> tags) {
        try {
            for (int i = 0; i < tags.size(); i++) {
                RoleInfo tag = BaseApplication.dbManager.selector(RoleInfo.class)
                        .where("forensicId", "=", Integer.parseInt(tags.get(i).getStrforensicId()))
                        .and("crttime", "=", tags.get(i).getCreateTime()).findFirst();
                if (tag != null) {
                    BaseApplication.dbManager.delete(tag);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }


}
