/*
 * Declares a Retrofit POST of a CreateMattersRequest body to clerk/customer/createMatters, the
 * same path as CreateMatterService, but returning an RxJava Observable instead of a Call.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.response.MattersResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CreateCDHTMatterService {
    @POST("clerk/customer/createMatters")
    Observable<MattersResponse> createMatter(@Body CreateMattersRequest resquest);
}
