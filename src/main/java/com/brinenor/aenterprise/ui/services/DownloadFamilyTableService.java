/*
 * Retrofit POST that fetches a family table by user id, table id and forensic id, all sent as URL
 * query parameters; as primitive longs, none can be omitted.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.DownloadFamilyTableResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DownloadFamilyTableService {
    @POST("clerk/customer/downloadFamilyTable")
    Call<DownloadFamilyTableResponse> downloadFamilyTable(@Query("uid") long uid, @Query("tableId") long tableId,
                                                          @Query("forensicId")long forensicId);
}
