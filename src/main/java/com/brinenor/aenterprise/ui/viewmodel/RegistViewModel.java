/*
 * Supports the registration screen. It looks up the notary office for a location, checks whether a
 * phone number is already in use, calls getUnableNameSms, and submits the registration. Each of
 * these calls builds its own fresh RegistModel. Results go back to the activity through a separate
 * success method for each request. The location lookup passes on only the first office returned.
 */
package com.brinenor.aenterprise.ui.viewmodel;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.NotarialInfo;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.listener.LoadListener;
import com.brinenor.aenterprise.ui.model.RegistModel;
import com.brinenor.aenterprise.ui.regist.RegistActivity;
import com.brinenor.aenterprise.ui.request.PhoneRegisterRequest;
import com.brinenor.aenterprise.ui.response.GetSmsReponse;
import com.brinenor.aenterprise.ui.response.PhoneRegisterResponse;

import java.util.List;

public class RegistViewModel {

    /**
     * Public field, so code outside this class can read or replace the activity that results are
     * sent to.
     */
    public RegistActivity registActivity;


    public RegistViewModel(RegistActivity registActivity) {
        this.registActivity = registActivity;
    }

    /**
     * 从这里开始注册，getNotaryList请求公证处列表
     */

    public void getNotaryList(double lon,double lat){

        // This is the same opsUrlStr resource that the login flow uses to fetch its office list.
        String urlStr = registActivity.getResources().getString(R.string.opsUrlStr);
        // A new model is built for each call here, as in every other method of this class.
        RegistModel registModel = new RegistModel(registActivity);
        registModel.loadNotarialaListData( urlStr, lon, lat, new LoadListener<NotarialInfo>() {
            @Override
            public void loadSuccess(List<NotarialInfo> notarialInfo) {

                // An empty list leads to no activity call at all, so the screen stays as it was.
                // With several offices, for example three, only the one at index 0 is passed on.
                if (notarialInfo.size()>0){
                    // The whole list is turned into JSON with fastjson just so it can be printed
                    // to standard output.
                    String jsonStr = JSON.toJSONString(notarialInfo);
                    System.out.println("地址："+ jsonStr);
                    registActivity.setNotarialInfo(notarialInfo.get(0));
                }

            }

            @Override
            public void loadFailure(String message) {
                // A failed lookup is reported to the activity with the model's message.
                registActivity.setNotarialInfoError(message);
            }
        });
    }

    /**
     * 检查用户名是否已存在
     */
    public void checkUserNameIsExit(final String phone){
        RegistModel registModel = new RegistModel(registActivity);
        // The check is answered with a GetSmsReponse, which goes whole to checkSmsSuccess.
        registModel.checkUsername(phone, new LoadDataListener<GetSmsReponse>() {
            @Override
            public void loadSuccess(GetSmsReponse reponse) {
                registActivity.checkSmsSuccess(reponse);
            }

            @Override
            public void loadFailure(String message) {
                // Failures here are shown as a toast directly, instead of going to an activity
                // method as in getNotaryList.
                Toast.makeText(registActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 请求getUnableNameSms接口
     */
    public void getUnableName(String userName){

        RegistModel registModel = new RegistModel(registActivity);
        registModel.getUnableNameSms(userName, new LoadDataListener<GetSmsReponse>() {
            @Override
            public void loadSuccess(GetSmsReponse reponse) {
                // On success the whole response is passed to getUnableNameSuccess.
                registActivity.getUnableNameSuccess(reponse);

            }

            @Override
            public void loadFailure(String message) {

            }
        });
    }

    /**
     * 注册账户
     */
    public void registAccount(PhoneRegisterRequest request){
        RegistModel registModel = new RegistModel(registActivity);
        // The request built by the caller is passed through unchanged, and on success the response
        // goes to getPhoneRegisterSuccess.
        registModel.registAccount(request, new LoadDataListener<PhoneRegisterResponse>() {
            @Override
            public void loadSuccess(PhoneRegisterResponse response) {
                registActivity.getPhoneRegisterSuccess(response);
            }

            @Override
            public void loadFailure(String message) {

            }
        });
    }
}
