/*
 * Declares a Retrofit POST to the faceSign endpoint that sends a TencentFaceSign object as the
 * body and returns a TencentFaceSignResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.TencentFaceSign;
import com.brinenor.aenterprise.ui.response.TencentFaceSignResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TencentFaceIDService {
    @POST("tencent/faceSign")
    Call<TencentFaceSignResponse> getTencentFaceID(@Body TencentFaceSign tencentFaceSign);
}
