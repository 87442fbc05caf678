/*
 * Retrofit POST for expired forensic evidence that reuses GetMattersApplyListResponse as its
 * result type, so its replies share the shape of the matters apply list.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ExpireOrStationRequest;
import com.brinenor.aenterprise.ui.response.GetMattersApplyListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExpireOrStationService {
    @POST("clerk/customer/getExpireForensicEvidence")
    Call<GetMattersApplyListResponse> getExpireFor(@Body ExpireOrStationRequest expireOrStationRequest);
}
