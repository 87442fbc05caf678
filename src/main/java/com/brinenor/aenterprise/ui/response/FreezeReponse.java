package com.brinenor.aenterprise.ui.response;

/**
 * Answer of company/setBusiManFreezeStatus: retCode 0 means the state was set.
 */
public class FreezeReponse {
    private int retCode;
    private String retMsg;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
