/*
 * MVP contract for voice recognition: the presenter takes a VoiceRecognizeRequest, and the View
 * receives the VoiceRecognizeResponse on success or the Throwable on failure.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.VoiceRecognizeRequest;
import com.brinenor.aenterprise.ui.response.VoiceRecognizeResponse;

public interface VoiceRecognizeContract {
    interface View{
        void voiceRecognizeSuccess(VoiceRecognizeResponse voiceRecognizeResponse);
        void voiceRecognizeFailure(Throwable throwable);
    }

    interface Presenter{
        void voiceRecognize(VoiceRecognizeRequest voiceRecognizeRequest);
    }
}
