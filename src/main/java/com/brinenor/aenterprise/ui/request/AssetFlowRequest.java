package com.brinenor.aenterprise.ui.request;

/**
 * Body of act/asset/flow (one page of account transactions).
 */
public class AssetFlowRequest {
    private int page;
    private int size;
    private long userId;

    public AssetFlowRequest(int page, int size, long userId) {
        this.page = page;
        this.size = size;
        this.userId = userId;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
