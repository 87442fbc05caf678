/*
 * Retrofit POST under inquiryTask/user that fetches the inquiry person list, converting
 * InquiryPersonListRequest into the body and parsing InquiryPersonListResponse from the reply.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.InquiryPersonListRequest;
import com.brinenor.aenterprise.ui.response.InquiryPersonListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InquiryPersonListService {
    @POST("inquiryTask/user/getInquiryPersonList")
    Call<InquiryPersonListResponse> getInquiryPersonList(@Body InquiryPersonListRequest inquiryPersonListRequest);
}
