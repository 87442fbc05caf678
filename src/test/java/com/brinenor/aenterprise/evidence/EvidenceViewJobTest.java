package com.brinenor.aenterprise.evidence;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.ui.autoloan.PdfActivity;
import com.brinenor.aenterprise.ui.evidencedetail.ImageDetailActivity;
import com.brinenor.aenterprise.ui.evidencedetail.PlayMusicActivity;
import com.brinenor.aenterprise.ui.evidencedetail.VoiceRecordingDetailActivity;
import com.brinenor.aenterprise.ui.forensics.RecordVideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Each viewer opens on its evidence: photos, audio, video from the matter's rows, a call recording, a PDF. */
@RunWith(AppTestRunner.class)
public class EvidenceViewJobTest {

    @Test
    public void eachViewerOpensOnItsEvidence() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        // the device's media player: any file plays for a second
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        EvidenceJobTest.login(server, host, "100");
        File dir = new File(BaseApplication.getContext().getExternalFilesDir(null), "cap");
        dir.mkdirs();

        // a photo capture is a .zip of pictures: its row opens the picture viewer
        File zip = new File(dir, "PZ" + System.nanoTime() + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("1.png"));
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EvidenceJobTest.openMatter(host, capture(zip, "拍照取证"));
        host.click("imagetype");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ImageDetailActivity);
        host.back();
        host.back();

        // a recording opens the audio player, a video the video player
        open(host, capture(file(dir, ".amr", 3000), "录音取证"), "LY");
        host.click("imagetype");
        assertTrue(String.valueOf(host.top()), host.top() instanceof PlayMusicActivity);
        host.back();
        host.click("btn");
        host.click("yes");
        Matcher committed = Pattern.compile("evidence (\\d+) committed to matter " + EvidenceJobTest.forensicId + " ")
                .matcher(server.log().toString());
        assertTrue(committed.find());
        host.back();
        open(host, capture(file(dir, ".mp4", 3000), "录像取证"), "LX");
        host.click("imagetype");
        assertTrue(String.valueOf(host.top()), host.top() instanceof RecordVideoViewActivity);
        host.back();
        host.back();

        // a call recording's detail (as the evidence list opens it) downloads the file, then plays it
        Intent voice = new Intent(host.app(), VoiceRecordingDetailActivity.class);
        voice.putExtra("etype", "DHLY");
        voice.putExtra("filename", "通话录音");
        voice.putExtra("eid", committed.group(1));
        voice.putExtra("forensicId", "" + EvidenceJobTest.forensicId);
        host.start(voice);
        assertTrue(host.texts().contains("未下载"));
        host.click("btn_play");
        assertTrue(String.valueOf(host.top()), host.top() instanceof PlayMusicActivity);
        host.back();
        assertTrue(host.texts().contains("已下载"));
        host.back();

        // a PDF (the contract's clause file) is shown page by page
        File pdf = new File(dir, "clause.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(pdf().getBytes(StandardCharsets.ISO_8859_1));
        }
        host.start(new Intent(host.app(), PdfActivity.class).putExtra("clausePath", pdf.getPath()));
        assertEquals(View.GONE, host.view("tv_empty").getVisibility());
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) host.view("recyleview");
        assertEquals(1, pages.getAdapter().getItemCount());
        host.clickItem("recyleview", 0); // lays the page out: it is drawn at the screen's width
        assertEquals(host.app().getResources().getDisplayMetrics().widthPixels,
                ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) pages.getChildAt(0)).getDrawable()).getBitmap().getWidth());
    }

    /** A new matter whose detail screen gets a capture of this kind, as the capture screens hand it back. */
    private static void open(Host host, String json, String clickType) throws Exception {
        EvidenceJobTest.openMatter(host, null);
        host.back();
        Intent intent = EvidenceJobTest.detail(host, json);
        intent.putExtra("clickType", clickType);
        intent.putExtra("clickName", JSON.parseObject(json, EvidenceTimebean.class).geteType());
        host.start(intent);
    }

    private static File file(File dir, String ext, int size) throws Exception {
        File f = new File(dir, "EV" + System.nanoTime() + ext);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** The capture screen's result for this file. */
    private static String capture(File f, String type) throws Exception {
        EvidenceTimebean bean = JSON.parseObject(EvidenceJobTest.photo(1), EvidenceTimebean.class);
        new File(bean.getOtherpath()).delete();
        bean.setOtherpath(f.getAbsolutePath());
        bean.seteType(type);
        return JSON.toJSONString(bean);
    }

    /** A one-page PDF. */
    private static String pdf() {
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = sb.length();
        return sb.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }
}
