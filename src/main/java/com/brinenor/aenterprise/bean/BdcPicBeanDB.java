/*
 * Maps one row of the local bdcPicDB table through xUtils annotations, with evidencePackageUUID as
 * the primary key. The other columns are plain String fields whose names start with json. The
 * class stores that text exactly as given and never parses or validates it. The fields and
 * accessors are scattered through the class, but xUtils links each field to its column by the
 * @Column name, so declaration order does not matter.
 */
package com.brinenor.aenterprise.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Renaming this table or any column name stops reads of rows already stored under the old names
 * unless the database is migrated.
 */
@Table(name = "bdcPicDB")
public class BdcPicBeanDB {

    @Column(name = "jsonBdc")
    private String jsonBdc;

    public String getEvidencePackageUUID() {
        return evidencePackageUUID;
    }

    public void setEvidencePackageUUID(String evidencePackageUUID) {
        this.evidencePackageUUID = evidencePackageUUID;
    }

    /**
     * isId marks this field as the primary key, so no two rows can share one evidencePackageUUID
     * value.
     */
    @Column(isId = true, name = "evidencePackageUUID")
    private String evidencePackageUUID;

    public String getJsonBdc() {
        return jsonBdc;
    }

    public void setJsonBdc(String jsonBdc) {
        this.jsonBdc = jsonBdc;
    }

    public String getJsonpic() {
        return jsonpic;
    }

    public void setJsonpic(String jsonpic) {
        this.jsonpic = jsonpic;
    }

    public String getJsonother() {
        return jsonother;
    }

    public void setJsonother(String jsonother) {
        this.jsonother = jsonother;
    }

    public String getJsoncdzm() {
        return jsoncdzm;
    }

    public void setJsoncdzm(String jsoncdzm) {
        this.jsoncdzm = jsoncdzm;
    }

    public String getJsonfont() {
        return jsonfont;
    }

    public void setJsonfont(String jsonfont) {
        this.jsonfont = jsonfont;
    }

    public String getJsonback() {
        return jsonback;
    }

    public void setJsonback(String jsonback) {
        this.jsonback = jsonback;
    }

    public String getJsonccjj() {
        return jsonccjj;
    }

    public void setJsonccjj(String jsonccjj) {
        this.jsonccjj = jsonccjj;
    }

    public String getJsonjhz() {
        return jsonjhz;
    }

    public void setJsonjhz(String jsonjhz) {
        this.jsonjhz = jsonjhz;
    }

    public String getJsonhkb() {
        return jsonhkb;
    }

    public void setJsonhkb(String jsonhkb) {
        this.jsonhkb = jsonhkb;
    }

    public String getJsonlhpjs() {
        return jsonlhpjs;
    }

    public void setJsonlhpjs(String jsonlhpjs) {
        this.jsonlhpjs = jsonlhpjs;
    }

    public String getJsonenotary() {
        return jsonenotary;
    }

    public void setJsonenotary(String jsonenotary) {
        this.jsonenotary = jsonenotary;
    }

    /**
     * None of the columns below gets a default in this class, so any field left unset stays null.
     */
    @Column(name = "jsonpic")
    private String  jsonpic;

    @Column(name = "jsonother")
    private String   jsonother;
    @Column(name = "jsoncdzm")
    private String   jsoncdzm;
    @Column(name = "jsonfont")
    private String   jsonfont;
    @Column(name = "jsonback")
    private String   jsonback;
    @Column(name = "jsonccjj")
    private String   jsonccjj;
    @Column(name = "jsonjhz")
    private String   jsonjhz;
    @Column(name = "jsonhkb")
    private String jsonhkb;
    @Column(name = "jsonlhpjs")
    private String  jsonlhpjs;
    @Column(name = "jsonenotary")
    private String  jsonenotary;

}
