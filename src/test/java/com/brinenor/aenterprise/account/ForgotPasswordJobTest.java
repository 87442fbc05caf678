package com.brinenor.aenterprise.account;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.forget.ForgetPasswordActivity;
import com.brinenor.aenterprise.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class ForgotPasswordJobTest {
    private final StubServer server = StubServer.start();

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() {
        String user = Users.name("forgot");
        String phone = Users.phone();
        server.addAccount("STUBGZA", user, "Abcd1234", phone, 2);
        Host host = new Host();
        host.launch();
        assertTrue(host.click("btn_forgetpsd") instanceof ForgetPasswordActivity);
        host.type("id_number", user);
        host.click("btn_yanzhengma");
        assertEquals("验证码已发送至尾号 " + phone.substring(7) + " 的手机", host.toast());
        host.type("registe_number", server.lastSmsCode(phone));
        host.type("password", "Newpass99");
        assertTrue(host.click("sure") instanceof LoginActivity);
        assertEquals("修改成功", host.toast());

        assertTrue(Users.login(host, user, "Abcd1234") instanceof LoginActivity);
        assertEquals("用户名或密码错误", host.toast());
        assertTrue(Users.login(host, user, "Newpass99") instanceof MainActivity);
    }

    @Test
    public void refusals() {
        String user = Users.name("forgot");
        String phone = Users.phone();
        server.addAccount("STUBGZA", user, "Abcd1234", phone, 2);
        Host host = new Host();
        host.launch();
        host.click("btn_forgetpsd");
        host.type("id_number", Users.name("nobody"));
        host.click("btn_yanzhengma");
        assertEquals("账号不存在", host.toast());

        host.type("id_number", user);
        host.click("btn_yanzhengma");
        host.type("registe_number", "x" + server.lastSmsCode(phone));
        host.type("password", "abcdefgh");
        host.click("sure");
        assertTrue(host.toast().startsWith("密码格式有误"));
        host.type("password", "Newpass99");
        assertTrue(host.click("sure") instanceof ForgetPasswordActivity);
        assertEquals("验证码错误", host.toast());
    }
}
