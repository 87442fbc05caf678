package com.brinenor.aenterprise.business;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.ui.preoperative.PreoperativeDetailActivity;

import com.brinenor.aenterprise.ui.forensics.CamearVideoActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class PreoperativeJobTest {
    /** The hospital tile creates the notice matter; submit wants the ID photos first; the patient data is saved on leaving. */
    @Test
    public void aNoticeOpensAndKeepsThePatientData() {
        Biz biz = new Biz("SQGZ");
        biz.host.clickText("被告知人身份证件");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof PreoperativeDetailActivity);
        biz.host.click("btn_submit");
        assertEquals("请添加被告知人（患者或家属）身份证件", biz.host.toast());
        biz.host.type("ed_patient_name", "王患者");
        biz.host.type("ed_patient_card_no", "110101199001010033");
        biz.host.type("ed_surgery_type", "阑尾切除");
        biz.host.click("back");
        assertTrue(String.join("\n", biz.server.log()),
                biz.server.log().stream().anyMatch(l -> l.contains("patient data saved: 王患者")));
    }

    /**
     * ID photo, process video and signed document are sealed; submit uploads the pending files first, then saves; a
     * file is downloaded again and checked.
     */
    @Test
    public void submitUploadsThePendingEvidenceFirst() throws Exception {
        Biz biz = new Biz("SQGZ");
        biz.host.clickText("被告知人身份证件");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 7, 7, 7, (byte) 0xFF, (byte) 0xD9};
        biz.host.click("tv_add_cerno");
        biz.host.takePicture(jpeg);
        biz.host.click("lookPictureIv");
        biz.host.click("btn_submit");
        assertEquals("请添加告知及签署文书全过程", biz.host.toast());
        biz.host.click("tv_add_video");
        biz.host.click("take_video");
        File video = new File(biz.host.app().getCacheDir(), "notice.mp4");
        Files.write(video.toPath(), "ftypisom notice video".getBytes("UTF-8"));
        ((CamearVideoActivity) biz.host.top()).videoRecorded(video); // the camera's recording
        biz.host.settle();
        biz.host.click("tv_add_pic");
        biz.host.takePicture(new byte[]{(byte) 0xFF, (byte) 0xD8, 8, 8, (byte) 0xFF, (byte) 0xD9});
        biz.host.click("lookPictureIv");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof PreoperativeDetailActivity);
        android.content.Intent notice = biz.host.top().getIntent();
        String committed = "committed to matter " + notice.getStringExtra("forensicId") + " ";
        biz.host.type("ed_patient_name", "孙患者");
        biz.host.type("ed_patient_card_no", "110101199001010055");
        biz.host.click("btn_submit");
        assertEquals("请同意阅读《告知书》", biz.host.toast());
        assertTrue(biz.server.log().stream().noneMatch(l -> l.contains(committed)));
        biz.host.click("image_check");
        biz.host.click("btn_submit");
        assertEquals(String.join("\n", biz.server.log()), 3,
                biz.server.log().stream().filter(l -> l.contains(committed)).count());
        assertTrue(biz.server.log().stream().anyMatch(l -> l.contains("patient data saved: 孙患者")));
        assertEquals("提交成功", biz.host.toast());
        // download check: an uploaded file is fetched again and its SHA-1 checked at the server
        biz.host.start(notice);
        biz.host.clickText("下载");
        assertEquals("告知及签署文书全过程核验成功", biz.host.toast());
        assertTrue(biz.server.log().stream().anyMatch(l -> l.contains("核验成功")));
    }
}
