/*
 * Bridges a view and OpenserviceModule in both directions. The view's request goes to the module
 * with this presenter as listener, and the module's success or failure is forwarded unchanged to
 * the view.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.request.OpenServiceRequest;
import com.brinenor.aenterprise.ui.response.OpenServiceRponse;

public class OpenservicePresenter implements OpenserviceModule.OnOpenserviceListener, OpenserviceContract.Presenter {
    private OpenserviceContract.View view;
    private OpenserviceModule module;

    /**
     * Each presenter creates and owns its own module and holds the view for as long as the
     * presenter lives.
     */
    public OpenservicePresenter(OpenserviceContract.View view) {
        this.view = view;
        module = new OpenserviceModule();
    }
    @Override
    public void getOpenservice(OpenServiceRequest request) {
        module.getOpenservice(this,request);
    }

    @Override
    public void OnOpenserviceSuccess(OpenServiceRponse rponse) {
        view.showOpenservice(rponse);
    }

    @Override
    public void OnOpenserviceFailure(Throwable e) {
        view.OpenserviceFail(e);
    }
}
