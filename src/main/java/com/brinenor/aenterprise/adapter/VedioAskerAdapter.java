/*
 * Lists inquiry persons by name and always adds one trailing row after them, whose kind depends on
 * flags: a no-more marker, a loading footer or a no-data placeholder. getItemCount counts that
 * row, getItemViewType picks its type from the flags, and onCreateViewHolder inflates the matching
 * layout. Only person rows are bound with data; the trailing holders are plain views. The flag
 * setters do not notify the adapter, so their effect shows at the next rebind, such as after
 * setData.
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
import com.brinenor.aenterprise.bean.InquiryPerson;

import java.util.ArrayList;

/**
 * 展示所有询问人信息
 */
public class VedioAskerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any code
     * other than the first three gets the no-data layout.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_FOOTER = 1;
    private final int TYPE_NOMORE = 2;
    private final int TYPE_NODATA = 3;
    private boolean mIsFooter;
    private boolean mNomore;
    private boolean mNoData;
    private Context mContext;
    /**
     * Starts empty so getItemCount works before setData is called; until then the adapter shows
     * just the trailing row.
     */
    private ArrayList<InquiryPerson> lists = new ArrayList<>();

    public interface OnInquiryPersonItemClickListener{
        void onItemClick(InquiryPerson data);
    }

    /**
     * Optional. It is read during binding, so it must be set before rows are bound to take effect
     * on them.
     */
    OnInquiryPersonItemClickListener mListener;

    public VedioAskerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_vedio_ask, null, false);
            return new RoleSelectViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.footer, null, false);
            // The layout is inflated without a parent, so its size is set here; the footer spans
            // the full list width.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_NOMORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.no_more_layout, null, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new NomoreFooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.no_data_layout, null, false);
            // The no-data view fills the parent in both directions, so with an empty list it takes
            // up the whole area.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new NoDataViewHolder(view);
        }
    }

    /**
     * Keeps the given list reference instead of copying it, then refreshes every row, including
     * the trailing one.
     */
    public void setData(ArrayList<InquiryPerson> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is special. With 3 persons the count is 4: positions 0 to 2 are
        // items and 3 is the trailing row. With no persons, position 0 is the trailing row.
        // mNomore wins over mIsFooter, and when neither is set the row uses the no-data layout.
        if (position + 1 == getItemCount()) {
            if (mNomore) {
                return TYPE_NOMORE;
            } else if (mIsFooter) {
                return TYPE_FOOTER;
            } else {
                return TYPE_NODATA;
            }
        } else {
            return TYPE_ITEM;
        }
    }

    public void isShowFooter(boolean isShow) {
        this.mIsFooter = isShow;
    }

    public boolean isFooter() {
        return mIsFooter;
    }

    public void setmNoData(boolean noData) {
        this.mNoData = noData;
    }

    public void setNomore(boolean nomore) {
        this.mNomore = nomore;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Trailing-row holders skip binding.
        if(holder instanceof RoleSelectViewHolder){
            final InquiryPerson data = lists.get(position);
            RoleSelectViewHolder roleHolder = (RoleSelectViewHolder)holder;
            roleHolder.tv_vedio_ask_name.setText(data.getSponsorName());
            if(mListener != null){
                // The click listener goes only on the tv_vedioAsker_name view and captures the
                // record bound at this position.
                roleHolder.tv_vedioAsker_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onItemClick(data);
                    }
                });
            }

        }
    }

    public void setInquiryPersonItemClickListener(OnInquiryPersonItemClickListener listener){
        this.mListener = listener;
    }


    /**
     * The list size plus one for the trailing row; with the loading footer on, that row holds the
     * footer after the last person.
     */
    @Override
    public int getItemCount() {
        return lists.size() + 1;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public static class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View view) {
            super(view);
        }
    }

    public static class NomoreFooterViewHolder extends RecyclerView.ViewHolder {
        public NomoreFooterViewHolder(View view) {
            super(view);
        }
    }

    public static class RoleSelectViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_vedio_ask_name;
        private TextView tv_vedioAsker_name;

        public RoleSelectViewHolder(View view) {
            super(view);
            tv_vedio_ask_name = (TextView)view.findViewById(R.id.tv_vedio_ask_name);
            tv_vedioAsker_name = (TextView)view.findViewById(R.id.tv_vedioAsker_name);
        }
    }

}
