package com.brinenor.aenterprise.mine;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.ui.account.OpenServiceActivity;
import com.brinenor.aenterprise.ui.account.RechargeActivity;
import com.brinenor.aenterprise.ui.userinformation.AccountActivity;
import com.brinenor.aenterprise.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Recharge and open services through WeChat; an order stays unpaid until the server has it paid. */
@RunWith(AppTestRunner.class)
public class RechargeJobTest {
    private static String lastOrder(Session s) {
        ArrayList<String> orders = new ArrayList<>(s.server.rechargeOrders().keySet());
        return orders.get(orders.size() - 1);
    }

    @Test
    public void aRechargeRaisesTheBalanceOnlyOncePaid() {
        Session s = new Session(1);
        s.host.click("tab_mine");
        s.host.click("tvaccount");
        assertTrue(s.host.click("renmoney") instanceof RechargeActivity);
        assertEquals("0", s.host.texts().get(s.host.texts().indexOf("0")));
        int before = s.server.rechargeOrders().size();
        s.host.click("btn_open");
        assertEquals("请安装最新版微信!", s.host.toast());
        assertEquals(before, s.server.rechargeOrders().size());

        s.host.install("com.tencent.mm");
        s.host.clickText("200元");
        s.host.click("btn_open");
        String order = lastOrder(s);
        assertEquals(Boolean.FALSE, s.server.rechargeOrders().get(order));
        assertTrue(s.server.log().stream().anyMatch(l -> l.contains(order + " for uid " + s.uid + " amount 200.00 (unpaid)")));

        // WeChat reports success, but the server has no payment: the app trusts the server.
        Wechat.returns(s.host, order, BaseResp.ErrCode.ERR_OK);
        assertTrue(s.host.top() instanceof WXPayEntryActivity);
        assertTrue(s.host.texts().contains("未支付"));
        s.host.click("btn_finish");
        assertTrue(s.host.top() instanceof RechargeActivity);

        assertTrue(s.server.markPaid(order));
        Wechat.returns(s.host, order, BaseResp.ErrCode.ERR_OK);
        assertTrue(s.host.texts().contains("支付成功"));
        s.host.click("btn_finish");
        assertTrue(s.host.top() instanceof AccountActivity);
        s.host.click("renmoney");
        assertTrue(s.host.texts().toString(), s.host.texts().contains("200.00"));
    }

    @Test
    public void openingTheAccountPaysForAPackageAndACancelLeavesItClosed() {
        Session s = new Session(1);
        s.host.install("com.tencent.mm");
        s.host.click("tab_mine");
        s.host.click("tvaccount");
        assertTrue(s.host.click("btn_open") instanceof OpenServiceActivity);
        s.host.click("btn_open");
        String order = lastOrder(s);
        assertTrue(s.server.log().stream().anyMatch(l -> l.contains(order + " for uid " + s.uid + " amount 1000")));

        Wechat.returns(s.host, order, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(s.host.texts().contains("支付已取消"));
        s.host.click("btn_finish");
        assertTrue(s.host.top() instanceof OpenServiceActivity);

        s.server.markPaid(order);
        Wechat.returns(s.host, order, BaseResp.ErrCode.ERR_OK);
        assertTrue(s.host.texts() + " " + s.host.toast(), s.host.texts().contains("支付成功"));
        s.host.click("btn_finish");
        assertTrue(s.host.top() + "", s.host.top() instanceof AccountActivity);
        assertFalse(s.host.texts().contains("账号未开通，开通后即可取证"));
        assertTrue(s.host.texts().toString(), s.host.texts().contains("1100.0"));
    }
}
