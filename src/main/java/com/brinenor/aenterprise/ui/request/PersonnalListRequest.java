/*
 * Asks for a page of personnel for a uid, filtered by name; checkStatus is never assigned, so it
 * stays null.
 */
package com.brinenor.aenterprise.ui.request;

public class PersonnalListRequest {

    String name;

    String checkStatus;

    int page;
    int size;
    long uid;

    public PersonnalListRequest(String name, int page, int size, long uid) {
        this.name = name;
        this.page = page;
        this.size = size;
        this.uid = uid;
    }
}
