package com.brinenor.aenterprise.ui.forensics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.ZFYISRecordingbean;
import com.brinenor.aenterprise.databinding.ActivityInstrumentConnectBinding;
import com.brinenor.aenterprise.listener.FloatingViewService;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.request.StartZFYRequest;
import com.brinenor.aenterprise.ui.request.StopZFYRequest;
import com.brinenor.aenterprise.ui.response.StartZFYResponse;
import com.brinenor.aenterprise.ui.response.StopZFYReponse;
import com.brinenor.aenterprise.ui.viewmodel.InstrumentConnectViewModel;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.SettingsCompat;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.SelfDialog;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import java.util.UUID;

/**
 * 执法仪取证：远程开始录像（zfy/record/start），显示执法仪的实时画面和录制时长，结束时
 * 登记证据（zfy/record/stop）并进入存证详情。
 * Numbers arrive as strings (ZFYModel, FloatingViewService). With an evidencePackageUuid the
 * recording is already running and is resumed; leaving the screen while recording hands the
 * extras to the floating icon of FloatingViewService, whose tap reopens this screen.
 */
public class InstrumentConnectActivity extends BaseActivity {
    private ActivityInstrumentConnectBinding connectBinding;
    private InstrumentConnectViewModel connectViewModel;
    private LoadProgressDialog loadProgressDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long forensicId, userId, userCameraId, forensicCameraId, startTime;
    private String customerModelId, deviceId, deviceName, deviceSource, status, evidencePackageUuid, filePath;
    private String evname, obtainWay, purpose, type, modelName, no, name, address, clerkUserName, detailAddress;
    private double longitude, latitude;
    private boolean recording;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long seconds = Math.max(0, (System.currentTimeMillis() - startTime) / 1000);
            connectBinding.tvTime.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void init() {
        Intent intent = getIntent();
        forensicId = parseLong(intent.getStringExtra("forensicId"));
        userId = parseLong(intent.getStringExtra("userId"));
        userCameraId = parseLong(intent.getStringExtra("userCameraId"));
        forensicCameraId = parseLong(intent.getStringExtra("forensicCameraId"));
        customerModelId = intent.getStringExtra("customerModelId");
        deviceId = intent.getStringExtra("deviceId");
        deviceName = intent.getStringExtra("deviceName");
        deviceSource = intent.getStringExtra("deviceSource");
        status = intent.getStringExtra("status");
        evidencePackageUuid = intent.getStringExtra("evidencePackageUuid");
        filePath = intent.getStringExtra("filePath");
        evname = intent.getStringExtra("evname");
        obtainWay = intent.getStringExtra("obtainWay");
        purpose = intent.getStringExtra("purpose");
        type = intent.getStringExtra("type");
        modelName = intent.getStringExtra("modelName");
        no = intent.getStringExtra("no");
        name = intent.getStringExtra("name");
        address = intent.getStringExtra("address");
        clerkUserName = intent.getStringExtra("clerkUserName");
        detailAddress = intent.getStringExtra("detailAddress");
        longitude = intent.getDoubleExtra("longitude", 0);
        latitude = intent.getDoubleExtra("latitude", 0);
        startTime = intent.getLongExtra("startTimeForServices", 0);
    }

