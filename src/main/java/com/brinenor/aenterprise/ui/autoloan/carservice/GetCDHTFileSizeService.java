/*
 * Retrofit endpoint that asks dataFile/getFileSize about the file at filePath, sent as a
 * URL-encoded query parameter, and emits a FileResult.
 */
package com.brinenor.aenterprise.ui.autoloan.carservice;

import com.brinenor.aenterprise.ui.response.FileResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetCDHTFileSizeService {
    @POST("dataFile/getFileSize")
    public Observable<FileResult> getFileSize(@Query("filePath") String filePath);
}
