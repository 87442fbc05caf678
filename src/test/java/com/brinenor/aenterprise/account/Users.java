package com.brinenor.aenterprise.account;

import android.app.Activity;

import com.brinenor.aenterprise.Host;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/** Fresh account names and phone numbers for the account jobs' tests (the server lives as long as the JVM), and the login form. */
final class Users {
    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() % 1000000L * 100);

    static String name(String prefix) {
        return prefix + NEXT.incrementAndGet();
    }

    static String phone() {
        return "13" + String.format("%09d", NEXT.incrementAndGet() % 1000000000L);
    }

    /** A picture of the project's steps folder (ID-card sides carry the card's text for the OCR stand-in). */
    static File picture(String name) {
        return new File("steps", name);
    }

    static Activity login(Host host, String username, String password) {
        host.type("phone", username);
        host.type("password", password);
        return host.click("btn_login");
    }

    private Users() {
    }
}
