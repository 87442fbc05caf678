/*
 * Shows a list of roles followed by one status row, and reports taps on a role to a listener.
 * getItemCount always adds one row after the roles, and getItemViewType turns that last row into a
 * load-more footer, a no-more row or a no-data row, depending on the flags. onCreateViewHolder
 * then inflates the matching layout. Only role rows are bound to data; each shows the company
 * name, or the role name when there is none. The flag setters don't refresh the list, so a caller
 * sets the flags first and then calls setData or a notify method to redraw the status row.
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
import com.brinenor.aenterprise.bean.Role;

import java.util.ArrayList;

public class RoleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * View type codes returned by getItemViewType; only TYPE_ITEM rows are bound to data.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_FOOTER = 1;  //上拉加载更多
    private final int TYPE_NOMORE = 2;  //没有更多了
    private final int TYPE_NODATA = 3;  //没有数据
    /**
     * mNomore is checked before mIsFooter, so with both true the no-more row shows; with both
     * false the last row uses the no-data layout.
     */
    private boolean mIsFooter;
    private boolean mNoData;    //无数据标志位
    private boolean mNomore;    //无更多数据标志位
    private ArrayList<Role> lists = new ArrayList<>();

    public RoleSelectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the given list itself as the backing list and redraws every row, including the status
     * row, using whatever flags were set beforehand.
     */
    public void setData(ArrayList<Role> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, the extra row, is a status row.
        if (position + 1 == getItemCount()) {
            // Example: with 3 roles the count is 4, so only position 3 reaches this check; if
            // setNomore(true) and isShowFooter(true) were both called, it returns TYPE_NOMORE.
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

    /**
     * 显示或取消上拉刷新
     *
     * @param isShowFooter true:显示 false:取消
     */
    public void isShowFooter(boolean isShowFooter) {
        // Only stores the flag; the footer appears once the last row is rebound.
        this.mIsFooter = isShowFooter;
    }

    public boolean isFooter() {
        return mIsFooter;
    }

    public void setmNoData(boolean mNoData) {
        this.mNoData = mNoData;
    }

    public void setNomore(boolean mNomore) {
        this.mNomore = mNomore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_role, null, false);
            return new RoleSelectViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            // Status layouts are inflated without a parent, so their size is set here: -1 is
            // MATCH_PARENT and -2 is WRAP_CONTENT, making the footer full width and as tall as its
            // content.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, null, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_NOMORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_more_layout, null, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            return new NomoreFooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_layout, null, false);
            // The no-data row fills the list area in both directions.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return new NoDataViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RoleSelectViewHolder) {
            // The position indexes lists directly, because the only extra row is the last one and
            // it never reaches this branch.
            final Role data = lists.get(position);
            if (data.getCompanyName() == null || "".equals(data.getCompanyName())) {
                ((RoleSelectViewHolder) holder).tv_role_name.setText(data.getName());
            } else {
                ((RoleSelectViewHolder) holder).tv_role_name.setText(data.getCompanyName());
            }
            // The Role is captured at bind time, so a tap reports the role this row was last bound
            // to; if no listener is set when the row binds, no click handler is attached.
            if (mListener != null) {
                ((RoleSelectViewHolder) holder).ly_item_role.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(data);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row follows the roles, e.g. 5 roles plus footer gives 6 rows.
        return lists.size() + 1;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class NomoreFooterViewHolder extends RecyclerView.ViewHolder {
        public NomoreFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    OnRoleItemClickListener mListener;

    public void setRoleItemClickListener(OnRoleItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnRoleItemClickListener {
        void onItemClick(Role role);
    }

    public static class RoleSelectViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ly_item_role;
        private TextView tv_role_name;

        public RoleSelectViewHolder(View itemView) {
            super(itemView);
            tv_role_name = itemView.findViewById(R.id.tv_role_name);
            ly_item_role = itemView.findViewById(R.id.ly_item_select_role);
        }
    }

}
