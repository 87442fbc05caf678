/*
 * Retrofit endpoint that posts a GetMatterInfoRequest to clerk/customer/getMattersInfo and emits
 * the MattersInfoResponse through an RxJava Observable once subscribed.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetCDHTMatterInfoService {
    @POST("clerk/customer/getMattersInfo")
    public Observable<MattersInfoResponse> getMatterIn(@Body GetMatterInfoRequest body);
}
