package com.brinenor.aenterprise.ui.forensics;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import java.io.File;

/**
 * Plays one video named by the "recordurl" extra: a local file still waiting for upload, or the
 * server's file URL of a recorded call (type 108005).
 */
public class RecordVideoViewActivity extends BaseActivity {
    private VideoView videoView;
    private String recordurl;

    @Override
    protected void init() {
        recordurl = getIntent().getStringExtra("recordurl");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video_view);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView = findViewById(R.id.video_view);
        if (StringUtil.isNullOrEmpty(recordurl)) {
            UIUtils.showToast(this, "视频地址不存在");
            return;
        }
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
        // A path on this device is played as a file, anything else as a URL.
        if (new File(recordurl).exists()) {
            videoView.setVideoPath(recordurl);
        } else {
            videoView.setVideoURI(Uri.parse(recordurl));
        }
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                UIUtils.showToast(RecordVideoViewActivity.this, "视频播放失败");
                return true;
            }
        });
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
