/*
 * Fetches the evidence application list for the evidence manager fragment through an asynchronous
 * Retrofit call and hands a non-null body to the listener. When the body is null or the transport
 * fails, it only asks the fragment to close its progress indicator.
 */
package com.brinenor.aenterprise.ui.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.fragment.EvidenceManagerFragment;
import com.brinenor.aenterprise.ui.request.GetMattersApplyListRequest;
import com.brinenor.aenterprise.ui.response.GetMattersApplyListResponse;
import com.brinenor.aenterprise.ui.services.GetMattersApplyListServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvidenceManagerModel {
    private EvidenceManagerFragment evidenceManagerFragment;

    public EvidenceManagerModel(EvidenceManagerFragment evidenceManagerFragment){
        this.evidenceManagerFragment = evidenceManagerFragment;
    }

    //获取存证列表
    public void getMatterList(GetMattersApplyListRequest request, final LoadDataListener<GetMattersApplyListResponse> responseLoadListener){
        GetMattersApplyListServices request1 = OkHttpUtils.getJsonInstance().create(GetMattersApplyListServices.class);
        Call<GetMattersApplyListResponse> call = request1.getMattersApplyList(request);
        call.enqueue(new Callback<GetMattersApplyListResponse>() {
            @Override
            public void onResponse(Call<GetMattersApplyListResponse> call, Response<GetMattersApplyListResponse> response) {
                if (response.body()==null){
                    // With a null body the listener is not called, so closing the fragment's
                    // progress indicator is the only thing that happens.
                    evidenceManagerFragment.dimssProgress();
                }else {
                    // On success the progress indicator is not dismissed here; the listener
                    // receives the body directly and handles what comes next.
                    responseLoadListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetMattersApplyListResponse> call, Throwable t) {
                evidenceManagerFragment.dimssProgress();
            }
        });
    }
}
