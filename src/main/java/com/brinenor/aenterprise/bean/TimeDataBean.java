/*
 * Maps one row of the evidenceTime table for the xUtils database layer: each annotated field
 * becomes a column, and formatTime is the key column. The other fields are plain values set and
 * read through the accessors. Nothing here computes or checks them, so callers must keep time,
 * lastSyncTime and timeDifference consistent themselves.
 */
package com.brinenor.aenterprise.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "evidenceTime")
public class TimeDataBean implements Serializable {

    /**
     * Key column: rows are told apart only by this string, so two beans with equal formatTime
     * address the same row, and it must be set before the bean is stored.
     */
    @Column(name = "formatTime", isId = true)
    private String formatTime;

    @Column(name = "source")
    private String source;

    @Column(name = "timeJson")
    private String timeJson;

    @Column(name = "time")
    private long time;

    @Column(name = "timeType")
    private String timeType;//时间类型

    @Column(name = "lastSyncTime")
    private long lastSyncTime;

    @Column(name = "timeDifference")
    private long timeDifference;

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTimeJson() {
        return timeJson;
    }

    public void setTimeJson(String timeJson) {
        this.timeJson = timeJson;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }
}
