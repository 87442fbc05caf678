/*
 * Carries a forensic id, a fee flag and a forensic year, each with a getter and a setter.
 */
package com.brinenor.aenterprise.ui.request;

public class CountFeeRequest {
    private long forensicId;
    private long feeFlag;
    /**
     * The year is kept as a String, not a number.
     */
    private String forensicYear;

    /**
     * Takes feeFlag before forensicId; both are long, so swapping them compiles without any error.
     */
    public CountFeeRequest(long feeFlag, long forensicId, String forensicYear) {
        this.feeFlag = feeFlag;
        this.forensicId = forensicId;
        this.forensicYear = forensicYear;
    }

    public long getFeeFlag() {
        return feeFlag;
    }

    public void setFeeFlag(long feeFlag) {
        this.feeFlag = feeFlag;
    }

    public long getForensicId() {
        return forensicId;
    }

    public void setForensicId(long forensicId) {
        this.forensicId = forensicId;
    }

    public String getForensicYear() {
        return forensicYear;
    }

    public void setForensicYear(String forensicYear) {
        this.forensicYear = forensicYear;
    }
}
