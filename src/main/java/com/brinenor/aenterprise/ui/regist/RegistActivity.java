/*
 * Drives a registration screen. onCreate picks where the notary service configuration comes from:
 * a fixed NotarialInfo per SeverConfig.AppStyle, one passed in the intent, or one looked up from
 * the device location through RegistViewModel. It then wires the form's listeners. The view model
 * calls back into the public methods here: getUnableNameSuccess after an SMS code request,
 * checkSmsSuccess after the account-name check, getPhoneRegisterSuccess after registration, and
 * setNotarialInfo or setNotarialInfoError with the notary lookup. Shared fields carry form state
 * between listeners, and a 60-second CountDownTimer locks the send-code button after each request
 * until it finishes or is cancelled.
 */
package com.brinenor.aenterprise.ui.regist;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.NotarialInfo;
import com.brinenor.aenterprise.databinding.ActivityRegistBinding;
import com.brinenor.aenterprise.listener.CallBackLocationInteraction;
import com.brinenor.aenterprise.ui.enotary.BusinessLicenseCertificationActivity;
import com.brinenor.aenterprise.ui.enotary.TakingPictureActivity;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.ui.request.PhoneRegisterRequest;
import com.brinenor.aenterprise.ui.response.GetSmsReponse;
import com.brinenor.aenterprise.ui.response.PhoneRegisterResponse;
import com.brinenor.aenterprise.ui.viewmodel.RegistViewModel;
import com.brinenor.aenterprise.util.LocaltionUtils;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.SelfDialog;
import com.brinenor.aenterprise.view.UserRegistSuccessDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册
 */

public class RegistActivity extends BaseActivity implements LocaltionUtils.OnLocalError, CallBackLocationInteraction {

    /**
     * Data-binding object for activity_regist; every view access in this class goes through it,
     * including the included form layout inclueRegistInfo.
     */
    private ActivityRegistBinding activityRegistBinding;

    /**
     * Set only on the location path in onCreate; the location calls themselves are made through
     * static LocaltionUtils methods.
     */
    private LocaltionUtils localtionUtils;

    /**
     * Id taken from a successful SMS request in getUnableNameSuccess and sent with the register
     * request; it stays 0 if no code request has succeeded yet.
     */
    private int smsId;

    /**
     * Created in onCreate with this activity, so it can call back into the public result methods
     * below.
     */
    private RegistViewModel registViewModel;

    /**
     * Account name read from the account field; it is refreshed on focus loss and again right
     * before registering.
     */
    private String straccount;

    /**
     * Phone number read when sending a code and again when registering; it is later passed to
     * TakingPictureActivity for personal registrations.
     */
    private String strPhone;

    /**
     * Shown with a locating message as soon as the screen opens and dismissed only by
     * setNotarialInfo or setNotarialInfoError, so it stays up until one of those runs.
     */
    private LoadProgressDialog loadProgressDialog;

    /**
     * Identity type sent in the register request and used to pick the verification screen after
     * success; it starts as the enterprise value "103005", and the person tab switches it to
     * "103010".
     */
    private String registType = "103005";
    // 获取地址次数
    private int getLocalCount = 0;

    /**
     * "1" while the agreement checkbox is ticked, "0" otherwise; registration is refused while it
     * is "0".
     */
    private String checkFlag = "0";

