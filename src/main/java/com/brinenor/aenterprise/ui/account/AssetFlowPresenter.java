/*
 * Connects AssetFlowContract.View to AssetFlowModule. Requests go to the module with this
 * presenter as the listener, and each success or failure is forwarded unchanged to the view,
 * already on the main thread.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.request.AssetFlowRequest;
import com.brinenor.aenterprise.ui.response.AssetFlowResponse;

public class AssetFlowPresenter implements AssetFlowModule.OnassetflowListener, AssetFlowContract.Presenter {
    private AssetFlowContract.View view;
    private AssetFlowModule module;

    public AssetFlowPresenter(AssetFlowContract.View view) {
        this.view = view;
        module = new AssetFlowModule();
    }

    @Override
    public void getAssetFlow(AssetFlowRequest request) {
        module.getassetflow(request, this);
    }

    @Override
    public void OnassetflowSuccess(AssetFlowResponse response) {
        view.showAssetFlow(response);
    }

    @Override
    public void OnassetflowFailure(Throwable e) {
        view.AssetFlowFail(e);
    }
}
