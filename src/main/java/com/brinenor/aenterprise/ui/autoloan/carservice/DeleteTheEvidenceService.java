/*
 * Retrofit endpoint that posts a DeleteTheEvidenceRequest body to
 * clerk/customer/deleteTheEvidence; the Observable emits only the shared BaseResponse, so callers
 * get no evidence-specific data back.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.request.DeleteTheEvidenceRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeleteTheEvidenceService {
    @POST("clerk/customer/deleteTheEvidence")
    public Observable<BaseResponse> deleteTheEvidence(@Body DeleteTheEvidenceRequest body);
}
