package com.brinenor.aenterprise.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Storage term chosen for one evidence (keyed by its crttime) before it is uploaded.
 */
@Table(name = "PayDataBean")
public class PayDataBean {
    @Column(name = "crttime", isId = true)
    private String crttime;
    @Column(name = "day")
    private int day;
    @Column(name = "free")
    private int free;

    public String getCrttime() {
        return crttime;
    }

    public void setCrttime(String crttime) {
        this.crttime = crttime;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }
}
