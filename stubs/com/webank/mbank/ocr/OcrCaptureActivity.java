// Stand-in for the WeBank OCR SDK's card capture screen (a vendor service not served by any registry): the user
// picks the picture of each card side the mode asks for; the pictures are copied into app files and returned
// through WbCloudOcrSDK.
package com.webank.mbank.ocr;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.tools.WbCloudOcrConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OcrCaptureActivity extends Activity {

    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_BACK = 2;

    private final EXIDCardResult result = new EXIDCardResult();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            WbCloudOcrSDK.WBOCRTYPEMODE mode = WbCloudOcrSDK.getInstance().getModeType();
            pick(mode == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide ? REQUEST_BACK : REQUEST_FRONT);
        }
    }

    private void pick(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            end(WbCloudOcrSDK.RESULT_CANCELED, "用户取消", null);
            return;
        }
        boolean front = requestCode == REQUEST_FRONT;
        byte[] bytes;
        File file = new File(new File(getFilesDir(), "webank_ocr"), (front ? "front_" : "back_") + System.currentTimeMillis() + ".jpg");
        try {
            bytes = readAll(data.getData());
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            end(WbCloudOcrSDK.RESULT_CANCELED, "图片读取失败: " + e.getMessage(), null);
            return;
        }
        String crop = WbCloudOcrConfig.getInstance().isRetCrop() ? Base64.encodeToString(bytes, Base64.NO_WRAP) : null;
        if (front) {
            result.frontFullImageSrc = file.getAbsolutePath();
            result.frontCrop = crop;
            if (WbCloudOcrSDK.getInstance().getModeType() == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal) {
                pick(REQUEST_BACK);
                return;
            }
        } else {
            result.backFullImageSrc = file.getAbsolutePath();
            result.backCrop = crop;
        }
        end(WbCloudOcrSDK.RESULT_OK, "success", result);
    }

    private byte[] readAll(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private void end(String code, String msg, EXIDCardResult ocrResult) {
        finish();
        WbCloudOcrSDK.getInstance().finishOcr(code, msg, ocrResult);
    }
}
