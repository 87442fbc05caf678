package com.brinenor.aenterprise.ui.enotary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.ui.enotary.contract.CompanyEnrollContract;
import com.brinenor.aenterprise.ui.enotary.presenter.CompanyEnrollPersenter;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.ui.response.CompanyEnrollResponse;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

/**
 * 企业认证（verifyType 103005）：企业、法定代表人、经办人的信息和七张证件照片，经
 * CompanyEnrollPersenter 提交 company/enroll。Extra: "uid" (long).
 * The seven pictures go in the service's part order (licence, the operator's pictures, the legal
 * person's pictures); the strings are handed on in the order of the service's query names.
 */
public class BusinessLicenseCertificationActivity extends BaseActivity implements CompanyEnrollContract.View {
    /** Form-data names of the seven pictures, in the order company/enroll takes them. */
    private static final String[] PART_NAMES = {"yyzzFile", "xzrbfile", "xzrFrontFile", "xzrReverseFile",
            "sfzbFile", "sfzsbFile", "artLegalPerson"};
    private static final int[] IMAGE_IDS = {R.id.img_license, R.id.img_oper_hold, R.id.img_oper_front, R.id.img_oper_back,
            R.id.img_legal_front, R.id.img_legal_back, R.id.img_legal_letter};
    private static final String[] IMAGE_NAMES = {"营业执照", "经办人手持身份证", "经办人身份证人像面", "经办人身份证国徽面",
            "法人身份证人像面", "法人身份证国徽面", "法人授权书"};
    private static final int REQUEST_BASE = 500;
    /** certType 1: 身份证. */
    private static final int CERT_TYPE_ID_CARD = 1;

    private long uid;
    private final ImageView[] imageViews = new ImageView[IMAGE_IDS.length];
    private final String[] imagePaths = new String[IMAGE_IDS.length];
    private EditText edCompanyName, edCreditCode, edLegalName, edLegalCertNo, edOperName, edOperCertNo;
    private CompanyEnrollPersenter companyEnrollPersenter;
    private LoadProgressDialog loadProgressDialog;

    @Override
    protected void init() {
        uid = getIntent().getLongExtra("uid", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_license_layout);
        companyEnrollPersenter = new CompanyEnrollPersenter(this);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        edCompanyName = findViewById(R.id.ed_company_name);
        edCreditCode = findViewById(R.id.ed_credit_code);
        edLegalName = findViewById(R.id.ed_legal_name);
        edLegalCertNo = findViewById(R.id.ed_legal_cert_no);
        edOperName = findViewById(R.id.ed_oper_name);
        edOperCertNo = findViewById(R.id.ed_oper_cert_no);
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            final int index = i;
            imageViews[i] = findViewById(IMAGE_IDS[i]);
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_BASE + index);
                }
            });
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - REQUEST_BASE;
        if (index < 0 || index >= IMAGE_IDS.length || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = TakingPictureActivity.copyToCache(this, data.getData(), PART_NAMES[index]);
        if (path == null) {
            UIUtils.showToast(this, "图片读取失败，请重新选择");
            return;
        }
        imagePaths[index] = path;
        Glide.with(this).load(path).into(imageViews[index]);
    }

    private void submit() {
        String companyName = edCompanyName.getText().toString().trim();
        String creditCode = edCreditCode.getText().toString().trim();
        String legalName = edLegalName.getText().toString().trim();
        String legalCertNo = edLegalCertNo.getText().toString().trim();
        String operName = edOperName.getText().toString().trim();
        String operCertNo = edOperCertNo.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(companyName)) {
            UIUtils.showToast(this, "请输入企业名称");
            return;
        }
        if (StringUtil.isNullOrEmpty(creditCode)) {
            UIUtils.showToast(this, "请输入统一社会信用代码");
            return;
        }
        if (StringUtil.isNullOrEmpty(legalName) || StringUtil.isNullOrEmpty(legalCertNo)) {
            UIUtils.showToast(this, "请输入法定代表人姓名和身份证号");
            return;
        }
        if (StringUtil.isNullOrEmpty(operName) || StringUtil.isNullOrEmpty(operCertNo)) {
            UIUtils.showToast(this, "请输入经办人姓名和身份证号");
            return;
        }
        for (int i = 0; i < imagePaths.length; i++) {
            if (StringUtil.isNullOrEmpty(imagePaths[i])) {
                UIUtils.showToast(this, "请上传" + IMAGE_NAMES[i]);
                return;
            }
        }
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("提交中");
        // The module passes its strings on as corpName, corpCertType, corpCertNo, operName,
        // operCertNo, companyName and companyCode; the protocol part and the type are not sent.
        companyEnrollPersenter.companyEnroll(
                TakingPictureActivity.filePart(imagePaths[0], PART_NAMES[0]),
                TakingPictureActivity.filePart(imagePaths[1], PART_NAMES[1]),
                TakingPictureActivity.filePart(imagePaths[2], PART_NAMES[2]),
                TakingPictureActivity.filePart(imagePaths[3], PART_NAMES[3]),
                TakingPictureActivity.filePart(imagePaths[4], PART_NAMES[4]),
                TakingPictureActivity.filePart(imagePaths[5], PART_NAMES[5]),
                TakingPictureActivity.filePart(imagePaths[6], PART_NAMES[6]),
                null, "103005", uid,
                legalName, CERT_TYPE_ID_CARD, legalCertNo,
                operName, operCertNo,
                companyName, creditCode);
    }

    @Override
    public void showEnrollResult(CompanyEnrollResponse response) {
        loadProgressDialog.dismiss();
        if ("0".equals(response.getRetCode())) {
            UIUtils.showToast(this, "企业认证资料已提交，请等待审核");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            UIUtils.showToast(this, StringUtil.isNullOrEmpty(response.getCorpRncResult())
                    ? response.getRetMessage() : response.getCorpRncResult());
        }
    }

    @Override
    public void showEnrollFail(Throwable t) {
        loadProgressDialog.dismiss();
        UIUtils.showErrorToast(this, t);
    }
}
