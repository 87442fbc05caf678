/*
 * Fetches the current time from a remote time endpoint and turns it, or a fallback based on the
 * device clock, into a TimeInfo that is saved and passed to a LoadDataListener. All state is
 * static: getNtpTime sets the fields from the response or from getNtpError, then continueEvidence
 * or the failure path calls gettimeinfo, getTimeSource and saveTimeInfoToDB, which read those same
 * fields, so overlapping fetches share and overwrite each other's values. The constructor must run
 * first to set the context used by the network checks, and the sync time and clock differences are
 * also published through SeverConfig.
 */
package com.brinenor.aenterprise.util.ntptime;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.TimeDataBean;
import com.brinenor.aenterprise.bean.TimeInfo;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.listener.OnHomeTimeDiffenceListener;
import com.brinenor.aenterprise.ui.response.NtpTimeResponse;
import com.brinenor.aenterprise.ui.services.GetNtpTimeService;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.NetWorkUtils;
import com.brinenor.aenterprise.util.NetworkUtil;
import com.brinenor.aenterprise.util.QEncodeUtil;

import java.net.SocketTimeoutException;

import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取ntp时间值
 */

public class NtpTimeUtils {
    private static long time;
    private static String formatTime, timeType, timeSource;
    private static long serverTime;
    public static Context context;
    private static boolean isCreateTime;//时间类型 true-代表是开始时间 false-代表是结束时间
    private static OnHomeTimeDiffenceListener diffenceListener;//获取系统时间差弹框监听
    /**
     * Consumed by the first fetch that sees a drift over one minute, which clears it.
     */
    public static boolean showHomeDialog;//是否显示主页面时间差弹框true-显示 false-不显示

    public NtpTimeUtils(Context context) {
        this.context = context;
    }

    public static void setShowHomeDialog(boolean isShow){
        showHomeDialog=isShow;
    }

    public static void setShowHomeDialogListener(OnHomeTimeDiffenceListener diffenceListens){
        diffenceListener = diffenceListens;
    }

