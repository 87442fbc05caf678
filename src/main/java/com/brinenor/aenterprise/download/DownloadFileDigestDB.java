/*
 * A row mapped by xUtils to the table "validateDigestDB" and keyed by the download URL. It holds
 * three long ids and a digest string for the downloaded file. The class only stores values that
 * callers set; it computes nothing.
 */
package com.brinenor.aenterprise.download;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "validateDigestDB")
public class DownloadFileDigestDB {

    @Column(name = "evidenceId")
    private long evidenceId;//用于校验的实验Id

    public long getEvidenceId() {
        return evidenceId;
    }

    public void setEvidenceId(long evidenceId) {
        this.evidenceId = evidenceId;
    }

    @Column(name = "forinceId")
    private long forinceId;//用于接受的id

    public long getForinceId() {
        return forinceId;
    }

    public void setForinceId(long forinceId) {
        this.forinceId = forinceId;
    }

    @Column(name = "logId")
    private long logId;//用于取证的id

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    /**
     * The URL is the primary key and has the same column name as in DownloadEvidenceDB, so both
     * tables can be looked up by the same URL.
     */
    @Column(name = "downloadurl", isId = true)
    private String downloadurl;//文件下载的地址

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    /**
     * The value is stored as an opaque string, so its encoding depends on whoever computes and
     * sets it.
     */
    @Column(name = "downloadSha1Digest")
    private String downloadSha1Digest;//文件下载以后的摘要

    public String getDownloadSha1Digest() {
        return downloadSha1Digest;
    }

    public void setDownloadSha1Digest(String downloadSha1Digest) {
        this.downloadSha1Digest = downloadSha1Digest;
    }
}
