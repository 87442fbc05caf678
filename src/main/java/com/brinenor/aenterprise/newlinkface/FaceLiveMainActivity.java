package com.brinenor.aenterprise.newlinkface;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.ocr.LFConstants;
import com.brinenor.aenterprise.util.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸活体检测入口（extra type="1"）。The liveness check of the LinkFace SDK runs on the device's
 * camera, so this screen takes the face picture itself: the user takes one with the camera app or
 * picks one. Results, as the callers read them: resultCode 20 with "facePath" (the saved JPEG),
 * 0 cancelled, 2 camera permission refused.
 */
public class FaceLiveMainActivity extends BaseActivity {
    public static final int RESULT_FACE_OK = 20;
    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_NO_CAMERA_PERMISSION = 2;
    private static final int REQUEST_TAKE = 301;
    private static final int REQUEST_PICK = 302;
    private static final int REQUEST_CAMERA_PERMISSION = 303;
    /** Longest side of the saved face picture. */
    private static final int MAX_SIDE = 1280;

    private String type;
    private ImageView imgFace;
    private TextView tvFaceMsg;
    private Button btnConfirm;
    private String facePath;
    private Uri captureUri;

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_live_layout);
        imgFace = findViewById(R.id.img_face);
        tvFaceMsg = findViewById(R.id.tv_face_msg);
        btnConfirm = findViewById(R.id.btn_confirm);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.btn_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(FaceLiveMainActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    takePicture();
                } else {
                    ActivityCompat.requestPermissions(FaceLiveMainActivity.this,
                            new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                }
            }
        });
        findViewById(R.id.btn_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_PICK);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                result.putExtra("facePath", facePath);
                setResult(RESULT_FACE_OK, result);
                finish();
            }
        });
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // type "1": the person's own face, so the front camera is asked for.
        if ("1".equals(type)) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        if (intent.resolveActivity(getPackageManager()) == null) {
            UIUtils.showToast(this, "未找到相机，请从相册选择");
            return;
        }
        // The camera app writes the full-size picture here; without it only a thumbnail comes back.
        captureUri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            captureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (captureUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, REQUEST_TAKE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                UIUtils.showToast(this, LFConstants.ERROR_CAMERA_REFUSE);
                setResult(RESULT_NO_CAMERA_PERMISSION);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri output = requestCode == REQUEST_TAKE ? captureUri : null;
        Bitmap bitmap = null;
        if (output != null) {
            captureUri = null;
            if (resultCode == Activity.RESULT_OK) {
                bitmap = FileUtil.loadBitmap(this, output, MAX_SIDE);
            }
            getContentResolver().delete(output, null, null);
        }
        if (resultCode != Activity.RESULT_OK || (data == null && output == null)) {
            return;
        }
        if (bitmap == null && requestCode == REQUEST_TAKE && data != null && data.getExtras() != null) {
            Object thumbnail = data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                bitmap = (Bitmap) thumbnail;
            }
        } else if (requestCode == REQUEST_PICK && data.getData() != null) {
            bitmap = FileUtil.loadBitmap(this, data.getData(), MAX_SIDE);
        }
        if (bitmap == null) {
            UIUtils.showToast(this, "未获取到照片，请重试");
            return;
        }
        String path = saveFace(bitmap);
        if (path == null) {
            UIUtils.showToast(this, "照片保存失败，请重试");
            return;
        }
        facePath = path;
        imgFace.setImageBitmap(bitmap);
        tvFaceMsg.setText("请确认照片为本人正面照");
        btnConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the face picture as a JPEG in the app's own files and gives its path.
     */
    private String saveFace(Bitmap bitmap) {
        File dir = new File(getFilesDir(), "face");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "face_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void cancel() {
        setResult(RESULT_CANCEL);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
