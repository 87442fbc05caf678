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
 * Dial-pad keys for TelRecoderingDialog's grid; clicks are handled by the grid's item listener.
 */
public class TelRecoderingAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> mlist;

    public TelRecoderingAdapter(Context context, List<String> mlist) {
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_tel_key, parent, false);
        }
        TextView key = (TextView) convertView.findViewById(R.id.tv_tel_key);
        key.setText(mlist.get(position));
        return convertView;
    }
}
