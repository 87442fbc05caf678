/*
 * Asks for a page of persons for a customer uid, filtered by sponsor, online status, model id and
 * person type; one constructor sets every field and there are no accessors.
 */
package com.brinenor.aenterprise.ui.request;

public class InquiryPersonListRequest {

    String onlineStatus;
    int page;
    int size;
    long customerUid;
    String customerSponsor;
    /**
     * modelId is a boxed Long, so it can be null while the primitive fields cannot.
     */
    Long modelId;
    String personType;

    /**
     * The parameter order differs from the field order: sponsor and uid come first.
     */
    public InquiryPersonListRequest(String customerSponsor, long customerUid, String onlineStatus, int page, int size, Long modelId, String personType) {
        this.customerSponsor = customerSponsor;
        this.customerUid = customerUid;
        this.onlineStatus = onlineStatus;
        this.page = page;
        this.size = size;
        this.modelId = modelId;
        this.personType = personType;
    }
}
