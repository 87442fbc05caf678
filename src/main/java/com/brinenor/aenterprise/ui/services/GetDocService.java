/*
 * Parameterless Retrofit POST to common/doc, exposed as an RxJava Observable that issues the
 * request on subscription.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.DocResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface GetDocService {
    @POST("common/doc")
    Observable<DocResponse> getdoc();
}
