/*
 * Wraps a single message string with a plain getter and setter.
 */
package com.brinenor.aenterprise.ui.response;

public class EditRelatePersonResponse {
    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
