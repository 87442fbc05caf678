/*
 * Submits a matter for checking: the FinishMatterRequest, the same request type the admin finish
 * flow uses, goes to SubmitCheckModule with this presenter as listener, and the SubmitCheckRespose
 * or Throwable is shown through showCheckResult or showCheckFailure.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.SubmitCheckContract;
import com.brinenor.aenterprise.ui.autoloan.model.SubmitCheckModule;
import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.SubmitCheckRespose;

public class SubmitCheckPresenter implements  SubmitCheckModule.OnSubmitCheckListener,SubmitCheckContract.Presenter {

    private SubmitCheckContract.View view;
    private SubmitCheckModule module;

    /**
     * The view is stored and the module created at construction, so submitCheck can be called
     * right away.
     */
    public SubmitCheckPresenter(SubmitCheckContract.View view){
        this.view = view;
        module = new SubmitCheckModule();
    }

    @Override
    public void OnSubmitCheckSuccess(SubmitCheckRespose response) {
        view.showCheckResult(response);
    }

    @Override
    public void OnSubmitCheckFailure(Throwable e) {
        view.showCheckFailure(e);
    }

    @Override
    public void submitCheck(FinishMatterRequest mRequest) {
        module.submitCheck(mRequest,this);
    }
}
