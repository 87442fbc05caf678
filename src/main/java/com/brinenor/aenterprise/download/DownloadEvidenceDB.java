/*
 * A row mapped by xUtils annotations to the table "downloadEvidenceDB" and keyed by the download
 * URL. It records one file's server size, whether it is downloading, and a status string.
 * DownloadService writes "0" on completion, "1" while downloading or paused, and "2" on failure.
 */
package com.brinenor.aenterprise.download;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "downloadEvidenceDB")
public class DownloadEvidenceDB {

    @Column(name = "serverFilesize")
    private long serverFilesize;//文件在服务器的大小

    public long getServerFilesize() {
        return serverFilesize;
    }

    public void setServerFilesize(long serverFilesize) {
        this.serverFilesize = serverFilesize;
    }

    public boolean isIsdownload() {
        return isdownload;
    }

    public void setIsdownload(boolean isdownload) {
        this.isdownload = isdownload;
    }

    /**
     * DownloadService sets this to true only for progress below 100. Pause, completion and failure
     * set it to false.
     */
    @Column(name = "isdownload")
    private boolean isdownload;//文件判断文件是否正在下载中的状态

    @Column(name = "downloadStatus")
    private String downloadStatus;//下载的状态：0-下载成功，1-正在下载，2-下载失败

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * Because isId is set, the URL is the primary key, so there is at most one row per URL.
     */
    @Column(name = "downloadurl", isId = true)
    private String downloadurl;//文件下载的地址

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

}
