/*
 * Lists people with their name and ID card number and marks each with a real-name result. A result
 * code of 2 shows a verified badge and green pass text. Any other code hides the badge and shows
 * red text instead. Rows come from the list passed to the constructor, and setmData swaps in a new
 * list and redraws every row.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.EntrustInfoList;

import java.util.List;

public class EntrustAdapter extends RecyclerView.Adapter<EntrustAdapter.ViewHolder> {
    /**
     * Read on every bind and count. The constructor keeps the caller's list, so outside changes to
     * it show up only after a notify call, like the one made in setmData.
     */
    private List<EntrustInfoList> mData;
    private Context context;
    //  创建构造函数，并将获取到的数据传递进来
    public EntrustAdapter(List<EntrustInfoList> mData, Context context) {
        this.mData = mData;
        this.context=context;
    }

    public void setmData(List<EntrustInfoList> mData){
        this.mData=mData;
        notifyDataSetChanged();
    }
    //  用于被RecyclerView创建viewHolder时调用，主要用于加载item的布局
    @Override
    public EntrustAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.realest_item, parent, false);
        return new EntrustAdapter.ViewHolder(view);
    }

    //  主要是用来设置RecyclerView中每一个子view的数据，view由onCreateViewHolder方法获得
    @Override
    public void onBindViewHolder(EntrustAdapter.ViewHolder holder, int position) {
        //  绑定数据，赋值
        EntrustInfoList info = mData.get(position);
        holder.tvname.setText(info.getName());
        holder.tvno.setText(info.getIdCardNo());
        // Both branches set the badge visibility, the status text and its color. This means a
        // recycled row never keeps the badge or color of the person it showed before. For example,
        // a code of 0 or 1 takes the else branch and hides the badge.
        if(info.getRncResultCode()==2){
            holder.imageorder.setVisibility(View.VISIBLE);
            holder.imageorder.setImageResource(R.mipmap.person_verified);
            holder.tvrncstates.setText("认证通过");
            holder.tvrncstates.setTextColor(context.getResources().getColor(R.color.green_color));
        }else {
            holder.imageorder.setVisibility(View.GONE);
            holder.tvrncstates.setText("实名不通过/委托他人");
            holder.tvrncstates.setTextColor(context.getResources().getColor(R.color.redcolor));
        }
    }

    //  返回的数据或item的个数，即外部传进来的数据
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 内部类，绑定控件, 实现数据映射
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvname, tvno,tvrncstates,tv_verify;
        public ImageView imageorder;
        public LinearLayout releateritem;

        //  传递过来的参数View 其实是item对象
        ViewHolder(View view) {
            super(view);
            tvname = (TextView) view.findViewById(R.id.tvname);
            tvrncstates = (TextView) view.findViewById(R.id.tvrncstates);
            tvno = (TextView) view.findViewById(R.id.tvno);

            imageorder=(ImageView) view.findViewById(R.id.imageorder);
            releateritem=(LinearLayout)view.findViewById(R.id.releateritem);
            tv_verify=(TextView)view.findViewById(R.id.tv_verify);
        }
    }
}
