/*
 * Declares the two sides of account activation: the presenter takes an ActivateAccountRequest, and
 * the view receives either the BaseResponse or the Throwable that ended the call.
 */
package com.brinenor.aenterprise.ui.enotary.contract;

import com.brinenor.aenterprise.ui.request.ActivateAccountRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

public interface ActivateAccountContract {
    interface View{
        void activateAccountSuccess(BaseResponse baseResponse);
        void activateAccountFailure(Throwable t);
    }
    interface Presenter{
        void activateAccount(ActivateAccountRequest activateAccountRequest);
    }
}
