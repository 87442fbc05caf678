/*
 * Retrofit endpoint that posts a FinishMatterRequest as the converted request body to
 * admin/forensic/finishMatters and emits the parsed FinishMatterResponse through an RxJava
 * Observable.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.FinishMatterResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdminFinishMattersService {
    @POST("admin/forensic/finishMatters")
    public Observable<FinishMatterResponse> adminFinishMatter( @Body FinishMatterRequest body);
}
