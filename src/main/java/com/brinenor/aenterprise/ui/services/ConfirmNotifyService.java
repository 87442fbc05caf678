/*
 * Declares a Retrofit POST of a ConfirmNotifyRequest body to users/confirmNotify, returning an
 * unsent Call of BaseResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ConfirmNotifyRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfirmNotifyService {
    @POST("users/confirmNotify")
    Call<BaseResponse> confirmNotify(@Body ConfirmNotifyRequest request);
}
