package com.brinenor.aenterprise.ui.response;

/**
 * clerk/customer/deleteEvidence answer; retCode is text, "0" means success.
 */
public class DeleteEvidenceResponse {
    private String retCode;
    private String retMsg;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
