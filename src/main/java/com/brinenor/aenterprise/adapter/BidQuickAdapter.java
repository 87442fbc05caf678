package com.brinenor.aenterprise.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.Matter;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.fragment.BidItemFragment;
import com.brinenor.aenterprise.util.StringUtil;

/**
 * Rows of the notary-application (申办) lists. A revoked application (107014) offers a new
 * application, any other one offers revocation; both go back to the fragment bound last through
 * setBidFragment. A row tap opens the matter's detail screen.
 */
public class BidQuickAdapter extends BaseQuickAdapter<Matter, BaseViewHolder> {
    private Activity activity;
    private int uid;
    private BidItemFragment bidItemFragment;

    public BidQuickAdapter() {
        super(R.layout.item_bid_quick);
    }

    public void setBidFragment(Activity activity, int uid, BidItemFragment bidItemFragment) {
        this.activity = activity;
        this.uid = uid;
        this.bidItemFragment = bidItemFragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Matter item) {
        String title = StringUtil.isNullOrEmpty(item.getBusName()) ? item.getModelName() : item.getBusName();
        helper.setText(R.id.tv_bid_title, StringUtil.isNullOrEmpty(title) ? "暂无" : title);
        helper.setText(R.id.tv_bid_orderno, "申办单号:" + (StringUtil.isNullOrEmpty(item.getPrOrderNo()) ? "" : item.getPrOrderNo()));
        helper.setText(R.id.tv_bid_status, StringUtil.isNullOrEmpty(item.getStatusText()) ? "" : item.getStatusText());
        helper.setText(R.id.tv_bid_time, StringUtil.isNullOrEmpty(item.getApplyTime()) ? "" : item.getApplyTime());
        TextView btnRevoke = helper.getView(R.id.tv_bid_revoke);
        TextView btnApply = helper.getView(R.id.tv_bid_apply);
        boolean revoked = "107014".equals(item.getCodeStatus());
        btnRevoke.setVisibility(revoked ? View.GONE : View.VISIBLE);
        btnApply.setVisibility(revoked ? View.VISIBLE : View.GONE);
        btnRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bidItemFragment != null) {
                    bidItemFragment.revokeProof(item.getId(), helper.getAdapterPosition());
                }
            }
        });
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bidItemFragment != null) {
                    bidItemFragment.applyProof(v, item.getId());
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(activity, EvidenceParticularsActivity.class);
                intent.putExtra("modelName", item.getModelName() + "");
                intent.putExtra("customerModelId", item.getModelId() + "");
                intent.putExtra("forensicId", item.getId() + "");
                intent.putExtra("no", item.getNo());
                intent.putExtra("name", item.getName());
                intent.putExtra("clerkUserName", item.getClerkUserName());
                intent.putExtra("address", item.getAddress());
                intent.putExtra("uid", uid + "");
                activity.startActivity(intent);
            }
        });
    }
}
