/*
 * MVP contract pairing createMatter with success and failure View callbacks; its signatures match
 * CreateCDHTMatterContract, so one class can implement both.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.response.MattersResponse;

public interface CreateMatterContract {
    interface View{
        void createMatterSuccess(MattersResponse mattersResponse);
        void createMatterFailure(Throwable throwable);
    }

    interface Presenter{
        void createMatter(CreateMattersRequest createMattersRequest);
    }
}
