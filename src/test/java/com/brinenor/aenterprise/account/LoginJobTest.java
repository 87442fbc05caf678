package com.brinenor.aenterprise.account;

import android.content.Intent;
import android.widget.TextView;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.enotary.ActivationActivity;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.ui.userinformation.ModifyPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class LoginJobTest {
    private final StubServer server = StubServer.start();

    @Test
    public void rightPasswordReachesTheMainScreenAndIsRemembered() {
        String user = Users.name("login");
        server.addAccount("STUBGZA", user, "Abcd1234", Users.phone(), 2);
        Host host = new Host();
        host.launch();
        assertTrue(Users.login(host, user, "Abcd1234") instanceof MainActivity);

        Host again = new Host();
        again.start(new Intent(again.app(), LoginActivity.class));
        assertEquals(user, ((TextView) again.view("phone")).getText().toString());
        assertEquals("Abcd1234", ((TextView) again.view("password")).getText().toString());
    }

    @Test
    public void refusalsStayOnTheLoginScreen() {
        Host host = new Host();
        host.launch();
        host.click("btn_login");
        assertEquals("请输入账号", host.toast());
        host.type("phone", Users.name("nobody"));
        host.click("btn_login");
        assertEquals("请输入密码", host.toast());
        assertTrue(Users.login(host, Users.name("nobody"), "Abcd1234") instanceof LoginActivity);
        assertEquals("账号不存在", host.toast());

        String user = Users.name("login");
        server.addAccount("STUBGZA", user, "Abcd1234", Users.phone(), 2);
        assertTrue(Users.login(host, user, "Wrong1234") instanceof LoginActivity);
        assertEquals("用户名或密码错误", host.toast());
    }

    @Test
    public void theServersAnswerDecidesWhereLoginLeads() {
        // an account at two offices: the user picks the office
        String both = Users.name("both");
        server.addAccount("STUBGZA", both, "Abcd1234", Users.phone(), 1);
        server.addAccount("STUBGZB", both, "Abcd1234", Users.phone(), 1);
        Host host = new Host();
        host.launch();
        Users.login(host, both, "Abcd1234");
        assertTrue(host.texts().contains("测试公证处乙"));
        assertTrue(host.clickText("测试公证处乙") instanceof MainActivity);

        // not yet activated staff: activation
        String staff = Users.name("staff");
        server.addStaff("STUBGZA", staff, "Abcd1234", Users.phone());
        host = new Host();
        host.launch();
        Users.login(host, staff, "Abcd1234");
        assertTrue(host.texts().contains("为了您的账号安全，请立即激活账户"));
        assertTrue(host.click("yes") instanceof ActivationActivity);

        // a password older than three months: change it
        String old = Users.name("old");
        server.addAccount("STUBGZA", old, "Abcd1234", Users.phone(), 2);
        server.expirePassword("STUBGZA", old);
        host = new Host();
        host.launch();
        Users.login(host, old, "Abcd1234");
        assertTrue(host.texts().contains("密码已超过三个月未修改，请修改密码"));
        assertTrue(host.click("yes") instanceof ModifyPasswordActivity);

        // the phone's clock is off: a warning, then the user may go on
        String late = Users.name("late");
        server.addAccount("STUBGZA", late, "Abcd1234", Users.phone(), 2);
        server.setClockOffset(5 * 60 * 1000);
        try {
            host = new Host();
            host.launch();
            Users.login(host, late, "Abcd1234");
            assertTrue(host.top() instanceof LoginActivity);
            assertTrue(host.texts().contains("继续登录"));
            assertTrue(host.click("no") instanceof MainActivity);
        } finally {
            server.setClockOffset(0);
        }
    }
}
