/*
 * Retrofit POST for a matter's details, with GetMatterInfoRequest converted into the body and
 * MattersInfoResponse parsed from the reply.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetMatterInfoService {
    @POST("clerk/customer/getMattersInfo")
    Call<MattersInfoResponse> getMatterInfo(@Body GetMatterInfoRequest getMatterInfoRequest);
}
