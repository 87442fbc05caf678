/*
 * Fetches a document through a GetDocModule when the view asks and reports it back. getDoc takes
 * no input, and the module's outcome arrives at OndocSuccess or OndocFailure, which pass it
 * straight to the view.
 */
package com.brinenor.aenterprise.ui.enotary.presenter;

import com.brinenor.aenterprise.ui.enotary.contract.GetDocContract;
import com.brinenor.aenterprise.ui.enotary.module.GetDocModule;
import com.brinenor.aenterprise.ui.response.DocResponse;

public class GetDocPresenter implements GetDocContract.Presenter,GetDocModule.OndocListener {
         private GetDocContract.View view;
         private GetDocModule module;
         public GetDocPresenter(GetDocContract.View view){
             this.view=view;
             module=new GetDocModule();
         }
    @Override
    public void getDoc() {
              module.getdoc(this);
    }

    @Override
    public void OndocSuccess(DocResponse response) {
        view.showDocSuccess(response);
    }

    @Override
    public void OndocFailure(Throwable e) {
         view.showDocFailure(e);
    }
}
