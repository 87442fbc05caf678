package com.brinenor.aenterprise.evidence;

import android.os.Looper;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.upload.UPloadDB;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A file changed on the server fails the check after download; an upload left halfway resumes where it stopped. */
@RunWith(AppTestRunner.class)
public class EvidenceTransferJobTest {

    @Test
    public void aFileChangedOnTheServerIsReportedAsNotMatching() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        EvidenceJobTest.login(server, host, "100");
        EvidenceJobTest.openMatter(host, EvidenceJobTest.photo(3000));
        host.click("btn");
        host.click("yes");
        MattersEvidence row = EvidenceJobTest.row();
        assertEquals("0", row.getIsNeedUp());
        server.tamper("PT", EvidenceJobTest.forensicId);
        assertTrue(new File(row.getLocalFile()).delete());
        host.back();
        host.start(EvidenceJobTest.detail(host, null));
        host.click("btn");
        assertTrue(host.texts().contains("核验不通过，证据可能已被篡改，是否继续下载？"));
        host.click("yes");
        assertEquals("拍照取证摘要比对不通过，证据可能已被篡改！", host.toast());
        assertTrue(server.log().toString().contains("拍照取证摘要比对不通过"));
    }

    @Test
    public void anUploadLeftHalfwayResumesWhereItStopped() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        EvidenceJobTest.login(server, host, "100");
        EvidenceJobTest.openMatter(host, EvidenceJobTest.photo(20 * 1024 * 1024));
        String file = EvidenceJobTest.row().getLocalFile();
        host.click("btn");
        host.view("yes").performClick();
        long deadline = System.currentTimeMillis() + 20000;
        while (slices(file) < 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // leaving the screen halfway pauses the upload (the slice on its way still lands)
        host.top().onBackPressed();
        host.settle();
        int done;
        do {
            done = slices(file);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        } while (slices(file) != done);
        assertTrue("slices " + done, done >= 1 && done < 20);
        assertEquals("1", EvidenceJobTest.row().getIsNeedUp());
        // back on the screen the row's button carries on from the stored slices, with no second cost check; when the
        // stop was not yet reported, the row still counts as uploading and that first tap only stops it
        host.start(EvidenceJobTest.detail(host, null));
        host.click("btn");
        if ("1".equals(EvidenceJobTest.row().getIsNeedUp())) {
            assertEquals(done, slices(file));
            host.click("btn");
        }
        host.show();
        assertFalse(server.log().stream().anyMatch(l -> l.endsWith(" already held")
                && l.contains("/" + EvidenceJobTest.forensicId + "/")));
        assertEquals("0", EvidenceJobTest.row().getIsNeedUp());
        assertTrue(server.log().toString().contains("committed to matter " + EvidenceJobTest.forensicId + " "));
    }

    private static int slices(String file) throws Exception {
        UPloadDB db = BaseApplication.dbManager.selector(UPloadDB.class).where("uploadurl", "=", file).findFirst();
        return db == null ? 0 : db.getSliceCount();
    }
}
