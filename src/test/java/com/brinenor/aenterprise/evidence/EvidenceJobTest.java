package com.brinenor.aenterprise.evidence;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.response.MattersResponse;
import com.brinenor.aenterprise.ui.services.CreateMatterService;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class EvidenceJobTest {
    private static int seq;
    static int forensicId;

    /** The local row of the matter opened last. */
    static MattersEvidence row() throws Exception {
        return BaseApplication.dbManager.selector(MattersEvidence.class).where("forensicId", "=", forensicId).findFirst();
    }

    @Test
    public void sealAndUpload() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        String user = "ev" + System.nanoTime() % 100000000;
        server.addAccount("PT", user, "Passw0rd!", "139" + String.format("%08d", System.nanoTime() % 100000000), 2);
        server.markPaid(server.placeOrder("PT", user, "1", "100"));
        host.launch();
        host.type("phone", user);
        host.type("password", "Passw0rd!");
        host.click("btn_login");
        host.show();
        Activity detail = openMatter(host, photo(1500000));
        host.show();
        MattersEvidence row = row();
        assertTrue(row.getTimesign().length() > 20);
        assertEquals("1", row.getIsNeedUp());
        host.click("btn");
        assertTrue(host.texts().contains("预计支出0.6币，实付0.6金币"));
        host.click("yes");
        row = row();
        assertEquals("0", row.getIsNeedUp());
        assertTrue(server.log().toString().contains("committed to matter " + forensicId + " "));
        // renew storage: the same cost check, then evidence/renewal
        host.click("btn_renve");
        assertTrue(host.texts().contains("续费存证"));
        host.click("yes");
        host.show();
        assertEquals("续费成功", host.toast());
        // download and verify: with the local copy gone, the row downloads the file and checks its SHA-1
        assertTrue(new File(row.getLocalFile()).delete());
        host.back();
        host.start(detail(host, null));
        host.show();
        host.click("btn");
        host.show();
        assertEquals("拍照取证核验成功", host.toast());
        assertTrue(server.log().toString().contains("拍照取证核验成功"));
    }

    @Test
    public void anAccountThatCannotPayIsStoppedAtTheCostCheck() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        String user = login(server, host, "0.01");
        openMatter(host, photo(1500000));
        host.click("btn");
        host.show();
        assertTrue(host.texts().contains("0.01币"));
        host.click("yes");
        host.show();
        assertEquals("账户余额不足，请充值后再上传", host.toast());
        MattersEvidence row = row();
        assertEquals("1", row.getIsNeedUp());
        assertTrue(!server.log().toString().contains("committed to matter " + forensicId + " "));
    }

    @Test
    public void aCaptureSealedOfflineIsSignedWhenTheNetworkReturns() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        login(server, host, "100");
        String json = photo(2000);
        host.online(false);
        openMatter(host, json);
        host.show();
        MattersEvidence row = row();
        assertEquals("", row.getTimesign());
        host.online(true);
        host.settle();
        host.show();
        row = row();
        assertTrue(row.getTimesign().length() > 20);
    }

    static String login(StubServer server, Host host, String paid) {
        String user = "ev" + System.nanoTime() % 100000000;
        server.addAccount("PT", user, "Passw0rd!", "139" + String.format("%08d", System.nanoTime() % 100000000), 2);
        server.markPaid(server.placeOrder("PT", user, "1", paid));
        host.launch();
        host.type("phone", user);
        host.type("password", "Passw0rd!");
        host.click("btn_login");
        return user;
    }

    /** Logs in has happened; creates a matter as the home tile does and opens its detail screen with a capture. */
    static Activity openMatter(Host host, String matterjson) throws Exception {
        int uid = Integer.parseInt(String.valueOf(com.brinenor.aenterprise.util.SharedPreferencesUtils.getParam(host.app(), "uid", "0")));
        CreateMattersRequest request = new CreateMattersRequest("", "", "", "", 2, "线下保全取证", "门店甲", "N1",
                "", "XXBQQZ", uid, null, "", System.currentTimeMillis());
        MattersResponse created = OkHttpUtils.getJsonInstance().create(CreateMatterService.class).createMatter(request).execute().body();
        forensicId = created.getForensicId();
        return host.start(detail(host, matterjson));
    }

    /** The detail screen's intent as the matter list passes it. */
    static Intent detail(Host host, String matterjson) {
        String uid = String.valueOf(com.brinenor.aenterprise.util.SharedPreferencesUtils.getParam(host.app(), "uid", "0"));
        Intent intent = new Intent(host.app(), EvidenceParticularsActivity.class);
        intent.putExtra("modelName", "线下保全取证");
        intent.putExtra("customerModelId", "2");
        intent.putExtra("forensicId", "" + forensicId);
        intent.putExtra("no", "N1");
        intent.putExtra("name", "门店甲");
        intent.putExtra("uid", "" + uid);
        if (matterjson != null) {
            intent.putExtra("matterjson", matterjson);
            intent.putExtra("clickType", "PZ");
            intent.putExtra("clickName", "拍照取证");
        }
        return intent;
    }

    /** A capture as the photo screen hands it back: a file of random bytes and its EvidenceTimebean. */
    static String photo(int size) throws Exception {
        File dir = new File(BaseApplication.getContext().getExternalFilesDir(null), "cap");
        dir.mkdirs();
        File f = new File(dir, "PZ" + System.nanoTime() + ".zip");
        byte[] b = new byte[size];
        new Random().nextBytes(b);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b);
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        EvidenceTimebean bean = new EvidenceTimebean();
        bean.setEvidencePackageUUID(UUID.randomUUID().toString());
        bean.setCreateTime(fmt.format(new Date(System.currentTimeMillis() - 60000 + (seq++) * 1000)));
        bean.setEndTime(fmt.format(new Date()));
        bean.setDuration("0");
        bean.setOtherpath(f.getAbsolutePath());
        bean.setFileCount("1");
        bean.seteType("拍照取证");
        bean.setStartTimeSource("A");
        bean.setEndTimeSource("A");
        bean.setFixTimeSource("A");
        return JSON.toJSONString(bean);
    }
}
