/*
 * Maps one row of the UsableModel table for xUtils, with one column per field and the int id as
 * key. Values are stored exactly as set: flags and statuses are strings, ids and sponsor numbers
 * are ints, and nothing validates or relates them. Fields other than id have package access, so
 * code in the same package can read or change them without the accessors.
 */
package com.brinenor.aenterprise.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "UsableModel")
public class UsableModelBean implements Serializable {
    /**
     * The only key column; two beans with the same id address one row.
     */
    @Column(name = "id",isId = true)
    private int id;
    @Column(name = "appstyle")
    String appstyle;
    /**
     * crtTime is text, not a number, so ordering or comparing by it depends on the format the
     * writer used.
     */
    @Column(name = "crtTime")
    String crtTime;
    /**
     * customerId, customerModelId and forensicModelId are separate int columns; nothing here
     * requires one to match another or to be non-zero.
     */
    @Column(name = "customerId")
    int customerId;
    @Column(name = "customerModelId")
    int customerModelId;
    @Column(name = "customerName")
    String customerName;
    @Column(name = "deliveryType")
    String deliveryType;
    @Column(name = "forensicModelId")
    int forensicModelId;
    @Column(name = "modelName")
    String modelName;
    /**
     * modelVerNum is a plain int; no check stops a lower number from replacing a higher one.
     */
    @Column(name = "modelVerNum")
    int modelVerNum;
    /**
     * The notary and notarystore groups each pair a string flag with an int sponsor number. Column
     * names match field names, underscores included, e.g. column notary_flg, field notary_flg and
     * accessor getNotary_flg().
     */
    @Column(name = "notary_flg")
    String notary_flg;
    @Column(name = "notary_sponsor")
    int notary_sponsor;
    @Column(name = "notary_type")
    String notary_type;
    @Column(name = "notarystore_flg")
    String notarystore_flg;
    @Column(name = "notarystore_sponsor")
    int notarystore_sponsor;
    /**
     * status, type and useStatus are three independent string columns; no rule here links them.
     */
    @Column(name = "status")
    String status;
    @Column(name = "type")
    String type;
    @Column(name = "useStatus")
    String useStatus;
    /**
     * Stored as a string, while customerId is an int.
     */
    @Column(name = "userId")
    String userId;//用户标识

    /**
     * Kept as a string; comparing it needs the exact text the writer stored, since no parsing
     * happens here.
     */
    @Column(name = "predefineModel")
    String predefineModel;//是否预定义模式

    /**
     * A plain string column with no default, so it reads as null until set.
     */
    @Column(name = "fmAppId")
    String fmAppId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPredefineModel() {
        return predefineModel;
    }

    public void setPredefineModel(String predefineModel) {
        this.predefineModel = predefineModel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppstyle() {
        return appstyle;
    }

    public void setAppstyle(String appstyle) {
        this.appstyle = appstyle;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerModelId() {
        return customerModelId;
    }

    public void setCustomerModelId(int customerModelId) {
        this.customerModelId = customerModelId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getForensicModelId() {
        return forensicModelId;
    }

    public void setForensicModelId(int forensicModelId) {
        this.forensicModelId = forensicModelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getModelVerNum() {
        return modelVerNum;
    }

    public void setModelVerNum(int modelVerNum) {
        this.modelVerNum = modelVerNum;
    }

    public String getNotary_flg() {
        return notary_flg;
    }

    public void setNotary_flg(String notary_flg) {
        this.notary_flg = notary_flg;
    }

    public int getNotary_sponsor() {
        return notary_sponsor;
    }

    public void setNotary_sponsor(int notary_sponsor) {
        this.notary_sponsor = notary_sponsor;
    }

    public String getNotary_type() {
        return notary_type;
    }

    public void setNotary_type(String notary_type) {
        this.notary_type = notary_type;
    }

    public String getNotarystore_flg() {
        return notarystore_flg;
    }

    public void setNotarystore_flg(String notarystore_flg) {
        this.notarystore_flg = notarystore_flg;
    }

    public int getNotarystore_sponsor() {
        return notarystore_sponsor;
    }

    public void setNotarystore_sponsor(int notarystore_sponsor) {
        this.notarystore_sponsor = notarystore_sponsor;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getFmAppId() {
        return fmAppId;
    }

    public void setFmAppId(String fmAppId) {
        this.fmAppId = fmAppId;
    }
}
