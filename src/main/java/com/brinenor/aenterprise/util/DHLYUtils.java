/*
 * Records microphone audio to a file under external storage and keeps a database row that
 * describes each recording. All state is static and shared. setData must run first to fill the
 * evidence, model, customer and user fields. setnumber then stores the number and schedules
 * saveFile 1.5 seconds later, and stopMedia ends the recording and writes its duration. Because
 * the recorder, file name and start time are single static fields, a new saveFile replaces those
 * of the previous recording.
 */
package com.brinenor.aenterprise.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.bean.BusinessModel;
import com.brinenor.aenterprise.bean.DHLYbean;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.UsableModelBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;

//过程存证时需要的信息，非接口！

/**
 * 功 能: 过程存证 -new业务场景
 * 描 述: 过程存证 -new业务场景
 */
public class DHLYUtils {

    //录音文件
    public static MediaRecorder mp3Recorder;
    /**
     * Path of the current recording; stopMedia uses it together with userID to find that
     * recording's row.
     */
    private static String FileName = "";
    private static DbManager dbManager;
    private static String appid;
    private static long userID;
    private static String type;
    private static String json;
    private static Context context;
    private static String address;
    /**
     * Milliseconds at which saveFile began; stopMedia measures the duration from this value.
     */
    private static long startTime;
    private static String evname;
    private static int modelId;
    private static int customerId;
    private static String modelName;
    private static String customerName;
    private static String purpose;

    public DHLYUtils(Context context) {
        this.context = context;

    }

    public static void setnumber(String number) {
        address = number;
        // The Handler binds to the calling thread's Looper, so setnumber must be called from a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();                 //延迟录音
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveFile();
            }
        }, 1500);

    }

    /**
     * Only the first evidence of the model is read, so an empty evidence list throws
     * IndexOutOfBoundsException.
     */
    public static void setData(BusinessModel businessModel, UsableModelBean usableModelBean, String localCache, long userID) {

        dbManager = BaseApplication.dbManager;
        type = businessModel.getEvidences().get(0).getType();
        json = localCache;
        appid = businessModel.getAppid();
        customerName = usableModelBean.getCustomerName();
        customerId = usableModelBean.getCustomerId();
        modelId = usableModelBean.getCustomerModelId();
        modelName = usableModelBean.getModelName();
        evname = businessModel.getEvidences().get(0).getName();
        purpose = businessModel.getEvidences().get(0).getPurpose();
        DHLYUtils.userID = userID;

    }

    //录音
    private static void saveFile() {

        try {
            //获取录音开始时间
            startTime = System.currentTimeMillis();
            //为存储录音文件生成固定格式的文件名
            Date date = new Date();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyyMMdd");
            String datenow = simpledateformat.format(date);
            String date_datetime = "";
            // Appends five random digits to the date, which gives a file name of the form
            // yyyyMMdd_NNNNN.mp3.
            for (int ii = 0; ii < 5; ii++) {
                date_datetime += (int) (Math.random() * 10) + "";
            }

            String Dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DHLY"; //声音文件的临时存放目录
            File dirFile = new File(Dir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            FileName = Dir + "/" + datenow + "_" + date_datetime + ".mp3";
            // The setters follow the order MediaRecorder demands: audio source first, then output
            // format, then encoder and output file, and prepare before start.
            mp3Recorder = new MediaRecorder();
            mp3Recorder.setAudioSource(MediaRecorder.AudioSource.MIC);//从麦克风头采集声音
            mp3Recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);//设置输出格式
            mp3Recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//设置音频编码为aac格式
            mp3Recorder.setOutputFile(FileName);//指定存储录音文件地址

            long exctime = 0L + System.currentTimeMillis();
            String longTime = String.valueOf(exctime);
            String dateTime = DateUtils.stampToDate(longTime);
            /**
             * 存储录音到数据库
             */
            DHLYbean dhlybean = new DHLYbean();
            dhlybean.setUid(String.valueOf(userID));
            dhlybean.setCrttime(dateTime);
            dhlybean.setFilepath(FileName);
            dhlybean.setType(type);
            dhlybean.setJson(json);
            dhlybean.setLongcreateTime(String.valueOf(exctime));
            dhlybean.setAddress(address);
            dhlybean.setAppid(appid);
            dhlybean.setStrcreateTime(dateTime);
            dhlybean.setCustomerName(customerName);
            dhlybean.setCustomerId(customerId);
            dhlybean.setModelId(modelId);
            dhlybean.setModelName(modelName);
            dhlybean.setEvname(evname);
            dhlybean.setPurpose(purpose);
            // Until stopMedia runs, duration holds the start time in milliseconds rather than a
            // count of seconds.
            dhlybean.setDuration(startTime);
            // The row is saved before recording starts; an exception here or in prepare or start
            // goes to the catch below.
            dbManager.save(dhlybean);
            //准备、开始
            mp3Recorder.prepare();
            mp3Recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Releasing and clearing the recorder on failure makes a later stopMedia skip all of
            // its work.
            if (mp3Recorder != null) {
                mp3Recorder.release();
                mp3Recorder = null;
            }
        }
    }

    public static void stopMedia() {
        try {
            if (mp3Recorder != null) {
                mp3Recorder.setOnErrorListener(null);
                mp3Recorder.setOnInfoListener(null);
                mp3Recorder.setPreviewDisplay(null);
                try {
                    // stop throws a RuntimeException when no valid audio was captured. The finally
                    // block still releases the recorder, and the outer catch then skips the
                    // duration update.
                    mp3Recorder.stop();
                } finally {
                    mp3Recorder.release();
                    mp3Recorder = null;
                }

                long stoptimes = System.currentTimeMillis();
                // Integer division truncates to whole seconds, so 7900 ms gives 7.
                long duration = (stoptimes - startTime) / 1000;
                DHLYbean dhlybean = new DHLYbean();
                dhlybean.setDuration(duration);
                // The update matches on uid and file path, so only the row of this recording gets
                // the new duration.
                dbManager.update(DHLYbean.class, WhereBuilder.b().and("uid", "=", String.valueOf(userID)).and("filepath", "=", FileName), new KeyValue("duration", duration));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
