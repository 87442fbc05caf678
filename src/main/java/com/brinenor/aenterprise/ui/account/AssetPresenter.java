/*
 * Relays account summary requests to AssestModule and forwards the response or error unchanged to
 * the AssestContract.View that created it; it holds no state beyond the view and the module.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.request.AssestResquest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;

public class AssetPresenter implements AssestModule.OnassetListener, AssestContract.Presenter {

    private AssestContract.View view;
    private AssestModule module;

    public AssetPresenter(AssestContract.View view) {
        this.view = view;
        module = new AssestModule();
    }


    @Override
    public void getassetInfo(AssestResquest request) {
        module.getAuthInfo(request, this);
    }


    @Override
    public void OnassetSuccess(AssestInfoResponse response) {
        view.showassetInfo(response);
    }

    @Override
    public void OnassetFailure(Throwable e) {
        view.AcquireassetFail(e);
    }
}
