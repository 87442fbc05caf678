/*
 * Sends the start and stop requests for the instrument connection screen, each as an asynchronous
 * Retrofit call built from the shared JSON client. A non-null body goes to the listener's success
 * method. A null body produces a toast with text built from the response. A transport failure
 * passes the throwable's message to the listener's failure method. The activity is used only as
 * the context for toasts.
 */
package com.brinenor.aenterprise.ui.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.forensics.InstrumentConnectActivity;
import com.brinenor.aenterprise.ui.request.StartZFYRequest;
import com.brinenor.aenterprise.ui.request.StopZFYRequest;
import com.brinenor.aenterprise.ui.response.StartZFYResponse;
import com.brinenor.aenterprise.ui.response.StopZFYReponse;
import com.brinenor.aenterprise.ui.services.StartZFYServise;
import com.brinenor.aenterprise.ui.services.StopZFYServices;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstrumentConnectModel {
    //上下文
    private InstrumentConnectActivity connectActivity;

    public InstrumentConnectModel(InstrumentConnectActivity connectActivity){
        this.connectActivity = connectActivity;
    }
    //开始存证
    public void startzfy(StartZFYRequest request, final LoadDataListener<StartZFYResponse> loadDataListener){
        // A new service proxy is created on every call, so no state is kept between start and stop
        // requests; the callbacks below route the result.
        StartZFYServise servise = OkHttpUtils.getJsonInstance().create(StartZFYServise.class);
        Call<StartZFYResponse> call = servise.startzfy(request);
        call.enqueue(new Callback<StartZFYResponse>() {
            @Override
            public void onResponse(Call<StartZFYResponse> call, Response<StartZFYResponse> response) {
                if (response.body()!=null){
                    loadDataListener.loadSuccess(response.body());
                }else {
                    // A null body does not reach the listener, unlike a transport failure, so the
                    // caller's failure path never sees HTTP-level errors.
                    UIUtils.showToast(connectActivity,StringUtil.printErrorLog(response));
                }
            }

            @Override
            public void onFailure(Call<StartZFYResponse> call, Throwable t) {
                loadDataListener.loadFailure(t.getMessage());
            }
        });

    }
    //停止存证
    public void stopzfy(StopZFYRequest request, final LoadDataListener<StopZFYReponse> loadDataListener){
        // This mirrors startzfy, with the same success, null-body and failure handling for the
        // stop request.
        StopZFYServices servises = OkHttpUtils.getJsonInstance().create(StopZFYServices.class);
        Call<StopZFYReponse> call = servises.stopzfy(request);
        call.enqueue(new Callback<StopZFYReponse>() {
            @Override
            public void onResponse(Call<StopZFYReponse> call, Response<StopZFYReponse> response) {
                if (response.body()!=null){
                    loadDataListener.loadSuccess(response.body());
                }else {
                    UIUtils.showToast(connectActivity,StringUtil.printErrorLog(response));
                }
            }

            @Override
            public void onFailure(Call<StopZFYReponse> call, Throwable t) {
                loadDataListener.loadFailure(t.getMessage());
            }
        });
    }
}