    private static int tCode;//返回码 0-正常获取授时中心或者服务器时间 1-断网 3-超时
    /**
     * Set true only by continueEvidence; it tells getTimeSource to use the fetched source rather
     * than a device-clock label.
     */
    private static boolean isServiertime = false;
    /**
     * 获取ntp时间值 isCreateTime true-创建时间 false-结束时间
     * @param isCreateTime
     * @param loadDataListener
     */
    public static void getNtpTime(boolean isCreateTime, final LoadDataListener<TimeInfo> loadDataListener) {
        NtpTimeUtils.isCreateTime = isCreateTime;
        // serverTime is cleared so a fallback does not carry the server time of an earlier fetch
        // into its TimeInfo.
        serverTime = 0;
        if (NetworkUtil.isNetworkConnected(context)) {
            // APN types 2 and 3 skip the request and go straight to the timeout fallback with code
            // 3.
            if (NetWorkUtils.getAPNType(context)!=2&&NetWorkUtils.getAPNType(context)!=3) {
                OkHttpUtils.getNtpTimeInstance().create(GetNtpTimeService.class).getntp().enqueue(new Callback<NtpTimeResponse>() {
                    @Override
                    public void onResponse(Call<NtpTimeResponse> call, Response<NtpTimeResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getRetCode() == 0) {
                                long localerrorTimestamp = System.currentTimeMillis();
                                time = response.body().getData().getTime();
                                formatTime = response.body().getData().getFormatTime();
                                timeSource = response.body().getData().getSource();
                                serverTime= response.body().getData().getServerTime();
                                SeverConfig.severTime=serverTime;
                                SeverConfig.lastSyncTime = time;
                                timeType = response.body().getData().getTimeType();
                                SeverConfig.severTimeType=timeType;
                                // Drift is fetched time minus device time at the response; for
                                // example time 1700000120000 against a device clock of
                                // 1700000000000 gives 120000 ms, two minutes ahead.
                                long differnte = time - localerrorTimestamp;
                                SeverConfig.SeverTimeDifference = differnte;
                                long differntes = serverTime - localerrorTimestamp;
                                SeverConfig.SeverTimeLocal = differntes;
                                System.out.println("时间偏差:"+differnte+"---"+differntes);
                                tCode = 0;
                                String serverTimeLocalS = DateUtils.stampToDate(String.valueOf(localerrorTimestamp));
                                // Beyond one minute either way, a pending home-page prompt takes
                                // priority: the flag is cleared and the difference listener gets
                                // both times, but no TimeInfo is built or saved and
                                // loadDataListener is not called. Without the flag, the fetch
                                // proceeds as normal.
                                if (Math.abs(differnte)>60000){//超过1分钟
                                    if (showHomeDialog){//是否是主页面弹框
                                        showHomeDialog=false;
                                        if (diffenceListener!=null){
                                            diffenceListener.OnHomeTimeDiffence(formatTime,serverTimeLocalS);
                                        }

                                    }else {
                                        continueEvidence(loadDataListener);
                                    }

                                }else {
                                    continueEvidence(loadDataListener);
                                }
                            } else {
                                // A non-zero retCode falls back to the device clock but keeps code
                                // 0, so the source label is the plain device-time one.
                                tCode = 0;
                                getNtpError();
                                TimeInfo timeInfo = gettimeinfo(1);
                                saveTimeInfoToDB(timeInfo);
                                loadDataListener.loadSuccess(timeInfo);
                            }
                        } else {
                            tCode = 1;
                            getNtpError();
                            TimeInfo timeInfo = gettimeinfo(1);
                            saveTimeInfoToDB(timeInfo);
                            loadDataListener.loadSuccess(timeInfo);
                        }
                    }

                    @Override
                    public void onFailure(Call<NtpTimeResponse> call, Throwable t) {
                        // A socket timeout gives code 3; any other failure counts as offline with
                        // code 1.
                        if (t instanceof SocketTimeoutException) {
                            tCode = 3;
                        } else {
                            tCode = 1;
                        }
                        getNtpError();
                        TimeInfo timeInfo = gettimeinfo(1);
                        saveTimeInfoToDB(timeInfo);
                        loadDataListener.loadSuccess(timeInfo);
                    }
                });
            }else {
                tCode = 3;
                getNtpError();
                TimeInfo timeInfo = gettimeinfo(1);
                saveTimeInfoToDB(timeInfo);
                loadDataListener.loadSuccess(timeInfo);
            }

        } else {//无网络时不执行
            // With no connection the published drift is reset to 0, which gettimeinfo then stores
            // as the time difference of this type A record.
            SeverConfig.SeverTimeDifference = 0;
            tCode = 1;
            getNtpError();
            TimeInfo timeInfo = gettimeinfo(1);
            saveTimeInfoToDB(timeInfo);
            loadDataListener.loadSuccess(timeInfo);
        }
    }

    //获取授时中心或则时间服务器时间连接失败情况下 使用最后一次有效时间值+本地时间戳记录获取证据时间值
    private static void getNtpError() {
        // The last good sync time is kept as time while formatTime becomes the current device
        // time, so the record shows both; type A marks it as device-based.
        isServiertime = false;
        time = SeverConfig.lastSyncTime;
        long localerrorTimestamp = System.currentTimeMillis();
        formatTime = DateUtils.stampToDate(String.valueOf(localerrorTimestamp));
        timeType = "A";
        System.out.println("获取到授时中心或服务器时间值失败:" + time);
    }

    /**
     * 封装数据
     *
     * @param timeCode 0-正常 1-获取失败
     * @return
     */
    private static TimeInfo gettimeinfo(int timeCode) {
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setFormatTime(formatTime);
        timeInfo.setTimeCode(timeCode);
        timeInfo.setTimeSouce(getTimeSource());
        timeInfo.setServerTime(serverTime);
        timeInfo.setCreateTime(isCreateTime);
        // Type E stores the fetched time itself; type C stores 0 and puts the server time in the
        // last-sync field; any other type, including every fallback, stores the device clock with
        // the last sync and drift from SeverConfig and also writes a log row.
        if ("E".equals(timeType)) {
            timeInfo.setTimes(time);
            timeInfo.setLastSyncTime(0);
            timeInfo.setTimeDifference(0);
        } else if("C".equals(timeType)){
            timeInfo.setTimes(0);
            timeInfo.setLastSyncTime(serverTime);
            timeInfo.setTimeDifference(0);
        }else {
            timeInfo.setTimes(System.currentTimeMillis());
            timeInfo.setLastSyncTime(SeverConfig.lastSyncTime);
            timeInfo.setTimeDifference(SeverConfig.SeverTimeDifference);
            //日志表本地时间值数据
            NtpInfoUtils.setTimeLoginfo(timeType, formatTime, tCode);
        }
        timeInfo.setTimeType(timeType);
        return timeInfo;
    }

    //获取证据web端显示时间源
    public static String getTimeSource() {
        String source = "国家授时中心";
        // A successful fetch uses the response's own source only for type C, also publishing it to
        // SeverConfig; other fetched types keep the default label. After a failure the label
        // depends on tCode: 1 offline, 3 timeout, otherwise plain device time.
        if (isServiertime) {//从服务器获取时间
            if ("C".equals(timeType)) {
                source = timeSource;
                SeverConfig.severTimeSerouce=source;
            }
        } else {
            if (tCode == 1) {
                source = "取证设备时间(断网)";
            } else if (tCode == 3) {
                source = "取证设备时间（超时）";
            } else  {
                source = "取证设备时间";
            }
        }
        return source;
    }

    /**
     * 保存时间值 补充时间值
     *
     * @param timeInfo
     */
    public static void saveTimeInfoToDB(TimeInfo timeInfo) {
        try {
            TimeDataBean timeInfoDB = new TimeDataBean();
            timeInfoDB.setFormatTime(timeInfo.getFormatTime());
            timeInfoDB.setTime(timeInfo.getTimes());
            timeInfoDB.setLastSyncTime(timeInfo.getLastSyncTime());
            timeInfoDB.setTimeDifference(timeInfo.getTimeDifference());
            timeInfoDB.setTimeType(timeInfo.getTimeType());
            timeInfoDB.setSource(timeInfo.getTimeSouce());
            // The JSON is built before timeJson is set, so the Base64 copy holds the time fields
            // only.
            String timeJson = JSON.toJSONString(timeInfoDB);
            String base64Timejson = QEncodeUtil.getBase64Eecode(timeJson);
            timeInfoDB.setTimeJson(base64Timejson);
            BaseApplication.dbManager.saveOrUpdate(timeInfoDB);

            // Uses the static isCreateTime from the last getNtpTime call, not the flag inside
            // timeInfo, so NtpInfoUtils.setTimeinfo follows that same call.
            if (isCreateTime){
                NtpInfoUtils.saveOtherTimeInfoToDB(timeInfo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void continueEvidence(final LoadDataListener<TimeInfo> loadDataListener) {
        // Marks the fetch as successful and records its time as the new last-sync value that later
        // fallbacks reuse.
        isServiertime = true;
        SeverConfig.lastSyncTime = time;//赋予授时中心或服务器时间值
        TimeInfo timeInfo = gettimeinfo(0);
        saveTimeInfoToDB(timeInfo);
        loadDataListener.loadSuccess(timeInfo);
    }


}
