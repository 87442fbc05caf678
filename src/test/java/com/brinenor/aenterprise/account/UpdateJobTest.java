package com.brinenor.aenterprise.account;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.userinformation.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class UpdateJobTest {
    private final StubServer server = StubServer.start();

    @Test
    public void theSettingsScreenTellsWhetherANewerVersionExists() {
        String user = Users.name("update");
        server.addAccount("STUBGZA", user, "Abcd1234", Users.phone(), 2);
        Host host = new Host();
        host.launch();
        Users.login(host, user, "Abcd1234");
        assertTrue(host.click("appset") instanceof SettingActivity);
        host.click("rel_update");
        assertEquals("当前已是最新版本", host.toast());
        assertFalse(host.texts().contains("9.9.9"));

        server.publishApp(999, "9.9.9", "http://127.0.0.1:18088/app/aenterprise-9.9.9.apk", false);
        try {
            host.click("rel_update");
            assertTrue(host.texts().contains("9.9.9"));
        } finally {
            server.publishApp(0, null, null, false);
        }
    }
}
