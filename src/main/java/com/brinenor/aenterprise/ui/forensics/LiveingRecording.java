package com.brinenor.aenterprise.ui.forensics;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.CheckPermissionsActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.databinding.ActivityLiverecordingBinding;
import com.brinenor.aenterprise.ui.model.DeleteForinceModel;
import com.brinenor.aenterprise.ui.model.SaveForinceModel;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.MatterInfoUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.SelfDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Audio evidence ("录音取证"). The microphone records one AAC file into FILE_DOWNLOAD. While it
 * records, a cache row (isNeedUp "2") keeps the file known to the app, so an interrupted
 * recording can still be sealed later. When recording stops, the cache row is dropped and the
 * evidence JSON goes back to the caller with result code 10011 and extra "matterjson", as
 * CameraOptimizeActivity does for photos.
 * Extras: eType (evidence name), forensicId (int), ishome (started from the home tiles),
 * starttimestring (the caller's start time, used until the recording really starts).
 */
public class LiveingRecording extends CheckPermissionsActivity {
    private ActivityLiverecordingBinding binding;
    private String eType;
    private int forensicId;
    private boolean isHome;
    private String startTime;
    private long startSysTime;
    private String audioPath;
    private boolean isRecording = false;
    private MediaRecorder mediaRecorder;
    private MatterInfoUtil matterInfoUtil;
    private SaveForinceModel saveForinceModel;
    private List<EvidenceTimebean> cacheList = new ArrayList<>();
    private final Handler timeHandler = new Handler();

    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                long seconds = (System.currentTimeMillis() - startSysTime) / 1000;
                binding.tvTime.setText(String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_liverecording);
        if (eType != null) {
            binding.titleId.setText(eType);
        }
        binding.btnFinish.setVisibility(View.GONE);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitRecording();
            }
        });
        binding.btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRecording) {
                    stopRecord();
                } else {
                    startRecord();
                }
            }
        });
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecord();
            }
        });
    }

    private void startRecord() {
        audioPath = SeverConfig.FILE_DOWNLOAD + "LY" + DateUtils.stampCameraToDate(String.valueOf(System.currentTimeMillis())) + ".m4a";
        try {
            // The file is created first so it exists even before the recorder writes to it.
            new File(audioPath).createNewFile();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            new File(audioPath).delete();
            UIUtils.showToast(this, "录音启动失败，请检查麦克风权限");
            return;
        }
        // The cache row's create time is the evidence start time.
        EvidenceTimebean cacheBean = matterInfoUtil.initSave(audioPath, forensicId, eType);
        cacheList.clear();
        cacheList.add(cacheBean);
        startTime = cacheBean.getCreateTime();
        startSysTime = System.currentTimeMillis();
        isRecording = true;
        binding.btnRecord.setText(R.string.h_stop_record);
        binding.tvState.setText(R.string.h_recording);
        binding.btnFinish.setVisibility(View.VISIBLE);
        timeHandler.post(timeRunnable);
    }

    private void stopRecord() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        timeHandler.removeCallbacks(timeRunnable);
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // A stop right after start leaves no valid audio.
            e.printStackTrace();
            releaseRecorder();
            MatterInfoUtil.deleteExit(cacheList);
            new File(audioPath).delete();
            resetUi();
            UIUtils.showToast(this, "录音时间过短，请重新录制");
            return;
        }
        releaseRecorder();
        audioRecorded(new File(audioPath));
    }

    /**
     * The device's result: the recorded file. From here on nothing depends on the microphone.
     */
    public void audioRecorded(File file) {
        if (file == null || !file.exists()) {
            resetUi();
            UIUtils.showToast(this, "录音文件不存在，请重新录制");
            return;
        }
        binding.tvState.setText(R.string.h_record_done);
        // callMatterJsonInfo removes the cache row and builds the evidence with the audio as the
        // "other" file.
        String matterjson = matterInfoUtil.callMatterJsonInfo(cacheList, startTime, file.getAbsolutePath(), "", "");
        saveForinceModel.callMatterInfoJsonStr(matterjson);
    }

    private void resetUi() {
        binding.btnRecord.setText(R.string.h_start_record);
        binding.tvState.setText(R.string.h_audio_ready);
        binding.btnFinish.setVisibility(View.GONE);
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitRecording();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaving while recording asks first and then drops the recording and its cache row. Started
     * from home, the matter created for this capture is deleted too.
     */
    private void exitRecording() {
        if (isRecording) {
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("提示");
            selfDialog.setMessage("是否确认返回，返回证据将丢失?");
            selfDialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    dropRecording();
                    leave();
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
            leave();
        }
    }

    private void dropRecording() {
        isRecording = false;
        timeHandler.removeCallbacks(timeRunnable);
        try {
            if (mediaRecorder != null) {
                mediaRecorder.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        releaseRecorder();
        MatterInfoUtil.deleteExit(cacheList);
        if (audioPath != null) {
            new File(audioPath).delete();
        }
    }

    private void leave() {
        if (isHome) {
            new DeleteForinceModel(this).deleteForince(forensicId);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeHandler.removeCallbacks(timeRunnable);
        if (isRecording) {
            // Closed without a result: the cache row stays so the recording can be sealed later.
            isRecording = false;
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            releaseRecorder();
        }
    }
}
