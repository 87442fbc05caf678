package com.brinenor.aenterprise.ui.response;

/**
 * Answer of users/saveIndividualVerifyInfo: retCode 0 means the real-name data was taken; personDID and rncResult come from the verification.
 */
public class UserInfoReponse {
    private int retCode;
    private String retMsg;
    private String personDID;
    private String rncResult;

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

    public String getPersonDID() {
        return personDID;
    }

    public void setPersonDID(String personDID) {
        this.personDID = personDID;
    }

    public String getRncResult() {
        return rncResult;
    }

    public void setRncResult(String rncResult) {
        this.rncResult = rncResult;
    }
}
