/*
 * Contract for the openydly package list: the presenter needs no request, and the view gets the
 * packages or the error.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.response.OpenServiceRponse;

public interface OpenYDLYserviceContract {
    interface View {
        void showOpenYDLYservice(OpenServiceRponse rponse);

        void OpenserviceYDLYFail(Throwable e);
    }

    interface Presenter {
        void getOpenYDLYservice();
    }
}
