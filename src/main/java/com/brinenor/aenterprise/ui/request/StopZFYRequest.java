/*
 * Holds the values for a stop request: where and how evidence was obtained, its name, condition,
 * purpose, status and type, a latitude and longitude, and the user, camera, forensic and evidence
 * package ids. It repeats the five fields of StartZFYRequest and adds the rest. All sixteen fields
 * are set by one constructor, and each has a getter and a setter.
 */
package com.brinenor.aenterprise.ui.request;

public class StopZFYRequest {
    private String detailAddress;
    private String evidencePackageUuid;
    private String evidencePathWay;
    /**
     * Only field with an underscore in its name; its accessors keep that spelling as
     * getEvidence_condition and setEvidence_condition.
     */
    private String evidence_condition;
    private String evname;
    /**
     * A separate id from userCameraId; both are longs and sit apart in the constructor, so each
     * must be passed in its own position.
     */
    private long forensicCameraId;
    private long forensicId;
    /**
     * latitude precedes longitude in both the fields and the constructor; they are plain doubles
     * with no range check, so a swapped pair is stored as given.
     */
    private double latitude;
    private double longitude;
    private String obtainWay;
    private String purpose;
    private String status;
    /**
     * status and type are free Strings; nothing here limits them to a fixed set of values.
     */
    private String type;
    private long userCameraId;
    /**
     * userId comes after userCameraId here, the reverse of StartZFYRequest's constructor, where
     * userId comes first.
     */
    private long userId;
    private String deviceSource;

    /**
     * Sixteen positional parameters: ten Strings, four longs and two doubles. Adjacent Strings
     * such as obtainWay, purpose, status and type can be swapped without a compile error, so
     * callers must follow this exact order.
     */
    public StopZFYRequest(String detailAddress, String evidencePackageUuid, String evidencePathWay, String evidence_condition, String evname, long forensicCameraId, long forensicId, double latitude, double longitude, String obtainWay, String purpose, String status, String type, long userCameraId, long userId, String deviceSource) {
        this.detailAddress = detailAddress;
        this.evidencePackageUuid = evidencePackageUuid;
        this.evidencePathWay = evidencePathWay;
        this.evidence_condition = evidence_condition;
        this.evname = evname;
        this.forensicCameraId = forensicCameraId;
        this.forensicId = forensicId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.obtainWay = obtainWay;
        this.purpose = purpose;
        this.status = status;
        this.type = type;
        this.userCameraId = userCameraId;
        this.userId = userId;
        this.deviceSource = deviceSource;
    }

    public String getDeviceSource() {
        return deviceSource;
    }

    public void setDeviceSource(String deviceSource) {
        this.deviceSource = deviceSource;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getEvidencePackageUuid() {
        return evidencePackageUuid;
    }

    public void setEvidencePackageUuid(String evidencePackageUuid) {
        this.evidencePackageUuid = evidencePackageUuid;
    }

    public String getEvidencePathWay() {
        return evidencePathWay;
    }

    public void setEvidencePathWay(String evidencePathWay) {
        this.evidencePathWay = evidencePathWay;
    }

    public String getEvidence_condition() {
        return evidence_condition;
    }

    public void setEvidence_condition(String evidence_condition) {
        this.evidence_condition = evidence_condition;
    }

    public String getEvname() {
        return evname;
    }

    public void setEvname(String evname) {
        this.evname = evname;
    }

    public long getForensicCameraId() {
        return forensicCameraId;
    }

    public void setForensicCameraId(long forensicCameraId) {
        this.forensicCameraId = forensicCameraId;
    }

    public long getForensicId() {
        return forensicId;
    }

    public void setForensicId(long forensicId) {
        this.forensicId = forensicId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getObtainWay() {
        return obtainWay;
    }

    public void setObtainWay(String obtainWay) {
        this.obtainWay = obtainWay;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
