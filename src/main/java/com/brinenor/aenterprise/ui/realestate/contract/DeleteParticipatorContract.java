/*
 * Declares the presenter and view pair for deleting a participator: the presenter takes a
 * DeleteParticipatorRequest, and the view receives either the BaseResponse or the thrown error.
 */
package com.brinenor.aenterprise.ui.realestate.contract;

import com.brinenor.aenterprise.ui.request.DeleteParticipatorRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

public interface DeleteParticipatorContract {
    interface Presenter{
        void deleteParticitor(DeleteParticipatorRequest request);
    }

    interface View{
        void deleteParticitorSuccess(BaseResponse response);
        void deleteParticitorFailure(Throwable e);
    }
}
