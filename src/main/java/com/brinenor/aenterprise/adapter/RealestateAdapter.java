/*
 * Binds SellerInfoList records to the same realest_item layout, showing name and ID card number.
 * signStatus decides whether the tv_verify prompt appears, and rncResultCode picks the verified
 * icon and the status text and colour. setmData swaps the whole list and rebinds every row. Row
 * taps are passed to the listener set through setClickSellerItem, which is called without a check.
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
import com.brinenor.aenterprise.bean.SellerInfoList;

import java.util.List;

public class RealestateAdapter extends RecyclerView.Adapter<RealestateAdapter.ViewHolder> {

    private List<SellerInfoList> mData;
    private Context context;
    private OnClicSellerkItem onClicSellerkItem;
    public void setClickSellerItem(OnClicSellerkItem onClicSellerkItem){
        this.onClicSellerkItem=onClicSellerkItem;
    }
    /**
     * Replacing the reference alone would leave the RecyclerView showing the old rows and count.
     * notifyDataSetChanged makes it re-read getItemCount and rebind every visible row.
     */
    public void setmData(List<SellerInfoList> mData){
        this.mData=mData;
        notifyDataSetChanged();
    }
    public RealestateAdapter(List<SellerInfoList> data, Context context){
        mData=data;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.realest_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        SellerInfoList realestPersonInfo=mData.get(position);
        viewHolder.tvname.setText(realestPersonInfo.getName());
        viewHolder.tvno.setText(realestPersonInfo.getIdCardNo());
        // A null signStatus shows tv_verify, and any non-null value hides it. Both branches set
        // the visibility, so a recycled row never keeps the previous record's state.
        if (realestPersonInfo.getSignStatus()==null){//点击签名
            viewHolder.tv_verify.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_verify.setVisibility(View.GONE);
        }
        // Only code 2 counts as verified. For example, 0, 1 or 3 all fall to the else branch,
        // which hides the icon and shows the second text in red.
        if (realestPersonInfo.getRncResultCode()==2){
            viewHolder.imageorder.setVisibility(View.VISIBLE);
            viewHolder.imageorder.setImageResource(R.mipmap.person_verified);
            viewHolder.tvrncstates.setText("认证通过");
            // The colour is read through the Context given to the constructor, not the row's own
            // view.
            viewHolder.tvrncstates.setTextColor(context.getResources().getColor(R.color.green_color));
        }else {
            viewHolder.imageorder.setVisibility(View.GONE);
            viewHolder.tvrncstates.setText("实名不通过/委托他人");
            viewHolder.tvrncstates.setTextColor(context.getResources().getColor(R.color.redcolor));
        }

        viewHolder.releateritem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicSellerkItem.onClickSeller(realestPersonInfo,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * This holder matches the one in the witness list, plus tv_verify for the signature prompt.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView tvname;
        public TextView tvno;
        public TextView tvrncstates;
        public ImageView imageorder;
        public LinearLayout releateritem;
        public TextView tv_verify;

        ViewHolder(View view){
            super(view);
            tvname=(TextView) view.findViewById(R.id.tvname);
            tvno=(TextView) view.findViewById(R.id.tvno);
            tvrncstates=(TextView) view.findViewById(R.id.tvrncstates);
            imageorder=(ImageView) view.findViewById(R.id.imageorder);
            releateritem=(LinearLayout) view.findViewById(R.id.releateritem);
            tv_verify=(TextView) view.findViewById(R.id.tv_verify);
        }
    }

    /**
     * Unlike the witness callback, this one gets no View, only the record and its bind-time
     * position.
     */
    public interface OnClicSellerkItem {
        void onClickSeller(SellerInfoList realestPersonInfo, int position);
    }
}
