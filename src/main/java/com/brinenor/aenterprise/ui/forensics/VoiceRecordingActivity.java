package com.brinenor.aenterprise.ui.forensics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.DHLYbean;
import com.brinenor.aenterprise.ui.evidencedetail.PlayMusicActivity;
import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.response.MattersResponse;
import com.brinenor.aenterprise.ui.response.UploadMattersEvidenceResponse;
import com.brinenor.aenterprise.ui.services.CreateMatterService;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.ui.services.UploadDHLYMattersEvidenceService;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.MatterInfoUtil;
import com.brinenor.aenterprise.util.RetrofitMutiPartTool;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import java.io.File;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Seals a phone-call recording that waits in the local DHLYbean table ("通话录音待固定"). The
 * extras are the row's fields (type, json, path, uid, callId, longcreateTime, address, scode,
 * appid, strcreateTime, customerName, customerId, modelId, modelName, evname, purpose, duration).
 * "立即固定" creates the matter for the call (clerk/customer/createMatters), takes the file's
 * SHA-1 and its time signature (clerk/customer/timesign), uploads the file with its metadata
 * (clerk/customer/uploadMattersEvidence) and then removes the local row.
 */
public class VoiceRecordingActivity extends BaseActivity {
    private String type, path, uid, address, scode, appid, strcreateTime, modelId,
            modelName, evname, purpose, duration;
    private LoadProgressDialog loadProgressDialog;
    private Button btnFix;
    private int forensicId;

    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();
        type = extra(extras, "type");
        path = extra(extras, "path");
        uid = extra(extras, "uid");
        address = extra(extras, "address");
        scode = extra(extras, "scode");
        appid = extra(extras, "appid");
        strcreateTime = extra(extras, "strcreateTime");
        modelId = extra(extras, "modelId");
        modelName = extra(extras, "modelName");
        evname = extra(extras, "evname");
        purpose = extra(extras, "purpose");
        duration = extra(extras, "duration");
    }

    /**
     * The row's fields come in with their own types (String, int or long), so each is read as an
     * object and turned into text.
     */
    private static String extra(Bundle extras, String key) {
        if (extras == null || extras.get(key) == null) {
            return "";
        }
        return String.valueOf(extras.get(key));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_recording);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_filename)).setText(path.substring(path.lastIndexOf("/") + 1));
        ((TextView) findViewById(R.id.tv_model)).setText(modelName);
        ((TextView) findViewById(R.id.tv_time)).setText(strcreateTime);
        ((TextView) findViewById(R.id.tv_duration)).setText(duration);
        ((TextView) findViewById(R.id.tv_address)).setText(address);
        findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!new File(path).exists()) {
                    UIUtils.showToast(VoiceRecordingActivity.this, "文件不存在");
                    return;
                }
                Intent intent = new Intent(VoiceRecordingActivity.this, PlayMusicActivity.class);
                intent.putExtra("path", path);
                startActivity(intent);
            }
        });
        btnFix = findViewById(R.id.btn_fix);
        btnFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!new File(path).exists()) {
                    UIUtils.showToast(VoiceRecordingActivity.this, "文件不存在");
                    return;
                }
                btnFix.setEnabled(false);
                createMatter();
            }
        });
    }

    private int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Step 1: a matter of the call-recording model; the dialled number goes in as the address.
     */
    private void createMatter() {
        showProgress("证据固化中…");
        CreateMattersRequest request = new CreateMattersRequest(parseInt(modelId), address, evname, appid, "",
                parseInt(uid), modelName, "", address, scode);
        OkHttpUtils.getJsonInstance().create(CreateMatterService.class).createMatter(request).enqueue(new Callback<MattersResponse>() {
            @Override
            public void onResponse(Call<MattersResponse> call, Response<MattersResponse> response) {
                if (response.body() == null) {
                    fail(StringUtil.printErrorLog(response));
                    return;
                }
                forensicId = response.body().getForensicId();
                if (forensicId <= 0) {
                    fail(response.body().getRetMsg());
                    return;
                }
                getTimeSign();
            }

            @Override
            public void onFailure(Call<MattersResponse> call, Throwable t) {
                fail(t.getMessage());
            }
        });
    }

    /**
     * Step 2: the SHA-1 of the recording is time-stamped by the server.
     */
    private void getTimeSign() {
        final String digest = DigestUtil.getFileDigest(new File(path), "SHA1");
        GetTimeSignRequest request = new GetTimeSignRequest(digest, "102010", path);
        OkHttpUtils.getJsonInstance().create(GetTimeSignServise.class).getTimeSign(request).enqueue(new Callback<GetTimeSignReponse>() {
            @Override
            public void onResponse(Call<GetTimeSignReponse> call, Response<GetTimeSignReponse> response) {
                if (response.body() == null || response.body().getData() == null) {
                    fail(response.body() == null ? StringUtil.printErrorLog(response) : response.body().getRetMsg());
                    return;
                }
                GetTimeSignReponse.TimeSignData data = response.body().getData();
                upload(digest, data.getTimeSign(), data.getStampedTime());
            }

            @Override
            public void onFailure(Call<GetTimeSignReponse> call, Throwable t) {
                fail(t.getMessage());
            }
        });
    }

    /**
     * Step 3: the file goes up with its digest, signature and fix time.
     */
    private void upload(String digest, String timesign, String fixtime) {
        File file = new File(path);
        String createTime = StringUtil.isNullOrEmpty(strcreateTime) ? MatterInfoUtil.getStartOrEndTime() : strcreateTime;
        OkHttpUtils.getJsonInstance().create(UploadDHLYMattersEvidenceService.class).uploadMattersEvidence(
                RetrofitMutiPartTool.UpLoadFile(path, "file"), digest, file.length(), duration, createTime,
                forensicId, type, parseInt(uid), "", timesign, digest, "1", fixtime, evname, purpose,
                "", "", "", "1", "", "", MatterInfoUtil.getevidencePackageUUID(), evname, "102010",
                0, 0, address).enqueue(new Callback<UploadMattersEvidenceResponse>() {
            @Override
            public void onResponse(Call<UploadMattersEvidenceResponse> call, Response<UploadMattersEvidenceResponse> response) {
                dismissProgress();
                if (response.body() == null) {
                    fail(StringUtil.printErrorLog(response));
                    return;
                }
                if (response.body().getRetCode() == 0) {
                    removeLocalRow();
                    UIUtils.showToast(VoiceRecordingActivity.this, "固定成功");
                    finish();
                } else {
                    fail(response.body().getRetMsg());
                }
            }

            @Override
            public void onFailure(Call<UploadMattersEvidenceResponse> call, Throwable t) {
                fail(t.getMessage());
            }
        });
    }

    private void removeLocalRow() {
        try {
            BaseApplication.dbManager.delete(DHLYbean.class, WhereBuilder.b("filepath", "=", path));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void fail(String msg) {
        dismissProgress();
        btnFix.setEnabled(true);
        UIUtils.showToast(this, StringUtil.isNullOrEmpty(msg) ? "固定失败" : msg);
    }

    private void showProgress(String msg) {
        if (!isFinishing()) {
            loadProgressDialog.show();
            loadProgressDialog.setTvmsg(msg);
        }
    }

    private void dismissProgress() {
        if (loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
    }
}
