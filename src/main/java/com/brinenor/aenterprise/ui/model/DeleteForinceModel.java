/*
 * Sends a request to delete one evidence file, identified by an int id, through a presenter that
 * is given this object as its view and reports the result back through the two view callbacks.
 */
package com.brinenor.aenterprise.ui.model;

import android.content.Context;

import com.brinenor.aenterprise.ui.forensics.matterbid.DeleteEvidenceFileContract;
import com.brinenor.aenterprise.ui.forensics.matterbid.DeleteEvidenceFilePresenter;
import com.brinenor.aenterprise.ui.request.DeleteEvidenceRequest;
import com.brinenor.aenterprise.ui.response.DeleteEvidenceResponse;

public class DeleteForinceModel implements DeleteEvidenceFileContract.View {
    private Context context;
    private DeleteEvidenceFilePresenter deleteEvidenceFilePresenter;

    public DeleteForinceModel(Context context){
        this.context = context;
        deleteEvidenceFilePresenter = new DeleteEvidenceFilePresenter(this);
    }
    //删除存证文件
    public void deleteForince(int forceId){
        DeleteEvidenceRequest request = new DeleteEvidenceRequest(forceId);
        // The request wraps only the id, and the presenter runs the call; its outcome arrives
        // through the callbacks below, not through a return value.
        deleteEvidenceFilePresenter.deleteFile(request);
    }

    @Override
    public void deleteFilefSuccess(DeleteEvidenceResponse response) {

    }

    @Override
    public void deleteFileFailure(Throwable error) {

    }
}
