/*
 * Holds the evidence package UUID, file path and camera id for a stopped recording, all as strings
 * with plain accessors.
 */
package com.brinenor.aenterprise.ui.response;

public class StopZFYReponse {
    private String evidencePackageUuid;
    private String filePath;

    public void setEvidencePackageUuid(String evidencePackageUuid) {
        this.evidencePackageUuid = evidencePackageUuid;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getEvidencePackageUuid() {
        return evidencePackageUuid;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getForensicCameraId() {
        return forensicCameraId;
    }

    public void setForensicCameraId(String forensicCameraId) {
        this.forensicCameraId = forensicCameraId;
    }

    /**
     * Declared after its accessors, which Java allows. As a String it can hold a non-numeric
     * value, unlike the long id in StartZFYResponse.
     */
    private String forensicCameraId;
}
