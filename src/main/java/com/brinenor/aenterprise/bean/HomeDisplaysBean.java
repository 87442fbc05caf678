/*
 * Holds the type, name, info and detail strings of one module entry as a mutable bean whose
 * accessors only read or write private fields.
 */
package com.brinenor.aenterprise.bean;

import java.io.Serializable;

/**
 * Serializable lets instances be written out and read back as objects. No serialVersionUID is
 * declared, so the JVM derives one from the class shape, and adding or removing fields stops
 * earlier serialized copies from being read back.
 */
public class HomeDisplaysBean implements Serializable {
    public String getMoudletType() {
        return moudletType;
    }

    public void setMoudletType(String moudletType) {
        this.moudletType = moudletType;
    }

    private String moudletType;

    public String getMoudleName() {
        return moudleName;
    }

    public void setMoudleName(String moudleName) {
        this.moudleName = moudleName;
    }

    public String getMoudleInfo() {
        return moudleInfo;
    }

    public void setMoudleInfo(String moudleInfo) {
        this.moudleInfo = moudleInfo;
    }

    public String getMoudleDetail() {
        return moudleDetail;
    }

    public void setMoudleDetail(String moudleDetail) {
        this.moudleDetail = moudleDetail;
    }

    private String moudleName;
    private String moudleInfo;
    private String  moudleDetail;
}
