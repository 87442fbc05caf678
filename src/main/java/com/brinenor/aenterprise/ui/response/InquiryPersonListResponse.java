package com.brinenor.aenterprise.ui.response;

import com.brinenor.aenterprise.bean.InquiryPerson;
import java.util.List;

/**
 * One page of notaries for a video inquiry.
 */
public class InquiryPersonListResponse {
    private List<InquiryPerson> data;

    public List<InquiryPerson> getData() {
        return data;
    }

    public void setData(List<InquiryPerson> data) {
        this.data = data;
    }
}
