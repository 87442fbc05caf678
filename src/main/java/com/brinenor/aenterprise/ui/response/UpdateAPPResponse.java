package com.brinenor.aenterprise.ui.response;

import com.brinenor.aenterprise.bean.UpdateData;

/**
 * Answer of the directory server's appVersion/comparison: {code, msg, data: UpdateData}.
 */
public class UpdateAPPResponse {
    private int code;
    private String msg;
    private UpdateData data;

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

    public UpdateData getData() {
        return data;
    }

    public void setData(UpdateData data) {
        this.data = data;
    }
}
