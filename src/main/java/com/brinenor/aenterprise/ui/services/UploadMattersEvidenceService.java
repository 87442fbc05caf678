/*
 * Declares a Retrofit POST that records a matters-evidence entry without a file body. The already
 * uploaded file is referenced by filePath and fileName. Its digests, signatures, time sources,
 * location, device and JSON lists all travel as URL query parameters. The caller executes or
 * enqueues the returned Call once to obtain an UploadMattersEvidenceResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.UploadMattersEvidenceResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UploadMattersEvidenceService {
    /**
     * Holds the same relative path as the annotation below, but the annotation does not read this
     * constant, so changing one leaves the other unchanged.
     */
    public final static String uploadFilePath = "clerk/customer/uploadMattersEvidenceNoFile";

    /**
     * Retrofit drops String arguments that are null from the query. The double coordinates and the
     * int values day and free are primitives, so they are always sent. Because everything goes in
     * the URL, long JSON values such as fileListJson lengthen the request line.
     */
    @POST("clerk/customer/uploadMattersEvidenceNoFile")
    public Call<UploadMattersEvidenceResponse> uploadMattersEvidence(
            @Query("filePath") String filePath, @Query("digest") String digest,
            @Query("filesize") long filesize, @Query("duration") String duration,
            @Query("createTime") String createTime, @Query("forensicId") long forensicId,
            @Query("type") String type, @Query("uid") long uid, @Query("usersign") String usersign,
            @Query("timesign") String timesign, @Query("timedigest") String timedigest,
            @Query("status") String status, @Query("fixtime") String fixtime,
            @Query("evname") String evname, @Query("purpose") String purpose,
            @Query("efEncCertSN") String efEncCertSN, @Query("efSymmetricKey") String efSymmetricKey,
            @Query("efKeyEnc") String efKeyEnc, @Query("efFlag") String efFlag,
            @Query("efdigest") String efdigest, @Query("efusersign") String efusersign,
            @Query("fileName") String fileName, @Query("evidencePackageUUID") String evidencePackageUUID,
            @Query("obtainWay") String obtainWay, @Query("evidence_condition") String evidenceCondition,
            @Query("startTimeSource") String startTimeSource, @Query("endTimeSource") String endTimeSource,
            @Query("fixTimeSource") String fixTimeSource, @Query("endTime") String endTime,
            @Query("longitude") double longitude, @Query("latitude") double latitude,
            @Query("detailAddress") String detailAddress, @Query("deviceModel") String deviceModel,
            @Query("fileListJson") String fileListJson, @Query("startTimeInfo") String startTimeInfo,
            @Query("endTimeInfo") String endTimeInfo, @Query("fixTimeInfo") String fixTimeInfo,
            @Query("startLogInfo") String startLogInfo, @Query("endLogInfo") String endLogInfo,
            @Query("timeJsonList") String timeJsonList, @Query("endLongitude") double endLongitude,
            @Query("endLatitude") double endLatitude, @Query("signStatus") String signStatus,
            @Query("verifySuccJson") String verifySuccJson, @Query("fileCount") String fileCount
            , @Query("day") int day, @Query("free") int free);
}
