package com.brinenor.aenterprise.ui.request;

/**
 * Body of register; type is "103010" (personal) or "103005" (enterprise).
 */
public class PhoneRegisterRequest {
    private String mobile;
    private String verifyCode;
    private String password;
    private int smsId;
    private String username;
    private String registerSource;
    private String registerChannel;
    private String type;
    private String inviteCode;

    public PhoneRegisterRequest(String mobile, String verifyCode, String password, int smsId, String username, String registerSource, String registerChannel, String type, String inviteCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.password = password;
        this.smsId = smsId;
        this.username = username;
        this.registerSource = registerSource;
        this.registerChannel = registerChannel;
        this.type = type;
        this.inviteCode = inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getSmsId() {
        return smsId;
    }

    public void setSmsId(int smsId) {
        this.smsId = smsId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRegisterSource() {
        return registerSource;
    }

    public void setRegisterSource(String registerSource) {
        this.registerSource = registerSource;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
