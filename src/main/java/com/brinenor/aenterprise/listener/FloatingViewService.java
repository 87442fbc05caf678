/*
 * Shows a floating bubble for an ongoing recording and, when the bubble is tapped or closed from
 * outside, hands the recording back to InstrumentConnectActivity. onStartCommand copies the start
 * intent's extras into fields, inflates the bubble, starts a one-second timer that alternates its
 * icon, and adds the bubble through a static FloatingViewManager. closemsg clears
 * SeverConfig.windowsIsZFYShow, stops the service, removes the bubble and relaunches the activity
 * with the same extras. The static manager also serves as the "bubble is showing" flag: while it
 * is non-null, further start commands are ignored, and closefloat or destroyFloatingView reset it
 * to null.
 */
package com.brinenor.aenterprise.listener;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.ui.forensics.InstrumentConnectActivity;
import com.brinenor.aenterprise.ui.model.HomeModel;

import java.util.Timer;
import java.util.TimerTask;

public class FloatingViewService extends Service implements FloatingViewListener, CloseZFYFloatInterface {
    private static final String TAG = "FloatingViewService";

    // FloatingViewManager is held as a single shared instance
    private static FloatingViewManager mFloatingViewManager;
    private static boolean webScoketisconnect;
    /**
     * Two icon frames that addimg shows in turn, one per timer tick.
     */
    int[] images = {R.mipmap.screenshot_recording_normal,R.mipmap.screenshot_recording_gary};
    /**
     * Message code the timer posts; the handler ignores any other what value.
     */
    int SIGN = 17;
    /**
     * Index of the next frame in images, kept in 0..1 by the wrap in addimg.
     */
    int num = 0;
    /**
     * Start-intent values kept only so closemsg can send them back to InstrumentConnectActivity.
     */
    private String evidencePackageUUID,status,deviceId,detailAddress,evname,obtainWay,purpose,type,deviceName,modelName,no,address,deviceSource,name,clerkUserName;
    private long userCameraId,userId,forensicCameraId,forensicId,startTimeForServices;
    private int customerModelId;
    private ImageView iv_record;
    private double longitude,latitude;
    private ImageView call_icon_iv;
    /**
     * One timer per service instance, started by addimg and cancelled in onDestroy.
     */
    final Timer timers = new Timer();
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start while the bubble exists keeps the current fields and view and does not
        // re-read the intent.
        if (mFloatingViewManager != null) {
            return START_STICKY;
        }
        status = intent.getStringExtra("status");
        deviceId = intent.getStringExtra("deviceId");
        longitude = intent.getDoubleExtra("longitude",0);
        latitude = intent.getDoubleExtra("latitude",0);
        detailAddress = intent.getStringExtra("detailAddress");
        evidencePackageUUID = intent.getStringExtra("evidencePackageUuid");
        // These ids arrive as decimal strings, not numeric extras; a missing or non-numeric value
        // makes parseLong throw before the bubble is built.
        forensicId = Long.parseLong(intent.getStringExtra("forensicId"));
        userCameraId = Long.parseLong(intent.getStringExtra("userCameraId"));
        userId = Long.parseLong(intent.getStringExtra("userId"));
        evname = intent.getStringExtra("evname");
        obtainWay = intent.getStringExtra("obtainWay");
        purpose = intent.getStringExtra("purpose");
        type = intent.getStringExtra("type");
        deviceName = intent.getStringExtra("deviceName");
        forensicCameraId = Long.parseLong(intent.getStringExtra("forensicCameraId"));
        modelName = intent.getStringExtra("modelName");
        no = intent.getStringExtra("no");
        address = intent.getStringExtra("address");
        deviceSource = intent.getStringExtra("deviceSource");
        name = intent.getStringExtra("name");
        clerkUserName = intent.getStringExtra("clerkUserName");
        // customerModelId is read the same way through getExtras, so it must also be a numeric
        // string.
        customerModelId = Integer.parseInt(intent.getExtras().getString("customerModelId"));
        startTimeForServices = intent.getLongExtra("startTimeForServices",0);

