/*
 * Declares a Retrofit POST to evidence/upLoadYzPic with no body. All six arguments, including
 * verifyFaceId and loginLogId, go in the query string, and the primitive ones are always present.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.UpLoadYzPicResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UpLoadYzPicService {

    @POST("evidence/upLoadYzPic")
    Call<UpLoadYzPicResponse> upLoadYzPic(@Query("verifyFaceId") int verifyFaceId, @Query("forensicId") long forensicId, @Query("userId") long userId, @Query("deviceModel") String deviceModel, @Query("evidenceCondition") String evidenceCondition, @Query("loginLogId") long loginLogId);
}
