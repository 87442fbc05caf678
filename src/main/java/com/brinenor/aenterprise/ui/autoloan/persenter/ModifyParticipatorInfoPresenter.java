/*
 * Updates a participator's details together with four uploaded parts: modifyParticipator forwards
 * the licence, both identity card sides, the signature and the form fields to
 * ModifyParticipatorInfoModule with this presenter as listener, and the module's BaseResponse or
 * Throwable reaches the view's success or failure method.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.ModifyParticipatorInfoContract;
import com.brinenor.aenterprise.ui.autoloan.model.ModifyParticipatorInfoModule;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import okhttp3.MultipartBody;

public class ModifyParticipatorInfoPresenter implements ModifyParticipatorInfoContract.Presenter, ModifyParticipatorInfoModule.OnModifyParticipatorInfoListener {
    private ModifyParticipatorInfoContract.View view;
    private ModifyParticipatorInfoModule module;

    public ModifyParticipatorInfoPresenter(ModifyParticipatorInfoContract.View view){
        this.view = view;
        module = new ModifyParticipatorInfoModule();
    }

    @Override
    public void modifyParticipator(MultipartBody.Part licenseFile, MultipartBody.Part IDCardPositiveFile,
                                   MultipartBody.Part IDCardNegtiveFile, MultipartBody.Part signature,
                                   String accessToken,  long mattersId, long id, String identificationNumber, String personName,
                                   String personPhoneNo, String remarks,String comppanyName,String userName, String personEmail, int appendType, String code) {
        // Arguments pass through in declared order with this appended; mattersId and id are both
        // long and sit side by side, so swapping them would compile but send the wrong values.
        module.ModifyParticipatorInfo(licenseFile,IDCardPositiveFile,IDCardNegtiveFile,signature,accessToken, mattersId,
                id, identificationNumber,
                personName, personPhoneNo,
                remarks,comppanyName,userName,personEmail, appendType,code, this);
    }

    @Override
    public void OnModifyParticipatorInfoSuccess(BaseResponse response) {
        view.modifyParticipatorInfoSuccess(response);
    }

    @Override
    public void OnModifyParticipatorInfoFailure(Throwable e) {
        view.modifyParticipatorInfoFailure(e);
    }
}
