/*
 * Contract for the account summary screen: the presenter takes a request, and the view receives
 * the response or the error.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.request.AssestResquest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;

public interface AssestContract {
    interface View {
        void showassetInfo(AssestInfoResponse response);

        void AcquireassetFail(Throwable e);
    }

    interface Presenter {
        void getassetInfo(AssestResquest request);
    }
}
