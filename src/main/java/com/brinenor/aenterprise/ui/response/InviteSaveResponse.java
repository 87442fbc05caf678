/*
 * Carries one boolean, inviteCodeStatus, which is false until set; its getter uses the is prefix.
 */
package com.brinenor.aenterprise.ui.response;

public class InviteSaveResponse {
    private boolean inviteCodeStatus;

    public boolean isInviteCodeStatus() {
        return inviteCodeStatus;
    }

    public void setInviteCodeStatus(boolean inviteCodeStatus) {
        this.inviteCodeStatus = inviteCodeStatus;
    }


}
