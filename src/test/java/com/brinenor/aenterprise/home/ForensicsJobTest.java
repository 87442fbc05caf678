package com.brinenor.aenterprise.home;

import android.app.Activity;
import android.widget.ListView;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.forensics.ApplyForMobileActivity;
import com.brinenor.aenterprise.ui.forensics.InstrumentConnectActivity;
import com.brinenor.aenterprise.ui.forensics.InstrumentManagerActivity;
import com.brinenor.aenterprise.ui.forensics.YDH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSettings;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Body camera and call recording, from the home screen of a paid account. */
@RunWith(AppTestRunner.class)
public class ForensicsJobTest {
    @Test
    public void bodyCameraIsManagedRecordsAndResumesFromTheHomeTile() {
        StubServer server = StubServer.start();
        Host host = new Host();
        HomeSteps.login(host, server);
        HomeSteps.openService(host, server);
        ShadowSettings.setCanDrawOverlays(true);
        // no camera yet: the tile sends the user to the camera list
        HomeSteps.tapTile(host, "执法仪取证");
        assertTrue(host.top() instanceof InstrumentManagerActivity);
        addCamera(host, "ZFY-001", "一号机");
        addCamera(host, "ZFY-002", "二号机");
        addCamera(host, "ZFY-002", "重复");
        assertEquals("该执法仪已添加", host.toast());
        row(host, 1, R.id.imgdefault);
        row(host, 0, R.id.tvdelete);
        host.clickText("删除");
        assertEquals("删除成功", host.toast());
        assertEquals(1, ((ListView) host.view("lv_instrument")).getAdapter().getCount());
        host.back();
        // the default camera records for a new matter; leaving keeps it recording
        HomeSteps.tapTile(host, "执法仪取证");
        assertTrue(host.top() instanceof InstrumentConnectActivity);
        assertTrue(host.texts().contains("录制中"));
        Activity recording = host.top();
        recording.finish();
        host.settle();
        // the tile resumes the running recording, and stopping files it into the matter
        HomeSteps.tapTile(host, "执法仪取证");
        assertTrue(host.top() instanceof InstrumentConnectActivity && host.top() != recording);
        host.click("btn_stop");
        host.clickText("确定");
        assertTrue(host.top() instanceof EvidenceParticularsActivity);
        assertTrue(server.log().stream().anyMatch(l -> l.contains("ZFY-002 stopped")));
    }

    private static void addCamera(Host host, String id, String name) {
        host.click("tv_add");
        host.type("ed_device_id", id);
        host.type("ed_device_name", name);
        host.click("button1");
    }

    private static void row(Host host, int position, int id) {
        ListView list = (ListView) host.view("lv_instrument");
        list.getAdapter().getView(position, null, list).findViewById(id).performClick();
        host.settle();
    }

    @Test
    public void callRecordingNeedsAnAppliedNumberAndTheOpenedService() {
        StubServer server = StubServer.start();
        Host host = new Host();
        HomeSteps.login(host, server);
        HomeSteps.openService(host, server);
        HomeSteps.tapTile(host, "通话录音");
        assertTrue(host.top() instanceof ApplyForMobileActivity);
        host.click("applybtn");
        assertEquals("通话录音服务未开通，请先开通", host.toast());
        host.back();
        HomeSteps.openService(host, server, "btndhly");
        HomeSteps.tapTile(host, "通话录音");
        host.click("applybtn");
        assertTrue(host.top() instanceof YDH5Activity);
        host.back();
        HomeSteps.tapTile(host, "通话录音");
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(server.log().stream().anyMatch(l -> l.contains("got AX number")));
    }
}
