/*
 * Declares a Retrofit POST of an AssestResquest body to act/asset/info, returning a cold RxJava
 * Observable of AssestInfoResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.AssestResquest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public  interface AssestService {

    @POST("act/asset/info")
    Observable<AssestInfoResponse> getassest(@Body AssestResquest request);

}
