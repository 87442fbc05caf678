/*
 * Holds a matter id and a uid; the one-argument constructor leaves uid at 0.
 */
package com.brinenor.aenterprise.ui.request;

public class GetMatterInfoRequest {
    int id;
    int uid;

    public GetMatterInfoRequest(int id) {
        this.id = id;
    }

    public GetMatterInfoRequest(int id, int uid) {
        this.id = id;
        this.uid = uid;
    }
}
