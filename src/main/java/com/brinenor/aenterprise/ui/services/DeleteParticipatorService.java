/*
 * Declares a Retrofit POST of a DeleteParticipatorRequest body to
 * clerk/customer/deleteParticipator, returning an RxJava Observable of BaseResponse that sends
 * only when subscribed.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.DeleteParticipatorRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeleteParticipatorService {
    @POST("clerk/customer/deleteParticipator")
    Observable<BaseResponse> deleteParticipator(@Body DeleteParticipatorRequest request);
}
