/*
 * MVP contract for adding a person: the presenter takes three multipart image parts and the
 * person's fields, and the View gets an AddRoleResponse or the error.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.response.AddRoleResponse;

import okhttp3.MultipartBody;

public interface AddPersonContract {
    interface View{
        void showPersonInfo(AddRoleResponse personInfo);
        void showError(Throwable e);
    }

    interface Presenter{
        /**
         * The argument order here differs from AddPersonComContract.addPerson, so calls cannot be
         * copied between the two unchanged.
         */
        void addPerson( MultipartBody.Part imgUrlPart,  MultipartBody.Part idCardBackImgPart,  MultipartBody.Part idCardFrontImgPart,
                        long forensicId, long uid, String name, String idCard, String phone,
                        String address, String job, String nationality, String flag, int type, String email,
                        String role, String description, String label);
    }
}
