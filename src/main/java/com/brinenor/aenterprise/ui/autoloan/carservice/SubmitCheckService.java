/*
 * Retrofit endpoint posting to clerk/customer/commitForensicCheck; it reuses FinishMatterRequest,
 * the same body type the admin finish endpoint takes, and emits a SubmitCheckRespose.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.SubmitCheckRespose;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubmitCheckService {
    @POST("clerk/customer/commitForensicCheck")
    public Observable<SubmitCheckRespose> submitCheck(@Body FinishMatterRequest body);
}
