/*
 * Two overloads update a participant's information. One posts a converted request object to the
 * NoFile endpoint; the other posts four multipart file parts and carries every other field in the
 * query string. Both return Observables, so each request runs only on subscription.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ModifyParticipatorInfoRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ModifyParticipatorInfoService {
    /**
     * Carries no file parts; the whole request object is converted into the body.
     */
    @POST("clerk/customer/modifyParticipatorInfoNoFile")
    Observable<BaseResponse> modifyParticipatorInfo(@Body ModifyParticipatorInfoRequest modifyParticipatorInfoRequest);

    /**
     * Java overload resolution on the argument list decides which endpoint is called. uid,
     * personInfoId and certType are primitives and always appear in the URL, while String query
     * values that are null are left out.
     */
    @Multipart
    @POST("clerk/customer/modifyParticipatorInfo")
    Observable<BaseResponse> modifyParticipatorInfo(@Part MultipartBody.Part file, @Part MultipartBody.Part fileZm,
                                                    @Part MultipartBody.Part fileFm,
                                                    @Part MultipartBody.Part fileLoad,
                                                    @Query("companyName") String companyName,
                                                    @Query("uid") long uid, @Query("personInfoId") long personInfoId, @Query("role")String role,
                                                    @Query("certNo")String certNo, @Query("mobile")String mobile, @Query("name")String name,
                                                    @Query("gender")String  gender,@Query("birthday")String birthday, @Query("certAddress")String certAddress,
                                                    @Query("certType")int certType, @Query("type")String type);
}
