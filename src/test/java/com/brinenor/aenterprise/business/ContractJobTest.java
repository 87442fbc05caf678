package com.brinenor.aenterprise.business;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.ui.autoloan.AddPersonActivity;
import com.brinenor.aenterprise.ui.autoloan.CheckCertificateActivity;
import com.brinenor.aenterprise.ui.autoloan.ContractApplyActivity;
import com.brinenor.aenterprise.ui.autoloan.CreateBusinessActivity;
import com.brinenor.aenterprise.ui.autoloan.DepositcertificateActivity;
import com.brinenor.aenterprise.ui.autoloan.MediaRecorderActivity;
import com.brinenor.aenterprise.ui.evidencedetail.ImageDetailActivity;
import com.brinenor.aenterprise.ui.forensics.RecordVideoViewActivity;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;

import java.io.File;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ContractJobTest {
    /**
     * Home tile → the contract form (type list, yes/no, time picker, lender candidate) → saved and created → the
     * workbench; a participant is added; the review wants evidence.
     */
    @Test
    public void aContractIsCreatedFromTheHomeTile() {
        Biz biz = new Biz("CDHT");
        biz.tile("汽车贷款合同");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof CreateBusinessActivity);
        biz.host.type("ed_no", "HT-2024-001");
        biz.host.type("ed_address", "杭州");
        biz.host.type("ed_amount", "是");
        biz.host.click("save");
        assertEquals("合同名称不能为空", biz.host.toast());
        biz.host.click("ed_name");
        biz.host.clickItem("list_view", 0);
        biz.host.click("tv_occurTime_select");
        biz.host.clickText("确定");
        biz.host.click("save");
        assertEquals("请选择贷款人", biz.host.toast());
        biz.host.clickText("请选择贷款人");
        biz.host.clickItem("list_view", 1);
        assertTrue(biz.host.texts().contains("测试银行乙支行"));
        biz.host.click("save");
        biz.host.show();
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof ContractApplyActivity);
        assertTrue(String.join("\n", biz.server.log()), biz.server.log().stream().anyMatch(l -> l.contains("created by uid " + biz.uid)));

        // a participant: role and ID checked here and at the server, then added to the matter
        biz.host.click("tv_add_person");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof AddPersonActivity);
        biz.host.click("btn_save");
        assertEquals("请选择参与角色", biz.host.toast());
        biz.host.click("tv_role");
        biz.host.clickText("借款人");
        biz.host.type("ed_name", "赵借款");
        biz.host.type("ed_certno", "1234");
        biz.host.pick(new File("steps/idcard-front.png"));
        biz.host.click("image_front");
        biz.host.pick(new File("steps/idcard-back.png"));
        biz.host.click("image_back");
        biz.host.type("ed_mobile", "13600000001");
        biz.host.click("btn_save");
        assertTrue(biz.host.top() instanceof AddPersonActivity); // the server refused the ID number
        biz.host.type("ed_certno", "110101199001010044");
        biz.host.click("btn_save");
        assertEquals("保存成功", biz.host.toast());
        assertTrue(biz.host.top() instanceof ContractApplyActivity);
        assertTrue(biz.server.log().stream().anyMatch(l -> l.contains("(借款人) added to matter")));

        // a matter without evidence (status 1) is not offered for submission
        assertEquals(android.view.View.GONE, biz.host.view("bn_submit").getVisibility());
    }

    /**
     * A photo taken from the workbench is sealed (time sign), uploaded in slices and registered; gone from the phone,
     * it is downloaded and shown. The matter goes to the office's review (the contract model's matters start
     * unchecked, "0"): sent back with reasons, submitted again, approved, then finished. The clause and the deposit
     * certificate screens open from the workbench.
     */
    @Test
    public void evidenceIsSealedUploadedAndRegistered() throws Exception {
        Biz biz = new Biz("CDHT");
        biz.contractForm("HT-2024-002", "宁波", "否", 0);
        biz.host.click("save");
        long ahead = 2 * 3600 * 1000L; // the office's clock runs two hours ahead of the phone's
        biz.server.setClockOffset(ahead);
        MattersInfoResponse matter;
        try {
            biz.host.click("tv_contract_add_other_evidence");
            biz.host.clickText("拍照取证");
            biz.host.takePicture(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            biz.host.click("lookPictureIv");
            assertTrue(biz.host.top() instanceof ContractApplyActivity);
            assertTrue(biz.host.texts().contains("未上传"));
            biz.host.clickText("未上传");
            assertTrue(String.join("\n", biz.server.log()),
                    biz.server.log().stream().anyMatch(l -> l.contains("committed to matter")));
            matter = (MattersInfoResponse) field(biz.host.top(), "mattersInfoResponse");
            // sealed at the office's time, as a home capture is
            long fixed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(matter.getMattersEvidence().get(0).getFixtime()).getTime();
            assertTrue(matter.getMattersEvidence().get(0).getFixtime(), Math.abs(fixed - System.currentTimeMillis() - ahead) < 600000);
        } finally {
            biz.server.setClockOffset(0);
        }
        assertTrue(new File(matter.getMattersEvidence().get(0).getLocalFile()).delete());
        biz.host.click("im_pic");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof ImageDetailActivity);
        biz.host.back();

        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("提交审核"));
        biz.host.click("bn_submit");
        assertTrue(biz.host.texts().contains("业务审核中"));
        assertTrue(biz.server.log().stream().anyMatch(l -> l.endsWith("submitted for review")));
        biz.server.review(Biz.OFFICE, matter.getId(), false, "照片不清晰/请补拍");
        biz.host.click("universality_clause");
        assertTrue(biz.host.texts().contains("暂无条款文件")); // the office publishes no general clause
        biz.host.back();
        reopen(biz.host);
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("照片不清晰;\n请补拍") && biz.host.texts().contains("提交审核"));
        biz.host.click("bn_submit");
        biz.server.review(Biz.OFFICE, matter.getId(), true, null);
        reopen(biz.host);
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("审核成功"));
        biz.host.click("bn_submit");
        assertEquals("提交成功", biz.host.toast());
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("待受理"));
        assertTrue(biz.server.log().stream().anyMatch(l -> l.endsWith("finished")));
        assertTrue(biz.host.view("bn_deposit_certificate").isShown());
        biz.host.click("bn_deposit_certificate");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof DepositcertificateActivity);
        biz.host.back();
        reopen(biz.host);
        assertFalse(biz.host.view("checklin").isShown()); // 查看证书 is the pre-operative notice's alone
    }

    /**
     * A 术前告知存证 business of the contract scope opens in the workbench; 查看证书 shows only once it is finished
     * (reviewed, then submitted), and opens the office's certificate page, which the server serves.
     */
    @Test
    public void aPreoperativeNoticeShowsItsCertificateOnceFinished() throws Exception {
        Biz biz = new Biz("CDHT");
        biz.tile("术前告知存证");
        biz.host.click("ed_name");
        biz.host.clickItem("list_view", 0);
        biz.host.click("save");
        assertTrue(biz.host.toast() + biz.host.texts(), biz.host.top() instanceof ContractApplyActivity);
        biz.host.click("tv_contract_add_other_evidence");
        biz.host.clickText("被告知人身份证件");
        biz.host.takePicture(new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6, (byte) 0xFF, (byte) 0xD9});
        biz.host.click("lookPictureIv");
        biz.host.clickText("未上传");
        biz.host.click("bn_submit");
        assertFalse(biz.host.view("checklin").isShown());
        MattersInfoResponse matter = (MattersInfoResponse) field(biz.host.top(), "mattersInfoResponse");
        biz.server.review(Biz.OFFICE, matter.getId(), true, null);
        reopen(biz.host);
        assertFalse(biz.host.view("checklin").isShown());
        biz.host.click("bn_submit");
        assertTrue(biz.server.log().stream().anyMatch(l -> l.endsWith("finished")));
        reopen(biz.host);
        assertTrue(biz.host.view("checklin").isShown());
        biz.host.click("checklin");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof CheckCertificateActivity);
        String page = shadowOf((WebView) biz.host.view("webview")).getLastLoadedUrl();
        assertEquals(StubServer.BASE_URL + Biz.OFFICE + "/static/certificate.html", page);
        // what the phone's web engine (absent here) fetches: a page naming the office
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains(biz.server.officeNames().get(Biz.OFFICE)));
        }
        assertTrue(biz.server.log().contains("GET /" + Biz.OFFICE + "/static/certificate.html -> 200"));
    }

    /**
     * A participant is changed on the screen the person row opens (AddPersonActivity, isModify, its roleInfo): the
     * text alone goes as a body, new ID pictures as a multipart; a malformed ID number is refused.
     */
    @Test
    public void aParticipantIsChanged() throws Exception {
        Biz biz = new Biz("CDHT");
        biz.contractWithBorrower("HT-2024-003", "孙借款");
        Activity workbench = biz.host.top();
        assertTrue(String.valueOf(workbench), workbench instanceof ContractApplyActivity);
        MattersInfoResponse matter = (MattersInfoResponse) field(workbench, "mattersInfoResponse");
        RoleInfo borrower = matter.getRoleListViews().get(0);
        Intent edit = new Intent(workbench, AddPersonActivity.class).putExtra("roleInfo", JSON.toJSONString(borrower))
                .putExtra("modelId", (int) field(workbench, "modelId")).putExtra("createtime", (String) field(workbench, "createtime"))
                .putExtra("appstyle", (String) field(workbench, "appstyle")).putExtra("isModify", true)
                .putExtra("json", (String) field(workbench, "json"));
        biz.host.start(edit);
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("修改参与人") && biz.host.texts().contains("孙借款"));
        biz.host.type("ed_certno", "1101");
        biz.host.click("btn_save");
        assertEquals("姓名或证件号码有误", biz.host.toast());
        biz.host.type("ed_certno", "110101199001010044");
        biz.host.type("ed_name", "孙改名");
        biz.host.click("btn_save");
        assertEquals("保存成功", biz.host.toast());
        assertTrue(String.join("\n", biz.server.log()), biz.server.log().stream().anyMatch(l -> l.endsWith("changed to 孙改名 (0 new pictures)")));
        assertTrue(biz.host.top() instanceof ContractApplyActivity);
        assertTrue(biz.host.texts().toString(), biz.host.texts().stream().anyMatch(t -> t.contains("孙改名")));

        biz.host.start(edit);
        biz.host.pick(new File("steps/idcard-front.png"));
        biz.host.click("image_front");
        biz.host.click("btn_save");
        assertTrue(biz.server.log().stream().anyMatch(l -> l.endsWith("changed to 孙借款 (1 new pictures)")));
    }

    /**
     * The intention video kept for later is uploaded from the person row, registered and heard; gone from the phone,
     * it is downloaded and played.
     */
    @Test
    public void theIntentionIsUploadedLaterHeardAndPlayed() throws Exception {
        Biz biz = new Biz("CDHT");
        biz.contractWithBorrower("HT-2024-004", "周借款");
        cameras();
        biz.host.clickText("主观意愿");
        biz.host.click("button_capture");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        try (FileOutputStream out = new FileOutputStream(shadowOf((MediaRecorder) field(biz.host.top(), "mMediaRecorder")).getOutputPath())) {
            out.write("ftypisom later video".getBytes("UTF-8"));
        }
        biz.host.click("button_capture");
        biz.host.clickText("稍后上传");
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("待录制") && biz.host.texts().contains("未上传"));
        biz.host.clickText("未上传");
        assertTrue(String.join("\n", biz.server.log()),
                biz.server.log().stream().anyMatch(l -> l.contains("ZGYY evidence") && l.endsWith("registered")));
        assertEquals("语音识别成功", biz.host.toast());
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("提交审核")); // the matter is complete

        MattersInfoResponse matter = (MattersInfoResponse) field(biz.host.top(), "mattersInfoResponse");
        assertTrue(new File(matter.getRoleListViews().get(0).getRoleEvidences().get(0).getLocalFile()).delete());
        biz.host.click("im_play");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof RecordVideoViewActivity);
        assertEquals("ftypisom later video", new String(java.nio.file.Files.readAllBytes(
                new File(biz.host.top().getIntent().getStringExtra("recordurl")).toPath()), "UTF-8"));
    }

    /**
     * Without network the form keeps a draft and the borrower with it, and the workbench opens from the draft. Back
     * online the borrower's row sends the draft to the server (the form again), then adds the borrower there (the
     * person screen, isModify, a person without server id) before his intention video is recorded.
     */
    @Test
    public void aDraftMadeOfflineIsSentFromThePersonRow() {
        Biz biz = new Biz("CDHT");
        biz.contractForm("HT-2024-005", "温州", "是", 1);
        biz.host.online(false);
        biz.host.click("save");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof AddPersonActivity);
        biz.host.click("tv_role");
        biz.host.clickText("借款人");
        biz.host.type("ed_name", "吴借款");
        biz.host.type("ed_certno", "110101199001010044");
        biz.host.type("ed_mobile", "13600000001");
        biz.host.click("btn_save");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof ContractApplyActivity);
        assertTrue(biz.host.texts().toString(), biz.host.texts().stream().anyMatch(t -> t.contains("吴借款")));
        biz.host.clickText("主观意愿");
        assertEquals("没有网络，不能进行意愿视频录制", biz.host.toast());

        biz.host.online(true);
        biz.host.clickText("主观意愿");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof CreateBusinessActivity);
        biz.host.click("save");
        assertTrue(String.join("\n", biz.server.log()), biz.server.log().stream().anyMatch(l -> l.contains("created by uid " + biz.uid)));
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof ContractApplyActivity);
        biz.host.clickText("主观意愿");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof AddPersonActivity);
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("修改参与人") && biz.host.texts().contains("吴借款"));
        biz.host.click("btn_save");
        assertEquals("请上传证件照片", biz.host.toast());
        biz.host.pick(new File("steps/idcard-front.png"));
        biz.host.click("image_front");
        biz.host.click("btn_save");
        assertEquals("保存成功", biz.host.toast());
        assertTrue(biz.server.log().stream().anyMatch(l -> l.contains("(借款人) added to matter")));
        cameras();
        biz.host.clickText("主观意愿");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof MediaRecorderActivity);
        assertTrue(biz.host.texts().toString(), biz.host.texts().stream().anyMatch(t -> t.contains("我是吴借款")));
    }

    /** The phone's back camera and its front one, which records the intention video. */
    private static void cameras() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 720, 480, 3, 96000, 44100, 1));
    }

    /** The user leaves the workbench and opens the matter again (a fresh screen with its caller's extras). */
    private static void reopen(Host host) {
        Intent again = new Intent(host.top().getIntent());
        host.back();
        host.start(again);
    }

    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
