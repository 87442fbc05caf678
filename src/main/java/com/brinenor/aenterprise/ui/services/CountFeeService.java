/*
 * Declares a Retrofit POST of a CountFeeRequest body to clerk/customer/countFee, returning an
 * unsent Call for CountFeeResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.CountFeeRequest;
import com.brinenor.aenterprise.ui.response.CountFeeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CountFeeService {
    @POST("clerk/customer/countFee")
    Call<CountFeeResponse> getCountFee(@Body CountFeeRequest request);
}
