/*
 * Holds an invite code, its status and a user id, each with a getter and a setter.
 */
package com.brinenor.aenterprise.ui.request;

public class InviteSaveRequest {
    private String inviteCode;
    private int inviteCodeStatus;
    private int userId;

    /**
     * inviteCodeStatus is not taken here and stays 0 until setInviteCodeStatus is called.
     */
    public InviteSaveRequest(String inviteCode, int userId) {
        this.inviteCode = inviteCode;
        this.userId = userId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getInviteCodeStatus() {
        return inviteCodeStatus;
    }

    public void setInviteCodeStatus(int inviteCodeStatus) {
        this.inviteCodeStatus = inviteCodeStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
