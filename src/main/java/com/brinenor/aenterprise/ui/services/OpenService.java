/*
 * Retrofit POST to act/open/price that sends OpenServiceRequest as the body and returns an
 * Observable, which issues the request only on subscription.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.OpenServiceRequest;
import com.brinenor.aenterprise.ui.response.OpenServiceRponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OpenService {
    @POST("act/open/price")
    Observable<OpenServiceRponse> openservice(@Body OpenServiceRequest openServiceRequest);
}
