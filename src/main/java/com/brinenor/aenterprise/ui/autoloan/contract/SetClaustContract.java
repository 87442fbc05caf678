/*
 * MVP contract for setting a clause: the presenter takes a SetClauseRequest, and the View gets the
 * SetClauseReponse or the Throwable.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.SetClauseRequest;
import com.brinenor.aenterprise.ui.response.SetClauseReponse;

public interface SetClaustContract {
    interface View{
        void setClaustSuccess(SetClauseReponse setClauseRepone);
        void setClaustFailure(Throwable throwable);
    }

    interface Presenter{
        void setClaust(SetClauseRequest setClauseRequest);
    }
}
