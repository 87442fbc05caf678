/*
 * Retrofit POST that finishes matters; it returns an RxJava Observable, so the request starts when
 * something subscribes rather than when the method is called.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.FinishMatterResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FinishMatterService {
    @POST("clerk/customer/finishMatters")
    Observable<FinishMatterResponse> finishMatter(@Body FinishMatterRequest finishMatterRequest);
}
