package com.brinenor.aenterprise.home;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class MainScreenJobTest {
    @Test
    public void theFourTabsSwitchAndShowTheirData() {
        StubServer server = StubServer.start();
        Host host = new Host();
        String user = "main" + System.nanoTime() % 100000000;
        server.addAccount("STUBGZA", user, "Abcd1234!", "139" + String.format("%08d", System.nanoTime() % 100000000), 1);
        host.launch();
        host.type("phone", user);
        host.type("password", "Abcd1234!");
        host.click("btn_login");
        assertTrue(host.top() instanceof MainActivity);
        host.back();
        assertTrue(host.texts().contains("拍照取证"));
        host.click("tab_evidence");
        assertTrue(host.texts().contains("未取证"));
        host.click("tab_bind");
        assertTrue(host.texts().contains("已出具"));
        host.click("tab_mine");
        assertTrue(host.texts().contains("我的账户"));
    }
}
