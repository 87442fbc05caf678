package com.brinenor.aenterprise.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.brinenor.aenterprise.R;

/**
 * Modal loading dialog: a spinner and a message. setTvmsg works before or after show().
 */
public class LoadProgressDialog extends Dialog {
    private TextView tvMsg;
    private String msg;

    public LoadProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load_progress);
        setCanceledOnTouchOutside(false);
        tvMsg = (TextView) findViewById(R.id.tv_load_msg);
        if (msg != null) {
            tvMsg.setText(msg);
        }
    }

    public void setTvmsg(String msg) {
        this.msg = msg;
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }
}
