/*
 * Shows the image paths passed in the "strings" extra as a horizontal carousel that moves one page
 * at a time, lets the user delete an image after confirming in a dialog, and returns the edited
 * list to the caller. The adapter calls ondownloadItemPath with a path and its position.
 * Confirming removes that entry from the same list the adapter displays, so the view and the
 * returned result always agree. The close image and the first back-key press both go through
 * finishImage, which sets result code 20010 and then finishes.
 */
package com.brinenor.aenterprise.ui.testament;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.ParticipantTableListAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.view.SelfDialog;

import java.util.ArrayList;

public class CheckParticpantImageListActivity extends BaseActivity implements ParticipantTableListAdapter.OnDownloadItem {
    private RecyclerView recyleview;
    /**
     * The list read from the intent, shared with the adapter, so removing an entry here changes
     * both what is shown and what is returned.
     */
    private ArrayList<String> strings;
    private ParticipantTableListAdapter adapter;
    private ImageView closeimage;
    /**
     * Read from the intent with a default of 0, never changed, and passed back unchanged in the
     * result.
     */
    private int uploadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_image_list);
        recyleview = findViewById(R.id.recyleview);
        closeimage = findViewById(R.id.closeimage);
        uploadType = getIntent().getIntExtra("uploadType",0);
        strings = getIntent().getStringArrayListExtra("strings");
        adapter = new ParticipantTableListAdapter(strings,this);
        recyleview.setLayoutManager(new LinearLayoutManager(CheckParticpantImageListActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setDownloadItem(this);
        // PagerSnapHelper makes each fling settle on a single image, so the horizontal list works
        // like a page-by-page viewer.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyleview);

        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishImage();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    public void ondownloadItemPath(String s, int position) {
        SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("提示");
        selfDialog.setMessage("是否删除图片？");
        selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                if(!StringUtil.isNullOrEmpty(s)){
                    strings.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled (repeat count 0), so holding the key does not
        // finish repeatedly; returning true consumes it, so the default back handling never
        // finishes the screen without this result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishImage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Packs the current list, possibly shortened by deletions, under "photoListPath" along with
     * uploadType; the caller reads them by checking for result code 20010.
     */
    private void finishImage() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("photoListPath",strings);
        intent.putExtra("uploadType",uploadType);
        setResult(20010, intent);
        finish();
    }


}
