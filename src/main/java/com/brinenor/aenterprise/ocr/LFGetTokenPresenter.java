/*
 * Requests an SDK token from the LinkFace cloud API and hands it to a callback supplied by the
 * caller. getToken builds signed POST parameters from the LFCardOcr app credentials and the
 * current time. LFHttpUtils then delivers the reply asynchronously, either to onSuccess, which
 * parses the token, or to onFail, which shows an alert offering exit or retry. Retrying calls
 * getToken again, so each attempt gets a fresh timestamp and signature.
 */
package com.brinenor.aenterprise.ocr;

import android.app.Activity;
import android.content.DialogInterface;

import cn.linkface.ocr.LFCardOcr;
import cn.linkface.utils.Sha256;
import cn.linkface.utils.http.LFBaseResult;
import cn.linkface.utils.http.LFHttpCallback;
import cn.linkface.utils.http.LFHttpParamUtils;
import cn.linkface.utils.http.LFHttpUtils;

import com.linkface.utils.LFAlertUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LFGetTokenPresenter {

    private static final String GET_TOKEN_URL = "https://cloudapi.linkface.cn/v2/sdk/get_token";

    public interface GetTokenCallback {
        void callback(String token);
    }

    private Activity activity;
    private GetTokenCallback callback;

    public LFGetTokenPresenter(Activity activity, GetTokenCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    //api_id, sign（api_id, api_secret, timestamp 拼接字段进行sha256加密）, timestamp
    public void getToken(final String detectionType) {

        // Milliseconds since the epoch. This one string is both sent as timestamp and hashed into
        // sign, so the two always match.
        long timestamp = new Date().getTime();
        String timestampStr = String.valueOf(timestamp);

        Map<String, String> params = new HashMap<>();
        params.put("sequence_id", LFHttpParamUtils.getSequenceID());
        params.put("api_id", LFCardOcr.appId);
        params.put("detection_type", detectionType);
        params.put("timestamp", timestampStr);
        params.put("sign", Sha256.getSHA256(LFCardOcr.appId+LFCardOcr.appSecret+timestampStr));

        LFHttpUtils.post(activity.getApplicationContext(), GET_TOKEN_URL, params, new LFHttpCallback() {
            @Override
            public void onSuccess(LFBaseResult result) {
                // If the body is empty or not JSON, parsing yields null and the callback is
                // skipped, so the caller hears nothing in that case.
                LFGetTokenData data = LFGetTokenData.parseGetTokenData(result.getData());
                if (data != null && callback != null) {
                    callback.callback(data.getToken());
                }
            }

            @Override
            public void onFail(LFBaseResult result, String resultCode, String errorMsg, String detailMsg) {
                LFAlertUtil.showTwoButtonAlert(activity, errorMsg,
                        "退出", "再试一次",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The exit button only closes the dialog and calls no callback.
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry re-sends with the same detection type, and there is no
                                // limit on the number of attempts.
                                getToken(detectionType);
                            }
                        });
            }
        });

    }

}
