/*
 * Carries a company staff id, a user id and a freeze status string, each with a getter and a
 * setter.
 */
package com.brinenor.aenterprise.ui.request;

public class FreezeRequest {
    private long companyStaffId;
    private long userId;
    /**
     * freezeStatus is a free String; nothing here limits it to particular values.
     */
    private String freezeStatus;

    /**
     * Both ids are long, so callers must keep the order, staff id first, because a swap still
     * compiles.
     */
    public FreezeRequest(long companyStaffId, long userId, String freezeStatus) {
        this.companyStaffId = companyStaffId;
        this.userId = userId;
        this.freezeStatus = freezeStatus;
    }

    public long getCompanyStaffId() {
        return companyStaffId;
    }

    public void setCompanyStaffId(long companyStaffId) {
        this.companyStaffId = companyStaffId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(String freezeStatus) {
        this.freezeStatus = freezeStatus;
    }
}
