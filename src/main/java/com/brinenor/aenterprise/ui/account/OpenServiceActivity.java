/*
 * Lets the user pick a price package and pay for it with WeChat. onCreate reads the "opentype"
 * extra to choose which package list to load and which openservicetype code to send. The loaded
 * list fills the RecyclerView, and its first package becomes the default selection. Tapping a row
 * changes amount and pricePackageId, and the open button sends a recharge request, whose
 * successful response becomes a WeChat PayReq. When paysuccess is called, the registered refresh
 * listener is notified and the screen closes.
 */
package com.brinenor.aenterprise.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.OpenserviceMyAdapter;
import com.brinenor.aenterprise.listener.OnPaysuccessListener;
import com.brinenor.aenterprise.ui.request.OpenServiceRequest;
import com.brinenor.aenterprise.ui.request.RechargeRequest;
import com.brinenor.aenterprise.ui.response.OpenServiceRponse;
import com.brinenor.aenterprise.ui.response.RechargeResponse;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.PushDialog;
import com.brinenor.aenterprise.view.SpacesItemDecoration;
import com.brinenor.aenterprise.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for three presenters, and also as the payment dialog callback, the adapter's
 * row-click listener and the payment success listener.
 */
public class OpenServiceActivity extends Activity implements PushDialog.ReturnType, RechargeContract.View, OpenserviceContract.View, OpenserviceMyAdapter.OnClickitemListener, OpenYDLYserviceContract.View, OnPaysuccessListener {
    private ImageView imageback;
    private Button btn_open;
    private RecyclerView rv;
    private RechargePresenter rechargePresenter;
    private OpenservicePresenter openservicePresenter;
    private IWXAPI api;
    private LoadProgressDialog loadProgressDialog;
    private OpenserviceYDLYPresenter presenter;
    /**
     * Service type code sent with the recharge request: "1" for "openaccount", "3" for "openydly",
     * null otherwise.
     */
    private String openservicetype;
    private String opentype;

