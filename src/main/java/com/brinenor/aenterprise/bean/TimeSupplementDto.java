/*
 * Groups one long verifyID with six TimeDto readings, each holding the NTP, server and local value
 * for one point of a process. Fields are only stored and returned. Each TimeDto reference is kept
 * as given, so a caller that changes a TimeDto after setting it also changes what this object
 * holds.
 */
package com.brinenor.aenterprise.bean;

import java.io.Serializable;

//时间补充
public class TimeSupplementDto implements Serializable {

    private long verifyID;

    /**
     * Object fields start as null, so a stage that was never set gives null from its getter, not a
     * TimeDto with zero values; check for null before reading.
     */
    private TimeDto startTime;
    private TimeDto endTime;

    private TimeDto digestStartTime; //摘要开始时间
    private TimeDto digestEndTime;//摘要结束时间

    private TimeDto fixTime;
    private TimeDto uploadTime;
    private TimeDto faceVerifyTime;

    public long getVerifyID() {
        return verifyID;
    }

    public void setVerifyID(long verifyID) {
        this.verifyID = verifyID;
    }

    public TimeDto getStartTime() {
        return startTime;
    }

    public void setStartTime(TimeDto startTime) {
        this.startTime = startTime;
    }

    public TimeDto getEndTime() {
        return endTime;
    }

    public void setEndTime(TimeDto endTime) {
        this.endTime = endTime;
    }

    public TimeDto getDigestStartTime() {
        return digestStartTime;
    }

    public void setDigestStartTime(TimeDto digestStartTime) {
        this.digestStartTime = digestStartTime;
    }

    public TimeDto getDigestEndTime() {
        return digestEndTime;
    }

    public void setDigestEndTime(TimeDto digestEndTime) {
        this.digestEndTime = digestEndTime;
    }

    public TimeDto getFixTime() {
        return fixTime;
    }

    public void setFixTime(TimeDto fixTime) {
        this.fixTime = fixTime;
    }

    public TimeDto getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(TimeDto uploadTime) {
        this.uploadTime = uploadTime;
    }

    public TimeDto getFaceVerifyTime() {
        return faceVerifyTime;
    }

    public void setFaceVerifyTime(TimeDto faceVerifyTime) {
        this.faceVerifyTime = faceVerifyTime;
    }
}
