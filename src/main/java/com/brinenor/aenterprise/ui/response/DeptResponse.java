package com.brinenor.aenterprise.ui.response;

/**
 * A department of the company (company/findDeptList answers a bare array of these).
 */
public class DeptResponse {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
