/*
 * Declares the presenter and view pair for the participatorRna call, which sends a multipart file
 * part, two long ids and a signer flag, and reports either a ParticipatorRnaResponse or the error
 * to the view.
 */
package com.brinenor.aenterprise.ui.realestate.contract;

import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;

import okhttp3.MultipartBody;

public interface ParticipatorRnaContract {
    interface Presenter{
        void participatorRna(MultipartBody.Part filePart, long participator_migrate_id, long participator
                , boolean is_signer);
    }

    interface View{
        void participatorRnaSuccess(ParticipatorRnaResponse response);
        void participatorRnaFailure(Throwable throwable);
    }
}
