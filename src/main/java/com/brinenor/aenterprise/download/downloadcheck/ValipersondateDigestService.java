/*
 * Posts to the same path as ValidateDigestService, but with a personEvidenceId body.
 */
package com.brinenor.aenterprise.download.downloadcheck;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ValipersondateDigestService {
    @POST("clerk/customer/validateDigest")
    Call<ValidateDigestResponse> getPersonValidateDigest(@Body ValiPersondateDigestRequest person);
}
