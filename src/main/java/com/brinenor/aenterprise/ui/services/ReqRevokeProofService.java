/*
 * Declares a Retrofit POST to proof/reqRevokeProof that serializes a ReqRevokeProofRequest into
 * the body and returns a Call for ReqRevokeProofResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ReqRevokeProofRequest;
import com.brinenor.aenterprise.ui.response.ReqRevokeProofResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReqRevokeProofService {
    @POST("proof/reqRevokeProof")
    Call<ReqRevokeProofResponse> reqRevokeProof(@Body ReqRevokeProofRequest proofRevokeRequest);
}
