package com.brinenor.aenterprise.ui.userinformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.databinding.AccoutSaftSalemanLayoutBinding;
import com.brinenor.aenterprise.util.StringUtil;

/**
 * 账户安全：显示所属公司和绑定手机（中间四位隐藏），并进入修改密码。
 */
public class AccoutSaftSaleActivity extends BaseActivity {
    private AccoutSaftSalemanLayoutBinding saftBinding;

    @Override
    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saftBinding = DataBindingUtil.setContentView(this, R.layout.accout_saft_saleman_layout);
        saftBinding.titleId.setText("账户安全");
        saftBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saftBinding.companyNameTxt.setText(StringUtil.isNullOrEmpty(SeverConfig.COMPANY_NAME) ? "" : SeverConfig.COMPANY_NAME);
        saftBinding.mobileTxt.setText(maskMobile(SeverConfig.MOBILE));
        saftBinding.tvModifypassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccoutSaftSaleActivity.this, ModifyPasswordActivity.class));
            }
        });
    }

    /**
     * 13812345678 becomes 138****5678; shorter numbers are shown as they are.
     */
    private String maskMobile(String mobile) {
        if (StringUtil.isNullOrEmpty(mobile)) {
            return "";
        }
        if (mobile.length() == 11) {
            return mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        return mobile;
    }
}
