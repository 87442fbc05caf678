/*
 * Retrofit POST that asks for the size of a server file, naming it by path in the query string.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.FileResult;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetFileSizeService {
    @POST("dataFile/getFileSize")
    Call<FileResult> getFileSize(@Query("filePath") String filePath);
}
