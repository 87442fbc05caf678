package com.brinenor.aenterprise.mine;

import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.MainActivity;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

/** The way into the Bid and Mine tabs: an office admin creates the account, the user logs in from the start. */
final class Session {
    static final String OFFICE = "STUBGZA";
    static final String PASSWORD = "Passw0rd!";
    private static int seq;

    final StubServer server = StubServer.start();
    final Host host = new Host();
    final String user;
    final long uid;

    /** A fresh account (roleCode 1 = company admin, 2 = staff) logged in through LoginActivity. */
    Session(int roleCode, String... scopes) {
        user = "j11u" + System.nanoTime() % 1000000 + (seq++);
        uid = server.addAccount(OFFICE, user, PASSWORD, "139" + String.format("%08d", uid8()), roleCode);
        server.approve(OFFICE, user);
        if (scopes.length > 0) {
            server.setScopes(OFFICE, user, String.join(",", scopes));
        }
        host.launch();
        host.type("phone", user);
        host.type("password", PASSWORD);
        host.click("btn_login");
        assertTrue("logged in: " + host.top() + " " + host.toast(), host.top() instanceof MainActivity);
        if (host.texts().contains("前往设置")) { // the home's first-run prompt for the evidence settings
            host.clickText("关闭");
        }
    }

    private static long uid8() {
        return System.nanoTime() % 100000000L;
    }
}
