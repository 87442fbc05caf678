package com.brinenor.aenterprise.listener;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.util.Log;

import com.brinenor.aenterprise.util.RecordUtil;

public class DHLYService extends Service {
    private final String TAG = "DHLYService";
    private RecordUtil recordUtil;
    public DHLYService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG,"onCreate...");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new RecordUtil is created on every start command, replacing any earlier one without
        // stopping it.
        recordUtil = new RecordUtil();
        recordUtil.saveRecordFile();

        // Exclusive transient focus on the voice call stream asks other apps to stay silent while
        // recording runs.
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(mAudioFocusChange,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
        // These are delivery flags passed in place of the received flags; the return value is
        // whatever Service's default gives.
        return super.onStartCommand(intent, Service.START_FLAG_REDELIVERY | Service.START_FLAG_RETRY, startId);
    }

    /**
     * Does nothing until onStartCommand has created recordUtil; stopSelf only requests the stop,
     * so stopMedia still runs afterwards.
     */
    public void stopDHLY(){
        if (recordUtil != null){
            stopSelf();
            recordUtil.stopMedia();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG,"onDestroy...");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN: // 获得AudioFocus
                    Log.e(TAG,"AUDIOFOCUS_GAIN");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS: // 失去AudioFocus
                    Log.e(TAG,"AUDIOFOCUS_LOSS");
                    // Focus is released only on permanent loss; transient losses are only logged
                    // and recording continues.
                    mAudioManager.abandonAudioFocus(mAudioFocusChange);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.e(TAG,"AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.e(TAG,"AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
                default:
                    break;
            }
        }
    };
}
