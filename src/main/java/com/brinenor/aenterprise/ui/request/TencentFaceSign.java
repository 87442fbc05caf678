package com.brinenor.aenterprise.ui.request;

/**
 * Body of tencent/faceSign.
 */
public class TencentFaceSign {
    private String appId;
    private String secret;
    private String userId;
    private String version;

    public TencentFaceSign(String appId, String secret, String userId, String version) {
        this.appId = appId;
        this.secret = secret;
        this.userId = userId;
        this.version = version;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
