package com.brinenor.aenterprise.bean;

/**
 * One target of screen-record evidence: appName holds the package name (or a URL), clsname the launch class.
 */
public class AppEvidenceBean {
    private String appName;
    private String appIcon;
    private String clsname;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getClsname() {
        return clsname;
    }

    public void setClsname(String clsname) {
        this.clsname = clsname;
    }
}
