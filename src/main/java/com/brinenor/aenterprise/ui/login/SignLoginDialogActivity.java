/*
 * Shows a full-screen prompt whose one button opens LoginActivity without finishing this activity.
 * A first back press returns false without reaching the superclass, so Activity's default back
 * handling is skipped for it.
 */
package com.brinenor.aenterprise.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.databinding.SignLoginDialogActivityBinding;

public class SignLoginDialogActivity extends Activity {
    private SignLoginDialogActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SignLoginDialogActivity.this,R.layout.sign_login_dialog_activity);
        binding.btnSignLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SignLoginDialogActivity.this,LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeated back events, where getRepeatCount is above 0, and all other keys still go to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
