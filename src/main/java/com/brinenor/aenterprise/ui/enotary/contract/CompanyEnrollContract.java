/*
 * Declares company enrollment: the presenter takes multipart image and document parts plus company
 * and legal-person fields, and the view shows the CompanyEnrollResponse or the failure.
 */
package com.brinenor.aenterprise.ui.enotary.contract;

import com.brinenor.aenterprise.ui.response.CompanyEnrollResponse;

import okhttp3.MultipartBody;

public interface CompanyEnrollContract {
    interface View{
        void showEnrollResult(CompanyEnrollResponse response);
        void showEnrollFail(Throwable t);
    }
    interface Persenter{
        /**
         * Parameters follow the order of CompanyEnrollModule.companyEnroll, without its trailing
         * listener.
         */
        void companyEnroll(MultipartBody.Part idFront, MultipartBody.Part idBack,MultipartBody.Part idHead,MultipartBody.Part businessLicense,MultipartBody.Part legalPersonIdFront,MultipartBody.Part legalPersonIdBack,MultipartBody.Part legalPersonIsHead, MultipartBody.Part protocol, String type, long publicAccountId, String legalPersonName, int cardType, String cardNumber,String companyName, String creditCode,String corporationCompanyName,String corporationCredit);
    }
}
