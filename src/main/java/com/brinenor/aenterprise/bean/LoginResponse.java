/*
 * Holds the data returned for one login as a mutable bean: an auth token, user, role and company
 * ids, company authorization codes and results, account states, a login log id, notification
 * settings, verification fields and a password update date. Every field is private, and each
 * accessor only reads or writes one of them. The numeric fields are primitives that default to 0,
 * and the two flags default to false, so an absent value cannot be told apart from zero or false.
 * String fields default to null.
 */
package com.brinenor.aenterprise.bean;

public class LoginResponse {
    /**
     * The token is kept exactly as given, with no check or expiry here, and anyone holding this
     * object can read it through getAuthToken.
     */
    private String authToken;
    private String companyAuthResultCode;
    private int id;
    private int roleCode;
    private int companyId;
    private int activateStatus;
    private String roleName;
    private String username;
    private String companyAuthCode;
    private String companyAuthResult;
    /**
     * freezeStatus is a String while activateStatus is an int, so callers must test the two states
     * in different ways.
     */
    private String freezeStatus;
    /**
     * loginLogId is a long while the other ids are ints, so it can hold values above 2147483647.
     */
    private long loginLogId;
    /**
     * The boolean accessors use the is prefix, so bean introspection names these properties
     * inviteCodeStatus and notifyFlag.
     */
    private boolean inviteCodeStatus;
    private boolean notifyFlag;//页面通知是否展示。true（展示）；false（不展示）
    private String notifyContent;//页面通知内容
    /**
     * The date is kept as a string, and any parsing or comparison is left to callers.
     */
    private String updatePassDate;

    public String getUpdatePassDate() {
        return updatePassDate;
    }

    public void setUpdatePassDate(String updatePassDate) {
        this.updatePassDate = updatePassDate;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public long getLoginLogId() {
        return loginLogId;
    }

    public void setLoginLogId(long loginLogId) {
        this.loginLogId = loginLogId;
    }

    public boolean isInviteCodeStatus() {
        return inviteCodeStatus;
    }

    public void setInviteCodeStatus(boolean inviteCodeStatus) {
        this.inviteCodeStatus = inviteCodeStatus;
    }

    public boolean isNotifyFlag() {
        return notifyFlag;
    }

    public void setNotifyFlag(boolean notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getCompanyAuthResultCode() {
        return companyAuthResultCode;
    }

    public void setCompanyAuthResultCode(String companyAuthResultCode) {
        this.companyAuthResultCode = companyAuthResultCode;
    }

    /**
     * Both verify fields are strings with no fixed set of allowed values in this class, so any
     * text is accepted.
     */
    private String verifyType;
    private String verifyStatus;

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(int roleCode) {
        this.roleCode = roleCode;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(int activateStatus) {
        this.activateStatus = activateStatus;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCompanyAuthCode() {
        return companyAuthCode;
    }

    public void setCompanyAuthCode(String companyAuthCode) {
        this.companyAuthCode = companyAuthCode;
    }

    public String getCompanyAuthResult() {
        return companyAuthResult;
    }

    public void setCompanyAuthResult(String companyAuthResult) {
        this.companyAuthResult = companyAuthResult;
    }

    public String getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(String freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

}
