/*
 * Identifies evidence by boxed Long ids, so an absent id is null rather than 0.
 */
package com.brinenor.aenterprise.ui.request;

//删除证据请求参数
public class DeleteTheEvidenceRequest {

    Long evidenceId;
    Long forensicId;
    Long personInfoId;
    public DeleteTheEvidenceRequest(Long evidenceId, Long forensicId, Long personInfoId) {
        this.evidenceId = evidenceId;
        this.forensicId = forensicId;
        this.personInfoId=personInfoId;
    }

    /**
     * The two-argument form leaves personInfoId null.
     */
    public DeleteTheEvidenceRequest(Long evidenceId, Long forensicId) {
        this.evidenceId = evidenceId;
        this.forensicId = forensicId;
    }
}
