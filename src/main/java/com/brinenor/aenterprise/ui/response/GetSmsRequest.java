package com.brinenor.aenterprise.ui.response;

/**
 * Body of sms/verifycode.
 */
public class GetSmsRequest {
    private String smsType;
    private String mobile;

    public GetSmsRequest(String smsType, String mobile) {
        this.smsType = smsType;
        this.mobile = mobile;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
