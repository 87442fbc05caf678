/*
 * Bundles the three values described on its fields and exposes each through a getter and a setter;
 * the constructor needs all three at once.
 */
package com.brinenor.aenterprise.ui.request;

public class GetTimeSignRequest {
    /**
     * 时间戳摘要
     */
    private String timeDigest;
    /**
     * 编号
     */
    private String condition;
    /**
     * 本地路径
     */
    private String fileLocalPath;

    /**
     * The arguments follow field order: digest, condition, then local path. All three are Strings,
     * so the compiler cannot catch a swap.
     */
    public GetTimeSignRequest(String timeDigest, String condition, String fileLocalPath) {
        this.timeDigest = timeDigest;
        this.condition = condition;
        this.fileLocalPath = fileLocalPath;
    }

    public String getTimeDigest() {
        return timeDigest;
    }

    public void setTimeDigest(String timeDigest) {
        this.timeDigest = timeDigest;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    /**
     * The path is kept only as text; no file is opened or checked here.
     */
    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }
}
