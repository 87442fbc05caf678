/*
 * Shows a list of strings, one text row each, and reports the tapped row's view and string to an
 * optional listener. setData swaps in a new list and redraws every row.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;

import java.util.ArrayList;

public class StringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<String> strings = new ArrayList<>();

    public void setData(ArrayList<String> strings){
        // Stores the passed list itself and redraws all rows.
        this.strings = strings;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text,
                parent, false);
            return new StringViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StringViewHolder) {
            // The string is captured at bind time, so a tap reports the text the row was last
            // bound to.
            final String item = strings.get(position);
            ((StringViewHolder) holder).item_text.setText(item);
            // If no listener is set at bind time, no click handler is attached; a listener set
            // later takes effect as rows rebind.
            if (mListener != null) {
                ((StringViewHolder) holder).item_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.OnSelectItemClick(v,item);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return strings != null ? strings.size() : 0;
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {

        private TextView item_text;

        public StringViewHolder(View itemView) {
            super(itemView);
            item_text = itemView.findViewById(R.id.item_text);
        }
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnSelectItemClickListener {
        void OnSelectItemClick(View view, String classifyString);
    }

    private OnSelectItemClickListener mListener;

}
