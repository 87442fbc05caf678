/*
 * Shows a list of image paths. Each item loads its image with Glide and shows a "(n/total)"
 * counter with a save action. Tapping save passes the item's path and position to OnDownloadItem.
 * setsize replaces the list reference that getItemCount and onBindViewHolder read.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinenor.aenterprise.R;

import java.util.List;

public class ParticipantTableListAdapter extends RecyclerView.Adapter<ParticipantTableListAdapter.ViewHolder> {

    private List<String> mData;
    private Context context;
    private OnDownloadItem downloadItem;
    /**
     * Stores the given list as the new backing list. The counter totals come from this list's
     * size.
     */
    public  void setsize(List<String> path){
        this.mData=path;
    }

    /**
     * The listener is called directly when save is tapped, so it has to be set before items can be
     * tapped.
     */
    public void setDownloadItem(OnDownloadItem listener){
      this.downloadItem=listener;
    }
    public interface  OnDownloadItem{
        void ondownloadItemPath(String path,int position);
    }

    public ParticipantTableListAdapter(List<String> data, Context cx) {
        this.mData = data;
        this.context = cx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.participant_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final String path = mData.get(position);
        // Glide ties the load to the context's lifecycle. Loading into the same ImageView replaces
        // the earlier request, so a reused holder shows the new path.
        Glide.with(context).load(path).into(holder.imageshow);
        // Positions are zero-based and the counter is one-based, so position 0 in a list of 3
        // reads "(1/3)".
        String content="("+(position+1)+"/"+mData.size()+")";
        holder.tv_position.setText(content);

        holder.saveimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the path and position captured when the item was bound.
                downloadItem.ondownloadItemPath(path,position);
            }
        });
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageshow;
        public TextView  saveimage,tv_position;
        ViewHolder(View view) {
            super(view);
            imageshow =  view.findViewById(R.id.imageshow);
            saveimage = view.findViewById(R.id.saveimage);
            tv_position=view.findViewById(R.id.tv_position);
        }
    }

}
