/*
 * Runs the login screen. It restores saved credentials, toggles password masking and enables the
 * login button only while both fields have text. The login click goes through Login(), which picks
 * one of two LoginViewModel calls from SeverConfig.AppStyle. The activity also serves three
 * callbacks: a notary-selection dialog that sets the server URL and then logs in, and location
 * success and error callbacks that hand coordinates to the view model before calling Login(). A QR
 * scan yields a code that getScanInfo sends to a separate configuration service; a match sets the
 * server URL and opens registration. uname and pwd are captured on each login click, and the
 * dialog callback reuses them.
 */
package com.brinenor.aenterprise.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.CheckPermissionsActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.NotarialInfo;
import com.brinenor.aenterprise.databinding.LoginActivityBinding;
import com.brinenor.aenterprise.listener.CallBackLocationInteraction;
import com.brinenor.aenterprise.ui.forget.ForgetPasswordActivity;
import com.brinenor.aenterprise.ui.regist.RegistActivity;
import com.brinenor.aenterprise.ui.response.NotarialResponse;
import com.brinenor.aenterprise.ui.services.NotarialConfigService;
import com.brinenor.aenterprise.ui.viewmodel.LoginViewModel;
import com.brinenor.aenterprise.ui.zxing.ScanningCodeActivity;
import com.brinenor.aenterprise.util.LocaltionUtils;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.SeleceNotaryItemDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends CheckPermissionsActivity implements SeleceNotaryItemDialog.OnSelectNotaryDialogListener, CallBackLocationInteraction, LocaltionUtils.OnLocalError {
    /**
     * 扫码请求code
     */
    public static final int REQUEST_CODE = 111;
    /**
     * True while the eye icon shows ic_eye_open. The eye click reads it to choose the next
     * transformation, and the text watcher forces it false when the password empties.
     */
    private boolean eyeOpen;
    /**
     * Filled from the fields on each login click; OnSelectNotarydialogClick reuses uname and pwd,
     * so a selection made before any login click passes nulls.
     */
    private String uname;
    private String pwd;
    private double dblongitude;
    private double dblatitude;
    public List<NotarialInfo> notarialInfos = new ArrayList<>();
    private String appStyle;
    private LoadProgressDialog loadProgressDialog;
    /**
     * Shared LocaltionUtils instance. This activity registers itself for both location callbacks
     * in onCreate and clears them in onDestroy.
     */
    private LocaltionUtils localtionUtils;
    private LoginViewModel loginViewModel;
    private LoginActivityBinding loginActivityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivityBinding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.login_activity);
        loginViewModel = new LoginViewModel(this);
        appStyle=SeverConfig.AppStyle;
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        // Credentials saved under "Account" and "AccountPassword"; a missing key yields an empty
        // string.
        final String account = SharedPreferencesUtils.getParam(LoginActivity.this, "Account", "").toString();
        final String password = SharedPreferencesUtils.getParam(LoginActivity.this, "AccountPassword", "").toString();
        localtionUtils = LocaltionUtils.getInstance();
        localtionUtils.setCallBackLocationInteraction(LoginActivity.this);
        localtionUtils.seterrorlocal(LoginActivity.this);

        //显示APP的logo
        if ("NBXY".equals(appStyle)) {
            // Styles not matched here keep the logo set in the layout; NBXY and NMMZ share the
            // same image.
            loginActivityBinding.loginIc.setImageResource(R.mipmap.icon_logo_xy);
        } else if ("NMMZ".equals(appStyle)) {
            loginActivityBinding.loginIc.setImageResource(R.mipmap.icon_logo_xy);
        } else if ("NBYX".equals(appStyle)) {
            loginActivityBinding.loginIc.setImageResource(R.mipmap.icon_logo_yxgz);
        } else if ("NBYY".equals(appStyle)) {
            loginActivityBinding.loginIc.setImageResource(R.mipmap.icon_logo_nbyy);
        } else if ("JHYW".equals(appStyle)) {
            loginActivityBinding.loginIc.setImageResource(R.mipmap.icon_logo_yw);
        } else if ("YFIP".equals(appStyle)) {
            loginActivityBinding.loginIc.setImageResource(R.mipmap.login_yfip);
        }else if("HZYC".equals(appStyle)){
            // HZYC also relabels the account field and its hint to ask for the registered phone
            // number.
            loginActivityBinding.loginIc.setImageResource(R.mipmap.icon_logo_yc);
            loginActivityBinding.tvusername.setText("手机号");
            loginActivityBinding.phone.setHint("请输入注册手机号");
        }
        // With both values saved, the fields are prefilled and the button is enabled by hand. The
        // text watcher is attached only at the end of onCreate, so these setText calls do not
        // trigger it.
        if (!StringUtil.isNullOrEmpty(account) && !StringUtil.isNullOrEmpty(password)) {
            eyeOpen = true;
            loginActivityBinding.eneyesreview.setImageResource(R.mipmap.ic_eye_open);
            loginActivityBinding.btnLogin.setEnabled(true);
            loginActivityBinding.phone.setText(account);
            loginActivityBinding.password.setText(password);
            loginActivityBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.selctor_btn));
        } else {
            eyeOpen = false;
            loginActivityBinding.eneyesreview.setImageResource(R.mipmap.ic_eye_disable);
        }
        loginActivityBinding.eneyesreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeverConfig.androidFlag = 0;
                // Does nothing while the password is empty, which matches the disabled icon the
                // watcher shows then.
                if (StringUtil.isNullOrEmpty(loginActivityBinding.password.getText().toString())) {
                    return;
                }
                // When eyeOpen is true, a click shows plain text through
                // HideReturnsTransformationMethod with the closed icon. When it is false, a click
                // masks the text through PasswordTransformationMethod with the open icon.
                if (eyeOpen) {
                    eyeOpen = false;
                    loginActivityBinding.eneyesreview.setImageResource(R.mipmap.ic_eye_close);
                    loginActivityBinding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    eyeOpen = true;
                    loginActivityBinding.eneyesreview.setImageResource(R.mipmap.ic_eye_open);
                    loginActivityBinding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        loginActivityBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.active_logout = false;
                uname = loginActivityBinding.phone.getText().toString();
                pwd = loginActivityBinding.password.getText().toString();
                // An empty account or password stops the attempt with a toast before any request
                // is made.
                if (StringUtil.isNullOrEmpty(uname)) {
                    UIUtils.showToast(LoginActivity.this, "请输入账号");
                    return;
                }
                if (StringUtil.isNullOrEmpty(pwd)) {
                    UIUtils.showToast(LoginActivity.this, "请输入密码");
                    return;
                }
                Login();
            }
        });
        loginActivityBinding.btnRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegistActivity.class));
            }
        });
        loginActivityBinding.tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ScanningCodeActivity.class);
                // The scanner's result comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        loginActivityBinding.btnForgetpsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }
        });
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void afterTextChanged(Editable editable) {
                String editPhone = loginActivityBinding.phone.getText().toString();
                String editPas = loginActivityBinding.password.getText().toString();
                // If either field is empty, the button is disabled and given the unclickable
                // background. An empty password also resets eyeOpen and the icon, so a later eye
                // click returns early.
                if (editPhone.length() == 0 || editPas.length() == 0) {
                    if (StringUtil.isNullOrEmpty(editPas)) {
                        eyeOpen = false;
                        loginActivityBinding.eneyesreview.setImageResource(R.mipmap.ic_eye_disable);
                    }
                    loginActivityBinding.btnLogin.setEnabled(false);
                    loginActivityBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.buttonunableclickstyle));
                } else {
                    loginActivityBinding.btnLogin.setEnabled(true);
                    loginActivityBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.selctor_btn));
                }
            }
        };
        // The same watcher is on both fields, so editing either one re-evaluates both.
        loginActivityBinding.phone.addTextChangedListener(mTextWatcher);
        loginActivityBinding.password.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void init() {
    }

    /**
     * This activity is passed as the dialog's listener, so the chosen entry comes back through
     * OnSelectNotarydialogClick.
     */
    public void showNotaryList(List<NotarialInfo> notarialInfoList) {
        SeleceNotaryItemDialog seleceNotaryItemDialog = new SeleceNotaryItemDialog(this, notarialInfoList, LoginActivity.this);
        seleceNotaryItemDialog.show();
    }

    @Override
    public void OnSelectNotarydialogClick(NotarialInfo notarialInfo) {
        // Sets the server from the chosen entry first, then logs in with the uname and pwd saved
        // by the last login click.
        SeverConfig.setServerURL(notarialInfo);
        loginViewModel.login(uname, pwd);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press brings the home screen to the front instead of finishing, so this
        // activity stays in its task. Repeated key events and other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(home);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 接收扫码结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        扫码结果数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE) {
            // A result without data is ignored. Extras are checked before resultCode, so the 1006
            // path also needs a non-null bundle.
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    return;
                }
                // Result code 1006 reads the "result" extra. Otherwise result_type decides: 1
                // reads "result_string", 2 shows a failure toast, and any other value does
                // nothing.
                if (resultCode == 1006) {
                    String result = data.getStringExtra("result");
                    // Keeps the text after the last '=': "a=b=C12" gives "C12". With no '=',
                    // lastIndexOf returns -1, so the start index is 0 and the whole string is
                    // kept.
                    String lastresult = result.substring(result.lastIndexOf("=") + 1, result.length());
                    // The progress dialog shown here is dismissed in both getScanInfo callbacks.
                    loadProgressDialog.show();
                    getScanInfo(lastresult);
                } else
                    if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Log.e("result", "解析结果:" + result);
                    String lastresult = result.substring(result.lastIndexOf("=") + 1, result.length());
                    loadProgressDialog.show();
                    getScanInfo(lastresult);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    private void getScanInfo(String nbfwdCode) {
        Retrofit retrofit = null;
        String urlName;
        // The base URL comes from the opsUrlStr string resource. A new OkHttpClient and Retrofit
        // are built for each call, apart from whatever server SeverConfig currently points at.
        urlName = getResources().getString(R.string.opsUrlStr);
        OkHttpClient mHttpClient = new OkHttpClient();
        retrofit = new Retrofit.Builder().client(mHttpClient).baseUrl(urlName).addConverterFactory(GsonConverterFactory.create()).build();
        retrofit.create(NotarialConfigService.class).getNotarialResult(nbfwdCode).enqueue(new retrofit2.Callback<NotarialResponse>() {
            @Override
            public void onResponse(Call<NotarialResponse> call, Response<NotarialResponse> response) {
                loadProgressDialog.dismiss();
                if (response.body() == null) {
                    UIUtils.showToast(LoginActivity.this, StringUtil.printErrorLog(response));
                } else {
                    // On success, the returned entry becomes the server URL and is passed to
                    // RegistActivity together with localhasdata=true. Otherwise the server's
                    // message is shown.
                    if (response != null && response.body().isSuccess()) {
                        NotarialInfo notarialInfo = response.body().getData();
                        SeverConfig.setServerURL(notarialInfo);
                        Intent it = new Intent(LoginActivity.this, RegistActivity.class);
                        it.putExtra("localhasdata", true);
                        it.putExtra("notarialInfo",notarialInfo);
                        startActivity(it);
                    } else {
                        Toast.makeText(LoginActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<NotarialResponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                UIUtils.showErrorToast(LoginActivity.this, t);
            }
        });
    }

    private void Login(){
        // Every listed style calls login. Any other AppStyle, including null, calls loginApp
        // instead.
        if ("NBXY".equals(appStyle)) {
            loginViewModel.login(uname, pwd);
        } else if ("NBYX".equals(appStyle)) {
            loginViewModel.login(uname, pwd);
        } else if ("NBYY".equals(appStyle)) {
            loginViewModel.login(uname, pwd);
        } else if ("JHYW".equals(appStyle)) {
            loginViewModel.login(uname, pwd);
        } else if ("NMMZ".equals(appStyle)) {
            loginViewModel.login(uname, pwd);
        } else if ("SHSJ".equals(appStyle)) {
            loginViewModel.login(uname, pwd);
        } else if ("YFIP".equals(appStyle)) {
            loginViewModel.login(uname, pwd);
        }else if("HZYC".equals(appStyle)){
            loginViewModel.login(uname, pwd);
        } else {
            loginViewModel.loginApp(uname, pwd);
        }
    }

    //	获取经纬度回调
    @Override
    public void callBackLocation(double longitude, double latitude, String errorMsg) {
        dblongitude = longitude;
        dblatitude = latitude;
        // Hides the progress dialog and stops location updates, then stores the coordinates in the
        // view model so they are set before Login() runs.
        loadProgressDialog.dismiss();
        localtionUtils.stopLocation();
        loginViewModel.setLocation(longitude, latitude);
        Login();
    }

    @Override
    public void onerrorLocal() {
        loadProgressDialog.dismiss();
        localtionUtils.stopLocation();
        // When location fails, 0.0, 0.0 are stored in place of coordinates and login still goes
        // ahead.
        loginViewModel.setLocation(0.0, 0.0);
        Login();
    }

    @Override
    protected void onDestroy() {
        // Stops updates and clears both callbacks on the shared LocaltionUtils instance, so it
        // keeps no reference to this destroyed activity.
        localtionUtils.stopLocation();
        localtionUtils.setCallBackLocationInteraction(null);
        localtionUtils.seterrorlocal(null);
        super.onDestroy();
    }

}
