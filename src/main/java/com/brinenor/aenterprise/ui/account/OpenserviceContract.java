/*
 * Contract for the package list that OpenServiceActivity loads for account opening: the view gets
 * the packages or the error.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.ui.request.OpenServiceRequest;
import com.brinenor.aenterprise.ui.response.OpenServiceRponse;

public interface OpenserviceContract {
    interface View {
        void showOpenservice(OpenServiceRponse rponse);

        void OpenserviceFail(Throwable e);
    }

    interface Presenter {
        void getOpenservice(OpenServiceRequest request);
    }
}
