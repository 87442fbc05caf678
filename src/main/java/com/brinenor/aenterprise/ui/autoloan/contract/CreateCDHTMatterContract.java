/*
 * MVP contract for creating a matter: the presenter takes a CreateMattersRequest, and the View
 * receives the MattersResponse or the Throwable; same shape as CreateMatterContract.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.response.MattersResponse;

public interface CreateCDHTMatterContract {
    interface View{
        void createMatterSuccess(MattersResponse mattersResponse);
        void createMatterFailure(Throwable throwable);
    }

    interface Presenter{
        void createMatter(CreateMattersRequest createMattersRequest);
    }
}
