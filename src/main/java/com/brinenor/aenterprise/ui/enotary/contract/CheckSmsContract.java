/*
 * Declares SMS code verification: the presenter sends a SmsCheckRequest, and the view gets the
 * SmsCheckResponse or the Throwable that ended the call.
 */
package com.brinenor.aenterprise.ui.enotary.contract;

import com.brinenor.aenterprise.ui.request.SmsCheckRequest;
import com.brinenor.aenterprise.ui.response.SmsCheckResponse;

public interface CheckSmsContract {
    interface View{
        void checkSmsSuccess(SmsCheckResponse smsCheckResponse);
        void checkSmsFailure(Throwable t);
    }
    interface Presenter{
        void checkSms(SmsCheckRequest smsCheckRequest);
    }
}
