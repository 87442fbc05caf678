/*
 * Declares a Retrofit POST of a DeleteEvidenceRequest body to clerk/customer/deleteEvidence,
 * returning an RxJava Observable that sends the request only when subscribed.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.DeleteEvidenceRequest;
import com.brinenor.aenterprise.ui.response.DeleteEvidenceResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public  interface DeleteEvidenceServices {
    @POST("clerk/customer/deleteEvidence")
    Observable<DeleteEvidenceResponse> deletefile(@Body DeleteEvidenceRequest request);

}
