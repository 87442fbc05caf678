package com.brinenor.aenterprise.evidence;

import android.view.View;
import android.widget.FrameLayout;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.adapter.EvidenceDetailAdapter;
import com.brinenor.aenterprise.bean.MattersEvidence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The evidence list's row: what its button says and allows, whatever the row showed before. */
@RunWith(AppTestRunner.class)
public class EvidenceRowTest {

    private static MattersEvidence item(String type, String localFile, String isNeedUp, String timesign) {
        MattersEvidence e = new MattersEvidence();
        e.setMattersType(type);
        e.setLocalFile(localFile);
        e.setIsNeedUp(isNeedUp);
        e.setTimesign(timesign);
        e.setDuration("60");
        e.setFilepath("evidence/on-server.dat");
        e.setName("on-server.dat");
        return e;
    }

    @Test
    public void aRowShowsWhatItsOwnItemAllows() {
        List<MattersEvidence> rows = new ArrayList<>();
        rows.add(item("LY", "/sdcard/being-sealed.amr", "1", "")); // still being sealed
        rows.add(item("LY", null, "0", "T")); // on the server only
        MattersEvidence untyped = item(null, null, "0", "T");
        untyped.setDuration(null);
        rows.add(untyped);
        EvidenceDetailAdapter adapter = new EvidenceDetailAdapter(rows, RuntimeEnvironment.getApplication());
        EvidenceDetailAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("固证中", holder.btn.getText().toString());
        // the same view recycled for the server's item: downloadable, and no supplement button
        adapter.onBindViewHolder(holder, 1);
        assertEquals("下载", holder.btn.getText().toString());
        assertTrue(holder.btn.isClickable());
        assertEquals(View.GONE, holder.btnsupplement.getVisibility());
        // offline, an item with no file on the phone is not offered for upload
        adapter.setnetWorkIsConnect(false);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("下载", holder.btn.getText().toString());
        // an item without a type (and so without a duration) is shown with its size
        adapter.onBindViewHolder(holder, 2);
        assertEquals("(0B)", holder.tv_pay_msg.getText().toString());
    }

    /** A package row hands on its own screen's pictures, though the picture list opened a list of its own on top. */
    @Test
    public void aPackageRowUploadsItsOwnScreensPictures() {
        MattersEvidence picture = item("PZ", "/sdcard/package-1.jpg", "2", "T");
        picture.setPurpose("现场拍照");
        picture.setEvidencePackageUUID("package-1");
        List<MattersEvidence> rows = new ArrayList<>();
        rows.add(picture);
        EvidenceDetailAdapter screen = new EvidenceDetailAdapter(rows, RuntimeEnvironment.getApplication());
        screen.setpicList(rows);
        List<List<MattersEvidence>> handed = new ArrayList<>();
        screen.setClickBdcItemBtn((evidence, pictures, start) -> handed.add(pictures));
        new EvidenceDetailAdapter(new ArrayList<>(), RuntimeEnvironment.getApplication()); // PictureListActivity's
        EvidenceDetailAdapter.ViewHolder holder = screen.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        screen.bindViewHolder(holder, 0);
        assertEquals("上传", holder.btn.getText().toString());
        holder.btn.performClick();
        assertEquals(1, handed.get(0).size());
    }
}
