/*
 * Retrofit POST for the model role candidate list, returned as an RxJava Observable, so no request
 * is made until something subscribes to it.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ModelRoleCandidateRequest;
import com.brinenor.aenterprise.ui.response.ModelRoleCandidateResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ModelRoleCandidateService {
    @POST("clerk/customer/getModelRoleCandidateList")
    Observable<ModelRoleCandidateResponse> getModelRoleCandidaList(@Body ModelRoleCandidateRequest modelRoleCandidateRequest);
}
