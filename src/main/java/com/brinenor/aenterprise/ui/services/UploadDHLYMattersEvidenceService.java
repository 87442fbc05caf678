/*
 * Declares a single Retrofit call that posts one file as a multipart part to the matters-evidence
 * upload endpoint. Every descriptive field travels as a URL query parameter rather than in the
 * body. The caller builds the MultipartBody.Part, then executes or enqueues the returned Call once
 * to get an UploadMattersEvidenceResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.UploadMattersEvidenceResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadDHLYMattersEvidenceService {
    /**
     * Retrofit leaves a String query out when its value is null. The long and double parameters
     * are primitives, so they are always written, and a caller with no coordinates must still pass
     * a number such as 0.0, which is sent as is. The query name evidence_condition is spelled
     * differently from its Java parameter, so renaming the parameter does not change the name sent
     * on the wire.
     */
    @Multipart
    @POST("clerk/customer/uploadMattersEvidence")
    public Call<UploadMattersEvidenceResponse> uploadMattersEvidence(@Part MultipartBody.Part file,
                                                                     @Query("digest") String digest, @Query("filesize") long filesize,
                                                                     @Query("duration") String duration, @Query("createTime") String createTime,
                                                                     @Query("forensicId") long forensicId, @Query("type") String type,
                                                                     @Query("uid") long uid, @Query("usersign") String usersign,
                                                                     @Query("timesign") String timesign, @Query("timedigest") String timedigest,
                                                                     @Query("status") String status, @Query("fixtime") String fixtime,
                                                                     @Query("evname") String evname, @Query("purpose") String purpose,
                                                                     @Query("efEncCertSN") String efEncCertSN, @Query("efSymmetricKey") String efSymmetricKey,
                                                                     @Query("efKeyEnc") String efKeyEnc, @Query("efFlag") String efFlag,
                                                                     @Query("efdigest") String efdigest, @Query("efusersign") String efusersign,
                                                                     @Query("evidencePackageUUID") String evidencePackageUUID,
                                                                     @Query("obtainWay") String obtainWay, @Query("evidence_condition") String evidenceCondition,
                                                                     @Query("longitude") double longitude, @Query("latitude") double latitude,
                                                                     @Query("detailAddress") String detailAddress);
}
