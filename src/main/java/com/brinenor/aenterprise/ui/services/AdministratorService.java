/*
 * Declares a Retrofit multipart POST of one file part to ocr/buslic, returning an unsent Call for
 * AdministratorResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.AdministratorResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AdministratorService {
	/**
	 * With a null enrollFile the multipart body has no parts, and OkHttp's MultipartBody.Builder
	 * throws when built empty.
	 */
	@Multipart
	@POST("ocr/buslic")
	Call<AdministratorResponse> adminEnroll( @Part MultipartBody.Part enrollFile);
}
