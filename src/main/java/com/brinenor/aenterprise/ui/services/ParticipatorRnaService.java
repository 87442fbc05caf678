/*
 * Declares a Retrofit multipart POST that uploads one file part to the participator endpoint. The
 * ids and the ignoreFr flag are primitives, so they are always sent as URL query parameters.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ParticipatorRnaService {

    @Multipart
    @POST("clerk/customer/participatorRna")
    public Call<ParticipatorRnaResponse> participatorRna(@Part MultipartBody.Part file, @Query("pid") long pid, @Query("forensicId") long forensicId, @Query("ignoreFr") boolean ignoreFr);
}