    /**
     * Shows the loading dialog first, then chooses the notary configuration, then registers all
     * listeners; the dialog must exist before the branches run because setNotarialInfo dismisses
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRegistBinding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        registViewModel = new RegistViewModel(RegistActivity.this);
        loadProgressDialog = new LoadProgressDialog(RegistActivity.this, R.style.MyDialog);
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("定位中...");
        // Each known style builds its own NotarialInfo with server, security, easy and web
        // addresses plus a display name, stores it via SeverConfig.setServerURL and shows it with
        // setNotarialInfo, which stores the same object again. Some branches also set a notary
        // code, change the banner or hide form rows.
        final String appStyle = SeverConfig.AppStyle;
        if ("NBXY".equals(appStyle)) {
            activityRegistBinding.bannerImg.setImageResource(R.mipmap.register_logo_xy);
            NotarialInfo info = new NotarialInfo();
            info.setServer_url("https://203.0.113.10:23100/api/");
            info.setSafe_support_url("https://security.example:23100/safe/");
            info.setEasy_server_url("https://203.0.113.10:23100/easy/");
            info.setWeb_url("http://203.0.113.10:23141/");
            info.setNotary_name("示例机构甲");
            SeverConfig.setServerURL(info);
            setNotarialInfo(info);
        } else if ("NMMZ".equals(appStyle)){
            activityRegistBinding.bannerImg.setImageResource(R.mipmap.register_logo_xy);
            NotarialInfo info = new NotarialInfo();
            info.setServer_url("https://203.0.113.20:23100/api/");
            info.setSafe_support_url("https://security.example:23100/safe/");
            info.setEasy_server_url("https://203.0.113.20:23100/easy/");
            info.setWeb_url("https://portal-b.example/");
            info.setNotary_name("示例机构乙");
            SeverConfig.setServerURL(info);
            setNotarialInfo(info);
        }else if ("YFIP".equals(appStyle)){
            activityRegistBinding.bannerImg.setImageResource(R.mipmap.register_logo_yfb);
            // This style hides the notary selection row and clears the global notary code, so
            // later checks against "NBYCGZ" take the normal path.
            activityRegistBinding.inclueRegistInfo.relRegistEnotary.setVisibility(View.GONE);
            SeverConfig.notary_code = "";
            NotarialInfo info = new NotarialInfo();
            info.setServer_url("https://notary-c.example:23100/api/");
            info.setSafe_support_url("https://security.example:23100/safe/");
            info.setEasy_server_url("https://notary-c.example:23100/easy/");
            info.setWeb_url("http://notary-c.example/");
            info.setNotary_name("示例机构丙");
            SeverConfig.setServerURL(info);
            setNotarialInfo(info);
        }else if ("NBYX".equals(appStyle)){
            activityRegistBinding.bannerImg.setImageResource(R.mipmap.icon_logo_yxgz);
            NotarialInfo info = new NotarialInfo();
            info.setServer_url("https://notary-d.example:23100/api/");
            info.setSafe_support_url("https://security.example:23100/safe/");
            info.setEasy_server_url("https://notary-d.example:23100/easy/");
            info.setWeb_url("http://notary-d.example:23141/");
            info.setNotary_name("示例机构丁");
            info.setNotary_code("NBYXGZ");
            SeverConfig.setServerURL(info);
            setNotarialInfo(info);
        }else if ("JHYW".equals(appStyle)){
            activityRegistBinding.bannerImg.setImageResource(R.mipmap.icon_logo_yw);
            NotarialInfo info = new NotarialInfo();
            info.setServer_url("https://203.0.113.30:23100/api/");
            info.setSafe_support_url("https://security.example:23100/safe/");
            info.setEasy_server_url("https://203.0.113.30:23100/easy/");
            info.setWeb_url("http://notary-e.example:23141/");
            info.setNotary_name("示例机构戊");
            info.setNotary_code("YIWUGZ");
            SeverConfig.setServerURL(info);
            setNotarialInfo(info);
        }else if ("NBYY".equals(appStyle)){
            activityRegistBinding.bannerImg.setImageResource(R.mipmap.icon_logo_nbyy);
            NotarialInfo info = new NotarialInfo();
            info.setServer_url("https://notary-f.example:23100/api/");
            info.setSafe_support_url("https://security.example:23100/safe/");
            info.setEasy_server_url("https://notary-f.example:23100/easy/");
            info.setWeb_url("http://notary-f.example:23141/");
            info.setNotary_name("示例机构己");
            info.setNotary_code("ZJNBYYGZ");
            SeverConfig.setServerURL(info);
            setNotarialInfo(info);
        }else if ("SHSJ".equals(appStyle)){
            // This branch sets no banner image, so the layout's default image stays.
            NotarialInfo info = new NotarialInfo();
            info.setServer_url("https://notary-g.example:23100/api/");
            info.setSafe_support_url("https://security.example:23100/safe/");
            info.setEasy_server_url("https://notary-g.example:23100/easy/");
            info.setWeb_url("http://notary-g.example:23141/");
            info.setNotary_name("示例机构庚");
            info.setNotary_code("SHSJGZ");
            SeverConfig.setServerURL(info);
            setNotarialInfo(info);
        }else if ("HZYC".equals(appStyle)){
            activityRegistBinding.bannerImg.setImageResource(R.mipmap.icon_logo_regist_yc);
            activityRegistBinding.inclueRegistInfo.relRegistEnotary.setVisibility(View.GONE);
            activityRegistBinding.inclueRegistInfo.relRegistAccount.setVisibility(View.GONE);
            // Setting the global code to "NBYCGZ" switches the later listeners into
            // phone-as-account mode: the focus check is skipped, the account field is filled from
            // the phone on submit, and the submit button is always enabled.
            SeverConfig.notary_code = "NBYCGZ";
            NotarialInfo info = new NotarialInfo();
            info.setServer_url("https://203.0.113.40:23100/api/");
            info.setSafe_support_url("https://security.example:23100/safe/");
            info.setEasy_server_url("https://203.0.113.40:23100/easy/");
            info.setWeb_url("http://203.0.113.40:23141/");
            info.setNotary_name("示例机构辛");
            info.setNotary_code("NBYCGZ");
            SeverConfig.setServerURL(info);
            setNotarialInfo(info);
        }
        else {
            // For any other style, a NotarialInfo passed with the "localhasdata" flag is used
            // directly. Otherwise location is started, and callBackLocation or onerrorLocal then
            // asks the view model for the notary list.
            if (getIntent().getBooleanExtra("localhasdata", false)) {
                NotarialInfo info = (NotarialInfo) getIntent().getSerializableExtra("notarialInfo");
                setNotarialInfo(info);
            } else {
                // Both this activity's error and result callbacks are registered before
                // startLocation so the first fix or failure reaches this screen.
                localtionUtils = LocaltionUtils.getInstance();
                LocaltionUtils.seterrorlocal(RegistActivity.this);
                LocaltionUtils.setCallBackLocationInteraction(RegistActivity.this);
                LocaltionUtils.startLocation();
            }
        }
        // Keeps checkFlag in step with the agreement checkbox; submit reads only the flag, not the
        // checkbox.
        activityRegistBinding.inclueRegistInfo.checkBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checkFlag = "1";
                } else {
                    checkFlag = "0";
                }
            }
        });
        // Tapping the agreement text opens the statement screen.
        activityRegistBinding.inclueRegistInfo.entvmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegistActivity.this, RegisterStatementActivity.class);
                startActivity(intent);
            }
        });

        activityRegistBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择要注册的公证处
        activityRegistBinding.inclueRegistInfo.tvennotary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the fixed styles the notary is already set in onCreate, so tapping does
                // nothing; other styles open SelectNotaryActivity with request code 10001, whose
                // result onActivityResult handles.
                if ("NBXY".equals(appStyle)||"NMMZ".equals(appStyle)||"NBYX".equals(appStyle)||"YFIP".equals(appStyle)||"HZYC".equals(appStyle)||"JHYW".equals(appStyle)||"NBYY".equals(appStyle)||"SHSJ".equals(appStyle)){
                    //影藏公证处选择
                }else {
                    Intent intent = new Intent(RegistActivity.this, SelectNotaryActivity.class);
                    startActivityForResult(intent, 10001);
                }

            }
        });
        // The two identity tabs set registType and swap background, text color and size, so the
        // active tab is blue at size 18 and the other black at size 16.
        activityRegistBinding.equuityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //企业
                registType = "103005";
                activityRegistBinding.personLayout.setBackground(getResources().getDrawable(R.drawable.bg_border_top));
                activityRegistBinding.equuityLayout.setBackground(getResources().getDrawable(R.drawable.select_identity_top));
                activityRegistBinding.personLayout.setTextColor(getResources().getColor(R.color.black));
                activityRegistBinding.equuityLayout.setTextColor(getResources().getColor(R.color.blue_text));
                activityRegistBinding.equuityLayout.setTextSize(18);
                activityRegistBinding.personLayout.setTextSize(16);
            }
        });
        activityRegistBinding.personLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //个人
                registType = "103010";
                activityRegistBinding.personLayout.setBackground(getResources().getDrawable(R.drawable.select_identity_top));
                activityRegistBinding.equuityLayout.setBackground(getResources().getDrawable(R.drawable.bg_border_top));
                activityRegistBinding.equuityLayout.setTextColor(getResources().getColor(R.color.black));
                activityRegistBinding.personLayout.setTextColor(getResources().getColor(R.color.blue_text));
                activityRegistBinding.equuityLayout.setTextSize(16);
                activityRegistBinding.personLayout.setTextSize(18);
            }
        });
        //判断账号是否可用
        activityRegistBinding.inclueRegistInfo.edenzhanghao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The account check runs only when the notary code is not "NBYCGZ". Gaining focus
                // hides the earlier hint and icon. Losing focus validates the typed name locally
                // and, only if it passes, asks the server whether it exists, with checkSmsSuccess
                // showing the answer.
                if (!"NBYCGZ".equals(SeverConfig.notary_code)){
                    if (hasFocus) {
                        activityRegistBinding.inclueRegistInfo.enaccountexit.setVisibility(View.GONE);
                        activityRegistBinding.inclueRegistInfo.eninputsuccess.setVisibility(View.GONE);
                    } else {
                        straccount = activityRegistBinding.inclueRegistInfo.edenzhanghao.getText().toString();
                        if (!StringUtil.isNullOrEmpty(straccount)) {
                            // For example "ab1" fails on length and "ab_12" fails the pattern, so
                            // both show the attention icon and the format hint and return without
                            // a server call; an empty field shows nothing.
                            if (straccount.length() < 4 || !isaccount(straccount)) {
                                activityRegistBinding.inclueRegistInfo.eninputsuccess.setVisibility(View.VISIBLE);
                                activityRegistBinding.inclueRegistInfo.enaccountexit.setVisibility(View.VISIBLE);
                                activityRegistBinding.inclueRegistInfo.eninputsuccess.setImageDrawable(getResources().getDrawable(R.mipmap.input_attention));
                                activityRegistBinding.inclueRegistInfo.enaccountexit.setText("仅支持使用4—18位英文（大小写）、数字");
                                return;
                            }
                            registViewModel.checkUserNameIsExit(straccount);
                        }
                    }
                }
            }
        });
        //获取手机验证码
        activityRegistBinding.inclueRegistInfo.ensendmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer starts before the request, so the button locks at once;
                // getUnableNameSuccess cancels it and unlocks the button if the server refuses. An
                // empty phone field only shows a toast.
                strPhone = activityRegistBinding.inclueRegistInfo.enphone.getText().toString();
                if (StringUtil.isNullOrEmpty(strPhone)) {
                    UIUtils.showToast(RegistActivity.this, "请输入手机号");
                } else {
                    timer.start();
                    registViewModel.getUnableName(strPhone);
                }
            }
        });
        //注册
        activityRegistBinding.inclueRegistInfo.ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userPassWord = activityRegistBinding.inclueRegistInfo.enedituserpassword.getText().toString();
                String reviewPassWord = activityRegistBinding.inclueRegistInfo.eneditreviewpassword.getText().toString();
                String enedtvVerifyCode = activityRegistBinding.inclueRegistInfo.enedtvVerifyCode.getText().toString();
                // The phone is re-read here so registration uses the current field text, not the
                // value from the last code request.
                strPhone = activityRegistBinding.inclueRegistInfo.enphone.getText().toString();
                // In phone-as-account mode the phone is copied into the account field, so the same
                // 4–18 letter/digit rule then applies to the phone number.
                if ("NBYCGZ".equals(SeverConfig.notary_code)){
                    activityRegistBinding.inclueRegistInfo.edenzhanghao.setText(strPhone);
                    straccount =  activityRegistBinding.inclueRegistInfo.edenzhanghao.getText().toString();
                }
                // 注册的是账号输入框当前的内容（失去焦点后又改过的也一样）
                straccount = activityRegistBinding.inclueRegistInfo.edenzhanghao.getText().toString();
                // Checks run in a fixed order and stop at the first failure: account format, phone
                // present, password present, length 8–16, SystemTools.checkPasswordRule, match
                // with the repeat, agreement ticked. For example, a 7-character password stops at
                // the length toast even if it also differs from the repeat.
                if (straccount.length() < 4 || !isaccount(straccount)) {
                    UIUtils.showToast(RegistActivity.this, "账号格式有误,仅支持使用4—18位英文（大小写）、数字");
                } else {
                    if (StringUtil.isNullOrEmpty(strPhone)) {
                        UIUtils.showToast(RegistActivity.this, "请输入手机号");
                    } else if (StringUtil.isNullOrEmpty(userPassWord)) {
                        UIUtils.showToast(RegistActivity.this, "请输入密码");
                    } else if (userPassWord.length() > 16 || userPassWord.length() < 8) {
                        UIUtils.showToast(RegistActivity.this, "密码长度不符合规范，请输入8-16位的密码");
                    } else if (!SystemTools.checkPasswordRule(userPassWord)) {
                        UIUtils.showToast(RegistActivity.this, "密码格式有误，请输入8-16位的密码，且密码字符满足(大写、小写、字符数字4选3)");
                    } else if (!userPassWord.equals(reviewPassWord)) {
                        UIUtils.showToast(RegistActivity.this, "两次密码输入不一致");
                    }else if ("0".equals(checkFlag)){
                        UIUtils.showToast(RegistActivity.this, "请同意服务协议！");
                    } else {
                        // The verification code and invite code are not checked here and are sent
                        // as typed; smsId comes from the last successful code request.
                        String inviteCode = activityRegistBinding.inclueRegistInfo.edInviteCode.getText().toString();
                        PhoneRegisterRequest request = new PhoneRegisterRequest(strPhone, enedtvVerifyCode, userPassWord, smsId, straccount, "114001",
                                "121002", registType,inviteCode);
                        registViewModel.registAccount(request);
                    }
                }
            }
        });
        // One watcher is shared by the five fields and re-evaluates the submit button after every
        // edit to any of them.
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // In phone-as-account mode the button is enabled after any edit, whatever the
                // fields hold.
                if ("NBYCGZ".equals(SeverConfig.notary_code)){
                    activityRegistBinding.inclueRegistInfo.ensure.setEnabled(true);
                    activityRegistBinding.inclueRegistInfo.ensure.setBackground(getResources().getDrawable(R.drawable.selctor_btn));
                }else {
                    // The local names do not match the fields they read. What decides the result
                    // is that all five fields (account, phone, code, password and repeat) are
                    // non-empty; the button is then enabled, and otherwise it is disabled with the
                    // unable style.
                    String strPhone = activityRegistBinding.inclueRegistInfo.edenzhanghao.getText().toString();
                    String userPassWord = activityRegistBinding.inclueRegistInfo.enphone.getText().toString();
                    String reviewPassWord = activityRegistBinding.inclueRegistInfo.enedtvVerifyCode.getText().toString();
                    String enedtvVerifyCode = activityRegistBinding.inclueRegistInfo.enedituserpassword.getText().toString();
                    String yanzhengma = activityRegistBinding.inclueRegistInfo.eneditreviewpassword.getText().toString();
                    if (strPhone.length() != 0 && userPassWord.length() != 0 && reviewPassWord.length() != 0 && enedtvVerifyCode.length() != 0 && yanzhengma.length() != 0) {
                        activityRegistBinding.inclueRegistInfo.ensure.setEnabled(true);
                        activityRegistBinding.inclueRegistInfo.ensure.setBackground(getResources().getDrawable(R.drawable.selctor_btn));
                    } else {
                        activityRegistBinding.inclueRegistInfo.ensure.setEnabled(false);
                        activityRegistBinding.inclueRegistInfo.ensure.setBackground(getResources().getDrawable(R.drawable.buttonunableclickstyle));
                    }
                }
            }
        };
        activityRegistBinding.inclueRegistInfo.edenzhanghao.addTextChangedListener(textWatcher);
        activityRegistBinding.inclueRegistInfo.enphone.addTextChangedListener(textWatcher);
        activityRegistBinding.inclueRegistInfo.enedtvVerifyCode.addTextChangedListener(textWatcher);
        activityRegistBinding.inclueRegistInfo.enedituserpassword.addTextChangedListener(textWatcher);
        activityRegistBinding.inclueRegistInfo.eneditreviewpassword.addTextChangedListener(textWatcher);

    }

    //获取验证码成功
    public void getUnableNameSuccess(GetSmsReponse response) {
        // Called by the view model after a code request. Code 0 stores the returned smsId for the
        // register request. Any other code stops the countdown, restores the button label and
        // click, and shows the server message with a choice to go to login, which closes this
        // screen, or to stay.
        if (response.getCode() == 0) {
            smsId = response.getData().getSmsId();
        } else {
            timer.cancel();
            activityRegistBinding.inclueRegistInfo.ensendmsg.setText("|   重新获取");
            activityRegistBinding.inclueRegistInfo.ensendmsg.setClickable(true);
            SelfDialog selfDialog = new SelfDialog(RegistActivity.this);
            selfDialog.setTitle("提示");
            selfDialog.setMessage(response.getMsg());
            selfDialog.setYesOnclickListener("立即登录", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    Intent intent = new Intent(RegistActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            selfDialog.setNoOnclickListener("知道了", new SelfDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        }
    }

    /**
     * Counts down 60 seconds (1 * 60 * 1000 ms) in 1-second ticks. Each tick keeps the send button
     * unclickable and shows the seconds left; for example, 59000 ms left reads as 59. onFinish
     * restores the retry label. The single instance is restarted by each send and cancelled in
     * onDestroy.
     */
    final CountDownTimer timer = new CountDownTimer(1 * 60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            activityRegistBinding.inclueRegistInfo.ensendmsg.setClickable(false);
            activityRegistBinding.inclueRegistInfo.ensendmsg.setText("|   " + millisUntilFinished / 1000 + "秒后可重发");
        }


