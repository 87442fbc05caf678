/*
 * Lists Role items as single text rows, showing the company name when it is non-null and non-empty
 * and the role's name otherwise. A tapped row's view and Role are reported to an
 * OnItemClickListener.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.Role;

import java.util.ArrayList;

/*
 *参与人
 */

public class PopWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setData swaps in the caller's list by reference. The empty default keeps getItemCount
     * working before any data arrives.
     */
    private ArrayList<Role> strings = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setData(ArrayList<Role> data) {
        this.strings = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }



    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new PopWindowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PopWindowHolder) {
            final Role item = strings.get(position);
            if (item.getCompanyName()!=null && !"".equals(item.getCompanyName())){
                ((PopWindowHolder) holder).item_text.setText(item.getCompanyName());
            }else {
                ((PopWindowHolder) holder).item_text.setText(item.getName());
            }

            // The listener is attached only if one was set before this bind, so set it before
            // setData. Otherwise the view keeps whatever click listener it had from an earlier
            // bind.
            if (onItemClickListener != null) {
                ((PopWindowHolder) holder).item_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(((PopWindowHolder) holder).item_text, item);
                    }
                });
            }

        }
    }

    public class PopWindowHolder extends RecyclerView.ViewHolder {

        private TextView item_text;

        public PopWindowHolder(View itemView) {
            super(itemView);
            item_text = (TextView) itemView.findViewById(R.id.item_text);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped text view and the Role bound to that row.
         */
        void onItemClick(View v, Role item);
    }
}
