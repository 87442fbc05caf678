package com.brinenor.aenterprise.ui.userinformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.databinding.ActivityAccountBinding;
import com.brinenor.aenterprise.ui.account.AssestContract;
import com.brinenor.aenterprise.ui.account.AssestDetailActivity;
import com.brinenor.aenterprise.ui.account.AssetPresenter;
import com.brinenor.aenterprise.ui.account.OpenServiceActivity;
import com.brinenor.aenterprise.ui.account.RechargeActivity;
import com.brinenor.aenterprise.ui.request.AssestResquest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;
import com.brinenor.aenterprise.ui.response.EvidencePriceListBean;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户（旧支付模式）：账号是否开通、余额、电话录音服务和取证价格（act/asset/info）。
 * Opening, renewing and the phone-recording service go to OpenServiceActivity ("opentype"
 * openaccount / openydly), which calls back itemrefresh after a payment so the account reloads.
 */
public class AccountActivity extends BaseActivity implements AssestContract.View, OpenServiceActivity.OnrefreshListener {
    private ActivityAccountBinding accountBinding;
    private AssetPresenter assetPresenter;
    private long userId;
    private PriceAdapter priceAdapter;

    @Override
    protected void init() {
        userId = Long.parseLong(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountBinding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        assetPresenter = new AssetPresenter(this);
        OpenServiceActivity.setrefreshListener(this);
        priceAdapter = new PriceAdapter();
        accountBinding.rvNews.setLayoutManager(new LinearLayoutManager(this));
        accountBinding.rvNews.setAdapter(priceAdapter);
        accountBinding.imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        accountBinding.tvdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountActivity.this, AssestDetailActivity.class));
            }
        });
        View.OnClickListener openAccount = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openService("openaccount");
            }
        };
        accountBinding.btnOpen.setOnClickListener(openAccount);
        accountBinding.btnxufei.setOnClickListener(openAccount);
        accountBinding.btndhly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openService("openydly");
            }
        });
        accountBinding.renmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountActivity.this, RechargeActivity.class));
            }
        });
        getAssetInfo();
    }

    private void openService(String opentype) {
        Intent intent = new Intent(this, OpenServiceActivity.class);
        intent.putExtra("opentype", opentype);
        startActivity(intent);
    }

    private void getAssetInfo() {
        assetPresenter.getassetInfo(new AssestResquest(userId));
    }

    @Override
    public void showassetInfo(AssestInfoResponse response) {
        if (response.getRetCode() != 0 || response.getData() == null) {
            UIUtils.showToast(this, StringUtil.isNullOrEmpty(response.getRetMsg()) ? "账户信息获取失败" : response.getRetMsg());
            return;
        }
        AssestInfoResponse.Data data = response.getData();
        if ("1".equals(data.getStatus())) {
            accountBinding.linopen.setVisibility(View.VISIBLE);
            accountBinding.relmsg.setVisibility(View.VISIBLE);
            accountBinding.linnoopen.setVisibility(View.GONE);
        } else {
            accountBinding.linopen.setVisibility(View.GONE);
            accountBinding.relmsg.setVisibility(View.GONE);
            accountBinding.linnoopen.setVisibility(View.VISIBLE);
            accountBinding.tvassetmsg.setText("账号未开通，开通后即可取证");
        }
        BigDecimal availableAsset = data.getAvailableAsset();
        accountBinding.tvmoney.setText(availableAsset == null ? "0" : availableAsset.toString());
        if (data.getRecordAsset() != null && "1".equals(data.getRecordAsset().getStatus())) {
            accountBinding.tvdhlymsg.setText("已开通");
            accountBinding.btndhly.setVisibility(View.GONE);
        } else {
            accountBinding.tvdhlymsg.setText("未开通");
            accountBinding.btndhly.setVisibility(View.VISIBLE);
        }
        List<EvidencePriceListBean> prices = new ArrayList<>();
        if (data.getEvidencePriceList() != null) {
            prices.addAll(data.getEvidencePriceList());
        }
        priceAdapter.replaceData(prices);
    }

    @Override
    public void AcquireassetFail(Throwable e) {
        UIUtils.showErrorToast(this, e);
    }

    @Override
    protected void onDestroy() {
        OpenServiceActivity.setrefreshListener(null);
        super.onDestroy();
    }

    /**
     * Called by OpenServiceActivity after a paid opening.
     */
    @Override
    public void itemrefresh() {
        getAssetInfo();
    }

    public class PriceAdapter extends BaseQuickAdapter<EvidencePriceListBean, BaseViewHolder> {

        public PriceAdapter() {
            super(R.layout.listitem_pirce_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvidencePriceListBean item) {
            helper.setText(R.id.evname, item.getTypeDesc());
            helper.setText(R.id.edisper, StringUtil.isNullOrEmpty(item.getDesc()) ? "" : item.getDesc());
        }
    }
}
