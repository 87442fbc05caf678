package com.brinenor.aenterprise.ui.forensics.matterbid;

import android.app.Activity;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.ui.request.DeleteEvidenceRequest;
import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.DeleteEvidenceResponse;
import com.brinenor.aenterprise.ui.response.FinishMatterResponse;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.SelfDialog;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Matter-level actions of the evidence detail screen: save the edited fields, finish (submit) the
 * matter and delete it. Results go to the listener as "modifySuccess", "finish", "finishError" or
 * "delete"; a failed save is reported as "finishError" too, so the screen closes its progress.
 */
public class BidEvidneceController implements ModifyMattersInfoContract.View, FinishMatterContract.View, DeleteEvidenceFileContract.View {
    private Activity activity;
    private int forensicId;
    private int uid;
    private BidEvidenceListener bidEvidenceListener;
    private ModifyMattersInfoPresenter modifyMattersInfoPresenter;
    private FinishMatterPresenter finishMatterPresenter;
    private DeleteEvidenceFilePresenter deleteEvidenceFilePresenter;

    public interface BidEvidenceListener {
        void onbidEvidenceListener(String info);
    }

    public BidEvidneceController(Activity activity, int forensicId, int uid) {
        this.activity = activity;
        this.forensicId = forensicId;
        this.uid = uid;
        modifyMattersInfoPresenter = new ModifyMattersInfoPresenter(this);
        finishMatterPresenter = new FinishMatterPresenter(this);
        deleteEvidenceFilePresenter = new DeleteEvidenceFilePresenter(this);
    }

    public void setBidEvidenceListener(BidEvidenceListener listener) {
        this.bidEvidenceListener = listener;
    }

    /**
     * Saves the matter fields, in the order the detail screen passes them.
     */
    public void modifyInfo(String type, String no, String address, String name, String extOptFullName, String extType,
                           String amount, String occurTime, String callerPhone, String calledPhone,
                           String expressCompany, String expressNumber) {
        modifyMattersInfoPresenter.modifyMattersInfo(new ModifyMattersInfoRequest(forensicId, type, no, address, name,
                extOptFullName, extType, amount, occurTime, callerPhone, calledPhone, expressCompany, expressNumber));
    }

    public void finishMatter() {
        finishMatterPresenter.finishMatter(new FinishMatterRequest(forensicId, uid));
    }

    /**
     * Asks for confirmation, then deletes the whole matter on the server.
     */
    public void setdlete() {
        final SelfDialog selfDialog = new SelfDialog(activity);
        selfDialog.setTitle("删除业务");
        selfDialog.setMessage("请确认是否要删除整条业务!");
        selfDialog.setYesOnclickListener("删除业务", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                deleteEvidenceFilePresenter.deleteFile(new DeleteEvidenceRequest(forensicId));
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    private void callback(String info) {
        if (bidEvidenceListener != null) {
            bidEvidenceListener.onbidEvidenceListener(info);
        }
    }

    @Override
    public void modifyMattersInfoSuccess(MattersInfoResponse mattersInfoResponse) {
        callback("modifySuccess");
    }

    @Override
    public void modifyMattersInfoFailure(Throwable throwable) {
        UIUtils.showErrorToast(activity, throwable);
        callback("finishError");
    }

    @Override
    public void finishMatterSuccess(FinishMatterResponse finishMatterResponse) {
        UIUtils.showToast(activity, "提交成功");
        callback("finish");
    }

    @Override
    public void finishMatterFailure(Throwable throwable) {
        UIUtils.showErrorToast(activity, throwable);
        callback("finishError");
    }

    /**
     * On retCode "0" the matter's local evidence rows go too and the lists are told to refresh.
     */
    @Override
    public void deleteFilefSuccess(DeleteEvidenceResponse deleteEvidenceResponse) {
        if ("0".equals(deleteEvidenceResponse.getRetCode())) {
            try {
                BaseApplication.dbManager.delete(MattersEvidence.class, WhereBuilder.b("forensicId", "=", forensicId));
            } catch (DbException e) {
                e.printStackTrace();
            }
            SharedPreferencesUtils.setParam(activity, "isNeedRefresh", "true");
            callback("delete");
        } else {
            UIUtils.showToast(activity, deleteEvidenceResponse.getRetMsg());
        }
    }

    @Override
    public void deleteFileFailure(Throwable throwable) {
        UIUtils.showErrorToast(activity, throwable);
    }
}
