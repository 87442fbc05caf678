/*
 * Declares a multipart Retrofit call to clerk/customer/addRelatePerson that uploads two file parts
 * and sends related-person details as query parameters, returning an unsent Call.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.AddRoleResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AddelatePersonService {
	/**
	 * forensicId, certType and tableId are primitives, so they always appear in the URL. Null
	 * Strings such as deathDate or remark are omitted. aliveFlag, benefitFlag and createTableFlag
	 * are Strings sent exactly as given.
	 */
	@Multipart
	@POST("clerk/customer/addRelatePerson")
	Call<AddRoleResponse> addRelatePerson(@Part MultipartBody.Part idCardFile, @Part MultipartBody.Part relateCardFile,@Query("forensicId") long forensicId,
										  @Query("mobile") String mobile,
										  @Query("name") String name,
										  @Query("certType") int certType,
										  @Query("certNo") String certNo,
										  @Query("certAddress") String certAddress,
										  @Query("homeAddress") String homeAddress,
										  @Query("relateName") String relateName,
										  @Query("aliveFlag") String aliveFlag,
										  @Query("benefitFlag") String benefitFlag,
										  @Query("createTableFlag") String createTableFlag,
										  @Query("remark") String remark,
										  @Query("tableId") long tableId,
										  @Query("deathDate") String deathDate);

}
