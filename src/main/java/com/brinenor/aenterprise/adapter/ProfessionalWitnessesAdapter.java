/*
 * Binds a list of GetlistProWitness records to realest_item rows, showing each witness's name,
 * certificate number and a fixed professional_witness label. Taps on a row go to the
 * OnClicBuyerkItem set through setClickBuyerItem. The constructor keeps the caller's list as it
 * is, and getItemCount reads its size on each call. setClickBuyerItem is expected to be called
 * before any row can be tapped, because the click handler calls the listener without checking it.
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
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.ui.response.GetlistProWitness;
import com.brinenor.aenterprise.util.StringUtil;

import java.util.List;

public class ProfessionalWitnessesAdapter extends RecyclerView.Adapter<ProfessionalWitnessesAdapter.ViewHolder> {

    private List<GetlistProWitness> mData;
    private Context context;
    private OnClicBuyerkItem onClicBuyerkItem;

    public void setClickBuyerItem(OnClicBuyerkItem onClicBuyerkItem){
        this.onClicBuyerkItem=onClicBuyerkItem;
    }

    public ProfessionalWitnessesAdapter(List<GetlistProWitness> data,Context context){
        mData=data;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.realest_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        GetlistProWitness proWitness= mData.get(position);
        viewHolder.tvname.setText(proWitness.getName());
        // A null or empty certificate number clears tvno, so a recycled row does not keep
        // whatever number it showed before.
        if (!StringUtil.isNullOrEmpty(proWitness.getCertNo()))
        {
            // Only certificate numbers of exactly 18 characters go through SeverConfig.idHandle
            // before display. Any other non-empty length is shown as stored.
            if (proWitness.getCertNo().length()==18){
                String idstr= SeverConfig.idHandle(proWitness.getCertNo());
                viewHolder.tvno.setText(idstr);
            }else {
                viewHolder.tvno.setText(proWitness.getCertNo());
            }
        }
        else
        {
            viewHolder.tvno.setText("");
        }
        // The label is a string resource and is set on every bind, so every row shows the same
        // status text whatever the record holds.
        viewHolder.tvrncstates.setText(R.string.professional_witness);
        // Each bind attaches a new listener that captures this bind's record and position,
        // replacing the one a recycled row had before.
        viewHolder.releateritem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicBuyerkItem.onClickBuyer(proWitness,position,view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView tvname;
        public TextView tvno;
        public TextView tvrncstates;
        public ImageView imageorder;
        public LinearLayout releateritem;

        ViewHolder(View view){
            super(view);
            tvname=(TextView) view.findViewById(R.id.tvname);
            tvno=(TextView) view.findViewById(R.id.tvno);
            tvrncstates=(TextView) view.findViewById(R.id.tvrncstates);
            imageorder=(ImageView) view.findViewById(R.id.imageorder);
            releateritem=(LinearLayout) view.findViewById(R.id.releateritem);

        }
    }

    /**
     * The callback receives the bound record, its position at bind time and the tapped view.
     */
    public interface OnClicBuyerkItem {
        void onClickBuyer(GetlistProWitness proWitness, int position, View v);
    }
}
