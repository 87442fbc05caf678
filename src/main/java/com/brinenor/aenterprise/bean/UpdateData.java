/*
 * Describes an available app update as five strings: file location, version name, update flag,
 * description and file digest. Every value, the flag included, is text, so callers compare strings
 * rather than booleans or numbers. Nothing here validates or parses them.
 */
package com.brinenor.aenterprise.bean;

public class UpdateData {
    private String appFileUrl;//更新文件地址
    private String appVersionName;//版本号
    private String appUpdateFlag;//是否强制更新
    private String appDesc;
    /**
     * Stored as given; this class computes and compares no digest and leaves that to its callers.
     */
    private String appFileDigest;

    public String getAppFileDigest() {
        return appFileDigest;
    }

    public void setAppFileDigest(String appFileDigest) {
        this.appFileDigest = appFileDigest;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppUpdateFlag() {
        return appUpdateFlag;
    }

    public void setAppUpdateFlag(String appUpdateFlag) {
        this.appUpdateFlag = appUpdateFlag;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAppFileUrl() {
        return appFileUrl;
    }

    public void setAppFileUrl(String appFileUrl) {
        this.appFileUrl = appFileUrl;
    }
}
