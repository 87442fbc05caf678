/*
 * Verifies the account holder's phone before activation. It shows the masked number from the
 * launching intent, requests an SMS code through GetSmsPresenter and checks the typed code through
 * CheckSmsPresenter. The id returned by the send request is stored and paired with the typed code
 * in the check request, so a send must succeed before a check can match. A 60-second countdown
 * locks the send button between requests. A result code of "0" forwards role, cert path and code
 * to AddIdentityInfoActivity and closes this screen.
 */
package com.brinenor.aenterprise.ui.enotary;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.ui.enotary.contract.CheckSmsContract;
import com.brinenor.aenterprise.ui.enotary.contract.GetSmsContract;
import com.brinenor.aenterprise.ui.enotary.presenter.CheckSmsPresenter;
import com.brinenor.aenterprise.ui.enotary.presenter.GetSmsPresenter;
import com.brinenor.aenterprise.ui.request.SmsCheckRequest;
import com.brinenor.aenterprise.ui.response.SmsCheckResponse;
import com.brinenor.aenterprise.ui.response.SmsResponse;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

/**
 * 激活账户页面
 */

public class ActivationActivity extends BaseActivity implements GetSmsContract.View , CheckSmsContract.View{

    private ImageView back;
    private TextView btn_yanzhengma,phone;
    private EditText edtv_verifyCode;
    private Button sure;
    GetSmsPresenter getSmsPresenter;
    private TimeCount times;    //计时
    private int roleCode;
    private String mobile;
    private String certPath;
    CheckSmsPresenter checkSmsPresenter;
    private long smsId;

    @Override
    protected void init() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activation_layout);
        btn_yanzhengma = findViewById(R.id.sendmsg);
        edtv_verifyCode = findViewById(R.id.edtv_verifyCode);
        phone = findViewById(R.id.phone);
        sure = findViewById(R.id.sure);
        back = findViewById(R.id.imageback);
        // The role code falls back to 0 when the extra is absent; it and certPath are only passed
        // on to the next screen.
        roleCode = getIntent().getIntExtra("roleCode", 0);
        certPath = getIntent().getStringExtra("certPath");
        mobile = getIntent().getStringExtra("mobile");
        // Masks the middle four digits of an eleven-digit run, e.g. 12345678901 becomes
        // 123****8901. An absent or empty number shows as empty text, and text with no such run is
        // shown unchanged.
        String s1 = StringUtil.isNullOrEmpty(mobile) ? "" : mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        phone.setText(s1);
        getSmsPresenter = new GetSmsPresenter(this);
        checkSmsPresenter = new CheckSmsPresenter(this);
        // 60000 ms in total with 1000 ms ticks, so the label counts down from about 59 seconds.
        times = new ActivationActivity.TimeCount(60000, 1000);
        btn_yanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the request so repeated taps cannot send several
                // codes; the timer's onFinish is the only place that enables it again.
                btn_yanzhengma.setClickable(false);
                times.start();
                getSmsPresenter.getsms(mobile);

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // smsId keeps its default of 0 until getsmsSuccess stores an id, so the check
                // always carries the id from the last successful send.
                checkSmsPresenter.checkSms(new SmsCheckRequest(smsId,edtv_verifyCode.getText().toString()));
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the button after the
        // activity is gone.
        if (times != null) {
            times.cancel();
        }
        super.onDestroy();
    }


    /**
     * 获得短信验证码
     */
    @Override
    public void getsmsSuccess(SmsResponse data) {
        // The id arrives as a string and is parsed to long here; a non-numeric value makes
        // parseLong throw.
        smsId = Long.parseLong(data.getSmsId());
    }

    @Override
    public void getsmsFailure(Throwable e) {
        UIUtils.showErrorToast(ActivationActivity.this, e);
    }

    /**
     * 验证短信验证码
     */
    @Override
    public void checkSmsSuccess(SmsCheckResponse data) {
       // Only "0" counts as verified; any other code shows the server message and keeps the screen
       // open for another try. The typed code is forwarded because the activation request later
       // needs it.
       if (data.getResultCode().equals("0")){
           Intent intent = new Intent(ActivationActivity.this, AddIdentityInfoActivity.class);
           intent.putExtra("roleCode", roleCode);
           intent.putExtra("certPath", certPath);
           intent.putExtra("verifyCode", edtv_verifyCode.getText().toString());
           startActivity(intent);
           finish();
       }else {
           UIUtils.showToast(this, data.getResultMsg());
       }
    }

    @Override
    public void checkSmsFailure(Throwable e) {
        UIUtils.showErrorToast(ActivationActivity.this, e);
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            btn_yanzhengma.setText("|   获取验证码");
            btn_yanzhengma.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            btn_yanzhengma.setClickable(false);
            // Integer division turns the remaining milliseconds into whole seconds, e.g. 59400 ms
            // shows 59.
            btn_yanzhengma.setText("|   " + millisUntilFinished / 1000 + "秒后可重发");
        }
    }
}
