package com.brinenor.aenterprise.home;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.forensics.CamearVideoActivity;
import com.brinenor.aenterprise.ui.forensics.CameraOptimizeActivity;
import com.brinenor.aenterprise.ui.forensics.LiveingRecording;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tiles, gated by the account's asset state, and the photo / video / audio captures they open. */
@RunWith(AppTestRunner.class)
public class CaptureJobTest {
    @Test
    public void anUnpaidAccountStaysAtTheGateThenAPhotoLandsInTheMatter() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        long uid = HomeSteps.login(host, server);
        HomeSteps.tapTile(host, "拍照取证");
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(server.log().stream().anyMatch(l -> l.endsWith("created by uid " + uid)));
        HomeSteps.openService(host, server);
        HomeSteps.tapTile(host, "拍照取证");
        assertTrue(host.top() instanceof CameraOptimizeActivity);
        host.takePicture(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        host.click("lookPictureIv");
        assertTrue(host.top() instanceof EvidenceParticularsActivity);
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("(1张")));
    }

    @Test
    public void videoAndAudioComeBackIntoTheMatter() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        HomeSteps.login(host, server);
        HomeSteps.openService(host, server);
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), new byte[2048]);
        HomeSteps.tapTile(host, "录像取证");
        ((CamearVideoActivity) host.top()).videoRecorded(video);
        host.settle();
        assertTrue(host.top() instanceof EvidenceParticularsActivity);
        host.back();
        host.settle();
        File audio = File.createTempFile("audio", ".amr");
        Files.write(audio.toPath(), new byte[1024]);
        HomeSteps.tapTile(host, "录音取证");
        host.click("btn_record");
        ((LiveingRecording) host.top()).audioRecorded(audio);
        host.settle();
        assertTrue(host.top() instanceof EvidenceParticularsActivity);
    }
}
