/*
 * Fetches matter information: getMatterInfo passes a GetMatterInfoRequest to
 * GetCDHTMatterInfoModule with this presenter as listener, and the module's MattersInfoResponse or
 * Throwable is sent on to getMatterInfoResult or getMatterInfoError.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.GetCDHTMatterInfoContract;
import com.brinenor.aenterprise.ui.autoloan.model.GetCDHTMatterInfoModule;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

public class GetCDHTMatterPresenter implements GetCDHTMatterInfoModule.OnGetMatterInfoListener, GetCDHTMatterInfoContract.Presenter{
    private GetCDHTMatterInfoContract.View view;
    private GetCDHTMatterInfoModule module;

    public GetCDHTMatterPresenter(GetCDHTMatterInfoContract.View view){
        this.view = view;
        module = new GetCDHTMatterInfoModule();
    }

    @Override
    public void OnGetMatterInfoSuccess(MattersInfoResponse result) {
        // The result is passed through as received; no mapping or filtering happens in the
        // presenter.
        view.getMatterInfoResult(result);
    }

    @Override
    public void OnGetMatterInfoFailure(Throwable e) {
        view.getMatterInfoError(e);
    }

    @Override
    public void getMatterInfo(GetMatterInfoRequest mRequest) {
        module.getMatterInfo(mRequest,this);
    }
}
