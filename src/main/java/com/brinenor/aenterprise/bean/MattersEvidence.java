/*
 * Describes one evidence package both as a row of the local xUtils table Matterinfo and as a
 * Serializable object. Fields marked with @Column are stored in the table, keyed by the crttime
 * text. The unannotated fields live only in memory and come back at their defaults when a row is
 * reloaded. Accessors are plain getters and setters with no checks. A protected constructor can
 * also rebuild some of the fields from an Android Parcel, in a fixed order.
 */
package com.brinenor.aenterprise.bean;

import android.os.Parcel;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "Matterinfo")
public class MattersEvidence implements Serializable {
    /**
     * crttime is the primary key, so two packages saved with the same storage time text map to the
     * same row. It must be set before saving so that the row has a key.
     */
    @Column(isId = true, name = "crttime")
    private String crttime;//证据存储时间
    @Column(name = "expireTime")
    private String expireTime;//证据有效时间
    @Column(name = "expiringFlag")
    private int expiringFlag;//证据有效状态 0未过期，1过期
    /**
     * Held as text although it is a count, unlike the int fileCount of Matter.ChildBean. Parse it
     * before doing arithmetic, and expect null when it was never set.
     */
    @Column(name = "fileCount")
    private String fileCount;//证据包中文件总数
    @Column(name = "duration")
    private String duration;
    @Column(name = "mattersType")
    private String mattersType;//案件类型
    /**
     * An int here but a long in Matter.ChildBean, so copying from there needs a cast that loses
     * values beyond int range.
     */
    @Column(name = "forensicId")
    private int forensicId;//取证ID
    @Column(name = "fixtime")
    private String fixtime;//取证时间
    /**
     * A long here, while Matter stores clerkUserId as an int.
     */
    @Column(name = "clerkUserId")
    private long clerkUserId;//用户ID
    @Column(name = "evname")
    private String evname;
    @Column(name = "filesize")
    private long filesize;//当前证据总文件大小
    /**
     * An ordinary column, not the table key, so several rows can share the same id value; only
     * crttime is unique.
     */
    @Column(name = "id")
    private long id;//证据id
    @Column(name = "digest")
    private String digest;//证据摘要
    @Column(name = "usersign")
    private String usersign;//用户签名
    @Column(name = "timesign")//时间戳签名
    private String timesign;
    @Column(name = "timedigest")//时间摘要
    private String timedigest;
    @Column(name = "createTime")
    private String createTime;//创建时间
    @Column(name = "localFile")//证据打包后的 zip文件路径
    private String localFile;//根据绝对路径
    @Column(name = "evidencePackageUUID")
    private String evidencePackageUUID;//证据包UUID
    @Column(name = "obtainWay")
    private String obtainWay;//获取方式（1：照相 2：录像 3：录屏 4：录音 5：长链接页面分享 6：导入图片 7：导入视频 8：导入音频 9：IM聊天器 10:浏览器页面分享 11:网盘文档 12:导入文档 ）
    @Column(name = "fileListJson")
    private String fileListJson;//文件列表json
    /**
     * Kept as the strings "1" or "0" rather than a boolean, so checks must compare text and treat
     * null as neither.
     */
    @Column(name = "isNeedUp")//是否需要上传（1：需要上传 0：不需要上传）
    private String isNeedUp;
    private long listsorted;
    private String signStatus;//签名协同状态
    private String packageName;//案由名称
    private String no;//案号
    @Column(name = "purpose")
    private String purpose;//取证目的
    @Column(name = "videoStatus")
    private String videoStatus;//视频见证证明状态（1：需要远程视频见证 0：不需要远程视频见证）
    private long ownerUserId;
    private String fileUrl;//文件路径
    @Column(name = "detailAddress")
    private String detailAddress;
    private String name;
    private String filepath;//文件路径
    /**
     * The coordinates are primitive doubles, so an unset position reads 0.0 and cannot be told
     * apart from the real point 0,0.
     */
    @Column(name = "longitude")
    private double longitude;
    @Column(name = "latitude")
    private double latitude;
    @Column(name = "startTimeSource")
    private String startTimeSource;//开始时间来源
    @Column(name = "endTimeSource")
    private String endTimeSource;//结束时间来源
    @Column(name = "fixTimeSource")
    private String fixTimeSource;//固化时间来源
    private String uploadProgress;//上传进度匹配


    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getExpiringFlag() {
        return expiringFlag;
    }

    public void setExpiringFlag(int expiringFlag) {
        this.expiringFlag = expiringFlag;
    }

