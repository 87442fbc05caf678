/*
 * Links an evidence id, a person info id and the text to verify.
 */
package com.brinenor.aenterprise.ui.request;

/**
 *
 * 声纹核验请求体
 */

public class VoiceRecognizeRequest {
    /**
     * Boxed Long, so it can be null, unlike the primitive int personInfoId.
     */
    Long evidenceId;
    int  personInfoId;
    String verifyText;

    public VoiceRecognizeRequest(Long evidenceId, int personInfoId, String verifyText) {
        this.evidenceId = evidenceId;
        this.personInfoId = personInfoId;
        this.verifyText = verifyText;
    }
}
