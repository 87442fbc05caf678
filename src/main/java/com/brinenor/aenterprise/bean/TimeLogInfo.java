/*
 * Bundles device details, a remark and three time readings into one record, with accessors only
 * and no checks. Its ntpTime, serverTime and localTime match the three fields of TimeDto, but
 * neither type refers to the other, so values must be copied field by field.
 */
package com.brinenor.aenterprise.bean;

public class TimeLogInfo {

    private String deviceBrand;// 品牌
    private String deviceModel;// 手机型号
    private String deviceVersion;// 手机系统版本
    private String remark;//标记

    /**
     * Long fields default to 0, so a reading that was never set is read back as 0 rather than as
     * missing.
     */
    private long ntpTime;//ntp 时间
    private long serverTime;//服务器时间
    private long localTime;//本机时间



    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getNtpTime() {
        return ntpTime;
    }

    public void setNtpTime(long ntpTime) {
        this.ntpTime = ntpTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }
}
