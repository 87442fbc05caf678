package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinenor.aenterprise.R;

import java.util.List;

/**
 * One text row per string; getItem returns the string so callers can read the chosen text.
 */
public class DialogAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> mlist;

    public DialogAdapter(Context context, List<String> mlist) {
        this.mInflater = LayoutInflater.from(context);
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_dialog_text, parent, false);
        }
        textView = (TextView) convertView.findViewById(R.id.tv_dialog_item);
        textView.setText(mlist.get(position));
        return convertView;
    }
}
