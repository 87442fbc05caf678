/*
 * Updates a participator's details without file parts: the ModifyParticipatorInfoRequest goes to
 * ModifyParticipatorInfoModule.ModifyParticipatorInfo with this presenter as listener, and the
 * outcome is reported to the same View type the multipart presenter uses.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.ModifyParticipatorInfoContract;
import com.brinenor.aenterprise.ui.autoloan.model.ModifyParticipatorInfoModule;
import com.brinenor.aenterprise.ui.request.ModifyParticipatorInfoRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

public class ModifyParticipatorInfoNoFilePresenter implements ModifyParticipatorInfoContract.NoFilePresenter,ModifyParticipatorInfoModule.OnModifyParticipatorInfoListener {
    private ModifyParticipatorInfoContract.View view;
    private ModifyParticipatorInfoModule module;

    public ModifyParticipatorInfoNoFilePresenter(ModifyParticipatorInfoContract.View view){
        this.view = view;
        module = new ModifyParticipatorInfoModule();
    }

    @Override
    public void modifyParticipator(ModifyParticipatorInfoRequest mRequest) {
        // This two-argument form of ModifyParticipatorInfo carries only the request object, unlike
        // the multipart call made in ModifyParticipatorInfoPresenter.
        module.ModifyParticipatorInfo(mRequest,this);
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
