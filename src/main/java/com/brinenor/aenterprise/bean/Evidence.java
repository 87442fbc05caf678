/*
 * Describes one evidence item as a mutable bean: type, file size and count, expiry, data status,
 * duration, two long ids, naming and purpose fields, and a ToolConfig. Most fields are public or
 * package-private, so code in this package can skip the accessors. Expiry is held twice:
 * expireTime as text and expireTimes as a number, and setting one leaves the other unchanged.
 */
package com.brinenor.aenterprise.bean;

public class Evidence {
    public String type;
    /**
     * filesize is a long, so sizes above 2147483647 fit without overflow.
     */
    public long filesize;

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }
    public String getIsType() {
        return isType;
    }

    public void setIsType(String isType) {
        this.isType = isType;
    }
    /**
     * Returns the long expireTimes, but setExpireTimes below takes only an int, which is widened
     * on assignment. A value above 2147483647 can be read here but can only be stored through the
     * public field.
     */
    public long getExpireTimes() {
        return expireTimes;
    }

    public void setExpireTimes(int expireTimes) {
        this.expireTimes = expireTimes;
    }

    public int fileCount;
    public String expireTime;
    public String busDesc;
    public String isType;

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public long expireTimes;
    public int dataStatus;
    public String duration;

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }







    /**
     * forensicId and evidenceId are public longs that default to 0 when unset. No code here links
     * them or checks them.
     */
    public long forensicId;
    public long evidenceId;
    String fixtime;
    String name;
    String number;
    String purpose;
    /**
     * Keeps the ToolConfig reference as given, so getToolConfig returns the same object and
     * changes made through it show up in this Evidence.
     */
    ToolConfig toolConfig;
    String coagent;

    public String getBusDesc() {
        return busDesc;
    }

    public void setBusDesc(String busDesc) {
        this.busDesc = busDesc;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getEvidenceId() {
        return evidenceId;
    }

    public void setEvidenceId(long evidenceId) {
        this.evidenceId = evidenceId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public long getForensicId() {
        return forensicId;
    }

    public void setForensicId(long forensicId) {
        this.forensicId = forensicId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFixtime() {
        return fixtime;
    }

    public void setFixtime(String fixtime) {
        this.fixtime = fixtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public ToolConfig getToolConfig() {
        return toolConfig;
    }

    public void setToolConfig(ToolConfig toolConfig) {
        this.toolConfig = toolConfig;
    }

    public String getCoagent() {
        return coagent;
    }

    public void setCoagent(String coagent) {
        this.coagent = coagent;
    }

}
