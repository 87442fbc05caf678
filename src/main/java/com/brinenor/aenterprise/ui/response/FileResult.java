package com.brinenor.aenterprise.ui.response;

/**
 * dataFile/getFileSize answer; fileSize -1 means nothing is stored under the path.
 */
public class FileResult {
    private long fileSize;

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
