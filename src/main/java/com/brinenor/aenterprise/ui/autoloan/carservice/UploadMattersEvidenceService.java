/*
 * Two overloads of uploadMattersEvidence send matter evidence to the server. One uploads the file
 * itself as a multipart part, and the other sends only metadata with a filePath string in place of
 * file content. Both send the same digest, signature, timestamp and encryption fields as URL query
 * parameters rather than in the body. The two overloads take different numbers of parameters (24
 * and 33), so a call never resolves ambiguously. Both return Observables that do nothing until
 * subscribed.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.response.UploadMattersEvidenceResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadMattersEvidenceService {
    /**
     * The file must be a non-null part: Retrofit skips a null part, and a multipart body with no
     * parts fails to build. Every other argument goes into the query string. Retrofit leaves out
     * null Strings but always sends the long values, so an unset id of 0 is sent as 0.
     */
    @Multipart
    @POST("clerk/customer/uploadMattersEvidence")
    public Observable<UploadMattersEvidenceResponse> uploadMattersEvidence(@Part MultipartBody.Part file,
                                                                           @Query("digest") String digest,
                                                                           @Query("filesize") long filesize,
                                                                           @Query("duration") String duration,
                                                                           @Query("createTime") String createTime,
                                                                           @Query("forensicId") long forensicId,
                                                                           @Query("type") String type,
                                                                           @Query("uid") long uid,
                                                                           @Query("usersign") String usersign,
                                                                           @Query("timesign") String timesign,
                                                                           @Query("timedigest") String timedigest,
                                                                           @Query("status") String status,
                                                                           @Query("fixtime") String fixtime,
                                                                           @Query("evname") String evname,
                                                                           @Query("purpose") String purpose,
                                                                           @Query("efEncCertSN") String efEncCertSN,
                                                                           @Query("efSymmetricKey") String efSymmetricKey,
                                                                           @Query("efKeyEnc") String efKeyEnc,
                                                                           @Query("efFlag") String efFlag,
                                                                           @Query("efdigest") String efdigest,
                                                                           @Query("efusersign") String efusersign,
                                                                           @Query("evidencePackageUUID") String evidencePackageUUID,
                                                                           @Query("obtainWay") String obtainWay,
                                                                           @Query("evidence_condition") String evidence_condition);

    /**
     * Adds fileName, three time-source strings, endTime, the coordinates, detailAddress and
     * fileListJson to the shared fields. With no body annotation, the POST carries an empty body.
     * Arguments bind by position, and most are Strings, so swapping two neighbours, or longitude
     * and latitude, still compiles but sends wrong data; check the order against the annotations
     * when editing. The JSON held in fileListJson is URL-encoded into the query string.
     */
    @POST("clerk/customer/uploadMattersEvidenceNoFile")
    public Observable<UploadMattersEvidenceResponse> uploadMattersEvidence (
            @Query("filePath") String filePath,
            @Query("digest") String digest,
            @Query("filesize") long filesize,
            @Query("duration") String duration,
            @Query("createTime") String createTime,
            @Query("forensicId") long forensicId,
            @Query("type") String type,
            @Query("uid") long uid,
            @Query("usersign") String usersign,
            @Query("timesign") String timesign,
            @Query("timedigest") String timedigest,
            @Query("status") String status,
            @Query("fixtime") String fixtime,
            @Query("evname") String evname,
            @Query("purpose") String purpose,
            @Query("efEncCertSN") String efEncCertSN,
            @Query("efSymmetricKey") String efSymmetricKey,
            @Query("efKeyEnc") String efKeyEnc,
            @Query("efFlag") String efFlag,
            @Query("efdigest") String efdigest,
            @Query("efusersign") String efusersign,
            @Query("fileName") String fileName,
            @Query("evidencePackageUUID") String evidencePackageUUID,
            @Query("obtainWay") String obtainWay,
            @Query("evidence_condition") String evidence_condition,
            @Query("startTimeSource") String startTimeSource,
            @Query("endTimeSource") String endTimeSource,
            @Query("fixTimeSource") String fixTimeSource,
            @Query("endTime") String endTime,
            @Query("longitude") double longitude,
            @Query("latitude") double latitude,
            @Query("detailAddress") String detailAddress,
            @Query("fileListJson") String fileListJson
    );


}
