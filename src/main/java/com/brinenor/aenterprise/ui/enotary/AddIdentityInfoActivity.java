/*
 * Collects identity evidence and then activates the account. Tapping the front or back card area
 * opens a picker. Camera capture runs OCR that returns both sides plus name and ID number, while a
 * gallery pick fills only the chosen side and, for the front, asks the server to read name and
 * number. Save needs both image paths and then starts face liveness. A returned face image is
 * uploaded with both card images and the edited fields through AddIdentityInfoPresenter. A reply
 * with a person DID triggers activation with the ID number, stored uid and the SMS code from the
 * previous screen, and success opens ActivationSuccessActiviry.
 */
package com.brinenor.aenterprise.ui.enotary;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.newlinkface.FaceLiveMainActivity;
import com.brinenor.aenterprise.ui.enotary.contract.ActivateAccountContract;
import com.brinenor.aenterprise.ui.enotary.contract.AddIdentityInfoContract;
import com.brinenor.aenterprise.ui.enotary.presenter.ActivateAccountPresenter;
import com.brinenor.aenterprise.ui.enotary.presenter.AddIdentityInfoPresenter;
import com.brinenor.aenterprise.ui.request.ActivateAccountRequest;
import com.brinenor.aenterprise.ui.response.AddIdentityInfoResponse;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.response.IdcardResponse;
import com.brinenor.aenterprise.ui.services.IdcardService;
import com.brinenor.aenterprise.util.RetrofitMutiPartTool;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.TencentOcrAuthSign;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.TakePhotoPopWinDialog;
import com.webank.mbank.ocr.net.EXIDCardResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加身份页面
 * 激活账户
 */
