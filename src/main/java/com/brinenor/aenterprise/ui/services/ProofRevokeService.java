/*
 * Declares a Retrofit POST to proof/revoke2 that sends a ProofRevokeRequest as the body and yields
 * a Call for ProofRevokeResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ProofRevokeRequest;
import com.brinenor.aenterprise.ui.response.ProofRevokeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProofRevokeService {

    @POST("proof/revoke2")
    Call<ProofRevokeResponse> proofRevoke(@Body ProofRevokeRequest proofRevokeRequest);
}
