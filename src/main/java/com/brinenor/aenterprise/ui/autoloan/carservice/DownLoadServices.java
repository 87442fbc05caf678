/*
 * Two Retrofit endpoints fetch evidence files by numeric id, one for matters and one for
 * participators, and return each file as a raw ResponseBody stream.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface DownLoadServices {
    @Streaming
    @POST("clerk/customer/downloadMattersEvidence")
    public Observable<ResponseBody> businessDownLoad(@Query("id") Long id);

    @Streaming
    @POST("clerk/customer/downloadParticipatorEvidence")
    public Observable<ResponseBody> participatorDownLoad(@Query("id") Long id);
}
