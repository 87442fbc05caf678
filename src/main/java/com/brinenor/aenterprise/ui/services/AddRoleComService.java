/*
 * Declares a multipart Retrofit upload to clerk/customer/addMattersCompanyParticipator. It sends
 * four file parts and company participant details as query parameters, returning an
 * AddRoleResponse through an RxJava Observable.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.AddRoleResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AddRoleComService {
    /**
     * Parts are written in parameter order, starting with zyryImageFiles, and a null part is
     * skipped rather than sent empty. companyName leads the query string and source goes out under
     * identitySource. There are no nationality, validity or issuingAuthority keys as in the
     * personal participator calls.
     */
    @Multipart
    @POST("clerk/customer/addMattersCompanyParticipator")
    Observable<AddRoleResponse> addRoleCom(@Part MultipartBody.Part zyryImageFiles, @Part
            MultipartBody.Part jzsImageFiles,@Part
                                                   MultipartBody.Part fscappFiles,
                                                @Part
                                                   MultipartBody.Part sjrImageFiles,
                                           @Query("companyName") String companyName,
                                           @Query("uid") long uid,
                                           @Query("forensicId") long forensicId,
                                           @Query("role") String role,
                                           @Query("certNo") String certNo,
                                           @Query("mobile") String mobile,
                                           @Query("name") String name,
                                           @Query("gender") String gender,
                                           @Query("birthday") String birthday,
                                           @Query("certAddress") String certAddress,
                                           @Query("certType") int certType,
                                           @Query("identitySource") String source);

}
