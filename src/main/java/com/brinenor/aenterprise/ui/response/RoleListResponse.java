package com.brinenor.aenterprise.ui.response;

/**
 * A staff role (company/findRoleList answers a bare array of these); code is the isManager value the role gives.
 */
public class RoleListResponse {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
