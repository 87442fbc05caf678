/*
 * Pairs a user id with a name to search on; both are set only by the constructor.
 */
package com.brinenor.aenterprise.ui.request;

/**
 *
 * 搜索被取证人
 */

public class SearchObtainerRequest {
    private int uid;
    private String name;

    public SearchObtainerRequest(int uid, String name) {
        this.uid = uid;
        this.name = name;
    }
}
