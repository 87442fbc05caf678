/*
 * Retrofit POST to company/modifyBusiMan that sends ModifyBusiManRequest as the body and returns
 * the generic BaseResponse also used by staff deletion.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ModifyBusiManRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ModifyBusiManService {
    @POST("company/modifyBusiMan")
    Call<BaseResponse> modifyBusiMan(@Body ModifyBusiManRequest modifyBusiManRequest);
}
