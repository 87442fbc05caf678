/*
 * Retrofit endpoint that posts a TimestampRequest to openapi/tss/stamp and emits the returned
 * TimeStampData.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.request.TimeStampData;
import com.brinenor.aenterprise.ui.request.TimestampRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TimeStampService {

    /**
     * Holds the same path as the annotation below, but the annotation repeats the literal instead
     * of using this constant, so change both together.
     */
    String TIMESTAMP="openapi/tss/stamp";

    @POST("openapi/tss/stamp")
    public Observable<TimeStampData> getTimeStampData(@Body TimestampRequest request);
}
