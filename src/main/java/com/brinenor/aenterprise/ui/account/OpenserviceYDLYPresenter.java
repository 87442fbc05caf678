/*
 * Works like OpenservicePresenter but for the YDLY variant. It asks OpenYDLYserviceModule for data
 * and forwards the response or error to OpenYDLYserviceContract.View.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.response.OpenServiceRponse;

public class OpenserviceYDLYPresenter implements OpenYDLYserviceModule.OnOpenYDLYserviceListener, OpenYDLYserviceContract.Presenter {
    private OpenYDLYserviceContract.View view;
    private OpenYDLYserviceModule module;

    public OpenserviceYDLYPresenter(OpenYDLYserviceContract.View view) {
        this.view = view;
        module = new OpenYDLYserviceModule();
    }

    /**
     * No request object is passed from here; the module is given only this presenter as its
     * listener.
     */
    @Override
    public void getOpenYDLYservice() {
        module.getOpenYDLYservice(this);
    }

    @Override
    public void OnOpenYDLYserviceSuccess(OpenServiceRponse rponse) {
        view.showOpenYDLYservice(rponse);
    }

    @Override
    public void OnOpenYDLYserviceFailure(Throwable e) {
        view.OpenserviceYDLYFail(e);
    }
}
