/*
 * Tracks the upload of one file split into slices: the file path, total slice count, current
 * slice, the sliceMd5 string, an int status and two sizes. Counts are long, while fileSize and
 * sliceSize are strings, so any arithmetic on sizes needs parsing first.
 */
package com.brinenor.aenterprise.bean;

public class UploadSliceInfoBean {
    private String filePath;
    private long sliceAmount; //分片总量
    private String sliceMd5;
    private int uploadSliceStatus;
    private String fileSize;
    private String sliceSize;
    /**
     * No rule here ties currentSlice to sliceAmount; keeping it within range is up to the code
     * that advances it.
     */
    private long currentSlice;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getSliceAmount() {
        return sliceAmount;
    }

    public void setSliceAmount(long sliceAmount) {
        this.sliceAmount = sliceAmount;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getSliceMd5() {
        return sliceMd5;
    }

    public void setSliceMd5(String sliceMd5) {
        this.sliceMd5 = sliceMd5;
    }

    public int getUploadSliceStatus() {
        return uploadSliceStatus;
    }

    public void setUploadSliceStatus(int uploadSliceStatus) {
        this.uploadSliceStatus = uploadSliceStatus;
    }

    public String getSliceSize() {
        return sliceSize;
    }

    public void setSliceSize(String sliceSize) {
        this.sliceSize = sliceSize;
    }

    public long getCurrentSlice() {
        return currentSlice;
    }

    public void setCurrentSlice(long currentSlice) {
        this.currentSlice = currentSlice;
    }
}
