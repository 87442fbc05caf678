/*
 * Shows the image paths or URLs from the "strings" extra as a horizontal carousel that moves one
 * page at a time, and saves a chosen image to a "realestate" folder on external storage. When the
 * adapter reports an item, ondownloadItemPath sets a fresh file name and calls download. download
 * has Glide fetch the original-size file on an IO thread, then copies it into the folder on a new
 * thread. It then sends a media-scan broadcast so the saved file is indexed. Closing the screen
 * only finishes it and sets no result.
 */
package com.brinenor.aenterprise.ui.testament;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.CheckParticipantTableAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.databinding.CheckParticipantLayoutBinding;
import com.brinenor.aenterprise.util.UIUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CheckPatricipantActivity extends BaseActivity implements CheckParticipantTableAdapter.OnDownloadItem {
    private CheckParticipantTableAdapter checkParticipantTableAdapter;
    private CheckParticipantLayoutBinding checkParticipantLayoutBinding;
    /**
     * Holds the name chosen for the latest download; download copies it into a local final
     * variable when it starts.
     */
    private String fileName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkParticipantLayoutBinding = DataBindingUtil.setContentView(this, R.layout.check_participant_layout);
        ArrayList<String> strings = getIntent().getStringArrayListExtra("strings");
        checkParticipantLayoutBinding.closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkParticipantTableAdapter = new CheckParticipantTableAdapter(strings,this);
        checkParticipantLayoutBinding.recyleview.setLayoutManager(new LinearLayoutManager(CheckPatricipantActivity.this, LinearLayoutManager.HORIZONTAL, false));
        checkParticipantLayoutBinding.recyleview.setAdapter(checkParticipantTableAdapter);
        checkParticipantTableAdapter.notifyDataSetChanged();
        checkParticipantTableAdapter.setDownloadItem(this);
        // PagerSnapHelper makes each fling stop on exactly one image.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(checkParticipantLayoutBinding.recyleview);

    }

    @Override
    protected void init() {

    }

    @Override
    public void ondownloadItemPath(String s) {
        // The file name is the current millisecond time, so each download gets a new name; it is
        // kept in a field and captured when the download starts.
        fileName = System.currentTimeMillis() + ".jpg";
        download(s);
        UIUtils.showToast(this,"文件已下载至：/storage/emulated/0/realestate/"+fileName);
    }

    private void download(String path) {
        // Captured before the asynchronous work starts, so this copy keeps its name even if
        // another tap sets fileName again before the copy runs.
        final String name = fileName;
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // get() blocks until Glide has the full-size image in its disk cache and returns
                // that cached File; this blocking is why the work is subscribed on
                // Schedulers.io().
                emitter.onNext(Glide.with(CheckPatricipantActivity.this)
                        .load(path)
                        .downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).get());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        try {
                            File storageDirectory = Environment.getExternalStorageDirectory();
                            // For example, a name of 1234.jpg ends up at <external
                            // storage>/realestate/1234.jpg; mkdirs also creates any missing parent
                            // folders.
                            File savePath = new File(storageDirectory,"realestate");
                            if (!savePath.exists()){
                                savePath.mkdirs();
                            }
                            File destFile = new File(savePath,name);
                            copy(file,destFile);
                            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the
                            // new file, so it shows up in gallery apps without a rescan.
                            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(destFile.getPath()));
                            scanIntent.setData(uri);
                            sendBroadcast(scanIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only errors from the Glide fetch arrive here and are printed; errors
                        // from the copy step are caught inside accept.
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * file转file
     * @param sourceFile
     * @param destFile
     */
    public void copy(File sourceFile, File destFile) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(sourceFile);
            out = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int i;
            while ((i = in.read(buffer)) > 0) {
                out.write(buffer, 0, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // A stream that failed to open is null and is skipped; if in.close() throws an
                // IOException, out is never closed.
                if (in != null) in.close();
                if (out != null) out.close();
            }catch (IOException ioException){
                ioException.printStackTrace();
            }
        }
    }
}
