/*
 * Shows a list of property buyers, one row each with name, ID number, a verify hint and a
 * real-name result. Result code 2 shows a green passed label with a badge, and any other code
 * shows red failure text with the badge hidden. Tapping a row hands its buyer and position to the
 * OnClicBuyerkItem listener.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.BuyerInfoList;

import java.util.List;

/**
 * 房产买主
 */
public class BuyerRealestateAdapter extends RecyclerView.Adapter<BuyerRealestateAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's changes appear once the adapter is notified.
     */
    private List<BuyerInfoList> mData;

    //监听接口
    private OnClicBuyerkItem onClicBuyerkItem;

    /**
     * Must be called before any row is tapped, because the tap handler calls this listener with no
     * null check.
     */
    public void setClickBuyerItem(OnClicBuyerkItem onClicBuyerkItem) {
        this.onClicBuyerkItem = onClicBuyerkItem;
    }

    public BuyerRealestateAdapter(List<BuyerInfoList> tInfo, Context mContext) {
        this.mData = tInfo;
        this.context = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvname;
        public TextView tvno;
        public TextView tvrncstates;
        public TextView tv_verify;
        public ImageView imageorder;
        public LinearLayout releateritem;

        ViewHolder(View itemView) {
            super(itemView);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
            tvno = (TextView) itemView.findViewById(R.id.tvno);
            tvrncstates = (TextView) itemView.findViewById(R.id.tvrncstates);
            imageorder = (ImageView) itemView.findViewById(R.id.imageorder);
            releateritem = (LinearLayout) itemView.findViewById(R.id.releateritem);
            tv_verify = (TextView) itemView.findViewById(R.id.tv_verify);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.realest_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BuyerInfoList realestPersonInfo = mData.get(position);
        holder.tvname.setText(realestPersonInfo.getName());
        holder.tvno.setText(realestPersonInfo.getIdCardNo());
        // The verify hint shows only when signStatus is null; any value, even an empty one, hides
        // it.
        if (realestPersonInfo.getSignStatus() == null) {
            holder.tv_verify.setVisibility(View.VISIBLE);
        } else {
            holder.tv_verify.setVisibility(View.GONE);
        }
        // Only code 2 counts as verified; every other code, for example 0 or 3, takes the failure
        // branch.
        if (realestPersonInfo.getRncResultCode() == 2) {
            holder.imageorder.setVisibility(View.VISIBLE);
            holder.imageorder.setImageResource(R.mipmap.person_verified);
            holder.tvrncstates.setText("认证通过");
            holder.tvrncstates.setTextColor(context.getResources().getColor(R.color.green_color));
        } else {
            // The badge is hidden here and made visible again in the verified branch, so a
            // recycled row shows the badge that matches its current buyer.
            holder.imageorder.setVisibility(View.GONE);
            holder.tvrncstates.setText("实名不通过/委托他人");
            holder.tvrncstates.setTextColor(context.getResources().getColor(R.color.redcolor));
        }
        holder.releateritem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the buyer and position captured when the row was bound.
                onClicBuyerkItem.onClickBuyer(realestPersonInfo, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnClicBuyerkItem {
        void onClickBuyer(BuyerInfoList position, int index);
    }
}
