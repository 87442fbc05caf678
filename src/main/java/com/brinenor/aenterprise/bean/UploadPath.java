package com.brinenor.aenterprise.bean;

/**
 * A file path with its list position.
 */
public class UploadPath {
    private String filePath;
    private int position;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
