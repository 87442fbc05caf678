package com.brinenor.aenterprise.base;

/**
 * One piece of evidence as the contract screens hand it around before upload.
 */
public class EvidenceCommonBean {
    private String createTime;
    private String duration;
    private String evidencePackageUUID;
    private String obtainWay;
    private String type;
    private String filePath;
    private String evname;
    private String purpose;
    private String evidenceType;
    private String address;
    private String digest;
    private String timedigest;
    private String timesign;
    private String usersign;
    private String fixtime;
    private String e_type;
    private Long filesize;
    private double longitude;
    private double latitude;

    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getEvidencePackageUUID() { return evidencePackageUUID; }
    public void setEvidencePackageUUID(String evidencePackageUUID) { this.evidencePackageUUID = evidencePackageUUID; }
    public String getObtainWay() { return obtainWay; }
    public void setObtainWay(String obtainWay) { this.obtainWay = obtainWay; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getEvname() { return evname; }
    public void setEvname(String evname) { this.evname = evname; }
    public String getPurpose() { return purpose; }
    public void setPurpose(String purpose) { this.purpose = purpose; }
    public String getEvidenceType() { return evidenceType; }
    public void setEvidenceType(String evidenceType) { this.evidenceType = evidenceType; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDigest() { return digest; }
    public void setDigest(String digest) { this.digest = digest; }
    public String getTimedigest() { return timedigest; }
    public void setTimedigest(String timedigest) { this.timedigest = timedigest; }
    public String getTimesign() { return timesign; }
    public void setTimesign(String timesign) { this.timesign = timesign; }
    public String getUsersign() { return usersign; }
    public void setUsersign(String usersign) { this.usersign = usersign; }
    public String getFixtime() { return fixtime; }
    public void setFixtime(String fixtime) { this.fixtime = fixtime; }
    public String getE_type() { return e_type; }
    public void setE_type(String e_type) { this.e_type = e_type; }
    public Long getFilesize() { return filesize; }
    public void setFilesize(Long filesize) { this.filesize = filesize; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
}
