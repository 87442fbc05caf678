/*
 * Binds each witness RoleInfo into a row that shows the name, the certificate number, the witness
 * type and the first attached video evidence, and it routes taps on the row, its action button and
 * its thumbnail to host callbacks. Evidence comes from the JSON string when that parses to a list,
 * and otherwise from the bean's own list. The button label carries the row's state: binding first
 * derives it from the evidence flags and from whether a local file exists, then the adapter-wide
 * uploadStatus may overwrite it, and both click handlers branch on that label text. uploadStatus
 * and percent are shared by all rows, so setting them changes every row bound afterwards.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.ui.forensics.RecordVideoViewActivity;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import java.io.File;
import java.util.List;

public class WitnessesVideoAdapter extends RecyclerView.Adapter<WitnessesVideoAdapter.ViewHolder> {


    private List<RoleInfo> mData;
    private OnClickItem onClickItem;
    private OnAddWitnessVideo addWitnessVideo;
    private Context context;
    /**
     * Set during binding to the path of an evidence file found on disk; one field serves all rows,
     * so it holds the path from whichever row was bound last with an existing file.
     */
    private String openPath;
    private OnIsWillOpenBtn onClickWillOpenBtn;
    /**
     * 1 shows percent on the button, 2 shows "打开", 3 shows "下载中" and 4 shows "等待中"; any other
     * value, including the default 0, keeps the label derived from the evidence.
     */
    private int uploadStatus;
    /**
     * Shown as the button text only while uploadStatus is 1.
     */
    private String percent = "0";

    /**
     * Keeps the caller's list reference, so getItemCount and binding follow later changes to that
     * list once the host notifies the adapter.
     */
    public WitnessesVideoAdapter(List<RoleInfo> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    public void setClickIsWitnessOpenBtn(OnIsWillOpenBtn onClickWillOpenBtn){
        this.onClickWillOpenBtn = onClickWillOpenBtn;
    }

    /**
     * No notify call is made here, so the new status appears only on rows bound after the host
     * refreshes the adapter.
     */
    public void setUploadStatus(int uploadStatus){
        this.uploadStatus = uploadStatus;
    }

    public void setpercent(String percent) {
        this.percent = percent;
    }

    public void setClickItem(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }

    public void setonAddWitnessVidwo(OnAddWitnessVideo addWitnessVidwo){
        this.addWitnessVideo = addWitnessVidwo;
    }


    @NonNull
    @Override
    public WitnessesVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.witnesses_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WitnessesVideoAdapter.ViewHolder holder, int position) {
        RoleInfo roleInfo = mData.get(position);

        holder.tv_username.setText(roleInfo.getName());
        String witnessstates = roleInfo.getWitnessType();
        // Only an 18-character number goes through SeverConfig.idHandle; other lengths are shown
        // as stored, and a null or empty number clears the text so a recycled row does not keep
        // the previous witness's number.
        if (!StringUtil.isNullOrEmpty(roleInfo.getCertNo())){
            if (roleInfo.getCertNo().length() == 18){
                String idno = SeverConfig.idHandle(roleInfo.getCertNo());
                holder.tvno.setText(idno);
            }else {
                holder.tvno.setText(roleInfo.getCertNo());
            }
        }else {
            holder.tvno.setText("");
        }
        // The real-name marker is hidden only for result code "2"; any other code, null included,
        // shows it.
        if ("2".equals(roleInfo.getRncResultCode())){
            holder.tv_rncode.setVisibility(View.GONE);
        }else {
            holder.tv_rncode.setVisibility(View.VISIBLE);
        }

        holder.tvrncstates.setVisibility(View.VISIBLE);
        // Types "1" and "2" use literal text, while "0" and "3" use string resources.
        if ("1".equals(witnessstates)){
            holder.tvrncstates.setText("见证人");
        }else if ("2".equals(witnessstates)){
            holder.tvrncstates.setText("见证人(代书人)");
        }else if ("0".equals(witnessstates)){
            holder.tvrncstates.setText(R.string.professional_witness);
        }else if ("3".equals(witnessstates)){
            holder.tvrncstates.setText(R.string.professional_allograph_witness);
        }else {
            // The view is hidden here and set visible again above before the type is checked.
            holder.tvrncstates.setVisibility(View.GONE);
        }

        List<RoleEvidence> roleEvidences;

        // When parsing yields null, the evidence list is taken from getRoleEvidences() instead, so
        // the JSON form wins whenever it parses to a list, even an empty one.
        List<RoleEvidence> list = JSON.parseArray(roleInfo.getRoleEvidenceJson(), RoleEvidence.class);
        if (list == null){
            roleEvidences = roleInfo.getRoleEvidences();
        }else {
            roleEvidences = list;
        }

        if (roleEvidences != null){
            if (roleEvidences.size() > 0){
                holder.linearLayout.setVisibility(View.VISIBLE);
                // Only the first evidence is displayed, and the click handlers also act only on
                // that first item.
                RoleEvidence roleEvidence = roleEvidences.get(0);
                holder.tv_evidencename.setText(roleEvidence.getEvname());
                holder.tv_evidencetime.setText(roleEvidence.getCrttime());
                String latitude = "N" + roleEvidence.getLatitude();
                String longitude = "E" + roleEvidence.getLongitude();
                String isneedup = roleEvidence.getIsNeedUp();
                String localfilepath = roleEvidence.getLocalFile();
                String filepath = roleEvidence.getFilepath();
                // With an empty isNeedUp, the label depends on a local copy. The stored local path
                // is checked first; if that is empty or missing, the file name after the last "/"
                // of filepath is looked up under FILE_DOWNLOAD. For example, filepath "a/b/v.mp4"
                // checks FILE_DOWNLOAD + "v.mp4". A file that exists gives "打开", and otherwise the
                // label is "下载".
                if (StringUtil.isNullOrEmpty(isneedup)){
                    if (StringUtil.isNullOrEmpty(localfilepath)){
                        // A filepath with no "/" makes lastIndexOf return -1, so the whole string
                        // becomes the file name.
                        String filename = filepath.substring(filepath.lastIndexOf("/") + 1, filepath.length());
                        String savepath = SeverConfig.FILE_DOWNLOAD + filename;
                        File file = new File(savepath);
                        if (file.exists()) {
                            openPath = savepath;
                            holder.btn.setText("打开");
                        } else {
                            holder.btn.setText("下载");
                        }
                    }else {
                        File file = new File(localfilepath);
                        if (file.exists()) {
                            openPath = localfilepath;
                            holder.btn.setText("打开");
                        } else {
                            String filename = filepath.substring(filepath.lastIndexOf("/") + 1, filepath.length());
                            String savepath = SeverConfig.FILE_DOWNLOAD + filename;
                            File file1 = new File(savepath);
                            if (file1.exists()) {
                                openPath = savepath;
                                holder.btn.setText("打开");
                            } else {
                                holder.btn.setText("下载");
                            }
                        }
                    }

                }else {
                    // With isNeedUp set, an empty timesign gives "固证中" and a present one gives
                    // "上传".
                    if (StringUtil.isNullOrEmpty(roleEvidence.getTimesign())){
                        holder.btn.setText("固证中");
                    }else {
                        holder.btn.setText("上传");

                    }
                }

                // The prefixes turn a zero coordinate into "N0.0" or "E0.0", so either one being
                // zero shows the failure text. For example, latitude 0.0 with longitude 120.5
                // shows "定位失败".
                if (!"N0.0".equals(latitude) && !"E0.0".equals(longitude)) {
                    holder.tv_evidencelocaltion.setText(longitude+","+latitude);
                } else {
                    holder.tv_evidencelocaltion.setText("定位失败");

                }
            }else {
                // An empty list hides the evidence panel, but the click listeners below are still
                // attached.
                holder.linearLayout.setVisibility(View.GONE);
            }


            // The tap is chosen by the button's current text, so the labels set above must match
            // these branches exactly. A percent, "固证中", "下载中" or "等待中" label matches no branch,
            // and the tap does nothing.
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String btnText = holder.btn.getText().toString();
                    // Like the binding, this reads the parsed JSON list when there is one, and it
                    // throws if the list is empty.
                    RoleEvidence roleEvidence = roleEvidences.get(0);
                    // An upload goes to onClickItem only after the local file is confirmed on
                    // disk; otherwise a toast is shown.
                    if ("上传".equals(btnText)){
                        String localfilepath = roleEvidence.getLocalFile();
                        File file = new File(localfilepath);
                        if (!file.exists()) {
                            UIUtils.showToast(context, "文件不存在");
                            return;
                        }else {
                            onClickItem.onClickItem(roleInfo, roleEvidence, btnText,position);
                        }
                    }else if("打开".equals(btnText)){
                        if (onClickWillOpenBtn!=null){
                            onClickWillOpenBtn.onClickWillOpenBtn(roleInfo, roleEvidence, "打开",position);
                        }
                    }else if("下载".equals(btnText)){
                        if (onClickWillOpenBtn!=null){
                            onClickWillOpenBtn.onClickWillOpenBtn(roleInfo, roleEvidence, "下载",position);
                        }
                    }
                }
            });

            // The thumbnail follows the same labels, but here "上传" plays the local file in
            // RecordVideoViewActivity under the "recordurl" extra instead of starting an upload,
            // and "下载" only asks the user to download first.
            holder.imagetype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String btnText = holder.btn.getText().toString();
                    RoleEvidence roleEvidence = roleEvidences.get(0);
                    if ("上传".equals(btnText)){
                        String localfilepath = roleEvidence.getLocalFile();
                        File file = new File(localfilepath);
                        if (!file.exists()) {
                            UIUtils.showToast(context, "文件不存在");
                            return;
                        }else {
                            Intent intent = new Intent(context, RecordVideoViewActivity.class);
                            intent.putExtra("recordurl", localfilepath);
                            context.startActivity(intent);
                        }
                    }else if("打开".equals(btnText)){
                        if (onClickWillOpenBtn!=null){
                            onClickWillOpenBtn.onClickWillOpenBtn(roleInfo, roleEvidence, "打开",position);
                        }
                    }else if("下载".equals(btnText)){
                        UIUtils.showToast(context, "请先下载文件");
                    }
                }
            });

        }else {
            holder.linearLayout.setVisibility(View.GONE);
        }


        // This runs after the evidence checks and overrides their label on every row, including
        // rows with no evidence. For example, with status 1 and percent "45" every button reads
        // "45", which no click branch matches.
        if (uploadStatus == 1){
            holder.btn.setText(percent);
        }else if (uploadStatus == 2){
            holder.btn.setText("打开");
        }else if (uploadStatus == 3){
            holder.btn.setText("下载中");
        }else if (uploadStatus == 4){
            holder.btn.setText("等待中");
        }

        // A tap anywhere on the row forwards the witness and its bound position, whatever the
        // evidence state.
        holder.releateritem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWitnessVideo.onAddWitnessVideo(roleInfo,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the views of witnesses_video_item so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_username, tvno, tv_evidencename, tv_evidencelocaltion, tv_evidencetime, tv_rncode, tvrncstates;
        public LinearLayout linearLayout, releateritem;
        public Button btn;
        public ImageView imagetype;

        ViewHolder(View itemView) {
            super(itemView);
            tv_username = itemView.findViewById(R.id.tv_username);
            tvno = itemView.findViewById(R.id.tvno);
            btn = itemView.findViewById(R.id.btn);
            imagetype = itemView.findViewById(R.id.imagetype);
            tv_rncode = itemView.findViewById(R.id.tv_rncode);
            tvrncstates = itemView.findViewById(R.id.tvrncstates);
            tv_evidencename = itemView.findViewById(R.id.tv_evidencename);
            tv_evidencetime = itemView.findViewById(R.id.tv_evidencetime);
            tv_evidencelocaltion = itemView.findViewById(R.id.tv_evidencelocaltion);
            linearLayout = itemView.findViewById(R.id.lin_witness_evidence);
            releateritem = itemView.findViewById(R.id.releateritem);
        }
    }

    /**
     * Receives "上传" button taps after the file check, with the label text in str.
     */
    public interface OnClickItem{
        void onClickItem(RoleInfo roleInfo, RoleEvidence roleEvidence, String str, int position);
    }

    /**
     * Receives "打开" and "下载" taps from the button, and "打开" taps from the thumbnail, with the
     * label passed in str.
     */
    public interface OnIsWillOpenBtn{
        void onClickWillOpenBtn(RoleInfo roleInfo, RoleEvidence roleEvidence, String str, int position);
    }

    /**
     * Receives row taps for adding a witness video.
     */
    public interface OnAddWitnessVideo{
        void onAddWitnessVideo(RoleInfo roleInfo, int position);
    }
}
