package com.brinenor.aenterprise.testament;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.testament.CheckPatricipantActivity;
import com.brinenor.aenterprise.ui.testament.TestamentCreateActivity;
import com.brinenor.aenterprise.ui.testament.TestamentDetailActivity;
import com.brinenor.aenterprise.ui.testament.TestamentHelpActivity;
import com.brinenor.aenterprise.ui.testament.TestamentListActivity;
import com.brinenor.aenterprise.ui.testament.WillRecordingNoticeActivity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Will recording (遗嘱视频保全) from the home page's online entry. */
@RunWith(AppTestRunner.class)
public class WillJobTest {

    /** Logs a fresh staff account in at STUBGZA (paid when asked) and answers the first-run storage prompt. */
    static String login(StubServer server, Host host, boolean paid) {
        String user = "will" + System.nanoTime() % 100000000;
        server.addAccount("STUBGZA", user, "Abcd1234!", "139" + String.format("%08d", System.nanoTime() % 100000000), 2);
        if (paid) {
            server.markPaid(server.placeOrder("STUBGZA", user, "1", "100"));
        }
        host.launch();
        host.type("phone", user);
        host.type("password", "Abcd1234!");
        host.click("btn_login");
        assertTrue(host.top() instanceof MainActivity);
        if (host.texts().contains("关闭")) {
            host.clickText("关闭");
        }
        return user;
    }

    /** A face picture as the user picks it for the face check. */
    static File face() throws Exception {
        File f = File.createTempFile("face", ".png");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffc08060);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps the first row of the detail's participant list. */
    static void participant(Host host) {
        RecyclerView list = (RecyclerView) host.view("recyleview_participant");
        list.getChildAt(0).findViewById(R.id.releateritem).performClick();
        host.settle();
    }

    @Test
    public void recordAWillForAnotherPerson() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        login(server, host, true);
        String testator = "tes" + System.nanoTime() % 100000000;
        String realName = "王" + System.nanoTime() % 100000;

        host.click("rel_online");
        host.click("tv_for_others");
        assertTrue(host.top() instanceof WillRecordingNoticeActivity);
        host.click("btn_next");
        assertEquals("请先阅读并勾选录制须知", host.toast());
        host.click("check_read");
        host.click("btn_next");
        assertTrue(host.top() instanceof TestamentCreateActivity);
        host.type("tv_username", testator);
        host.type("tv_account", realName);
        host.type("ed_tvphone", "13712345678");
        host.type("ed_tvperson", "房产由长子继承");
        host.click("sure");
        host.show();
        assertTrue(host.top() instanceof TestamentDetailActivity);
        assertTrue(host.texts().contains(realName));

        // the testator, the matter's participant, checks his face
        host.pick(face());
        participant(host);
        host.click("btn_pick");
        host.click("btn_confirm");
        host.show();
        assertEquals("认证成功", host.toast());

        // the user's face check files the will photo, then the will video is recorded
        host.pick(face());
        host.click("rel_add_will_video");
        host.click("btn_pick");
        host.click("btn_confirm");
        host.show();
        host.back();
        host.show();
        assertTrue(host.top() instanceof TestamentDetailActivity);
        assertTrue(host.texts().toString(), host.texts().contains("遗嘱照片"));

        host.click("tv_help");
        assertTrue(host.top() instanceof TestamentHelpActivity);
        host.back();
        participant(host);
        assertTrue(host.top() instanceof CheckPatricipantActivity);
    }

    /** The online entry's for-myself choice: the notice hands back to the home page, which creates the matter. */
    private static void ownWill(Host host) {
        host.click("rel_online");
        host.click("tv_for_yourself");
        host.click("check_read");
        host.click("btn_next");
    }

    @Test
    public void ownWillNeedsAnOpenedAccountAndTheTestatorIsFound() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        String user = login(server, host, false);
        ownWill(host);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("账号未开通，请联系管理员开通。", host.toast());
        server.markPaid(server.placeOrder("STUBGZA", user, "1", "100"));
        ownWill(host);
        assertTrue(host.top() instanceof TestamentDetailActivity);
        assertTrue(host.texts().contains("测试用户"));
        host.back();

        // another person's will: the account lookup fills his name and phone; another name is refused
        String other = "oth" + System.nanoTime() % 100000000;
        server.addAccount("STUBGZA", other, "Abcd1234!", "13600000001", 2);
        host.click("rel_online");
        host.click("tv_for_others");
        host.click("check_read");
        host.click("btn_next");
        host.type("tv_username", other);
        assertEquals("测试用户", ((TextView) host.view("tv_account")).getText().toString());
        assertEquals("13600000001", ((TextView) host.view("ed_tvphone")).getText().toString());
        host.type("tv_account", "李四");
        host.click("sure");
        assertTrue(host.top() instanceof TestamentCreateActivity);
        assertEquals("账号与姓名不符", host.toast());

        // several accounts of that real name: the user picks one from the list
        host.type("tv_account", "测试用户");
        host.click("tv_searchname");
        assertTrue(host.top() instanceof TestamentListActivity);
        host.click("btn_select");
        assertTrue(host.top() instanceof TestamentCreateActivity);
        assertTrue(((TextView) host.view("tv_username")).getText().length() > 0);
        host.click("sure");
        assertTrue(host.top() instanceof TestamentDetailActivity);
        RecyclerView list = (RecyclerView) host.view("recyleview_participant");
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
