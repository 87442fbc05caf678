/*
 * Retrofit endpoint that records participator evidence from metadata alone, with no file part: all
 * 39 arguments become URL query parameters on a POST with an empty body. Unlike the matter
 * uploads, it returns a plain Retrofit Call, so nothing is sent until the caller runs execute() or
 * enqueue(). A Call can run only once, so a retry needs clone().
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.response.UploadParticipatorEvidenceResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UploadParticipatorEvidenceService {
    /**
     * Shares the matter upload fields and adds personInfoId, deviceModel, startTimeInfo,
     * endTimeInfo, fixTimeInfo, startLogInfo, endLogInfo, timeJsonList and the end coordinates.
     * Binding is purely by position: forensicId and personInfoId are adjacent longs, and
     * longitude, latitude, endLongitude and endLatitude are all doubles, so swapping any of them
     * compiles but sends wrong values. Primitive arguments are always sent, even as 0 or 0.0,
     * while null Strings are dropped. fileListJson and timeJsonList must be prebuilt strings.
     * execute() blocks the calling thread, so it must not run on the Android main thread.
     */
    @POST("clerk/customer/uploadParticipatorEvidenceNoFile")
    public Call<UploadParticipatorEvidenceResponse> uploadParticipatorEvidence (
                                                                                @Query("filePath") String filePath,
                                                                                @Query("digest") String digest,
                                                                                @Query("filesize") long filesize,
                                                                                @Query("duration") String duration,
                                                                                @Query("createTime") String createTime,
                                                                                @Query("forensicId") long forensicId,
                                                                                @Query("personInfoId") long personInfoId,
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
                                                                                @Query("longitude") double longitude,
                                                                                @Query("latitude") double latitude,
                                                                                @Query("detailAddress") String detailAddress,
                                                                                @Query("deviceModel") String deviceModel,
                                                                                @Query("fileListJson") String fileListJson,
                                                                                @Query("startTimeInfo") String startTimeInfo,
                                                                                @Query("endTimeInfo") String endTimeInfo,
                                                                                @Query("fixTimeInfo") String fixTimeInfo,
                                                                                @Query("startLogInfo") String startLogInfo,
                                                                                @Query("endLogInfo") String endLogInfo,
                                                                                @Query("timeJsonList") String timeJsonList,
                                                                                @Query("endLongitude") double endLongitude,
                                                                                @Query("endLatitude") double endLatitude
    );
}
