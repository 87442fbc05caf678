/*
 * Shows the mobile recording service agreement text and, when the apply button is tapped, sends an
 * application for the user id passed in the intent. A successful reply carries a page URL that
 * opens in YDH5Activity before this screen closes. Any other outcome shows a toast and keeps the
 * screen open. The progress dialog stays up for the whole call and is dismissed in both callbacks.
 */
package com.brinenor.aenterprise.ui.forensics;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.databinding.ApplyFormboileBinding;
import com.brinenor.aenterprise.ui.request.ApplyRequest;
import com.brinenor.aenterprise.ui.response.ApplyResponse;
import com.brinenor.aenterprise.ui.services.ApplyService;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 移动电话录音申请表的Activity
 */
public class ApplyForMobileActivity extends BaseActivity{

    private ApplyFormboileBinding binding;
    private long userID;
    public LoadProgressDialog loadProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.apply_formboile);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        // The caller must put extras on the intent, since getExtras() is null without them; a
        // missing "uid" key yields 0.
        userID = getIntent().getExtras().getLong("uid");
        String aggreement = "《" + SeverConfig.NOTARY_NAME + "公证服务平台移动录音服务协议》";
        // The agreement title, built from the notary name, is wrapped in a font tag so
        // Html.fromHtml renders it in the link colour after the plain prefix.
        String string = "点击即同意<font color='#127ffc'>" + aggreement + "</font>";
        binding.entvmessage.setTextSize(14);
        binding.entvmessage.setText(Html.fromHtml(string));
        binding.applybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apply();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {

    }

    private void apply(){
        // Shown before the request and dismissed in both onResponse and onFailure.
        loadProgressDialog.show();
        ApplyRequest applyRequest = new ApplyRequest(userID);
        OkHttpUtils.getJsonInstance().create(ApplyService.class).getapply(applyRequest)
                .enqueue(new Callback<ApplyResponse>() {
                    @Override
                    public void onResponse(Call<ApplyResponse> call, Response<ApplyResponse> response) {
                        loadProgressDialog.dismiss();
                        // An empty body, as Retrofit gives for a non-2xx HTTP status, gets a
                        // generic failure toast.
                        if (response.body() == null){
                            UIUtils.showToast(ApplyForMobileActivity.this,"获取失败");
                            return ;
                        }
                        ApplyResponse applyResponse = response.body();
                        // Only retCode 0 counts as success; any other code shows the server's own
                        // message.
                        if (applyResponse.getRetCode() == 0){
                            String url = applyResponse.getData().getApplyUrl();
                            Intent builder = new Intent(ApplyForMobileActivity.this,YDH5Activity.class);
                            builder.putExtra("url",url);
                            // Request code 10002 tags the launched page.
                            startActivityForResult(builder, 10002);
                            finish();//申请成功则把界面关闭
                        }else{
                            UIUtils.showToast(ApplyForMobileActivity.this,response.body().getRetMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ApplyResponse> call, Throwable t) {
                        loadProgressDialog.dismiss();
                        // Network or conversion errors show the exception message as the toast.
                        UIUtils.showToast(ApplyForMobileActivity.this,t.getMessage());
                    }
                });
    }

}
