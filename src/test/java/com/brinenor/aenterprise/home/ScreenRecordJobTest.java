package com.brinenor.aenterprise.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.IInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.forensics.ScreenRecordActivity;
import com.brinenor.aenterprise.ui.forensics.VedioAskListActivity;
import com.brinenor.aenterprise.ui.forensics.screen.ScreenRecordService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screen-recording evidence from the home tile. The screen capture is a device: the system's consent hands back a
 * projection token, the encoder's file is what the device would write, and the virtual display's frames are
 * ShadowScreenFrames' (the host's, registered for every run).
 */
@RunWith(AppTestRunner.class)
public class ScreenRecordJobTest {
    @Test
    public void aRecordedAppComesBackIntoTheMatterThenARemoteVideoListsItsAssistants() throws Exception {
        StubServer server = StubServer.start();
        Host host = new Host();
        HomeSteps.login(host, server);
        HomeSteps.openService(host, server);
        ShadowSettings.setCanDrawOverlays(true);
        appStore(host);
        host.answer(consent());
        HomeSteps.tapTile(host, "应用取证");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ScreenRecordActivity);
        host.clickItem("list_screen", 1); // the app store opens and is recorded
        assertTrue(host.top() instanceof MainActivity);

        MediaRecorder recorder = (MediaRecorder) field(ScreenRecordService.class, null, "mediaRecorder");
        File video = new File(shadowOf(recorder).getOutputPath());
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[4096]);
        // a screenshot while recording; with no frame on the display yet it fails
        tap(host, R.id.iv_record);
        assertEquals("截图失败", host.toast());
        Surface display = ((ImageReader) field(ScreenRecordService.class, host.service(ScreenRecordService.class),
                "imageReader")).getSurface();
        display.unlockCanvasAndPost(display.lockCanvas(null));
        tap(host, R.id.iv_record);
        assertEquals("截图成功", host.toast());
        tap(host, R.id.iv_finish);
        assertTrue(String.valueOf(host.top()), host.top() instanceof EvidenceParticularsActivity);
        assertTrue(host.texts().toString(), host.texts().contains("(0min，4.00KB)"));
        assertEquals(2, ((RecyclerView) host.view("recyleview")).getAdapter().getItemCount()); // the video, the screenshots
        // the matter's remote video evidence lists the free notaries (inquiryTask/user/getInquiryPersonList)
        host.click("addevidences");
        host.clickText("远程视频取证");
        assertTrue(String.valueOf(host.top()), host.top() instanceof VedioAskListActivity);
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.endsWith("公证员 王明")));
        assertTrue(host.texts().stream().noneMatch(t -> t.endsWith("公证员 李华"))); // busy
    }

    /** An app store on the phone, one of those the screen offers to record. */
    private static void appStore(Host host) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.huawei.appmarket";
        store.activityInfo.name = "com.huawei.appmarket.MainActivity";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = store.activityInfo.packageName;
        store.nonLocalizedLabel = "应用市场";
        shadowOf(host.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), store);
    }

    /** The system's screen-capture consent: its result carries the projection token. */
    private static Intent consent() throws Exception {
        Class<?> projection = Class.forName("android.media.projection.IMediaProjection");
        IInterface[] impl = new IInterface[1];
        Binder token = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return impl[0];
            }
        };
        impl[0] = (IInterface) Proxy.newProxyInstance(projection.getClassLoader(), new Class<?>[]{projection},
                (proxy, method, args) -> {
                    Class<?> r = method.getReturnType();
                    return method.getName().equals("asBinder") ? token : r == boolean.class ? Boolean.TRUE
                            : r == int.class ? (method.getName().equals("applyVirtualDisplayFlags") ? args[0] : 0) : null;
                });
        Intent result = new Intent();
        result.putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return result;
    }

    /** A tap on a button of the recording's floating window. */
    private static void tap(Host host, int id) {
        View button = ScreenRecordService.mContentView.findViewById(id);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ScreenRecordService.mContentView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ScreenRecordService.mContentView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
    }

    private static Object field(Class<?> cls, Object of, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }
}