    private OpenserviceMyAdapter openserviceMyAdapter;
    private List<OpenServiceRponse.Openbean> openbeanList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openservice);

        imageback = findViewById(R.id.imageback);
        btn_open = findViewById(R.id.btn_open);
        rv = findViewById(R.id.rv);
        rv.addItemDecoration(new SpacesItemDecoration(30));
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Registers this activity with WXPayEntryActivity through its static setter, so the
        // payment result screen holds a reference to it.
        WXPayEntryActivity.setrefreshListener(this);

        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        // The IWXAPI must be created and registered before sendReq in showrecharge can hand a
        // payment to WeChat.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        rechargePresenter = new RechargePresenter(this);
        presenter = new OpenserviceYDLYPresenter(this);
        openservicePresenter = new OpenservicePresenter(this);
        opentype = getIntent().getExtras().getString("opentype");

        openbeanList = new ArrayList<>();

        // The stored uid must be numeric: an empty or missing value makes Integer.parseInt throw
        // NumberFormatException.
        userId = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "").toString());

        // Any other opentype value loads no packages and leaves openservicetype null.
        if ("openaccount".equals(opentype)) {
            openservicetype = "1";
            OpenServiceRequest request = new OpenServiceRequest("3");
            openservicePresenter.getOpenservice(request);
        } else if ("openydly".equals(opentype)) {
            openservicetype = "3";
            presenter.getOpenYDLYservice();
        }

        // The button pays directly with the selected package; the payment-way dialog is not used
        // on this path.
        btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weChatPay();
            }
        });

        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenServiceActivity.this.finish();
            }
        });
    }

    /**
     * Opens the payment-way dialog centered over the open button; the user's choice comes back
     * through getCallback.
     */
    public void showPopFormBottom(View view) {
        PushDialog addPopWindow = new PushDialog(this, this);
        addPopWindow.showAtLocation((View) findViewById(R.id.btn_open), Gravity.CENTER, 0, 0);
    }

    /**
     * Acts only on result "pay": payway "1" starts WeChat payment, "2" shows a toast, and any
     * other value does nothing.
     */
    @Override
    public void getCallback(String result, String payway) {
        if ("pay".equals(result)) {
            if ("1".equals(payway)) {
                weChatPay();
            } else if ("2".equals(payway)) {
                UIUtils.showToast(this, "暂未接入支付宝支付");
            }
        }
    }

    /**
     * Price and package of the current selection; both stay 0 until a package list arrives or a
     * row is tapped.
     */
    private float amount;
    private int pricePackageId;
    private int userId;
    private String payWay;

    /**
     * Stores the amount as a display string on WXPayEntryActivity, so 99.0 becomes "￥99.0". It
     * then checks that WeChat is installed, sends the recharge request and shows the progress
     * dialog until showrecharge or rechargeFail dismisses it.
     */
    private void weChatPay() {
        WXPayEntryActivity.setMoney("￥" + amount);
        boolean isPaySupported = isWeChatAppInstalled(this);
        if (isPaySupported) {
            RechargeRequest request = new RechargeRequest(userId, amount, "2", pricePackageId, "1", openservicetype);
            rechargePresenter.getrecharge(request);
            loadProgressDialog.show();
        } else {
            UIUtils.showToast(this, "请安装最新版微信!");
        }
    }

    /**
     * On retCode 0, the order fields are copied into a PayReq (only when data is present) and sent
     * through the WeChat API. Any other code dismisses the dialog and shows the server's message.
     */
    @Override
    public void showrecharge(RechargeResponse response) {
        if (0 == response.getRetCode()) {
            PayReq req = new PayReq();
            Log.d("order", "" + JSON.toJSONString(response));
            if (response.getData() != null) {
                req.appId = response.getData().getAppid();
                req.partnerId = response.getData().getPartnerid();
                req.prepayId = response.getData().getPrepayid();
                req.nonceStr = response.getData().getNoncestr();
                req.timeStamp = response.getData().getTimestamp();
                req.sign = response.getData().getSign();
                // Fixed package value, not taken from the response.
                req.packageValue = "Sign=WXPay";
            }
            api.sendReq(req);
            loadProgressDialog.dismiss();
        } else {
            loadProgressDialog.dismiss();
            UIUtils.showToast(this, response.getRetMsg());
        }
    }

    @Override
    public void rechargeFail(Throwable e) {
        loadProgressDialog.dismiss();
        UIUtils.showErrorToast(this, e);
    }

    /**
     * Appends the received packages, rebuilds the adapter on the full list and makes the first
     * entry the default selection, so paying without tapping a row uses entry 0's amount and id. A
     * non-zero retCode or an empty list changes nothing.
     */
    @Override
    public void showOpenservice(OpenServiceRponse rponse) {
        int retCode = rponse.getRetCode();
        if (retCode == 0) {
            List<OpenServiceRponse.Openbean> beans = rponse.getDate();
            if (beans != null && beans.size() > 0) {
                openbeanList.addAll(beans);
                //布局适配器
                openserviceMyAdapter = new OpenserviceMyAdapter(openbeanList, this);
                openserviceMyAdapter.setOnclickitemListener(this);
                rv.setAdapter(openserviceMyAdapter);
                openserviceMyAdapter.notifyDataSetChanged();
                amount = openbeanList.get(0).getAmount();
                pricePackageId = openbeanList.get(0).getPricePackageId();
            }

        }
    }

    @Override
    public void OpenserviceFail(Throwable e) {
        UIUtils.showErrorToast(this, e);
    }

    /**
     * Keeps the adapter's highlight and the payment fields in step; positio is the index of the
     * tapped row.
     */
    @Override
    public void clickitem(OpenServiceRponse.Openbean item, int positio) {
        openserviceMyAdapter.setSelectedIndex(positio);
        amount = item.getAmount();
        pricePackageId = item.getPricePackageId();
    }

    /**
     * Scans every installed package and returns true on the first whose name equals
     * com.tencent.mm, ignoring case; a null package list counts as not installed.
     */
    public boolean isWeChatAppInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0); // 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Handles the openydly package list the same way showOpenservice handles its list.
     */
    @Override
    public void showOpenYDLYservice(OpenServiceRponse rponse) {
        int retCode = rponse.getRetCode();
        if (retCode == 0) {
            List<OpenServiceRponse.Openbean> beans = rponse.getDate();
            if (beans != null && beans.size() > 0) {
                openbeanList.addAll(beans);
                //布局适配器
                openserviceMyAdapter = new OpenserviceMyAdapter(openbeanList, this);
                openserviceMyAdapter.setOnclickitemListener(this);
                rv.setAdapter(openserviceMyAdapter);
                openserviceMyAdapter.notifyDataSetChanged();
                amount = openbeanList.get(0).getAmount();
                pricePackageId = openbeanList.get(0).getPricePackageId();
            }

        }
    }

    @Override
    public void OpenserviceYDLYFail(Throwable e) {

    }


    /**
     * Static, so one listener is shared by all instances and outlives this activity; setting it
     * again replaces the previous one.
     */
    private static OnrefreshListener onresreshListener;

    public interface OnrefreshListener {
        void itemrefresh();
    }

    public static void setrefreshListener(OnrefreshListener itemrefreshListener) {

        onresreshListener = itemrefreshListener;
    }

    /**
     * Notifies the listener registered through setrefreshListener, then closes this screen.
     */
    @Override
    public void paysuccess() {
        onresreshListener.itemrefresh();
        finish();
    }
}
