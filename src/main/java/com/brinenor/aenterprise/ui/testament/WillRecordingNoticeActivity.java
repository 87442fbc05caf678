package com.brinenor.aenterprise.ui.testament;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.bean.HomeDisplaysBean;
import com.brinenor.aenterprise.util.UIUtils;

/**
 * The notice shown before an online will video ("在线录制"). Extras: flag ("0" for the user's own
 * will, "1" for another person's) and yzgzDetail (the will module of the home page). After the
 * user confirms having read it, an own will goes back to the home page through the static
 * listener, which creates the matter; another person's will continues to TestamentCreateActivity
 * with the same extras.
 */
public class WillRecordingNoticeActivity extends BaseActivity {

    public interface OnSeflWillNoticeListener {
        void seflWillNotice();
    }

    private static OnSeflWillNoticeListener onSeflWillNoticeListener;

    public static void setOnSeflWillNoticeListener(OnSeflWillNoticeListener listener) {
        onSeflWillNoticeListener = listener;
    }

    private String flag;
    private HomeDisplaysBean yzgzDetail;
    private CheckBox checkRead;

    @Override
    protected void init() {
        flag = getIntent().getStringExtra("flag");
        yzgzDetail = (HomeDisplaysBean) getIntent().getSerializableExtra("yzgzDetail");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.will_recording_notice_layout);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkRead = findViewById(R.id.check_read);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void next() {
        if (!checkRead.isChecked()) {
            UIUtils.showToast(this, "请先阅读并勾选录制须知");
            return;
        }
        if ("1".equals(flag)) {
            Intent intent = new Intent(this, TestamentCreateActivity.class);
            intent.putExtra("flag", flag);
            intent.putExtra("yzgzDetail", yzgzDetail);
            startActivity(intent);
        } else if (onSeflWillNoticeListener != null) {
            onSeflWillNoticeListener.seflWillNotice();
        }
        finish();
    }
}
