/*
 * Maps a row of the timeLogDB table for xUtils: formatTime is the key column, and base64Loginfo
 * holds one text value per key.
 */
package com.brinenor.aenterprise.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "timeLogDB")
public class TimeLogDataBean implements Serializable {

    /**
     * String key, so entries with the same formatTime address one row.
     */
    @Column(name = "formatTime", isId = true)
    private String formatTime;

    @Column(name = "base64Loginfo")
    private String base64Loginfo;

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getBase64Loginfo() {
        return base64Loginfo;
    }

    public void setBase64Loginfo(String base64Loginfo) {
        this.base64Loginfo = base64Loginfo;
    }

    public class LogInfo{

    }
}
