/*
 * Passes start and stop requests from the connection activity to a model built with that activity,
 * and sends each response back to that activity. A stop that fails ends the screen and shows the
 * failure message as a toast.
 */
package com.brinenor.aenterprise.ui.viewmodel;

import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.forensics.InstrumentConnectActivity;
import com.brinenor.aenterprise.ui.model.InstrumentConnectModel;
import com.brinenor.aenterprise.ui.request.StartZFYRequest;
import com.brinenor.aenterprise.ui.request.StopZFYRequest;
import com.brinenor.aenterprise.ui.response.StartZFYResponse;
import com.brinenor.aenterprise.ui.response.StopZFYReponse;
import com.brinenor.aenterprise.util.UIUtils;

public class InstrumentConnectViewModel {

    private InstrumentConnectActivity connectActivity;
    private InstrumentConnectModel connectModel;

    public InstrumentConnectViewModel(InstrumentConnectActivity connectActivity) {
        this.connectActivity = connectActivity;
        // The model is created once and shared by both the start call and the stop call.
        connectModel = new InstrumentConnectModel(connectActivity);
    }

    public void startzfy(StartZFYRequest request){
        connectModel.startzfy(request, new LoadDataListener<StartZFYResponse>() {
            @Override
            public void loadSuccess(StartZFYResponse startZFYResponse) {
                // The start response is handed unchanged to the activity's startzfysuccess method.
                connectActivity.startzfysuccess(startZFYResponse);
            }

            @Override
            public void loadFailure(String message) {

            }
        });
    }

    public void stopzfy(StopZFYRequest request){
        connectModel.stopzfy(request, new LoadDataListener<StopZFYReponse>() {
            @Override
            public void loadSuccess(StopZFYReponse reponse) {
                // A successful stop goes to stopzfysuccess with the full response object.
                connectActivity.stopzfysuccess(reponse);
            }

            @Override
            public void loadFailure(String message) {
                // The activity is told to finish first, and the toast is then shown through that
                // same activity with the model's message.
                connectActivity.finish();
                UIUtils.showToast(connectActivity,message);
            }
        });
    }

}
