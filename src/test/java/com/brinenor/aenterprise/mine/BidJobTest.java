package com.brinenor.aenterprise.mine;

import android.content.Intent;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.forensics.ChuZhenFristActivity;
import com.brinenor.aenterprise.ui.forensics.ChuZhenSecondActivity;
import com.brinenor.aenterprise.ui.forensics.ChuZhenSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Apply for notarisation of a matter (ChuZhenFrist → Second → Success), then the bid tab lists it and revokes it. */
@RunWith(AppTestRunner.class)
public class BidJobTest {
    /** The evidence detail screen opens the first step with the chosen purpose and the matter id. */
    private static void openApply(Session s, long forensicId, String purpose) {
        s.host.start(new Intent(s.host.app(), ChuZhenFristActivity.class)
                .putExtra("type", purpose).putExtra("forensicId", forensicId + ""));
    }

    @Test
    public void applyingShowsTheOrderAndTheBidTabListsIt() {
        Session s = new Session(1);
        long forensicId = s.server.addMatter(Session.OFFICE, s.user, "货款纠纷取证");
        s.host.click("tab_bind");
        assertFalse(s.host.texts().contains("货款纠纷取证"));

        openApply(s, forensicId, "诉讼");
        List<String> first = s.host.texts();
        assertTrue(first.toString(), first.contains("公证用途：诉讼"));
        assertTrue(first.contains("出证单位：测试公证处甲"));
        assertTrue(first.contains("申办人姓名：测试用户"));
        assertTrue(s.host.click("btn_sure") instanceof ChuZhenSecondActivity);
        s.host.click("img_add");
        s.host.click("img_add");
        assertEquals("2", s.host.texts().get(s.host.texts().indexOf("副本份数") + 1));
        assertTrue(s.host.texts().contains("40"));
        assertTrue(s.host.texts().contains("1040"));
        s.host.click("btn_sure");
        assertTrue(s.host.clickText("确定") instanceof ChuZhenSuccessActivity);
        String order = s.host.texts().stream().filter(t -> t.startsWith("申办单号：SB")).findFirst().orElse(null);
        assertTrue(s.host.texts().toString(), order != null);
        assertTrue(s.server.log().stream().anyMatch(l -> l.contains("matter " + forensicId + " applied")));

        assertTrue(s.host.click("btn_sure") instanceof MainActivity);
        List<String> bid = s.host.texts();
        assertTrue(bid.toString(), bid.contains("货款纠纷取证"));
        assertTrue(bid.contains("审核中"));
        assertTrue(bid.contains("申办单号:" + order.substring("申办单号：".length())));
    }

    @Test
    public void copiesCannotGoBelowZeroAndAMatterIsAppliedForOnce() {
        Session s = new Session(1);
        long forensicId = s.server.addMatter(Session.OFFICE, s.user, "重复申办取证");
        openApply(s, forensicId, "仲裁");
        s.host.click("btn_sure");
        s.host.click("img_jian");
        assertEquals("副本数不能小于0！", s.host.toast());
        assertTrue(s.host.texts().contains("1000"));
        s.host.click("btn_sure");
        assertTrue(s.host.clickText("确定") instanceof ChuZhenSuccessActivity);
        s.host.click("re_back");
        assertTrue(s.host.top() instanceof MainActivity);

        openApply(s, forensicId, "仲裁");
        s.host.click("btn_sure");
        s.host.click("btn_sure");
        s.host.clickText("确定");
        assertTrue(s.host.top() instanceof ChuZhenSecondActivity);
        assertEquals("该业务已申办公证", s.host.toast());
    }

    @Test
    public void revokingInTheBidTabOffersANewApplication() {
        Session s = new Session(1);
        long forensicId = s.server.addMatter(Session.OFFICE, s.user, "撤销申办取证");
        openApply(s, forensicId, "谈判");
        s.host.click("btn_sure");
        s.host.click("btn_sure");
        s.host.clickText("确定");
        s.host.click("btn_sure");
        assertTrue(s.host.texts().contains("审核中"));

        s.host.clickText("撤销申办");
        assertEquals("撤销成功", s.host.toast());
        assertTrue(s.host.texts().toString(), s.host.texts().contains("重新申办"));
        assertTrue(s.server.log().stream().anyMatch(l -> l.contains("matter " + forensicId + " notarisation application revoked")));

        // After a reload the server still reports the revoked application.
        s.host.click("tab_mine");
        s.host.click("tab_bind");
        assertTrue(s.host.texts().contains("重新申办"));

        s.host.clickText("重新申办");
        assertTrue(s.host.clickText("其他") instanceof ChuZhenFristActivity);
        assertTrue(s.host.texts().contains("公证用途：其他"));
        s.host.click("btn_sure");
        s.host.click("btn_sure");
        s.host.clickText("确定");
        assertTrue(s.host.click("btn_sure") instanceof MainActivity);
        assertTrue(s.host.texts().contains("审核中"));
        assertFalse(s.host.texts().contains("重新申办"));
    }
}
