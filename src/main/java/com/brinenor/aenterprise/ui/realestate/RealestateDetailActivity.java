package com.brinenor.aenterprise.ui.realestate;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.BuyerRealestateAdapter;
import com.brinenor.aenterprise.adapter.EntrustAdapter;
import com.brinenor.aenterprise.adapter.EvidenceDetailAdapter;
import com.brinenor.aenterprise.adapter.RealestateAdapter;
import com.brinenor.aenterprise.adapter.TrusteeAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.bean.BDCData;
import com.brinenor.aenterprise.bean.BuyerInfoList;
import com.brinenor.aenterprise.bean.EntrustInfoList;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.SellerInfoList;
import com.brinenor.aenterprise.bean.TrusteeInfoList;
import com.brinenor.aenterprise.databinding.RealestateDetailLayoutBinding;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.model.RealestateDetailModel;
import com.brinenor.aenterprise.ui.request.GetBUCMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.BDCMattersInfoResponse;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Real-estate registration matter ("不动产登记"). Extras: forensicId (int), orderno, address, uid,
 * customerModelId. The matter is loaded from clerk/customer/getForensicInfoFromBDCDJ and shown with
 * its house data, the buyers, sellers, trustees and entrusting parties, and its photo and video
 * evidence. The order number can be copied, and "存证函" opens the evidence letter once the
 * server has made it.
 */
public class RealestateDetailActivity extends BaseActivity implements BuyerRealestateAdapter.OnClicBuyerkItem,
        RealestateAdapter.OnClicSellerkItem {
    private RealestateDetailLayoutBinding binding;
    private RealestateDetailModel detailModel;
    private int forensicId;
    private String orderno;
    private String address;
    private final List<BuyerInfoList> buyers = new ArrayList<>();
    private final List<SellerInfoList> sellers = new ArrayList<>();
    private final List<TrusteeInfoList> trustees = new ArrayList<>();
    private final List<EntrustInfoList> entrusts = new ArrayList<>();
    private final List<MattersEvidence> photoEvidence = new ArrayList<>();
    private final List<MattersEvidence> videoEvidence = new ArrayList<>();
    private BuyerRealestateAdapter buyerAdapter;
    private RealestateAdapter sellerAdapter;
    private TrusteeAdapter trusteeAdapter;
    private EntrustAdapter entrustAdapter;
    private EvidenceDetailAdapter photoAdapter;
    private EvidenceDetailAdapter videoAdapter;

    @Override
    protected void init() {
        forensicId = getIntent().getIntExtra("forensicId", 0);
        orderno = getIntent().getStringExtra("orderno");
        address = getIntent().getStringExtra("address");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.realestate_detail_layout);
        binding.editorderno.setText(orderno);
        binding.editaddress.setText(address);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imagecopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemTools.copyOrderNo(RealestateDetailActivity.this, orderno);
            }
        });
        binding.downloadev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailModel.getforensicLetterUrl(new GetBUCMatterInfoRequest(forensicId));
            }
        });

        buyerAdapter = new BuyerRealestateAdapter(buyers, this);
        buyerAdapter.setClickBuyerItem(this);
        binding.rvbuyer.setLayoutManager(new LinearLayoutManager(this));
        binding.rvbuyer.setAdapter(buyerAdapter);
        sellerAdapter = new RealestateAdapter(sellers, this);
        sellerAdapter.setClickSellerItem(this);
        binding.rvseller.setLayoutManager(new LinearLayoutManager(this));
        binding.rvseller.setAdapter(sellerAdapter);
        trusteeAdapter = new TrusteeAdapter(trustees, this);
        binding.trusteeList.setLayoutManager(new LinearLayoutManager(this));
        binding.trusteeList.setAdapter(trusteeAdapter);
        entrustAdapter = new EntrustAdapter(entrusts, this);
        binding.wtfList.setLayoutManager(new LinearLayoutManager(this));
        binding.wtfList.setAdapter(entrustAdapter);
        photoAdapter = new EvidenceDetailAdapter(photoEvidence, this);
        binding.recyleviewpz.setLayoutManager(new LinearLayoutManager(this));
        binding.recyleviewpz.setAdapter(photoAdapter);
        videoAdapter = new EvidenceDetailAdapter(videoEvidence, this);
        binding.recyleviewlx.setLayoutManager(new LinearLayoutManager(this));
        binding.recyleviewlx.setAdapter(videoAdapter);

        detailModel = new RealestateDetailModel(this);
        detailModel.getBDCMatterInfo(new GetBUCMatterInfoRequest(forensicId), new LoadDataListener<BDCMattersInfoResponse>() {
            @Override
            public void loadSuccess(BDCMattersInfoResponse response) {
                if (response.getData() != null) {
                    showDetail(response.getData());
                }
            }

            @Override
            public void loadFailure(String msg) {
                UIUtils.showToast(RealestateDetailActivity.this, msg);
            }
        });
    }

    private void showDetail(BDCData data) {
        if (!StringUtil.isNullOrEmpty(data.getOrderno())) {
            orderno = data.getOrderno();
            binding.editorderno.setText(orderno);
        }
        if (!StringUtil.isNullOrEmpty(data.getLocated())) {
            binding.editaddress.setText(data.getLocated());
        }
        binding.edHoseArea.setText(data.getArea());
        binding.edHoseMoney.setText(data.getAmount() == null ? "" : data.getAmount().toPlainString());
        binding.textForinceStatus.setText(data.getStatus());
        if (!StringUtil.isNullOrEmpty(data.getNoPassReason())) {
            binding.textForinceMsg.setText(data.getNoPassReason());
        }
        // The matter is read-only here, so no field can be edited.
        binding.editaddress.setFocusable(false);
        binding.edHoseArea.setFocusable(false);
        binding.edHoseMoney.setFocusable(false);
        binding.editFirstMoney.setFocusable(false);
        binding.editLoanMoney.setFocusable(false);
        fill(buyers, data.getBuyerInfoList());
        fill(sellers, data.getSellerInfoList());
        fill(trustees, data.getTrusteeInfoList());
        fill(entrusts, data.getEntrustInfoList());
        photoEvidence.clear();
        videoEvidence.clear();
        if (data.getMattersEvidence() != null) {
            for (MattersEvidence evidence : data.getMattersEvidence()) {
                if ("PZ".equals(evidence.getMattersType())) {
                    photoEvidence.add(evidence);
                } else {
                    videoEvidence.add(evidence);
                }
            }
        }
        buyerAdapter.notifyDataSetChanged();
        sellerAdapter.notifyDataSetChanged();
        trusteeAdapter.notifyDataSetChanged();
        entrustAdapter.notifyDataSetChanged();
        photoAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
    }

    private static <T> void fill(List<T> target, List<T> source) {
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    @Override
    public void onClickBuyer(BuyerInfoList person, int index) {
        showPerson(person.getName(), person.getRncResultCode());
    }

    @Override
    public void onClickSeller(SellerInfoList person, int position) {
        showPerson(person.getName(), person.getRncResultCode());
    }

    private void showPerson(String name, int rncResultCode) {
        UIUtils.showToast(this, name + (rncResultCode == 2 ? "：实名认证通过" : "：未通过实名认证"));
    }
}
