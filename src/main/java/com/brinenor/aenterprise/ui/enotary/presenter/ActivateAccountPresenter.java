/*
 * Carries an account-activation request from the view to an ActivateAccountModule and hands the
 * module's result back to that view. The presenter builds its own module and registers itself as
 * the listener on each call.
 */
package com.brinenor.aenterprise.ui.enotary.presenter;

import com.brinenor.aenterprise.ui.enotary.contract.ActivateAccountContract;
import com.brinenor.aenterprise.ui.enotary.module.ActivateAccountModule;
import com.brinenor.aenterprise.ui.request.ActivateAccountRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

public class ActivateAccountPresenter implements ActivateAccountContract.Presenter,ActivateAccountModule.OnActivateAccountListener {
    private ActivateAccountContract.View view;
    private ActivateAccountModule module;
    public ActivateAccountPresenter(ActivateAccountContract.View view){
        this.view=view;
        module=new ActivateAccountModule();
    }
    @Override
    public void activateAccount(ActivateAccountRequest request) {
        // Passing this routes the outcome to OnActivateSuccess or OnActivaterFailure, which
        // forward it unchanged to the view.
        module.activateAccount(request,this);
    }

    @Override
    public void OnActivateSuccess(BaseResponse response) {
        view.activateAccountSuccess(response);
    }
    @Override
    public void OnActivaterFailure(Throwable e) {
        view.activateAccountFailure(e);
    }
}
