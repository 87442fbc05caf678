/*
 * Contract for the paged account flow list: the presenter takes a page request, and the view gets
 * the page or the error.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.request.AssetFlowRequest;
import com.brinenor.aenterprise.ui.response.AssetFlowResponse;

public interface AssetFlowContract {
    interface View {
        void showAssetFlow(AssetFlowResponse response);

        void AssetFlowFail(Throwable e);
    }

    interface Presenter {
        void getAssetFlow(AssetFlowRequest request);
    }
}
