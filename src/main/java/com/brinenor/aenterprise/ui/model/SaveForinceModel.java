/*
 * Gives an activity two actions: return matter JSON to its caller and finish, or ask for an
 * evidence record to be deleted. Deletion uses the forensic id stored at construction. The model
 * acts as the View of its own DeleteEvidenceFilePresenter, so the presenter's results come back to
 * the two overrides at the end.
 */
package com.brinenor.aenterprise.ui.model;

import android.app.Activity;
import android.content.Intent;

import com.brinenor.aenterprise.ui.forensics.matterbid.DeleteEvidenceFileContract;
import com.brinenor.aenterprise.ui.forensics.matterbid.DeleteEvidenceFilePresenter;
import com.brinenor.aenterprise.ui.request.DeleteEvidenceRequest;
import com.brinenor.aenterprise.ui.response.DeleteEvidenceResponse;

public class SaveForinceModel implements DeleteEvidenceFileContract.View{
    private Activity activity;
    private int forensicId;
    private DeleteEvidenceFilePresenter deleteEvidenceFilePresenter;
    /**
     * Passing this to the presenter makes this object the receiver of the presenter's delete
     * callbacks.
     */
    public SaveForinceModel(Activity activity,int forensicId) {
        this.activity=activity;
        this.forensicId=forensicId;
        deleteEvidenceFilePresenter=new DeleteEvidenceFilePresenter(this);

    }

    /**
     * The caller's onActivityResult receives result code 10011 with the JSON under "matterjson".
     * setResult must come before finish for the result to be delivered.
     */
    public void callMatterInfoJsonStr(String mattersInfo) {
        Intent intent=new Intent();
        intent.putExtra("matterjson",mattersInfo);
        activity.setResult(10011,intent);
        activity.finish();
    }

    /**
     * Uses the forensicId given to the constructor, so each instance deletes only that one record.
     */
    public void deleteForince() {
        DeleteEvidenceRequest deleteEvidenceRequest=new DeleteEvidenceRequest(forensicId);
        deleteEvidenceFilePresenter.deleteFile(deleteEvidenceRequest);
    }

    @Override
    public void deleteFileFailure(Throwable t) {

    }

    @Override
    public void deleteFilefSuccess(DeleteEvidenceResponse body) {

    }
}
