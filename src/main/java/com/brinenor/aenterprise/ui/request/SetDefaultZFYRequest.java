/*
 * Names which user camera becomes the default for a user, as two long ids.
 */
package com.brinenor.aenterprise.ui.request;

public class SetDefaultZFYRequest {
    private long userCameraId;
    private long userId;

    /**
     * Camera id comes first, then user id; both are long, so swapping them compiles.
     */
    public SetDefaultZFYRequest(long userCameraId, long userId) {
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
