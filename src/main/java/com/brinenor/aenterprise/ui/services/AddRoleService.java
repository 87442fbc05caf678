/*
 * Declares three Retrofit methods that post a multipart request to the same
 * clerk/customer/addMattersPersonalParticipator path, each with the same three file parts and a
 * shared core of participant query parameters. They differ only in the extra query keys they add,
 * so the server must tell the cases apart from the parameters it receives. Each returns an unsent
 * Call that the caller runs with execute or enqueue.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.AddRoleResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The base query set matches AddCDHTRoleService.addRole, apart from the extra source key, but
 * returns a Call instead of an Observable.
 */
public interface AddRoleService {

    /**
     * Besides identitySource, each method here also sends a separate source key filled from
     * sourceB. Both are Strings, so swapping the two arguments would send the values under the
     * wrong keys with no error.
     */
    @Multipart
    @POST("clerk/customer/addMattersPersonalParticipator")
    Call<AddRoleResponse> addRole(@Part MultipartBody.Part jzsImageFiles, @Part MultipartBody.Part fscappFiles, @Part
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
                                        @Query("identitySource") String source,
                                        @Query("source") String sourceB);

    /**
     * Adds currentAddress, companyName and witnessType to the base set. currentAddress comes right
     * after certAddress, so positional callers must keep that order. A null companyName or
     * witnessType is dropped from the URL rather than sent blank.
     */
    @Multipart
    @POST("clerk/customer/addMattersPersonalParticipator")
    Call<AddRoleResponse> addWitnessRole(@Part MultipartBody.Part jzsImageFiles, @Part MultipartBody.Part fscappFiles, @Part
            MultipartBody.Part sjrImageFiles, @Query("uid") long uid,
                                        @Query("forensicId") long forensicId,
                                        @Query("role") String role,
                                        @Query("certNo") String certNo,
                                        @Query("mobile") String mobile,
                                        @Query("name") String name,
                                        @Query("gender") String gender,
                                        @Query("birthday") String birthday,
                                        @Query("certAddress") String certAddress,
                                        @Query("currentAddress") String currentAddress,
                                        @Query("certType") int certType,
                                        @Query("nationality") String nationality,
                                        @Query("validity") String identityValidity,
                                        @Query("issuingAuthority") String certJg,
                                        @Query("identitySource") String source,
                                        @Query("companyName") String companyName,
                                        @Query("witnessType") String witnessType,
                                        @Query("source") String sourceB);

    /**
     * Like addWitnessRole but without currentAddress, and with a long userId just before sourceB.
     * Because userId is a primitive it is always sent, for example userId=0 if 0 is passed.
     */
    @Multipart
    @POST("clerk/customer/addMattersPersonalParticipator")
    Call<AddRoleResponse> addProfessionalWitnessRole(@Part MultipartBody.Part jzsImageFiles, @Part MultipartBody.Part fscappFiles, @Part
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
                                         @Query("identitySource") String source,
                                         @Query("companyName") String companyName,
                                         @Query("witnessType") String witnessType,
                                         @Query("userId") long userId,
                                         @Query("source") String sourceB);

}
