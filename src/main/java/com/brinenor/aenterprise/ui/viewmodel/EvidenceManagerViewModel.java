/*
 * Sends a matter-application list request from the evidence manager fragment through a model built
 * for that fragment, then puts the returned data back into the same fragment. The fragment given
 * at construction serves as both the model's constructor argument and the target of the result.
 */
package com.brinenor.aenterprise.ui.viewmodel;

import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.fragment.EvidenceManagerFragment;
import com.brinenor.aenterprise.ui.model.EvidenceManagerModel;
import com.brinenor.aenterprise.ui.request.GetMattersApplyListRequest;
import com.brinenor.aenterprise.ui.response.GetMattersApplyListResponse;

public class EvidenceManagerViewModel {

    private EvidenceManagerFragment evidenceManagerFragment;

    public EvidenceManagerViewModel(EvidenceManagerFragment evidenceManagerFragment) {
        this.evidenceManagerFragment = evidenceManagerFragment;
    }

    /**
     * 调用EvidenceManagerModel的接口
     */
    public void getMatterApplyListData(GetMattersApplyListRequest request) {
        // A new model is built on every call, so nothing carries over between requests; the
        // fragment is handed to it again each time.
        EvidenceManagerModel loginModel = new EvidenceManagerModel(evidenceManagerFragment);
        loginModel.getMatterList(request,new LoadDataListener<GetMattersApplyListResponse>() {
            @Override
            public void loadSuccess(GetMattersApplyListResponse getMattersApplyListResponse) {
                // Only the response's data payload reaches the fragment, not the whole response
                // object.
                evidenceManagerFragment.setServiceData(getMattersApplyListResponse.getData());
            }

            @Override
            public void loadFailure(String message) {

            }
        });
    }
}
