/*
 * Streamed Retrofit download: the ResponseBody is not buffered, so the caller must read and close
 * it, and a null id leaves the query parameter off.
 */
package com.brinenor.aenterprise.ui.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

// 业务相关文件下载
public interface DownLoadServices {
    @POST("clerk/customer/downloadMattersEvidence")
    @Streaming
    Call<ResponseBody> businessDownLoad(@Query("id")Long id);
}
