package com.brinenor.aenterprise.util;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the microphone to an AAC file in the call-recording folder (…/DHLY, as DHLYUtils uses)
 * until stopMedia.
 */
public class RecordUtil {

    private MediaRecorder mediaRecorder;
    private String fileName;

    /** Starts recording; the file is named after the current time, e.g. DHLY/20240102_153000.mp3. */
    public void saveRecordFile() {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DHLY");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            fileName = dir.getPath() + "/" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".mp3";
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(fileName);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Stops and releases the recorder; a second call does nothing. */
    public void stopMedia() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
