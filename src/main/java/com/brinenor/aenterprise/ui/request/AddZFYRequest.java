package com.brinenor.aenterprise.ui.request;

/**
 * Body of zfy/user/camera/add: binds a body camera to the user.
 */
public class AddZFYRequest {
    private long userId;
    private String deviceId;
    private String deviceName;

    public AddZFYRequest(long userId, String deviceId, String deviceName) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
