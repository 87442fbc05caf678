/*
 * View callbacks for a screen built around one matter: matter data arrives as a
 * MattersInfoResponse for partial or full refresh, and other methods push names, status, evidence
 * choices and location to the View. The Presenter side declares nothing.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

import java.util.ArrayList;
import java.util.List;

public interface ContractApplyContract {
    interface View{

        void showBaseInfo(String name);
        void showLenderAndTrustee(String lender,String trustee);
        void showSVP(String svp);
        void closeSVP(); //关闭svp图像资料
        void refreshData(MattersInfoResponse mattersInfo); //回调
        void refreshSVP(String msg);
        void refreshPersonListener();
        void refreshEvidenceListener();
        void showStatusBar(String status);
        void isFinish(ArrayList<String> finishPerson, ArrayList<String> finishSVP, boolean isOnEvidenceNum);
        void refreshAllUI(MattersInfoResponse mattersInfo);
        void backStatusAndStage(String status,String statge,String msg);
        void callBackCanUseEvidence(List<Evidence> mEvidenceList);
        /**
         * Hands over the whole matter together with one role, its role evidence and the matter
         * evidence, all in a single call.
         */
        void showSelectDiogle(MattersInfoResponse mattersInfo, RoleInfo roleInfo, RoleEvidence roleEvidence,
                              MattersEvidence mattersEvidence);
        void isModifyContract(boolean isInput);
        /**
         * Longitude comes before latitude here, the reverse of the usual order, so check argument
         * order at call sites.
         */
        void showLocaltion(double lon,double lat,String address);
        void showNoChange(String message);

    }

    /**
     * Declares no methods, so nothing can be called through this type alone.
     */
    interface Presenter{
    }
}