    private static long parseLong(String value) {
        if (StringUtil.isNullOrEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectBinding = DataBindingUtil.setContentView(this, R.layout.activity_instrument_connect);
        connectViewModel = new InstrumentConnectViewModel(this);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        SeverConfig.windowsIsZFYShow = false;
        FloatingViewService.closefloat();
        connectBinding.tvDevice.setText("设备：" + (deviceName == null ? "" : deviceName)
                + (StringUtil.isNullOrEmpty(deviceId) ? "" : " (" + deviceId + ")"));
        connectBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });
        connectBinding.btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmStop();
            }
        });
        if (StringUtil.isNullOrEmpty(evidencePackageUuid)) {
            startRecord();
        } else {
            // A recording that is already running: only the clock and the stop are needed.
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            showRecording();
        }
    }

    private void startRecord() {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("正在连接执法仪");
        connectBinding.tvState.setText("连接中");
        connectViewModel.startzfy(new StartZFYRequest(userId, userCameraId, forensicId,
                UUID.randomUUID().toString(), deviceSource));
    }

    /**
     * 开始录像成功：保存进行中的录像，以便回到首页时恢复。
     */
    public void startzfysuccess(StartZFYResponse response) {
        loadProgressDialog.dismiss();
        evidencePackageUuid = response.getEvidencePackageUuid();
        forensicCameraId = response.getForensicCameraId();
        filePath = response.getFilePath();
        startTime = System.currentTimeMillis();
        ZFYISRecordingbean recordingbean = new ZFYISRecordingbean();
        recordingbean.setUserId(String.valueOf(userId));
        recordingbean.setUserCameraId(userCameraId);
        recordingbean.setForensicId(forensicId);
        recordingbean.setForensicCameraId(forensicCameraId);
        recordingbean.setEvidencePackageUuid(evidencePackageUuid);
        recordingbean.setFilePath(filePath);
        try {
            BaseApplication.dbManager.saveOrUpdate(recordingbean);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (!StringUtil.isNullOrEmpty(response.getRtsp())) {
            connectBinding.videoView.setVideoURI(Uri.parse(response.getRtsp()));
            connectBinding.videoView.start();
        }
        showRecording();
    }

    private void showRecording() {
        recording = true;
        connectBinding.tvState.setText("录制中");
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void confirmStop() {
        if (!recording) {
            finish();
            return;
        }
        final SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("结束录制");
        selfDialog.setMessage("确定结束执法仪录像并保存证据吗？");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                stopRecord();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    private void stopRecord() {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("正在保存证据");
        String evidenceName = StringUtil.isNullOrEmpty(evname)
                ? "执法仪录像" + DateUtils.stampToDate(String.valueOf(startTime)) : evname;
        StopZFYRequest request = new StopZFYRequest(detailAddress == null ? "" : detailAddress, evidencePackageUuid,
                "trust", "102010", evidenceName, forensicCameraId, forensicId, latitude, longitude,
                obtainWay == null ? "" : obtainWay, purpose == null ? "" : purpose, status,
                StringUtil.isNullOrEmpty(type) ? "ZFY" : type, userCameraId, userId, deviceSource);
        connectViewModel.stopzfy(request);
    }

    /**
     * 结束录像成功：清除进行中的录像，进入存证详情。
     */
    public void stopzfysuccess(StopZFYReponse reponse) {
        loadProgressDialog.dismiss();
        recording = false;
        handler.removeCallbacks(tick);
        connectBinding.videoView.stopPlayback();
        try {
            BaseApplication.dbManager.delete(ZFYISRecordingbean.class, WhereBuilder.b("userId", "=", String.valueOf(userId)));
        } catch (DbException e) {
            e.printStackTrace();
        }
        UIUtils.showToast(this, "证据已保存");
        Intent intent = new Intent(this, EvidenceParticularsActivity.class);
        intent.putExtra("modelName", modelName);
        intent.putExtra("customerModelId", StringUtil.isNullOrEmpty(customerModelId) ? "0" : customerModelId);
        intent.putExtra("forensicId", String.valueOf(forensicId));
        intent.putExtra("no", no);
        intent.putExtra("name", name);
        intent.putExtra("clerkUserName", StringUtil.isNullOrEmpty(clerkUserName) ? SeverConfig.REL_NAME : clerkUserName);
        intent.putExtra("address", address);
        intent.putExtra("uid", String.valueOf(userId));
        startActivity(intent);
        finish();
    }

    /**
     * Leaving while recording keeps the recording on the server and, with the overlay permission,
     * shows the floating icon that reopens this screen.
     */
    private void leave() {
        if (recording && SettingsCompat.canDrawOverlays(this)) {
            Intent service = new Intent(this, FloatingViewService.class);
            service.putExtra("status", status);
            service.putExtra("deviceId", deviceId);
            service.putExtra("longitude", longitude);
            service.putExtra("latitude", latitude);
            service.putExtra("detailAddress", detailAddress);
            service.putExtra("evidencePackageUuid", evidencePackageUuid);
            service.putExtra("forensicId", String.valueOf(forensicId));
            service.putExtra("userCameraId", String.valueOf(userCameraId));
            service.putExtra("userId", String.valueOf(userId));
            service.putExtra("evname", evname);
            service.putExtra("obtainWay", obtainWay);
            service.putExtra("purpose", purpose);
            service.putExtra("type", type);
            service.putExtra("deviceName", deviceName);
            service.putExtra("forensicCameraId", String.valueOf(forensicCameraId));
            service.putExtra("modelName", modelName);
            service.putExtra("no", no);
            service.putExtra("address", address);
            service.putExtra("deviceSource", deviceSource);
            service.putExtra("name", name);
            service.putExtra("clerkUserName", clerkUserName);
            service.putExtra("customerModelId", StringUtil.isNullOrEmpty(customerModelId) ? "0" : customerModelId);
            service.putExtra("startTimeForServices", startTime);
            SeverConfig.windowsIsZFYShow = true;
            startService(service);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            leave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
