/*
 * Carries the values for activating an account: a certificate number, an optional password, an sms
 * type, a user id and a verification code.
 */
package com.brinenor.aenterprise.ui.request;

public class ActivateAccountRequest {

    String certNo;
    String password;
    int smsType;
    /**
     * uid is a boxed Long, so it can be null, while smsType is a primitive and cannot.
     */
    Long uid;
    String verifyCode;

    public ActivateAccountRequest(String certNo, String password,int smsType,Long uid,String verifyCode) {
        this.certNo = certNo;
        this.password = password;
        this.smsType = smsType;
        this.uid = uid;
        this.verifyCode = verifyCode;
    }

    /**
     * Leaves password null, so only the other four fields carry values.
     */
    public ActivateAccountRequest(String certNo,int smsType,Long uid,String verifyCode) {
        this.certNo = certNo;
        this.smsType = smsType;
        this.uid = uid;
        this.verifyCode = verifyCode;
    }
}
