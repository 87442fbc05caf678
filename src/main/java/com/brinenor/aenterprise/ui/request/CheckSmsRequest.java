package com.brinenor.aenterprise.ui.request;

/**
 * Body of user/ck: asks whether an account name is still free.
 */
public class CheckSmsRequest {
    private String username;

    public CheckSmsRequest(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
