/*
 * Declares two overloaded Retrofit multipart uploads that return UploadResult. The first sends a
 * single slice of a file with its slice count, size, checksum and index. The second sends a whole
 * file with only its path, size and name.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.upload.UploadResult;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadFileServices {

    /**
     * Each call carries one slice; currentSlice and sliceAmount are primitives, so they always
     * appear in the query string.
     */
    @Multipart
    @POST("dataFile/upLoadFileNew")
    Call<UploadResult> upload(@Part MultipartBody.Part file, @Query("filePath") String filePath,
                              @Query("fileSize") String fileSize, @Query("sliceAmount") long sliceAmount,
                              @Query("sliceSize") String sliceSize, @Query("sliceMd5") String sliceMd5,
                              @Query("currentSlice") long currentSlice, @Query("fileName") String fileName,
                              @Query("forensicId") String forensicId, @Query("eUid") String eUid);

    /**
     * The overload is chosen by argument count, and this one posts to a different path than the
     * sliced upload.
     */
    @Multipart
    @POST("dataFile/upLoadFile")
    Call<UploadResult> upload(@Part MultipartBody.Part file, @Query("filePath") String filePath,
                              @Query("fileSize") String fileSize, @Query("fileName") String fileName);
}
