package com.brinenor.aenterprise.account;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.enotary.BusinessLicenseCertificationActivity;
import com.brinenor.aenterprise.ui.enotary.TakingPictureActivity;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.ui.userinformation.ModifyPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Real-name (subject) verification right after registering, and changing the password. */
@RunWith(AppTestRunner.class)
public class VerifyJobTest {
    private final StubServer server = StubServer.start();

    /** Registers from the login screen and takes "立即认证". */
    private Host register(String user, boolean personal) {
        String phone = Users.phone();
        Host host = new Host();
        host.launch();
        host.click("btn_regist");
        if (personal) {
            host.clickText("个人用户");
        }
        host.type("edenzhanghao", user);
        host.type("enphone", phone);
        host.type("enedituserpassword", "Abcd1234");
        host.type("eneditreviewpassword", "Abcd1234");
        host.click("ensendmsg");
        host.type("enedtv_verify_code", server.lastSmsCode(phone));
        host.click("check_btn");
        host.click("ensure");
        host.click("yes");
        return host;
    }

    @Test
    public void aPersonReadsTheCardPassesTheFaceCheckAndThenLogsIn() {
        String user = Users.name("person");
        Host host = register(user, true);
        assertTrue(host.top() instanceof TakingPictureActivity);
        host.click("btn_submit");
        assertEquals("请上传身份证人像面", host.toast());
        host.pick(Users.picture("idcard-front.png"));
        host.click("img_front");
        assertTrue(host.texts().contains("110101199003070011"));
        host.pick(Users.picture("idcard-back.png"));
        host.click("img_back");
        host.click("btn_submit");
        host.pick(Users.picture("face.png"));
        host.click("btn_pick");
        assertTrue(host.click("btn_confirm") instanceof LoginActivity);
        assertTrue(Users.login(host, user, "Abcd1234") instanceof MainActivity);
    }

    @Test
    public void anEnterpriseSendsItsLicenceAndThenLogsIn() {
        String user = Users.name("corp");
        Host host = register(user, false);
        assertTrue(host.top() instanceof BusinessLicenseCertificationActivity);
        host.type("ed_company_name", "测试科技有限公司");
        host.type("ed_credit_code", "91330100MA2ABCDE1X");
        host.type("ed_legal_name", "王小明");
        host.type("ed_legal_cert_no", "110101199003070011");
        host.type("ed_oper_name", "李四");
        host.type("ed_oper_cert_no", "330102198506120028");
        host.click("btn_submit");
        assertEquals("请上传营业执照", host.toast());
        for (String image : new String[]{"img_license", "img_oper_hold", "img_oper_front", "img_oper_back",
                "img_legal_front", "img_legal_back", "img_legal_letter"}) {
            host.pick(Users.picture("idcard-back.png"));
            host.click(image);
        }
        host.type("ed_credit_code", "12345");
        host.click("btn_submit");
        assertEquals("统一社会信用代码有误", host.toast());
        host.type("ed_credit_code", "91330100MA2ABCDE1X");
        assertTrue(host.click("btn_submit") instanceof LoginActivity);
        assertTrue(Users.login(host, user, "Abcd1234") instanceof MainActivity);
    }

    @Test
    public void anExpiredPasswordIsChangedAndTheNewOneLogsIn() {
        String user = Users.name("expired");
        String phone = Users.phone();
        server.addAccount("STUBGZA", user, "Abcd1234", phone, 2);
        server.expirePassword("STUBGZA", user);
        Host host = new Host();
        host.launch();
        Users.login(host, user, "Abcd1234");
        assertTrue(host.click("yes") instanceof ModifyPasswordActivity);
        host.click("btn_get_code");
        host.type("ed_code", server.lastSmsCode(phone));
        host.type("ed_new_password", "Newpass99");
        host.type("ed_confirm_password", "Newpass98");
        host.click("btn_sure");
        assertEquals("两次输入的密码不一致", host.toast());
        host.type("ed_confirm_password", "Newpass99");
        assertTrue(host.click("btn_sure") instanceof LoginActivity);
        assertEquals("修改成功", host.toast());
        assertTrue(Users.login(host, user, "Newpass99") instanceof MainActivity);
    }
}
