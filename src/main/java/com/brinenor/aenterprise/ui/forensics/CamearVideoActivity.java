package com.brinenor.aenterprise.ui.forensics;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.CheckPermissionsActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.databinding.ActivityCameraBinding;
import com.brinenor.aenterprise.ui.model.DeleteForinceModel;
import com.brinenor.aenterprise.ui.model.SaveForinceModel;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.MatterInfoUtil;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.SelfDialog;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;

/**
 * Video evidence ("录像取证"). The CameraView records one video into FILE_DOWNLOAD; when the device
 * hands the file back, it is packed into evidence JSON and returned to the caller with result
 * code 10011 and extra "matterjson", as CameraOptimizeActivity does for photos.
 * Extras: eType (evidence name), forensicId (int), ishome (started from the home tiles),
 * starttimestring (the caller's start time, used until the recording really starts).
 */
public class CamearVideoActivity extends CheckPermissionsActivity {
    private ActivityCameraBinding binding;
    private String eType;
    private int forensicId;
    private boolean isHome;
    private String startTime;
    private long startSysTime;
    private String videoPath;
    private boolean isRecording = false;
    private boolean hasVideo = false;
    private MatterInfoUtil matterInfoUtil;
    private SaveForinceModel saveForinceModel;
    private final Handler timeHandler = new Handler();

    /**
     * Shows the elapsed recording time once a second while recording.
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                long seconds = (System.currentTimeMillis() - startSysTime) / 1000;
                binding.tvTime.setText(formatSeconds(seconds));
                timeHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void init() {
        eType = getIntent().getStringExtra("eType");
        forensicId = getIntent().getIntExtra("forensicId", 0);
        isHome = getIntent().getBooleanExtra("ishome", false);
        startTime = getIntent().getStringExtra("starttimestring");
        if (StringUtil.isNullOrEmpty(startTime)) {
            startTime = MatterInfoUtil.getStartOrEndTime();
        }
        File dir = new File(SeverConfig.FILE_DOWNLOAD);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        matterInfoUtil = new MatterInfoUtil(this, eType, forensicId);
        matterInfoUtil.getlocaltionInfo();
        saveForinceModel = new SaveForinceModel(this, forensicId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        binding.camera.setLifecycleOwner(this);
        binding.camera.setMode(Mode.VIDEO);
        binding.camera.setAudio(Audio.ON);
        binding.camera.addCameraListener(new Listener());
        binding.imageCameraBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitcamera();
            }
        });
        binding.cameraSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The facing cannot change in the middle of a video.
                if (!isRecording) {
                    binding.camera.toggleFacing();
                }
            }
        });
        binding.takeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRecording) {
                    stopRecord();
                } else {
                    startRecord();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            binding.camera.open();
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen ends a running video; the device then reports the file.
        if (isRecording) {
            binding.camera.stopVideo();
        }
        binding.camera.close();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeHandler.removeCallbacks(timeRunnable);
        binding.camera.destroy();
    }

    private void startRecord() {
        if (hasVideo) {
            UIUtils.showToast(this, "视频已录制完成");
            return;
        }
        videoPath = SeverConfig.FILE_DOWNLOAD + "LX" + DateUtils.stampCameraToDate(String.valueOf(System.currentTimeMillis())) + ".mp4";
        // The evidence start time is the moment recording starts, on the server clock.
        startTime = MatterInfoUtil.getStartOrEndTime();
        startSysTime = System.currentTimeMillis();
        isRecording = true;
        binding.takeVideo.setText(R.string.h_stop_record);
        binding.tvState.setText(R.string.h_recording);
        binding.camera.takeVideo(new File(videoPath));
        timeHandler.post(timeRunnable);
    }

    private void stopRecord() {
        binding.takeVideo.setEnabled(false);
        binding.camera.stopVideo();
    }

    /**
     * The device's result: the recorded file. From here on nothing depends on the camera, so a
     * video file given here is sealed the same way whatever produced it.
     */
    public void videoRecorded(File file) {
        isRecording = false;
        timeHandler.removeCallbacks(timeRunnable);
        binding.takeVideo.setEnabled(true);
        binding.takeVideo.setText(R.string.h_start_record);
        if (file == null || !file.exists() || file.length() == 0) {
            binding.tvState.setText("");
            UIUtils.showToast(this, "视频录制失败，请重新录制");
            return;
        }
        hasVideo = true;
        videoPath = file.getAbsolutePath();
        binding.tvState.setText(R.string.h_record_done);
        // The evidence JSON carries the video as videopath and no other file; the caller seals
        // and lists it.
        String matterjson = matterInfoUtil.callMatterJsonInfo(null, startTime, "", videoPath, "");
        saveForinceModel.callMatterInfoJsonStr(matterjson);
    }

    private void recordFailed() {
        isRecording = false;
        timeHandler.removeCallbacks(timeRunnable);
        binding.takeVideo.setEnabled(true);
        binding.takeVideo.setText(R.string.h_start_record);
        binding.tvState.setText("");
        UIUtils.showToast(this, "相机异常，请重试");
    }

    private static String formatSeconds(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    private final class Listener extends CameraListener {
        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            videoRecorded(result.getFile());
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            if (isRecording) {
                recordFailed();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitcamera();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaving while recording asks first; the video is then dropped. Started from home, the matter
     * created for this capture is deleted, as the photo screen does.
     */
    private void exitcamera() {
        if (isRecording) {
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("提示");
            selfDialog.setMessage("是否确认返回，返回证据将丢失?");
            selfDialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    isRecording = false;
                    binding.camera.stopVideo();
                    if (videoPath != null) {
                        new File(videoPath).delete();
                    }
                    deleteForince();
                    finish();
                }
            });
            selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        } else {
            deleteForince();
            finish();
        }
    }

    /**
     * Only a matter created from home for this capture is deleted; nothing of this session is
     * stored before the result goes back.
     */
    private void deleteForince() {
        if (isHome) {
            DeleteForinceModel deleteForince = new DeleteForinceModel(this);
            deleteForince.deleteForince(forensicId);
        }
    }
}
