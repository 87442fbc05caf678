/*
 * MVP contract for editing a matter: its request type comes from the forensics.matterbid package,
 * and success returns the same MattersInfoResponse type that the matter-info query uses.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.forensics.matterbid.ModifyMattersInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

public interface ModifyMattersInfoContract {
    interface View{
        void modifyMattersInfoSuccess(MattersInfoResponse mattersInfoResponse);
        void modifyMattersInfoFailure(Throwable throwable);
    }

    interface Presenter{
        void modifyMattersInfo(ModifyMattersInfoRequest modifyMattersInfoRequest);
    }
}
