/*
 * Bridges RechargeContract.View and RechargeModule in both directions. The view's request goes to
 * the module with this presenter as listener, and the module's success or failure is forwarded
 * unchanged to the view.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.request.RechargeRequest;
import com.brinenor.aenterprise.ui.response.RechargeResponse;

public class RechargePresenter implements RechargeModule.OnrechargeListener, RechargeContract.Presenter {
    private RechargeContract.View view;
    private RechargeModule module;

    /**
     * Each presenter creates and owns its own module and holds the view for as long as the
     * presenter lives.
     */
    public RechargePresenter(RechargeContract.View view) {
        this.view = view;
        module = new RechargeModule();
    }


    @Override
    public void getrecharge(RechargeRequest request) {
        module.getrecharge(request,this);
    }

    @Override
    public void OnrechargeSuccess(RechargeResponse response) {
        view.showrecharge(response);
    }

    @Override
    public void OnrechargeFailure(Throwable e) {
        view.rechargeFail(e);
    }
}
