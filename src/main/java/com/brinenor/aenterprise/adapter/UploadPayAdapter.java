/*
 * Shows a list of MattersEvidence records as rows with a name, a creation time, coordinates, a
 * file-type icon and an open button, and reports taps back to the host. Rows read the caller's
 * list by reference, so getItemCount and binding follow whatever that list holds when they run.
 * The flags isSelect, isSelectAll and itemSelect belong to the whole adapter, not to a row, so a
 * change affects every row bound afterwards. In selection mode a tap on the row body goes to the
 * OnClickDeleteItem callback, while taps on the icon or the button open the file through
 * FileUtil.checkMatter.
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

public class UploadPayAdapter extends RecyclerView.Adapter<UploadPayAdapter.ViewHolder> {


    private Context context;
    private List<MattersEvidence> mData;
    /**
     * Selection mode switch: when false the selection icon is hidden and taps on the row body do
     * nothing.
     */
    private boolean isSelect;
    private boolean isSelectAll;
    private boolean itemSelect;
    private OnClickDeleteItem clickDeleteItem;

    public void setClickDeleteItemBtn(OnClickDeleteItem clickDeleteItem) {
        this.clickDeleteItem = clickDeleteItem;
    }

    public interface OnClickDeleteItem {
        /**
         * Receives the tapped record and its layout position when the row body is tapped in
         * selection mode.
         */
        void onDeleteItem(MattersEvidence matter, int pos);
    }

    // 提供Adapter的构造方法
    public UploadPayAdapter(List<MattersEvidence> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    public void setItemSelect(boolean itemSelect) {
        this.itemSelect = itemSelect;
    }

    /**
     * Stores both flags for the whole adapter and rebinds only this row. The payload variant of
     * onBindViewHolder is not overridden, so payload 0 still leads to a full bind. Other rows pick
     * up the new flags whenever they are next rebound.
     */
    public void setnotifyItem(int position, boolean isSelect, boolean isSelectAll) {
        this.itemSelect = isSelect;
        this.isSelectAll = isSelectAll;
        notifyItemChanged(position, 0);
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

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.evidence_pay_item, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        MattersEvidence matter = mData.get(position);
        String category = matter.getMattersType();
        String name = matter.getEvname();
        String time = matter.getCrttime();
        // Each coordinate gets an N or E prefix so it can be compared with the text form of zero;
        // a value whose string form is 0.0 becomes N0.0 or E0.0.
        String latitude = "N" + matter.getLatitude();
        String longitude = "E" + matter.getLongitude();
        String localFile = matter.getLocalFile();

        // Both coordinates must be non-zero to be shown. For example, latitude 30.5 with longitude
        // 0.0 gives 定位失败. The text puts longitude before latitude.
        if (!"N0.0".equals(latitude) && !"E0.0".equals(longitude)) {
            holder.tvlocaltion.setText(longitude + "," + latitude);
        } else {
            holder.tvlocaltion.setText("定位失败");
        }
        holder.tvname.setText(name);
        holder.tvtime.setText(time);
        // The category is compared with equals called on the value itself, so it must be non-null.
        // A code that matches no branch leaves the icon the recycled view already had.
        if (category.equals("LY")) {
            holder.imagetype.setImageResource(R.mipmap.file_audio);
        } else if (category.equals("LX") || category.equals("108005")) {
            holder.imagetype.setImageResource(R.mipmap.file_video);
        } else if (category.equals("PZ")) {
            holder.imagetype.setImageResource(R.mipmap.file_image);
        } else if (category.contains("PZ") || category.equals("108009")) {
            holder.imagetype.setImageResource(R.mipmap.file_screenshot);
        } else if ("ZFY".equals(category)) {
            holder.imagetype.setImageResource(R.mipmap.file_device);
        } else if ("108005".equals(category)) {
            holder.imagetype.setImageResource(R.mipmap.file_device);
        }
        // A null local path is treated as a missing file.
        try {
            File file = new File(localFile == null ? "" : localFile);
            if (file.exists()) {
                holder.btn.setText("打开");
            } else {
                holder.btn.setText("文件已删除");
            }
            // Visibility is set on every bind, so a recycled row never keeps the selection icon
            // outside selection mode.
            if (isSelect) {
                holder.image_select.setVisibility(View.VISIBLE);
                if (itemSelect) {
                    holder.image_select.setImageResource(R.mipmap.choos_sel);
                } else {
                    holder.image_select.setImageResource(R.mipmap.choos_normal);
                }
                if (isSelectAll) {
                    holder.image_select.setImageResource(R.mipmap.choos_sel);
                } else {
                    holder.image_select.setImageResource(R.mipmap.choos_normal);
                }
            } else {
                holder.image_select.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvname;
        public TextView tvtime;
        public TextView tvlocaltion;
        public ImageView imagetype;
        public Button btn;
        private ImageView image_select;
        private RelativeLayout rel_item;


        ViewHolder(View view) {
            super(view);
            imagetype = view.findViewById(R.id.imagetype);
            tvname = view.findViewById(R.id.tvname);
            tvtime = view.findViewById(R.id.tvtime);
            tvlocaltion = view.findViewById(R.id.tvlocaltion);
            btn = view.findViewById(R.id.btn);
            image_select = view.findViewById(R.id.image_select);
            rel_item = view.findViewById(R.id.rel_item);
            btn.setOnClickListener(this);
            imagetype.setOnClickListener(this);
            rel_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The layout position is read at tap time, so the record matches the row as it is laid
            // out now, not as it was at bind time.
            int position = getLayoutPosition();
            MattersEvidence matter = mData.get(getLayoutPosition());
            if (id == R.id.imagetype) {
                FileUtil.checkMatter(context, matter);
            } else if (id == R.id.btn) {
                FileUtil.checkMatter(context, matter);
            } else if (id == R.id.rel_item) {
                // Taps on the row body are ignored outside selection mode. Inside it, a callback
                // must already be set through setClickDeleteItemBtn.
                if (isSelect) {
                    clickDeleteItem.onDeleteItem(matter, position);
                }
            }
        }
    }


}
