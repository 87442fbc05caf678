/*
 * Lists trustees with their name, ID card number and real-name check status. A result code of 2
 * shows the verified icon and green text saying the check passed. Any other code hides the icon
 * and shows red text for failed or delegated. setmData replaces the list and redraws it.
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
import com.brinenor.aenterprise.bean.TrusteeInfoList;

import java.util.List;

public class TrusteeAdapter extends RecyclerView.Adapter<TrusteeAdapter.ViewHolder> {
    private List<TrusteeInfoList> mData;
    private Context context;
    public void setmData(List<TrusteeInfoList> mData){
        // Stores the passed list itself, so later changes to that list show only after another
        // notify.
        this.mData = mData;
        notifyDataSetChanged();
    }
    /**
     * The context is kept for the colour lookups made during binding.
     */
    public TrusteeAdapter(List<TrusteeInfoList> list, Context context){
        this.mData =list;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.realest_item, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrusteeInfoList trusteeInfoList = mData.get(position);
        holder.tvname.setText(trusteeInfoList.getName());
        holder.tvno.setText(trusteeInfoList.getIdCardNo());
        // Both branches set the icon's visibility, the status text and its colour, so a reused
        // holder keeps nothing from the row it showed before.
        if(trusteeInfoList.getRncResultCode()==2){
            holder.imageorder.setVisibility(View.VISIBLE);
            holder.imageorder.setImageResource(R.mipmap.person_verified);
            holder.tvrncstates.setText("认证通过");
            holder.tvrncstates.setTextColor(context.getResources().getColor(R.color.green_color));
        }else {
            holder.imageorder.setVisibility(View.GONE);
            holder.tvrncstates.setText("实名不通过/委托他人");
            holder.tvrncstates.setTextColor(context.getResources().getColor(R.color.redcolor));
        }

    }

    @Override
    public int getItemCount() {
        // mData must not be null, since its size is read directly.
        return mData.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvname;
        public TextView tvno;
        public TextView tvrncstates;
        public ImageView imageorder;
        public LinearLayout releateritem;
        public TextView tv_verify;
        ViewHolder(View itemView) {
            super(itemView);
            tvname =(TextView) itemView.findViewById(R.id.tvname);
            tvno = (TextView)itemView.findViewById(R.id.tvno);
            tvrncstates =(TextView) itemView.findViewById(R.id.tvrncstates);
            imageorder = (ImageView) itemView.findViewById(R.id.imageorder);
            releateritem = (LinearLayout) itemView.findViewById(R.id.releateritem);
            tv_verify = itemView.findViewById(R.id.tv_verify);
        }
    }

}
