/*
 * Pairs a customer model id with a uid, both ints fixed at construction.
 */
package com.brinenor.aenterprise.ui.request;

public class ModelInfoRequest {
    int customerModelId;
    int uid;

    public ModelInfoRequest(int customerModelId, int uid) {
        this.customerModelId = customerModelId;
        this.uid = uid;
    }
}
