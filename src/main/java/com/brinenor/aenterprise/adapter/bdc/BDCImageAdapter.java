/*
 * Shows titled groups of images, each SignAddPicBean as a header above a nested three-column grid
 * built by a new BDCImageChildAdapter on every bind. This adapter is the listener for each child
 * adapter: it turns a child click into a group index plus a child position, and it passes
 * deletions on unchanged to its own delete listener.
 */
package com.brinenor.aenterprise.adapter.bdc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.SignAddPicBean;
import com.brinenor.aenterprise.listener.DeleteBdcPicLinterer;
import com.brinenor.aenterprise.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the click listener and the delete listener for every child adapter it creates.
 */
public class BDCImageAdapter extends RecyclerView.Adapter<BDCImageAdapter.ViewHolder> implements BDCImageChildAdapter.OnItemClickListener, DeleteBdcPicLinterer {
    private LayoutInflater mInflater;
    private BDCImageAdapter.OnItemClickListener mItemClickListener;
    private DeleteBdcPicLinterer deleteBdcPicLinterer;
    private Context context;

    private List<SignAddPicBean> list = new ArrayList<>();


    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int parentPosition, int childPosition, SignAddPicBean.data data);
    }

    public BDCImageAdapter(Context context, BDCImageAdapter.OnItemClickListener mItemClickListener, DeleteBdcPicLinterer deleteBdcPicLinterer) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mItemClickListener = mItemClickListener;
        this.deleteBdcPicLinterer = deleteBdcPicLinterer;
    }


    @Override
    public void onItemClick(SignAddPicBean.data data, int position) {
        if (mItemClickListener != null) {
            list.forEach(signAddPicBean -> {
                int index = list.indexOf(signAddPicBean);
                if (data.getTitleName().equals(signAddPicBean.getTitleName()))
                    mItemClickListener.onItemClick(index, position,data);
            });
        }
    }

    @Override
    public void onDeleteBdcPicLinterer(String signTime) {
        // The sign time is passed on unchanged, and nothing happens when no listener was given.
        if (deleteBdcPicLinterer != null) {
            deleteBdcPicLinterer.onDeleteBdcPicLinterer(signTime);
        }
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the adapter for the change
     * to show.
     */
    public void setList(List<SignAddPicBean> list) {
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_bdc_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        SignAddPicBean signAddPicBean = list.get(i);
        viewHolder.name.setText(signAddPicBean.titleName);
        List<SignAddPicBean.data> data = signAddPicBean.data;
        // A fresh grid manager and child adapter are created on each bind, so a recycled row never
        // keeps the previous group's images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        viewHolder.recycler.setLayoutManager(manager);

        BDCImageChildAdapter is = new BDCImageChildAdapter(context, this, this);
        // The child gets the bean's own data list, so changes the child makes to items also appear
        // in this bean.
        is.setList(data);
        viewHolder.recycler.setAdapter(is);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RecyclerView recycler;

        ViewHolder(View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.recycler);
            name = itemView.findViewById(R.id.name);
        }
    }


}
