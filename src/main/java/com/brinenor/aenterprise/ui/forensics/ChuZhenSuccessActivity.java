/*
 * Final screen of a certificate request. It shows the order number passed in the "orderno" extra,
 * and when either of its two buttons closes it, it reports back through a statically stored
 * CallrefreshInterface.
 */
package com.brinenor.aenterprise.ui.forensics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.listener.CallrefreshInterface;

public  class ChuZhenSuccessActivity extends BaseActivity implements View.OnClickListener {
   Button btn_sure;
   ImageView back;
   TextView tv_orderno;
   String orderno;
   private boolean isAdmin;
    Button re_back;
    /**
     * Static, so one callback serves every instance; it must be set before btn_sure or re_back is
     * pressed, because both call it without a check.
     */
    private static CallrefreshInterface callrefreshInterface;
    public static void setCallrefreshInterface(CallrefreshInterface callrefreshInterface1) {
        callrefreshInterface = callrefreshInterface1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        initViews();
    }

    public void initViews() {
        back = (ImageView) findViewById(R.id.back);
        re_back = (Button) findViewById(R.id.re_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);
        re_back.setOnClickListener(this);
        tv_orderno= (TextView) findViewById(R.id.tv_orderno);
        tv_orderno.setText("申办单号："+orderno);

    }

    @Override
    public void onClick(View v) {
        // The back icon only finishes; btn_sure signals a refresh with true and 2, and re_back
        // signals one with false and 0.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_sure:
                callrefreshInterface.callrefresh(true,2);
                finish();
                break;
            case R.id.re_back:
                callrefreshInterface.callrefresh(false,0);
                finish();
                break;
        }
    }

    @Override
    protected void init() {
        // getExtras must be non-null here. initViews builds the label from orderno, so the label
        // shows whatever the field holds when initViews runs.
        orderno = getIntent().getExtras().getString("orderno");

    }
}