    public String getFileCount() {
        return fileCount;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    public String getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(String uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public long getListsorted() {
        return listsorted;
    }

    public void setListsorted(long listsorted) {
        this.listsorted = listsorted;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    public long getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(long ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFileListJson() {
        return fileListJson;
    }

    public void setFileListJson(String fileListJson) {
        this.fileListJson = fileListJson;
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

    public void setEndTimeSource(String endTimeSourc) {
        this.endTimeSource = endTimeSourc;
    }

    public String getFixTimeSource() {
        return fixTimeSource;
    }

    public void setFixTimeSource(String fixTimeSource) {
        this.fixTimeSource = fixTimeSource;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Declared below its accessors but still a table column, unlike the camera fields that follow.
     */
    @Column(name = "endTime")
    private String endTime;//录像结束时间

    public String getCameraDeviceId() {
        return cameraDeviceId;
    }

    public void setCameraDeviceId(String cameraDeviceId) {
        this.cameraDeviceId = cameraDeviceId;
    }

    public String getCameraDeviceName() {
        return cameraDeviceName;
    }

    public void setCameraDeviceName(String cameraDeviceName) {
        this.cameraDeviceName = cameraDeviceName;
    }

    /**
     * Not annotated, so the device id and name survive serialization but are not stored in
     * Matterinfo.
     */
    private String cameraDeviceId;//设备id 假如是录像的情况

    private String cameraDeviceName;//设备名称
    public long getCodecSize() {
        return codecSize;
    }

    public void setCodecSize(long codecSize) {
        this.codecSize = codecSize;
    }

    /**
     * Also memory-only: it is neither written to the table nor read by the Parcel constructor.
     */
    private long codecSize;//划分包时的压缩后大小

    public String getIsNeedUp() {
        return isNeedUp;
    }

    public void setIsNeedUp(String isNeedUp) {
        this.isNeedUp = isNeedUp;
    }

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

    /**
     * Leaves every field at its Java default. The xUtils table mapping builds row objects through
     * a no-argument constructor, so this one has to stay.
     */
    public MattersEvidence() {
    }

    /**
     * Reads twenty values in strict order: crttime, duration, forensicId, mattersType, fixtime,
     * clerkUserId, evname, filesize, id, digest, usersign, timesign, timedigest, createTime,
     * localFile, evidencePackageUUID, obtainWay, longitude, latitude, detailAddress. The Parcel
     * must have been written with the same types in the same order, or values shift into the wrong
     * fields. Every other field, such as expireTime or fileListJson, keeps its default.
     */
    protected MattersEvidence(Parcel in) {
        crttime = in.readString();
        duration = in.readString();
        forensicId = in.readInt();
        mattersType = in.readString();
        fixtime = in.readString();
        clerkUserId = in.readLong();
        evname = in.readString();
        filesize = in.readLong();
        id = in.readLong();
        digest = in.readString();
        usersign = in.readString();
        timesign = in.readString();
        timedigest = in.readString();
        createTime = in.readString();
        localFile = in.readString();
        evidencePackageUUID = in.readString();
        obtainWay = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        detailAddress = in.readString();
    }

    public String getEvidencePackageUUID() {
        return evidencePackageUUID;
    }

    public void setEvidencePackageUUID(String evidencePackageUUID) {
        this.evidencePackageUUID = evidencePackageUUID;
    }

    public String getObtainWay() {
        return obtainWay;
    }

    public void setObtainWay(String obtainWay) {
        this.obtainWay = obtainWay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getUsersign() {
        return usersign;
    }

    public void setUsersign(String usersign) {
        this.usersign = usersign;
    }

    public String getTimesign() {
        return timesign;
    }

    public void setTimesign(String timesign) {
        this.timesign = timesign;
    }

    public String getTimedigest() {
        return timedigest;
    }

    public void setTimedigest(String timedigest) {
        this.timedigest = timedigest;
    }

    public long getClerkUserId() {
        return clerkUserId;
    }

    public void setClerkUserId(long clerkUserId) {
        this.clerkUserId = clerkUserId;
    }

    public String getEvname() {
        return evname;
    }

    public void setEvname(String evname) {
        this.evname = evname;
    }

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFixtime() {
        return fixtime;
    }

    public void setFixtime(String fixtime) {
        this.fixtime = fixtime;
    }


    public String getCrttime() {
        return crttime;
    }

    public void setCrttime(String crttime) {
        this.crttime = crttime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMattersType() {
        return mattersType;
    }

    public void setMattersType(String mattersType) {
        this.mattersType = mattersType;
    }

    public int getForensicId() {
        return forensicId;
    }

    public void setForensicId(int forensicId) {
        this.forensicId = forensicId;
    }


    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

}
