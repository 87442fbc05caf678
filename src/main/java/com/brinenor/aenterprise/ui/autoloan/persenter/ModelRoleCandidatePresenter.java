/*
 * Loads the list of role candidates: the request goes to ModelRoleCandidateModule with this
 * presenter as listener, and the module's ModelRoleCandidateResponse or Throwable is delivered to
 * the view's result or failure method.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.ModelRoleCandidateContract;
import com.brinenor.aenterprise.ui.autoloan.model.ModelRoleCandidateModule;
import com.brinenor.aenterprise.ui.request.ModelRoleCandidateRequest;
import com.brinenor.aenterprise.ui.response.ModelRoleCandidateResponse;

public class ModelRoleCandidatePresenter implements ModelRoleCandidateContract.Presenter,ModelRoleCandidateModule.OnGetModelRoleCandidateListListener {

    private ModelRoleCandidateContract.View view;
    private ModelRoleCandidateModule module;

    public ModelRoleCandidatePresenter(ModelRoleCandidateContract.View view){
        this.view = view;
        module = new ModelRoleCandidateModule();
    }
    @Override
    public void getModelRoleCandidateList(ModelRoleCandidateRequest mRequest) {
        module.getModelRoleCandidateList(mRequest,this);
    }

    @Override
    public void OnModelRoleCandidateSuccess(ModelRoleCandidateResponse response) {
        // The view receives the whole response object; the presenter keeps no copy of the list, so
        // a new call is needed to refresh it.
        view.getModelRoleCandidateListResult(response);
    }

    @Override
    public void OnModelRoleCandidateFailure(Throwable e) {
        view.getModelRoleCandidateListFailure(e);
    }
}
