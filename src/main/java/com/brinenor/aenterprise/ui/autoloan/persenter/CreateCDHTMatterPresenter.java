/*
 * Creates a matter by passing a CreateMattersRequest to CreateCDHTMatterModule with this presenter
 * as listener; the module's MattersResponse goes to createMatterSuccess and any Throwable to
 * createMatterFailure.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.CreateCDHTMatterContract;
import com.brinenor.aenterprise.ui.autoloan.model.CreateCDHTMatterModule;
import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.response.MattersResponse;

public class CreateCDHTMatterPresenter implements CreateCDHTMatterContract.Presenter, CreateCDHTMatterModule.OnCreateMatterListener {
    private CreateCDHTMatterContract.View view;
    private CreateCDHTMatterModule module;

    /**
     * The module is built here, one per presenter instance, so no module is shared between
     * presenters.
     */
    public CreateCDHTMatterPresenter(CreateCDHTMatterContract.View view){
        this.view = view;
        module = new CreateCDHTMatterModule();
    }
    @Override
    public void createMatter(CreateMattersRequest mRequest) {
        module.createMatter(mRequest,this);
    }

    @Override
    public void OnCreateMatterSuccess(MattersResponse response) {
        view.createMatterSuccess(response);
    }

    @Override
    public void OnCreateMatterFailure(Throwable e) {
        view.createMatterFailure(e);
    }
}
