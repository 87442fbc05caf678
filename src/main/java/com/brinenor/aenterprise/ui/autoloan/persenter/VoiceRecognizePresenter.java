/*
 * Runs voice recognition by handing a VoiceRecognizeRequest to
 * VoiceRecognizeModule.doVoiceRecognize with this presenter as listener, then passes the
 * VoiceRecognizeResponse or Throwable to voiceRecognizeSuccess or voiceRecognizeFailure on the
 * view.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.VoiceRecognizeContract;
import com.brinenor.aenterprise.ui.autoloan.model.VoiceRecognizeModule;
import com.brinenor.aenterprise.ui.request.VoiceRecognizeRequest;
import com.brinenor.aenterprise.ui.response.VoiceRecognizeResponse;

public class VoiceRecognizePresenter implements VoiceRecognizeContract.Presenter, VoiceRecognizeModule.OnVoiceRecognizeListener {
    private VoiceRecognizeContract.View view;
    private VoiceRecognizeModule module;

    public VoiceRecognizePresenter(VoiceRecognizeContract.View view){
        this.view = view;
        module = new VoiceRecognizeModule();
    }


    @Override
    public void OnVoiceRecognizeSuccess(VoiceRecognizeResponse response) {
        // The view is called on whatever thread the module invokes this callback from; the
        // presenter does no thread switching of its own.
        view.voiceRecognizeSuccess(response);
    }

    @Override
    public void OnVoiceRecognizeFailure(Throwable e) {
        view.voiceRecognizeFailure(e);
    }

    @Override
    public void voiceRecognize(VoiceRecognizeRequest mRequest) {
        module.doVoiceRecognize(mRequest,this);
    }
}
