package com.brinenor.aenterprise.ui.request;

/**
 * Body of evidence/expectPay; chargeType "1" upload, "2" renewal.
 */
public class ExpectPayRequest {
    private String day;
    private String userId;
    private String forensicId;
    private int free;
    private String chargeType;
    private String mttype;
    private String duration;
    private String fileSize;
    private String fileCount;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getForensicId() {
        return forensicId;
    }

    public void setForensicId(String forensicId) {
        this.forensicId = forensicId;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getMttype() {
        return mttype;
    }

    public void setMttype(String mttype) {
        this.mttype = mttype;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileCount() {
        return fileCount;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }
}
