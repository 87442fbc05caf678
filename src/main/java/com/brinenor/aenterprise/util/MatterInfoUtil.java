/*
 * Builds evidence records for a forensic id, stamps them with server-adjusted time and the last
 * known location, and saves or removes them through BaseApplication's xUtils database. A caller
 * may start location with getlocaltionInfo so that callBackLocation fills in coordinates and
 * address. It then uses initSave to save a single file entry, or callMatterJsonInfo to drop cached
 * rows and return the package as JSON. Until a fix arrives the coordinates stay 0.0 and the
 * address is empty, and both builders copy whatever is set when they run.
 */
package com.brinenor.aenterprise.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.listener.CallBackLocationInteraction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.UUID;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MatterInfoUtil implements CallBackLocationInteraction, LocaltionUtils.OnLocalError {
    private Context context;
    //事项的UUID
    private String evidencePackageUUID;
    //案件唯一编号
    private int forensicId;
    //事件类型(拍照(照片上传)，录制(视频上传))
    private String eType;
    //定位工具
    private LocaltionUtils localtionUtils;
    //经纬度
    private double dblongitude, dblatitude;
    //图片需要的信息
    private String pictartime = "", picduration = "";
    //详细地址
    private String straddress = "";

    public MatterInfoUtil(Context context, String eType, int forensicId) {
        this.context = context;
        // Generated once per instance, so every JSON package built by this instance carries the
        // same UUID, unlike initSave, which draws a fresh one per call.
        this.evidencePackageUUID = getevidencePackageUUID();
        this.eType = eType;
        this.forensicId = forensicId;

    }

    //获取证据包UUID
    public static String getevidencePackageUUID() {
        // A random UUID with its hyphens removed, giving 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    //获取开始或结束的时间
    public static String getStartOrEndTime() {
        // Device time is shifted by the stored server offset before formatting, so an offset of
        // 2000 moves the stamp two seconds later.
        long diff = SeverConfig.SeverTimeDifference;
        return DateUtils.stampToDate(System.currentTimeMillis() + diff + "");
    }

    //获取经纬度和位置信息
    public void getlocaltionInfo() {
        localtionUtils = LocaltionUtils.getInstance();
        LocaltionUtils.setCallBackLocationInteraction(this);
        LocaltionUtils.seterrorlocal(this);
        // Registers this object as both callbacks before starting; the setters are static, so a
        // later instance that calls this replaces the earlier one as receiver.
        LocaltionUtils.startLocation();
    }

    //案件图片，音频初始化
    public EvidenceTimebean initSave(String picpath, int forensicId, String eType) {
        // Fills a file entry of evidence type LY with the current server-adjusted time and the
        // latest location, saves it through saveInfoToDB and returns the same bean. The forensicId
        // and eType arguments are used, not the instance's fields.
        EvidenceTimebean evidenceTimebean = new EvidenceTimebean();
        evidenceTimebean.setEvidencePackageUUID(MatterInfoUtil.getevidencePackageUUID());
        evidenceTimebean.setCreateTime(getStartOrEndTime());
        evidenceTimebean.setStartTimeSource(SeverConfig.TIME_URL_SOURSE);
        evidenceTimebean.setEndTimeSource(SeverConfig.TIME_URL_SOURSE);
        evidenceTimebean.setFixTimeSource(SeverConfig.TIME_URL_SOURSE);
        evidenceTimebean.setStrforensicId(forensicId + "");
        evidenceTimebean.seteType(eType);
        evidenceTimebean.setEvidenceType("LY");
        evidenceTimebean.setPath(picpath);
        evidenceTimebean.setFileListJson("");
        evidenceTimebean.setLatitude(dblatitude);
        evidenceTimebean.setLongitude(dblongitude);
        evidenceTimebean.setDetailAddress(straddress);
        saveInfoToDB(context, evidenceTimebean);
        return evidenceTimebean;
    }

    @Override
    public void callBackLocation(double longitude, double latitude, String address) {
        dblongitude = longitude;
        dblatitude = latitude;
        straddress = address;
        // Location stops after the first fix, so the coordinates and address reflect that single
        // update.
        LocaltionUtils.stopLocation();
    }

    @Override
    public void onerrorLocal() {
        // On failure only location is stopped; the previous coordinates and address are kept.
        LocaltionUtils.stopLocation();
    }

    //设置图片的其他参数
    public void setPicInfo(String picduration, String pictartime) {
        this.picduration = picduration;
        this.pictartime = pictartime;
    }

    /**
     * 证据包
     *
     * @param list          证据包集合
     * @param createime     创建开始时间
     * @param otherpath     其他文件
     * @param videopath     视频文件
     * @param fileListjosn: 多个文件以json的形式保存
     * @return 证据包的json字符串
     */
    public String callMatterJsonInfo(List<EvidenceTimebean> list, String createime, String otherpath, String videopath, String fileListjosn) {
        String json = "";
        try {
            if (list != null) {
                // Cached rows for the listed entries are removed before the package is built, and
                // the removal stands even if the date parsing below then fails.
                deleteExit(list);
            }
            SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Both times must match yyyy-MM-dd HH:mm:ss; otherwise the ParseException is caught
            // and an empty string is returned. For a start of 10:00:00 and a current server time
            // of 10:01:30 the duration is "90", truncated to whole seconds.
            long fromt = formats.parse(createime).getTime();
            long tot = formats.parse(MatterInfoUtil.getStartOrEndTime()).getTime();
            String duration = "" + (tot - fromt) / 1000;
            EvidenceTimebean evidenceTimebean = new EvidenceTimebean();
            evidenceTimebean.setCreateTime(createime);
            evidenceTimebean.setEndTime(MatterInfoUtil.getStartOrEndTime());
            evidenceTimebean.setStartTimeSource(SeverConfig.TIME_URL_SOURSE);
            evidenceTimebean.setEndTimeSource(SeverConfig.TIME_URL_SOURSE);
            evidenceTimebean.setFixTimeSource(SeverConfig.TIME_URL_SOURSE);
            evidenceTimebean.seteType(eType);
            evidenceTimebean.setVideopath(videopath);
            evidenceTimebean.setDuration(duration);
            evidenceTimebean.setOtherpath(otherpath);
            evidenceTimebean.setLongitude(dblongitude);
            evidenceTimebean.setLatitude(dblatitude);
            evidenceTimebean.setDetailAddress(straddress);
            evidenceTimebean.setStrforensicId(String.valueOf(forensicId));
            evidenceTimebean.setPicduration(picduration);
            evidenceTimebean.setPictartime(pictartime);
            evidenceTimebean.setFileListJson(fileListjosn);//多个json文件
            evidenceTimebean.setEvidencePackageUUID(evidencePackageUUID);
            json = JSON.toJSONString(evidenceTimebean);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return json;
    }
/*
* 保存证据信息到数据库
* */
    public static void saveInfoToDB(Context context, EvidenceTimebean evidenceTimebean) {
        try {
            long diff = SeverConfig.SeverTimeDifference;
            String fixtime = DateUtils.stampToDate(System.currentTimeMillis() + diff + "");
            MattersEvidence matters = new MattersEvidence();
            matters.setEvidencePackageUUID(evidenceTimebean.getEvidencePackageUUID());
            matters.setClerkUserId(0L);
            matters.setCreateTime(evidenceTimebean.getCreateTime());
            // crttime is set to the creation time because deleteExit finds rows by forensicId and
            // crttime.
            matters.setCrttime(evidenceTimebean.getCreateTime());
            matters.setStartTimeSource(evidenceTimebean.getStartTimeSource());
            matters.setEndTimeSource(evidenceTimebean.getEndTimeSource());
            matters.setFixTimeSource(evidenceTimebean.getFixTimeSource());
            // A non-numeric forensic id throws NumberFormatException, which escapes because only
            // DbException is caught.
            matters.setForensicId(Integer.parseInt(evidenceTimebean.getStrforensicId()));
            matters.setEvname(evidenceTimebean.geteType());
            matters.setMattersType(evidenceTimebean.getEvidenceType());
            matters.setObtainWay(evidenceTimebean.geteType());
            matters.setLocalFile(evidenceTimebean.getPath());
            matters.setEndTime("");
            matters.setFilesize(0L);
            matters.setDuration("0");
            matters.setFileListJson(evidenceTimebean.getFileListJson());
            matters.setTimedigest("");
            matters.setUsersign("");
            matters.setDigest("");
            matters.setFixtime(fixtime);
            matters.setTimesign("");
            matters.setId(0L);
            matters.setLatitude(evidenceTimebean.getLatitude());
            matters.setLongitude(evidenceTimebean.getLongitude());
            matters.setDetailAddress(evidenceTimebean.getDetailAddress());
            matters.setIsNeedUp("2");
            // Inserts or updates the row; on a DbException the error is logged and the evidence is
            // not stored.
            BaseApplication.dbManager.saveOrUpdate(matters);
        } catch (DbException e) {
            Log.e("fixevidence", "setMatters error....");
            e.printStackTrace();
        }
    }
/*
* DeleteExit:删除缓存的数据
* @param:list 列表集合
* */
    public static void deleteExit(List<EvidenceTimebean> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                DbManager dbManager = BaseApplication.dbManager;
                // Only the first row with the same forensic id and creation time is deleted for
                // each entry, so further duplicates remain.
                MattersEvidence mattersEvidence = dbManager.selector(MattersEvidence.class).where("forensicId", "=", Integer.parseInt(list.get(i).getStrforensicId())).and("crttime", "=", list.get(i).getCreateTime()).findFirst();
                if (mattersEvidence != null) {
                    dbManager.delete(mattersEvidence);
                }
                Log.e("dbManager", "删除缓存数据");
            }
        } catch (DbException e) {
            Log.e("dbManager", "删除缓存数据失败");
            e.printStackTrace();
        }
    }
}
