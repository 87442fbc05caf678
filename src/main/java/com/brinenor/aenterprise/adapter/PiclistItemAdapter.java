/*
 * Shows a list of evidence files (MattersEvidence), each with an image icon, a display name, a
 * time, rounded coordinates and one action button whose label holds its state. Binding picks the
 * label from the record's upload flag, the adapter-wide uploadStatus and whether a local or
 * downloaded copy exists. A click reads that label back to choose between upload, open and
 * download. Upload and download go to the OnClickItem and OnClickDown callbacks, while open
 * launches ImageDetailActivity directly for a file under CAPTURE_PATH/realeastate/ or a local path
 * containing "jpg".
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
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.ui.evidencedetail.ImageDetailActivity;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
*       证据图片列表RecyclerView数据适配器
*/
public class PiclistItemAdapter extends RecyclerView.Adapter<PiclistItemAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor and never replaced here. The owner has to call a
     * notify method after changing it, and it must be non-null for getItemCount.
     */
    private List<MattersEvidence> mData;
    private OnClickItem clickItem;
    private OnClickDown clickdown;
    private Context context;
    /**
     * One flag for every row. When true, each record with isNeedUp "1" shows the in-progress
     * label. It does not refresh rows by itself.
     */
    private boolean uploadStatus;

    public void setClickItemBtn(OnClickItem onclick) {
        this.clickItem = onclick;
    }

    public void setClickdown(OnClickDown onClickdown) {
        this.clickdown = onClickdown;
    }

    public PiclistItemAdapter(List<MattersEvidence> data, Context context) {
        this.mData = data;
        this.context = context;
    }

    public void setuploadStatus(boolean status){
        this.uploadStatus = status;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public PiclistItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PiclistItemAdapter.ViewHolder holder = new PiclistItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.evidence_detai_uploadl_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MattersEvidence reportEvidence = mData.get(position);
        String name = reportEvidence.getEvname();
        String time = reportEvidence.getCrttime();
        double latitude = reportEvidence.getLatitude();
        double longitude = reportEvidence.getLongitude();
        String bdFileName = reportEvidence.getLocalFile();
        holder.imagetype.setImageResource(R.mipmap.file_image);
        // new BigDecimal(double) takes the exact binary value, which is then rounded half-up to
        // six decimals. For example, 116.39745678 becomes 116.397457.
        BigDecimal latbd = new BigDecimal(latitude).setScale(6, BigDecimal.ROUND_HALF_UP);
        BigDecimal lonbd = new BigDecimal(longitude).setScale(6, BigDecimal.ROUND_HALF_UP);
        // A zero in either coordinate is treated as having no fix and shows the failure text.
        // Otherwise the text reads E<longitude>,N<latitude>.
        if (longitude==0 || latitude==0){
            holder.tvlocaltion.setText("定位失败");
        } else{
            String lonstr = "E"+lonbd;
            String latstr = "N"+latbd;
            holder.tvlocaltion.setText(lonstr + "," + latstr);
        }
        holder.tvname.setText(name);
        holder.tvtime.setText(time);
        // isNeedUp "1" gives the upload or uploading label. Otherwise, an empty local path means
        // the file is looked up by name under CAPTURE_PATH/realeastate/, showing open if it exists
        // and download if not. A non-empty local path always shows open.
        if ("1".equals(reportEvidence.getIsNeedUp())){
            if (uploadStatus){
                holder.btn.setText("上传中");
            } else {
                holder.btn.setText("上传");
            }
        } else {
            if (StringUtil.isNullOrEmpty(reportEvidence.getLocalFile())){
                String bdFileName_gov = SeverConfig.CAPTURE_PATH +"realeastate/"+reportEvidence.getName();
                File file1 = new File(bdFileName_gov);
                if (file1.exists()){
                    holder.btn.setText("打开");
                } else {
                    holder.btn.setText("下载");
                }
            } else {
                holder.btn.setText("打开");
            }
        }

        // With no local path, the remote name is shown up to its last "_", so "report_17" shows
        // "report". If that name is null or empty, the evname set above stays.
        if(StringUtil.isNullOrEmpty(bdFileName)){
            String tempname = reportEvidence.getName();
            if (!StringUtil.isNullOrEmpty(tempname)){
                if (tempname.contains("_")){
                    int end = tempname.lastIndexOf("_");
                    String realname = tempname.substring(0,end);
                    holder.tvname.setText(realname);
                } else {
                    holder.tvname.setText(tempname);
                }
            }

        } else{
            String tempname;
            // For a local path, the text between the last "/" and the last "_" is kept, e.g.
            // "/a/b/img_9.jpg" gives "img". If the last "_" comes before the last "/", the whole
            // file name is kept.
            if (bdFileName.lastIndexOf("_") > bdFileName.lastIndexOf("/")){
                int end = bdFileName.lastIndexOf("_");
                int start = bdFileName.lastIndexOf("/");
                tempname = bdFileName.substring(start+1,end);
            } else {
                int start = bdFileName.lastIndexOf("/");
                tempname = bdFileName.substring(start+1,bdFileName.length());
            }
            holder.tvname.setText(tempname);

        }

    }

    /**
     * The icon, button and whole row share one onClick handler, which tells them apart by view id.
     * The row itself has no branch there, so a tap on it does nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imagetype;
        public TextView tvname, tvtime, tvlocaltion;
        public Button btn;
        private RelativeLayout rel_item;

        ViewHolder(View itemView) {
            super(itemView);
            imagetype = (ImageView) itemView.findViewById(R.id.imagetype);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
            tvtime = (TextView) itemView.findViewById(R.id.tvtime);
            tvlocaltion = (TextView) itemView.findViewById(R.id.tvlocaltion);
            btn = (Button) itemView.findViewById(R.id.btn);
            rel_item = (RelativeLayout) itemView.findViewById(R.id.rel_item);
            btn.setOnClickListener(this);
            imagetype.setOnClickListener(this);
            rel_item.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // getLayoutPosition gives the position at click time rather than the one used when the
            // row was bound.
            MattersEvidence reportEvidence = mData.get(getLayoutPosition());
            String bdFileName = reportEvidence.getLocalFile();
            if (id == R.id.imagetype) {
                // item中的图片点击事件
                ArrayList<String> strings = new ArrayList<>();
                if (StringUtil.isNullOrEmpty(reportEvidence.getLocalFile())){
                    String bdFileName_gov = SeverConfig.CAPTURE_PATH +"realeastate/"+reportEvidence.getName();
                    File file = new File(bdFileName_gov);
                    if (file.exists()){
                        strings.add(bdFileName_gov);
                        context.startActivity(ImageDetailActivity.getMyStartIntent(context, strings, 0,ImageDetailActivity.local_file_path));
                    }else{
                        UIUtils.showToast(context, "请先下载证据文件！");
                    }
                }else {
                    // Only local paths containing "jpg" open the viewer. Other local files get no
                    // response from this click.
                    if(reportEvidence.getLocalFile().contains("jpg")){
                        strings.add(bdFileName);
                        context.startActivity(ImageDetailActivity.getMyStartIntent(context, strings, 0,ImageDetailActivity.local_file_path));
                    }
                }

            } else if (id == R.id.btn) {
                // The button's text is its state. The same literals set in onBindViewHolder choose
                // the branch here, so a label changed in one place must be changed in the other
                // too. The uploading and downloading labels match no branch, so further clicks do
                // nothing until the row is bound again.
                String isOK = btn.getText().toString();
                if ("上传".equals(isOK)) {
                    // 上传
                    if (PiclistItemAdapter.this.clickItem != null) {
                        // The label changes only when a callback exists to carry out the upload.
                        // The download branch below follows the same rule.
                        btn.setText("上传中");
                        PiclistItemAdapter.this.clickItem.onUploadItem(reportEvidence);
                    }
                } else if("打开".equals(isOK)){
                    // 打开
                    ArrayList<String> strings = new ArrayList<>();
                    if (StringUtil.isNullOrEmpty(reportEvidence.getLocalFile())){
                        String bdFileName_gov = SeverConfig.CAPTURE_PATH +"realeastate/"+reportEvidence.getName();
                        File file = new File(bdFileName_gov);
                        if (file.exists()){
                            strings.add(bdFileName_gov);
                            context.startActivity(ImageDetailActivity.getMyStartIntent(context, strings, 0,ImageDetailActivity.local_file_path));
                        }else{
                            UIUtils.showToast(context, "文件不存在！");
                        }
                    }else {
                        if(reportEvidence.getLocalFile().contains("jpg")){
                            strings.add(bdFileName);
                            context.startActivity(ImageDetailActivity.getMyStartIntent(context, strings, 0,ImageDetailActivity.local_file_path));
                        }
                    }
                } else if ("下载".equals(isOK)) {
                    // 下载
                    if (PiclistItemAdapter.this.clickdown != null) {
                        btn.setText("下载中");
                        PiclistItemAdapter.this.clickdown.onDownItem(reportEvidence);
                    }
                }
            }
        }
    }

    public interface OnClickItem {
        void onUploadItem(MattersEvidence reportEvidence);
    }

    public interface OnClickDown {
        void onDownItem(MattersEvidence reportEvidence);
    }

}
