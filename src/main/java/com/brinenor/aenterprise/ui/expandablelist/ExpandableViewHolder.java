package com.brinenor.aenterprise.ui.expandablelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;

/**
 * Holder for both row kinds of ExpandableAdapter: view type 1 is an evidence row (child_layout),
 * any other type a matter row (item_layout). Only the views of its own kind are set.
 */
public class ExpandableViewHolder extends RecyclerView.ViewHolder {
    // 子项
    public ImageView image_select_child;
    public TextView child_text;
    public TextView child_item_time;
    // 父项
    public ImageView image_select_parent;
    public TextView parent_textView;
    public TextView lmi_actor;
    public TextView lmi_describe;
    public ImageView lmi_avatar;
    public View rel_imag;

    public ExpandableViewHolder(View itemView, int viewType) {
        super(itemView);
        if (viewType == 1) {
            image_select_child = (ImageView) itemView.findViewById(R.id.image_select_child);
            child_text = (TextView) itemView.findViewById(R.id.child_text);
            child_item_time = (TextView) itemView.findViewById(R.id.child_item_time);
        } else {
            image_select_parent = (ImageView) itemView.findViewById(R.id.image_select_parent);
            parent_textView = (TextView) itemView.findViewById(R.id.parent_textView);
            lmi_actor = (TextView) itemView.findViewById(R.id.lmi_actor);
            lmi_describe = (TextView) itemView.findViewById(R.id.lmi_describe);
            lmi_avatar = (ImageView) itemView.findViewById(R.id.lmi_avatar);
            rel_imag = itemView.findViewById(R.id.rel_imag);
        }
    }
}
