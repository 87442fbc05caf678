/*
 * Requests an SMS code for a phone number through a GetSmsMoudle and returns the module's result
 * to the view. getsms forwards the number unchanged with this as the listener, and the two
 * callbacks relay success or failure as they arrive.
 */
package com.brinenor.aenterprise.ui.enotary.presenter;

import com.brinenor.aenterprise.ui.enotary.contract.GetSmsContract;
import com.brinenor.aenterprise.ui.enotary.module.GetSmsMoudle;
import com.brinenor.aenterprise.ui.response.SmsResponse;

public class GetSmsPresenter implements GetSmsContract.Presenter,GetSmsMoudle.OnGetsmsListener {
     private GetSmsContract.View view;
     private GetSmsMoudle module;
     public GetSmsPresenter(GetSmsContract.View view){
         this.view=view;
         module=new GetSmsMoudle();
     }
    @Override
    public void getsms(String phone) {
          module.getsms(phone,this);
    }

    @Override
    public void OnGetsmsSuccess(SmsResponse response) {
        view.getsmsSuccess(response);
    }

    @Override
    public void OnGetsmsFailure(Throwable e) {
        view.getsmsFailure(e);
    }
}
