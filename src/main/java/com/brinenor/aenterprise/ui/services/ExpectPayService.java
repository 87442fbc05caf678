/*
 * Retrofit POST to evidence/expectPay, converting ExpectPayRequest into the request body and
 * returning the parsed ExpectPayResponse once the Call is executed or enqueued.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ExpectPayRequest;
import com.brinenor.aenterprise.ui.response.ExpectPayResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExpectPayService {
    @POST("evidence/expectPay")
    Call<ExpectPayResponse> expectPay(@Body ExpectPayRequest expectPayRequest);
}
