/*
 * Wraps a single public String field, fath, which can be read directly or through its getter and
 * setter.
 */
package com.brinenor.aenterprise.ui.request;

public class OpenVcRequest {
    public String fath;

    public OpenVcRequest(String fath) {
        this.fath = fath;
    }
    public String getFath() {
        return fath;
    }

    public void setFath(String fath) {
        this.fath = fath;
    }
}
