/*
 * Plays an audio file whose location comes from the launching intent under the key path. It offers
 * play and pause, five-second skips back and forward, and a draggable SeekBar. onCreate builds the
 * views and then prepares the MediaPlayer, whose duration sets both the total-time label and the
 * bar's maximum, so bar progress is in milliseconds. The first play press starts a Timer that
 * polls the position every 10 ms and posts it through the Handler. onDestroy cancels the timer and
 * releases the player.
 */
package com.brinenor.aenterprise.ui.evidencedetail;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class PlayMusicActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back,startResoure, replay, forward;
    private TextView tvcount, tvsec;
    private int timecount;
    private ImageView imgview;
    private MediaPlayer mediaPlayer;
    private SeekBar seekBar;
    private boolean isChanging = false;// 互斥变量，防止定时器与SeekBar拖动时进度冲突
    /**
     * 1 means playback has not started or has just completed, so the next press must start a fresh
     * timer; any other value means the button only toggles pause and resume.
     */
    private int flag = 1;
    private AnimationDrawable animationDrawable;
    private TimerTask mTimerTask;
    private String path;
    private AudioManager audioManager;
    private Timer mTimer;
    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playmusic);
        // initViews must run first: it sets path and the view fields that initData reads.
        initViews();
        initData();
    }

    public void initViews() {
        back=(ImageView)findViewById(R.id.back);
        back.setOnClickListener(this);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new MySeekbar());// 注册监听器
        startResoure = (ImageView) findViewById(R.id.startResoure);
        replay = (ImageView) findViewById(R.id.replay);
        forward = (ImageView) findViewById(R.id.forward);
        tvcount = (TextView) findViewById(R.id.tvcount);
        tvsec = (TextView) findViewById(R.id.tvsec);
        imgview = (ImageView) findViewById(R.id.imgview);
        imgview.setImageResource(R.drawable.install_animation);
        audioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(true);
        animationDrawable = (AnimationDrawable) imgview.getDrawable();
        animationDrawable.stop();
        try {
            // If the intent carries no extras, the exception is caught here and path stays null.
            path= getIntent().getExtras().getString("path");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initData() {

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    startResoure.setImageDrawable(getResources().getDrawable(R.mipmap.control1_play));
                    animationDrawable.stop();
                    // Resetting flag makes the next press take the start branch again, which
                    // cancels and replaces the old timer; starting a completed MediaPlayer plays
                    // again from the beginning.
                    flag = 1;
                }

            });
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            timecount = mediaPlayer.getDuration();
            tvcount.setText(getDate(timecount + ""));
            // The max equals the duration in ms, so any bar progress can be passed straight to
            // seekTo.
            seekBar.setMax(mediaPlayer.getDuration());
        } catch (IOException e1) {
            e1.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            finish();
            return;
        }
        startResoure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The first press creates the timer and starts playback; later presses only pause
                // or resume, so only one timer runs at a time.
                if (flag == 1) {
                    startResoure.setImageDrawable(getResources().getDrawable(R.mipmap.control_pause));
                    // Setting the resource again and re-reading the drawable gives a fresh
                    // AnimationDrawable to start.
                    imgview.setImageResource(R.drawable.install_animation);
                    animationDrawable = (AnimationDrawable) imgview.getDrawable();
                    animationDrawable.start();
                    flag++;
                    timecount = mediaPlayer.getDuration();
                    tvcount.setText(getDate(timecount + ""));
                    seekBar.setMax(mediaPlayer.getDuration());
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    mTimer = new Timer();
                    mTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // While the user drags, no tick overwrites the thumb position being
                            // set.
                            if (isChanging == true) {
                                return;
                            }
                            // The time text goes through the Handler because this task runs on the
                            // Timer's own thread, not the UI thread.
                            Message msg = handler.obtainMessage();
                            msg.what = 1;
                            msg.obj = getDate(mediaPlayer.getCurrentPosition() + "");
                            msg.arg1 = mediaPlayer.getCurrentPosition();
                            handler.sendMessage(msg);
                            seekBar.setProgress(mediaPlayer.getCurrentPosition());
                        }
                    };
                    // There is no initial delay and the period is 10 ms, so the label and bar
                    // update about 100 times a second.
                    mTimer.schedule(mTimerTask, 0, 10);
                    mediaPlayer.start();
                } else {
                    // Later presses toggle by the player's current state rather than by flag.
                    if (mediaPlayer.isPlaying()) {
                        startResoure.setImageDrawable(getResources().getDrawable(R.mipmap.control1_play));
                        mediaPlayer.pause();
                        animationDrawable.stop();
                    } else {
                        startResoure.setImageDrawable(getResources().getDrawable(R.mipmap.control_pause));
                        mediaPlayer.start();
                        animationDrawable.start();
                    }

                }
            }
        });
        replay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    int target = 0;
                    // The target is clamped to zero near the start: at 3200 ms the target is 0,
                    // and at 12000 ms it is 7000.
                    if (currentPosition > 5000)
                        target = currentPosition - 5000;
                    Toast.makeText(PlayMusicActivity.this, "后退5秒", Toast.LENGTH_SHORT).show();
                    mediaPlayer.seekTo(target);
                }
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    Toast.makeText(PlayMusicActivity.this, "前进5秒", Toast.LENGTH_SHORT).show();
                    // Adds 5000 ms to the current position, so 12000 becomes 17000.
                    mediaPlayer.seekTo(currentPosition + 5000);
                }
            }
        });


    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                // Setting isChanging before finishing stops the timer task from posting further
                // updates during shutdown.
                isChanging=true;
                finish();
                break;
        }

    }
    /**
     * Formats a millisecond count as minutes and seconds, with UTC keeping the local offset out of
     * the result. For example, 125000 gives 02:05. Hours are not shown, so 3725000 also gives
     * 02:05.
     */
    private String getDate(String milliseconds) {
        if (milliseconds == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return (format.format(new Date(Long.parseLong(milliseconds))));

    }

    private Handler handler = new Handler() {
        // 覆写这个方法，接收并处理消息。
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1, posted by the timer task, is handled, and msg.obj already holds the
            // formatted time.
            switch (msg.what) {
                // 表示音乐在播放，此操作为主要目的
                case 1:
                    // 显示当前播放进度
                    tvsec.setText(msg.obj + "");
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer before releasing the player.
        isChanging = true;
        // The null check covers a screen closed before play was ever pressed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        stop();
    }

    /**
     * Pauses timer updates while the thumb is held and seeks once on release, rather than on every
     * progress change.
     */
    class MySeekbar implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            isChanging = true;

        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Seeks before clearing isChanging so the next tick reads the new position.
            mediaPlayer.seekTo(bar.getProgress());
            isChanging = false;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event acts; held-key repeats fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) { 			//监控/拦截/屏蔽返回键
            isChanging=true;
            finish();
            // Returning true consumes the event so the default back handling does not run as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
    /**
     * Nulling mediaPlayer afterwards makes repeat calls do nothing and lets the skip buttons' null
     * checks see that the player is released.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
