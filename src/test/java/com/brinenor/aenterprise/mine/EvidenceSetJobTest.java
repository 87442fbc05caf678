package com.brinenor.aenterprise.mine;

import android.widget.CompoundButton;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.ui.userinformation.EvidenceSetActivity;
import com.brinenor.aenterprise.ui.userinformation.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The evidence settings are saved to the server and read back. */
@RunWith(AppTestRunner.class)
public class EvidenceSetJobTest {
    private static void open(Session s) {
        s.host.click("tab_mine");
        s.host.click("relsetting");
        assertTrue(s.host.click("rel_evidence_set") instanceof EvidenceSetActivity);
    }

    @Test
    public void settingsAreSavedAndReadBack() {
        Session s = new Session(1);
        open(s);
        assertTrue(s.host.texts().toString(), s.host.texts().contains("存储30天"));
        s.host.type("ed_about_to_expire", "5");
        ((CompoundButton) s.host.view("switch_message_btn")).setChecked(true);
        s.host.type("ed_noice_mobile", "13912345678");
        ((CompoundButton) s.host.view("check_message_expire")).setChecked(true);
        s.host.click("tv_save");
        assertEquals("保存成功", s.host.toast());
        assertTrue(s.host.top() instanceof SettingActivity);

        s.host.click("rel_evidence_set");
        assertEquals("5", s.host.texts().get(s.host.texts().indexOf("5")));
        assertTrue(((CompoundButton) s.host.view("switch_message_btn")).isChecked());
        assertTrue(((CompoundButton) s.host.view("check_message_expire")).isChecked());
        assertTrue(s.host.texts().contains("13912345678"));
    }

    @Test
    public void theExpiringDaysAndAValidNoticeMobileAreRequired() {
        Session s = new Session(1);
        open(s);
        s.host.type("ed_about_to_expire", "");
        s.host.click("tv_save");
        assertEquals("请输入证据即将到期前天数", s.host.toast());
        s.host.type("ed_about_to_expire", "3");
        ((CompoundButton) s.host.view("switch_message_btn")).setChecked(true);
        s.host.type("ed_noice_mobile", "12345");
        s.host.click("tv_save");
        assertEquals("请填写正确的通知手机号", s.host.toast());
        assertTrue(s.host.top() instanceof EvidenceSetActivity);
    }
}
