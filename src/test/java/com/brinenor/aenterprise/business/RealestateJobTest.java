package com.brinenor.aenterprise.business;

import android.content.Intent;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.ui.realestate.RealestateDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class RealestateJobTest {
    /** The BDCDJ tile creates the matter and opens it; the parties the registration centre filed show; no letter yet. */
    @Test
    public void aRegistrationMatterOpensWithItsParties() {
        Biz biz = new Biz("CDHT");
        biz.tile("不动产登记");
        assertTrue(String.valueOf(biz.host.top()), biz.host.top() instanceof RealestateDetailActivity);
        String orderno = biz.host.top().getIntent().getStringExtra("orderno");
        int forensicId = biz.host.top().getIntent().getIntExtra("forensicId", 0);
        assertTrue(biz.host.texts().contains(orderno));
        biz.server.addBdcParty(Biz.OFFICE, forensicId, "buyer", "张买方", "110101199001010011");
        biz.server.addBdcParty(Biz.OFFICE, forensicId, "seller", "李卖方", "110101199001010022");
        biz.host.back();
        Intent intent = new Intent(biz.host.app(), RealestateDetailActivity.class); // as the matter list opens it
        intent.putExtra("forensicId", forensicId);
        intent.putExtra("orderno", orderno);
        intent.putExtra("address", "");
        intent.putExtra("uid", String.valueOf(biz.uid));
        intent.putExtra("customerModelId", "12");
        biz.host.start(intent);
        assertTrue(biz.host.texts().toString(), biz.host.texts().contains("张买方") && biz.host.texts().contains("李卖方"));
        biz.host.click("downloadev");
        assertEquals("存证函尚未生成请稍后再试!", biz.host.toast());
    }
}
