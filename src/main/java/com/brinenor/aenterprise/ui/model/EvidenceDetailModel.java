/*
 * Loads model details and matter details for the evidence particulars screen through Retrofit
 * calls built from the shared JSON client, and passes each non-null response body to a listener
 * the caller supplies. Constructing the model shows a loading dialog at once. The dialog is
 * dismissed right away when there is no network, or when the network type check returns 2 or 3.
 * Any response to the matter request, and a failure of either request, dismisses the dialog again.
 */
package com.brinenor.aenterprise.ui.model;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.request.ModelInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.ModeInfoRespose;
import com.brinenor.aenterprise.ui.services.GetMatterInfoService;
import com.brinenor.aenterprise.ui.services.ModeInfoService;
import com.brinenor.aenterprise.util.NetWorkUtils;
import com.brinenor.aenterprise.util.NetworkUtil;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvidenceDetailModel {
    //上下文
    private EvidenceParticularsActivity particularsActivity;
    private LoadProgressDialog loadProgressDialog;
    public EvidenceDetailModel(EvidenceParticularsActivity particularsActivity){
        this.particularsActivity = particularsActivity;
        // The dialog opens during construction, and the checks below decide whether it stays open;
        // for example, with no connection it closes at once, while a connection whose type check
        // returns 1 keeps it open until a request dismisses it.
        loadProgressDialog = new LoadProgressDialog(particularsActivity, R.style.MyDialog);
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("加载中");
        if (!NetworkUtil.isNetworkConnected(particularsActivity)){
            loadProgressDialog.dismiss();
        }else {
            if (NetWorkUtils.getAPNType(particularsActivity)==2){
                loadProgressDialog.dismiss();
            }else if (NetWorkUtils.getAPNType(particularsActivity)==3){
                loadProgressDialog.dismiss();
            }
        }
    }

    public void getModelInfo(ModelInfoRequest request, final LoadDataListener<ModeInfoRespose> loadDataListener){
        ModeInfoService service = OkHttpUtils.getJsonInstance().create(ModeInfoService.class);
        Call<ModeInfoRespose> call = service.getModeDetail(request);
        call.enqueue(new Callback<ModeInfoRespose>() {
            @Override
            public void onResponse(Call<ModeInfoRespose> call, Response<ModeInfoRespose> response) {
                // Retrofit leaves the body null for an unsuccessful HTTP status, so that case
                // shows a toast with error text built from the response, and the listener is not
                // called.
                if (response.body() == null){
                    UIUtils.showToast(particularsActivity, StringUtil.printErrorLog(response));
                }else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ModeInfoRespose> call, Throwable t) {
                // A transport failure, where no reply arrived at all, closes the dialog and shows
                // the throwable's message; the listener is not told.
                dismssUIPrggress();
                UIUtils.showToast(particularsActivity,t.getMessage());
            }
        });
    }

    public void getMatterInfo(GetMatterInfoRequest request,final LoadDataListener<MattersInfoResponse> loadDataListener){
        GetMatterInfoService service = OkHttpUtils.getJsonInstance().create(GetMatterInfoService.class);
        Call<MattersInfoResponse> call = service.getMatterInfo(request);
        call.enqueue(new Callback<MattersInfoResponse>() {
            @Override
            public void onResponse(Call<MattersInfoResponse> call, Response<MattersInfoResponse> response) {
                // The dialog is dismissed before the body check, so it closes for both a null and
                // a non-null body.
                dismssUIPrggress();
                if (response.body()==null){
                    UIUtils.showToast(particularsActivity,StringUtil.printErrorLog(response));
                }else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<MattersInfoResponse> call, Throwable t) {
                dismssUIPrggress();
                UIUtils.showToast(particularsActivity,t.getMessage());
            }
        });
    }
    /**
     * The isShowing check makes repeated calls, or a call after the constructor has already closed
     * the dialog, do nothing.
     */
    public void dismssUIPrggress(){
        if (loadProgressDialog!=null){
            if (loadProgressDialog.isShowing()){
                loadProgressDialog.dismiss();
            }
        }
    }
}
