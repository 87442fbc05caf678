package com.brinenor.aenterprise.ui.response;

/**
 * users/smsverify answer.
 */
public class SmsResponse {
    private String smsId;

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }
}
