package com.brinenor.aenterprise.evidence;

import android.content.Intent;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.ui.DeleteUploadedActivity;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.expandablelist.ExpireAboutActivity;
import com.brinenor.aenterprise.ui.forensics.CameraOptimizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Deleting evidence, matters and local files; the evidence tab, the expiring list and the recycle bin. */
@RunWith(AppTestRunner.class)
public class EvidenceListJobTest {

    /** Opens a matter with a sealed capture and uploads it (the cost check passes for a paid account). */
    private static MattersEvidence uploaded(Host host, StubServer server) throws Exception {
        EvidenceJobTest.openMatter(host, EvidenceJobTest.photo(3000));
        host.click("btn");
        host.click("yes");
        MattersEvidence row = EvidenceJobTest.row();
        assertEquals("0", row.getIsNeedUp());
        return row;
    }

    @Test
    public void evidenceAMatterAndLocalFilesAreDeleted() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        EvidenceJobTest.login(server, host, "100");
        MattersEvidence kept = uploaded(host, server);
        int matter = EvidenceJobTest.forensicId;
        // a second capture on the same matter, still local: the row's swipe menu deletes it
        host.back();
        host.start(EvidenceJobTest.detail(host, EvidenceJobTest.photo(2000)));
        MattersEvidence local = BaseApplication.dbManager.selector(MattersEvidence.class)
                .where("forensicId", "=", matter).and("isNeedUp", "=", "1").findFirst();
        assertTrue(local != null);
        host.swipeMenu("recyleview", indexOf(host, local.getCrttime()));
        host.click("yes");
        assertNull(BaseApplication.dbManager.selector(MattersEvidence.class)
                .where("crttime", "=", local.getCrttime()).findFirst());
        // the uploaded row, now the only one, is not deleted from this screen
        host.swipeMenu("recyleview", 0);
        host.click("yes");
        assertEquals("文件已上传", host.toast());
        host.back();

        // clearing local copies of uploaded files (the screen the camera sends to when storage runs low)
        host.start(new Intent(host.app(), DeleteUploadedActivity.class));
        host.click("btn_delete");
        assertEquals("请选择要删除的文件!", host.toast());
        host.click("tv_select_all");
        host.click("btn_select_all");
        // leaving the selection and coming back, 全选 selects every row again
        host.click("tv_select_all");
        host.click("tv_select_all");
        host.click("btn_select_all");
        host.click("btn_delete");
        host.click("yes");
        assertFalse(new File(kept.getLocalFile()).exists());
        assertNull(BaseApplication.dbManager.selector(MattersEvidence.class)
                .where("crttime", "=", kept.getCrttime()).findFirst());
        host.back();

        // leaving the camera opened from home for this matter deletes the matter: its evidence goes to the recycle bin
        Intent camera = new Intent(host.app(), CameraOptimizeActivity.class);
        camera.putExtra("eType", "拍照取证");
        camera.putExtra("forensicId", matter);
        camera.putExtra("ishome", true);
        host.start(camera);
        host.click("image_camera_back");
        assertTrue(server.log().toString().contains("matter " + matter + " deleted by uid"));
        host.start(new Intent(host.app(), ExpireAboutActivity.class).putExtra("expireAbout", false));
        assertTrue(host.texts().contains("回收站"));
        assertTrue(host.texts().contains("线下保全取证"));
    }

    /** The row of the detail list that shows the capture made at this time. */
    private static int indexOf(Host host, String crttime) throws Exception {
        java.lang.reflect.Field f = EvidenceParticularsActivity.class.getDeclaredField("mattersAllData");
        f.setAccessible(true);
        java.util.List<?> rows = (java.util.List<?>) f.get(host.top());
        for (int i = 0; i < rows.size(); i++) {
            if (crttime.equals(((MattersEvidence) rows.get(i)).getCrttime())) {
                return i;
            }
        }
        throw new AssertionError("no row " + crttime);
    }

    @Test
    public void theEvidenceTabListsMattersByStageTheExpiringListAndOpensADetail() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        EvidenceJobTest.login(server, host, "100");
        uploaded(host, server);
        host.back();
        host.launch();
        host.click("btn_login");
        host.clickText("存证");
        // the tabs' pages each load the list: the matter still shows once on each
        assertEquals(host.texts().toString(), 4, host.texts().stream().filter("线下保全取证"::equals).count());
        host.clickText("待公证");
        assertFalse(host.texts().contains("线下保全取证"));
        host.clickText("未取证");
        assertTrue(host.texts().contains("线下保全取证"));
        // a tap on the folder shows the matter's evidence, a tap on the row opens the matter
        host.click("rel_imag");
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("有效期:")));
        host.clickText("线下保全取证");
        assertTrue(host.top() instanceof EvidenceParticularsActivity);
        host.back();
        // stored for 30 days: expiring only within the account's 7 days' notice
        host.click("tv_delete");
        assertTrue(host.texts().contains("即将过期"));
        assertFalse(host.texts().contains("线下保全取证"));
        host.back();
        server.setClockOffset(25L * 24 * 3600 * 1000);
        try {
            host.click("tv_delete");
            assertTrue(host.texts().contains("线下保全取证"));
            host.clickText("线下保全取证");
            assertTrue(host.top() instanceof EvidenceParticularsActivity);
        } finally {
            server.setClockOffset(0);
        }
    }
}
