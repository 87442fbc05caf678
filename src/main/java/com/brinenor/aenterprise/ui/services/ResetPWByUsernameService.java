/*
 * Declares a Retrofit POST that sends a ResetPWByUsernameRequest body and receives only the shared
 * BaseResponse, with no endpoint-specific reply type.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ResetPWByUsernameRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResetPWByUsernameService {
    @POST("users/resetPasswordByUsername")
    Call<BaseResponse> reSetPassWord(@Body ResetPWByUsernameRequest resetRequest);
}
