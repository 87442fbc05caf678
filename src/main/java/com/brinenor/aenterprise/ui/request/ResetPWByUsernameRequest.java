/*
 * Fields are set only by the constructor and have no accessors.
 */
package com.brinenor.aenterprise.ui.request;

/**
 *
 * 重置密码请求
 */

public class ResetPWByUsernameRequest {

    String password;
    /**
     * Boxed Long, so unlike a primitive it can be null when no SMS id is passed.
     */
    Long   smsID;
    String username;
    String verifyCode;

    public ResetPWByUsernameRequest(String password, Long smsID, String username, String verifyCode) {
        this.password = password;
        this.smsID = smsID;
        this.username = username;
        this.verifyCode = verifyCode;
    }
}
