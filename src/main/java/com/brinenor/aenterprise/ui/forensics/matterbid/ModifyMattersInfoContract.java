package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

/**
 * Modifying a matter's information; a successful modify returns the updated matter info.
 */
public interface ModifyMattersInfoContract {
    interface View {
        void modifyMattersInfoSuccess(MattersInfoResponse mattersInfoResponse);

        void modifyMattersInfoFailure(Throwable throwable);
    }

    interface Presenter {
        void modifyMattersInfo(ModifyMattersInfoRequest modifyMattersInfoRequest);
    }
}
