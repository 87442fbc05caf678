/*
 * Only forensicId is set by the constructor; evidenceId and personInfoId stay 0 because nothing
 * assigns them.
 */
package com.brinenor.aenterprise.ui.request;

//删除证据请求参数
public class DeleteEvidenceRequest {

    private int evidenceId;
    private int forensicId;
    private int personInfoId;

    public DeleteEvidenceRequest(int forensicId) {
        this.forensicId = forensicId;
    }
}
