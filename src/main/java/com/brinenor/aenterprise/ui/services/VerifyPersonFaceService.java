/*
 * Declares a Retrofit multipart POST that uploads one file part and returns a
 * VerifyPersonFaceResopnse. A person identifier and an evidence package identifier travel as query
 * parameters.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.VerifyPersonFaceResopnse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface VerifyPersonFaceService {
    /**
     * personInfoId is a primitive, so it is always present, while null String ids are omitted.
     */
    @Multipart
    @POST("users/verifyPersonFace")
    public Call<VerifyPersonFaceResopnse> verifyPersonFace(
            @Part MultipartBody.Part file,
            @Query("personDID") String personDID,
            @Query("source") String source,
            @Query("personInfoId") long personInfoId,
            @Query("evidencePackageId") String evidencePackageId);
}
