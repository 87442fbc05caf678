package com.brinenor.aenterprise.business;

import android.content.Intent;
import android.widget.TextView;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.ui.realestate.PictureListActivity;
import com.brinenor.aenterprise.ui.realestate.RealestateDetailActivity;
import com.brinenor.aenterprise.util.sign.SignFileTimeinfo;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class RealestateJobTest {
    /** The BDCDJ tile creates the matter; the registration centre files a buyer and a seller; it opens from the matter list. */
    private static Biz matterWithParties(String buyerId, String sellerId) {
        Biz biz = new Biz("CDHT");
        biz.tile("不动产登记");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof RealestateDetailActivity);
        String orderno = biz.host.top().getIntent().getStringExtra("orderno");
        int forensicId = biz.host.top().getIntent().getIntExtra("forensicId", 0);
        assertTrue(biz.host.texts().contains(orderno));
        biz.server.addBdcParty(Biz.OFFICE, forensicId, "buyer", "张买方", buyerId);
        biz.server.addBdcParty(Biz.OFFICE, forensicId, "seller", "李卖方", sellerId);
        biz.host.back();
        Intent intent = new Intent(biz.host.app(), RealestateDetailActivity.class); // as the matter list opens it
        intent.putExtra("forensicId", forensicId);
        intent.putExtra("orderno", orderno);
        intent.putExtra("address", "");
        intent.putExtra("uid", String.valueOf(biz.uid));
        intent.putExtra("customerModelId", "12");
        biz.host.start(intent);
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("张买方") && biz.host.texts().contains("李卖方"));
        return biz;
    }

    /** The parties the registration centre filed show; no letter yet. */
    @Test
    public void aRegistrationMatterOpensWithItsParties() {
        Biz biz = matterWithParties("110101199001010011", "110101199001010022");
        biz.host.click("downloadev");
        assertEquals("存证函尚未生成请稍后再试!", biz.host.toast());
    }

    /**
     * A party's face check passes, or fails when the centre filed a malformed ID number; a swiped-open party is
     * deleted; the house data is changed with 下一步, a malformed area refused.
     */
    @Test
    public void partiesCheckTheirFacesOrAreDeletedAndTheHouseDataChanges() {
        Biz biz = matterWithParties("110101199001010015", "110101199001010022");
        biz.host.pick(new File("steps/face.png"));
        biz.host.clickItem("rvbuyer", 0);
        biz.host.click("btn_pick");
        biz.host.click("btn_confirm");
        assertEquals("认证成功", biz.host.toast());
        assertTrue(biz.host.texts().contains("认证通过"));
        biz.host.pick(new File("steps/face.png"));
        biz.host.clickItem("rvseller", 0);
        biz.host.click("btn_pick");
        biz.host.click("btn_confirm");
        assertEquals("身份证号码有误，实名认证未通过", biz.host.toast());

        biz.host.swipeMenu("rvseller", 0);
        assertEquals("删除成功", biz.host.toast());
        assertFalse(biz.host.texts().contains("李卖方"));
        assertTrue(biz.host.texts().contains("张买方"));

        biz.host.type("editaddress", "杭州市西湖区文三路1号");
        biz.host.type("ed_hose_money", "1200000");
        biz.host.type("ed_hose_area", "八十九");
        biz.host.click("next_btn");
        assertEquals("房屋面积有误", biz.host.toast());
        biz.host.type("ed_hose_area", "89.5");
        biz.host.click("next_btn");
        assertEquals("修改成功", biz.host.toast());
        Intent again = new Intent(biz.host.top().getIntent());
        biz.host.back();
        biz.host.start(again);
        assertEquals("89.5", ((TextView) biz.host.view("ed_hose_area")).getText().toString());
        assertEquals("杭州市西湖区文三路1号", ((TextView) biz.host.view("editaddress")).getText().toString());
    }

    /**
     * A picture package of the matter, each picture sealed on the phone as the real-estate camera does it
     * (SignFileTimeinfo), opened as the evidence list opens it (the package's rows and all rows): 全部上传 uploads
     * each picture and registers it with the matter.
     */
    @Test
    public void aPicturePackageIsUploaded() throws Exception {
        Biz biz = new Biz("CDHT");
        biz.tile("不动产登记");
        int forensicId = biz.host.top().getIntent().getIntExtra("forensicId", 0);
        SignFileTimeinfo sign = new SignFileTimeinfo(biz.host.top(), forensicId, (int) biz.uid, "拍照取证", "pkg" + forensicId);
        for (int i = 1; i <= 2; i++) {
            // where the camera keeps it; "_i": the list cuts the name at the last '_', and the host's storage path has one
            File photo = new File(SeverConfig.CAPTURE_PATH + "realeastate/", "PZ2024010112000" + i + "_" + i + ".jpg");
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 8, (byte) i, (byte) 0xFF, (byte) 0xD9});
            sign.setMatterJsonInfo(photo.getAbsolutePath(), "拍照取证", "2024-01-01 12:00:0" + i);
            biz.host.settle();
        }
        List<MattersEvidence> rows = BaseApplication.dbManager.selector(MattersEvidence.class)
                .where("forensicId", "=", forensicId).findAll();
        assertEquals(2, rows.size());
        Intent intent = new Intent(biz.host.app(), PictureListActivity.class);
        intent.putExtra("matters", (Serializable) rows);
        intent.putExtra("allList", (Serializable) rows);
        biz.host.start(intent);
        biz.host.click("btn_upload");
        assertEquals("上传完成", biz.host.toast());
        assertEquals(biz.server.log().toString(), 2, biz.server.log().stream().filter(l -> l.contains("committed to matter " + forensicId)).count());
    }
}
