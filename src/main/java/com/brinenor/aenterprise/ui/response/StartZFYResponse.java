/*
 * Describes a started recording: evidence package UUID, stream address, camera id and file path.
 * Each value is stored and returned unchanged.
 */
package com.brinenor.aenterprise.ui.response;

public class StartZFYResponse {
    private String evidencePackageUuid;

    public String getRtsp() {
        return rtsp;
    }

    public void setRtsp(String rtsp) {
        this.rtsp = rtsp;
    }

    private String rtsp;

    public long getForensicCameraId() {
        return forensicCameraId;
    }

    public void setForensicCameraId(long forensicCameraId) {
        this.forensicCameraId = forensicCameraId;
    }

    /**
     * The camera id is a long here but a String in StopZFYReponse. Moving it between the two needs
     * a conversion such as String.valueOf, or Long.parseLong in the other direction.
     */
    private long forensicCameraId;
    private String filePath;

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
}
