/*
 * Lists, adds, sets as default and deletes instruments for the instrument manager screen, with one
 * asynchronous Retrofit request per operation built from the shared JSON client. All four methods
 * follow one pattern. A non-null response body is passed to the listener's success method, a null
 * body shows a toast whose text is built from the response, and a transport failure sends the
 * throwable's message to the listener's failure method. None of them shows or dismisses a progress
 * dialog, so any loading indicator is left to the caller.
 */
package com.brinenor.aenterprise.ui.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.forensics.InstrumentManagerActivity;
import com.brinenor.aenterprise.ui.request.AddZFYRequest;
import com.brinenor.aenterprise.ui.request.DelteZFYRequest;
import com.brinenor.aenterprise.ui.request.GetZFYlistRequest;
import com.brinenor.aenterprise.ui.request.SetDefaultZFYRequest;
import com.brinenor.aenterprise.ui.response.AddZFYReponse;
import com.brinenor.aenterprise.ui.response.DeltetZFYReponse;
import com.brinenor.aenterprise.ui.response.GetZFYlISTResponse;
import com.brinenor.aenterprise.ui.response.SetDefaultZFYReponse;
import com.brinenor.aenterprise.ui.services.AddZFYServise;
import com.brinenor.aenterprise.ui.services.DeleteZFYServise;
import com.brinenor.aenterprise.ui.services.GetZFYListServise;
import com.brinenor.aenterprise.ui.services.SetDefaultZFYServise;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstrumentModel {
    private InstrumentManagerActivity instrumentManagerActivity;

    public InstrumentModel(InstrumentManagerActivity instrumentManagerActivity){
        this.instrumentManagerActivity = instrumentManagerActivity;
    }

    //获取仪器列表
    public void getList(GetZFYlistRequest request, final LoadDataListener<GetZFYlISTResponse> loadDataListener) {
        // The service proxy is created on each call and no state is kept between requests, so
        // calls may overlap and each listener receives only its own result.
        GetZFYListServise servsie = OkHttpUtils.getJsonInstance().create(GetZFYListServise.class);
        Call<GetZFYlISTResponse> call = servsie.getzfylist(request);
        call.enqueue(new Callback<GetZFYlISTResponse>() {
            @Override
            public void onResponse(Call<GetZFYlISTResponse> call, Response<GetZFYlISTResponse> response) {
                // Retrofit returns a null body for unsuccessful HTTP statuses, and that case is
                // reported only by a toast; neither listener method is called, so a caller waiting
                // on the listener hears nothing.
                if (response.body() == null) {
                    UIUtils.showToast(instrumentManagerActivity, StringUtil.printErrorLog(response));
                } else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetZFYlISTResponse> call, Throwable t) {
                // Only transport-level failures reach loadFailure, and they carry the throwable's
                // message, which can be null.
                loadDataListener.loadFailure(t.getMessage());
            }
        });
    }

    //添加仪器

    public void addzfy(AddZFYRequest request, final LoadDataListener<AddZFYReponse> loadDataListener) {
        // This follows the same pattern as getList: the add request goes out asynchronously, and
        // the body check below routes the result.
        AddZFYServise servise = OkHttpUtils.getJsonInstance().create(AddZFYServise.class);
        Call<AddZFYReponse> call = servise.addzfy(request);
        call.enqueue(new Callback<AddZFYReponse>() {
            @Override
            public void onResponse(Call<AddZFYReponse> call, Response<AddZFYReponse> response) {
                if (response.body() == null) {
                    UIUtils.showToast(instrumentManagerActivity, StringUtil.printErrorLog(response));
                } else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddZFYReponse> call, Throwable t) {
                loadDataListener.loadFailure(t.getMessage());
            }
        });

    }

    //设置默认仪器
    public void setdefaultzfy(SetDefaultZFYRequest request, final LoadDataListener<SetDefaultZFYReponse> loadDataListener) {
        // The set-default request uses the same pattern, with a toast on a null body and
        // loadFailure on a transport error.
        SetDefaultZFYServise servise = OkHttpUtils.getJsonInstance().create(SetDefaultZFYServise.class);
        Call<SetDefaultZFYReponse> call = servise.setdefaultzfy(request);
        call.enqueue(new Callback<SetDefaultZFYReponse>() {
            @Override
            public void onResponse(Call<SetDefaultZFYReponse> call, Response<SetDefaultZFYReponse> response) {
                if (response.body() == null) {
                    UIUtils.showToast(instrumentManagerActivity, StringUtil.printErrorLog(response));
                } else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<SetDefaultZFYReponse> call, Throwable t) {
                loadDataListener.loadFailure(t.getMessage());
            }
        });
    }

    //删除仪器
    public void deletezfy(DelteZFYRequest request, final LoadDataListener<DeltetZFYReponse> loadDataListener){
        // The delete request uses the same pattern; a null body is shown as a toast rather than
        // reported to the listener.
        DeleteZFYServise servise = OkHttpUtils.getJsonInstance().create(DeleteZFYServise.class);
        Call<DeltetZFYReponse> call = servise.deletezfy(request);
        call.enqueue(new Callback<DeltetZFYReponse>() {
            @Override
            public void onResponse(Call<DeltetZFYReponse> call, Response<DeltetZFYReponse> response) {
                if (response.body()==null){
                    UIUtils.showToast(instrumentManagerActivity,StringUtil.printErrorLog(response));
                }else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<DeltetZFYReponse> call, Throwable t) {
                loadDataListener.loadFailure(t.getMessage());
            }
        });
    }
}
