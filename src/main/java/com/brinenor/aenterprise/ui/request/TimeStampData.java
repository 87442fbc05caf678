/*
 * Holds a return code, a message and stamped data; it has getters only, with no constructor or
 * setters.
 */
package com.brinenor.aenterprise.ui.request;

public class TimeStampData {
    String retCode;
    String retMsg;
    public String stampedData;//服务器返回的时间戳凭据

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public String getStampedData() {
        return stampedData;
    }
}
