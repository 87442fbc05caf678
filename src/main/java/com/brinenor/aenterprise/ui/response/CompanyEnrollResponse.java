/*
 * Holds a return code and message, plus corpPersonDID and its rnc result and result code, all as
 * strings.
 */
package com.brinenor.aenterprise.ui.response;

/**
 * 企业创建返回结果对象
 */

public class CompanyEnrollResponse {
    /**
     * The class has getters only, so code outside this package cannot assign these fields.
     */
    String retCode;//返回结果、失败
    String retMessage;//返回结果、成功
    String corpPersonDID;//网络公证平台DID,返回、成功
    String corpRncResult;//返回结果、成功
    String corpRncResultCode;//返回code、成功

    public String getRetCode() {
        return retCode;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public String getCorpPersonDID() {
        return corpPersonDID;
    }

    public String getCorpRncResult() {
        return corpRncResult;
    }

    public String getCorpRncResultCode() {
        return corpRncResultCode;
    }
}
