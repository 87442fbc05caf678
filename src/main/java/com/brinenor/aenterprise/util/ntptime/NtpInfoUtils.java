/*
 * Builds and stores the time records behind evidence timestamps: a time row, a Base64 log row when
 * the device clock is used, and a JSON supplement row collecting the start, end, digest, fix,
 * upload and face-verify times of one item. Supplement rows are looked up by the formatted time
 * string, so later calls with the same string rewrite the row created earlier.
 * saveOtherTimeInfoToDB starts that row on a create-time fetch, and updateTimeInfoDB fills its
 * other slots afterwards.
 */
package com.brinenor.aenterprise.util.ntptime;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.TimeDataBean;
import com.brinenor.aenterprise.bean.TimeDto;
import com.brinenor.aenterprise.bean.TimeInfo;
import com.brinenor.aenterprise.bean.TimeLogDataBean;
import com.brinenor.aenterprise.bean.TimeLogInfo;
import com.brinenor.aenterprise.bean.TimeSupplementDataDB;
import com.brinenor.aenterprise.bean.TimeSupplementDto;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.QEncodeUtil;
import com.brinenor.aenterprise.util.SystemTools;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class NtpInfoUtils {

    public static void setTimeinfo(String formatTime) {
        // The row is marked type E with code 0, zero sync and difference values and the fixed
        // time-service label; saving goes through NtpTimeUtils.saveTimeInfoToDB, which also starts
        // a supplement row if the last getNtpTime call was for a create time.
        long times = DateUtils.dateToStamp(formatTime);
        TimeInfo timeinfo = new TimeInfo();
        timeinfo.setFormatTime(formatTime);
        timeinfo.setTimeCode(0);
        timeinfo.setTimes(times);
        timeinfo.setTimeSouce("国家授时中心");
        timeinfo.setLastSyncTime(0);
        timeinfo.setTimeDifference(0);
        timeinfo.setTimeType("E");
        NtpTimeUtils.saveTimeInfoToDB(timeinfo);
    }

    public static String callBase64TimeinfoJSon(TimeDataBean timeDataBean, String timeType) {
        String base64TimeinfoJSon = "";
        try {
            // Works on a copy so the caller's bean keeps its own time type; only the type is
            // replaced before the copy is serialized and Base64-encoded. Any exception, such as a
            // null bean, is printed and the empty string is returned.
            TimeDataBean timeDB = new TimeDataBean();
            timeDB.setFormatTime(timeDataBean.getFormatTime());
            timeDB.setTime(timeDataBean.getTime());
            timeDB.setLastSyncTime(timeDataBean.getLastSyncTime());
            timeDB.setTimeDifference(timeDataBean.getTimeDifference());
            timeDB.setTimeType(timeType);
            timeDB.setSource(timeDataBean.getSource());
            String timeJSon = JSON.toJSONString(timeDB);
            base64TimeinfoJSon = QEncodeUtil.getBase64Eecode(timeJSon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return base64TimeinfoJSon;
    }

    /**
     * 保存日志本地数据
     */
    public static void setTimeLoginfo(String timeType, String formatTime, int tCode) {
        try {
            TimeLogDataBean timeLogDB;
            String deviceBrand = SystemTools.getDeviceBrand();
            String androidVersion = SystemTools.getSystemVersion();
            String deviceModel = SystemTools.getTem_Model();
            String remark = "";
            TimeLogInfo timelog = new TimeLogInfo();
            timelog.setDeviceBrand(deviceBrand);
            timelog.setDeviceModel(deviceModel);
            timelog.setDeviceVersion(androidVersion);
            // The remark and server time follow tCode first and the type second: code 1 (offline)
            // and code 3 (timeout) both store server time 0, type C with code 0 stores formatTime
            // parsed back to a stamp, and any other case stores 0 with an empty remark.
            if (tCode == 1) {
                remark = "因断网无法获取授时中心时间";
                timelog.setServerTime(0);
            } else if (tCode == 3) {
                remark = "因网络连接超时无法获取授时中心时间";
                timelog.setServerTime(0);
            } else if ("C".equals(timeType)) {
                remark = " 因服务器无法获取授时中心时间";
                timelog.setServerTime(DateUtils.dateToStamp(formatTime));
            } else {
                timelog.setServerTime(0);
            }
            timelog.setRemark(remark);
            // The NTP time is always 0 here and the local time is the current device time; the
            // whole log is then serialized and Base64-encoded into one field of the row.
            timelog.setNtpTime(0);
            long localTimes = DateUtils.getlocalTime();
            timelog.setLocalTime(localTimes);
            String timeinfolog = JSON.toJSONString(timelog);
            String loginfo = QEncodeUtil.getBase64Eecode(timeinfolog);
            timeLogDB = new TimeLogDataBean();
            timeLogDB.setFormatTime(formatTime);
            timeLogDB.setBase64Loginfo(loginfo);
            BaseApplication.dbManager.saveOrUpdate(timeLogDB);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存补充时间值
     */
    public static void saveOtherTimeInfoToDB(TimeInfo timeInfo) {
        try {
            long times = timeInfo.getTimes();
            String creattime = DateUtils.stampToDate(times + "");
            if (timeInfo.isCreateTime()) {
                System.out.println("时间轴上开始时间值:" + times + "=====" + creattime);
            } else {
                System.out.println("时间轴上结束时间值:" + times + "=====" + creattime);
            }
            TimeDto timedto = new TimeDto();
            timedto.setLocalTime(DateUtils.getlocalTime());
            timedto.setServerTime(timeInfo.getServerTime());
            // Type A means the device clock: its own stamp becomes the local time and NTP time is
            // 0. Type C also stores NTP 0, and any other type, such as E, stores the stamp as NTP
            // time; for example a type E info with times 1700000000000 gives ntpTime 1700000000000
            // and localTime equal to the current device time.
            if ("A".equals(timeInfo.getTimeType())) {
                timedto.setNtpTime(0);
                timedto.setLocalTime(times);
            } else if ("C".equals(timeInfo.getTimeType())) {
                timedto.setNtpTime(0);
            } else {
                timedto.setNtpTime(timeInfo.getTimes());
            }
            DbManager dbManager = BaseApplication.dbManager;
            //创建时间补充值
            if (timeInfo.isCreateTime()) {
                TimeSupplementDto dto = new TimeSupplementDto();
                dto.setStartTime(timedto);
                dto.setEndTime(null);
                dto.setDigestStartTime(null);
                dto.setDigestEndTime(null);
                dto.setFixTime(null);
                dto.setUploadTime(null);
                dto.setFaceVerifyTime(null);
                TimeSupplementDataDB timeDB = new TimeSupplementDataDB();
                timeDB.setFormatTime(timeInfo.getFormatTime());
                timeDB.setSupplementDto(JSON.toJSONString(dto));
                dbManager.saveOrUpdate(timeDB);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新时间轴补充上地时间值
     */
    public static void updateTimeInfoDB(final String type, final String formatTime, long serverTime, long ntpTime, long localTime) {
        try {
            TimeDto timedto = new TimeDto();
            // faceVerifyTime ignores the three time arguments and takes its values from
            // SeverConfig; every other type uses the arguments, with NTP time forced to 0 whenever
            // serverTime is 0.
            if ("faceVerifyTime".equals(type)) {
                timedto.setLocalTime(SeverConfig.faceVerifylocalTime);
                timedto.setServerTime(SeverConfig.faceVerifyserverTime);
                timedto.setNtpTime(SeverConfig.faceVerifyNtpTime);
            } else {
                timedto.setLocalTime(localTime);
                timedto.setServerTime(serverTime);
                if (serverTime == 0) {
                    timedto.setNtpTime(0);
                } else {
                    timedto.setNtpTime(ntpTime);
                }
            }

            TimeSupplementDataDB db = BaseApplication.dbManager.selector(TimeSupplementDataDB.class)
                    .where("formatTime", "=", formatTime)
                    .findFirst();
            // With no stored row the work starts from an empty dto, but the later update only
            // rewrites rows whose formatTime matches, so nothing is inserted.
            TimeSupplementDto time = new TimeSupplementDto();
            if (db != null) {
                time = JSON.parseObject(db.getSupplementDto(), TimeSupplementDto.class);
            }

            if ("endTime".equals(type)) {
                time.setEndTime(timedto);
                String timeJsonList = JSON.toJSONString(time);
                System.out.println("存入数据库结束时间值-----" + timeJsonList);
            } else if ("digestStartTime".equals(type)) {
                time.setDigestStartTime(timedto);
            } else if ("digestEndTime".equals(type)) {
                time.setDigestEndTime(timedto);
            } else if ("fixTime".equals(type)) {
                time.setFixTime(timedto);
            } else if ("uploadTime".equals(type)) {
                time.setUploadTime(timedto);
            }else if ("faceVerifyTime".equals(type)) {
                time.setFaceVerifyTime(timedto);
            }  else if ("verifyID".equals(type)) {
                // For verifyID the ntpTime argument is stored as the id and the built TimeDto is
                // not used; an unknown type changes no slot yet still rewrites the row.
                time.setVerifyID(ntpTime);
            }
            String timeinfoList = JSON.toJSONString(time);
            // Only the supplementDto column is rewritten, with the whole dto serialized again, so
            // slots set by earlier calls are kept.
            BaseApplication.dbManager.update(TimeSupplementDataDB.class, WhereBuilder.b().and("formatTime", "=", formatTime),
                    new KeyValue("supplementDto", timeinfoList));
            // The row is read back only to print its Base64 form; the value is not returned or
            // stored.
            TimeSupplementDataDB timedbs = BaseApplication.dbManager.selector(TimeSupplementDataDB.class)
                    .where("formatTime", "=", formatTime)
                    .findFirst();
            if (timedbs != null) {
                String base64TimeinfoJSon = "";
                String timetest = JSON.toJSONString(JSON.parseObject(timedbs.getSupplementDto(), TimeSupplementDto.class));
                base64TimeinfoJSon = QEncodeUtil.getBase64Eecode(timetest);
                System.out.println("时间值timeJsonList------:" + base64TimeinfoJSon);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * 补充证据时间上存在地缺陷时间值
     */
    public static String supplementTimeInfoIsNull(final MattersEvidence data, String timetype) {
        String base64TimeinfoJSon = "";
        try {
            String formatTime = "";
            String startTIMESource = "";
            // The evidence date string and its source label are chosen by timetype; any other
            // timetype leaves both empty.
            if ("startTime".equals(timetype)) {
                formatTime = data.getCrttime();
                startTIMESource = data.getStartTimeSource();
            } else if ("endTime".equals(timetype)) {
                formatTime = data.getEndTime();
                startTIMESource = data.getEndTimeSource();
            } else if ("fixTime".equals(timetype)) {
                formatTime = data.getFixtime();
                startTIMESource = data.getFixTimeSource();
            }
            long time = DateUtils.dateToStamp(formatTime);
            String type = "A";
            // The type is inferred from the source label: one containing 授时 gives E, one
            // containing 服务器 gives C, anything else gives A. A null label throws inside the try,
            // so the empty string is returned.
            if (startTIMESource.contains("授时")) {
                type = "E";
            } else if (startTIMESource.contains("服务器")) {
                type = "C";
            }

            TimeDataBean timeinfo = new TimeDataBean();
            timeinfo.setFormatTime(formatTime);
            timeinfo.setTime(time);
            timeinfo.setLastSyncTime(0);
            timeinfo.setTimeDifference(0);
            timeinfo.setTimeType(type);
            timeinfo.setSource(startTIMESource);
            String timeinfoJSon = JSON.toJSONString(timeinfo);
            base64TimeinfoJSon = QEncodeUtil.getBase64Eecode(timeinfoJSon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64TimeinfoJSon;
    }


}
