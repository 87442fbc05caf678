/*
 * Holds one recording entry as a mutable bean: a file path, an evidence package UUID, and three
 * long ids for the forensic camera, the forensic record and the user camera. The accessors only
 * read or write private fields, and nothing is validated.
 */
package com.brinenor.aenterprise.bean;

public class GetZFYISRecordingBean {

    private String filePath;
    private String evidencePackageUuid;
    /**
     * The three ids are primitive longs, so an unset id reads as 0 rather than null, and 0 cannot
     * be told apart from a missing value.
     */
    private long forensicCameraId;
    private long forensicId;
    private long userCameraId;

    public String getEvidencePackageUuid() {
        return evidencePackageUuid;
    }

    public void setEvidencePackageUuid(String evidencePackageUuid) {
        this.evidencePackageUuid = evidencePackageUuid;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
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

    public long getUserCameraId() {
        return userCameraId;
    }

    public void setUserCameraId(long userCameraId) {
        this.userCameraId = userCameraId;
    }

}
