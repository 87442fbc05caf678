package com.brinenor.aenterprise.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The body-camera recording running for a user, kept to resume it.
 */
@Table(name = "ZFYISRecordingbean")
public class ZFYISRecordingbean {
    @Column(name = "userId", isId = true)
    private String userId;
    @Column(name = "userCameraId")
    private long userCameraId;
    @Column(name = "forensicId")
    private long forensicId;
    @Column(name = "forensicCameraId")
    private long forensicCameraId;
    @Column(name = "evidencePackageUuid")
    private String evidencePackageUuid;
    @Column(name = "filePath")
    private String filePath;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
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

    public long getForensicCameraId() {
        return forensicCameraId;
    }

    public void setForensicCameraId(long forensicCameraId) {
        this.forensicCameraId = forensicCameraId;
    }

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