public class AddIdentityInfoActivity extends BaseActivity implements View.OnClickListener,
        AddIdentityInfoContract.View, ActivateAccountContract.View, TencentOcrAuthSign.CallTencentOCRData, TakePhotoPopWinDialog.ReturnType {

    /**
     * These views are bound by xUtils annotation injection in onCreate, so none of them may be
     * touched before x.view().inject runs.
     */
    @ViewInject(R.id.rl_identity_card_front)
    RelativeLayout rl_identity_card_front;
    @ViewInject(R.id.rl_identity_card_back)
    RelativeLayout rl_identity_card_back;
    @ViewInject(R.id.ly_name)
    LinearLayout ly_name;
    @ViewInject(R.id.ly_Id_no)
    LinearLayout ly_Id_no;
    @ViewInject(R.id.tv_1)
    TextView tv_1;
    @ViewInject(R.id.im_1)
    ImageView im_1;
    @ViewInject(R.id.tv_2)
    TextView tv_2;
    @ViewInject(R.id.im_2)
    ImageView im_2;
    @ViewInject(R.id.imageback)
    ImageView imageback;
    @ViewInject(R.id.save)
    Button save;
    @ViewInject(R.id.ed_name)
    EditText ed_name;
    @ViewInject(R.id.ed_Id_no)
    EditText ed_Id_no;
    @ViewInject(R.id.tvreviewmsg)
    TextView tvreviewmsg;

    /**
     * Request code 11 for the gallery pick; onActivityResult treats every other request code as a
     * face liveness result.
     */
    private final int PICTURE = 0xb;
    /**
     * Local paths of the front and back card images, set either by camera OCR or by a gallery
     * pick; save proceeds only when both are non-empty.
     */
    private String uploadFile1_path;
    private String uploadFile2_path;
    /**
     * Holds the face image path returned by the liveness screen under "facePath".
     */
    private String uploadBusiLic_path;
    private File file1, file2, file3;
    private ActivateAccountPresenter activateAccountPresenter;
    /**
     * Read from preferences with default "0"; sent in both the identity upload and the activation
     * request.
     */
    private long uid;
    private AddIdentityInfoPresenter addIdentityInfoPresenter;
    private String verifyCode;//验证码
    /**
     * True when the front area opened the picker; it decides which side a gallery image fills.
     * Camera OCR ignores it and fills both sides.
     */
    private boolean isFont;
    private LoadProgressDialog loadProgressDialog;
    private TencentOcrAuthSign tencentOcrAuthSign;
    /**
     * Labels for the picker; getCallback routes by comparing these exact strings, not by index, so
     * the two must stay in step.
     */
    private List<String> strItem = new ArrayList<>();

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_certification_layout);
        x.view().inject(this);
        uid = Long.parseLong(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
        verifyCode = getIntent().getStringExtra("verifyCode");
        activateAccountPresenter = new ActivateAccountPresenter(this);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        addIdentityInfoPresenter = new AddIdentityInfoPresenter(AddIdentityInfoActivity.this);
        rl_identity_card_front.setOnClickListener(this);
        rl_identity_card_back.setOnClickListener(this);
        save.setOnClickListener(this);
        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_identity_card_front:
                isFont = true;
                // Cleared before refilling so repeated taps do not pile up duplicate labels.
                strItem.clear();
                strItem.add("拍照");
                strItem.add("相册");
                showPopFormBottom(view);
                break;
            case R.id.rl_identity_card_back:
                isFont = false;
                strItem.clear();
                strItem.add("拍照");
                strItem.add("相册");
                showPopFormBottom(view);
                break;
            case R.id.save:
                // Only the image paths are checked here; name and ID number may still be empty
                // when face liveness starts.
                if (StringUtil.isNullOrEmpty(uploadFile1_path)) {
                    UIUtils.showToast(AddIdentityInfoActivity.this, "请扫描身份证正面");
                    return;
                }
                if (StringUtil.isNullOrEmpty(uploadFile2_path)) {
                    UIUtils.showToast(AddIdentityInfoActivity.this, "请扫描身份证反面");
                    return;
                }
                Intent intent = new Intent(AddIdentityInfoActivity.this, FaceLiveMainActivity.class);
                intent.putExtra("type", "1");
                // Request code 50 is passed, but onActivityResult dispatches the liveness outcome
                // by result code.
                startActivityForResult(intent, 50);
                break;
        }
    }
    public void showPopFormBottom(View view) {
        TakePhotoPopWinDialog takePhotoPopWinDialog = new TakePhotoPopWinDialog(AddIdentityInfoActivity.this, strItem, "选择方式",
                AddIdentityInfoActivity.this);
        takePhotoPopWinDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    @Override
    public void getCallback(int i, String item) {
        // The camera option runs the OCR SDK, which captures both sides in one session; the album
        // option picks one image for the side recorded in isFont.
        if ("拍照".equals(item)) {
            startTencentOcr();
        } else if ("相册".equals(item)) {
            selectPicture();
        }
    }

    /**
     * 选择照片
     */
    private void selectPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICTURE);
    }


    //启动OCR调用
    private void startTencentOcr() {
        // A new signer is made for each capture, and this activity registers as its data callback
        // before starting it.
        tencentOcrAuthSign = new TencentOcrAuthSign(this);
        tencentOcrAuthSign.setCallOcrData(this);
        tencentOcrAuthSign.startOcr();
    }

    @Override
    public void callOcrData(EXIDCardResult ocrResult) {
        try {
            // Cropped images arrive as Base64 and are decoded only for preview; the full image
            // paths stored below are what get uploaded.
            byte[] bytes = Base64.decode(ocrResult.frontCrop, Base64.DEFAULT);
            Bitmap bitmap1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            byte[] bytes2 = Base64.decode(ocrResult.backCrop, Base64.DEFAULT);
            Bitmap bitmap2 = BitmapFactory.decodeByteArray(bytes2, 0, bytes2.length);
            im_2.setImageBitmap(bitmap2);
            tv_2.setVisibility(View.GONE);
            uploadFile2_path = ocrResult.backFullImageSrc;
            tvreviewmsg.setVisibility(View.VISIBLE);
            ly_name.setVisibility(View.VISIBLE);
            ly_Id_no.setVisibility(View.VISIBLE);
            ed_name.setText(ocrResult.name);
            ed_Id_no.setText(ocrResult.cardNum);
            im_1.setImageBitmap(bitmap1);
            tv_1.setVisibility(View.GONE);
            uploadFile1_path = ocrResult.frontFullImageSrc;

        } catch (Exception e) {
            // Any exception is printed and swallowed, so views and paths set before the failing
            // step keep their new values and the rest stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * 活体检测时文件
     */
    private MultipartBody.Part Biometric(String uploadFile3_path) {
        // Returns null for a null path; otherwise the file goes under form field "uploadBiometric"
        // and the File is kept in file3.
        MultipartBody.Part Front = null;
        if (uploadFile3_path != null) {
            file3 = new File(uploadFile3_path);
            RequestBody requestBody = RetrofitMutiPartTool.toRequestBody(file3);
            Front = MultipartBody.Part.createFormData("uploadBiometric", file3.getName(),
                    requestBody);
        }
        return Front;
    }

    /**
     * 身份证正面文件
     */
    private MultipartBody.Part Front(String uploadFile1_path) {
        // Same pattern for the front image under "uploadFile1", keeping the File in file1.
        MultipartBody.Part Front = null;
        if (uploadFile1_path != null) {
            file1 = new File(uploadFile1_path);
            RequestBody requestBody = RetrofitMutiPartTool.toRequestBody(file1);
            Front = MultipartBody.Part.createFormData("uploadFile1", file1.getName(),
                    requestBody);
        }
        return Front;
    }

    /**
     * 身份证反面文件
     */
    private MultipartBody.Part Back(String uploadFile2_path) {
        // Same pattern for the back image under "uploadFile2", keeping the File in file2.
        MultipartBody.Part back = null;
        if (uploadFile2_path != null) {
            file2 = new File(uploadFile2_path);
            RequestBody requestBody = RetrofitMutiPartTool.toRequestBody(file2);
            back = MultipartBody.Part.createFormData("uploadFile2", file2.getName(),
                    requestBody);
        }
        return back;
    }

    /**
     * 识别身份证上的姓名、身份证号
     */
    private void getCertNo() {
        // The dialog shows before the request, and both callbacks dismiss it.
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("识别中");
        // Uploads only the front image under form field "idcardFile"; the recognised name and
        // number fill the editable fields.
        OkHttpUtils.getJsonInstance().create(IdcardService.class).idcard(UpLoadFile(uploadFile1_path, "idcardFile"))
                .enqueue(new Callback<IdcardResponse>() {
                    @Override
                    public void onResponse(Call<IdcardResponse> call, Response<IdcardResponse> response) {
                        loadProgressDialog.dismiss();
                        if (response.body() != null) {
                            // retCode 0 reveals the review hint and overwrites the name and number
                            // fields; any other code shows retMsg and leaves them unchanged.
                            if (response.body().getRetCode() == 0) {
                                String name = response.body().getData().getName();
                                String number = response.body().getData().getNumber();
                                tvreviewmsg.setVisibility(View.VISIBLE);
                                ly_name.setVisibility(View.VISIBLE);
                                ly_Id_no.setVisibility(View.VISIBLE);
                                ed_name.setText(name);
                                ed_Id_no.setText(number);
                            } else {
                                UIUtils.showToast(AddIdentityInfoActivity.this, response.body().getRetMsg());
                            }
                        } else {
                            // A null body only logs the error response; no message reaches the
                            // user.
                            System.out.println(StringUtil.printErrorLog(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<IdcardResponse> call, Throwable t) {
                        // A network failure closes the dialog silently, leaving fields as they
                        // were.
                        loadProgressDialog.dismiss();
                    }
                });
    }

    /**
     * 文件上传
     *
     * @param paramName 参数名
     */
    private MultipartBody.Part UpLoadFile(String filePath, String paramName) {
        // Generic form of the three helpers above: a null path gives a null part, otherwise the
        // file goes under the given field name.
        MultipartBody.Part premiereImage = null;
        if (filePath != null) {
            File file = new File(filePath);
            RequestBody requestBody = RetrofitMutiPartTool.toRequestBody(file);
            premiereImage = MultipartBody.Part.createFormData(paramName, file.getName(),
                    requestBody);
        }
        return premiereImage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //启动相册
        if (requestCode == PICTURE && resultCode == Activity.RESULT_OK && data != null) {
            //得到图片的全路径
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            // Reads the file path through the DATA column; a null query result is ignored and the
            // cursor is closed after reading.
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            if (cursor == null) {
                return;
            }
            String path;
            try {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(proj[0]);
                path = cursor.getString(column_index);
            } finally {
                cursor.close();
            }
            // Only a front image triggers server recognition; a back image only updates its
            // preview and path.
            if (isFont) {
                tv_1.setVisibility(View.GONE);
                uploadFile1_path = path;
                Glide.with(this).load(uploadFile1_path).into(im_1);
                getCertNo();
            } else {
                tv_2.setVisibility(View.GONE);
                uploadFile2_path = path;
                Glide.with(this).load(uploadFile2_path).into(im_2);
            }
            return;
        }
        // Stops a cancelled or empty gallery pick from reaching the switch below, where
        // RESULT_CANCELED (0) would toast a cancelled scan and RESULT_OK (-1) would fall to the
        // unknown-result branch.
        if (requestCode == PICTURE) {
            return;
        }
        //人脸识别结果回调
        switch (resultCode) {
            // These result codes come from the liveness screen; only 20 with data leads to the
            // upload.
            case 20:
                //人脸识别返回
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    uploadBusiLic_path = bundle.getString("facePath");
                    loadProgressDialog.show();
                    loadProgressDialog.setTvmsg("认证中");
                    // Sends front, back and face image parts with uid and the edited name and ID
                    // number; empty strings and 1 fill the remaining arguments, and a null path
                    // passes through as a null part.
                    addIdentityInfoPresenter.addIdentityInfo(Front(uploadFile1_path),
                            Back(uploadFile2_path), Biometric(uploadBusiLic_path), uid,
                            ed_name.getText().toString(), "", "", "", "", 1, ed_Id_no.getText().toString());
                }
                break;
            case 4:
                //人脸识别取消
                UIUtils.showToast(AddIdentityInfoActivity.this, "扫描被取消");
                break;
            case 0:
                UIUtils.showToast(AddIdentityInfoActivity.this, "扫描被取消");
                break;
            // Result 1 is accepted with no message.
            case 1:
                break;
            case 2:
                //相机权限未获得
                UIUtils.showToast(AddIdentityInfoActivity.this, "相机权限未获得");
                break;
            default:
                UIUtils.showToast(AddIdentityInfoActivity.this, "未知结果");
                break;
        }


    }

    /**
     * 身份信息录入
     */
    @Override
    public void addIdentityInfoSuccess(AddIdentityInfoResponse data) {
        // The dialog closes before the reply is inspected; a null reply leaves the screen
        // unchanged with no message.
        if (loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
        if (data != null) {
            // A present person DID is the only success signal; otherwise the rncResult text is
            // shown and no activation is attempted.
            if (data.getPersonDID() != null) {
                loadProgressDialog.setTvmsg("正在激活");
                // The ID number is trimmed and paired with uid and the SMS code carried in from
                // ActivationActivity; "" and 2 are fixed arguments.
                ActivateAccountRequest request = new ActivateAccountRequest(ed_Id_no.getText().toString().trim(),
                        "", 2, uid, verifyCode);
                activateAccountPresenter.activateAccount(request);
            } else {
                UIUtils.showToast(AddIdentityInfoActivity.this, data.getRncResult());
            }

        }
    }

    @Override
    public void addIdentityInfoFailure(Throwable e) {
        if (loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
        UIUtils.showErrorToast(AddIdentityInfoActivity.this, e);
    }

    /**
     * 激活账户
     */
    @Override
    public void activateAccountSuccess(BaseResponse data) {
        if (loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
        // retCode 0 moves on to the success screen; any other code shows retMsg and keeps this
        // screen open for another try.
        if (data.getRetCode() == 0) {
            Intent intent = new Intent(AddIdentityInfoActivity.this, ActivationSuccessActiviry.class);
            // The long uid is passed as an int through its decimal string; a uid outside the int
            // range makes parseInt throw.
            intent.putExtra("uid", Integer.parseInt(String.valueOf(uid)));
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(AddIdentityInfoActivity.this, data.getRetMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void activateAccountFailure(Throwable e) {
        if (loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
        UIUtils.showErrorToast(AddIdentityInfoActivity.this, e);
    }


}
