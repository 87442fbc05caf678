/*
 * Deletes evidence by sending a DeleteTheEvidenceRequest to
 * DeleteTheEvidenceModule.deleteEvidence, naming this presenter as listener, then passes the
 * module's BaseResponse or Throwable to the matching view method.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.DeleteTheEvidenceContract;
import com.brinenor.aenterprise.ui.autoloan.model.DeleteTheEvidenceModule;
import com.brinenor.aenterprise.ui.request.DeleteTheEvidenceRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

public class DeleteTheEvidencePresenter implements DeleteTheEvidenceContract.Presenter, DeleteTheEvidenceModule.OnDeleteTheEvidenceListener {

    private DeleteTheEvidenceContract.View view;
    private DeleteTheEvidenceModule module;

    public DeleteTheEvidencePresenter(DeleteTheEvidenceContract.View view){
        this.view = view;
        module =new DeleteTheEvidenceModule();
    }
    @Override
    public void OnDeleteTheEvidenceSuccess(BaseResponse response) {
        // Success here only means the module produced a BaseResponse; the presenter does not
        // inspect it, so any status inside it is for the view to check.
        view.deleteTheEvidenceSuccesee(response);
    }

    @Override
    public void OnDeleteTheEvidenceFailure(Throwable e) {
        view.deleteTheEvidenceFailure(e);
    }

    @Override
    public void deleteTheEvidence(DeleteTheEvidenceRequest mRequest) {
        module.deleteEvidence(mRequest,this);
    }
}
