package com.brinenor.aenterprise.ui.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码：从用户选的图片中识别二维码（ZXing），识别结果以 resultCode 1006 和 "result" 返回给
 * LoginActivity；识别失败返回 result_type 2。
 * The camera is a device, so the code is read from a picture the user picks.
 */
public class ScanningCodeActivity extends BaseActivity {
    /** The code LoginActivity reads the "result" extra under. */
    public static final int RESULT_SCAN_OK = 1006;
    private static final int REQUEST_PICK_IMAGE = 1007;
    /** Longest side the picture is scaled down to before decoding. */
    private static final int MAX_SIDE = 1024;

    private ImageView imgCode;
    private TextView tvScanMsg;

    @Override
    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanning_code_layout);
        imgCode = findViewById(R.id.img_code);
        tvScanMsg = findViewById(R.id.tv_scan_msg);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = FileUtil.loadBitmap(this, data.getData(), MAX_SIDE);
            if (bitmap == null) {
                tvScanMsg.setText("图片读取失败，请重新选择");
                return;
            }
            imgCode.setImageBitmap(bitmap);
            String text = decode(bitmap);
            if (text == null) {
                returnFailure();
            } else {
                returnResult(text);
            }
        }
    }

    private void returnResult(String text) {
        Intent result = new Intent();
        result.putExtra("result", text);
        setResult(RESULT_SCAN_OK, result);
        finish();
    }

    private void returnFailure() {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 2);
        bundle.putString("result_string", "");
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The QR code's text, or null when none is found.
     */
    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (NotFoundException e) {
            try {
                Result result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
                return result.getText();
            } catch (NotFoundException e1) {
                return null;
            }
        }
    }
}
