package com.brinenor.aenterprise.ui.response;

/**
 * users/verifyPersonFace answer.
 */
public class VerifyPersonFaceResopnse {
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
