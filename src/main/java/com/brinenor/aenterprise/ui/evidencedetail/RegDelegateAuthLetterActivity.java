package com.brinenor.aenterprise.ui.evidencedetail;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the evidence letter ("存证函") of a real-estate matter. Extras: regDelegateAuthLetter (the
 * letter as an image URL), forensicLetterUrl (the letter file) and issave. With issave the title
 * bar offers "保存", which copies the letter file into external storage under realestate/.
 */
public class RegDelegateAuthLetterActivity extends BaseActivity {
    private String letterImgUrl;
    private String forensicLetterUrl;
    private boolean issave;

    @Override
    protected void init() {
        letterImgUrl = getIntent().getStringExtra("regDelegateAuthLetter");
        forensicLetterUrl = getIntent().getStringExtra("forensicLetterUrl");
        issave = getIntent().getBooleanExtra("issave", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_delegate_auth_letter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView imageLetter = findViewById(R.id.image_letter);
        if (!StringUtil.isNullOrEmpty(letterImgUrl)) {
            Glide.with(this).load(letterImgUrl).into(imageLetter);
        }
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setVisibility(issave && !StringUtil.isNullOrEmpty(forensicLetterUrl) ? View.VISIBLE : View.GONE);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLetter();
            }
        });
    }

    /**
     * The letter is fetched through Glide's download cache on a worker thread and then copied to
     * realestate/<millis> with the URL's extension.
     */
    private void saveLetter() {
        final String url = forensicLetterUrl;
        String tail = url.substring(url.lastIndexOf("/") + 1);
        int query = tail.indexOf("?");
        if (query >= 0) {
            tail = tail.substring(0, query);
        }
        final String ext = tail.contains(".") ? tail.substring(tail.lastIndexOf(".")) : ".pdf";
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    File cached = Glide.with(RegDelegateAuthLetterActivity.this).load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    File dir = new File(Environment.getExternalStorageDirectory(), "realestate");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File target = new File(dir, System.currentTimeMillis() + ext);
                    try (InputStream in = new FileInputStream(cached); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    message = "存证函已保存至" + target.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "存证函保存失败";
                }
                final String toast = message;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UIUtils.showToast(RegDelegateAuthLetterActivity.this, toast);
                    }
                });
            }
        }).start();
    }
}
