/*
 * Declares a Retrofit multipart POST to common/upload carrying a single file part, returning an
 * unsent Call for CheckVideoResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.CheckVideoResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CheckVideoService {
    @Multipart
    @POST("common/upload")
    Call<CheckVideoResponse> checkVideoPic(@Part MultipartBody.Part source);
}
