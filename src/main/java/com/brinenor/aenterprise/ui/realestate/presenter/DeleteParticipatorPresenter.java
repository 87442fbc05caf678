/*
 * Connects a DeleteParticipatorContract.View to a DeleteParticipatorModule. deleteParticitor hands
 * the request to the module with this presenter as its listener, and the module's success and
 * failure callbacks are passed unchanged to the view. Because the module observes on the main
 * thread, the view methods are called there too. The view and module are both fixed when the
 * presenter is constructed.
 */
package com.brinenor.aenterprise.ui.realestate.presenter;

import com.brinenor.aenterprise.ui.realestate.contract.DeleteParticipatorContract;
import com.brinenor.aenterprise.ui.realestate.module.DeleteParticipatorModule;
import com.brinenor.aenterprise.ui.request.DeleteParticipatorRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

public class DeleteParticipatorPresenter implements DeleteParticipatorContract.Presenter
        , DeleteParticipatorModule.OnDeleteParticipatorListener {
    private DeleteParticipatorContract.View view;
    private DeleteParticipatorModule module;

    public DeleteParticipatorPresenter(DeleteParticipatorContract.View view){
        this.view = view;
        module = new DeleteParticipatorModule();
    }

    @Override
    public void OnDeleteParticipatorSuccess(BaseResponse response) {
        view.deleteParticitorSuccess(response);
    }

    @Override
    public void OnDeleteParticipatorFailure(Throwable throwable) {
        view.deleteParticitorFailure(throwable);
    }

    @Override
    public void deleteParticitor(DeleteParticipatorRequest request) {
        module.deleteParticipator(request, this);
    }
}
