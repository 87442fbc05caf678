/*
 * MVP contract for timestamping: the presenter takes a TimestampRequest plus a file path string,
 * and the View receives the TimeStampData or the Throwable.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.TimeStampData;
import com.brinenor.aenterprise.ui.request.TimestampRequest;

public interface TimeStampContract {

    interface View{
        void showTimeStamp(TimeStampData timeStampData);
        void showFailure(Throwable throwable);
    }

    interface Presenter{
        void getTimeStamp(TimestampRequest timestampRequest,String filePath);
    }

}
