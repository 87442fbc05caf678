/*
 * Declares the identity-info step: the presenter takes three multipart file parts plus text and
 * numeric fields, and the view gets an AddIdentityInfoResponse on success or a Throwable on
 * failure.
 */
package com.brinenor.aenterprise.ui.enotary.contract;

import com.brinenor.aenterprise.ui.response.AddIdentityInfoResponse;

import okhttp3.MultipartBody;

public interface AddIdentityInfoContract {
    interface View{
        void addIdentityInfoSuccess(AddIdentityInfoResponse response);
        void addIdentityInfoFailure(Throwable t);
    }
    interface Presenter{
        void addIdentityInfo(MultipartBody.Part front, MultipartBody.Part back,MultipartBody.Part head, long z, String name, String nameCode, String realName, String cardNumber, String cardType, int cardTime, String points);
    }
}
