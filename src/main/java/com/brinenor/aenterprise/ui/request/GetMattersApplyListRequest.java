/*
 * Describes one page of a matter application list for a uid, filtered by status, stage, scode and,
 * optionally, a model id. Both constructors set appType to "APP", and setAppType can replace it
 * later. Every field has a getter and a setter.
 */
package com.brinenor.aenterprise.ui.request;

public class GetMattersApplyListRequest {

    private String status;
    /**
     * page and size are stored as given, with no range check here.
     */
    private int page;
    private int size;
    private int uid;
    private String stage;
    private String scode;
    private String appType;
    private Long modelId;

    /**
     * Leaves modelId null; its boxed type lets the filter stay unset instead of becoming 0.
     */
    public GetMattersApplyListRequest(String status, int page, int size, int uid, String stage, String scode) {
        this.status = status;
        this.page = page;
        this.size = size;
        this.uid = uid;
        this.stage = stage;
        this.scode = scode;
        this.appType = "APP";
    }

    /**
     * modelId comes before scode here, while the other constructor ends with scode alone.
     */
    public GetMattersApplyListRequest(String status, int page, int size, int uid, String stage, Long modelId, String scode) {
        this.status = status;
        this.page = page;
        this.size = size;
        this.uid = uid;
        this.stage = stage;
        this.modelId = modelId;
        this.scode = scode;
        this.appType = "APP";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getAppType() {
        return appType;
    }

    /**
     * Replaces the "APP" value written by both constructors.
     */
    public void setAppType(String appType) {
        this.appType = appType;
    }
}
