package com.brinenor.aenterprise.ui.response;

/**
 * users/smsverifyByUsername answer.
 */
public class SmsByUserNameResponse {
    private String verifyCode;
    private String mobile;
    private Long smsId;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getSmsId() {
        return smsId;
    }

    public void setSmsId(Long smsId) {
        this.smsId = smsId;
    }
}
