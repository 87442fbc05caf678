package com.brinenor.aenterprise.home;

import android.content.pm.PackageInfo;

import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.ui.MainActivity;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The steps the home jobs share: log in as a fresh account, open the service (pay). */
final class HomeSteps {
    static final String OFFICE = "STUBGZA";
    static final String PASSWORD = "Abcd1234!";
    private static int accounts;

    private HomeSteps() {
    }

    /** A fresh account at the office, logged in from the start; the host shows MainActivity. */
    static long login(Host host, StubServer server) {
        return login(host, server, false);
    }

    /** The same; approved: the office has approved the company's verification (else it is still under review). */
    static long login(Host host, StubServer server, boolean approved) {
        String user = "home" + (System.currentTimeMillis() % 1000000) + (accounts++);
        long uid = server.addAccount(OFFICE, user, PASSWORD, String.format("137%08d", uid8()), 1);
        if (approved) {
            server.approve(OFFICE, user);
        }
        host.launch();
        host.type("phone", user);
        host.type("password", PASSWORD);
        host.click("btn_login");
        if (host.top() instanceof MainActivity) {
            host.back(); // the first-run storage-period prompt
        }
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
        return uid;
    }

    private static long uid8() {
        return (System.nanoTime() / 1000) % 100000000;
    }

    /**
     * Opens the service as the user does (我的 → 我的账户 → 开通 → pay with WeChat), the payment completes at the
     * server (markPaid), and the user starts the app again and logs in: the home screen now sees the paid account.
     */
    static void openService(Host host, StubServer server) {
        openService(host, server, "btn_open");
    }

    /** The same with the account screen's button for the service (btn_open, or btndhly for call recording). */
    static void openService(Host host, StubServer server, String button) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(host.app().getPackageManager()).installPackage(wechat);
        host.click("tab_mine");
        host.click("tvaccount");
        host.click(button);
        host.click("btn_open");
        String order = null;
        for (Map.Entry<String, Boolean> e : server.rechargeOrders().entrySet()) {
            if (!e.getValue()) {
                order = e.getKey();
            }
        }
        assertTrue("no order", order != null && server.markPaid(order));
        host.launch();
        host.click("btn_login");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
    }

    /** Taps the home tile with this name (the grid is scrolled to it first; the tap is the grid's item click). */
    static void tapTile(Host host, String name) {
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) host.view("recyclerView");
        com.brinenor.aenterprise.adapter.HomeAdapter tiles = (com.brinenor.aenterprise.adapter.HomeAdapter) grid.getAdapter();
        for (int i = 0; i < tiles.getItemCount(); i++) {
            if (name.equals(tiles.getItem(i).getMoudleName())) {
                grid.scrollToPosition(i);
                host.settle();
                tiles.getOnItemClickListener().onItemClick(tiles, grid, i);
                host.settle();
                return;
            }
        }
        throw new IllegalArgumentException("no tile " + name);
    }
}
