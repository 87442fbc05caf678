package com.brinenor.aenterprise.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Per-user auto-upload setting; autoFlag "0" means off.
 */
@Table(name = "AutoQueueUploadDB")
public class AutoQueueUploadDB {
    @Column(name = "uid", isId = true)
    private String uid;
    @Column(name = "autoFlag")
    private String autoFlag;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }
}
