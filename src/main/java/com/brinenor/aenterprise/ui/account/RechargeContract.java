/*
 * Defines the two sides of a recharge call: the presenter starts it with a RechargeRequest, and
 * the view receives the response or the error.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.request.RechargeRequest;
import com.brinenor.aenterprise.ui.response.RechargeResponse;

public interface RechargeContract {
    interface View {


        void showrecharge(RechargeResponse response);

        void rechargeFail(Throwable e);

    }

    interface Presenter {

        void getrecharge(RechargeRequest request);
    }
}
