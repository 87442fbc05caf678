/*
 * Declares a Retrofit POST of a SmsCheckRequest body to users/smscheck, returning an RxJava
 * Observable that sends the request only when subscribed.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.SmsCheckRequest;
import com.brinenor.aenterprise.ui.response.SmsCheckResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActivityUserCountSmsService {
    @POST("users/smscheck")
    Observable<SmsCheckResponse> SmsCheck(@Body SmsCheckRequest smsCheckRequest);
}
