package com.brinenor.aenterprise.ui.realestate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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
import com.brinenor.aenterprise.newlinkface.FaceLiveMainActivity;
import com.brinenor.aenterprise.ui.realestate.contract.DeleteParticipatorContract;
import com.brinenor.aenterprise.ui.realestate.contract.ModifyBDCMatterInfoContract;
import com.brinenor.aenterprise.ui.realestate.presenter.DeleteParticipatorPresenter;
import com.brinenor.aenterprise.ui.realestate.presenter.ModifyBUCMatterPresenter;
import com.brinenor.aenterprise.ui.model.RealestateDetailModel;
import com.brinenor.aenterprise.ui.request.DeleteParticipatorRequest;
import com.brinenor.aenterprise.ui.request.GetBUCMatterInfoRequest;
import com.brinenor.aenterprise.ui.request.ModifyBUCMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.BDCMattersInfoResponse;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.response.ModifyMattersInfoResponse;
import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Real-estate registration matter ("不动产登记"). Extras: forensicId (int), orderno, address, uid,
 * customerModelId. The matter is loaded from clerk/customer/getForensicInfoFromBDCDJ and shown with
 * its house data, the buyers, sellers, trustees and entrusting parties, and its photo and video
 * evidence. The order number can be copied, and "存证函" opens the evidence letter once the
 * server has made it. Before the matter is submitted (status 1 or 2) the house data can be
 * changed and saved with "下一步" (ModifyBUCMatterPresenter). Tapping a buyer or seller not yet
 * verified starts his face check (FaceLiveMainActivity, then clerk/customer/participatorRna);
 * swiping one open offers "删除" (DeleteParticipatorPresenter).
 */
public class RealestateDetailActivity extends BaseActivity implements BuyerRealestateAdapter.OnClicBuyerkItem,
        RealestateAdapter.OnClicSellerkItem, DeleteParticipatorContract.View, ModifyBDCMatterInfoContract.View {
    private static final int REQUEST_PARTY_FACE = 10051;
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
    private DeleteParticipatorPresenter deletePresenter;
    private ModifyBUCMatterPresenter modifyPresenter;
    /** the participant whose face is being checked */
    private int facePersonId;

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

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHouse();
            }
        });
        binding.nextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deletePresenter = new DeleteParticipatorPresenter(this);
        modifyPresenter = new ModifyBUCMatterPresenter(this);
        SwipeMenuCreator deleteMenu = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                rightMenu.addMenuItem(new SwipeMenuItem(RealestateDetailActivity.this).setText("删除")
                        .setTextColor(Color.WHITE).setBackgroundColorResource(R.color.redcolor)
                        .setWidth(250).setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
            }
        };

        buyerAdapter = new BuyerRealestateAdapter(buyers, this);
        buyerAdapter.setClickBuyerItem(this);
        binding.rvbuyer.setLayoutManager(new LinearLayoutManager(this));
        binding.rvbuyer.setSwipeMenuCreator(deleteMenu);
        binding.rvbuyer.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                deletePresenter.deleteParticitor(new DeleteParticipatorRequest(buyers.get(menuBridge.getAdapterPosition()).getId()));
            }
        });
        binding.rvbuyer.setAdapter(buyerAdapter);
        sellerAdapter = new RealestateAdapter(sellers, this);
        sellerAdapter.setClickSellerItem(this);
        binding.rvseller.setLayoutManager(new LinearLayoutManager(this));
        binding.rvseller.setSwipeMenuCreator(deleteMenu);
        binding.rvseller.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                deletePresenter.deleteParticitor(new DeleteParticipatorRequest(sellers.get(menuBridge.getAdapterPosition()).getId()));
            }
        });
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
        loadDetail();
    }

    private void loadDetail() {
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
        // The house data can be changed until the matter is submitted; the loan fields are not kept by the server.
        boolean editable = "1".equals(data.getStatus()) || "2".equals(data.getStatus());
        binding.editaddress.setEnabled(editable);
        binding.edHoseArea.setEnabled(editable);
        binding.edHoseMoney.setEnabled(editable);
        binding.nextBtn.setVisibility(editable ? View.VISIBLE : View.GONE);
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

    /** Saves the house data as typed. */
    private void saveHouse() {
        BigDecimal amount;
        try {
            amount = new BigDecimal(binding.edHoseMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            UIUtils.showToast(this, "请输入房屋总价");
            return;
        }
        modifyPresenter.getModifyBDCMatterInfo(new ModifyBUCMatterInfoRequest(forensicId,
                binding.editaddress.getText().toString().trim(), amount, null, binding.edHoseArea.getText().toString().trim()));
    }

    @Override
    public void getModifyBDCMatterInfoResult(ModifyMattersInfoResponse response) {
        UIUtils.showToast(this, response.getRetMsg());
        if (response.getRetCode() == 0) {
            loadDetail();
        }
    }

    @Override
    public void getModifyBDCMatterInfoError(Throwable e) {
        UIUtils.showErrorToast(this, e);
    }

    @Override
    public void deleteParticitorSuccess(BaseResponse response) {
        UIUtils.showToast(this, response.getRetMsg());
        if (response.getRetCode() == 0) {
            loadDetail();
        }
    }

    @Override
    public void deleteParticitorFailure(Throwable e) {
        UIUtils.showErrorToast(this, e);
    }

    @Override
    public void onClickBuyer(BuyerInfoList person, int index) {
        showPerson(person.getId(), person.getName(), person.getRncResultCode());
    }

    @Override
    public void onClickSeller(SellerInfoList person, int position) {
        showPerson(person.getId(), person.getName(), person.getRncResultCode());
    }

    /** A verified participant is only named; one not yet verified checks his face. */
    private void showPerson(int personId, String name, int rncResultCode) {
        if (rncResultCode == 2) {
            UIUtils.showToast(this, name + "：实名认证通过");
            return;
        }
        facePersonId = personId;
        Intent intent = new Intent(this, FaceLiveMainActivity.class);
        intent.putExtra("type", "1");
        startActivityForResult(intent, REQUEST_PARTY_FACE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PARTY_FACE && data != null && data.getStringExtra("facePath") != null) {
            detailModel.modifyIdentityInfo(data.getStringExtra("facePath"), facePersonId, forensicId, new LoadDataListener<ParticipatorRnaResponse>() {
                @Override
                public void loadSuccess(ParticipatorRnaResponse response) {
                    UIUtils.showToast(RealestateDetailActivity.this, response.getRncResult());
                    loadDetail();
                }

                @Override
                public void loadFailure(String msg) {
                    UIUtils.showToast(RealestateDetailActivity.this, msg);
                }
            });
        }
    }
}
