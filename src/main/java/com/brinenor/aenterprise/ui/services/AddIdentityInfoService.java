/*
 * Declares a multipart Retrofit upload to users/addIdentityInfo carrying three file parts and
 * identity fields as query parameters, returning an RxJava Observable.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.AddIdentityInfoResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AddIdentityInfoService {

    /**
     * The annotation keys name the values on the wire, so frzMc is sent as name, frzMobile as
     * mobile, frzSex as gender and frzCsrq as birthday. This call uses the key source rather than
     * identitySource.
     */
    @Multipart
    @POST("users/addIdentityInfo")
    Observable<AddIdentityInfoResponse> addIdentityInfor(@Part MultipartBody.Part idCardFile, @Part MultipartBody.Part
            bankCardFile, @Part
            MultipartBody.Part uidPhotoFile, @Query("uid") long uid, @Query("name") String frzMc,
                                                         @Query("mobile") String frzMobile, @Query("gender") String frzSex,
                                                         @Query("birthday") String frzCsrq, @Query("certAddress") String certAddress,
                                                         @Query("certType") int certType, @Query("certNo") String certNo,
                                                         @Query("source") String source);
}
