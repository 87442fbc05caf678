/*
 * Carries changes for a record keyed by forensic id: a location, a BigDecimal amount, an optional
 * raw list of schemas and an optional area. Three constructors build growing subsets of these.
 * Getters and setters exist for schemas, forensicId, located and area, but not for amount.
 */
package com.brinenor.aenterprise.ui.request;

import java.math.BigDecimal;
import java.util.ArrayList;

//修改公积金相关信息请求
public class ModifyBUCMatterInfoRequest {
    /**
     * schemas is a raw ArrayList, so its element type is unchecked; the list passed in is stored
     * by reference.
     */
    ArrayList schemas;
    int forensicId;
    String located;
    String area;


    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * amount is declared after the area accessors but is an ordinary field; it has no getter or
     * setter, so it is fixed once constructed.
     */
    BigDecimal amount;

    /**
     * Leaves schemas and area null.
     */
    public ModifyBUCMatterInfoRequest(int forensicId, String located,BigDecimal amount) {
        this.forensicId = forensicId;
        this.located = located;
        this.amount = amount;
    }

    /**
     * The only constructor that sets area.
     */
    public ModifyBUCMatterInfoRequest(int forensicId, String located,BigDecimal amount, ArrayList schemas,String area) {
        this.forensicId = forensicId;
        this.located = located;
        this.amount = amount;
        this.schemas = schemas;
        this.area = area;
    }

    /**
     * Sets schemas but leaves area null; setArea can fill it afterwards.
     */
    public ModifyBUCMatterInfoRequest(int forensicId, String located, BigDecimal amount, ArrayList schemas) {
        this.forensicId = forensicId;
        this.located = located;
        this.amount = amount;
        this.schemas = schemas;

    }

    public ArrayList getSchemas() {
        return schemas;
    }

    public void setSchemas(ArrayList schemas) {
        this.schemas = schemas;
    }

    public int getForensicId() {
        return forensicId;
    }

    public void setForensicId(int forensicId) {
        this.forensicId = forensicId;
    }

    public String getLocated() {
        return located;
    }

    public void setLocated(String located) {
        this.located = located;
    }
}
