package com.brinenor.aenterprise;

import com.brinenor.aenterprise.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class StartTest {
    @Test
    public void theLauncherShowsTheLoginScreen() {
        StubServer.start();
        Host host = new Host();
        assertTrue(host.launch() instanceof LoginActivity);
        assertTrue(host.view("btn_login").isShown());
    }
}
