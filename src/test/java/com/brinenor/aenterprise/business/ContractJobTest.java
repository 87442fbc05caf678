package com.brinenor.aenterprise.business;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.ui.autoloan.AddPersonActivity;
import com.brinenor.aenterprise.ui.autoloan.ContractApplyActivity;
import com.brinenor.aenterprise.ui.autoloan.CreateBusinessActivity;

import org.junit.Test;

import java.io.File;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

        // submitting for review wants evidence first
        biz.host.click("bn_submit");
        assertEquals("请先上传证据", biz.host.toast());
    }

    /** A photo taken from the workbench is sealed (time sign), uploaded in slices, registered, and the matter finished. */
    @Test
    public void evidenceIsSealedUploadedAndRegistered() throws Exception {
        Biz biz = new Biz("CDHT");
        biz.tile("汽车贷款合同");
        biz.host.type("ed_no", "HT-2024-002");
        biz.host.type("ed_address", "宁波");
        biz.host.type("ed_amount", "否");
        biz.host.click("ed_name");
        biz.host.clickItem("list_view", 0);
        biz.host.click("tv_occurTime_select");
        biz.host.clickText("确定");
        biz.host.clickText("请选择贷款人");
        biz.host.clickItem("list_view", 0);
        biz.host.click("save");
        biz.host.click("tv_contract_add_other_evidence");
        biz.host.clickText("拍照取证");
        Biz.takePicture(biz.host, new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        biz.host.click("lookPictureIv");
        assertTrue(biz.host.top() instanceof ContractApplyActivity);
        assertTrue(biz.host.texts().contains("未上传"));
        biz.host.clickText("未上传");
        assertTrue(String.join("\n", biz.server.log()),
                biz.server.log().stream().anyMatch(l -> l.contains("committed to matter")));
        assertTrue(biz.host.texts().contains("提交"));
        biz.host.click("bn_submit");
        assertEquals("提交成功", biz.host.toast()); // a matter needing no review is finished at once
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("待受理"));
        assertTrue(biz.server.log().stream().anyMatch(l -> l.endsWith("finished")));
    }
}
