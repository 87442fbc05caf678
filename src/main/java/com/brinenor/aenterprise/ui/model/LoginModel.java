/*
 * Runs the app's sign-in sequence on Android and decides which screen a user lands on afterwards.
 * Each step is an asynchronous Retrofit request whose callback starts the next one: login, then a
 * clock check against a time service, then role and verification checks, then an optional
 * user-profile fetch, and finally the main screen or a dialog that sends the user to a setup
 * screen. The steps share one progress dialog and several fields that loginInfo fills from the
 * login reply, such as uid, roleCode, the notify values and the saved LoginResponse, so later
 * steps depend on it having run first. Results are also written to SharedPreferences and to static
 * fields on SeverConfig and BaseApplication for the rest of the app.
 */
package com.brinenor.aenterprise.ui.model;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.CZversionResponse;
import com.brinenor.aenterprise.bean.CompanyScope;
import com.brinenor.aenterprise.bean.ErrorBean;
import com.brinenor.aenterprise.bean.LoginResponse;
import com.brinenor.aenterprise.bean.NotarialInfo;
import com.brinenor.aenterprise.bean.UserInfoDB;
import com.brinenor.aenterprise.bean.UserInfor;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.listener.LoadListener;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.enotary.ActivationActivity;
import com.brinenor.aenterprise.ui.enotary.AddIdentityInfoActivity;
import com.brinenor.aenterprise.ui.enotary.BusinessLicenseCertificationActivity;
import com.brinenor.aenterprise.ui.enotary.TakingPictureActivity;
import com.brinenor.aenterprise.ui.request.InviteSaveRequest;
import com.brinenor.aenterprise.ui.request.LoginRequest;
import com.brinenor.aenterprise.ui.request.UserInforResquest;
import com.brinenor.aenterprise.ui.response.GetNotaryListByIndexReponse;
import com.brinenor.aenterprise.ui.response.InviteSaveResponse;
import com.brinenor.aenterprise.ui.response.NtpTimeResponse;
import com.brinenor.aenterprise.ui.services.GeUpdateAppService;
import com.brinenor.aenterprise.ui.services.GetNtpTimeService;
import com.brinenor.aenterprise.ui.services.INews;
import com.brinenor.aenterprise.ui.services.InviteSaveServices;
import com.brinenor.aenterprise.ui.services.LoginService;
import com.brinenor.aenterprise.ui.services.UserInforService;
import com.brinenor.aenterprise.ui.userinformation.ModifyPasswordActivity;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.ErrorUtils;
import com.brinenor.aenterprise.util.NetWorkUtils;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.AddHisPurposeDialog;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.SelfDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginModel {
    /**
     * One progress dialog shared by every step of the chain. It is shown at the start, kept up
     * across the chained requests, and dismissed when a step ends the flow or shows a dialog.
     */
    private LoadProgressDialog loadProgressDialog;
    private Context context;
    /**
     * Both are copied from the login reply in loginInfo. uid is sent with the invite-code and
     * user-info requests, and roleCode picks the branches in showUserInfor and loginSuccess.
     */
    private int uid, roleCode;

    private double dblongitude;
    private double dblatitude;

    /**
     * notifyFlag and notifyContent come from the login reply and are passed to MainActivity as
     * intent extras by intoMain.
     */
    private boolean notifyFlag;
    private boolean inviteCodeStatus;
    /**
     * Holds the login reply so that the callbacks reached later (connectWebSocket, getUpdateApp,
     * checkSeverVersion) can resume with userlogin without being passed the reply.
     */
    private LoginResponse loginResponse;
    private String notifyContent = "";

    public LoginModel(Context context) {
        this.context = context;
    }


    /**
     * Coordinates stay at Java's default of 0.0 unless this is called before loadLogin, which
     * copies them into the LoginRequest.
     */
    public void setLocation(double dblongitude, double dblatitude) {
        this.dblongitude = dblongitude;
        this.dblatitude = dblatitude;

    }


    /**
     * Builds a Retrofit client on the given base URL, so a different host can be used than the
     * shared OkHttpUtils instance, and fetches a list with the given credentials. A reply with
     * code 0 is copied item by item into a new list for loadSuccess. A reply with any other code
     * passes the server message to loadFailure. A reply with no body only shows a toast.
     */
    public void loadNotarialaListData(String baseURL, final String username, final String password, final LoadListener<NotarialInfo> loadListener) {
        loadProgressDialog = new LoadProgressDialog(context, R.style.MyDialog);
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("登录中");
        // The credentials are saved before the request is sent, so they are stored even if the
        // request fails.
        SharedPreferencesUtils.setParam(context, "Account", username);
        SharedPreferencesUtils.setParam(context, "AccountPassword", password);
        OkHttpClient client = new OkHttpClient();

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        INews iNews = retrofit.create(INews.class);
        Call<GetNotaryListByIndexReponse> call = iNews.getFeed(username, password);
        call.enqueue(new Callback<GetNotaryListByIndexReponse>() {
            @Override
            public void onResponse(Call<GetNotaryListByIndexReponse> call, Response<GetNotaryListByIndexReponse> response) {
                // The dismiss helper checks for null and isShowing, so this is harmless if the
                // dialog has already closed.
                dismssUIPrggress();
                List<NotarialInfo> loadNotarialaList = new ArrayList<>();
                if (response.body() == null) {
                    UIUtils.showToast(context, StringUtil.printErrorLog(response));
                } else if (response.body().getCode() == 0) {
                    // Copying into a fresh ArrayList hands the listener a list separate from the
                    // response object's own list.
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        loadNotarialaList.add(response.body().getData().get(i));
                    }
                    loadListener.loadSuccess(loadNotarialaList);
                } else {
                    loadListener.loadFailure(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetNotaryListByIndexReponse> call, Throwable t1) {
                // The shared dialog field is dismissed directly here. The network error is turned
                // into text by ErrorUtils and sent to the listener.
                loadProgressDialog.dismiss();
                String content = ErrorUtils.showError(t1);
                loadListener.loadFailure(content);
            }
        });
    }


    /**
     * Starts the main login chain. The listener is only called on transport failure. Server
     * errors, success and every later step are handled here through dialogs, toasts and starting
     * activities.
     */
    public void loadLogin(final String username, final String password, final LoadDataListener<LoginResponse> loadDataListener) {
        // The dialog is created only once and then reused, so repeated login attempts share one
        // instance.
        if (loadProgressDialog == null) {
            loadProgressDialog = new LoadProgressDialog(context, R.style.MyDialog);
        }
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("登录中");
        SharedPreferencesUtils.setParam(context, "Account", username);
        SharedPreferencesUtils.setParam(context, "AccountPassword", password);
        SharedPreferencesUtils.setParam(context, "userName", username);
        // Set early so that other code can read the username. showUserInfor later overwrites it
        // with the username returned by the server.
        SeverConfig.USERNAME = username;
        String Brand = SystemTools.getDeviceBrand();
        String System = SystemTools.getSystemVersion();
        String Model = SystemTools.getTem_Model();
        String netType = "";
        // Maps the APN type to a label that is sent with the request. For example, a return value
        // of 3 gives "3G". Any value other than 1 to 4 leaves netType as the empty string.
        switch (NetWorkUtils.getAPNType(context)) {
            case 1:
                netType = "WIFI";
                break;
            case 2:
                netType = "2G";
                break;
            case 3:
                netType = "3G";
                break;
            case 4:
                netType = "4G";
                break;
            default:
                break;
        }

        // The device fields and the coordinates from setLocation go into the request. The two
        // empty strings are passed as they stand.
        LoginRequest admf = new LoginRequest(username, password, "", Brand, Model, System, "", netType, dblongitude, dblatitude);
        Call<LoginResponse> repos = OkHttpUtils.getJsonInstance().create(LoginService.class).getLogin(admf);
        repos.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // No body means the server answered with an error. StringUtil.errorBean pulls a
                // code and message out of the response for the checks below.
                if (response.body() == null) {
                    loadProgressDialog.dismiss();
                    ErrorBean errorBean = StringUtil.errorBean(response);
                    String code = errorBean.getCode();
                    final String message = errorBean.getMessage();

                    // Password expired or too weak: offer to change it
                    if ("CHANGE_PAWWORD_FOR_THREE_MONTHS".equals(code) || "INSUFFICIENT_PASSWORD_STRENGTH".equals(code) || "NEW_PASSWORD_STRENGTH".equals(code)) {
                        // For any of the three password codes, the user is offered the
                        // password-change screen. Any other error code only shows its message as a
                        // toast and ends the flow.
                        final SelfDialog selfDialog = new SelfDialog(context);
                        selfDialog.setTitle("提示");
                        selfDialog.setMessage(message);
                        // Opens ModifyPasswordActivity. The progress dialog was already dismissed
                        // above, so nothing else is closed here.
                        selfDialog.setYesOnclickListener("修改密码", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                context.startActivity(new Intent(context, ModifyPasswordActivity.class));
                            }
                        });
                        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                selfDialog.dismiss();
                                dismssUIPrggress();
                            }
                        });
                        selfDialog.show();
                    } else {
                        UIUtils.showToast(context, message);
                    }
                } else {
                    // A body is present, so control passes to loginInfo, which stores the session
                    // state and goes on to the clock check.
                    loginInfo(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t1) {
                loadProgressDialog.dismiss();
                String content = ErrorUtils.showError(t1);
                loadDataListener.loadFailure(content);
            }
        });
    }


    /**
     * Must run before any later step, because it fills the fields and globals they read: uid,
     * roleCode, the notify values, the auth token and the login log id. Only a freeze status of
     * exactly "0" continues the chain, to getNtpTime. Any other non-empty value, or a null or
     * empty one, shows a dialog whose buttons only close it and the progress dialog, so the login
     * stops there.
     */
    private void loginInfo(LoginResponse Userlogin) {
        loginResponse = Userlogin;
        uid = Userlogin.getId();
        roleCode = Userlogin.getRoleCode();
        notifyFlag = Userlogin.isNotifyFlag();
        notifyContent = Userlogin.getNotifyContent();
        inviteCodeStatus = Userlogin.isInviteCodeStatus();
        // The invite status and auth token are published as statics here, so other code can see
        // them as soon as the login reply arrives, before the rest of the checks finish.
        SeverConfig.inviteCodeStatus = inviteCodeStatus;
        SeverConfig.LoginLogId = Userlogin.getLoginLogId();
        BaseApplication.authToken = Userlogin.getAuthToken();
        SharedPreferencesUtils.setParam(BaseApplication.getContext(), "uid", String.valueOf(uid));
        SharedPreferencesUtils.setParam(BaseApplication.getContext(), "roleCode", roleCode);
        if (!StringUtil.isNullOrEmpty(Userlogin.getFreezeStatus())) {
            // For example, a status of "1" goes to the else branch below. A missing status goes to
            // the outer else branch instead.
            if ("0".equals(Userlogin.getFreezeStatus())) {
                getNtpTime();
            } else {
                final SelfDialog selfDialogdongjie = new SelfDialog(context);
                selfDialogdongjie.setTitle("提示");
                selfDialogdongjie.setMessage("冻结后账号不能再登录易公正，且不能使用原手机号注册");
                selfDialogdongjie.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialogdongjie.dismiss();
                        dismssUIPrggress();
                    }
                });
                selfDialogdongjie.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialogdongjie.dismiss();
                        dismssUIPrggress();

                    }
                });
                selfDialogdongjie.show();
            }
        } else {
            final SelfDialog selfDialog = new SelfDialog(context);
            selfDialog.setTitle("提示");
            selfDialog.setMessage("该账号已冻结，请联系管理员解封此账号");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    dismssUIPrggress();
                }
            });
            selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    selfDialog.dismiss();
                    dismssUIPrggress();
                }
            });
            selfDialog.show();
        }

    }

    //进行对邀请码得判断，输入
    private void inviteCode(boolean inviteCode, final LoginResponse loginResponse) {
        // When the server already reports an invite code, login continues at once. Otherwise the
        // user is asked for a code in a dialog.
        if (inviteCode) {
            userlogin(loginResponse);
        } else {
            loadProgressDialog.dismiss();
            final AddHisPurposeDialog dialog = new AddHisPurposeDialog(context);
            dialog.sethineText("请填写邀请码");
            dialog.setYesOnclickListener(new AddHisPurposeDialog.onaddHisPurposelickListener() {
                @Override
                public void onYesClick(String name) {
                    dialog.dismiss();
                    // An empty entry only shows a toast. The input dialog was already dismissed,
                    // so the chain stops until login is started again.
                    if (StringUtil.isNullOrEmpty(name)) {
                        UIUtils.showToast(context, "请填写邀请码");
                    } else {
                        loadProgressDialog.show();
                        saveInviteCode(name, loginResponse);
                    }
                }
            });
            // Cancelling skips the invite code and continues login with the reply that is already
            // held.
            dialog.setCancleOnclickListener(new AddHisPurposeDialog.onCanclelickListener() {
                @Override
                public void onCancleClick() {
                    loadProgressDialog.show();
                    userlogin(loginResponse);
                }
            });
            dialog.show();
        }
    }

    /**
     * Sends the entered code together with the uid from loginInfo. The server's inviteCodeStatus
     * decides the outcome: true continues to userlogin, while false only shows a toast and leaves
     * the chain stopped.
     */
    private void saveInviteCode(String name, final LoginResponse loginResponse) {
        InviteSaveRequest request = new InviteSaveRequest(name, uid);
        Call<InviteSaveResponse> saveResponseCall = OkHttpUtils.getJsonInstance().create(InviteSaveServices.class).getinviteSave(request);
        saveResponseCall.enqueue(new Callback<InviteSaveResponse>() {
            @Override
            public void onResponse(Call<InviteSaveResponse> call, Response<InviteSaveResponse> response) {
                if (response.body() == null) {
                    loadProgressDialog.dismiss();
                    String content = StringUtil.printErrorLog(response);
                    UIUtils.showToast(context, content);
                } else {
                    // The returned status overwrites both the field and the global, so a later
                    // check sees the result of this call.
                    inviteCodeStatus = response.body().isInviteCodeStatus();
                    SeverConfig.inviteCodeStatus = inviteCodeStatus;
                    if (inviteCodeStatus) {
                        userlogin(loginResponse);
                    } else {
                        UIUtils.showToast(context, "邀请码不正确");
                    }
                }
            }

            @Override
            public void onFailure(Call<InviteSaveResponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                UIUtils.showErrorToast(context, t);
            }
        });
    }

    /**
     * Routes the user by role and verification status. Role code 2 always fetches the user
     * profile. Status 115000 shows a dialog that points to an identity or business-license flow
     * chosen by verifyType. Statuses 115001, 115002 and 115005 go straight to the main screen.
     * Every other status fetches the profile.
     */
    private void userlogin(LoginResponse loginResponse) {
        String verificationStatus = "";
        verificationStatus = loginResponse.getVerifyStatus();
        // A null or empty status is turned into "" so that the equals checks below cannot throw.
        if (StringUtil.isNullOrEmpty(verificationStatus)) {
            verificationStatus = "";
        }
        SeverConfig.verifyStatus = verificationStatus;

        // Role code 1 marks the user as a manager, both in SeverConfig and in preferences. Every
        // other role code clears the flag.
        if (loginResponse.getRoleCode() == 1) {
            SeverConfig.isManager = true;
            SharedPreferencesUtils.setParam(context, "isManager", true);
        } else {
            SeverConfig.isManager = false;
            SharedPreferencesUtils.setParam(context, "isManager", false);
        }

        SharedPreferencesUtils.setParam(context, "userName", loginResponse.getUsername());
        SharedPreferencesUtils.setParam(context, "verifyStatus", verificationStatus);

        // Captured as final so that the dialog's click handler can branch on it after this method
        // returns.
        final String strverifyType = loginResponse.getVerifyType();
        if (loginResponse.getRoleCode() == 2) {
            getUserInfor();
        } else if (verificationStatus.equals("115000")) {
            String title = "您的账号未完成主体认证";
            String msg = "";
            String btText = "";

            // Only verifyType 103010 or 103005 gets a button that leads to a setup screen. For any
            // other type, the button only closes the dialog.
            if ("103010".equals(strverifyType)) {
                msg = "依据《中华人民共和国公证法》要求，需验证您的个人的主体身份信息。";
                btText = "立即认证";
            } else if ("103005".equals(strverifyType)) {
                msg = "依据《中华人民共和国公证法》要求，需验证您的企业的主体身份信息。";
                btText = "立即认证";
            } else {
                msg = "用户类型缺失，请确定账号注册来源。";
                btText = "确定";
            }
            final String finalMsg = msg;
            final SelfDialog selfDialogrenz = new SelfDialog(context);
            selfDialogrenz.setTitle(title);
            selfDialogrenz.setMessage(finalMsg);
            selfDialogrenz.setYesOnclickListener(btText, new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    dismssUIPrggress();
                    selfDialogrenz.dismiss();
                    if ("103010".equals(strverifyType)) {
                        Intent in6 = new Intent(context, TakingPictureActivity.class);
                        // uid is an int. Going through a string stores it as a long extra, for
                        // example 42 becomes 42L, so the receiving activity must read it as a
                        // long.
                        in6.putExtra("uid", Long.parseLong(uid + ""));
                        in6.putExtra("mobile", loginResponse.getUsername());
                        context.startActivity(in6);

                    } else if ("103005".equals(strverifyType)) {
                        // Sets authmode to 1 before opening the business-license screen, matching
                        // the value used for 103005 in the branch below.
                        SharedPreferencesUtils.setParam(context, "authmode", 1);
                        Intent in3 = new Intent(context, BusinessLicenseCertificationActivity.class);
                        in3.putExtra("uid", Long.parseLong(uid + ""));
                        context.startActivity(in3);
                    }
                }
            });
            selfDialogrenz.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    selfDialogrenz.dismiss();
                    dismssUIPrggress();
                }
            });
            selfDialogrenz.show();
        } else if (verificationStatus.equals("115001") || verificationStatus.equals("115002") || verificationStatus.equals("115005")) {
            dismssUIPrggress();
            if ("103010".equals(strverifyType)) {
                SharedPreferencesUtils.setParam(context, "authmode", 2);
            } else if ("103005".equals(strverifyType)) {
                SharedPreferencesUtils.setParam(context, "authmode", 1);
            }
            intoMain();
        } else {
            getUserInfor();
        }
    }

    /**
     * Shows the progress dialog again, because some earlier paths dismissed it, and requests the
     * profile for the stored uid. On success it hands the profile to showUserInfor. On an empty
     * body or a transport error it shows a toast and stops.
     */
    private void getUserInfor() {
        loadProgressDialog.show();
        UserInforResquest searchResquest = new UserInforResquest(uid);
        Call<UserInfor> ubinfor = OkHttpUtils.getJsonInstance().create(UserInforService.class).getUserInfor(searchResquest);
        ubinfor.enqueue(new Callback<UserInfor>() {
            @Override
            public void onResponse(Call<UserInfor> call, Response<UserInfor> response) {
                if (response.body() == null) {
                    String content = StringUtil.printErrorLog(response);
                    UIUtils.showToast(context, content);
                    dismssUIPrggress();
                } else {
                    final UserInfor mUserInfor = response.body();
                    showUserInfor(mUserInfor);
                }
            }

            @Override
            public void onFailure(Call<UserInfor> call, Throwable t1) {
                String content = ErrorUtils.showError(t1);
                UIUtils.showToast(context, content);
                dismssUIPrggress();

            }
        });
    }

    /**
     * 显示个人或企业信息
     */

    public void showUserInfor(final UserInfor mUserInfor) {
        // An activation status of 0 stops the flow with a dialog offering ActivationActivity.
        // loginSuccess is not reached on this path.
        if (mUserInfor.getActivateStatus() == 0) {
            dismssUIPrggress();
            final SelfDialog selfDialog = new SelfDialog(context);
            selfDialog.setTitle("登录成功");
            selfDialog.setMessage("为了您的账号安全，请立即激活账户");
            selfDialog.setYesOnclickListener("立即设置", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    Intent activationIntent = new Intent(context, ActivationActivity.class);
                    activationIntent.putExtra("roleCode", roleCode);
                    activationIntent.putExtra("mobile", mUserInfor.getMobile());
                    activationIntent.putExtra("certPath", mUserInfor.getCertPath());
                    context.startActivity(activationIntent);
                }
            });
            selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        } else {
            // The company-scope block runs only when the list is non-empty. It publishes the list
            // on BaseApplication and picks the scope code stored under "scode".
            if (mUserInfor.getCompanyScope() != null && mUserInfor.getCompanyScope().size() > 0) {
                BaseApplication.companyScopes = mUserInfor.getCompanyScope();
                ArrayList<CompanyScope> companyScope = mUserInfor.getCompanyScope();
                List<String> companyScopes = new ArrayList<>();
                BaseApplication.mCompanyScopes = companyScope;
                if (companyScope.size() > 0) {
                    for (int i = 0; i < companyScope.size(); i++) {
                        companyScopes.add(companyScope.get(i).getScode());
                    }
                }
                DbManager dbManager = BaseApplication.dbManager;
                try {
                    // A code already saved locally for this uid takes priority over the server
                    // list, so the choice made earlier is kept.
                    UserInfoDB userInfoDB = dbManager.selector(UserInfoDB.class).where("uid", "=", String.valueOf(uid + "")).findFirst();
                    if (userInfoDB != null) {
                        SharedPreferencesUtils.setParam(context, "scode", userInfoDB.getScode());
                    } else {
                        if (companyScope.size() > 0) {
                            // With no saved row, GZQZ is chosen if present, otherwise the first
                            // scope. For example, [A, GZQZ] saves GZQZ and [A, B] saves A. The
                            // choice is saved to the database as well as to preferences.
                            if (companyScopes.contains("GZQZ")) {
                                UserInfoDB user1 = new UserInfoDB();
                                user1.setUid(String.valueOf(uid + ""));
                                user1.setScode("GZQZ");
                                dbManager.saveOrUpdate(user1);
                                SharedPreferencesUtils.setParam(context, "scode", "GZQZ");
                            } else {
                                UserInfoDB user1 = new UserInfoDB();
                                user1.setUid(String.valueOf(uid + ""));
                                user1.setScode(companyScope.get(0).getScode());
                                dbManager.saveOrUpdate(user1);
                                SharedPreferencesUtils.setParam(context, "scode", companyScope.get(0).getScode());
                            }
                        } else {
                            SharedPreferencesUtils.setParam(context, "scode", "");
                        }
                    }
                } catch (DbException e) {
                    // A database error is only printed. The scope code may then stay unset, but
                    // login still continues below.
                    e.printStackTrace();
                }
            }
            // verifyType is saved only for role 1. loginSuccess reads it back from preferences to
            // choose authmode.
            if (roleCode == 1) {
                SharedPreferencesUtils.setParam(context, "verifyType", mUserInfor.getVerifyType());
                SharedPreferencesUtils.setParam(context, "isAdmin", true);
            } else {
                SharedPreferencesUtils.setParam(context, "isAdmin", false);
            }
            // A null personDID stops the flow with a real-name dialog that leads to
            // AddIdentityInfoActivity. Otherwise the profile fields are copied into SeverConfig
            // and login completes.
            if (mUserInfor.getPersonDID() == null) {
                dismssUIPrggress();
                final SelfDialog selfDialog = new SelfDialog(context);
                selfDialog.setTitle("工作人员实名认证");
                selfDialog.setMessage("工作人员尚未进行实名认证，为了证据安全起见，请立即实名认证！");
                selfDialog.setYesOnclickListener("立即设置", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        Intent activationIntent = new Intent(context, AddIdentityInfoActivity.class);
                        activationIntent.putExtra("roleCode", roleCode);
                        activationIntent.putExtra("certPath", mUserInfor.getCertPath());
                        context.startActivity(activationIntent);
                    }
                });
                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();

                    }
                });
                selfDialog.show();
            } else {
                SeverConfig.CERT_NO = mUserInfor.getCertNo();
                SeverConfig.REL_NAME = mUserInfor.getRealName();
                SeverConfig.MOBILE = mUserInfor.getMobile();
                SeverConfig.COMPANY_NAME = mUserInfor.getCompanyName();
                SeverConfig.USERNAME = mUserInfor.getUsername();
                SeverConfig.PersionDID = mUserInfor.getPersonDID();

                // Only the exact string "1" turns bdcSign on. Null or any other value turns it
                // off.
                if ("1".equals(mUserInfor.getSingleFixFlg())) {
                    SharedPreferencesUtils.setParam(context, "bdcSign", true);
                } else {
                    SharedPreferencesUtils.setParam(context, "bdcSign", false);
                }
                loginSuccess();
            }
        }
    }

    /**
     * Closes the progress dialog, records admin status and authmode, and then opens the main
     * screen. For role 1, authmode is 2 if the saved verifyType is 103010 and 1 otherwise. Every
     * other role gets 2.
     */
    private void loginSuccess() {
        dismssUIPrggress();
        if (roleCode == 1) {
            SharedPreferencesUtils.setParam(context, "isAdmin", true);
            // Reads the preference back with a default of "", so a missing verifyType gives
            // authmode 1 for role 1.
            if ("103010".equals(SharedPreferencesUtils.getParam(context, "verifyType", "").toString())) {
                SharedPreferencesUtils.setParam(context, "authmode", 2);
                intoMain();
            } else {
                SharedPreferencesUtils.setParam(context, "authmode", 1);
                intoMain();
            }
        } else {
            SharedPreferencesUtils.setParam(context, "authmode", 2);
            intoMain();
        }

    }

    /**
     * Passes the notify values saved by loginInfo to MainActivity.
     */
    private void intoMain() {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("notifyFlag", notifyFlag);
        mainIntent.putExtra("notifyContent", notifyContent);
        context.startActivity(mainIntent);
    }

    /**
     * Checks for null and isShowing, so it is safe to call before the dialog exists and repeatedly
     * from several paths.
     */
    private void dismssUIPrggress() {
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
    }


    /**
     * Uses the separate time-service Retrofit instance and compares the server clock with the
     * device clock. SeverTimeDifference is set to server time minus local time in milliseconds, or
     * to 0 when the time check fails. Login continues unless the clock is off by more than 60
     * seconds with time type "E", or the request fails outright.
     */
    private void getNtpTime() {
        final Call<NtpTimeResponse> getntp = OkHttpUtils.getNtpTimeInstance().create(GetNtpTimeService.class).getntp();
        getntp.enqueue(new Callback<NtpTimeResponse>() {
            @Override
            public void onResponse(Call<NtpTimeResponse> call, Response<NtpTimeResponse> response) {
                if (response.body() != null) {
                    // A retCode other than 0 is handled in the else branch below, where the
                    // difference is set to 0 and login still continues.
                    if (response.body().getRetCode() == 0) {
                        long loginCurrTime = System.currentTimeMillis();
                        long newtime = response.body().getData().getTime();
                        long newLocalTime = response.body().getData().getServerTime();
                        String servertime = response.body().getData().getFormatTime();

                        // The local timestamp taken just before is formatted for the mismatch
                        // dialog, next to the server's own formatted time.
                        String loginTime = DateUtils.stampToDate(String.valueOf(loginCurrTime));
                        String timeType = response.body().getData().getTimeType();
                        //获取服务器同步时间
                        SeverConfig.lastSyncTime = newtime;
                        //获取与服务器同步系统时间差
                        SeverConfig.SeverTimeDifference = newtime - loginCurrTime;

                        //获取服务器普通时间
                        SeverConfig.SeverTimeLocal = newLocalTime - loginCurrTime;
                        // Worked example: a server time of 1,000,090,000 and a local time of
                        // 1,000,000,000 give a difference of 90,000 ms. Since 90,000 is greater
                        // than 60,000, time type "E" shows the dialog and any other type
                        // continues. A difference of 30,000 always continues.
                        long timsdif = Math.abs(SeverConfig.SeverTimeDifference);
                        Log.e("timsdif", "时间获取" + timsdif);
                        if (timsdif > 60000) {
                            if ("E".equals(timeType)) {
                                showTimeDifference(servertime, loginTime);
                            } else {
                                connectWebSocket();
                            }
                        } else {
                            connectWebSocket();
                        }
                    } else {
                        Log.e("timsdif", "时间获取失败");
                        SeverConfig.SeverTimeDifference = 0;
                        connectWebSocket();
                    }
                } else {
                    // Unlike a non-zero retCode, an empty body ends the chain: the dialog is
                    // closed and only a toast remains.
                    Log.e("timsdif", "时间获取出错");
                    dismssUIPrggress();
                    SeverConfig.SeverTimeDifference = 0;
                    UIUtils.showToast(context, "时间获取出错");
                }
            }

            @Override
            public void onFailure(Call<NtpTimeResponse> call, Throwable t1) {
                // A transport failure also ends the chain after setting the difference to 0.
                SeverConfig.SeverTimeDifference = 0;
                dismssUIPrggress();
                String content = ErrorUtils.showError(t1);
                UIUtils.showToast(context, content);
            }
        });

    }

    /**
     * Lets the user choose between fixing the device clock and continuing with the mismatched
     * time.
     */
    private void showTimeDifference(String servertime, String loginTime) {
        final SelfDialog selfDialogNtp = new SelfDialog(context);
        selfDialogNtp.setTitle("提示");
        // The ntp_difference resource must take two format arguments, in the order server time
        // then local time.
        selfDialogNtp.setMessage(String.format(context.getString(R.string.ntp_difference), servertime, loginTime));
        selfDialogNtp.setYesOnclickListener("去矫正", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialogNtp.dismiss();
                dismssUIPrggress();
                // Opens the system date settings. The login chain is not resumed from here, so the
                // user must sign in again afterwards.
                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                context.startActivity(intent);
            }
        });
        // Choosing to continue resumes login in spite of the clock difference.
        selfDialogNtp.setNoOnclickListener("继续登录", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialogNtp.dismiss();
                connectWebSocket();
            }
        });
        selfDialogNtp.show();
    }


    /**
     * Only resumes the chain with the reply stored by loginInfo. No socket is opened in this
     * method.
     */
    private void connectWebSocket() {
        userlogin(loginResponse);
    }

    /**
     * Fetches version data for SeverConfig.notary_code. Login continues if there is no body, no
     * data, or a version that cannot be parsed. When the version parses, checkSeverVersion decides
     * whether to continue.
     */
    private void getUpdateApp() {
        Call<CZversionResponse> repos = OkHttpUtils.getJsonInstance().create(GeUpdateAppService.class).getupdate(SeverConfig.notary_code);
        repos.enqueue(new Callback<CZversionResponse>() {
            @Override
            public void onResponse(Call<CZversionResponse> call, Response<CZversionResponse> response) {
                if (response.body() == null) {
                    userlogin(loginResponse);
                } else {
                    if (response.body().getRetCode() == 0) {
                        if (response.body().getData() == null) {
                            userlogin(loginResponse);
                        } else {
                            try {
                                // The server sends the version as a string. A non-numeric value
                                // throws here and falls through to the catch block, which
                                // continues login.
                                int serverVersi = Integer.parseInt(response.body().getData().getAndroidVersion());//服务器版本号
                                int eclipseVersionInfo = SystemTools.getEclipseVersionInfo(context);
                                int androidFlag = response.body().getData().getAndroidFlag();
                                SeverConfig.androidFlag = androidFlag;
                                checkSeverVersion(serverVersi, eclipseVersionInfo);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                dismssUIPrggress();
                                userlogin(loginResponse);
                            }

                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<CZversionResponse> call, Throwable t1) {
                String content = ErrorUtils.showError(t1);
                UIUtils.showToast(context, content);
                dismssUIPrggress();

            }

        });

    }

    /**
     * Login is blocked only when the server's version number is lower than the installed app's.
     * For example, server 12 with app 15 shows the dialog, while server 15 with app 15 continues.
     */
    private void checkSeverVersion(int serverVersi, int eclipseVersionInfo) {
        if (serverVersi < eclipseVersionInfo) {
            versionInconsistency();
        } else {
            userlogin(loginResponse);
        }
    }

    /**
     * Both buttons only close the dialogs, so login ends here until it is started again.
     */
    private void versionInconsistency() {
        final SelfDialog selfDialogNtp = new SelfDialog(context);
        selfDialogNtp.setTitle("提示");
        selfDialogNtp.setMessage("当前版本服务器尚未升级，请联系管理员升级服务后再次登录。");
        selfDialogNtp.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialogNtp.dismiss();
                dismssUIPrggress();
            }
        });
        selfDialogNtp.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialogNtp.dismiss();
                dismssUIPrggress();
            }
        });
        selfDialogNtp.show();
    }
}
