/*
 * Holds the JSON body that uploadAppValidateDigestLog posts to report one local digest check. It
 * names the evidence record, the user, the device model, the result text and the download and
 * validation times.
 */
package com.brinenor.aenterprise.download.downloadcheck;

/**
 * 上报APP固证证据摘要核验日志的请求报文
 *
 */
public class UploadAppValidateDigestLogRequest {
    /**
     * 应用固证记录id
     */
    private long id;
    /**
     * 用户id
     */
    private int userId;
    /**
     * 设备型号
     */
    private String deviceModel;
    /**
     * 应用证据文件摘要核验结果
     */
    private String appResult;
    /**
     * 应用证据文件下载时间
     */
    private long appDownloadTime;
    /**
     * 应用证据文件核验时间
     */
    private long appValidateTime;

    /**
     * Sets all six fields at once, so a request is complete as soon as it is built. The setters
     * exist only to change single values afterwards.
     */
    public UploadAppValidateDigestLogRequest(long id, int userId, String deviceModel, String appResult, long appDownloadTime, long appValidateTime) {
        this.id = id;
        this.userId = userId;
        this.deviceModel = deviceModel;
        this.appResult = appResult;
        this.appDownloadTime = appDownloadTime;
        this.appValidateTime = appValidateTime;
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getAppResult() {
        return appResult;
    }

    public void setAppResult(String appResult) {
        this.appResult = appResult;
    }

    public long getAppDownloadTime() {
        return appDownloadTime;
    }

    public void setAppDownloadTime(long appDownloadTime) {
        this.appDownloadTime = appDownloadTime;
    }

    public long getAppValidateTime() {
        return appValidateTime;
    }

    public void setAppValidateTime(long appValidateTime) {
        this.appValidateTime = appValidateTime;
    }
}
