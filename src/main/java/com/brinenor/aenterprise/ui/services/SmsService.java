/*
 * Declares a Retrofit POST, returned as an RxJava Observable, that carries the mobile number as a
 * query parameter; subscribing sends the request.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.SmsResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SmsService {
    @POST("users/smsverify")
    Observable<SmsResponse> smsverify(@Query("mobile") String mobile);
}
