package com.brinenor.aenterprise.ui.response;

import com.brinenor.aenterprise.bean.GetSmsBean;

/**
 * Answer of user/ck and sms/verifycode; code 0 means success.
 */
public class GetSmsReponse {
    private int code;
    private String msg;
    private GetSmsBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GetSmsBean getData() {
        return data;
    }

    public void setData(GetSmsBean data) {
        this.data = data;
    }
}
