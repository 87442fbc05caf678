/*
 * Parameterless Retrofit POST to act/openmbl/price, returning OpenService's OpenServiceRponse type
 * through an Observable.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.OpenServiceRponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface OpenYDLYService {
    @POST("act/openmbl/price")
    Observable<OpenServiceRponse> openservice();
}
