package com.brinenor.aenterprise.business;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Looper;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.ui.autoloan.ContractApplyActivity;
import com.brinenor.aenterprise.ui.autoloan.MediaRecorderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class IntentionVideoJobTest {
    /** The borrower reads his filled-in statement while the front camera records; sealed, uploaded, registered, heard. */
    @Test
    public void theBorrowerStatesHisIntentionOnVideo() throws Exception {
        Biz biz = new Biz("CDHT");
        biz.contractWithBorrower("HT-2024-101", "钱借款");
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo()); // the phone's back camera and its front one
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 720, 480, 3, 96000, 44100, 1));

        biz.host.clickText("主观意愿");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof MediaRecorderActivity);
        assertTrue(biz.host.texts().toString(), biz.host.texts().stream().anyMatch(t -> t.startsWith("我是钱借款，")));
        biz.host.click("button_capture");
        biz.host.click("button_capture");
        assertEquals("暂未录制视频!", biz.host.toast()); // too short to stop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the front camera's recording lands in the file the recorder was given
        Field recorder = MediaRecorderActivity.class.getDeclaredField("mMediaRecorder");
        recorder.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream(shadowOf((MediaRecorder) recorder.get(biz.host.top())).getOutputPath())) {
            out.write("ftypisom intention video".getBytes("UTF-8"));
        }
        biz.host.click("button_capture");
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("是否立即上传证据!"));
        biz.host.clickText("立即上传");
        assertTrue(String.join("\n", biz.server.log()),
                biz.server.log().stream().anyMatch(l -> l.contains("ZGYY evidence") && l.endsWith("registered")));
        assertEquals("语音识别成功", biz.host.toast());
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof ContractApplyActivity);
    }
}
