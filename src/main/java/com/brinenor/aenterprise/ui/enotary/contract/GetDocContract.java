/*
 * Declares document fetching: getDoc takes no arguments, and the view gets the DocResponse or a
 * Throwable.
 */
package com.brinenor.aenterprise.ui.enotary.contract;

import com.brinenor.aenterprise.ui.response.DocResponse;

public interface GetDocContract {
    interface View {
        void showDocSuccess(DocResponse response);
        void showDocFailure(Throwable t);
    }
    interface  Presenter{
        void getDoc();
    }
}
