package com.brinenor.aenterprise.ui.response;

/**
 * Answer of registering a related account.
 */
public class RelateRegisterResponse {
    private long id;
    private long companyId;
    private String mobile;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