        @Override
        public void onFinish() {
            activityRegistBinding.inclueRegistInfo.ensendmsg.setText("|   重新获取");
            activityRegistBinding.inclueRegistInfo.ensendmsg.setClickable(true);

        }

    };

    /**
     * True only if the whole string is 4 to 18 ASCII letters or digits; "user01" passes, while
     * "用户1" or a 19-character name fails. The pattern is compiled on each call.
     */
    private boolean isaccount(String account) {
        String regEx = "^[0-9A-Za-z]{4,18}$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(account);
        return m.matches();
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick touches the binding after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Receives the chosen notary from onCreate or the view model. It closes the loading dialog,
     * stores the configuration globally and shows the notary name. It also builds the agreement
     * line as HTML with the agreement titles in blue; a name X yields "《X公证服务平台服务协议》、《电子签名证书须知》".
     */
    public void setNotarialInfo(NotarialInfo notarialInfo) {
        loadProgressDialog.dismiss();
        final String Notary = notarialInfo.getNotary_name();
        SeverConfig.setServerURL(notarialInfo);
        activityRegistBinding.inclueRegistInfo.tvennotary.setText(Notary);
        final String notaryname = "《" + Notary + "公证服务平台服务协议》" + "、" + "《电子签名证书须知》";
        String sampleString = "点击注册即代表您已阅读并同意" + "<font color='#127ffc'>" + notaryname + "</font>";
        activityRegistBinding.inclueRegistInfo.entvmessage.setTextSize(14);
        activityRegistBinding.inclueRegistInfo.entvmessage.setText(Html.fromHtml(sampleString));
    }

    /**
     * Failure path for the notary lookup: it closes the loading dialog and shows the message,
     * leaving the notary name and agreement text unset.
     */
    public void setNotarialInfoError(String msg) {
        loadProgressDialog.dismiss();
        UIUtils.showToast(this, msg);
    }

    /**
     * Result of the account-name check started on focus loss. The icon is shown in both cases: the
     * success icon for code 0, otherwise the attention icon. In the attention case the hint view
     * is made visible without setting new text here.
     */
    public void checkSmsSuccess(GetSmsReponse response) {
        int code = response.getCode();
        activityRegistBinding.inclueRegistInfo.eninputsuccess.setVisibility(View.VISIBLE);
        if (code == 0) {
            activityRegistBinding.inclueRegistInfo.eninputsuccess.setImageDrawable(getResources().getDrawable(R.mipmap.input_success));
        } else {
            activityRegistBinding.inclueRegistInfo.enaccountexit.setVisibility(View.VISIBLE);
            activityRegistBinding.inclueRegistInfo.eninputsuccess.setImageDrawable(getResources().getDrawable(R.mipmap.input_attention));
        }
    }

    /**
     * On code 0 this shows a success dialog that captures the new user id for the verification
     * screens; any other code shows the server message as a toast and leaves the form as it is.
     */
    public void getPhoneRegisterSuccess(final PhoneRegisterResponse respose) {
        if (respose.getCode() == 0) {
            final long uid = respose.getData().getId();
            final UserRegistSuccessDialog userRegistSuccessDialog = new UserRegistSuccessDialog(RegistActivity.this);
            userRegistSuccessDialog.setTitle("注册成功！");
            userRegistSuccessDialog.setMessage("根据《中华人民共和国公证法》相关要求，需完成实名认证后，才可使用相关功能。请立即实名认证。");
            // Choosing to verify now saves the current account and password text to shared
            // preferences. It then opens photo capture with uid and phone for the personal type,
            // or licence verification with uid for the enterprise type, and closes this screen in
            // both cases.
            userRegistSuccessDialog.setYesOnclickListener("立即认证", new UserRegistSuccessDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    userRegistSuccessDialog.dismiss();
                    SharedPreferencesUtils.setParam(RegistActivity.this, "Account", activityRegistBinding.inclueRegistInfo.edenzhanghao.getText().toString());
                    SharedPreferencesUtils.setParam(RegistActivity.this, "AccountPassword", activityRegistBinding.inclueRegistInfo.enedituserpassword.getText().toString());
                    if ("103010".equals(registType)) {
                        Intent intent = new Intent(RegistActivity.this, TakingPictureActivity.class);
                        intent.putExtra("uid", uid);
                        intent.putExtra("mobile", strPhone);
                        startActivity(intent);
                    } else if ("103005".equals(registType)) {
                        Intent intent = new Intent(RegistActivity.this, BusinessLicenseCertificationActivity.class);
                        intent.putExtra("uid", respose.getData().getId());
                        startActivity(intent);
                    }
                    finish();
                }
            });
            // Choosing later only closes the dialog and this screen, without saving anything.
            userRegistSuccessDialog.setNoOnclickListener("稍后认证", new UserRegistSuccessDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    userRegistSuccessDialog.dismiss();
                    finish();
                }
            });
            userRegistSuccessDialog.show();
        } else {
            UIUtils.showToast(RegistActivity.this, respose.getMsg());
        }
    }

    /**
     * Location result: stops updates and, through getLocalCount, requests the notary list only on
     * the first callback, so a later fix or error does not trigger another lookup.
     */
    @Override
    public void callBackLocation(double latitude, double longitude, String addressString) {
        Log.e("localtion", "定位地址：" + addressString);
        LocaltionUtils.stopLocation();
        if (getLocalCount == 0) {
            getLocalCount++;
            registViewModel.getNotaryList(latitude, longitude);
        }
    }

    /**
     * On failure the lookup still runs once, with coordinates 0.0, 0.0. The shared counter means
     * whichever of the two callbacks comes first is the only one that requests.
     */
    @Override
    public void onerrorLocal() {
        Log.e("localtion", "定位失败");
        LocaltionUtils.stopLocation();
        if (getLocalCount == 0) {
            getLocalCount++;
            registViewModel.getNotaryList(0.0, 0.0);
        }
    }

    /**
     * 获取选中的公证处信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10001 for request 10001 is handled. The agreement text is rebuilt the
        // same way as in setNotarialInfo, but from the returned name, and SeverConfig is not
        // changed here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == 10001) {
            String notaryName = data.getStringExtra("notaryName");
            activityRegistBinding.inclueRegistInfo.tvennotary.setText(notaryName);
            final String notarynameNotary = "《" + notaryName + "公证服务平台服务协议》" + "、" + "《电子签名证书须知》";
            String sampleString = "点击注册即代表您已阅读并同意" + "<font color='#127ffc'>" + notarynameNotary + "</font>";
            activityRegistBinding.inclueRegistInfo.entvmessage.setTextSize(14);
            activityRegistBinding.inclueRegistInfo.entvmessage.setText(Html.fromHtml(sampleString));
        }
    }
}
