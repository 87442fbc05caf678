package com.brinenor.aenterprise.ui.realestate;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.EvidenceDetailAdapter;
import com.brinenor.aenterprise.adapter.PiclistItemAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.databinding.ActivityPicListBinding;
import com.brinenor.aenterprise.upload.UPloadDB;
import com.brinenor.aenterprise.upload.UPloadService;
import com.brinenor.aenterprise.upload.UploadFileManager;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * The pictures of one photo package (same evidencePackageUUID) of a real-estate matter. Extras:
 * "matters" (the package's rows) and "allList" (every picture row of the matter). A row can be
 * uploaded, opened or downloaded; "全部上传" uploads every row still waiting. Uploads go through
 * the upload service one after another; when the package is done the detail screen is told
 * through OnPubUploadBtn, with the package UUID and the updated list.
 */
public class PictureListActivity extends BaseActivity implements PiclistItemAdapter.OnClickItem, PiclistItemAdapter.OnClickDown,
        UPloadService.OnUPloadChangeListener, UploadFileManager.OnUploadContinue {

    public interface OnPubUploadBtn {
        void onClickPubUpload(String uuid, List<MattersEvidence> operations);
    }

    private static OnPubUploadBtn onPubUploadBtn;

    public static void setOnPubUploadBtn(OnPubUploadBtn listener) {
        onPubUploadBtn = listener;
    }

    private ActivityPicListBinding binding;
    private List<MattersEvidence> matters;
    private List<MattersEvidence> allList;
    private PiclistItemAdapter adapter;
    private EvidenceDetailAdapter uploadAdapter;
    private UPloadService.UPloadBinder uPloadBinder;
    private UploadFileManager uploadFileManager;
    private final List<MattersEvidence> uploadQueue = new ArrayList<>();
    private MattersEvidence uploading;
    private String packageUUID;
    private int uid;

    @Override
    @SuppressWarnings("unchecked")
    protected void init() {
        matters = (List<MattersEvidence>) getIntent().getSerializableExtra("matters");
        allList = (List<MattersEvidence>) getIntent().getSerializableExtra("allList");
        if (matters == null) {
            matters = new ArrayList<>();
        }
        if (allList == null) {
            allList = new ArrayList<>(matters);
        }
        packageUUID = matters.isEmpty() ? "" : matters.get(0).getEvidencePackageUUID();
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pic_list);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!matters.isEmpty() && !StringUtil.isNullOrEmpty(matters.get(0).getEvname())) {
            binding.titleId.setText(matters.get(0).getEvname());
        }
        binding.recyleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PiclistItemAdapter(matters, this);
        adapter.setClickItemBtn(this);
        adapter.setClickdown(this);
        binding.recyleview.setAdapter(adapter);
        // The upload manager reports row changes to an EvidenceDetailAdapter; this one shares the
        // list and is not shown, the visible list is refreshed from the callbacks below.
        uploadAdapter = new EvidenceDetailAdapter(matters, this);
        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadAll();
            }
        });
        refreshUploadButton();
        Intent uploadIntent = new Intent(this, UPloadService.class);
        startService(uploadIntent);
        bindService(uploadIntent, uploadconnection, BIND_AUTO_CREATE);
    }

    private void refreshUploadButton() {
        boolean waiting = false;
        for (MattersEvidence evidence : matters) {
            if ("1".equals(evidence.getIsNeedUp())) {
                waiting = true;
            }
        }
        binding.btnUpload.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    private void uploadAll() {
        for (MattersEvidence evidence : matters) {
            if ("1".equals(evidence.getIsNeedUp()) && !uploadQueue.contains(evidence) && evidence != uploading) {
                uploadQueue.add(evidence);
            }
        }
        if (uploadQueue.isEmpty() && uploading == null) {
            UIUtils.showToast(this, "没有需要上传的图片");
            return;
        }
        adapter.setuploadStatus(true);
        adapter.notifyDataSetChanged();
        startNext();
    }

    @Override
    public void onUploadItem(MattersEvidence reportEvidence) {
        if (!uploadQueue.contains(reportEvidence) && reportEvidence != uploading) {
            uploadQueue.add(reportEvidence);
        }
        startNext();
    }

    /**
     * Starts the next queued picture unless one is running or the service is not bound yet.
     */
    private void startNext() {
        if (uploading != null || uploadFileManager == null || uploadQueue.isEmpty()) {
            return;
        }
        if (SeverConfig.isUploadMatter) {
            UIUtils.showToast(this, "有文件正在上传，请稍后");
            return;
        }
        uploading = uploadQueue.remove(0);
        if (!new File(uploading.getLocalFile()).exists()) {
            UIUtils.showToast(this, "文件不存在");
            uploading = null;
            startNext();
            return;
        }
        try {
            UPloadDB upLoadDB = BaseApplication.dbManager.selector(UPloadDB.class).where("uploadurl", "=", uploading.getLocalFile()).findFirst();
            SeverConfig.isUploadMatter = true;
            uploadFileManager.upload(uploading, matters.indexOf(uploading), upLoadDB);
        } catch (DbException e) {
            e.printStackTrace();
            uploading = null;
        }
    }

    @Override
    public void onOnUploadContinueClick() {
        // The manager has registered the picture and marked it uploaded.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SeverConfig.isUploadMatter = false;
                uploading = null;
                adapter.notifyDataSetChanged();
                if (uploadQueue.isEmpty()) {
                    adapter.setuploadStatus(false);
                    adapter.notifyDataSetChanged();
                    refreshUploadButton();
                    packageUploaded();
                } else {
                    startNext();
                }
            }
        });
    }

    /**
     * Tells the detail screen which package is on the server now, with every picture row.
     */
    private void packageUploaded() {
        for (MattersEvidence evidence : matters) {
            if ("1".equals(evidence.getIsNeedUp())) {
                return;
            }
        }
        for (MattersEvidence evidence : matters) {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getCrttime() != null && allList.get(i).getCrttime().equals(evidence.getCrttime())) {
                    allList.set(i, evidence);
                }
            }
        }
        if (onPubUploadBtn != null) {
            onPubUploadBtn.onClickPubUpload(packageUUID, allList);
        }
        UIUtils.showToast(this, "上传完成");
    }

    @Override
    public void onUPDataChange(String url, int progress) {
    }

    @Override
    public void onFinishChange(final String url, final String shardPath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < matters.size(); i++) {
                    MattersEvidence data = matters.get(i);
                    if (url.equals(data.getLocalFile())) {
                        try {
                            BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", url), new KeyValue("isupload", false));
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        uploadFileManager.onUPloadForinceClick(data, shardPath, i);
                    }
                }
            }
        });
    }

    @Override
    public void onUploadPause(String msg, String url) {
        uploadStopped(msg, url);
    }

    @Override
    public void onUploadFile(String msg, String msgcode, String url) {
        uploadStopped(msg, url);
    }

    private void uploadStopped(final String msg, final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SeverConfig.isUploadMatter = false;
                try {
                    BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", url), new KeyValue("isupload", false));
                } catch (DbException e) {
                    e.printStackTrace();
                }
                uploading = null;
                uploadQueue.clear();
                adapter.setuploadStatus(false);
                adapter.notifyDataSetChanged();
                if (!StringUtil.isNullOrEmpty(msg)) {
                    UIUtils.showToast(PictureListActivity.this, msg);
                }
            }
        });
    }

    /**
     * A picture registered from another device has no local file; it is fetched from its URL into
     * CAPTURE_PATH/realeastate/ under its name, where the list looks for it.
     */
    @Override
    public void onDownItem(final MattersEvidence reportEvidence) {
        final String url = reportEvidence.getFileUrl();
        if (StringUtil.isNullOrEmpty(url)) {
            UIUtils.showToast(this, "文件地址不存在");
            adapter.notifyDataSetChanged();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    File cached = Glide.with(PictureListActivity.this).load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    File dir = new File(SeverConfig.CAPTURE_PATH + "realeastate/");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    try (InputStream in = new FileInputStream(cached);
                         OutputStream out = new FileOutputStream(new File(dir, reportEvidence.getName()))) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    saved = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean ok = saved;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        UIUtils.showToast(PictureListActivity.this, ok ? "下载完成" : "下载失败");
                    }
                });
            }
        }).start();
    }

    private final ServiceConnection uploadconnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            uPloadBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            uPloadBinder = (UPloadService.UPloadBinder) service;
            uPloadBinder.setListener(PictureListActivity.this);
            int forensicId = matters.isEmpty() ? 0 : matters.get(0).getForensicId();
            uploadFileManager = new UploadFileManager(PictureListActivity.this, uid, uPloadBinder, forensicId);
            uploadFileManager.setlistData(matters, uploadAdapter);
            uploadFileManager.setOnUploadContinue(PictureListActivity.this);
            startNext();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(uploadconnection);
    }
}
