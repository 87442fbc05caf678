/*
 * Shows witness RoleInfo entries with a name, a certificate number (processed or raw), a
 * real-name-check marker and a witness-type label, and passes row taps to an OnClicBuyerkItem
 * callback. Rows read the caller's list by reference, and getItemCount returns its size. The name,
 * certificate, marker and label views are reset on each bind, so recycled views do not show data
 * from earlier rows.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.util.StringUtil;

import java.util.List;

public class WitnessesAdapter extends RecyclerView.Adapter<WitnessesAdapter.ViewHolder> {


    private Context context;
    private List<RoleInfo> mData;
    private OnClicBuyerkItem onClicBuyerkItem;

    public void setClickBuyerItem(OnClicBuyerkItem onClicBuyerkItem) {
        this.onClicBuyerkItem = onClicBuyerkItem;
    }

    /**
     * Receives the tapped role, the position the row was bound at, and a state string.
     */
    public interface OnClicBuyerkItem {
        void onClickBuyer(RoleInfo role, int position, String ebillState);
    }

    // 提供Adapter的构造方法
    public WitnessesAdapter(List<RoleInfo> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    public WitnessesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WitnessesAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.realest_item, parent, false));
    }

    public void onBindViewHolder(@NonNull WitnessesAdapter.ViewHolder holder, final int position) {
        RoleInfo roleInfo = mData.get(position);
        holder.tvname.setText(roleInfo.getName());
        String ebillState = roleInfo.getWitnessType();
        // An 18-character certificate number is passed through SeverConfig.idHandle before
        // display; other lengths show as stored. When empty, the text is cleared.
        if (!StringUtil.isNullOrEmpty(roleInfo.getCertNo())) {
            if (roleInfo.getCertNo().length() == 18) {
                String idno = SeverConfig.idHandle(roleInfo.getCertNo());
                holder.tvno.setText(idno);
            } else {
                holder.tvno.setText(roleInfo.getCertNo());
            }
        } else {
            holder.tvno.setText("");
        }
        // The tv_rncode marker is hidden only when the result code is exactly 2; a null or any
        // other code shows it.
        if ("2".equals(roleInfo.getRncResultCode())) {
            holder.tv_rncode.setVisibility(View.GONE);
        } else {
            holder.tv_rncode.setVisibility(View.VISIBLE);
        }
        // Maps witness types 1, 2, 0 and 3 to labels; any other type hides the label. The label
        // is made visible first, so a recycled view does not stay hidden for later rows.
        holder.tvrncstates.setVisibility(View.VISIBLE);
        if ("1".equals(ebillState)) {
            holder.tvrncstates.setText("见证人");
        } else if ("2".equals(ebillState)) {
            holder.tvrncstates.setText("见证人(代书人)");
        } else if ("0".equals(ebillState)) {
            holder.tvrncstates.setText(R.string.professional_witness);
        } else if ("3".equals(ebillState)) {
            holder.tvrncstates.setText(R.string.professional_allograph_witness);
        } else {
            holder.tvrncstates.setVisibility(View.GONE);
        }
        //设置监听事件
        holder.releateritem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClicBuyerkItem.onClickBuyer(roleInfo, position, "1");
            }
        });
    }

    /**
     * Holds the view references, looked up once for each inflated realest_item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvname;
        public TextView tvno;
        public TextView tvrncstates;
        public TextView tv_rncode;
        public LinearLayout releateritem;
        public ImageView imageorder;


        ViewHolder(View view) {
            super(view);
            tvname = view.findViewById(R.id.tvname);
            tvno = view.findViewById(R.id.tvno);
            tvrncstates = view.findViewById(R.id.tvrncstates);
            imageorder = view.findViewById(R.id.imageorder);
            releateritem = view.findViewById(R.id.releateritem);
            tv_rncode = view.findViewById(R.id.tv_rncode);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
