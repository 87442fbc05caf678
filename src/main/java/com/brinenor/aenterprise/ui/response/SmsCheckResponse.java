package com.brinenor.aenterprise.ui.response;

/**
 * users/smscheck answer; resultCode "0" means the code is right.
 */
public class SmsCheckResponse {
    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
