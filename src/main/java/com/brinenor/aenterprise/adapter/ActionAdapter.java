/*
 * Feeds a RecyclerView with Evidence items, showing each item's name in a text view inflated from
 * item_action_layout. The caller replaces the whole list through setData, which redraws every row.
 * The caller may also register an ActionListener that receives the Evidence of a tapped row. The
 * listener is checked when a row is bound, so rows bound while none was set stay without a click
 * handler until they are bound again.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.Evidence;

import java.util.ArrayList;
import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Evidence> mDatas = new ArrayList<>();

    private Context mContext;

    public ActionAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the given list itself, so later changes to it show after the next notify; a null list
     * makes getItemCount throw.
     */
    public void setData(List<Evidence> evidences) {
        mDatas = evidences;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_action_layout, parent, false);
        holder = new ActionEvidenceViewHolder(itemView);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActionEvidenceViewHolder) {
            ActionEvidenceViewHolder actionEvidenceViewHolder = (ActionEvidenceViewHolder) holder;
            Evidence evidence = mDatas.get(position);
            actionEvidenceViewHolder.tv_item.setText(evidence.getName());
            // With no listener no handler is attached, and a recycled row keeps any handler set on
            // an earlier bind.
            if (mListener != null)
                actionEvidenceViewHolder.tv_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click handler reads mListener at click time, so it calls whichever
                        // listener is current, not the one present at bind time.
                        mListener.OnActionClick(evidence);
                    }
                });
        }

    }


    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, which starts empty until setData is
        // called.
        return mDatas.size();
    }


    public void setOnActionListener(ActionListener listener) {
        this.mListener = listener;
    }

    private ActionListener mListener;

    public interface ActionListener {
        void OnActionClick(Evidence evidence);
    }

    public class ActionEvidenceViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item;

        public ActionEvidenceViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_action);
        }
    }
}
