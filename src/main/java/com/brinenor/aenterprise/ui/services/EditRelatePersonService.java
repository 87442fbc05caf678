/*
 * Retrofit multipart POST that updates a related person. Only the two file parts, file and
 * fileBack, form the multipart body; every other field travels in the URL query string.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.EditRelatePersonResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface EditRelatePersonService {
    /**
     * Primitive id, forensicId, certType and tableId are always sent, while Retrofit drops any
     * String query argument that is null, so unset text fields are simply absent from the URL.
     * aliveFlag, benefitFlag and createTableFlag are strings rather than booleans, and deathDate
     * is plain text, so their format is whatever the caller builds.
     */
    @Multipart
    @POST("clerk/customer/editRelatePerson")
    Call<EditRelatePersonResponse> editRelatePerson(@Query("id")long id,@Part MultipartBody.Part file,
                                                    @Part MultipartBody.Part fileBack,
                                                    @Query("forensicId")long forensicId, @Query("mobile") String mobile, @Query("name")String name,
                                                    @Query("certType")int certType, @Query("certNo")String certNo, @Query("certAddress")String certAddress,
                                                    @Query("homeAddress")String homeAddress, @Query("relateName")String relateName, @Query("aliveFlag")String aliveFlag,
                                                    @Query("benefitFlag")String benefitFlag, @Query("createTableFlag")String createTableFlag,
                                                    @Query("remark")String remark, @Query("tableId")long tableId, @Query("deathDate")String deathDate);
}
