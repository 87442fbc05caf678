/*
 * Sets a clause by passing a SetClauseRequest to SetClaustModule.setclause with this presenter as
 * listener; the SetClauseReponse or Throwable that comes back is forwarded to setClaustSuccess or
 * setClaustFailure.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.SetClaustContract;
import com.brinenor.aenterprise.ui.autoloan.model.SetClaustModule;
import com.brinenor.aenterprise.ui.request.SetClauseRequest;
import com.brinenor.aenterprise.ui.response.SetClauseReponse;

public class SetclausePresenter implements SetClaustContract.Presenter,SetClaustModule.OnsetClauseListener {

    private SetClaustContract.View view;
    private SetClaustModule module;


    public SetclausePresenter(SetClaustContract.View view){
        this.view = view;
        module = new SetClaustModule();
    }


    @Override
    public void OnsetClauseSuccess(SetClauseReponse response) {
        view.setClaustSuccess(response);
    }

    @Override
    public void OnsetClauseFailure(Throwable e) {
        view.setClaustFailure(e);
    }

    @Override
    public void setClaust(SetClauseRequest SetClauseRequest) {
        // The parameter shares its name with its type, SetClauseRequest, so inside this method
        // that name in an expression means the argument.
        module.setclause(SetClauseRequest,this);
    }
}
