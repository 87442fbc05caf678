/*
 * Declares a Retrofit multipart POST that sends three file parts together with a user's identity
 * fields, passed as URL query parameters, and returns a UserInfoReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.UserInfoReponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadUserInfoService {
    /**
     * certType is a boxed Integer, so a null value is left out of the query, whereas uid is a
     * primitive long and is always sent.
     */
    @Multipart
    @POST("users/saveIndividualVerifyInfo")
    public Call<UserInfoReponse> upload(@Part MultipartBody.Part file, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2,
                                        @Query("uid") long uid, @Query("name") String name,
                                        @Query("mobile") String mobile,
                                        @Query("gender") String gender, @Query("birthday") String birthday,
                                        @Query("certAddress") String certAddress,
                                        @Query("certType") Integer certType,
                                        @Query("certNo") String certNo,
                                        @Query("source") String source);

}
