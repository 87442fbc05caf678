/*
 * Requests asset information for one user through AssetPresenter and passes good responses to a
 * registered listener. The constructor creates the presenter with this object as its view.
 * callAssestinfo must set the listener before getAssestInfo is called. The presenter then calls
 * showassetInfo with the result.
 */
package com.brinenor.aenterprise.util;

import android.content.Context;

import com.brinenor.aenterprise.listener.CallAssestInfoInterface;
import com.brinenor.aenterprise.ui.account.AssestContract;
import com.brinenor.aenterprise.ui.account.AssetPresenter;
import com.brinenor.aenterprise.ui.request.AssestResquest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;

//该类作用：获取额度信息
public class AssestInfoUtil implements AssestContract.View {


    private Context context;
    private long userID;
    private AssetPresenter assetPresenter;
    private CallAssestInfoInterface assestInfoInterface;

    public void callAssestinfo(CallAssestInfoInterface assestInfoInterface) {

        this.assestInfoInterface = assestInfoInterface;
    }

    public AssestInfoUtil(Context context, long userID) {
        this.context = context;
        this.userID = userID;
        assetPresenter = new AssetPresenter(this);
    }

    public void getAssestInfo() {
        AssestResquest assestResquest = new AssestResquest(userID);
        assetPresenter.getassetInfo(assestResquest);

    }


    @Override
    public void showassetInfo(AssestInfoResponse assestInfoResponse) {

        // Only a return code of 0 with non-null data reaches the listener; any other response is
        // dropped here.
        if (assestInfoResponse.getRetCode()==0&&assestInfoResponse.getData()!=null) {
            assestInfoInterface.callAssestInfo(assestInfoResponse);
        }

    }

    @Override
    public void AcquireassetFail(Throwable e) {

    }
}
