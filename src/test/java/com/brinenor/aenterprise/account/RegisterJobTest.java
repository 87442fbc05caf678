package com.brinenor.aenterprise.account;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.enotary.BusinessLicenseCertificationActivity;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.ui.regist.RegistActivity;
import com.brinenor.aenterprise.ui.regist.RegisterStatementActivity;
import com.brinenor.aenterprise.ui.regist.SelectNotaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class RegisterJobTest {
    private final StubServer server = StubServer.start();

    private static void fill(Host host, String user, String phone, String password) {
        host.type("edenzhanghao", user);
        host.type("enphone", phone);
        host.type("enedituserpassword", password);
        host.type("eneditreviewpassword", password);
    }

    /** Moves the focus from this field to the phone field, as the user's next tap would. */
    private static void leave(Host host, String idName) {
        host.view(idName).requestFocus();
        host.view("enphone").requestFocus();
        host.settle();
    }

    @Test
    public void aNewEnterpriseAccountLogsInAndIsAskedForItsVerification() {
        String user = Users.name("reg");
        String phone = Users.phone();
        Host host = new Host();
        host.launch();
        assertTrue(host.click("btn_regist") instanceof RegistActivity);
        fill(host, user, phone, "Abcd1234");
        host.click("ensendmsg");
        host.type("enedtv_verify_code", server.lastSmsCode(phone));
        host.click("check_btn");
        host.click("ensure");
        assertTrue(host.texts().contains("注册成功！"));
        assertTrue(host.click("no") instanceof LoginActivity);

        Users.login(host, user, "Abcd1234");
        assertTrue(host.texts().contains("您的账号未完成主体认证"));
        assertTrue(host.click("yes") instanceof BusinessLicenseCertificationActivity);
    }

    @Test
    public void theFormsRulesAndTheServersRefusals() {
        Host host = new Host();
        host.launch();
        host.click("btn_regist");
        assertTrue(host.click("entvmessage") instanceof RegisterStatementActivity);
        host.back();

        String phone = Users.phone();
        fill(host, Users.name("reg"), phone, "Abcd1234");
        host.type("enedtv_verify_code", "000000");
        host.click("ensure");
        assertEquals("请同意服务协议！", host.toast());
        host.click("check_btn");
        host.type("eneditreviewpassword", "Abcd12345");
        host.click("ensure");
        assertEquals("两次密码输入不一致", host.toast());
        host.type("eneditreviewpassword", "Abcd1234");
        host.click("ensendmsg");
        host.type("enedtv_verify_code", "x" + server.lastSmsCode(phone));
        host.click("ensure");
        assertEquals("验证码错误", host.toast());

        // a phone that already has an account is sent to log in
        String taken = Users.phone();
        server.addAccount("STUBGZA", Users.name("taken"), "Abcd1234", taken, 2);
        host.type("enphone", taken);
        host.click("ensendmsg");
        assertTrue(host.texts().contains("该手机号已注册，请直接登录"));
        assertTrue(host.click("yes") instanceof LoginActivity);
    }

    @Test
    public void theOfficeCanBeChosenOrScanned() {
        Host host = new Host();
        host.launch();
        host.click("btn_regist");
        assertTrue(host.click("tvennotary") instanceof SelectNotaryActivity);
        assertTrue(host.clickText("测试公证处乙") instanceof RegistActivity);
        assertTrue(host.texts().contains("测试公证处乙"));
        // the account name is checked when the field is left; the name registered is the one shown at the end
        String taken = Users.name("taken");
        server.addAccount("STUBGZB", taken, "Abcd1234", Users.phone(), 2);
        host.type("edenzhanghao", taken);
        leave(host, "edenzhanghao");
        assertTrue(host.view("enaccountexit").isShown());
        String user = Users.name("regb");
        String phone = Users.phone();
        fill(host, user, phone, "Abcd1234");
        host.click("ensendmsg");
        host.type("enedtv_verify_code", server.lastSmsCode(phone));
        host.click("check_btn");
        host.click("ensure");
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("office STUBGZB: registered " + user + " ")));

        // the office's QR code opens registration at that office
        host = new Host();
        host.launch();
        host.pick(Users.picture("notary-qr.png"));
        host.click("tv_scan");
        assertTrue(host.click("btn_pick") instanceof RegistActivity);
        assertTrue(host.texts().contains("测试公证处乙"));
    }
}
