/*
 * Declares a Retrofit POST that sends a ProofCreateRequest body and returns an RxJava Observable,
 * so the request is made when a subscriber attaches.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ProofCreateRequest;
import com.brinenor.aenterprise.ui.response.ProofCreateReponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProofCreateService {
    @POST("clerk/customer/successProof")
    Observable<ProofCreateReponse> proofcreate(@Body ProofCreateRequest proofCreateRequest);

}
