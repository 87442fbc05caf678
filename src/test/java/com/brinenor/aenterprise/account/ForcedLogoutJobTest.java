package com.brinenor.aenterprise.account;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.ui.login.SignLoginDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

/** The office ends a login (the account logged in on another phone): the next request brings up the sign-in screen. */
@RunWith(AppTestRunner.class)
public class ForcedLogoutJobTest {
    private final StubServer server = StubServer.start();

    @Test
    public void anEndedLoginBringsUpTheSignInScreenAndTheUserLogsInAgain() {
        String user = Users.name("ended");
        server.addAccount("STUBGZA", user, "Abcd1234", Users.phone(), 2);
        Host host = new Host();
        host.launch();
        assertTrue(Users.login(host, user, "Abcd1234") instanceof MainActivity);
        server.endLogin("STUBGZA", user);
        host.click("tab_evidence");
        assertTrue(String.valueOf(host.top()), host.top() instanceof SignLoginDialogActivity);
        assertTrue(host.texts().toString(), host.texts().contains("登录已失效（账号可能已在其他设备登录），请重新登录"));
        assertTrue(host.click("btn_sign_logout") instanceof LoginActivity);
        assertTrue(Users.login(host, user, "Abcd1234") instanceof MainActivity);
    }
}
