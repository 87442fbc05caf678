/*
 * MVP contract for editing a participator, with two presenter variants sharing one View. One
 * variant sends four multipart image parts plus text fields, and the other sends a single
 * ModifyParticipatorInfoRequest without files. Both report through the same BaseResponse success
 * callback and Throwable failure callback.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.ModifyParticipatorInfoRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import okhttp3.MultipartBody;

public interface ModifyParticipatorInfoContract {
    interface View{
        void modifyParticipatorInfoSuccess(BaseResponse baseResponse);
        void modifyParticipatorInfoFailure(Throwable throwable);
    }

    interface Presenter{
        /**
         * Takes the same fields in the same order as AddPersonComContract.addPerson, so an
         * argument list written for one fits the other.
         */
        void modifyParticipator(MultipartBody.Part idCardBackImgPart, MultipartBody.Part idCardFaceImgPart, MultipartBody.Part imgUrlPart, MultipartBody.Part businessLicensePart,
                                  String name,
                                  long forensicId,
                                  long uid,
                                  String idCard,
                                  String nationality ,
                                  String phone,
                                  String address,
                                  String job,
                                  String email,
                                  String label,
                                  int type, String description);
    }

    interface NoFilePresenter{
        void modifyParticipator(ModifyParticipatorInfoRequest body);
    }
}
