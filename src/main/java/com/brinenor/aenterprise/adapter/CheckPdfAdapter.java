package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.NotarizationInfo;

import java.util.List;

/**
 * One row per notarization document (its number); a row tap reports the row position through
 * Callposition.
 */
public class CheckPdfAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<NotarizationInfo> mlist;
    private Callposition callposition;

    public interface Callposition {
        void getposition(int position);
    }

    public CheckPdfAdapter(Context context, List<NotarizationInfo> mlist) {
        this.mInflater = LayoutInflater.from(context);
        this.mlist = mlist;
    }

    public void setCallposition(Callposition callposition) {
        this.callposition = callposition;
    }

    @Override
    public int getCount() {
        return mlist == null ? 0 : mlist.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_check_pdf, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_pdf_name);
        name.setText(mlist.get(position).getNotarizationNum());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callposition != null) {
                    callposition.getposition(position);
                }
            }
        });
        return convertView;
    }
}
