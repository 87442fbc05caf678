/*
 * Holds one evidence record tied to a role: file path and size, creation, fix and end times, name
 * and purpose, a location and detail address, digest and signature strings, and a parallel set of
 * ef-prefixed values with their own local file. The class is Serializable, so Java serialization
 * writes every non-transient field, the private ones included. A protected constructor also
 * rebuilds an instance from a Parcel by reading values in a fixed order, and whatever produced
 * that Parcel must write the same types in the same order. Most fields are public as well as
 * having accessors, so callers can read and change them either way.
 */
package com.brinenor.aenterprise.bean;

import android.os.Parcel;

import java.io.Serializable;

public class RoleEvidence implements Serializable {
    public String crttime;
    public String duration;
    public String filepath;
    public int forensicId;
    public String name;
    public String partorType;
    public int personInfoId;
    /**
     * Declared as long, which is why the Parcel constructor reads it with readLong; changing its
     * type means changing that read and whatever writes it.
     */
    public long id;
    public String evname;
    public String purpose;
    /**
     * This field and the four below it are private, unlike most fields here, so they are reachable
     * only through their accessors.
     */
    private String mattersType;
    /**
     * A double defaults to 0.0, so a record with no location set reads as 0.0, 0.0 rather than
     * null.
     */
    private double longitude;
    private double latitude;
    private String detailAddress;
    private String endTime;
    public String isNeedUp;
    public String digest;
    public String usersign;
    public String localFile;
    public String localEfFile;
    public String timesign;
    public String timedigest;
    public String fixtime;
    public long filesize;
    public String createTime;
    public String efEncCertSN;
    public String efFilepath;
    public String efFlag;
    public String efKeyEnc;
    public String efSymmetricKey;
    public String efdigest;
    public String efusersign;
    public String obtainWay;
    public String evidencePackageUUID;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsNeedUp() {
        return isNeedUp;
    }

    public void setIsNeedUp(String isNeedUp) {
        this.isNeedUp = isNeedUp;
    }

    public String getMattersType() {
        return mattersType;
    }

    public void setMattersType(String mattersType) {
        this.mattersType = mattersType;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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


    /**
     * Creates an empty record: strings and references start null, and numbers start at 0.
     */
    public RoleEvidence() {
    }

    /**
     * The read order does not follow the field declarations. For example, timesign and timedigest
     * are read right after usersign and before filesize, and localFile, localEfFile come after all
     * the ef values. Any code that writes such a Parcel must follow this method's order, not the
     * field list.
     */
    protected RoleEvidence(Parcel in) {
        crttime = in.readString();
        duration = in.readString();
        filepath = in.readString();
        forensicId = in.readInt();
        name = in.readString();
        partorType = in.readString();
        personInfoId = in.readInt();
        // Read as a long. A writer that used writeInt here would leave later reads misaligned,
        // starting with evname.
        id = in.readLong();
        evname = in.readString();
        purpose = in.readString();
        digest = in.readString();
        usersign = in.readString();
        timesign = in.readString();
        timedigest = in.readString();
        // filesize is the only other long read; it sits between timedigest and fixtime in the
        // stream.
        filesize = in.readLong();
        fixtime = in.readString();
        createTime = in.readString();
        efEncCertSN = in.readString();
        efFilepath = in.readString();
        efFlag = in.readString();
        efKeyEnc = in.readString();
        efSymmetricKey = in.readString();
        efdigest = in.readString();
        efusersign = in.readString();
        // The local paths are read after efusersign, not next to filepath, so they must be written
        // at this point too.
        localFile = in.readString();
        localEfFile = in.readString();
        evidencePackageUUID = in.readString();
        obtainWay = in.readString();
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

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public String getFixtime() {
        return fixtime;
    }

    public void setFixtime(String fixtime) {
        this.fixtime = fixtime;
    }

    public String getEvname() {
        return evname;
    }

    public void setEvname(String evname) {
        this.evname = evname;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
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

    public String getPartorType() {
        return partorType;
    }

    public void setPartorType(String partorType) {
        this.partorType = partorType;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public int getForensicId() {
        return forensicId;
    }

    public void setForensicId(int forensicId) {
        this.forensicId = forensicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPersonInfoId() {
        return personInfoId;
    }

    public void setPersonInfoId(int personInfoId) {
        this.personInfoId = personInfoId;
    }

    public String getEfEncCertSN() {
        return efEncCertSN;
    }

    public void setEfEncCertSN(String efEncCertSN) {
        this.efEncCertSN = efEncCertSN;
    }

    public String getEfFilepath() {
        return efFilepath;
    }

    public void setEfFilepath(String efFilepath) {
        this.efFilepath = efFilepath;
    }

    public String getEfFlag() {
        return efFlag;
    }

    public void setEfFlag(String efFlag) {
        this.efFlag = efFlag;
    }

    public String getEfKeyEnc() {
        return efKeyEnc;
    }

    public void setEfKeyEnc(String efKeyEnc) {
        this.efKeyEnc = efKeyEnc;
    }

    public String getEfSymmetricKey() {
        return efSymmetricKey;
    }

    public void setEfSymmetricKey(String efSymmetricKey) {
        this.efSymmetricKey = efSymmetricKey;
    }

    public String getEfdigest() {
        return efdigest;
    }

    public void setEfdigest(String efdigest) {
        this.efdigest = efdigest;
    }

    public String getEfusersign() {
        return efusersign;
    }

    public void setEfusersign(String efusersign) {
        this.efusersign = efusersign;
    }

    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    public String getLocalEfFile() {
        return localEfFile;
    }

    public void setLocalEfFile(String localEfFile) {
        this.localEfFile = localEfFile;
    }

}
