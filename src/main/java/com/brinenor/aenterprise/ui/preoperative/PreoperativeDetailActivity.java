package com.brinenor.aenterprise.ui.preoperative;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.databinding.PreoperativeDetailActivityBinding;
import com.brinenor.aenterprise.download.DownloadEvidenceDB;
import com.brinenor.aenterprise.download.DownloadService;
import com.brinenor.aenterprise.download.downloadcheck.DownloadFileModel;
import com.brinenor.aenterprise.download.downloadcheck.ValidateDigestResponse;
import com.brinenor.aenterprise.fixmatter.FixMatterModel;
import com.brinenor.aenterprise.listener.CallFixMatterStatusInterface;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.forensics.CamearVideoActivity;
import com.brinenor.aenterprise.ui.forensics.CameraOptimizeActivity;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.request.ModifyPreoperativeDetailRequest;
import com.brinenor.aenterprise.ui.viewmodel.PreoperativeDetailViewModel;
import com.brinenor.aenterprise.upload.UPloadDB;
import com.brinenor.aenterprise.upload.UPloadService;
import com.brinenor.aenterprise.upload.UploadFileManager;
import com.brinenor.aenterprise.util.NetWorkUtils;
import com.brinenor.aenterprise.util.UIUtils;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Pre-operative notice matter ("术前告知存证"). Extras uid, customerModelId and forensicId, all as
 * Strings. The view-model splits the evidence into the patient's ID photos (PZ), the video of the
 * notice being given and signed, and photos of the signed documents (QSWSPZ). The user adds
 * evidence to each list, edits the patient's data, ticks the notice and submits; pending files
 * are uploaded first and the matter is then modified on the server.
 */
