package com.brinenor.aenterprise.ui.userinformation;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.databinding.ActivityModifyPasswordLayoutBinding;
import com.brinenor.aenterprise.ui.request.ResetPWByUsernameRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.response.SmsByUserNameResponse;
import com.brinenor.aenterprise.ui.services.ResetPWByUsernameService;
import com.brinenor.aenterprise.ui.services.SmsByUserNameService;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码：给当前账号发短信验证码，再以验证码设置新密码（users/smsverifyByUsername,
 * users/resetPasswordByUsername）。Reached from the settings and from the login's
 * password-expiry dialog, so the account is the one last typed at login.
 */
public class ModifyPasswordActivity extends BaseActivity {
    private ActivityModifyPasswordLayoutBinding modifyBinding;
    private LoadProgressDialog loadProgressDialog;
    private String account;
    private Long smsId;

    final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            modifyBinding.btnGetCode.setClickable(false);
            modifyBinding.btnGetCode.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            modifyBinding.btnGetCode.setText("重新获取");
            modifyBinding.btnGetCode.setClickable(true);
        }
    };

    @Override
    protected void init() {
        account = SharedPreferencesUtils.getParam(this, "Account", "").toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password_layout);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        modifyBinding.tvAccount.setText(account);
        modifyBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        modifyBinding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNullOrEmpty(account)) {
                    UIUtils.showToast(ModifyPasswordActivity.this, "请先登录账号");
                    return;
                }
                timer.start();
                getSmsByName();
            }
        });
        modifyBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = modifyBinding.edCode.getText().toString().trim();
                String newpassword = modifyBinding.edNewPassword.getText().toString().trim();
                String confirm = modifyBinding.edConfirmPassword.getText().toString().trim();
                if (smsId == null) {
                    UIUtils.showToast(ModifyPasswordActivity.this, "请先获取验证码");
                    return;
                }
                if (StringUtil.isNullOrEmpty(code)) {
                    UIUtils.showToast(ModifyPasswordActivity.this, "请输入验证码");
                    return;
                }
                if (!(newpassword.length() <= 16 && newpassword.length() >= 8)) {
                    UIUtils.showToast(ModifyPasswordActivity.this, "密码长度不符合规范，请输入8-16位的密码");
                    return;
                }
                if (!SystemTools.checkPasswordRule(newpassword)) {
                    UIUtils.showToast(ModifyPasswordActivity.this, "密码格式有误，请输入8-16位的密码，且密码字符满足(大写、小写、字符数字4选3)");
                    return;
                }
                if (!newpassword.equals(confirm)) {
                    UIUtils.showToast(ModifyPasswordActivity.this, "两次输入的密码不一致");
                    return;
                }
                resetPassword(newpassword, code);
            }
        });
    }

    /**
     * 根据用户名获取验证码
     */
    private void getSmsByName() {
        OkHttpUtils.getJsonInstance().create(SmsByUserNameService.class).getSmsByUserName(account)
                .enqueue(new Callback<SmsByUserNameResponse>() {
                    @Override
                    public void onResponse(Call<SmsByUserNameResponse> call, Response<SmsByUserNameResponse> response) {
                        if (response.body() != null) {
                            smsId = response.body().getSmsId();
                            String mobile = response.body().getMobile();
                            if (mobile != null && mobile.length() > 4) {
                                UIUtils.showToast(ModifyPasswordActivity.this,
                                        "验证码已发送至尾号 " + mobile.substring(mobile.length() - 4) + " 的手机");
                            }
                        } else {
                            resetCodeButton();
                            UIUtils.showToast(ModifyPasswordActivity.this, StringUtil.printErrorLog(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<SmsByUserNameResponse> call, Throwable t) {
                        resetCodeButton();
                        UIUtils.showErrorToast(ModifyPasswordActivity.this, t);
                    }
                });
    }

    private void resetCodeButton() {
        timer.cancel();
        modifyBinding.btnGetCode.setText("重新获取");
        modifyBinding.btnGetCode.setClickable(true);
    }

    /**
     * 重置密码
     */
    private void resetPassword(final String password, String code) {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("提交中");
        ResetPWByUsernameRequest request = new ResetPWByUsernameRequest(password, smsId, account, code);
        OkHttpUtils.getJsonInstance().create(ResetPWByUsernameService.class).reSetPassWord(request)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        loadProgressDialog.dismiss();
                        if (response.body() != null) {
                            if (0 == response.body().getRetCode()) {
                                SharedPreferencesUtils.setParam(ModifyPasswordActivity.this, "AccountPassword", password);
                                UIUtils.showToast(ModifyPasswordActivity.this, "修改成功");
                                finish();
                            } else {
                                UIUtils.showToast(ModifyPasswordActivity.this, response.body().getRetMsg());
                            }
                        } else {
                            UIUtils.showToast(ModifyPasswordActivity.this, StringUtil.printErrorLog(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        loadProgressDialog.dismiss();
                        UIUtils.showErrorToast(ModifyPasswordActivity.this, t);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
