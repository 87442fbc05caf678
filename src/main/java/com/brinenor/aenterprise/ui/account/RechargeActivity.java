/*
 * Runs the recharge screen. The user picks an amount from a grid of tiles and pays through WeChat,
 * and the screen also shows the account balance and a price list. onCreate asks AssetPresenter for
 * asset info and, when SeverConfig.isNewPay is set, asks OpenservicePresenter for the tiles;
 * otherwise it fills the grid with five fixed amounts. A chosen tile sets amount, the pay button
 * sends a RechargeRequest, and a successful reply becomes a WeChat PayReq. WXPayEntryActivity
 * reports success back through paysuccess, which notifies the static recharge listener, refreshes
 * the home assets and closes the screen.
 */
package com.brinenor.aenterprise.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.RechargeMyAdapter;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.listener.MoneyInputListener;
import com.brinenor.aenterprise.listener.OnPaysuccessListener;
import com.brinenor.aenterprise.ui.fragment.HomeFragment;
import com.brinenor.aenterprise.ui.request.AssestResquest;
import com.brinenor.aenterprise.ui.request.OpenServiceRequest;
import com.brinenor.aenterprise.ui.request.RechargeRequest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;
import com.brinenor.aenterprise.ui.response.EvidencePriceListBean;
import com.brinenor.aenterprise.ui.response.OpenServiceRponse;
import com.brinenor.aenterprise.ui.response.RechargeResponse;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.GridSpacingItemDecoration;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.PowerfulRecyclerView;
import com.brinenor.aenterprise.view.PushDialog;
import com.brinenor.aenterprise.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends Activity implements PushDialog.ReturnType, RechargeContract.View, OnPaysuccessListener, AssestContract.View, OpenserviceContract.View {
    private TextView tv_money, tvavailableAsset, order_detail, tv_get_money,account_info,account_detail;
    private LinearLayout lin_recharge,lin_detail;
    /**
     * This value is sent as the recharge amount and shown to WXPayEntryActivity. It starts at 100
     * to match the first fixed tile and is overwritten whenever the adapter reports a choice
     * through MoneyInputListener.
     */
    private float amount = 100;
    private RechargePresenter rechargePresenter;
    private AssetPresenter assetPresenter;
    private AssestResquest resquest;
    private IWXAPI api;
    private String payWay;
    private String type;
    private String source;
    private Button btn_open;
    private int userId;
    private int pricePackageId;
    private PowerfulRecyclerView mRvNews;
    private RechargeMyAdapter adapter;
    /**
     * Backing list shared by reference with RechargeMyAdapter. It is filled either with fixed
     * tiles in onCreate or by showOpenservice, and the adapter must be notified after any change.
     */
    private List<MoneyEntity> data;
    /**
     * Price entries are appended, not replaced, on every successful asset response.
     */
    private List<EvidencePriceListBean> evidencePriceListBeans;
    private QuickAdapter mAdapter;

    /**
     * Static, so it outlives any single instance of this activity and stays set until replaced. It
     * is called only from paysuccess.
     */
    private static OnrechargeListener onrechargeListener;
    private ImageView imageback;
    private LoadProgressDialog loadProgressDialog;
    private OpenservicePresenter openservicePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_lay);
        tv_money = findViewById(R.id.text);
        btn_open = findViewById(R.id.btn_open);
        imageback = findViewById(R.id.imageback);
        tvavailableAsset = findViewById(R.id.tvavailableAsset);
        order_detail = findViewById(R.id.order_detail);
        tv_get_money = findViewById(R.id.tv_get_money);
        account_info = findViewById(R.id.account_info);
        account_detail = findViewById(R.id.account_detail);
        mRvNews = findViewById(R.id.rv_news);
        lin_detail = findViewById(R.id.lin_detail);
        lin_recharge = findViewById(R.id.lin_recharge);
        evidencePriceListBeans = new ArrayList<>();
        // Registers this activity so that WXPayEntryActivity can call paysuccess once WeChat
        // reports the result; it has to be in place before a payment starts.
        WXPayEntryActivity.setrefreshListener(this);
        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The pay button calls weChatPay directly and skips the payment-method dialog offered by
        // showPopFormBottom.
        btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weChatPay();//微信
            }
        });
        // The two tabs swap the recharge and detail panels and move the selected background to the
        // clicked tab.
        account_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_detail.setVisibility(View.GONE);
                lin_recharge.setVisibility(View.VISIBLE);
                account_info.setBackground(getResources().getDrawable(R.drawable.border_select_bg));
                account_detail.setBackground(getResources().getDrawable(R.drawable.myselector));
            }
        });
        account_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_detail.setVisibility(View.VISIBLE);
                lin_recharge.setVisibility(View.GONE);
                account_info.setBackground(getResources().getDrawable(R.drawable.myselector));
                account_detail.setBackground(getResources().getDrawable(R.drawable.border_select_bg));

            }
        });
        order_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(RechargeActivity.this, AssestDetailActivity.class);
                startActivity(intent2);
            }
        });
        // The uid is stored as a string. An empty or non-numeric value makes parseInt throw
        // NumberFormatException, so the screen fails to open.
        userId = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "").toString());
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        // The same app id is used to create and register the API, while PayReq.appId later comes
        // from the server's response.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        rechargePresenter = new RechargePresenter(this);
        assetPresenter = new AssetPresenter(this);
        resquest = new AssestResquest(userId);
        assetPresenter.getassetInfo(resquest);
        // In new-pay mode the tiles come from the server. Because the module delivers on the main
        // thread after the IO work, showOpenservice runs only after onCreate returns, so data and
        // adapter, created below, are ready by then.
        if (SeverConfig.isNewPay){
            openservicePresenter = new OpenservicePresenter(this);
            OpenServiceRequest request = new OpenServiceRequest("3");
            openservicePresenter.getOpenservice(request);
        }
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//解决条目刷新默认闪烁效果
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        //初始化模拟数据表格View的集合
        data = new ArrayList<>();
        // Old-pay mode shows five fixed tiles, each with equal pay and get values. The default
        // text of 100 matches amount's initial value, and no tile starts selected.
        if (!SeverConfig.isNewPay){
            data.add(new MoneyEntity("100", "100", false));
            data.add(new MoneyEntity("200", "200", false));
            data.add(new MoneyEntity("300", "300", false));
            data.add(new MoneyEntity("500", "500", false));
            data.add(new MoneyEntity("1000", "1000", false));
            tv_get_money.setText("100");
        }
        adapter = new RechargeMyAdapter(data, this);
        //设置条目点击事件监听接口
        adapter.setMoneyInputListener(new MoneyInputListener() {
            @Override
            public void onGetMoneyInput(String s, String getMoney,int position) {
                //首先向文本框填值，值为付出金额s，获得金额getMoney
                tv_money.setText(s);
                // A value ending in 元 has that one character cut before parsing, so "200元" gives
                // 200.0, and only in this case is the tile marked selected. Any other string is
                // parsed whole, and an empty or non-numeric one throws NumberFormatException.
                if (s.contains("元")){
                    amount = Float.parseFloat(s.substring(0,s.length()-1));
                    adapter.setSelectedIndex(position);
                }
                else{
                    amount = Float.parseFloat(s);//传入服务器的值，数值类型float

                }
                tv_get_money.setText(""+getMoney);

            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // Holds the price entries that showassetInfo adds; it starts empty.
        mAdapter = new QuickAdapter();
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        mRvNews.setAdapter(mAdapter);
    }

    /**
     * Shows the payment-method dialog centred over the pay button; the user's choice returns
     * through getCallback.
     */
    public void showPopFormBottom(View view) {
        PushDialog pushDialog = new PushDialog(this, this);
        pushDialog.showAtLocation((View) findViewById(R.id.btn_open), Gravity.CENTER, 0, 0);

    }

    /**
     * Only the "pay" action is handled. Type "1" starts a WeChat payment, type "2" only shows a
     * notice, and any other value does nothing.
     */
    @Override
    public void getCallback(String string, String type) {
        if ("pay".equals(string)) {
            if ("1".equals(type)) {
                weChatPay();
            } else if ("2".equals(type)) {
                UIUtils.showToast(this, "暂未接入支付宝支付");
            }

        }
    }


    /**
     * The amount is stored for WXPayEntryActivity before the request goes out; for example, 200f
     * becomes "￥200.0" because float concatenation adds ".0". The request is sent only when WeChat
     * is installed, and the progress dialog shown here is closed by showrecharge or rechargeFail.
     */
    private void weChatPay() {
        WXPayEntryActivity.setMoney("￥" + amount);
        if (isWeChatAppInstalled(this)) {
            RechargeRequest request = new RechargeRequest(userId, amount, "2", pricePackageId, "1", "2");
            rechargePresenter.getrecharge(request);
            loadProgressDialog.show();

        } else {
            UIUtils.showToast(this, "请安装最新版微信!");
        }
    }

    @Override//展示recharge
    public void showrecharge(RechargeResponse response) {
        // A retCode of 0 builds and sends the payment; any other code shows the server's message.
        if (response.getRetCode() == 0) {
            PayReq request = new PayReq();
            Log.d("order", "" + JSON.toJSONString(response));
            if (response.getData() != null) {
                request.appId = response.getData().getAppid();
                request.partnerId = response.getData().getPartnerid();
                request.prepayId = response.getData().getPrepayid();
                request.nonceStr = response.getData().getNoncestr();
                request.timeStamp = response.getData().getTimestamp();
                request.sign = response.getData().getSign();
                // packageValue is a fixed constant, while every other field is copied as-is from
                // the server's order.
                request.packageValue = "Sign=WXPay";
            }
            // sendReq only hands off to the WeChat app. The payment result arrives later through
            // WXPayEntryActivity, so the dialog is closed right after the hand-off.
            api.sendReq(request);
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
     * Scans the installed packages for com.tencent.mm, ignoring case, and returns false when the
     * list is null or holds no match. On newer Android versions the returned list is limited by
     * the app's package visibility.
     */
    public boolean isWeChatAppInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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
     * The external listener and the home asset refresh both run before finish, and the shared
     * needPayAccount flag is cleared.
     */
    @Override
    public void paysuccess() {//支付成功的回调
        if (onrechargeListener != null) {
            onrechargeListener.rechargesuccess();
        }
        HomeFragment.getAsseet();
        SeverConfig.needPayAccount = false;
        finish();
    }

    /**
     * Replaces any listener set earlier.
     */
    public static void setrechargeListener(OnrechargeListener rechargeListener) {
        onrechargeListener = rechargeListener;
    }


    /**
     * With retCode 0, the store and renewal day lists are copied into SeverConfig only when they
     * are not null or empty, so a blank value keeps the earlier one. The balance is shown in
     * BigDecimal's string form, so 12.50 stays "12.50", and the price entries are appended and
     * then pushed into mAdapter.
     */
    @Override
    public void showassetInfo(AssestInfoResponse response) {
        if (response.getRetCode() == 0) {
            if (!StringUtil.isNullOrEmpty(response.getData().getStoreDayList())) {
                SeverConfig.storeDayList = response.getData().getStoreDayList();
            }
            if (!StringUtil.isNullOrEmpty(response.getData().getRenewalDayList())) {
                SeverConfig.renewalDayList = response.getData().getRenewalDayList();
            }
            BigDecimal availableAsset = response.getData().getAvailableAsset();
            tvavailableAsset.setText(availableAsset + "");
            evidencePriceListBeans.addAll(response.getData().getEvidencePriceList());
            mAdapter.replaceData(evidencePriceListBeans);
        } else {
            UIUtils.showToast(this, "账户信息获取失败");
        }
    }

    @Override
    public void AcquireassetFail(Throwable e) {
        UIUtils.showErrorToast(this, e);
    }

    public interface OnrechargeListener {
        public void rechargesuccess();
    }

    /**
     * Binds each price entry to a row showing its type description and its description. A null or
     * empty description is shown as blank.
     */
    public class QuickAdapter extends BaseQuickAdapter<EvidencePriceListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.listitem_pirce_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvidencePriceListBean item) {

            // Exceptions during binding are caught and printed, so one bad entry does not stop the
            // list from rendering.
            try {
                String typeDesc = item.getTypeDesc();
                String desc = "";
                if (StringUtil.isNullOrEmpty(item.getDesc())) {
                    desc = "";
                } else {
                    desc = item.getDesc();
                }
                helper.setText(R.id.evname, typeDesc);
                helper.setText(R.id.edisper, desc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each server entry becomes a tile whose get value is amount plus giftAmount, so an amount of
     * 100 with a gift of 20 gives 120. The first entry is marked selected and its get value is
     * shown. amount itself is not changed here, so it keeps its initial 100 until the user chooses
     * a tile.
     */
    @Override
    public void showOpenservice(OpenServiceRponse rponse) {
         if (rponse.getRetCode()==0){
             List<OpenServiceRponse.Openbean> date = rponse.getDate();
             // New tiles are appended after anything already in data, and an empty list adds none
             // and leaves tv_get_money unchanged.
             for (int i=0;i<date.size();i++){
                 OpenServiceRponse.Openbean openbean = date.get(i);
                 MoneyEntity moneyEntity = new MoneyEntity();
                 moneyEntity.setMoney(""+openbean.getAmount());
                 float getamount = openbean.getAmount()+openbean.getGiftAmount();
                 moneyEntity.setGetMoney(""+ getamount);
                 if (i==0){
                     moneyEntity.setSelected(true);
                     tv_get_money.setText(""+ getamount);
                 }else {
                     moneyEntity.setSelected(false);
                 }
                 data.add(moneyEntity);
             }
             adapter.notifyDataSetChanged();
         }else{
             UIUtils.showToast(this, "账户信息获取失败");
         }
    }

    @Override
    public void OpenserviceFail(Throwable e) {
        UIUtils.showErrorToast(this, e);
    }
}
