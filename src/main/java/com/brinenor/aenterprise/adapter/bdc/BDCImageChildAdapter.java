/*
 * Renders one group's image slots. A slot with a path shows its image through Glide along with a
 * delete control, and a slot without one shows an add placeholder. Deleting removes the matching
 * MattersEvidence row from the local database, reports the sign time to the delete listener, and
 * blanks the slot's path so it rebinds as empty. Taps on a slot go to the click listener with the
 * position captured at bind time.
 */
package com.brinenor.aenterprise.adapter.bdc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.SignAddPicBean;
import com.brinenor.aenterprise.listener.DeleteBdcPicLinterer;
import com.brinenor.aenterprise.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BDCImageChildAdapter extends RecyclerView.Adapter<BDCImageChildAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private BDCImageChildAdapter.OnItemClickListener mItemClickListener;
    private DeleteBdcPicLinterer deleteBdcPicLinterer;
    private Context context;

    /**
     * Holds the list object passed to setList, which the parent adapter takes from its bean, so
     * setPath here also changes that bean's data.
     */
    private List<SignAddPicBean.data> list = new ArrayList<>();


    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(SignAddPicBean.data data, int position);
    }

    public BDCImageChildAdapter(Context context, BDCImageChildAdapter.OnItemClickListener mItemClickListener, DeleteBdcPicLinterer deleteBdcPicLinterer) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mItemClickListener = mItemClickListener;
        this.deleteBdcPicLinterer = deleteBdcPicLinterer;
    }


    /**
     * No notify call is made; the parent calls this before attaching the adapter, so the first
     * layout picks the list up.
     */
    public void setList(List<SignAddPicBean.data> list) {
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final SignAddPicBean.data data = list.get(position);
        String path = data.getPath();
        String signTime = data.getName();
        viewHolder.name.setText(signTime);
        // A null or empty path marks an empty slot: it shows the add image, and INVISIBLE keeps
        // the delete control's space in the layout while hiding it.
        if (StringUtil.isNullOrEmpty(path)) {
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            viewHolder.mImg.setImageResource(R.drawable.add_img);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
            // rebinding a slot reloads it from cache.
            Glide.with(viewHolder.itemView.getContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)// 设置缓存
                    .into(viewHolder.mImg);
        }
        viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = viewHolder.getAdapterPosition();
                // A holder whose item was removed or is waiting for layout reports NO_POSITION,
                // and the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                try {
                    // The lookup needs the forensic id parsed as an Integer, the same package
                    // UUID, crttime equal to the item's sign time and isNeedUp "1"; only the first
                    // match is deleted. A non-numeric id throws here and is caught below before
                    // anything changes.
                    SignAddPicBean.data data = BDCImageChildAdapter.this.list.get(position);
                    MattersEvidence mattersEvidence = BaseApplication.dbManager.selector(MattersEvidence.class)
                            .where("forensicId", "=", Integer.valueOf(data.getForensicId()))
                            .and("evidencePackageUUID", "=", data.getEvidencePackageUUID())
                            .and("crttime", "=", data.getSignTime())
                            .and("isNeedUp", "=", "1")
                            .findFirst();
                    if (mattersEvidence != null) {
                        BaseApplication.dbManager.delete(mattersEvidence);
                    }
                    // Listener and path clearing run even when no database row matched.
                    if (deleteBdcPicLinterer != null) {
                        deleteBdcPicLinterer.onDeleteBdcPicLinterer(data.getSignTime());
                    }
                    // An empty path makes the slot rebind as the add placeholder, and the refresh
                    // starts from this slot onward.
                    BDCImageChildAdapter.this.list.get(adapterPosition).setPath("");
                    notifyItemRangeChanged(adapterPosition, BDCImageChildAdapter.this.list.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //为ItemView设置监听器
        if (mItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(list.get(position), position);
                }
            });
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        LinearLayout ll_del;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            ll_del = itemView.findViewById(R.id.ll_del);
            name = itemView.findViewById(R.id.name);
        }
    }


}
