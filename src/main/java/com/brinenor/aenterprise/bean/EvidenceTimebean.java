/*
 * Collects one evidence capture record as a mutable bean: package UUID, durations, time-source and
 * start and end strings, media paths, file count, video status, a file-list string, and a location
 * made of longitude, latitude and an address. Every field is private, and each accessor only reads
 * or writes one of them. Times, counts and status are kept as text, so callers must parse or
 * compare them. longitude and latitude default to 0.0 when unset.
 */
package com.brinenor.aenterprise.bean;

public class EvidenceTimebean {
    public String getFileCount() {
        return fileCount;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getEvidenceType() {
        return evidenceType;
    }

    public void setEvidenceType(String evidenceType) {
        this.evidenceType = evidenceType;
    }

    public String getFileListJson() {
        return fileListJson;
    }

    public void setFileListJson(String fileListJson) {
        this.fileListJson = fileListJson;
    }

    /**
     * The accessors are spread through the class, but each one touches only its own field.
     */
    private String evidencePackageUUID;
    private String duration;
    private String startTimeSource;
    private String endTimeSource;
    private String fixTimeSource;
    private String createTime;
    private String endTime;
    /**
     * eType is reached through geteType and seteType. Bean introspection derives the property name
     * eType from geteType, because the letter after get is lowercase.
     */
    private String  eType;
    private String videopath;
    private String otherpath;
    private String pictartime;
    /**
     * The coordinates are primitive doubles, so an unset location reads as 0.0, 0.0 rather than
     * null. It cannot be told apart from a real zero position by these fields alone.
     */
    private double longitude;
    private double latitude;
    private String detailAddress;
    private String strforensicId;
    /**
     * fileCount is a String here, unlike the int in Evidence, so it must be parsed before any
     * arithmetic.
     */
    private String fileCount;
    private String videoStatus;

    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public String getOtherpath() {
        return otherpath;
    }

    public void setOtherpath(String otherpath) {
        this.otherpath = otherpath;
    }

    private String path;
    private String evidenceType;

    public String getPicduration() {
        return picduration;
    }

    public void setPicduration(String picduration) {
        this.picduration = picduration;
    }

    /**
     * The file list is stored as one string, which this bean never splits or parses.
     */
    private String fileListJson;

    /**
     * picduration is separate from duration, and each is set on its own.
     */
    private String picduration;
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getStrforensicId() {
        return strforensicId;
    }

    public void setStrforensicId(String strforensicId) {
        this.strforensicId = strforensicId;
    }

    public String getPictartime() {
        return pictartime;
    }

    public void setPictartime(String pictartime) {
        this.pictartime = pictartime;
    }







    public String getEvidencePackageUUID() {
        return evidencePackageUUID;
    }

    public void setEvidencePackageUUID(String evidencePackageUUID) {
        this.evidencePackageUUID = evidencePackageUUID;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStartTimeSource() {
        return startTimeSource;
    }

    public void setStartTimeSource(String startTimeSource) {
        this.startTimeSource = startTimeSource;
    }

    public String getEndTimeSource() {
        return endTimeSource;
    }

    public void setEndTimeSource(String endTimeSource) {
        this.endTimeSource = endTimeSource;
    }

    public String getFixTimeSource() {
        return fixTimeSource;
    }

    public void setFixTimeSource(String fixTimeSource) {
        this.fixTimeSource = fixTimeSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String geteType() {
        return eType;
    }

    public void seteType(String eType) {
        this.eType = eType;
    }
}
