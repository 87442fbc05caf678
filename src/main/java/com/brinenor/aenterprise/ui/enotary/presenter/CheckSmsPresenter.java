/*
 * Forwards an SMS-code check request from the view to a CheckSmsModule and relays the module's
 * success or failure back to the view, registering itself as the listener on each call.
 */
package com.brinenor.aenterprise.ui.enotary.presenter;

import com.brinenor.aenterprise.ui.enotary.contract.CheckSmsContract;
import com.brinenor.aenterprise.ui.enotary.module.CheckSmsModule;
import com.brinenor.aenterprise.ui.request.SmsCheckRequest;
import com.brinenor.aenterprise.ui.response.SmsCheckResponse;

public class CheckSmsPresenter implements CheckSmsContract.Presenter,CheckSmsModule.OnCheckSmsListener {
    private CheckSmsContract.View view;
    private CheckSmsModule module;
    public CheckSmsPresenter(CheckSmsContract.View view){
        this.view=view;
        module=new CheckSmsModule();
    }
    @Override
    public void checkSms(SmsCheckRequest request) {
        // The view learns the result only through OncheckSmsSuccess or OncheckSmsFailure.
        module.checkSms(request,this);
    }

    @Override
    public void OncheckSmsSuccess(SmsCheckResponse response) {
        view.checkSmsSuccess(response);
    }

    @Override
    public void OncheckSmsFailure(Throwable e) {
        view.checkSmsFailure(e);
    }
}
