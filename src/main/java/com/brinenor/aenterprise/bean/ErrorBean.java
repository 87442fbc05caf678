package com.brinenor.aenterprise.bean;

/**
 * Error body of a non-2xx answer: {code, message}.
 */
public class ErrorBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
