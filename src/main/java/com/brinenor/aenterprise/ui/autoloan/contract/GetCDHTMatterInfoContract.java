/*
 * MVP contract for loading matter details: the presenter sends a GetMatterInfoRequest, and the
 * View receives the MattersInfoResponse or the Throwable that stopped it.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

public interface GetCDHTMatterInfoContract {
    interface View{
        void getMatterInfoResult(MattersInfoResponse mattersInfoResponse);
        void getMatterInfoError(Throwable t);
    }

    interface Presenter{
        void getMatterInfo(GetMatterInfoRequest getMatterInfoRequest);
    }
}
