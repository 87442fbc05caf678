/*
 * Declares SMS code requests for a phone number: the view gets the SmsResponse or a Throwable.
 */
package com.brinenor.aenterprise.ui.enotary.contract;

import com.brinenor.aenterprise.ui.response.SmsResponse;

public interface GetSmsContract {
    interface View{
        void getsmsSuccess(SmsResponse response);
        void getsmsFailure(Throwable t);
    }
    interface Presenter{
        void getsms(String phone);
    }
}
