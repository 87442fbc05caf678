/*
 * Lists Role items in item_databind rows, each with a role title and a select text. isModify picks
 * how those two texts are filled, and only the three-argument constructor sets it. setData swaps
 * the list and rebinds everything. setItemClickListener registers the callback that tv_role_select
 * taps report to, along with the bound Role.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.Role;

import java.util.ArrayList;
import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Role> roles=new ArrayList<>();
    private Context mContext ;
    /**
     * Stays false when the two-argument constructor is used, which selects the getName-based
     * texts.
     */
    private boolean isModify;
    private OnDataBindItemClickListener mListener;

    public RoleAdapter(List<Role> list, Context context){
        this.roles=list;
        this.mContext=context;
    }
    public RoleAdapter(List<Role> list, Context context,boolean isModify){
        this.roles=list;
        this.mContext=context;
        this.isModify=isModify;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_databind,parent, false);
        return new RoleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RoleViewHolder) {
            final Role viewModel = roles.get(position);
            RoleViewHolder roleViewHolder = (RoleViewHolder) holder;

            roleViewHolder.tv_role_st.setText(viewModel.getName());

            if (isModify){
                // In modify mode each bind passes getRole() to the item's setName. Displaying a
                // row therefore changes the model itself, and the listener later receives the
                // altered item.
                viewModel.setName(viewModel.getRole());
                roleViewHolder.tv_role_st.setText(viewModel.getRole());
                roleViewHolder.tv_role_select.setText(viewModel.getPartorName());
            }else {
                roleViewHolder.tv_role_st.setText(viewModel.getName());
                // R.string.select is used as a format string with the role's name as its argument.
                roleViewHolder.tv_role_select.setText(String.format(mContext.getResources().getString(R.string.select),viewModel.getName()));
            }

            // The listener is read at bind time. Rows bound before setItemClickListener is called
            // get no click handler until they are bound again.
            if (mListener!=null){
                roleViewHolder.tv_role_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.OnBindItemClick(v,viewModel);
                    }
                });
            }
        }
    }

    /**
     * Like setmData in the seller list, this replaces the reference and forces a full rebind.
     */
    public void setData(List<Role> roles) {
        this.roles = roles;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return roles.size();
    }

    public void setItemClickListener(OnDataBindItemClickListener listener) {
        this.mListener = listener;
    }

    public class RoleViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_role_st,tv_role_select;
        private LinearLayout ly_select;
        public RoleViewHolder(View itemView) {
            super(itemView);
            tv_role_st = itemView.findViewById(R.id.tv_role_st);
            tv_role_select = itemView.findViewById(R.id.tv_role_select);
            ly_select = itemView.findViewById(R.id.ly_select);
        }
    }
    /**
     * Called with the tapped select view and the Role bound to that row.
     */
    public interface OnDataBindItemClickListener {
        void OnBindItemClick(View view, Role viewModel);
    }
}
