/*
 * Pairs a user camera id with a user id, both with a getter and a setter.
 */
package com.brinenor.aenterprise.ui.request;

public class DelteZFYRequest {

    private long userCameraId;
    private long userId;

    /**
     * The camera id comes first, the reverse of ConnectZFYRequest, which takes the user id first;
     * both are long, so swapped arguments compile.
     */
    public DelteZFYRequest(long userCameraId, long userId) {
        this.userCameraId = userCameraId;
        this.userId = userId;
    }

    public long getUserCameraId() {
        return userCameraId;
    }

    public void setUserCameraId(long userCameraId) {
        this.userCameraId = userCameraId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
