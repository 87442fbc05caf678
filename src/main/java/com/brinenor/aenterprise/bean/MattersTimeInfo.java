/*
 * Pairs one MattersEvidence with three text time values for its start, end and fixing, held in
 * mutable fields with plain accessors. The evidence is stored by reference, not copied, and the
 * whole object goes through Java serialization together with its evidence, since both classes are
 * Serializable.
 */
package com.brinenor.aenterprise.bean;

import java.io.Serializable;

public class MattersTimeInfo implements Serializable {
    private MattersEvidence mattersEvidence;//证据包信息
    private String startTimeInfo;//开始时间
    private String endTimeInfo;//结束时间
    private String fixTimeInfo;//固化时间

    public MattersEvidence getMattersEvidence() {
        return mattersEvidence;
    }

    public void setMattersEvidence(MattersEvidence mattersEvidence) {
        this.mattersEvidence = mattersEvidence;
    }

    public String getStartTimeInfo() {
        return startTimeInfo;
    }

    public void setStartTimeInfo(String startTimeInfo) {
        this.startTimeInfo = startTimeInfo;
    }

    public String getEndTimeInfo() {
        return endTimeInfo;
    }

    public void setEndTimeInfo(String endTimeInfo) {
        this.endTimeInfo = endTimeInfo;
    }

    public String getFixTimeInfo() {
        return fixTimeInfo;
    }

    public void setFixTimeInfo(String fixTimeInfo) {
        this.fixTimeInfo = fixTimeInfo;
    }
}
