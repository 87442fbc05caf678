/*
 * Pairs an SMS id with the verification code to check against it; both are set by the constructor
 * and may be changed with setters.
 */
package com.brinenor.aenterprise.ui.request;

public class SmsCheckRequest {
    private long smsId;
    private String verifyCode;

    public SmsCheckRequest(long smsId, String verifyCode) {
        this.smsId = smsId;
        this.verifyCode = verifyCode;
    }

    public long getSmsId() {
        return smsId;
    }

    public void setSmsId(long smsId) {
        this.smsId = smsId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
