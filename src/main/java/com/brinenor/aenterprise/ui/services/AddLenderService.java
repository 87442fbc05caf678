/*
 * Declares a Retrofit POST to company/addLender that sends uid and bankName as query parameters
 * with no body, returning an unsent Call.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddLenderService {
    @POST("company/addLender")
    Call<BaseResponse> addLoad(@Query("uid") long uid, @Query("bankName") String bankName);
}
