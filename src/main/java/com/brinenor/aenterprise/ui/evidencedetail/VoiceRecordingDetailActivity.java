package com.brinenor.aenterprise.ui.evidencedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.databinding.ActivityVoiceDetailBinding;
import com.brinenor.aenterprise.ui.services.DownLoadServices;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail of a recorded call (点点录音 / 呼叫录音) opened from the evidence list. Extras: etype, uid,
 * filename, eid (the evidence id), forensicId, fixtime, isAdmin, stage, no, tmpType,
 * clerkUserName. The button downloads the recording once (clerk/customer/downloadMattersEvidence)
 * into FILE_DOWNLOAD and then plays it in PlayMusicActivity; a file already downloaded plays at
 * once.
 */
public class VoiceRecordingDetailActivity extends BaseActivity {
    private ActivityVoiceDetailBinding binding;
    private LoadProgressDialog loadProgressDialog;
    private String etype, filename, eid, fixtime, no, clerkUserName;
    private File localFile;

    @Override
    protected void init() {
        etype = getIntent().getStringExtra("etype");
        filename = getIntent().getStringExtra("filename");
        eid = getIntent().getStringExtra("eid");
        fixtime = getIntent().getStringExtra("fixtime");
        no = getIntent().getStringExtra("no");
        clerkUserName = getIntent().getStringExtra("clerkUserName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_detail);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        binding.tvFilename.setText(filename);
        binding.tvNo.setText(no);
        binding.tvEtype.setText(etype);
        binding.tvFixtime.setText(fixtime);
        binding.tvClerk.setText(clerkUserName);
        // The local copy is named after the evidence id, so each recording is fetched only once.
        localFile = new File(SeverConfig.FILE_DOWNLOAD + "DHLY_" + eid + ".mp3");
        binding.tvState.setText(localFile.exists() ? "已下载" : "未下载");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (localFile.exists()) {
                    play();
                } else {
                    download();
                }
            }
        });
    }

    private void download() {
        if (StringUtil.isNullOrEmpty(eid)) {
            UIUtils.showToast(this, "证据不存在");
            return;
        }
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("下载中");
        OkHttpUtils.getJsonInstance().create(DownLoadServices.class).businessDownLoad(Long.parseLong(eid))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        if (response.body() == null) {
                            loadProgressDialog.dismiss();
                            UIUtils.showToast(VoiceRecordingDetailActivity.this, StringUtil.printErrorLog(response));
                            return;
                        }
                        // The body is streamed, so it is written off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final boolean saved = save(response.body());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadProgressDialog.dismiss();
                                        if (saved) {
                                            binding.tvState.setText("已下载");
                                            play();
                                        } else {
                                            UIUtils.showToast(VoiceRecordingDetailActivity.this, "下载失败");
                                        }
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        loadProgressDialog.dismiss();
                        UIUtils.showToast(VoiceRecordingDetailActivity.this, t.getMessage());
                    }
                });
    }

    private boolean save(ResponseBody body) {
        File dir = localFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        File tmp = new File(localFile.getPath() + ".tmp");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tmp.delete();
            return false;
        }
        return tmp.renameTo(localFile);
    }

    private void play() {
        Intent intent = new Intent(this, PlayMusicActivity.class);
        intent.putExtra("path", localFile.getAbsolutePath());
        startActivity(intent);
    }
}
