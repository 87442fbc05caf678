package com.brinenor.aenterprise.ikey;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertService {
    public final static String URL = "openapi/cms/cert/enroll";

    /**
     * The request object is serialized as the JSON body, so its field names are the wire names.
     */
    @POST(URL)
    Observable<Cert> getCert(@Body EnrollRequest enrollRequest);
}
