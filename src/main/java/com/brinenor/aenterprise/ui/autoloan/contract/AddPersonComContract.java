/*
 * MVP contract for adding a person with image uploads: the presenter takes four multipart image
 * parts plus text fields, and reports back to the View with either an AddRoleResponse or the
 * Throwable.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.response.AddRoleResponse;

import okhttp3.MultipartBody;

public interface AddPersonComContract {
    interface View{
        void showPersonComInfo(AddRoleResponse addRoleResponse);
        void showComError(Throwable e);
    }

    interface Presenter{
        void addPerson( MultipartBody.Part idCardBackImgPart,  MultipartBody.Part idCardFaceImgPart,  MultipartBody.Part personImgUrlPart,  MultipartBody.Part businessLicensePart,
                        String name,  long forensicId,  long uid, String idCard,  String nationality , String phone, String address, String job,
                        String email, String label, int type, String description);
    }
}
