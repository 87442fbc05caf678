/*
 * Pairs a cost with a long forensicId. The cost is kept as a string, so no numeric rounding or
 * parsing happens here.
 */
package com.brinenor.aenterprise.ui.response;

public class CountFeeResponse {
    private String cost;
    private long forensicId;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public long getForensicId() {
        return forensicId;
    }

    public void setForensicId(long forensicId) {
        this.forensicId = forensicId;
    }
}
