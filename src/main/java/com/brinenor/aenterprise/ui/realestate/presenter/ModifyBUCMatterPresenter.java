/*
 * Connects a ModifyBDCMatterInfoContract.View to a GetModifyBDCMatterInfoModule.
 * getModifyBDCMatterInfo passes the request to the module with this presenter as its listener, and
 * the module's success and failure callbacks are forwarded unchanged to the view's result and
 * error methods. The module observes on the main thread, so the view is called on the UI thread.
 * Both the view and the module are set once, in the constructor.
 */
package com.brinenor.aenterprise.ui.realestate.presenter;

import com.brinenor.aenterprise.ui.realestate.contract.ModifyBDCMatterInfoContract;
import com.brinenor.aenterprise.ui.realestate.module.GetModifyBDCMatterInfoModule;
import com.brinenor.aenterprise.ui.request.ModifyBUCMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.ModifyMattersInfoResponse;

public class ModifyBUCMatterPresenter implements GetModifyBDCMatterInfoModule.OnGetModifyBDCMatterInfoListener
        , ModifyBDCMatterInfoContract.Presenter{
    private ModifyBDCMatterInfoContract.View view;
    private GetModifyBDCMatterInfoModule module;

    public ModifyBUCMatterPresenter(ModifyBDCMatterInfoContract.View view){
        this.view = view;
        module = new GetModifyBDCMatterInfoModule();
    }

    @Override
    public void getModifyBDCMatterInfo(ModifyBUCMatterInfoRequest request) {
        module.getModifyBDCMatterInfo(request, this);
    }

    @Override
    public void OnModifyGetBDCMatterInfoSuccess(ModifyMattersInfoResponse response) {
        view.getModifyBDCMatterInfoResult(response);
    }

    @Override
    public void OnModifyGetBDCMatterInfoFailure(Throwable throwable) {
        view.getModifyBDCMatterInfoError(throwable);
    }
}
