/*
 * Runs one screen-recording evidence session: it shows a draggable floating control window and
 * mirrors the screen both into a MediaRecorder that writes an MP4 and into an ImageReader used for
 * still screenshots. Taps on the window either save a JPEG screenshot into list_path or end the
 * session through closeFloat. closeFloat tears down the displays, projection and recorder via
 * closeWindons, packs the screenshots, stores time records and broadcasts a JSON evidence bean
 * locally. setMediaProject must be called before the service starts, or startRecord returns false
 * and nothing is recorded. The projection, recorder, displays, window manager and content view are
 * static, so closeWindons can act on them without an instance.
 */
package com.brinenor.aenterprise.ui.forensics.screen;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.TimeInfo;
import com.brinenor.aenterprise.listener.BRInteraction;
import com.brinenor.aenterprise.listener.CallBackLocationInteraction;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.listener.ScreenActionReceiver;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.LocaltionUtils;
import com.brinenor.aenterprise.util.MatterInfoUtil;
import com.brinenor.aenterprise.util.NetworkUtil;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.ntptime.NtpInfoUtils;
import com.brinenor.aenterprise.util.ntptime.NtpTimeUtils;
import com.brinenor.aenterprise.util.sign.SignFileTimeinfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class ScreenRecordService extends Service implements BRInteraction, CallBackLocationInteraction,
        LoadDataListener<TimeInfo> {

    /**
     * Filled by callBackLocation and copied into the broadcast bean; it stays empty if no location
     * arrives before the session ends.
     */
    public String straddress = "";
    private int width; // 宽度
    private int height; // 高度
    /**
     * Density for both virtual displays, read from the "dpi" extra, which defaults to 0.
     */
    private int dpi;
    /**
     * Read from preferences on start. When true, screenshots also go through the signing path, no
     * zip of screenshots is built at close, and the flag is sent along with the broadcast.
     */
    private boolean bdcSign;
    /**
     * Message code that the blink timer posts and the handler in addimg checks before swapping the
     * icon.
     */
    int SIGN = 17;
    /**
     * Static so that setMediaProject can hand the projection in before the service exists;
     * closeWindons and a failed recorder setup stop it and reset it to null.
     */
    private static MediaProjection mediaProjection;
    private static MediaRecorder mediaRecorder;
    private ImageReader imageReader;
    private static VirtualDisplay virtualDisplay;
    private static VirtualDisplay pVirtualDisplay;
    private static WindowManager mWM;
    /**
     * Set to true just after mediaRecorder.start() returns. It gates the teardown in closeWindons
     * and decides whether a time result is treated as the start or the end.
     */
    private static boolean isRecording = false; // 是否正在录屏
    public static View mContentView;
    private ImageView screenrecord;
    /**
     * Drives the icon blink set up in addimg and is cancelled in onDestroy.
     */
    final Timer timers = new Timer();
    /**
     * Device-clock millis taken in onCreate; closeFloat subtracts it from endSysTime to get the
     * session length.
     */
    private long startSysTime;
    private long endSysTime;
    /**
     * Corrected time of the first screenshot in non-signing mode, that is device time plus
     * SeverTimeDifference. It stays 0 if no such screenshot is taken.
     */
    private long pictartime;
    /**
     * Starts at 1 and becomes 2 after the first non-signing screenshot, so only that screenshot
     * sets pictartime.
     */
    private int pictarcount = 1;
    private String zippath = "";
    private String startTime;
    private String endTime;
    private String startTimeSource = "";
    private String endTimeSource = "";
    /**
     * A random UUID with its dashes removed, made once per start command; it links the signing
     * info and the broadcast bean to the same package.
     */
    private String evidencePackageUUID;
    private int forensicId;
    private int uid;
    public double dblongitude;
    public double dblatitude;
    private ImageView iv_record;
    /**
     * Icon sizes are measured after the first layout and again on every touch, and are used to
     * decide which icon a tap hit.
     */
    private int screenrecordHeight;
    private int screenrecordwidth;
    private int iv_recordHeight;
    private int iv_recordwidth;
    private WindowManager.LayoutParams mWMParams;
    long downtime = 0;// 按下的时间
    long uptime;// 上一个抬起的时间
    /**
     * mLastX and mLastY keep the previous event's raw position so that updateViewPosition can move
     * the window by the finger's delta.
     */
    private float mDownX, mDownY, mScreenX, mScreenY, mLastX, mLastY;
    /**
     * Paths of the saved JPEG screenshots in capture order; closeFloat zips them and reports their
     * count.
     */
    private List<String> list_path; //截图路径
    private String dirpic;
    private SignFileTimeinfo signFileTimeinfo;
    private LocaltionUtils localtionUtils;
    /**
     * Set by createMediaRecorder to the MP4 path that is passed on in the bean; it stays empty if
     * no recorder was created.
     */
    private String currentVideoFilePath = "";
    private ScreenActionReceiver screenActionReceiver;
    private NtpTimeUtils ntpTimeUtils;
    /**
     * Counts the closeFloat(true) calls in a session so that packaging and the broadcast happen
     * only on the first one.
     */
    private int backcount;
    private HandlerThread serviceThread;

    /**
     * 屏幕关闭时结束录屏
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A SCREEN_OFF here finishes with status true, so the session is packaged and
            // broadcast, unlike the SCREEN_OFF path through setFilename.
            if (!TextUtils.isEmpty(action) && Intent.ACTION_SCREEN_OFF.equals(action)) {
                closeFloat(true);
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Kept in a static field so the static closeWindons can remove the floating view.
        mWM = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //获取布局文件
        final View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.float_record, null);
        // Reset on each start so that the first closeFloat(true) of this session still packages
        // and broadcasts.
        backcount = 0;
        mContentView = view;
        screenrecord = (ImageView) view.findViewById(R.id.iv_finish);
        iv_record = (ImageView) view.findViewById(R.id.iv_record);
        // Extras are read without a null check; forensicId falls back to 0.
        Bundle b = intent.getExtras();
        forensicId = b.getInt("forensicId", 0);
        // The uid preference is read as an object and parsed through its string form, so a value
        // that is not numeric makes parseInt throw.
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
        evidencePackageUUID = UUID.randomUUID().toString().replace("-", "");
        bdcSign = (boolean) SharedPreferencesUtils.getParam(this, "bdcSign", false);
        localtionUtils = LocaltionUtils.getInstance();     //获取位置信息
        // The fix arrives in callBackLocation, which stores it and stops further updates.
        LocaltionUtils.setCallBackLocationInteraction(this);
        LocaltionUtils.startLocation();
        /*** 存证包签名信息*/
        signFileTimeinfo = new SignFileTimeinfo(this, forensicId, uid, "视频截图", evidencePackageUUID);
        ntpTimeUtils = new NtpTimeUtils(this);
        // Registered alongside the ScreenActionReceiver below, which also passes screen events to
        // this service through setFilename.
        this.registerReceiver(mBroadcastReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
        /**
         * 获取浮窗大小
         */
        screenrecord.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                screenrecord.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                screenrecordHeight = screenrecord.getHeight();
                screenrecordwidth = screenrecord.getWidth();
            }
        });
        iv_record.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_record.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                iv_recordHeight = iv_record.getHeight();
                iv_recordwidth = iv_record.getWidth();
            }
        });
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mScreenX = event.getRawX();
                mScreenY = event.getRawY();
                screenrecordHeight = screenrecord.getHeight();
                screenrecordwidth = screenrecord.getWidth();
                iv_recordHeight = iv_record.getHeight();
                iv_recordwidth = iv_record.getWidth();
                // Whole-pixel copies of the raw touch point, compared against the icon bounds
                // below.
                int intX = (int) mScreenX;
                int intY = (int) mScreenY;
                int recordX, recordY;
                int[] mLocation = new int[2];
                // The window's top-left corner on screen. The hit tests place the finish icon at
                // the window's left edge and the capture icon just to its right.
                mContentView.getLocationOnScreen(mLocation);
                recordX = mLocation[0];
                recordY = mLocation[1];
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downtime = System.currentTimeMillis();
                        mDownX = mScreenX;
                        mDownY = mScreenY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        updateViewPosition(view);
                        break;
                    case MotionEvent.ACTION_UP:
                        updateViewPosition(view);
                        uptime = System.currentTimeMillis();
                        // A tap means a release within 20 px of the press on both axes and under
                        // 200 ms after it. A press at (100,300) released at (110,305) after 150 ms
                        // counts; a 25 px drag or a 250 ms hold does not.
                        if (Math.abs(mScreenX - mDownX) < 20
                                && Math.abs(mScreenY - mDownY) < 20
                                && (uptime - downtime) < 200) {
                            // With the window at x=50 and both icons 60 px wide, a tap at x=80
                            // finishes, x=140 captures and x=200 finishes. A tap inside the finish
                            // column but below that icon does nothing.
                            if (intX > recordX && intX < recordX + screenrecordwidth) {
                                if (intY > recordY && intY < recordY + screenrecordHeight) {
                                    closeFloat(true);
                                }
                            } else if (intX > recordX + screenrecordwidth && intX < recordX + screenrecordwidth + iv_recordwidth) {
                                if (intY > recordY && intY < recordY + iv_recordHeight) {
                                    startCapture();
                                }
                            } else {
                                closeFloat(true);
                            }
                        }
                        break;
                }
                mLastX = mScreenX;
                mLastY = mScreenY;
                // Returning false leaves the event unconsumed after the window has been moved.
                return false;
            }
        });
        WindowManager windowManager = mWM;
        mWMParams = new WindowManager.LayoutParams();
        // From API 26 on, overlays must use TYPE_APPLICATION_OVERLAY; older versions use the
        // system alert type.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWMParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWMParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mWMParams.format = 1;
        // Without focus, key input stays with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the small window pass through to it.
        mWMParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWMParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWMParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWMParams.gravity = Gravity.LEFT | Gravity.TOP;
        // A vertical margin of 0.1 moves the window down by a tenth of the container height from
        // the top gravity.
        mWMParams.verticalMargin = 0.1f;
        windowManager.addView(view, mWMParams);

        // The defaults are 720 by 1280. The same size feeds the recorder, both virtual displays
        // and the ImageReader, so screenshot frames match the video.
        this.width = intent.getExtras().getInt("width", 720);
        this.height = intent.getExtras().getInt("height", 1280);
        this.dpi = intent.getExtras().getInt("dpi",0);
        /*** 注册屏幕事件监听*/
        screenActionReceiver = new ScreenActionReceiver();
        screenActionReceiver.setBRInteractionListener(this);
        screenActionReceiver.registerScreenActionReceiver(this);
        // Must exist before startRecord, because createVirtualDisplay uses its surface; it holds
        // at most 2 frames.
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        // startRecord runs before gettimes because gettimes reads isRecording, which is true only
        // once the recorder has started, so the result is taken as the start time.
        startRecord();          //开始录制视频
        gettimes();             //获取开始视频时间
        // START_NOT_STICKY means the system will not restart the service with a null intent after
        // it is killed.
        return START_NOT_STICKY;
    }

    /**
     * 更新浮窗位置
     */
    private void updateViewPosition(View view) {
        // For example, with x at 100, a last raw X of 200 and a current raw X of 230, the window
        // moves to x=130.
        mWMParams.x = Math.round(mWMParams.x + mScreenX - mLastX);
        mWMParams.y = Math.round(mWMParams.y + mScreenY - mLastY);
        mWM.updateViewLayout(view, mWMParams);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceThread = new HandlerThread("service_thread",
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        serviceThread.start();      //开启线程
        list_path = new ArrayList<>();
        // The blink timer starts here, before onStartCommand inflates the icon; its first tick
        // comes 1 s later.
        addimg();
        // Taken on the device clock with no server offset, so the duration in closeFloat uses the
        // same clock on both ends.
        startSysTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // Stops the blink ticks so no more messages reach the handler after teardown.
        timers.cancel();
        serviceThread.quit();
        if (imageReader != null) {
            imageReader.close();
        }
        super.onDestroy();
    }

    /**
     * 创建多媒体录制器
     */
    private MediaRecorder createMediaRecorder() {
        try {
            // mkdir creates only the last folder, so the parent of FILE_DOWNLOAD must already
            // exist.
            File file = new File(SeverConfig.FILE_DOWNLOAD);
            if(!file.exists()) {
                file.mkdir();
            }
            String name = System.currentTimeMillis() + ".mp4";
            currentVideoFilePath = SeverConfig.FILE_DOWNLOAD + name;
            mediaRecorder = new MediaRecorder();
            // MediaRecorder needs this order: sources, then output format, then output file and
            // encoders, then size and rate, then prepare, then start. Any other order throws
            // IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(currentVideoFilePath);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 5 * 1024 * 1024 gives 5,242,880 bits per second.
            mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
            mediaRecorder.setVideoSize(width, height);//after setVideoSource(), setOutFormat()
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.prepare();
            // The recorder starts before any virtual display exists; frames flow once
            // createVirtualDisplay attaches its surface.
            mediaRecorder.start();
            isRecording = true;
            SeverConfig.windowsIsShow = true;
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            if (mediaProjection != null) {
                mediaProjection.stop();
                mediaProjection = null;
            }
            closeFloat(false);
        }
        // If setup fails, the exception is logged, the recorder and projection are released, the
        // floating window is closed and null is returned, with isRecording left false.
        return mediaRecorder;
    }

    /**
     * 屏幕关闭时结束录屏
     */
    @Override
    public void setFilename(String mAppName, String mAppVersion) {
        // ScreenActionReceiver reports screen events here. Only "ACTION_SCREEN_OFF" in the second
        // argument acts, and it closes with status false, so nothing is packaged or broadcast.
        if ("ACTION_SCREEN_OFF".equals(mAppVersion)) {
            // 接收到了系统发出的锁屏事件
            this.closeFloat(false);
        }
    }

    /**
     * Must be called before the service starts; startRecord reads this static field.
     */
    public static void setMediaProject(MediaProjection project) {
        mediaProjection = project;
    }

    /**
     * Returns false and does nothing when no projection was handed in. Otherwise it returns true
     * even if recorder setup failed.
     */
    public boolean startRecord() {
        if (mediaProjection == null) {
            return false;
        }
        // If setup failed, the recorder is null and the projection has been stopped, so the call
        // below throws inside its own try and only logs.
        mediaRecorder = createMediaRecorder();
        createVirtualDisplay();
        return true;
    }

    /**
     * 创建虚拟显示
     */
    private void createVirtualDisplay() {
        try {
            // Two mirrors of the same screen: this one feeds the encoder's surface, and the next
            // one feeds the ImageReader that startCapture reads.
            virtualDisplay = mediaProjection.createVirtualDisplay("MainScreen", width, height, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mediaRecorder.getSurface(), null, null);
            pVirtualDisplay = mediaProjection.createVirtualDisplay("screen-mirror",
                    width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader.getSurface(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭浮窗
     */
    public static void closeWindons() {
        // The view is removed whether or not recording started; the media teardown below runs only
        // while isRecording is true.
        if (mContentView != null) {
            mWM.removeView(mContentView);
        }
        if (!isRecording) {
            return;
        }
        // The displays are released first, then the projection is stopped, and only then the
        // recorder, so nothing is still drawing into the encoder surface when it stops.
        if (pVirtualDisplay != null) {
            pVirtualDisplay.release();
            pVirtualDisplay = null;
        }
        if (virtualDisplay != null) { // 释放virtualDisplay
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) { // 释放mediaProjection
            mediaProjection.stop();
            mediaProjection = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.setOnErrorListener(null);
            mediaRecorder.setOnInfoListener(null);
            mediaRecorder.setPreviewDisplay(null);
            // 停止录制
            try {
                // stop() throws a RuntimeException when no valid data was recorded, for example
                // when it is called right after start. The catch swaps in a fresh recorder so the
                // release below still has an object to release.
                mediaRecorder.stop();
            } catch (Exception e) {
                mediaRecorder.release();
                mediaRecorder = null;
                mediaRecorder = new MediaRecorder();
            }
            mediaRecorder.release();
            mediaRecorder = null;
            // isRecording is cleared only inside this branch, when a recorder existed.
            isRecording = false;
        }
    }

    /**
     * 取证录屏收尾工作
     */
    public void closeFloat(boolean status) {
        // Relies on onStartCommand having run, since the view and receivers are created there.
        mContentView.setClickable(false);
        SeverConfig.windowsIsShow = false;
        try {
            // 停止浮窗接收系统事件
            screenActionReceiver.unRegisterScreenActionReceiver(this);
            // stopSelf only requests a stop; onDestroy runs later, so the packaging below still
            // runs.
            stopSelf();
            closeWindons();
            // 停止录屏
            SeverConfig.isYYQZRecoring = false;     //关闭录屏
            // Status is true for the finish tap, an outside tap and the SCREEN_OFF receiver.
            // Status false, from setFilename or a failed recorder setup, only tears down.
            if (status) {
                backcount++;

                // A second SCREEN_OFF or tap after closing returns here, so the evidence is
                // broadcast once.
                if (backcount != 1)  //只处理第一次
                {
                    return;
                }
                endSysTime = System.currentTimeMillis();
                /*** 文件打包*/
                if (!bdcSign) {
                    // A zip is made only in non-signing mode with at least one screenshot;
                    // otherwise zippath stays empty in the bean.
                    if (list_path.size() > 0) {
                        dirpic = System.currentTimeMillis() + "";
                        zippath = FileUtil.readFile(list_path, dirpic); //图片打包
                    }
                }
                // Duration in whole seconds, rounded down. For example, start 1000 and end 62500
                // give "61". Both endSysTime and startSysTime, set in onCreate, come from the
                // device clock.
                String stringlong = ((endSysTime - startSysTime) / 1000) + "";
                SimpleDateFormat mformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Corrected end time equals the device time plus SeverTimeDifference, formatted
                // for the bean.
                long time = System.currentTimeMillis() + SeverConfig.SeverTimeDifference;
                String endtime = DateUtils.stampToDate(time + "");
                String startphototime = mformat.format(new Date(pictartime));
                long picesTimes = System.currentTimeMillis() + SeverConfig.SeverTimeDifference;
                // Seconds from the first screenshot to now. For pictartime 100000 and picesTimes
                // 160500 this gives "60". With no screenshot, pictartime is 0 and the count runs
                // from the epoch.
                String otherlong = ((picesTimes - pictartime) / 1000) + "";
                boolean networkConnected = NetworkUtil.isNetworkConnected(this);
                long ntpTimes = 0;
                // ntpTimes takes the corrected time only when online and the type is "E". Offline,
                // picesTimes is zeroed before it is stored.
                if (networkConnected) {
                    if ("E".equals(SeverConfig.severTimeType)) {
                        ntpTimes = picesTimes;
                    }
                } else {
                    picesTimes = 0;
                }
                String timebegan = DateUtils.stampToDate(pictartime + "");
                System.out.println("times完成时截图时间：" + timebegan);
                // Two time records are saved, one for the first screenshot and one for the end,
                // and each is followed by a DB update.
                TimeInfo gettimeinfo1 = gettimeinfo(pictartime, endtime, false);
                NtpTimeUtils.saveTimeInfoToDB(gettimeinfo1);
                NtpInfoUtils.updateTimeInfoDB("endTime", timebegan, picesTimes, ntpTimes, DateUtils.getlocalTime());
                // This local shadows the startTime field; the bean below uses this.startTime, set
                // by loadSuccess, which is null if no time result arrived.
                String startTime = DateUtils.stampToDate(startSysTime + "");
                TimeInfo gettimeinfo = gettimeinfo(time, endtime, false);
                // Overwrites any end source that loadSuccess may have stored with the source
                // chosen by gettimeinfo now.
                endTimeSource = gettimeinfo.getTimeSouce();
                NtpTimeUtils.saveTimeInfoToDB(gettimeinfo);
                NtpInfoUtils.updateTimeInfoDB("endTime", startTime, picesTimes, ntpTimes, DateUtils.getlocalTime());

                final EvidenceTimebean timebean = new EvidenceTimebean();
                timebean.setEvidencePackageUUID(evidencePackageUUID);
                timebean.setStrforensicId("" + forensicId);
                timebean.setCreateTime(this.startTime);
                timebean.setPictartime(startphototime);
                timebean.setEndTime(endtime);
                timebean.setStartTimeSource(startTimeSource);
                timebean.setEndTimeSource(endTimeSource);
                timebean.setFixTimeSource(SeverConfig.TIME_URL_SOURSE);
                timebean.seteType("应用取证");
                timebean.setVideopath(currentVideoFilePath);
                timebean.setOtherpath(zippath);
                timebean.setLongitude(dblongitude);
                timebean.setLatitude(dblatitude);
                timebean.setDetailAddress(straddress);
                timebean.setDuration(stringlong);
                timebean.setFileListJson("");
                timebean.setPicduration(otherlong);
                timebean.setFileCount(list_path.size() + "");
                String jsonString = JSON.toJSONString(timebean);
                //发送广播
                Intent intent = new Intent("com.boomstack.preparehigh.service");
                intent.putExtra("json", jsonString);
                intent.putExtra("bdcSign", bdcSign);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                // Brings the app's task back in front once the evidence has been sent.
                ScreenRecordService.setTopApp(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片渐变
     */
    int[] images = {R.mipmap.screenshot_recording_normal, R.mipmap.screenshot_recording_gary};
    int num = 0;            //图片下标

    private void addimg() {
        // A Handler made with no arguments binds to the looper of the calling thread, here
        // onCreate's main thread, so the icon is changed on the UI thread while the timer thread
        // only posts messages.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == SIGN) {
                    // num cycles 0, 1, 0, and so on. At num=1 it shows images[1], num becomes 2
                    // and is then reset to 0.
                    screenrecord.setImageResource(images[num++]);
                    if (num >= images.length) {
                        num = 0;
                    }
                }
            }
        };
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = SIGN;
                handler.sendMessage(msg);
            }

        };
        // First tick after 1 s, then one every second until timers.cancel() in onDestroy.
        timers.schedule(timerTask, 1000, 1000); //启动timer
    }

    /**
     * 定位回调
     */
    @Override
    public void callBackLocation(double dblongitude, double dblatitude, String address) {
        this.dblongitude = dblongitude;
        this.dblatitude = dblatitude;
        this.straddress = address;
        // The fix is also passed to the signing info, so signed screenshots carry the same
        // location as the bean.
        signFileTimeinfo.setLocation(dblongitude, dblatitude, straddress);
        //位置回调,并且销毁定位
        LocaltionUtils.stopLocation();
    }

    private void startCapture() {
        // The current millis become the JPEG file name, so two captures in the same millisecond
        // share a name.
        long mImageName = System.currentTimeMillis();
        String strFilePath = Environment.getExternalStorageDirectory().getPath() + "/filedown/";
        String fileName = mImageName + ".jpg";
        // 获取最新截图图片
        Image image = imageReader.acquireLatestImage();
        Bitmap bitmapScreen = null;
        if (image != null) {
            int width = image.getWidth();
            int height = image.getHeight();
            final Image.Plane[] planes = image.getPlanes();
            final ByteBuffer buffer = planes[0].getBuffer();
            int pixelStride = planes[0].getPixelStride();
            int rowStride = planes[0].getRowStride();
            // For example, width 720, pixelStride 4 and rowStride 2944 give 64 padding bytes, or
            // 16 pixels. The bitmap is made 736 wide to match the buffer and is then cropped back
            // to 720.
            int rowPadding = rowStride - pixelStride * width;
            // 创建位图
            Bitmap bmp = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(buffer);
            bitmapScreen = Bitmap.createBitmap(bmp, 0, 0, width, height);
            image.close();
            // In signing mode the bitmap is also saved through saveSignFile and added to the
            // signing info. pictartime is not set in this mode, but the JPEG below is still
            // written.
            if (bdcSign) {
                String picpath = FileUtil.saveSignFile(bitmapScreen);
                String matterInfo = MatterInfoUtil.getStartOrEndTime();
                signFileTimeinfo.setMatterJsonInfo(picpath, "视频截图", matterInfo);
            } else {
                // Only the first non-signing screenshot stores its corrected time and saves a
                // start TimeInfo.
                if (pictarcount == 1) {
                    pictarcount++;
                    pictartime = System.currentTimeMillis() + SeverConfig.SeverTimeDifference;
                    String starttime = DateUtils.stampToDate(pictartime + "");
                    System.out.println("times开始时截图时间：" + starttime);
                    TimeInfo gettimeinfo = gettimeinfo(pictartime, starttime, true);
                    NtpTimeUtils.saveTimeInfoToDB(gettimeinfo);
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "截图失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Writes a JPEG at quality 100 under /filedown/ on external storage; the path is added to
        // list_path only after the stream is closed without error.
        if (bitmapScreen != null) {
            try {
                File fileFolder = new File(strFilePath);
                if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
                    fileFolder.mkdirs();
                }
                File file = new File(strFilePath, fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream out;
                out = new FileOutputStream(file);
                // 格式为 JPEG
                bitmapScreen.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                list_path.add(strFilePath + fileName);

                Toast.makeText(getApplicationContext(), "截图成功", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                // On an IOException the screenshot is left out of list_path and no success toast
                // is shown.
                e.printStackTrace();
            }
        }

    }

    /**
     * 将本应用切换到前台
     */
    public static void setTopApp(Context mContext) {
        // Acts only when the app is not in front. It scans up to 100 running tasks and moves to
        // the front the first one whose top activity belongs to this package.
        if (!isRunningForeground(mContext)) {
            //获取ActivityManager
            ActivityManager activityManager = (ActivityManager) mContext
                    .getSystemService(Context.ACTIVITY_SERVICE);
            //获得当前运行的task
            List<ActivityManager.RunningTaskInfo> taskList = activityManager
                    .getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo rti : taskList) {
                //找到当前应用的task，并启动task的栈顶activity，达到程序切换到前台
                if (rti.topActivity.getPackageName().equals(
                        mContext.getPackageName())) {
                    activityManager.moveTaskToFront(rti.id, 0);
                    Log.e("task", "本应用切换到前台");
                    return;
                }
            }
        }
    }

    /**
     * 程序是否在前台运行
     */
    public static boolean isRunningForeground(Context mContext) {
        // The app counts as in front when a process with its process name has
        // IMPORTANCE_FOREGROUND.
        String PackageName = mContext.getApplicationInfo().processName;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcessInfo.processName.equals(PackageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 封装本地工具类获取时间
     */
    private void gettimes() {
        // Passes isRecording as the flag and this service as the listener, whose loadSuccess and
        // loadFailure receive the result.
        if (isRecording) {
            NtpTimeUtils.getNtpTime(true, this);
        } else {
            NtpTimeUtils.getNtpTime(false, this);
        }
    }

    //封装本地工具类获取时间
    private TimeInfo gettimeinfo(long systime, String formatstr, boolean isstart) {
        // Builds a TimeInfo with code 0 in one of three ways: online with type "E", online with
        // another type, or offline. The server time is now plus SeverTimeLocal when online and 0
        // when offline.
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setFormatTime(formatstr);
        timeInfo.setCreateTime(isstart);
        long timelong = System.currentTimeMillis() + SeverConfig.SeverTimeLocal;
        timeInfo.setTimeCode(0);
        if (NetworkUtil.isNetworkConnected(this)) {
            if ("E".equals(SeverConfig.severTimeType)) {
                timeInfo.setTimes(systime);
                timeInfo.setTimeSouce("国家授时中心");
                timeInfo.setLastSyncTime(0);
                timeInfo.setTimeDifference(0);
                timeInfo.setTimeType("E");
                timeInfo.setServerTime(timelong);
            } else {
                timeInfo.setTimes(systime);
                timeInfo.setTimeSouce(SeverConfig.severTimeSerouce);
                timeInfo.setLastSyncTime(systime);
                timeInfo.setTimeDifference(SeverConfig.SeverTimeDifference);
                timeInfo.setTimeType("C");
                timeInfo.setServerTime(timelong);
            }
        } else {
            timeInfo.setTimes(systime);
            timeInfo.setTimeSouce("取证设备时间(断网)");
            timeInfo.setLastSyncTime(SeverConfig.lastSyncTime);
            timeInfo.setTimeDifference(SeverConfig.SeverTimeDifference);
            timeInfo.setTimeType("A");
            timeInfo.setServerTime(0);
            // Offline, the formatted time is also logged through setTimeLoginfo.
            NtpInfoUtils.setTimeLoginfo(SeverConfig.severTimeType, formatstr, 1);
        }
        return timeInfo;
    }

    /**
     * 获取时间回调
     */
    @Override
    public void loadSuccess(TimeInfo timeInfo) {
        // Codes 0 and 1 are handled the same way, and any other code is ignored. isRecording at
        // callback time decides start or end, so a result that arrives after teardown is stored as
        // the end time.
        if (0 == timeInfo.getTimeCode())
        {
            if (isRecording) {
                startTime = timeInfo.getFormatTime();
                startTimeSource = timeInfo.getTimeSouce();
            } else {
                endTime = timeInfo.getFormatTime();
                endTimeSource = timeInfo.getTimeSouce();
                // An end result is also written to the DB, paired with the start time that was
                // stored earlier.
                NtpInfoUtils.updateTimeInfoDB("endTime", startTime, timeInfo.getServerTime(), timeInfo.getTimes(), DateUtils.getlocalTime());
            }
        } else if (1 == timeInfo.getTimeCode())
        {
            if (isRecording) {
                startTime = timeInfo.getFormatTime();
                startTimeSource = timeInfo.getTimeSouce();
            } else {
                endTime = timeInfo.getFormatTime();
                endTimeSource = timeInfo.getTimeSouce();
                NtpInfoUtils.updateTimeInfoDB("endTime", startTime, timeInfo.getServerTime(), timeInfo.getTimes(), DateUtils.getlocalTime());
            }
        }
    }

    /**
     * 设置结束时间
     */
    private void setEndTimeInfo(String time) {
        // Stores the corrected current time as both time values, or 0 for both when offline.
        boolean isNetworkConnected = NetworkUtil.isNetworkConnected(this);
        long timelong = 0;
        timelong = System.currentTimeMillis() + SeverConfig.SeverTimeDifference;
        if (!isNetworkConnected) {
            timelong = 0;
        }
        NtpInfoUtils.updateTimeInfoDB("endTime", time, timelong, timelong, DateUtils.getlocalTime());
    }

    @Override
    public void loadFailure(String msg) {
    }

    @Override
    public void setFilename(String mAppName, String mAppVersion, String mExtra) {
    }

}
