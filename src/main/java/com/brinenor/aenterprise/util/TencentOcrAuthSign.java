/*
 * Obtains an OCR signature from the backend, then starts the WbCloudOcrSDK ID-card scan and passes
 * the recognised card to a caller-supplied callback. startOcr shows the loading dialog and sends a
 * Retrofit request. On a successful response, the returned nonce and sign are stored and
 * startOcrDemo runs. That method builds the SDK input bundle, logs in to the SDK and, once login
 * succeeds, opens the SDK's scan activity. Register a receiver with setCallOcrData before
 * startOcr, because a successful scan calls it directly.
 */
package com.brinenor.aenterprise.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.TencentFaceSign;
import com.brinenor.aenterprise.ui.response.TencentFaceSignResponse;
import com.brinenor.aenterprise.ui.services.TencentFaceIDService;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.tools.WbCloudOcrConfig;
import com.webank.normal.tools.WLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TencentOcrAuthSign {

    private static final String TAG = "MainActivity";
    private Activity activity;
    private String orderNo;
    private String appId = "YOUR_APP_ID";
    private String sign;
    private String secret = "YOUR_SECRET";
    private String openApiAppVersion;
    private String userId;
    /**
     * Set in the constructor, then replaced by the nonce from the sign response. startOcrDemo
     * sends whichever value is current.
     */
    private String nonce;//随机字符串
    private ProgressDialog progressDlg;//      加载等待框
    /**
     * The constructor overrides this initializer with WBOCRSDKTypeNormal. This is the mode passed
     * to startActivityForOcr.
     */
    private WbCloudOcrSDK.WBOCRTYPEMODE type = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal;
    private String title;
    /**
     * Receives the recognised card. It is only called after a successful scan in one of the three
     * ID-card modes.
     */
    private CallTencentOCRData callTencentOCRData;



    /**
     * Each instance gets its own userId and orderNo, both suffixed with the current epoch
     * milliseconds. The loading dialog is built here against the given activity.
     */
    public TencentOcrAuthSign(Activity activity) {
        this.activity=activity;
        appId = "YOUR_APP_ID";
        openApiAppVersion = "1.0.0";
        initProgress();
        type = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal;
        title = "身份证识别";
        // userId is also sent in the sign request. The same value then goes into the SDK input, so
        // both steps use one user id.
        userId = "ocr"+System.currentTimeMillis();
        nonce = "2fv86h9520hyu87cAGHJ2ert8963gvbn";
        orderNo = "ocr_orderNo"+System.currentTimeMillis();
    }

    /**请求签名后启动OCR识别
     */
    public void startOcr(){
        getOcrSign();
    }
    private void getOcrSign() {
        // Every path through the callbacks below dismisses this dialog: response, failure, SDK
        // login success or login failure.
        progressDlg.show();
        TencentFaceSign faceSign = new TencentFaceSign(appId,secret,userId,"1.0.0");
        OkHttpUtils.getJsonInstance().create(TencentFaceIDService.class).getTencentFaceID(faceSign).enqueue(new Callback<TencentFaceSignResponse>() {
            @Override
            public void onResponse(Call<TencentFaceSignResponse> call, Response<TencentFaceSignResponse> response) {
                hideLoading();
                // A null body means the HTTP call did not deliver a parsed response. The toast
                // then shows the error text that StringUtil builds from the response.
                if (response.body()!=null){
                    /* 初始化成功*/
                    if (response.body().getData()!=null){
                        // The nonce and sign come from the same response, so the SDK receives the
                        // pair that the server produced together.
                        nonce = response.body().getData().getNonceStr();
                        sign = response.body().getData().getSign();
                        startOcrDemo(sign);
                    }else {
                        UIUtils.showToast(activity,"初始化失败");
                    }
                }else {
                    UIUtils.showToast(activity,StringUtil.printErrorLog(response));
                }
            }
            @Override
            public void onFailure(Call<TencentFaceSignResponse> call, Throwable t) {
                hideLoading();
                String ed = ErrorUtils.showError(t);
                UIUtils.showToast(activity,ed);
            }
        });
    }
    /**
     * Implemented by the caller to receive the EXIDCardResult of a successful scan.
     */
    public interface CallTencentOCRData{
        public void callOcrData(EXIDCardResult result);
    }
    public void setCallOcrData(CallTencentOCRData callTencentOCRData){
        this.callTencentOCRData=callTencentOCRData;
    }

    /**
     * Can also be called directly with a sign. It still uses the current nonce, orderNo, userId
     * and appId fields, so those must match what the sign was made for.
     */
    public void startOcrDemo(String sign) {
        Bundle inputData = new Bundle();
        // The arguments are passed positionally in the order orderNo, appId, openApiAppVersion,
        // nonce, userId, sign.
        WbCloudOcrSDK.InputData inputData1 = new WbCloudOcrSDK.InputData(orderNo,appId,openApiAppVersion,nonce,userId,sign);
        inputData.putSerializable("inputData",inputData1); //将获取的输入数据传入sdk

        inputData.putString("title_bar_color","#ffffff");
        inputData.putString("title_bar_content",title);
        inputData.putString("water_mask_text","仅供本次业务使用");


        // A scan time of 20000 ms gives the scan a 20-second limit.
        inputData.putLong("scan_time",20000L);//设置扫描时间,单位是毫秒
        inputData.putString("ocr_flag","1");


        // A global SDK config switch, set before init so that results come back cropped.
        WbCloudOcrConfig.getInstance().setRetCrop(true);//返回裁剪后的结果


        // Login is asynchronous. The scan screen opens only from onLoginSuccess, so a failed login
        // never reaches the scanner.
        WbCloudOcrSDK.getInstance().init(activity, inputData, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                WLogger.d(TAG, "onLoginSuccess()");
                if (null != progressDlg) progressDlg.dismiss();
                WbCloudOcrSDK.getInstance().startActivityForOcr(activity, new WbCloudOcrSDK.IDCardScanResultListener() {
                    @Override
                    public void onFinish(String errorCode, String error) {

                        WLogger.d(TAG, "onFinish()" + errorCode + " msg:" + error);

                        // The SDK reports success as the string "0". Any other code is only
                        // logged, so the caller's callback is never invoked on failure.
                        if ("0".equals(errorCode)) {//errorCode=0 表示识别成功
                            WbCloudOcrSDK.WBOCRTYPEMODE eModle = WbCloudOcrSDK.getInstance().getModeType();
                            // The result is read only in the normal, front-side or back-side ID
                            // modes. In any other mode a success produces no callback.
                            if (eModle.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal) ||
                                    eModle.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) ||
                                    eModle.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)
                                    ) {
                                EXIDCardResult result = WbCloudOcrSDK.getInstance().getResultReturn();
                                WLogger.d(TAG, "识别成功" + WbCloudOcrSDK.getInstance().getResultReturn().frontFullImageSrc);
                                WLogger.d(TAG, "识别成功" + WbCloudOcrSDK.getInstance().getResultReturn().backFullImageSrc);
                                callTencentOCRData.callOcrData(result);
                            }
                        } else {
                            WLogger.d(TAG, "识别失败");
                        }
                    }
                },type);
            }

            @Override
            public void onLoginFailed(String errorCode, String error) {
                WLogger.d(TAG, "onLoginFailed()");
                if (null != progressDlg) progressDlg.dismiss();

                // Code "-20000" gets a dedicated invalid-parameters message. Every other code is
                // shown raw along with the SDK's message.
                if (errorCode.equals("-20000")) {
                    Toast.makeText(activity, "传入参数有误！" + error, Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(activity, "登录OCR sdk失败！errorCode= " + errorCode + " ;errorMsg=" + error, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }

    /**初始化加载框
     *
     */
    private void initProgress() {
        // Dismisses any earlier dialog before building a new one, so re-initialising never leaves
        // a stale dialog showing.
        if (null != progressDlg) progressDlg.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            progressDlg = new ProgressDialog(activity);
        } else {
            progressDlg = new ProgressDialog(activity);
            progressDlg.setInverseBackgroundForced(true);
        }
        progressDlg.setMessage("加载中...");
        progressDlg.setIndeterminate(true);
        progressDlg.setCanceledOnTouchOutside(false);
        // setCancelable is called twice, and the later false wins. The back key therefore cannot
        // close the dialog.
        progressDlg.setCancelable(true);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDlg.setCancelable(false);
    }

    /**隐藏进度条
     *
     */
    public void hideLoading(){
        // Null-checked so it is harmless if called before the dialog exists or after it was
        // already dismissed.
        if (progressDlg!=null){
            progressDlg.dismiss();
        }
    }
}
