/*
 * Wraps one string, checkStatus, which is read and written through a plain getter and setter
 * without validation.
 */
package com.brinenor.aenterprise.ui.response;

public class CheckBaseRespose {
   String  checkStatus;

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
