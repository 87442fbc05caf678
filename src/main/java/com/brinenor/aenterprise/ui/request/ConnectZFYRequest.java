/*
 * Holds a user id, a user camera id and a device source, each with a getter and a setter.
 */
package com.brinenor.aenterprise.ui.request;

public class ConnectZFYRequest {

    private long userId;
    private String deviceSource;
    private long userCameraId;

    /**
     * The parameter order is userId, userCameraId, deviceSource, which differs from the field
     * order; both ids are long, so swapped arguments still compile.
     */
    public ConnectZFYRequest(long userId,long userCameraId,String deviceSource) {
        this.userId = userId;
        this.deviceSource = deviceSource;
        this.userCameraId=userCameraId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDeviceSource() {
        return deviceSource;
    }

    public void setDeviceSource(String deviceSource) {
        this.deviceSource = deviceSource;
    }

    /**
     * getUserID and setUserID read and write the same userId field as getUserId and setUserId.
     */
    public long getUserID() {
        return userId;
    }

    public void setUserID(long userID) {
        this.userId = userID;
    }

    public long getUserCameraId() {
        return userCameraId;
    }

    public void setUserCameraId(long userCameraId) {
        this.userCameraId = userCameraId;
    }
}