        final View view = LayoutInflater.from(this).inflate(R.layout.call_float_view, null, false);
        call_icon_iv = view.findViewById(R.id.call_icon_iv);
        iv_record = view.findViewById(R.id.iv_record);
        iv_record.setVisibility(View.GONE);
        HomeModel.callAssestinfo(this);
        addimg();//添加动态图标
        // Tapping anywhere on the bubble closes it and returns to the activity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closemsg();
            }
        });
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        mFloatingViewManager = new FloatingViewManager(this, this);
        FloatingViewManager.Configs configs = new FloatingViewManager.Configs();
        // The initial spot is horizontally centred and a quarter of the way down the screen: on a
        // 1080x2340 display that is x=540, y=585.
        configs.floatingViewX = metrics.widthPixels / 2;
        configs.floatingViewY = metrics.heightPixels / 4;
        // Negative margin of 8 dp converted to pixels, e.g. -24 at density 3.0.
        configs.overMargin = -(int) (8 * metrics.density);
        mFloatingViewManager.addFloatingView(view, configs);
        // Redelivery makes the system restart the service with this same intent, so the extras
        // parsed above are available again.
        return Service.START_REDELIVER_INTENT;
    }

    public void closemsg(){
        // Cleared first so the shared state says the bubble is gone before the activity starts.
        SeverConfig.windowsIsZFYShow = false;
        // stopSelf only requests the stop and onDestroy runs later, so closefloat removes the view
        // right away and the later destroyFloatingView finds null and does nothing.
        stopSelf();
        closefloat();
        Intent intent = new Intent(this,InstrumentConnectActivity.class);
        // Needed because the activity is started from a Service context rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("evidencePackageUuid",evidencePackageUUID);//证据包——UUID
        // Long and int ids go back as strings, matching the string form onStartCommand parses.
        intent.putExtra("userCameraId", String.valueOf(userCameraId));//其他人摄像头——  录像设备使用者id
        intent.putExtra("userId", String.valueOf(userId));//住其他人账号D Registered-others是 摄像头所有者和使用者id  Shared同 notshared摄像头所有者
        intent.putExtra("status", status);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("evidencePathWay", "trust");
        intent.putExtra("evidence_condition", "102010");//	证据状态:102010-录像中,102030-待修复
        intent.putExtra("evname", evname);//证据名称
        intent.putExtra("obtainWay", obtainWay);//获取证据方式
        intent.putExtra("size", -1);
        intent.putExtra("isService", true);
        intent.putExtra("purpose", purpose);//获取证据目的
        intent.putExtra("forensiceStatus", status);//	证据状态:102010-录像中,102030-待修复
        intent.putExtra("forensicCameraId", String.valueOf(forensicCameraId));//录像设备Key
        intent.putExtra("type", type);//取证设备类型 EvidenceDeviceType
        intent.putExtra("startTimeForServices",startTimeForServices);//录像开始时间
        intent.putExtra("deviceId",deviceId);//设备id
        intent.putExtra("modelName",modelName);//型号
        intent.putExtra("customerModelId", String.valueOf(customerModelId));//设备model id
        intent.putExtra("no",no);//编号
        intent.putExtra("name",name);//设备名称
        intent.putExtra("latitude",latitude);//纬度
        intent.putExtra("longitude",longitude);//经度
        intent.putExtra("detailAddress",detailAddress);//详细地址
        intent.putExtra("clerkUserName",clerkUserName);
        intent.putExtra("address",address);//地址
        intent.putExtra("deviceSource",deviceSource);//来源
        intent.putExtra("forensicId", String.valueOf(forensicId));//取证设备key
        startActivity(intent);
    }

    /**
     * Static entry point for removing the bubble from outside the service; resetting the field
     * lets the next start command build a new one. When nothing is shown, the call does nothing.
     */
    public static void closefloat(){
        if (mFloatingViewManager != null) {
            mFloatingViewManager.removeAllFloatingView();
            mFloatingViewManager = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the icon timer so no more ticks post to the handler after the service ends.
        timers.cancel();
        destroyFloatingView();
        super.onDestroy();
    }

    @Override
    public void onFinishFloatingView() {
        // Invoked by the manager when the floating view finishes; stopping the service leads to
        // onDestroy and its cleanup.
        stopSelf();
    }

    /**
     * Destroy and remove Floating View object
     */
    private void destroyFloatingView() {
        if (mFloatingViewManager != null) {
            mFloatingViewManager.removeAllFloatingView();
            mFloatingViewManager = null;
        }
    }

    private void addimg(){

        // Created on the thread running onStartCommand, which is the main thread for a service, so
        // image updates run on the UI thread even though the timer ticks on its own thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what==SIGN){
                    // Shows images[num] and then advances: with num=1 it shows the second frame,
                    // num becomes 2 and wraps to 0.
                    call_icon_iv.setImageResource(images[num++]);
                    if (num>=images.length)num=0;
                }
            }
        };
        // First tick after one second, then one every second until timers.cancel in onDestroy.
        timers.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = SIGN;
                handler.sendMessage(message);
            }
        }, 1000, 1000);
    }

    @Override
    public void cloceZfyFloat() {
        closemsg();
    }
}
