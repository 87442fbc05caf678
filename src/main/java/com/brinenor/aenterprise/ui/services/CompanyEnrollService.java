/*
 * Declares one multipart Retrofit upload to company/enroll. It sends seven file parts followed by
 * company and operator details as query parameters, emitting a CompanyEnrollResponse through an
 * RxJava Observable.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.CompanyEnrollResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CompanyEnrollService {

    /**
     * Query keys differ from the Java names: frOrgName goes out as corpName, krFrzMc as operName,
     * commonName as companyName and creditCode as companyCode. uid and corpCertType are primitives
     * and always sent, while null parts and null Strings are skipped.
     */
    @Multipart
    @POST("company/enroll")
    Observable<CompanyEnrollResponse> companyEnroll(@Part MultipartBody.Part yyzzFile, @Part MultipartBody.Part xzrbfile, @Part
            MultipartBody.Part xzrFrontFile, @Part MultipartBody.Part xzrReverseFile, @Part MultipartBody.Part sfzbFile, @Part
            MultipartBody.Part sfzsbFile, @Part MultipartBody.Part artLegalPerson, @Query("uid") long uid,
                                                    @Query("corpName") String frOrgName,
                                                    @Query("corpCertType") int frOrgCertType,
                                                    @Query("corpCertNo") String frOrgCertNo,
                                                    @Query("operName") String krFrzMc,
                                                    @Query("operCertNo") String krFrzCertNo,
                                                    @Query("companyName") String commonName,
                                                    @Query("companyCode") String creditCode,
                                                    @Query("source") String source);
}
