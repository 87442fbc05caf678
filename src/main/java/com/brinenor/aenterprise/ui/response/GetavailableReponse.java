package com.brinenor.aenterprise.ui.response;

import com.brinenor.aenterprise.bean.AailableData;

/**
 * forensic/cmcc/ax/available answer; null data means no number yet.
 */
public class GetavailableReponse {
    private int retCode;
    private String retMsg;
    private AailableData data;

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

    public AailableData getData() {
        return data;
    }

    public void setData(AailableData data) {
        this.data = data;
    }
}
