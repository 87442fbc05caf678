/*
 * Shows a list of image paths as rows, each loading its picture with Glide, labelled with its
 * place in the list, and hands the row's path to an OnDownloadItem callback when its save text is
 * tapped. The list given to the constructor is kept as is and read on every bind and count. If the
 * owner changes that list, it has to notify the adapter before the rows match.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinenor.aenterprise.R;

import java.util.List;

public class CheckParticipantTableAdapter extends RecyclerView.Adapter<CheckParticipantTableAdapter.ViewHolder> {
    private List<String> mData;
    private Context context;
    private OnDownloadItem downloadItem;

    public void setDownloadItem(OnDownloadItem downloadItem) {
        this.downloadItem = downloadItem;
    }

    //  创建构造函数，并将获取到的数据传递进来
    public CheckParticipantTableAdapter(List<String> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    //  用于被RecyclerView创建viewHolder时调用，主要用于加载item的布局
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_participant_item, parent, false);
        return new ViewHolder(view);
    }

    //  主要是用来设置RecyclerView中每一个子view的数据，view由onCreateViewHolder方法获得
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //  绑定数据，赋值
        final String path = mData.get(position);
        Glide.with(context).load(path).into(holder.imageshow);

        // The label counts from one against the whole list. Position 0 of a 5-item list reads
        // "(1/5)", and the last row reads "(5/5)".
        String positionText = "(" + (position + 1) + "/" + mData.size() + ")";
        holder.tv_position.setText(positionText);

        //  事件的处理
        holder.saveimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadItem.ondownloadItemPath(path);
            }
        });
    }

    //  返回的数据或item的个数，即外部传进来的数据
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 内部类，绑定控件, 实现数据映射
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageshow;
        public TextView saveimage;
        public TextView tv_position;

        //  传递过来的参数View 其实是item对象
        ViewHolder(View view) {
            super(view);
            imageshow = (ImageView) view.findViewById(R.id.imageshow);
            saveimage = (TextView) view.findViewById(R.id.saveimage);
            tv_position = (TextView) view.findViewById(R.id.tv_position);
        }
    }

    /**
     * Receives the path of the row whose save text was tapped. The adapter itself does nothing
     * more with it.
     */
    public interface OnDownloadItem{
        void ondownloadItemPath(String path);
    }
}
