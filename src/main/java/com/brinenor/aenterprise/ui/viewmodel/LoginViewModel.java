/*
 * Runs login in two steps. It first fetches the notary office list for the entered credentials; if
 * exactly one office comes back, it sets the server address from that office and calls login. If
 * none or several come back, the activity shows the list instead. login is public, so it can also
 * be called on its own.
 */
package com.brinenor.aenterprise.ui.viewmodel;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.LoginResponse;
import com.brinenor.aenterprise.bean.NotarialInfo;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.listener.LoadListener;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.ui.model.LoginModel;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.UIUtils;

import java.util.List;

public class LoginViewModel {

    private LoginActivity loginActivity;
    private LoginModel feed;
    /**
     * Set from the opsUrlStr string resource each time loginApp runs.
     */
    private String opsUrlStr;

    public LoginViewModel(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
        feed = new LoginModel(loginActivity);
    }

    /*执证员登录时传递的用户位置*/
    public void setLocation(double lon,double lat){
        // The coordinates are only stored in the model here; no request is sent.
        feed.setLocation(lon,lat);
    }

    /**
     * 从这里开始登录，loadNotarialaListData获得公证处数据列表，公证处数据列表者还有一条时开始登录，login方法
     */
    public void loginApp(final String uname, final String pwd){
        // The list endpoint comes from a string resource and is read again on every call.
        opsUrlStr = loginActivity.getResources().getString(R.string.opsUrlStr);
        feed.loadNotarialaListData(opsUrlStr, uname, pwd, new LoadListener<NotarialInfo>() {
            @Override
            public void loadSuccess(List<NotarialInfo> notarialInfo) {
                // Every returned office is added to the activity's public list, including on
                // repeat calls, so earlier results stay there unless the activity clears them.
                loginActivity.notarialInfos.addAll(notarialInfo);
                // Only a list of size 1 starts login at once. For example, three offices, or an
                // empty list, both go to showNotaryList, where the empty case shows an empty list.
                if(notarialInfo.size()==1) {
                    // 设置表层接口URL
                    SeverConfig.setServerURL(notarialInfo.get(0));
                    login(uname,pwd);
                }
                else
                    loginActivity.showNotaryList(notarialInfo);
            }

            @Override
            public void loadFailure(String message) {
                UIUtils.showToast(loginActivity, message);
            }
        });
    }

    /**
     * 获得公证处数据列表后，执证员输入用户名密码开始登录
     */
    public void login(final String uname,final String pwd){
        // On success the user name and password passed in are saved under the Account and
        // AccountPassword keys; on failure the model's message is shown as a toast.
        feed.loadLogin(uname,pwd, new LoadDataListener<LoginResponse>() {
            @Override
            public void loadSuccess(LoginResponse loginResponse) {
                SharedPreferencesUtils.setParam(loginActivity, "Account", uname);
                SharedPreferencesUtils.setParam(loginActivity,"AccountPassword",pwd);}

            @Override
            public void loadFailure(String message) {
                UIUtils.showToast(loginActivity,message);
            }
        });
    }

}
