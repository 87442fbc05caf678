/*
 * Retrofit turns this call into a POST with the request as JSON, resolved against the OkHttpUtils
 * base URL.
 */
package com.brinenor.aenterprise.download.downloadcheck;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 上报APP核验证据摘要日志
 */
public interface UploadAppValidateDigestLogService {
    @POST("clerk/customer/uploadAppValidateDigestLog")
    Call<UploadAppValidateDigestLogResponse> uploadValidateDigestLog(@Body UploadAppValidateDigestLogRequest request);
}
