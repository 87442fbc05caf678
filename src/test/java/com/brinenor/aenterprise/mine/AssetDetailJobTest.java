package com.brinenor.aenterprise.mine;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.ui.account.AssestDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** The asset detail lists the totals and every paid order. */
@RunWith(AppTestRunner.class)
public class AssetDetailJobTest {
    @Test
    public void theDetailShowsIncomeAndEachPaidOrder() {
        Session s = new Session(1);
        String paid = s.server.placeOrder(Session.OFFICE, s.user, "2", "300");
        String unpaid = s.server.placeOrder(Session.OFFICE, s.user, "2", "50");
        s.server.markPaid(paid);
        s.host.click("tab_mine");
        s.host.click("tvaccount");
        assertTrue(s.host.click("tvdetail") instanceof AssestDetailActivity);
        assertTrue(s.host.texts().toString(), s.host.texts().contains("微信充值 " + paid));
        assertTrue(s.host.texts().contains("余额：300.0"));
        assertTrue(s.host.texts().contains("300.0"));
        assertTrue(s.host.texts().stream().noneMatch(t -> t.contains(unpaid)));
    }
}
