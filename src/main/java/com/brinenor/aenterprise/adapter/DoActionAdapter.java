/*
 * Turns a list of Evidence items into clickable text rows. Each row shows the item's purpose, a
 * type icon on the left and an arrow on the right, and passes the tapped Evidence to a
 * DoActionListener. Data arrives through setData, which swaps the list and redraws every row. The
 * listener has to be set before rows bind for them to react to taps.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.Evidence;

import java.util.ArrayList;
import java.util.List;

public class DoActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called. setData replaces
     * this reference with the caller's list.
     */
    private List<Evidence> mDatas = new ArrayList<>();
    private DoActionListener mListener;
    private Context mContext;

    public DoActionAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<Evidence> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_action, parent, false);
        return new ActionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActionViewHolder) {
            Drawable right, left1;
            final Evidence evidence = mDatas.get(position);
            right = mContext.getResources().getDrawable(R.mipmap.ic_arrow_gary_right);
            // The left icon starts null, so a type matching none of the four codes shows only the
            // arrow. For example, "LX" and "SPJDQZ" both get the video icon, "PZ" gets the picture
            // icon, and any other code gets no left icon.
            left1 = null;
            if ("PZ".equals(evidence.getType())) {
                left1 = mContext.getResources().getDrawable(R.mipmap.ic_add_pic);
            }
            if ("LY".equals(evidence.getType())) {
                left1 = mContext.getResources().getDrawable(R.mipmap.ic_add_voice);
            }
            if ("LX".equals(evidence.getType())) {
                left1 = mContext.getResources().getDrawable(R.mipmap.ic_add_video);
            }
            if ("SPJDQZ".equals(evidence.getType())) {
                left1 = mContext.getResources().getDrawable(R.mipmap.ic_add_video);
            }
            ((ActionViewHolder) holder).tv_action.setText(evidence.getPurpose());
            ((ActionViewHolder) holder).tv_action.setCompoundDrawablesWithIntrinsicBounds(left1, null, right, null);
            // The listener is checked when the row binds, not when it is tapped. Rows bound before
            // setOnDoActionListener is called get no click handler until they are bound again.
            if (mListener != null) {
                ((ActionViewHolder) holder).tv_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.OnDoActionClick(evidence);
                    }
                });
            }
        }
    }

    public void setOnDoActionListener(DoActionListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_action;

        public ActionViewHolder(View itemView) {
            super(itemView);
            tv_action = itemView.findViewById(R.id.tv_action);
        }
    }

    /**
     * Gets the whole Evidence of the tapped row, as captured when that row was bound.
     */
    public interface DoActionListener {
        void OnDoActionClick(Evidence evidence);
    }
}
