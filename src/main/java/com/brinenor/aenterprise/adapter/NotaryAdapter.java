/*
 * A RecyclerView adapter for selecting a notary. Each item shows the notary name and a local badge
 * that is visible only when localNotary is "1". Tapping an item passes the tapped view and its
 * NotarialInfo to the OnSelectNotaryListener, provided one was set when the item was bound.
 * setData swaps in the caller's list, which getItemCount and onBindViewHolder then read.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.NotarialInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Notary adapter
 */
public class NotaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;

    /**
     * Empty at first, so the adapter reports zero items until setData supplies a list.
     */
    private List<NotarialInfo> notarylist=new ArrayList<>();

    private OnSelectNotaryListener mlistener;


    public interface  OnSelectNotaryListener{
        void OnSelectNotaryClick(View view,NotarialInfo notarialInfo);
    }

    public NotaryAdapter(Context context) {
        mcontext = context;
    }
    public void setData(List<NotarialInfo> notarylist){
        this.notarylist=notarylist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the item its layout parameters without
        // attaching it, because RecyclerView attaches item views itself.
        View layout = LayoutInflater.from(mcontext).inflate(
                R.layout.notary_item_layout, parent, false);
        return new NotarylistViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns NotarylistViewHolder, so this check passes for
        // every holder this adapter creates.
        if (holder instanceof NotarylistViewHolder) {
            final NotarialInfo notarialInfo=notarylist.get(position);
            NotarylistViewHolder viewHolder = (NotarylistViewHolder) holder;
            viewHolder.notaryname.setText(notarialInfo.getNotary_name());
            // Both branches set visibility so that a recycled holder does not keep the previous
            // notary's badge state.
            if("1".equals(notarialInfo.getLocalNotary())){
                viewHolder.localnotary.setVisibility(View.VISIBLE);
            }else{
                viewHolder.localnotary.setVisibility(View.GONE);
            }
            // The listener is read at bind time, so a listener set later only reaches items bound
            // after that.
            if(mlistener!=null){
                viewHolder.relnotaryitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       mlistener.OnSelectNotaryClick(v,notarialInfo);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return notarylist.size();
    }
    public void setSelectNotaryListener(OnSelectNotaryListener selectNotarylistener){
        mlistener=selectNotarylistener;
    }


    public class  NotarylistViewHolder extends RecyclerView.ViewHolder {
        TextView notaryname,localnotary;
        RelativeLayout relnotaryitem;

        public NotarylistViewHolder(View itemView) {
                super(itemView);
            notaryname = itemView.findViewById(R.id.notaryname);
            localnotary=itemView.findViewById(R.id.localnotary);
            relnotaryitem=itemView.findViewById(R.id.relnotaryitem);
        }
    }
}
