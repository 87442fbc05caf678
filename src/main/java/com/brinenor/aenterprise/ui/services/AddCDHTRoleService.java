/*
 * Declares a multipart Retrofit upload to clerk/customer/addMattersPersonalParticipator. It sends
 * three file parts plus participant details as URL query parameters and emits an AddRoleResponse
 * through an RxJava Observable.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.AddRoleResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AddCDHTRoleService {

    /**
     * Each query key comes from its annotation, not the Java name: identityValidity goes out as
     * validity, certJg as issuingAuthority and source as identitySource. Null Strings and null
     * file parts are left out. uid, forensicId and certType are primitives and are always sent,
     * for example certType=0 if 0 is passed.
     */
    @Multipart
    @POST("clerk/customer/addMattersPersonalParticipator")
    Observable<AddRoleResponse> addRole(@Part MultipartBody.Part jzsImageFiles, @Part MultipartBody.Part fscappFiles, @Part
            MultipartBody.Part sjrImageFiles, @Query("uid") long uid,
                                        @Query("forensicId") long forensicId,
                                        @Query("role") String role,
                                        @Query("certNo") String certNo,
                                        @Query("mobile") String mobile,
                                        @Query("name") String name,
                                        @Query("gender") String gender,
                                        @Query("birthday") String birthday,
                                        @Query("certAddress") String certAddress,
                                        @Query("certType") int certType,
                                        @Query("nationality") String nationality,
                                        @Query("validity") String identityValidity,
                                        @Query("issuingAuthority") String certJg,
                                        @Query("identitySource") String source);

}
