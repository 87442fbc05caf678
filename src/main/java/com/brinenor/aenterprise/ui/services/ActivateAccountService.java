/*
 * Declares a Retrofit POST of an ActivateAccountRequest body to users/activateAccount, returning
 * an RxJava Observable, so the Retrofit instance needs an RxJava call adapter.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ActivateAccountRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActivateAccountService {
    @POST("users/activateAccount")
    Observable<BaseResponse> activateAccount(@Body ActivateAccountRequest request);
}
