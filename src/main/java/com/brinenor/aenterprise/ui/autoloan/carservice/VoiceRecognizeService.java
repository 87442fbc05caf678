/*
 * Retrofit endpoint that posts a VoiceRecognizeRequest to
 * clerk/customer/participatorVoiceRecognize and emits the VoiceRecognizeResponse through an RxJava
 * Observable once subscribed.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.request.VoiceRecognizeRequest;
import com.brinenor.aenterprise.ui.response.VoiceRecognizeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VoiceRecognizeService {
    @POST("clerk/customer/participatorVoiceRecognize")
    public Observable<VoiceRecognizeResponse> getVoiceRecognize(@Body VoiceRecognizeRequest body);
}
