/*
 * Declares a Retrofit POST to act/recharge that sends a RechargeRequest body, exposed as an RxJava
 * Observable that runs on subscription.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.RechargeRequest;
import com.brinenor.aenterprise.ui.response.RechargeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RechargeService {
    @POST("act/recharge")
    Observable<RechargeResponse> getrecharge(@Body RechargeRequest request);
}
