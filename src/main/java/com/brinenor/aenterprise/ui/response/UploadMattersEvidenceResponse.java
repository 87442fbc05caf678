package com.brinenor.aenterprise.ui.response;

/**
 * clerk/customer/uploadMattersEvidence(NoFile) answer; retCode 0 or 1303 means the evidence was taken.
 */
public class UploadMattersEvidenceResponse {
    private int retCode;
    private String retMsg;
    private long id;
    private String expireTime;
    private int expiringFlag;
    private String filepath;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getExpiringFlag() {
        return expiringFlag;
    }

    public void setExpiringFlag(int expiringFlag) {
        this.expiringFlag = expiringFlag;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
