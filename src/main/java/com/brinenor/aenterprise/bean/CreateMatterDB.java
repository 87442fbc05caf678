package com.brinenor.aenterprise.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Local copy of a car-loan / business matter, found by userId and createtime.
 * localId is the row key; id is the server forensic id (0 for a draft not yet created on the server).
 */
@Table(name = "CreateMatterDB")
public class CreateMatterDB {
    @Column(name = "localId", isId = true, autoGen = true)
    private int localId;
    @Column(name = "id")
    private int id;
    @Column(name = "userId")
    private String userId;
    @Column(name = "createtime")
    private String createtime;
    @Column(name = "type")
    private String type;
    @Column(name = "name")
    private String name;
    @Column(name = "no")
    private String no;
    @Column(name = "modelId")
    private int modelId;
    @Column(name = "modelName")
    private String modelName;
    @Column(name = "matterJson")
    private String matterJson;
    @Column(name = "status")
    private String status;
    @Column(name = "stage")
    private String stage;
    @Column(name = "checkStatus")
    private String checkStatus;
    @Column(name = "userName")
    private String userName;
    @Column(name = "notaryDtime")
    private String notaryDtime;
    @Column(name = "orderno")
    private String orderno;
    @Column(name = "participator")
    private String participator;
    @Column(name = "appstyle")
    private String appstyle;
    @Column(name = "scode")
    private String scode;

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getMatterJson() {
        return matterJson;
    }

    public void setMatterJson(String matterJson) {
        this.matterJson = matterJson;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNotaryDtime() {
        return notaryDtime;
    }

    public void setNotaryDtime(String notaryDtime) {
        this.notaryDtime = notaryDtime;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getParticipator() {
        return participator;
    }

    public void setParticipator(String participator) {
        this.participator = participator;
    }

    public String getAppstyle() {
        return appstyle;
    }

    public void setAppstyle(String appstyle) {
        this.appstyle = appstyle;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }
}
