package com.brinenor.aenterprise.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.listener.OnPaysuccessListener;
import com.brinenor.aenterprise.ui.request.RechargeQueryRequest;
import com.brinenor.aenterprise.ui.response.RechargeQueryResponse;
import com.brinenor.aenterprise.ui.services.RechargeQueryService;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 微信支付结果页：WeChat hands the pay result here. A result of "paid" from WeChat is not trusted
 * on its own: the order is asked of the server (act/recharge/query), and only when the server says
 * it is paid is the registered OnPaysuccessListener (RechargeActivity, OpenServiceActivity) called.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /** data.status of act/recharge/query for a paid order. */
    private static final String STATUS_PAID = "1";

    private static OnPaysuccessListener paysuccessListener;
    private static String money;

    private IWXAPI api;
    private TextView tvPayState;
    private TextView tvPayMoney;

    public static void setrefreshListener(OnPaysuccessListener onPaysuccessListener) {
        paysuccessListener = onPaysuccessListener;
    }

    /**
     * The amount shown on the result page, for example "￥100.0".
     */
    public static void setMoney(String amount) {
        money = amount;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wxpay_result_layout);
        tvPayState = findViewById(R.id.tv_pay_state);
        tvPayMoney = findViewById(R.id.tv_pay_money);
        tvPayMoney.setText(money == null ? "" : money);
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            tvPayState.setText("支付结果确认中…");
            // The prepay id is the order reference that comes back from WeChat.
            queryRecharge(((PayResp) resp).prepayId);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            tvPayState.setText("支付已取消");
        } else {
            tvPayState.setText("支付失败");
        }
    }

    private void queryRecharge(String rechargeOrderNo) {
        int userId = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
        OkHttpUtils.getJsonInstance().create(RechargeQueryService.class)
                .rechargeQuery(new RechargeQueryRequest(userId, rechargeOrderNo))
                .enqueue(new Callback<RechargeQueryResponse>() {
                    @Override
                    public void onResponse(Call<RechargeQueryResponse> call, Response<RechargeQueryResponse> response) {
                        RechargeQueryResponse body = response.body();
                        if (body == null) {
                            tvPayState.setText("支付结果未确认");
                            UIUtils.showToast(WXPayEntryActivity.this, StringUtil.printErrorLog(response));
                        } else if (body.getRetCode() == 0 && body.getData() != null
                                && STATUS_PAID.equals(body.getData().getStatus())) {
                            tvPayState.setText("支付成功");
                            if (paysuccessListener != null) {
                                paysuccessListener.paysuccess();
                            }
                        } else {
                            tvPayState.setText("未支付");
                            if (!StringUtil.isNullOrEmpty(body.getRetMsg())) {
                                UIUtils.showToast(WXPayEntryActivity.this, body.getRetMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RechargeQueryResponse> call, Throwable t) {
                        tvPayState.setText("支付结果未确认");
                        UIUtils.showErrorToast(WXPayEntryActivity.this, t);
                    }
                });
    }
}