public class PreoperativeDetailActivity extends BaseActivity implements CallFixMatterStatusInterface,
        UPloadService.OnUPloadChangeListener, DownloadService.OnTaskDataChangeListener {
    private static final int EVIDENCE_INFO = 10011;

    /** Cleared when a pending row is deleted, so a running batch upload is not resumed on it. */
    public boolean isClickAllUpload = false;
    /** Set while the user has ticked the notice (《告知书》); submitting requires it. */
    public boolean isCheckDoc = false;

    private PreoperativeDetailActivityBinding binding;
    private PreoperativeDetailViewModel viewModel;
    private DownloadFileModel downloadFileModel;
    private FixMatterModel fixMatterModel;
    private UPloadService.UPloadBinder uPloadBinder;
    private DownloadService.DownloadBinder downloadBinder;
    private int uid;
    private int customerModelId;
    private int forensicId;
    /** The evidence type and name of the capture that is running. */
    private String captureType;
    private String captureName;
    private MattersEvidence downloadFileMatter;
    private String downloadURL;

    @Override
    protected void init() {
        uid = Integer.parseInt(getIntent().getStringExtra("uid"));
        customerModelId = Integer.parseInt(getIntent().getStringExtra("customerModelId"));
        forensicId = Integer.parseInt(getIntent().getStringExtra("forensicId"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.preoperative_detail_activity);
        downloadFileModel = new DownloadFileModel(this);
        fixMatterModel = new FixMatterModel(this);
        FixMatterModel.setFixMatterStatus(this);
        viewModel = new PreoperativeDetailViewModel(this, uid, forensicId, binding, downloadFileModel);
        viewModel.initView();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });
        View.OnClickListener copyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.copyNo();
            }
        };
        binding.editorderno.setOnClickListener(copyListener);
        binding.imagemore.setOnClickListener(copyListener);
        binding.tvAddCerno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture(CameraOptimizeActivity.class, "PZ", "被告知人身份证件");
            }
        });
        binding.tvAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture(CamearVideoActivity.class, "LX", "告知及签署文书全过程");
            }
        });
        binding.tvAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture(CameraOptimizeActivity.class, "QSWSPZ", "签署的文书");
            }
        });
        binding.imageCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckDoc = !isCheckDoc;
                binding.imageCheck.setImageResource(isCheckDoc ? android.R.drawable.checkbox_on_background
                        : android.R.drawable.checkbox_off_background);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickAllUpload = true;
                viewModel.submitForince();
            }
        });

        Intent downloadIntent = new Intent(this, DownloadService.class);
        startService(downloadIntent);
        bindService(downloadIntent, downloadconnection, BIND_AUTO_CREATE);
        Intent uploadIntent = new Intent(this, UPloadService.class);
        startService(uploadIntent);
        bindService(uploadIntent, uploadconnection, BIND_AUTO_CREATE);

        viewModel.getMatterInfo(new GetMatterInfoRequest(forensicId, uid));
    }

    private void capture(Class<?> screen, String type, String name) {
        captureType = type;
        captureName = name;
        Intent intent = new Intent(this, screen);
        intent.putExtra("eType", name);
        intent.putExtra("forensicId", forensicId);
        intent.putExtra("ishome", false);
        intent.putExtra("iswycz", false);
        startActivityForResult(intent, EVIDENCE_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture comes back as evidence JSON, which is sealed under the list's type.
        if (requestCode == EVIDENCE_INFO && resultCode == EVIDENCE_INFO && data != null) {
            String matterjson = data.getStringExtra("matterjson");
            fixMatterModel.startFixMatter(matterjson, captureName, captureType, forensicId, uid);
        }
    }

    @Override
    public void fixsuccess(final MattersEvidence mattersEvidence, final boolean isFixSuccess) {
        // The first call adds the new row, the second replaces it with the sealed one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.updateFixList(mattersEvidence, isFixSuccess, "");
            }
        });
    }

    /**
     * A local row was deleted: its resumable upload record goes too.
     */
    public void deleteLocaLMatter(MattersEvidence mattersEvidence) {
        try {
            BaseApplication.dbManager.delete(UPloadDB.class, WhereBuilder.b("uploadurl", "=", mattersEvidence.getLocalFile()));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * One upload runs at a time across the app; a tap while another runs is refused.
     */
    public void onClickUploadBtn(MattersEvidence evidence, int position, UPloadDB upLoadDB) {
        if (!NetWorkUtils.isNetworkConnected(this)) {
            UIUtils.showLocalErrorDialog(this, "当前网络未连接，请联网后再次上传！", null);
            viewModel.uploadError();
            return;
        }
        if (upLoadDB != null && upLoadDB.isIsupload() && uPloadBinder != null) {
            // A running upload is paused by a second tap.
            uPloadBinder.pauseDownload(evidence.getLocalFile());
            return;
        }
        if (SeverConfig.isUploadMatter) {
            UIUtils.showToast(this, "有文件正在上传，请稍后");
            return;
        }
        SeverConfig.isUploadMatter = true;
        viewModel.uploadFile(evidence, position, upLoadDB);
    }

    /**
     * A running download is paused by a tap; otherwise the server digest is fetched first and the
     * download starts from it.
     */
    public void downloadmatter(final MattersEvidence evidence, DownloadEvidenceDB dbData) {
        final String callbackURL = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=" + evidence.getFilepath();
        if (downloadBinder == null) {
            return;
        }
        if (dbData != null && "1".equals(dbData.getDownloadStatus()) && dbData.isIsdownload()) {
            SeverConfig.isDownloadMatter = false;
            downloadBinder.pauseDownload(callbackURL);
            return;
        }
        if (SeverConfig.isDownloadMatter) {
            UIUtils.showToast(this, "有文件正在下载，请稍后");
            return;
        }
        SeverConfig.isDownloadMatter = true;
        downloadFileMatter = evidence;
        downloadURL = callbackURL;
        viewModel.setdownloadMatter(evidence);
        viewModel.setDownloadURL(callbackURL);
        viewModel.setCheckStatus(evidence, true);
        downloadFileModel.getFileDigest(uid, (int) evidence.getId(), new LoadDataListener<ValidateDigestResponse>() {
            @Override
            public void loadSuccess(ValidateDigestResponse response) {
                viewModel.setCheckStatus(evidence, false);
                downloadFileModel.saveDownLoadSha1ToDB(callbackURL, response.getData().getSha1Digest(),
                        response.getData().getLogId(), forensicId, evidence.getId());
                if (!response.getData().isSuccess()) {
                    UIUtils.showToast(PreoperativeDetailActivity.this, "核验未通过，文件可能已被篡改");
                }
                downloadBinder.newTask(callbackURL, evidence.getFilesize());
            }

            @Override
            public void loadFailure(String msg) {
                SeverConfig.isDownloadMatter = false;
                viewModel.setCheckStatus(evidence, false);
                UIUtils.showToast(PreoperativeDetailActivity.this, msg);
            }
        });
    }

    /**
     * Saves the patient's data. forinceModifyYc marks the submit after all uploads.
     */
    public void modifyDetail(boolean isShowDialog, boolean forinceModifyYc) {
        ModifyPreoperativeDetailRequest request = new ModifyPreoperativeDetailRequest(forensicId,
                binding.edPatientName.getText().toString(), binding.edPatientCardNo.getText().toString(),
                binding.edSurgeryType.getText().toString());
        viewModel.modifyInfo(request, isShowDialog, forinceModifyYc);
    }

    public void modifyInfoSuccess(boolean forinceModifyYc) {
        if (forinceModifyYc) {
            UIUtils.showToast(this, "提交成功");
            finish();
        }
    }

    /**
     * Leaving saves the patient's data silently while the matter can still be edited.
     */
    private void leave() {
        if (binding.edPatientName.isFocusable()) {
            modifyDetail(false, false);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            leave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUPDataChange(String url, int progress) {
        Message message = new Message();
        message.what = 3;
        viewModel.updateUi(message);
    }

    @Override
    public void onFinishChange(String url, String shardPath) {
        // The file is on the server; what 2 registers it with the shard path.
        viewModel.setShardPath(shardPath);
        Message message = new Message();
        message.what = 2;
        viewModel.updateUi(message);
    }

    @Override
    public void onUploadPause(String msg, String url) {
        uploadStopped(msg, url);
    }

    @Override
    public void onUploadFile(String msg, String msgcode, String url) {
        uploadStopped(msg, url);
    }

    private void uploadStopped(final String msg, String url) {
        SeverConfig.isUploadMatter = false;
        try {
            BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", url), new KeyValue("isupload", false));
        } catch (DbException e) {
            e.printStackTrace();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.uploadError();
                if (msg != null && !msg.isEmpty()) {
                    UIUtils.showToast(PreoperativeDetailActivity.this, msg);
                }
            }
        });
    }

    @Override
    public void onDownloadDataChange(String url, int progress) {
        viewModel.setDownloadURL(url);
        Message message = new Message();
        message.what = 0;
        viewModel.updateUi(message);
        if (progress == -1) {
            SeverConfig.isDownloadMatter = false;
        } else if (progress >= 100 && url.equals(downloadURL) && downloadFileMatter != null) {
            // The finished download is verified once and its check logged (what 5).
            downloadURL = null;
            SeverConfig.isDownloadMatter = false;
            Message verify = new Message();
            verify.what = 5;
            viewModel.updateUi(verify);
        }
    }

    private final ServiceConnection downloadconnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            downloadBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
            downloadBinder.setListener(PreoperativeDetailActivity.this);
        }
    };

    private final ServiceConnection uploadconnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            uPloadBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            uPloadBinder = (UPloadService.UPloadBinder) service;
            uPloadBinder.setListener(PreoperativeDetailActivity.this);
            viewModel.setInitUploadFileManager(new UploadFileManager(PreoperativeDetailActivity.this, uid, uPloadBinder, forensicId));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadBinder != null) {
            downloadBinder.setListener(null);
        }
        if (uPloadBinder != null) {
            uPloadBinder.setListener(null);
        }
        unbindService(downloadconnection);
        unbindService(uploadconnection);
    }
}
