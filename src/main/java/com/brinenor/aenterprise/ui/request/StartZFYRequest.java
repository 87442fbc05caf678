/*
 * Holds the user, user camera, forensic record, evidence package UUID and device source for a
 * start request. StopZFYRequest carries the same five fields, so one set of values can be reused
 * for both requests.
 */
package com.brinenor.aenterprise.ui.request;

public class StartZFYRequest {
    private long userId;
    private long userCameraId;
    private long forensicId;
    /**
     * Kept as a String; nothing here checks that it is a well-formed UUID.
     */
    private String evidencePackageUuid;
    private String deviceSource;

    /**
     * The three long ids come first, in the order user, camera, forensic; because all are long,
     * swapped arguments compile.
     */
    public StartZFYRequest(long userId, long userCameraId, long forensicId, String evidencePackageUuid, String deviceSource) {
        this.userId = userId;
        this.userCameraId = userCameraId;
        this.forensicId = forensicId;
        this.evidencePackageUuid = evidencePackageUuid;
        this.deviceSource = deviceSource;
    }

    public String getDeviceSource() {
        return deviceSource;
    }

    public void setDeviceSource(String deviceSource) {
        this.deviceSource = deviceSource;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserCameraId() {
        return userCameraId;
    }

    public void setUserCameraId(long userCameraId) {
        this.userCameraId = userCameraId;
    }

    public long getForensicId() {
        return forensicId;
    }

    public void setForensicId(long forensicId) {
        this.forensicId = forensicId;
    }

    public String getEvidencePackageUuid() {
        return evidencePackageUuid;
    }

    public void setEvidencePackageUuid(String evidencePackageUuid) {
        this.evidencePackageUuid = evidencePackageUuid;
    }
}
