/*
 * Retrofit endpoint that posts a SetClauseRequest body to clerk/customer/setClause and emits the
 * server's SetClauseReponse through an RxJava Observable.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.request.SetClauseRequest;
import com.brinenor.aenterprise.ui.response.SetClauseReponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SetClauseService {
    @POST("clerk/customer/setClause")
    public Observable<SetClauseReponse> setclause(@Body SetClauseRequest body);
}
