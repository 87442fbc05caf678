/*
 * Lists evidence records with a type icon, name, creation time, coordinates and a button labelled
 * by whether the local file still exists. Tapping the icon or the button opens the record through
 * FileUtil.checkMatter. In selection mode, tapping the row instead hands the record and its
 * position to OnClickDeleteItem. Selection state lives in three adapter-wide flags, not per
 * record: isSelect shows the selection icon, while itemSelect and isSelectAll choose its image.
 * Only setnotifyItem refreshes a row; the other setters just store flags until rows rebind.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.util.FileUtil;

import java.io.File;
import java.util.List;

public class UploadEvidenceDetailAdapter extends RecyclerView.Adapter<UploadEvidenceDetailAdapter.ViewHolder> {
    private List<MattersEvidence> mData;
    private Context context;

    /**
     * isSelect also gates the row tap in ViewHolder.onClick.
     */
    private boolean isSelect;
    private boolean itemSelect;
    private boolean isSelectAll;

    private OnClickDeleteItem clickDeleteItem;

    public void setClickDeleteItemBtn(OnClickDeleteItem clickDeleteItem) {
        this.clickDeleteItem = clickDeleteItem;
    }

    public UploadEvidenceDetailAdapter(List<MattersEvidence> list, Context context) {
        this.mData = list;
        this.context = context;
    }

    public void setItemSelect(boolean itemSelect) {
        this.itemSelect = itemSelect;
    }

    /**
     * Updates both image flags and redraws one row; since there is no payload-aware bind override,
     * RecyclerView runs the full onBindViewHolder for that row.
     */
    public void setnotifyItem(int position,boolean flag,boolean isSelectAll){
        this.itemSelect = flag;
        this.isSelectAll = isSelectAll;
        notifyItemChanged(position,0);
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setSelectAll(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
    }

    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.evidence_detai_uploadl_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MattersEvidence mattersEvidence = mData.get(position);
        String mattersType = mattersEvidence.getMattersType();
        String evname = mattersEvidence.getEvname();
        String crttime = mattersEvidence.getCrttime();
        String checkBefor = "N";
        // Example: latitude 31.2 and longitude 121.5 become "N31.2" and "E121.5" and show as
        // "E121.5,N31.2"; if either coordinate prints as 0.0, the location-failed text shows
        // instead.
        String latitude = checkBefor + mattersEvidence.getLatitude();
        String checkAfter = "E";
        String longitude = checkAfter + mattersEvidence.getLongitude();
        String localFile = mattersEvidence.getLocalFile();
        if ("N0.0".equals(latitude) || "E0.0".equals(longitude)) {
            holder.tvlocaltion.setText("定位失败");
        } else {
            holder.tvlocaltion.setText(longitude + "," + latitude);
        }
        holder.tvname.setText(evname);

        holder.tvtime.setText(crttime);

        // Exact "PZ" is matched first and gets the image icon, while other types containing "PZ",
        // and "108009", get the screenshot icon; no icon is set for types outside these checks.
        if (mattersType.equals("LY")) {
            holder.imagetype.setImageResource(R.mipmap.file_audio);
        } else if (mattersType.equals("LX") || mattersType.equals("108005")) {
            holder.imagetype.setImageResource(R.mipmap.file_video);
        } else if (mattersType.equals("PZ")) {
            holder.imagetype.setImageResource(R.mipmap.file_image);
        } else if (mattersType.contains("PZ") || mattersType
                .equals("108009")) {
            holder.imagetype.setImageResource(R.mipmap.file_screenshot);
        } else if ("ZFY".equals(mattersType)) {
            holder.imagetype.setImageResource(R.mipmap.file_device);
        } else if ("108005".equals(mattersType)) {
            holder.imagetype.setImageResource(R.mipmap.file_device);
        }
        try {
            // A null localFile is treated as a missing file, so the button label and select icon
            // are still bound for that row.
            File file = new File(localFile == null ? "" : localFile);
            // The button label reflects the file on disk at bind time and is not refreshed if the
            // file is removed later.
            if (file.exists()) {
                holder.btn.setText("打开");
            } else {
                holder.btn.setText("文件已删除");
            }
            if (isSelect) {
                holder.image_select.setVisibility(View.VISIBLE);
                if (itemSelect) {
                    holder.image_select.setImageResource(R.mipmap.choos_sel);
                } else {
                    holder.image_select.setImageResource(R.mipmap.choos_normal);
                }
                if (isSelectAll){
                    holder.image_select.setImageResource(R.mipmap.choos_sel);
                }else {
                    holder.image_select.setImageResource(R.mipmap.choos_normal);
                }
            } else {
                holder.image_select.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception in the file check or the selection step is printed, and the rest of
            // that block is skipped for this row, leaving the text and icon already set in place.
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imagetype;
        public TextView tvname;
        public TextView tvtime;
        public TextView tvlocaltion;
        public Button btn;
        private ImageView image_select;
        private RelativeLayout rel_item;

        ViewHolder(View itemView) {
            super(itemView);
            imagetype = (ImageView) itemView.findViewById(R.id.imagetype);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
            tvtime = (TextView) itemView.findViewById(R.id.tvtime);
            tvlocaltion = (TextView) itemView.findViewById(R.id.tvlocaltion);
            btn = (Button) itemView.findViewById(R.id.btn);
            image_select = itemView.findViewById(R.id.image_select);
            rel_item = (RelativeLayout) itemView.findViewById(R.id.rel_item);
            // The holder is its own click listener for the icon, the button and the whole row, and
            // onClick tells them apart by view id.
            btn.setOnClickListener(this);
            imagetype.setOnClickListener(this);
            rel_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int vId = v.getId();
            // The layout position indexes mData and is also the position passed to the delete
            // callback.
            int position = getLayoutPosition();
            MattersEvidence mattersEvidence = mData.get(getLayoutPosition());
            if (vId == R.id.imagetype) {
                FileUtil.checkMatter(context, mattersEvidence);
            } else if (vId == R.id.btn) {
                FileUtil.checkMatter(context, mattersEvidence);
            } else if (vId == R.id.rel_item) {
                if (isSelect) {
                    // clickDeleteItem is called without a null check, so setClickDeleteItemBtn
                    // must be called before selection mode is turned on.
                    clickDeleteItem.onDeleteItem(mattersEvidence, position);
                }
            }
        }
    }

    public interface OnClickDeleteItem {
        void onDeleteItem(MattersEvidence mattersEvidence, int position);
    }

}
