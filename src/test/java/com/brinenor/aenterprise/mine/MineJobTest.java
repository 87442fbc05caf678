package com.brinenor.aenterprise.mine;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.userinformation.AccountActivity;
import com.brinenor.aenterprise.ui.userinformation.AccoutSaftSaleActivity;
import com.brinenor.aenterprise.ui.userinformation.PersonerManagerActivity;
import com.brinenor.aenterprise.ui.userinformation.SettingActivity;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Mine tab, its invite code and its entries. */
@RunWith(AppTestRunner.class)
public class MineJobTest {
    @Test
    public void theMineTabShowsTheProfileAndOpensItsEntries() {
        Session s = new Session(1);
        s.host.click("tab_mine");
        List<String> mine = s.host.texts();
        assertTrue(mine.toString(), mine.contains("测试用户"));
        assertTrue(mine.contains("测试公证处甲用户单位"));
        assertTrue(mine.contains("我的账户") && mine.contains("人员管理"));

        assertTrue(s.host.click("safe_account") instanceof AccoutSaftSaleActivity);
        String mobile = s.host.texts().stream().filter(t -> t.matches("139\\*{4}\\d{4}")).findFirst().orElse(null);
        assertTrue(s.host.texts().toString(), mobile != null);
        s.host.back();
        assertTrue(s.host.click("tvaccount") instanceof AccountActivity);
        assertTrue(s.host.texts().contains("账号未开通，开通后即可取证"));
        s.host.back();
        assertTrue(s.host.click("relsetting") instanceof SettingActivity);
        s.host.back();
        assertTrue(s.host.top() instanceof MainActivity);
    }

    @Test
    public void anInviteCodeIsTakenOnlyWhenTheOfficeIssuedIt() {
        Session s = new Session(1);
        s.server.addInviteCode(Session.OFFICE, "J11INVITE");
        s.host.click("tab_mine");
        assertTrue(s.host.texts().contains("邀请码   (未录入)"));
        s.host.click("tv_invite_code");
        s.host.type("ed_his_purpose", "NOSUCHCODE");
        s.host.click("yes");
        assertEquals("邀请码不正确", s.host.toast());
        assertTrue(s.host.texts().contains("邀请码   (未录入)"));

        s.host.click("tv_invite_code");
        s.host.type("ed_his_purpose", "J11INVITE");
        s.host.click("yes");
        assertEquals("邀请码填写完成", s.host.toast());
        assertTrue(s.host.texts().contains("邀请码   (已录入)"));
    }

    @Test
    public void settingsSwitchTheBusinessScope() {
        Session s = new Session(1, "GZQZ", "CDHT");
        assertEquals("GZQZ", SharedPreferencesUtils.getParam(s.host.app(), "scode", ""));
        s.host.click("tab_mine");
        s.host.click("relsetting");
        assertTrue(s.host.texts().contains("公证取证"));
        s.host.clickText("CDHT");
        assertEquals("CDHT", SharedPreferencesUtils.getParam(s.host.app(), "scode", ""));
        assertTrue(s.server.log().stream().anyMatch(l -> l.contains("getUsableModelList")));
    }

    @Test
    public void staffAreOnlyForManagersWhoAddFreezeAndDeleteThem() {
        Session staff = new Session(2);
        staff.host.click("tab_mine");
        assertFalse(staff.host.texts().contains("人员管理"));
        assertFalse(staff.host.texts().contains("我的账户"));

        Session s = new Session(1);
        s.host.click("tab_mine");
        assertTrue(s.host.click("personer_manager") instanceof PersonerManagerActivity);
        assertTrue(s.host.texts().contains("暂无人员"));
        s.host.click("tv_add");
        s.host.type("ed_name", "王业务");
        s.host.type("ed_user_name", s.user + "s");
        s.host.type("ed_mobile", "1380000");
        s.host.click("btn_save");
        assertEquals("请输入正确的手机号", s.host.toast());
        s.host.type("ed_mobile", "13800001111");
        s.host.click("btn_save");
        assertEquals("添加成功", s.host.toast());
        assertTrue(s.host.texts().contains("王业务"));

        s.host.clickText("冻结");
        assertEquals("已冻结", s.host.toast());
        assertTrue(s.host.texts().contains("已冻结  业务员"));
        assertTrue(s.server.log().stream().anyMatch(l -> l.endsWith("freezeStatus 1")));

        s.host.clickText("删除");
        s.host.clickText("删除");
        assertEquals("删除成功", s.host.toast());
        assertFalse(s.host.texts().contains("王业务"));
    }
}
