// Stand-in for com.webank.mbank.ocr.WbCloudOcrSDK (WeBank cloud OCR SDK, a vendor service not served by any
// registry). Instead of scanning the card with the camera and reading it in the cloud, it lets the user pick
// the card pictures (OcrCaptureActivity) and returns them in an EXIDCardResult; name and number are left
// for the user to type.
package com.webank.mbank.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.mbank.ocr.net.EXIDCardResult;

import java.io.Serializable;

public class WbCloudOcrSDK {

    /** Error code of bad input data, as the SDK reports it. */
    static final String ERROR_PARAMS = "-20000";
    /** Result code of a finished scan. */
    static final String RESULT_OK = "0";
    /** Result code when the user leaves the scan without a picture. */
    static final String RESULT_CANCELED = "200101";

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeNormal, WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide, WBOCRSDKTypeVehicleLicenseNormal
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String errorCode, String errorMsg);
    }

    /** The order and signature the app passes in under the key "inputData". */
    public static class InputData implements Serializable {
        private static final long serialVersionUID = 1L;

        public final String orderNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;

        public InputData(String orderNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                String openApiUserId, String openApiSign) {
            this.orderNo = orderNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
        }
    }

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private WBOCRTYPEMODE modeType = WBOCRTYPEMODE.WBOCRSDKTypeNormal;
    private IDCardScanResultListener scanResultListener;
    private EXIDCardResult resultReturn = new EXIDCardResult();
    /** Camera preview size; set when a camera preview runs, which this stand-in never opens. */
    private int previewWidth = 0;
    private int previewHeight = 0;

    private WbCloudOcrSDK() {
    }

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    /** Checks the input data and answers the login on the main thread. */
    public void init(Activity activity, Bundle data, final OcrLoginListener listener) {
        Serializable serializable = data == null ? null : data.getSerializable("inputData");
        final InputData inputData = serializable instanceof InputData ? (InputData) serializable : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (inputData == null || TextUtils.isEmpty(inputData.orderNo) || TextUtils.isEmpty(inputData.openApiAppId)
                        || TextUtils.isEmpty(inputData.openApiNonce) || TextUtils.isEmpty(inputData.openApiUserId)
                        || TextUtils.isEmpty(inputData.openApiSign)) {
                    listener.onLoginFailed(ERROR_PARAMS, "inputData is incomplete");
                } else {
                    listener.onLoginSuccess();
                }
            }
        });
    }

    /** Opens the capture screen; its outcome goes to listener.onFinish. */
    public void startActivityForOcr(Activity activity, IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        this.scanResultListener = listener;
        this.modeType = mode;
        this.resultReturn = new EXIDCardResult();
        activity.startActivity(new Intent(activity, OcrCaptureActivity.class));
    }

    /** Called by the capture screen when it ends. */
    void finishOcr(String errorCode, String errorMsg, EXIDCardResult result) {
        if (result != null) {
            resultReturn = result;
        }
        IDCardScanResultListener listener = scanResultListener;
        scanResultListener = null;
        if (listener != null) {
            listener.onFinish(errorCode, errorMsg);
        }
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    public EXIDCardResult getResultReturn() {
        return resultReturn;
    }

    public int getPreviwWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }
}
