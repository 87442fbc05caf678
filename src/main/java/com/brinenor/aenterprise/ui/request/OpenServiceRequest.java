package com.brinenor.aenterprise.ui.request;

/**
 * Body of act/open/price.
 */
public class OpenServiceRequest {
    private String type;

    public OpenServiceRequest(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
