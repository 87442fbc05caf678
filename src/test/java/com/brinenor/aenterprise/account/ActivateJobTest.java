package com.brinenor.aenterprise.account;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.newlinkface.FaceLiveMainActivity;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.enotary.ActivationActivity;
import com.brinenor.aenterprise.ui.enotary.ActivationSuccessActiviry;
import com.brinenor.aenterprise.ui.enotary.AddIdentityInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class ActivateJobTest {
    private final StubServer server = StubServer.start();

    /** Logs a new staff account in, takes the activation offer and passes the SMS check. */
    private Host toIdentity(String phone) {
        String user = Users.name("staff");
        server.addStaff("STUBGZA", user, "Abcd1234", phone);
        Host host = new Host();
        host.launch();
        Users.login(host, user, "Abcd1234");
        assertTrue(host.click("yes") instanceof ActivationActivity);
        host.click("sendmsg");
        host.type("edtv_verifyCode", "x" + server.lastSmsCode(phone));
        assertTrue(host.click("sure") instanceof ActivationActivity);
        assertEquals("验证码错误", host.toast());
        host.type("edtv_verifyCode", server.lastSmsCode(phone));
        assertTrue(host.click("sure") instanceof AddIdentityInfoActivity);
        return host;
    }

    /** The ID card through the OCR screen: both sides picked, then what the card says typed. */
    private static void card(Host host) {
        host.pick(Users.picture("idcard-front.png"));
        host.pick(Users.picture("idcard-back.png"));
        host.click("rl_identity_card_front");
        host.clickText("拍照");
        host.type("ed_name", "王小明");
        host.type("ed_Id_no", "110101199003070011");
    }

    @Test
    public void aStaffAccountIsActivatedAndReachesTheMainScreen() {
        Host host = toIdentity(Users.phone());
        card(host);
        assertTrue(host.click("save") instanceof FaceLiveMainActivity);
        host.pick(Users.picture("face.png"));
        host.click("btn_pick");
        assertTrue(host.click("btn_confirm") instanceof ActivationSuccessActiviry);
        assertTrue(host.click("complete") instanceof MainActivity);
    }

    @Test
    public void missingPicturesACancelledFaceCheckAndAWrongIdNumberAreRefused() {
        Host host = toIdentity(Users.phone());
        host.click("save");
        assertEquals("请扫描身份证正面", host.toast());
        card(host);
        host.click("save");
        assertTrue(host.back() instanceof AddIdentityInfoActivity);
        assertEquals("扫描被取消", host.toast());

        host.type("ed_Id_no", "110101199003070012");
        host.click("save");
        host.pick(Users.picture("face.png"));
        host.click("btn_pick");
        assertTrue(host.click("btn_confirm") instanceof AddIdentityInfoActivity);
        assertTrue(host.toast(), host.toast().contains("身份证"));
    }
}
