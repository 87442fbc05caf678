/*
 * Declares a Retrofit POST to act/recharge/query that takes a RechargeQueryRequest as the body and
 * returns a Call for RechargeQueryResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.RechargeQueryRequest;
import com.brinenor.aenterprise.ui.response.RechargeQueryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RechargeQueryService {
    @POST("act/recharge/query")
    Call<RechargeQueryResponse> rechargeQuery(@Body RechargeQueryRequest assetInfoRequest);
}
