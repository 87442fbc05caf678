package com.brinenor.aenterprise.home;

import android.graphics.Bitmap;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.newlinkface.FaceLiveMainActivity;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.preoperative.PreoperativeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The face-check tile: the matter is made only after the user's face passes users/verifyPersonFace. */
@RunWith(AppTestRunner.class)
public class FaceCheckJobTest {
    @Test
    public void thePassedFaceCheckOpensTheNotice() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        long uid = HomeSteps.login(host, server, true);
        HomeSteps.openService(host, server);
        // leaving the face screen without a picture checks nothing
        HomeSteps.tapTile(host, "术前告知");
        assertTrue(String.valueOf(host.top()), host.top() instanceof FaceLiveMainActivity);
        host.click("back");
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(created(server, uid));
        HomeSteps.tapTile(host, "术前告知");
        host.pick(face());
        host.click("btn_pick");
        host.click("btn_confirm");
        assertTrue(String.valueOf(host.top()), host.top() instanceof PreoperativeDetailActivity);
        assertTrue(created(server, uid));
    }

    /** A company still under review logs in without its person's DID: the face check fails and no matter is made. */
    @Test
    public void aFailedFaceCheckStaysHome() throws Exception {
        StubServer server = StubServer.start();
        SeverConfig.PersionDID = null; // a fresh app process (the JVM keeps an earlier test's login)
        Host host = new Host();
        long uid = HomeSteps.login(host, server, false);
        HomeSteps.openService(host, server);
        HomeSteps.tapTile(host, "术前告知");
        host.pick(face());
        host.click("btn_pick");
        host.click("btn_confirm");
        assertEquals("未找到实名认证信息", host.toast());
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(created(server, uid));
    }

    private static boolean created(StubServer server, long uid) {
        return server.log().stream().anyMatch(l -> l.endsWith("created by uid " + uid));
    }

    private static File face() throws Exception {
        File f = File.createTempFile("face", ".png");
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffc08060);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
