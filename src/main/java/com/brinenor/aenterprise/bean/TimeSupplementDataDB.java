/*
 * Maps a row of the TimeSupplementDataDB table for xUtils, keyed by formatTime, with supplementDto
 * stored as one text column. Unlike the other table beans here, it does not implement
 * Serializable.
 */
package com.brinenor.aenterprise.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "TimeSupplementDataDB")
public class TimeSupplementDataDB {
    @Column(name = "formatTime", isId = true)
    private String formatTime;

    @Column(name = "supplementDto")
    private String supplementDto;


    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getSupplementDto() {
        return supplementDto;
    }

    public void setSupplementDto(String supplementDto) {
        this.supplementDto = supplementDto;
    }
}
