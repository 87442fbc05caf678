/*
 * Carries a time result between components: a server time with its last sync and difference, a
 * type, formatted text, a flag, a raw time value with its source, and an int result code. It has
 * no behaviour; every field is only stored and returned.
 */
package com.brinenor.aenterprise.bean;

public class TimeInfo {

    private long serverTime;
    private long lastSyncTime;
    private long timeDifference;

    private String timeType;
    private String formatTime;

    /**
     * Its accessors are isCreateTime() and setCreateTime(), so tools that follow JavaBeans naming
     * see the property as createTime.
     */
    private boolean isCreateTime;

    /**
     * Public and also exposed by getTimes()/setTimes(), so it can be changed by direct assignment
     * without going through the setter; timeSouce below is open in the same way.
     */
    public long times;//时间

    public String timeSouce;//源

    private int timeCode;//请求时间结果

    public boolean isCreateTime() {
        return isCreateTime;
    }

    public void setCreateTime(boolean createTime) {
        isCreateTime = createTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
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

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public String getTimeSouce() {
        return timeSouce;
    }

    public void setTimeSouce(String timeSouce) {
        this.timeSouce = timeSouce;
    }

    public int getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(int timeCode) {
        this.timeCode = timeCode;
    }
}
