/*
 * Retrofit POST whose reply, ValidateDigestResponse, carries the digest, logId and success flag.
 */
package com.brinenor.aenterprise.download.downloadcheck;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取服务器文件的摘要信息
 */
public interface ValidateDigestService {
    @POST("clerk/customer/validateDigest")
    Call<ValidateDigestResponse> getValidateDigest(@Body ValidateDigestRequest request);
}
