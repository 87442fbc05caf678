package com.brinenor.aenterprise.ui.enotary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.newlinkface.FaceLiveMainActivity;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.ui.response.IdcardResponse;
import com.brinenor.aenterprise.ui.response.UserInfoReponse;
import com.brinenor.aenterprise.ui.services.IdcardService;
import com.brinenor.aenterprise.ui.services.UploadUserInfoService;
import com.brinenor.aenterprise.util.RetrofitMutiPartTool;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人实名认证（注册后或登录时未完成主体认证，verifyType 103010）：身份证正反面、姓名和身份证号，
 * 再做人脸识别，一起提交 users/saveIndividualVerifyInfo。Extras: "uid" (long) and "mobile".
 * The front picture is also sent to ocr/idcard to fill the name and number.
 */
public class TakingPictureActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_FRONT = 401;
    private static final int REQUEST_BACK = 402;
    private static final int REQUEST_FACE = 50;

    private long uid;
    private String mobile;
    private ImageView imgFront, imgBack;
    private EditText edName, edCertNo;
    private String frontPath, backPath;
    private LoadProgressDialog loadProgressDialog;

    @Override
    protected void init() {
        uid = getIntent().getLongExtra("uid", 0);
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taking_picture_layout);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        imgFront = findViewById(R.id.img_front);
        imgBack = findViewById(R.id.img_back);
        edName = findViewById(R.id.ed_name);
        edCertNo = findViewById(R.id.ed_cert_no);
        Button btnSubmit = findViewById(R.id.btn_submit);
        imgFront.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.img_front) {
            pickPicture(REQUEST_FRONT);
        } else if (id == R.id.img_back) {
            pickPicture(REQUEST_BACK);
        } else if (id == R.id.btn_submit) {
            if (StringUtil.isNullOrEmpty(frontPath)) {
                UIUtils.showToast(this, "请上传身份证人像面");
                return;
            }
            if (StringUtil.isNullOrEmpty(backPath)) {
                UIUtils.showToast(this, "请上传身份证国徽面");
                return;
            }
            if (StringUtil.isNullOrEmpty(edName.getText().toString().trim())) {
                UIUtils.showToast(this, "请输入真实姓名");
                return;
            }
            if (StringUtil.isNullOrEmpty(edCertNo.getText().toString().trim())) {
                UIUtils.showToast(this, "请输入身份证号");
                return;
            }
            Intent intent = new Intent(this, FaceLiveMainActivity.class);
            intent.putExtra("type", "1");
            startActivityForResult(intent, REQUEST_FACE);
        }
    }

    private void pickPicture(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_FRONT || requestCode == REQUEST_BACK)) {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                return;
            }
            String path = copyToCache(this, data.getData(), requestCode == REQUEST_FRONT ? "idcard_front" : "idcard_back");
            if (path == null) {
                UIUtils.showToast(this, "图片读取失败，请重新选择");
                return;
            }
            if (requestCode == REQUEST_FRONT) {
                frontPath = path;
                Glide.with(this).load(path).into(imgFront);
                recognizeFront();
            } else {
                backPath = path;
                Glide.with(this).load(path).into(imgBack);
            }
            return;
        }
        if (requestCode == REQUEST_FACE) {
            switch (resultCode) {
                case 20:
                    if (data != null && data.getExtras() != null) {
                        upload(data.getExtras().getString("facePath"));
                    }
                    break;
                case 2:
                    UIUtils.showToast(this, "相机权限未获得");
                    break;
                default:
                    UIUtils.showToast(this, "扫描被取消");
                    break;
            }
        }
    }

    /**
     * Copies a picked picture into the cache so that it can be sent as a file part.
     */
    static String copyToCache(Context context, Uri uri, String name) {
        File file = new File(context.getCacheDir(), name + "_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    static MultipartBody.Part filePart(String path, String partName) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(partName, file.getName(), RetrofitMutiPartTool.toRequestBody(file));
    }

    /**
     * 识别身份证人像面上的姓名、身份证号
     */
    private void recognizeFront() {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("识别中");
        OkHttpUtils.getJsonInstance().create(IdcardService.class).idcard(filePart(frontPath, "idcardFile"))
                .enqueue(new Callback<IdcardResponse>() {
                    @Override
                    public void onResponse(Call<IdcardResponse> call, Response<IdcardResponse> response) {
                        loadProgressDialog.dismiss();
                        if (response.body() != null && response.body().getRetCode() == 0 && response.body().getData() != null) {
                            edName.setText(response.body().getData().getName());
                            edCertNo.setText(response.body().getData().getNumber());
                        } else if (response.body() != null) {
                            UIUtils.showToast(TakingPictureActivity.this, response.body().getRetMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<IdcardResponse> call, Throwable t) {
                        loadProgressDialog.dismiss();
                    }
                });
    }

    /**
     * 提交实名信息：身份证两面和人脸照片。
     */
    private void upload(String facePath) {
        if (StringUtil.isNullOrEmpty(facePath)) {
            UIUtils.showToast(this, "未获取到人脸照片");
            return;
        }
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("认证中");
        OkHttpUtils.getJsonInstance().create(UploadUserInfoService.class)
                .upload(filePart(frontPath, "uploadFile1"), filePart(backPath, "uploadFile2"), filePart(facePath, "uploadBiometric"),
                        uid, edName.getText().toString().trim(), mobile == null ? "" : mobile, "", "", "", 1,
                        edCertNo.getText().toString().trim(), SeverConfig.faceVerifySource)
                .enqueue(new Callback<UserInfoReponse>() {
                    @Override
                    public void onResponse(Call<UserInfoReponse> call, Response<UserInfoReponse> response) {
                        loadProgressDialog.dismiss();
                        if (response.body() == null) {
                            UIUtils.showToast(TakingPictureActivity.this, StringUtil.printErrorLog(response));
                        } else if (response.body().getRetCode() == 0) {
                            UIUtils.showToast(TakingPictureActivity.this, "认证信息已提交，请重新登录");
                            Intent intent = new Intent(TakingPictureActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            UIUtils.showToast(TakingPictureActivity.this,
                                    StringUtil.isNullOrEmpty(response.body().getRncResult()) ? response.body().getRetMsg() : response.body().getRncResult());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoReponse> call, Throwable t) {
                        loadProgressDialog.dismiss();
                        UIUtils.showErrorToast(TakingPictureActivity.this, t);
                    }
                });
    }
}
