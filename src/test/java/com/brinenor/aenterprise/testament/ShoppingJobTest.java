package com.brinenor.aenterprise.testament;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.shopping.ShoppingCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Personal online-shopping preservation (个人网购保全) from the home page. */
@RunWith(AppTestRunner.class)
public class ShoppingJobTest {
    @Test
    public void preserveADeliveryForAnotherPerson() {
        StubServer server = StubServer.start();
        Host host = new Host();
        WillJobTest.login(server, host, true);
        host.click("tv_wgshbq");
        host.click("tv_for_others");
        assertTrue(host.top() instanceof ShoppingCreateActivity);
        assertTrue(host.texts().contains("为他人取证"));
        host.click("sure");
        assertEquals("请输入快递单号", host.toast());
        host.type("ed_courier_number", "SF1234567890");
        host.type("ed_courier_company", "顺丰速运");
        host.type("ed_tvperson", "张三");
        host.click("sure");
        host.show();
        assertTrue(host.top() instanceof EvidenceParticularsActivity);
        assertTrue(host.texts().contains("SF1234567890"));
    }
}
