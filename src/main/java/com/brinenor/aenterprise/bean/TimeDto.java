/*
 * Groups three long readings of one moment, taken from NTP, the server and the device, with no
 * logic beyond get and set.
 */
package com.brinenor.aenterprise.bean;

public class TimeDto {

    /* NTP 时间 */
    private long ntpTime;
    /* 服务器时间 */
    private long serverTime;
    /* 本机时间 */
    private long localTime;

    /**
     * Unset fields stay at 0, so a reading that was never taken cannot be told apart from a
     * reading of 0.
     */
    public TimeDto() {

    }

    public long getNtpTime() {
        return ntpTime;
    }

    public void setNtpTime(long ntpTime) {
        this.ntpTime = ntpTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }
}
