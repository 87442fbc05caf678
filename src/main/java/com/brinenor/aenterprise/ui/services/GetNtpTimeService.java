/*
 * Parameterless Retrofit GET that fetches the server time from common/ntp/time as NtpTimeResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.NtpTimeResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetNtpTimeService {
    @GET("common/ntp/time")
    Call<NtpTimeResponse> getntp();
}
