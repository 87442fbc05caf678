/*
 * Connects a ParticipatorRnaContract.View to a ParticipatorRnaModule. participatorRna passes the
 * file part, both ids and the signer flag to the module, with this presenter as its listener. The
 * module's success and failure callbacks are then forwarded unchanged to the view on the main
 * thread. The view and the module are fixed for the whole life of the presenter.
 */
package com.brinenor.aenterprise.ui.realestate.presenter;

import com.brinenor.aenterprise.ui.realestate.contract.ParticipatorRnaContract;
import com.brinenor.aenterprise.ui.realestate.module.ParticipatorRnaModule;
import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;

import okhttp3.MultipartBody;

public class ParticipatorRnaPresenter implements ParticipatorRnaContract.Presenter
        , ParticipatorRnaModule.OnParticipatorRnaListener
{
    private ParticipatorRnaContract.View view;
    private ParticipatorRnaModule module;

    public ParticipatorRnaPresenter(ParticipatorRnaContract.View view){
        this.view = view;
        module = new ParticipatorRnaModule();
    }

    @Override
    public void participatorRna(MultipartBody.Part file, long participant_migrate_id, long participator
            , boolean is_signer) {
        module.participatorRna(file, participant_migrate_id, participator , is_signer, this);
    }

    @Override
    public void OnParticipatorRnaSuccess(ParticipatorRnaResponse response) {
        view.participatorRnaSuccess(response);
    }

    @Override
    public void OnParticipatorRnaFailure(Throwable throwable) {
        view.participatorRnaFailure(throwable);
    }
}
