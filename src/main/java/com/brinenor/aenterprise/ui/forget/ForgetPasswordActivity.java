/*
 * Lets a user reset a forgotten password in three steps: point SeverConfig at a server, request an
 * SMS code for the typed account, then submit the new password together with that code. For eight
 * fixed AppStyle values, onCreate builds a NotarialInfo in code. For any other style it starts
 * location, and the first location result or location error fetches a server list from the ops URL
 * and applies the first entry. The progress dialog opened in onCreate is closed by whichever path
 * finishes that setup. getSmsByName stores smsId, and resetPWB sends it, so the code request is
 * expected before the submit.
 */
package com.brinenor.aenterprise.ui.forget;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.NotarialInfo;
import com.brinenor.aenterprise.databinding.ActivityForgetBinding;
import com.brinenor.aenterprise.listener.CallBackLocationInteraction;
import com.brinenor.aenterprise.ui.regist.SelectNotaryActivity;
import com.brinenor.aenterprise.ui.request.ResetPWByUsernameRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.response.GetNotaryListByFlagReponse;
import com.brinenor.aenterprise.ui.response.SmsByUserNameResponse;
import com.brinenor.aenterprise.ui.services.GetNotaryListByFlagServices;
import com.brinenor.aenterprise.ui.services.ResetPWByUsernameService;
import com.brinenor.aenterprise.ui.services.SmsByUserNameService;
import com.brinenor.aenterprise.util.LocaltionUtils;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ForgetPasswordActivity extends BaseActivity implements LocaltionUtils.OnLocalError, CallBackLocationInteraction {

    /**
     * Binding for the whole screen, assigned in onCreate; every listener and network callback
     * below reads views through it.
     */
    private ActivityForgetBinding forgetBinding;
    private LoadProgressDialog loadProgressDialog;
    private LocaltionUtils localtionUtils;
    /**
     * Counts location outcomes that have been handled. Both onerrorLocal and callBackLocation act
     * only while it is 0 and then raise it, so only the first of them loads the server list.
     */
    private int getLocalCount = 0;
    /**
     * Id of the SMS sent by getSmsByName. It stays null until a successful SMS response arrives,
     * and resetPWB passes it into the reset request.
     */
    private Long smsId;
    /**
     * A 60-second countdown with a 1-second step that locks the code button and shows the seconds
     * left; for example, 42000 ms remaining shows 42. onFinish restores the retry text and makes
     * the button clickable again.
     */
    final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            forgetBinding.btnYanzhengma.setClickable(false);
            forgetBinding.btnYanzhengma.setText("|   " + millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            forgetBinding.btnYanzhengma.setText("|   重新获取");
            forgetBinding.btnYanzhengma.setClickable(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgetBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        // The dialog is shown before the branch below. Each fixed branch closes it through
        // setNotarialInfo, and the location branch closes it once the server list loads or fails.
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("定位中...");
        String appStyle = SeverConfig.AppStyle;
        // Each fixed style builds its NotarialInfo, passes it to SeverConfig.setServerURL, and
        // then calls setNotarialInfo, which sets the same server again and shows the notary name.
        if ("NBXY".equals(appStyle)) {
            NotarialInfo notarialInfo = new NotarialInfo();
            notarialInfo.setServer_url("https://203.0.113.10:23100/api/");
            notarialInfo.setSafe_support_url("https://support.vendor.example:23100/safe/");
            notarialInfo.setEasy_server_url("https://203.0.113.10:23100/easy/");
            notarialInfo.setWeb_url("http://office-a.example:23141/");
            notarialInfo.setNotary_name("示例机构一");
            SeverConfig.setServerURL(notarialInfo);
            setNotarialInfo(notarialInfo);
        } else if ("YFIP".equals(appStyle)) {
            // This style hides the notary row, so the user cannot open the picker.
            forgetBinding.relRegistEnotary.setVisibility(View.GONE);
            NotarialInfo notarialInfo = new NotarialInfo();
            notarialInfo.setServer_url("https://office-b.example:23100/api/");
            notarialInfo.setSafe_support_url("https://support.vendor.example:23100/safe/");
            notarialInfo.setEasy_server_url("https://office-b.example:23100/easy/");
            notarialInfo.setWeb_url("http://office-b.example/");
            notarialInfo.setNotary_name("示例机构二");
            SeverConfig.setServerURL(notarialInfo);
            setNotarialInfo(notarialInfo);
        } else if ("NMMZ".equals(appStyle)) {
            NotarialInfo notarialInfo = new NotarialInfo();
            notarialInfo.setServer_url("https://203.0.113.20:23100/api/");
            notarialInfo.setSafe_support_url("https://support.vendor.example:23100/safe/");
            notarialInfo.setEasy_server_url("https://203.0.113.20:23100/easy/");
            notarialInfo.setWeb_url("https://www.office-c.example/");
            notarialInfo.setNotary_name("示例机构三");
            SeverConfig.setServerURL(notarialInfo);
            setNotarialInfo(notarialInfo);
        }else if ("JHYW".equals(appStyle)) {
            NotarialInfo notarialInfo = new NotarialInfo();
            notarialInfo.setServer_url("https://203.0.113.30:23100/api/");
            notarialInfo.setSafe_support_url("https://support.vendor.example:23100/safe/");
            notarialInfo.setEasy_server_url("https://203.0.113.30:23100/easy/");
            notarialInfo.setWeb_url("http://office-d.example:23141/");
            notarialInfo.setNotary_name("示例机构四");
            notarialInfo.setNotary_code("YIWUGZ");
            SeverConfig.setServerURL(notarialInfo);
            setNotarialInfo(notarialInfo);
        }else if ("NBYX".equals(appStyle)) {
            NotarialInfo notarialInfo = new NotarialInfo();
            notarialInfo.setServer_url("https://office-a.example:23100/api/");
            notarialInfo.setSafe_support_url("https://support.vendor.example:23100/safe/");
            notarialInfo.setEasy_server_url("https://office-a.example:23100/easy/");
            notarialInfo.setWeb_url("http://office-a.example:23141/");
            notarialInfo.setNotary_name("示例机构五");
            notarialInfo.setNotary_code("NBYXGZ");
            SeverConfig.setServerURL(notarialInfo);
            setNotarialInfo(notarialInfo);
        }else if ("NBYY".equals(appStyle)) {
            NotarialInfo notarialInfo = new NotarialInfo();
            notarialInfo.setServer_url("https://office-e.example:23100/api/");
            notarialInfo.setSafe_support_url("https://support.vendor.example:23100/safe/");
            notarialInfo.setEasy_server_url("https://office-e.example:23100/easy/");
            notarialInfo.setWeb_url("http://office-e.example:23141/");
            notarialInfo.setNotary_name("示例机构六");
            notarialInfo.setNotary_code("ZJNBYYGZ");
            SeverConfig.setServerURL(notarialInfo);
            setNotarialInfo(notarialInfo);
        }else if ("SHSJ".equals(appStyle)) {
            NotarialInfo notarialInfo = new NotarialInfo();
            notarialInfo.setServer_url("https://office-f.example:23100/api/");
            notarialInfo.setSafe_support_url("https://support.vendor.example:23100/safe/");
            notarialInfo.setEasy_server_url("https://office-f.example:23100/easy/");
            notarialInfo.setWeb_url("http://office-f.example:23141/");
            notarialInfo.setNotary_name("示例机构七");
            notarialInfo.setNotary_code("SHSJGZ");
            SeverConfig.setServerURL(notarialInfo);
            setNotarialInfo(notarialInfo);
        } else if ("HZYC".equals(appStyle)) {
            // This style also hides the notary row, relabels the account field as a phone number,
            // and writes the notary code straight into SeverConfig as well as into the
            // NotarialInfo.
            forgetBinding.relRegistEnotary.setVisibility(View.GONE);
            forgetBinding.tvusername.setText("手机号");
            forgetBinding.idNumber.setHint("请输入注册手机号");
            SeverConfig.notary_code="NBYCGZ";
            NotarialInfo notarialInfo = new NotarialInfo();
            notarialInfo.setServer_url("https://203.0.113.40:23100/api/");
            notarialInfo.setSafe_support_url("https://support.vendor.example:23100/safe/");
            notarialInfo.setEasy_server_url("https://203.0.113.40:23100/easy/");
            notarialInfo.setWeb_url("http://203.0.113.40:23141/");
            notarialInfo.setNotary_name("示例机构八");
            notarialInfo.setNotary_code("NBYCGZ");
            SeverConfig.setServerURL(notarialInfo);
            setNotarialInfo(notarialInfo);
        } else {
            // Only styles outside the fixed list reach this branch. The activity registers itself
            // as both the error listener and the result listener before location starts, so the
            // outcome comes back to onerrorLocal or callBackLocation.
            localtionUtils = LocaltionUtils.getInstance();
            LocaltionUtils.seterrorlocal(this);
            LocaltionUtils.setCallBackLocationInteraction(this);
            LocaltionUtils.startLocation();
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //监听文本改变完成
            @Override
            public void afterTextChanged(Editable s) {
                // The same watcher is attached to all three fields, so any edit checks all of them
                // again. The submit button is enabled only when the account, code and password are
                // all non-empty; clearing any one of them disables it and swaps in the disabled
                // background.
                if ((forgetBinding.idNumber.getText().length() != 0) && (forgetBinding.registeNumber.length() != 0)
                        && (forgetBinding.password.length() != 0)) {
                    forgetBinding.sure.setEnabled(true);
                    forgetBinding.sure.setBackground(getResources().getDrawable(R.drawable.selctor_btn));
                } else {
                    forgetBinding.sure.setEnabled(false);
                    forgetBinding.sure.setBackground(getResources().getDrawable(R.drawable.buttonunableclickstyle));
                }
            }
        };
        forgetBinding.idNumber.addTextChangedListener(textWatcher);
        forgetBinding.registeNumber.addTextChangedListener(textWatcher);
        forgetBinding.password.addTextChangedListener(textWatcher);
        forgetBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        forgetBinding.btnYanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty account is rejected here, before the countdown starts, so the button
                // stays usable.
                String accountID = forgetBinding.idNumber.getText().toString();
                if (StringUtil.isNullOrEmpty(accountID)) {
                    UIUtils.showToast(ForgetPasswordActivity.this, "请输入账号");
                    return;
                }
                // The timer starts before the request is made, which locks the button at once. The
                // SMS callbacks cancel it when the request fails, so the user does not have to
                // wait out the 60 seconds.
                timer.start();
                getSmsByName(accountID);
            }
        });
        forgetBinding.tvennotary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notary picker opens only for styles that are not in the fixed list. This
                // list mirrors the fixed branches in onCreate, so a style added there has to be
                // added here too, or it will open the picker.
                if (!("NBXY".equals(appStyle)||"NMMZ".equals(appStyle)||"NBYX".equals(appStyle)||"YFIP".equals(appStyle)||"HZYC".equals(appStyle)||"JHYW".equals(appStyle)||"NBYY".equals(appStyle)||"SHSJ".equals(appStyle))) {
                    Intent intent = new Intent(ForgetPasswordActivity.this, SelectNotaryActivity.class);
                    // Request code 10001 is the value that onActivityResult checks for.
                    startActivityForResult(intent, 10001);
                }

            }
        });

        forgetBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newpassword = forgetBinding.password.getText().toString();
                // Accepts lengths from 8 to 16 inclusive; a 7-character password is rejected and a
                // 16-character one passes. The character-class rule is checked next by
                // SystemTools.
                if (!(newpassword.length() <= 16 && newpassword.length() >= 8)) {
                    UIUtils.showToast(ForgetPasswordActivity.this, "密码长度不符合规范，请输入8-16位的密码");
                    return;
                }
                if (!SystemTools.checkPasswordRule(newpassword)) {
                    UIUtils.showToast(ForgetPasswordActivity.this, "密码格式有误，请输入8-16位的密码，且密码字符满足(大写、小写、字符数字4选3)");
                    return;
                }
                resetPWB();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 10001. Only the label changes here:
        // this handler does not call setNotarialInfo, so SeverConfig keeps whatever server it
        // already had.
        if (requestCode == 10001 && resultCode == 10001) {
            String notaryName = data.getStringExtra("notaryName");
            forgetBinding.tvennotary.setText(notaryName);
        }
    }

     /*
     根据用户名获取验证码
      */

    private void getSmsByName(String accountID) {
        // A new service proxy is created for every request, from the shared JSON Retrofit
        // instance.
        SmsByUserNameService smsByUserNameService = OkHttpUtils.getJsonInstance().create(SmsByUserNameService.class);
        Call<SmsByUserNameResponse> smsByUserNameServiceSmsByUserName = smsByUserNameService.getSmsByUserName(accountID);
        smsByUserNameServiceSmsByUserName.enqueue(new Callback<SmsByUserNameResponse>() {
            @Override
            public void onResponse(Call<SmsByUserNameResponse> call, Response<SmsByUserNameResponse> response) {
                if (response.body() != null) {
                    // The response counts as a send only when its verify code is not the empty
                    // string. The toast shows the mobile number from index 7 to the end, so an
                    // 11-digit number shows its last 4 digits. The SMS id is kept for the reset
                    // request.
                    if (!"".equals(response.body().getVerifyCode())) {
                        String Mobile = response.body().getMobile();
                        String num = "验证码已发送至尾号 " + Mobile.substring(7, Mobile.length()) + " 的手机";
                        UIUtils.showToast(ForgetPasswordActivity.this, num);
                        smsId = response.body().getSmsId();
                    }
                } else {
                    // A null body means an unsuccessful HTTP response. The countdown stops and the
                    // button is restored so the user can retry at once, and the error text from
                    // the response is shown.
                    timer.cancel();
                    forgetBinding.btnYanzhengma.setText("|   重新获取");
                    forgetBinding.btnYanzhengma.setClickable(true);
                    UIUtils.showToast(ForgetPasswordActivity.this, StringUtil.printErrorLog(response));
                }
            }

            @Override
            public void onFailure(Call<SmsByUserNameResponse> call, Throwable t) {
                // On a network failure the button is restored the same way, but no message is
                // shown.
                timer.cancel();
                forgetBinding.btnYanzhengma.setText("|   重新获取");
                forgetBinding.btnYanzhengma.setClickable(true);
            }
        });

    }

    /*
    重置密码
     */
    private void resetPWB() {
        // Reuses the dialog from the setup step, now with the submitting message.
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("提交中");
        Retrofit retrofit = OkHttpUtils.getJsonInstance();
        // The account and the password are trimmed before they are sent. The code field is sent
        // exactly as typed.
        String accountID = forgetBinding.idNumber.getText().toString().trim();
        final String password = forgetBinding.password.getText().toString().trim();
        // The constructor takes its arguments in this order: new password, SMS id, account,
        // verification code.
        ResetPWByUsernameRequest resetPWByUsernameRequest = new ResetPWByUsernameRequest(password, smsId, accountID, forgetBinding.registeNumber.getText().toString());
        ResetPWByUsernameService rest = retrofit.create(ResetPWByUsernameService.class);
        Call<BaseResponse> resetPWByUsernameServicereSetPassWord = rest.reSetPassWord(resetPWByUsernameRequest);
        resetPWByUsernameServicereSetPassWord.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                loadProgressDialog.dismiss();
                if (response.body() != null) {
                    // A retCode of 0 means success. The new password is then saved under the
                    // "AccountPassword" preference and the screen closes. Any other code shows the
                    // server's retMsg and keeps the screen open.
                    if (0 == response.body().getRetCode()) {
                        SharedPreferencesUtils.setParam(ForgetPasswordActivity.this, "AccountPassword", password);
                        UIUtils.showToast(ForgetPasswordActivity.this, "修改成功");
                        finish();
                    } else {
                        UIUtils.showToast(ForgetPasswordActivity.this, response.body().getRetMsg());
                    }
                } else {
                    UIUtils.showToast(ForgetPasswordActivity.this, StringUtil.printErrorLog(response));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                UIUtils.showErrorToast(ForgetPasswordActivity.this, t);
            }
        });
    }


    /**
     * Left empty; all the setup for this screen happens in onCreate.
     */
    @Override
    protected void init() {
    }

    @Override
    public void onerrorLocal() {
        Log.e("localtion", "定位失败");
        // Location is stopped so no further callbacks arrive. The server list is then fetched with
        // coordinates 0.0, 0.0 in place of a real position.
        LocaltionUtils.stopLocation();
        final String opsUrl = getResources().getString(R.string.opsUrlStr);
        // Shares its guard with callBackLocation, so a late success after an error (or the
        // reverse) does not load the list a second time.
        if (getLocalCount == 0) {
            getLocalCount += 1;
            loadNotarialaListData(opsUrl, 0.0, 0.0);
        }
    }

    @Override
    public void callBackLocation(double itude, double longitude, String address) {
        Log.e("localtion", "定位地址：" + address);
        // Location stops after the first fix. The counter below still guards against a callback
        // that arrives before the stop takes effect.
        LocaltionUtils.stopLocation();
        final String opsUrl = getResources().getString(R.string.opsUrlStr);
        if (getLocalCount == 0) {
            getLocalCount += 1;
            loadNotarialaListData(opsUrl, itude, longitude);
        }

    }

    public void loadNotarialaListData(String opsUrl, double itude, double longitude) {
        // Builds its own client and Retrofit with the ops URL as base. It does not use the
        // OkHttpUtils instance that the SMS and reset calls use.
        OkHttpClient client = new OkHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(opsUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        GetNotaryListByFlagServices servie = retrofit.create(GetNotaryListByFlagServices.class);
        Call<GetNotaryListByFlagReponse> azCall = servie.getnotaryList(itude, longitude);
        azCall.enqueue(new Callback<GetNotaryListByFlagReponse>() {
            @Override
            public void onResponse(Call<GetNotaryListByFlagReponse> call, Response<GetNotaryListByFlagReponse> response) {
                if (response.body() == null) {
                    loadProgressDialog.dismiss();
                    UIUtils.showToast(ForgetPasswordActivity.this, StringUtil.printErrorLog(response));
                } else {
                    // Copies the returned entries into a new list and stores them as JSON under
                    // "notarylist"; an empty list is stored as well. When the list is empty only
                    // the dialog closes, and the label and SeverConfig stay unchanged. Otherwise
                    // the first entry becomes the active server.
                    List<NotarialInfo> l = new ArrayList<>();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        l.add(response.body().getData().get(i));
                    }
                    String s = JSON.toJSONString(l);
                    SharedPreferencesUtils.setParam(ForgetPasswordActivity.this, "notarylist", s);
                    if (l.isEmpty()) {
                        loadProgressDialog.dismiss();
                    } else {
                        setNotarialInfo(l.get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<GetNotaryListByFlagReponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                UIUtils.showErrorToast(ForgetPasswordActivity.this, t);
            }
        });
    }

    /**
     * Called from the fixed style branches and from the list load. It closes the setup dialog,
     * points SeverConfig at the given server, and shows that server's notary name in the notary
     * row.
     */
    public void setNotarialInfo(NotarialInfo notarialInfo) {
        loadProgressDialog.dismiss();
        String notary_name = notarialInfo.getNotary_name();
        SeverConfig.setServerURL(notarialInfo);
        forgetBinding.tvennotary.setText(notary_name);
    }

}
