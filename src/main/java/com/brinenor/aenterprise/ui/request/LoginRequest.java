package com.brinenor.aenterprise.ui.request;

/**
 * Body of users/companyLogin.
 */
public class LoginRequest {
    private String username;
    private String password;
    private String imei;
    private String deviceBrand;
    private String deviceModel;
    private String systemVersion;
    private String ip;
    private String netType;
    private double longitude;
    private double latitude;

    public LoginRequest(String username, String password, String imei, String deviceBrand, String deviceModel, String systemVersion, String ip, String netType, double longitude, double latitude) {
        this.username = username;
        this.password = password;
        this.imei = imei;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.systemVersion = systemVersion;
        this.ip = ip;
        this.netType = netType;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
