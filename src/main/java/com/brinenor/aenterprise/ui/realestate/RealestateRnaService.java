package com.brinenor.aenterprise.ui.realestate;

import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Observable form of ui/services/ParticipatorRnaService: the participator's face photo goes as
 * the "biometricFile" part, the ids and the face-check switch as query parameters.
 */
public interface RealestateRnaService {
    @Multipart
    @POST("clerk/customer/participatorRna")
    Observable<ParticipatorRnaResponse> participatorRna(@Part MultipartBody.Part file, @Query("pid") long pid, @Query("forensicId") long forensicId, @Query("ignoreFr") boolean ignoreFr);
}
