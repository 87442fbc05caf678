/*
 * Retrofit POST for the matters apply list, sending its criteria in GetMattersApplyListRequest as
 * the body; its response type is shared with the expired-evidence call.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.GetMattersApplyListRequest;
import com.brinenor.aenterprise.ui.response.GetMattersApplyListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetMattersApplyListServices {
    @POST("clerk/customer/getMattersApplyList")
    Call<GetMattersApplyListResponse> getMattersApplyList(@Body GetMattersApplyListRequest getMattersApplyListRequest);
}
