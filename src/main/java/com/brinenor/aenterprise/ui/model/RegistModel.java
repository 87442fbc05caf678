/*
 * Wraps the registration screen's network calls: a notary list lookup, an SMS check, an SMS code
 * request and the account registration. Each method sends one asynchronous Retrofit request and
 * reports back through the listener it is given. A response with no body shows an error toast
 * built from the response and never reaches the listener. The notary lookup also caches its result
 * in shared preferences before handing it on. Every toast uses the context the constructor stores.
 */
package com.brinenor.aenterprise.ui.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.NotarialInfo;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.listener.LoadListener;
import com.brinenor.aenterprise.ui.regist.RegistActivity;
import com.brinenor.aenterprise.ui.request.CheckSmsRequest;
import com.brinenor.aenterprise.ui.request.PhoneRegisterRequest;
import com.brinenor.aenterprise.ui.response.GetNotaryListByFlagReponse;
import com.brinenor.aenterprise.ui.response.GetSmsReponse;
import com.brinenor.aenterprise.ui.response.GetSmsRequest;
import com.brinenor.aenterprise.ui.response.PhoneRegisterResponse;
import com.brinenor.aenterprise.ui.services.CheckSmsService;
import com.brinenor.aenterprise.ui.services.GetNotaryListByFlagServices;
import com.brinenor.aenterprise.ui.services.GetSmsService;
import com.brinenor.aenterprise.ui.services.PhoneRegisterService;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RegistModel {

    /**
     * Context used for every toast; the constructor replaces this application context with the
     * registration activity.
     */
    private Context context=BaseApplication.getContext();

    public RegistModel(RegistActivity context) {
        this.context=context;
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on each call, with opsurl as the base URL
     * and Gson for parsing, where the other methods share OkHttpUtils.getRegistInstance().
     * Retrofit's builder rejects a base URL whose path does not end in "/", so opsurl must be a
     * complete base URL.
     */
    public void  loadNotarialaListData(String opsurl, double longitude, double latitude, final LoadListener<NotarialInfo> mLoadListener){
        OkHttpClient  client = new OkHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(opsurl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        GetNotaryListByFlagServices repo = retrofit.create(GetNotaryListByFlagServices.class);
        repo.getnotaryList(longitude, latitude).enqueue(new Callback<GetNotaryListByFlagReponse>() {
            @Override
            public void onResponse(Call<GetNotaryListByFlagReponse> call, Response<GetNotaryListByFlagReponse> response) {
                // Retrofit returns a null body for non-2xx responses, so an HTTP error becomes a
                // toast here, and the listener is not called.
                if (response.body()==null){
                    UIUtils.showToast(context, StringUtil.printErrorLog(response));
                    return;
                }
                List<NotarialInfo> notarialist = new ArrayList<NotarialInfo>();
                // Copies each returned notary into a new list and prints its name and code to
                // standard output as it goes.
                if(response.body().getData().size()>0){
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        System.out.println(response.body().getData().get(i).getNotary_name() +"  "+ response.body().getData().get(i).getNotary_code());
                        notarialist.add(response.body().getData().get(i));
                    }
                    // The list is serialized with fastjson and saved under "notarylist" before
                    // loadSuccess runs, so the listener can already read the cached copy.
                    String jsonString= JSON.toJSONString(notarialist);
                    SharedPreferencesUtils.setParam(context, "notarylist", jsonString );
                    mLoadListener.loadSuccess(notarialist);
                }
            }

            @Override
            public void onFailure(Call<GetNotaryListByFlagReponse> call, Throwable t) {
                // A transport failure passes only the throwable's message, which can be null, and
                // shows no toast here.
                mLoadListener.loadFailure((t.getMessage()));
            }
        });
    }

    /**
     * Sends the number in a CheckSmsRequest through the shared registration Retrofit instance.
     * Success hands the whole GetSmsReponse to the listener, an empty body only toasts, and a
     * transport failure only tells the listener.
     */
    public void checkUsername(String number, final LoadDataListener<GetSmsReponse> loadDataListener) {
        CheckSmsRequest checkSmsRequest = new CheckSmsRequest(number);
        OkHttpUtils.getRegistInstance().create(CheckSmsService.class).getsms(checkSmsRequest).enqueue(new Callback<GetSmsReponse>() {
            @Override
            public void onResponse(Call<GetSmsReponse> call, Response<GetSmsReponse> response) {
                if(response.body()!=null){
                    loadDataListener.loadSuccess(response.body());
                }else {
                    UIUtils.showToast(context, StringUtil.printErrorLog(response));
                }
            }
            @Override
            public void onFailure(Call<GetSmsReponse> call, Throwable t) {
                loadDataListener.loadFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends a GetSmsRequest built from the fixed code "113001" and the phone number. Unlike
     * checkUsername, a transport failure both tells the listener and shows a toast.
     */
    public void getUnableNameSms(String phoneNum, final LoadDataListener<GetSmsReponse> loadDataListener) {
        GetSmsRequest getSmsRequest = new GetSmsRequest("113001", phoneNum);
        OkHttpUtils.getRegistInstance().create(GetSmsService.class). getsms(getSmsRequest). enqueue(new Callback<GetSmsReponse>() {
            @Override
            public void onResponse( Call<GetSmsReponse> call, Response<GetSmsReponse> response) {
                if(response.body() != null) {
                    loadDataListener.loadSuccess(response.body());
                } else {
                    UIUtils.showToast(context, StringUtil.printErrorLog(response));
                }
            }
            @Override
            public void onFailure(Call<GetSmsReponse> call, Throwable t) {
                loadDataListener.loadFailure(t.getMessage());
                UIUtils.showToast(context, t.getMessage());
            }
        });
    }

    /**
     * On transport failure the listener is told and a toast is shown, so the listener should not
     * toast the same message again.
     */
    public void registAccount(PhoneRegisterRequest phoneRegisterRequest, final LoadDataListener<PhoneRegisterResponse> loadDataListener) {
        // Posts the prepared request unchanged. A non-null body goes to loadSuccess, while a null
        // body shows a toast and the listener hears nothing.
        OkHttpUtils.getRegistInstance().create(PhoneRegisterService.class).persionregister(phoneRegisterRequest).enqueue(new Callback<PhoneRegisterResponse>() {
            @Override
            public void onResponse(Call<PhoneRegisterResponse> call, Response<PhoneRegisterResponse> response) {
                if (response.body() != null){
                    loadDataListener.loadSuccess(response.body());
                }else {
                    UIUtils.showToast(context, StringUtil.printErrorLog(response));
                }
            }

            @Override
            public void onFailure(Call<PhoneRegisterResponse> call, Throwable t) {
                loadDataListener.loadFailure(t.getMessage());
                UIUtils.showToast(context, t.getMessage());
            }
        });
    }
}
