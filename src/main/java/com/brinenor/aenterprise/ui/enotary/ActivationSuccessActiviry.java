/*
 * Closing step of activation: lets the user either log in with stored credentials or go to
 * password reset. Logging in reads the account and password saved in shared preferences and passes
 * them to LoginModel, which reports back through a listener. The screen finishes on login success
 * and shows the error text on failure. The reset button opens ForgetPasswordActivity and closes
 * this screen, and the back arrow just closes it.
 */
package com.brinenor.aenterprise.ui.enotary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.bean.LoginResponse;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.forget.ForgetPasswordActivity;
import com.brinenor.aenterprise.ui.model.LoginModel;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.UIUtils;

/**
 * 激活账户成功页面
 */

public class ActivationSuccessActiviry extends BaseActivity{

    private Button modifypasswordbtn;
    private TextView complete;
    private ImageView back;
    private LoginModel feed;

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activation_success_layout);
        complete = findViewById(R.id.complete);
        modifypasswordbtn = findViewById(R.id.modifypasswordbtn);
        back = findViewById(R.id.imageback);

        // One LoginModel bound to this activity serves every login attempt.
        feed = new LoginModel(this);

        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        modifypasswordbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivationSuccessActiviry.this, ForgetPasswordActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so leaving password reset
                // does not return here.
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //登录
    public void login() {
        // Missing keys fall back to "", so login is still attempted with empty credentials and any
        // rejection comes back through loadFailure.
        String account = SharedPreferencesUtils.getParam( this,"Account", "").toString();
        String accountPassword = SharedPreferencesUtils.getParam( this,"AccountPassword", "").toString();
        feed.loadLogin(account, accountPassword, new LoadDataListener<LoginResponse>() {
            @Override
            public void loadSuccess(LoginResponse data) {
                // The login response itself is not read here; success only closes the screen.
                finish();
            }

            @Override
            public void loadFailure(String e) {
                UIUtils.showToast(ActivationSuccessActiviry.this, e);
            }
        });
    }

}
