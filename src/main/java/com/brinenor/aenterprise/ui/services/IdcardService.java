/*
 * Multipart Retrofit POST that uploads a single file part to ocr/idcard and returns the parsed
 * IdcardResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.IdcardResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IdcardService {
    @Multipart
    @POST("ocr/idcard")
    Call<IdcardResponse> idcard(@Part MultipartBody.Part file);
}
