/*
 * Shows each evidence item of a list as a row and turns a tap on the row's action button into an
 * open, play, download or upload step. onBindViewHolder builds the row from the item's fields. It
 * then looks up the item's upload record, keyed by local file path, and its download record, keyed
 * by the host download URL plus the remote path. From those records, the files on disk and the
 * adapter's flags it picks the button label. The nested ViewHolder reads that label back in
 * onClick to choose an action, so the strings written during binding and the strings compared on
 * click must stay in step. None of the setters notifies the RecyclerView, so flag and list changes
 * appear only when rows are bound again.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.download.DownloadEvidenceDB;
import com.brinenor.aenterprise.ui.forensics.RecordVideoViewActivity;
import com.brinenor.aenterprise.ui.realestate.PictureListActivity;
import com.brinenor.aenterprise.upload.UPloadDB;
import com.brinenor.aenterprise.util.ConfigUtils;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.NetworkUtil;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.xutils.ex.DbException;

/**
 * The list passed to the constructor is kept by reference, not copied, so the caller's later edits
 * to it show up in getItemCount and binding once the adapter is refreshed.
 */
public class EvidenceDetailAdapter extends RecyclerView.Adapter<EvidenceDetailAdapter.ViewHolder> {

    private List<MattersEvidence> mData;
    private Context context;
    /**
     * When true, icon taps go to the OnIsWillOpenBtn listener and a "等待上传中" tap starts an upload.
     * Binding also ends before the package-upload and supplement logic, apart from the "拍照取证"
     * supplement check.
     */
    private boolean isWillCode = false;
    /**
     * Only matters for local items with zero upload progress: they get "等待上传中" when this is true
     * and ConfigUtils.getAutoUpConfig returns "1", and "上传" otherwise.
     */
    private boolean isAuto = false;
    private OnClickDownloadBtn dwonloadListener;
    private OnClickUploadBtn onClickUploadBtn;
    private OnIsWillOpenBtn onClickWillOpenBtn;
    /**
     * When true, binding replaces every label except "打开" with "核验中" after the upload and download
     * labels have been chosen.
     */
    private boolean isCheck = false;
    /**
     * Defaults to true. When false, every row with a local file is relabelled by whether an upload
     * record exists.
     */
    private boolean netWorkIsConnect = true;
    /**
     * Only setIsBdc changes this, and nothing resets it, so once set it stays true for the
     * adapter's life. It controls whether video and "PZ" rows show their package name.
     */
    private boolean isBdc = false;
    /**
     * This adapter's own picture list, so an adapter created later on another screen leaves the
     * list that this one reads in onClick alone.
     */
    private List<MattersEvidence> BdcpicList;
    private OnClickSupplementBtn supplementListener;
    /**
     * One value for the whole adapter, not per item: 2, 3 and 4 force "等待中", "继续上传" and "打开" on
     * every row, and any other value, including the default 0, leaves labels alone.
     */
    private int uploadStatus;
    private OnclickRenewal onclickRenewal;
    /**
     * Picks "上传中" over "上传" for package rows that still have pending pictures.
     */
    private boolean uploadSignStatus = false;
    private boolean scratchStart = false;

    /**
     * This replaces the contents of this adapter's picture list in place.
     */
    public void setpicList(List<MattersEvidence> piclist){
        // The elements are copied into this adapter's own list, so later changes to the caller's
        // list do not reach the package filters in onClick.
        BdcpicList.clear();
        BdcpicList.addAll(piclist);
    }

    public void setUploadSignStatus(boolean uploadSignStatus) {
        this.uploadSignStatus = uploadSignStatus;
    }

    /**
     * Takes no argument and only ever sets the flag to true.
     */
    public void setIsBdc() {
        isBdc = true;
    }

    /**
     * 构造函数，传入数据
     * @param data
     */
    public EvidenceDetailAdapter(List<MattersEvidence> data,Context activity) {
        this.mData = data;
        this.context = activity;
        // Starts empty, so the package filters in onClick find nothing until setpicList has been
        // called.
        BdcpicList = new ArrayList<>();
    }

    /**
     * Called from onClick with the item's file list JSON and the row's layout position.
     */
    public interface OnClickSupplementBtn{
        void onSupplementBtn(String data,int whichpoli);
    }

    /**
     * Removes from the picture list only, never from mData, using MattersEvidence equality; an
     * item that isn't there leaves the list unchanged.
     */
    public void removeData(MattersEvidence date){
        if (BdcpicList.size()>0){
            BdcpicList.remove(date);
        }
    }

    public void setAuto(boolean aut) {
        this.isAuto = aut;
    }

    public void setisCheckDownload(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Receives the tapped item when the renewal button is pressed.
     */
    public interface OnclickRenewal{
        void onclickRenewal(MattersEvidence evidence);
    }

    public void setnetWorkIsConnect(boolean netWorkIsConnect) {
        this.netWorkIsConnect = netWorkIsConnect;
    }

    /**
     * Read on every bind; see the field for which values change labels.
     */
    public void setUploadStatus(int uploadStatus){
        this.uploadStatus = uploadStatus;
    }

    @Override
    public int getItemCount() {
        // The row count follows mData directly, so adding to or removing from it without notifying
        // the adapter leaves the RecyclerView out of step.
        return mData.size();
    }


    public void setIsWillCode(boolean isWillCode) {
        this.isWillCode = isWillCode;
    }


    public void setClickIsWillOpenBtn(OnIsWillOpenBtn onClickWillOpenBtn) {
        this.onClickWillOpenBtn = onClickWillOpenBtn;
    }

    public void setClickUploadBtn(OnClickUploadBtn onClickUploadBtn) {
        this.onClickUploadBtn = onClickUploadBtn;
    }

    public void setClickRenewal(OnclickRenewal onclickRenewal){
        this.onclickRenewal = onclickRenewal;
    }

    public void setdownloadListener(OnClickDownloadBtn dwonloadListener) {
        this.dwonloadListener = dwonloadListener;
    }

    public void setSupplementListener(OnClickSupplementBtn supplementListener){
        this.supplementListener = supplementListener;
    }

    /**
     * 重写onCreateViewHolder方法，返回一个自定义的ViewHolder
     */
    @Override
    public EvidenceDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.evidence_detail_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 重写onBindViewHolder方法，根据Position(位置)绑定数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        MattersEvidence matter = mData.get(position);

        String filetipe = matter.getMattersType();
        String filename = matter.getEvname();
        String crtTime = matter.getCrttime();
        double lon = matter.getLatitude();
        double lat = matter.getLongitude();
        String timesign = matter.getTimesign();
        String fname = matter.getName();
        String downloadfile = matter.getFilepath();
        String localfile = matter.getLocalFile();
        String isupload = matter.getIsNeedUp();
        String fileCount = matter.getFileCount();
        // The byte count from getFilesize is turned into a size text by FileUtil, and the text
        // goes into the size message below.
        String codecSize = FileUtil.getNetFileSizeDescription(matter.getFilesize());

        String msg;
        String time = matter.getDuration(); //时长
        String expireTime = matter.getExpireTime();
        int expiringFlag = matter.getExpiringFlag();
        // For the "NBYCGZ" notary code both the renewal button and the size message are hidden.
        // For any other code, the renewal button and expiry text depend on the upload flag.
        if (!"NBYCGZ".equals(SeverConfig.notary_code)){
            // An empty upload flag and any flag other than "1" both show the renewal button and
            // expiry. "1" hides the renewal button and leaves the expiry view as it was. An
            // expiring flag of 1 turns the expiry text red, for example "有效期：" followed by the
            // date.
            if (StringUtil.isNullOrEmpty(isupload)){
                holder.btn_renve.setVisibility(View.VISIBLE);
                if (StringUtil.isNullOrEmpty(expireTime)){
                    holder.tv_expireTime.setVisibility(View.GONE);
                } else {
                    holder.tv_expireTime.setVisibility(View.VISIBLE);
                    holder.tv_expireTime.setText("有效期："+expireTime);
                    if (expiringFlag == 1){ // 即将到期
                        holder.tv_expireTime.setTextColor(context.getResources().getColor(R.color.redcolor));
                    } else {
                        holder.tv_expireTime.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
            } else {
                if ("1".equals(isupload)){ // 未上传
                    holder.btn_renve.setVisibility(View.GONE);
                } else {
                    holder.btn_renve.setVisibility(View.VISIBLE);
                    if (StringUtil.isNullOrEmpty(expireTime)){
                        holder.tv_expireTime.setVisibility(View.GONE);
                    } else {
                        holder.tv_expireTime.setVisibility(View.VISIBLE);
                        holder.tv_expireTime.setText("有效期："+expireTime);
                        if (expiringFlag == 1){ // 即将到期
                            holder.tv_expireTime.setTextColor(context.getResources().getColor(R.color.redcolor));
                        } else {
                            holder.tv_expireTime.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                }
            }
        } else {
            holder.btn_renve.setVisibility(View.GONE);
            holder.tv_pay_msg.setVisibility(View.GONE);
        }

        // A null type is settled further down; its size is shown as for pictures.
        if (filetipe == null || filetipe.contains("PZ")) {
            if (StringUtil.isNullOrEmpty(fileCount)){
                msg = "("+codecSize+")";
            } else {
                // For example a count of "3" and a size text of "2.5MB" give "(3张，2.5MB)".
                msg = "("+fileCount+"张，"+codecSize+")";
            }
        }else {
            // Integer division drops the remainder, so a duration of "150" shows as "2min" and
            // anything under "60" shows as "0min".
            int int_time = Integer.parseInt(time)/60;
            msg = "("+int_time+"min，"+codecSize+")";
        }
        holder.tv_pay_msg.setText(msg);

        String lonMsg;
        String latMsg ;
        // Each value is rounded half up to six decimal places, so 30.1234567 shows as 30.123457.
        BigDecimal latBig  = new BigDecimal(lon).setScale(6, BigDecimal.ROUND_HALF_UP);
        BigDecimal lonBig = new BigDecimal(lat).setScale(6, BigDecimal.ROUND_HALF_UP);
        // A value of exactly zero in either coordinate shows the location-failed text instead of
        // coordinates.
        if (lat == 0 || lon == 0) {
            msg = "定位失败";
        } else {
            lonMsg = "E" + lonBig;
            latMsg = "N" + latBig;
            msg = lonMsg + "," + latMsg;
        }
        holder.tvlocaltion.setText(msg);
        holder.tvname.setText(filename);
        msg ="创建日期:"+ crtTime;
        holder.tvtime.setText(msg);
        // Hidden on every bind so a recycled row loses old progress; only the package-upload
        // branch below shows it again.
        holder.tv_uploadPrgresss.setVisibility(View.GONE);
        //以下代码用于对不同状态显示不同的按钮点击后显示的文字
        if (StringUtil.isNullOrEmpty(filetipe)) {
            if (!StringUtil.isNullOrEmpty(localfile)) {
                if (localfile.contains("mp4")){
                    filetipe="LX";
                }else {
                    filetipe="LXPZ";
                }
            }else {
                filetipe="LXPZ";
                filename="文件关联失败";
            }
        }
        // The order of tests matters: an exact "PZ" is caught before the contains("PZ") test, so
        // only compound types such as "LXPZ" get the screenshot icon.
        if (filetipe.equals("LY")) {
            holder.imagetype.setImageResource(R.mipmap.file_audio);
        } else if (filetipe.equals("LX")||filetipe.equals("YYQZ")||filetipe.equals("108005")) {
            holder.imagetype.setImageResource(R.mipmap.file_video);

            // A video status of "0" shows in red and "1" in green; any other value, or none, hides
            // the status view.
            if (matter.getVideoStatus()!=null){
                if ("0".equals(matter.getVideoStatus())){
                    holder.tv_videoStatus.setVisibility(View.VISIBLE);
                    holder.tv_videoStatus.setText("活检未完成");
                    holder.tv_videoStatus.setTextColor(context.getResources().getColor(R.color.redcolor));
                }else if ("1".equals(matter.getVideoStatus())){
                    holder.tv_videoStatus.setVisibility(View.VISIBLE);
                    holder.tv_videoStatus.setText("活检已通过");
                    holder.tv_videoStatus.setTextColor(context.getResources().getColor(R.color.green_color));
                }else {
                    holder.tv_videoStatus.setVisibility(View.GONE);
                }
            }else {
                holder.tv_videoStatus.setVisibility(View.GONE);
            }
            // The package name is shown only in an adapter marked with setIsBdc and only when the
            // item has a name.
            if (isBdc){
                if (matter.getPackageName() !=null){
                    holder.pagename.setVisibility(View.VISIBLE);
                    holder.pagename.setText(matter.getPackageName());
                }else {
                    holder.pagename.setVisibility(View.GONE);
                }
            }else {
                holder.pagename.setVisibility(View.GONE);
            }
        } else if (filetipe.equals("PZ")) {
            holder.imagetype.setImageResource(R.mipmap.file_image);
            if (isBdc){
                if (matter.getPackageName() !=null){
                    holder.pagename.setVisibility(View.VISIBLE);
                    holder.pagename.setText(matter.getPackageName());
                }else {
                    holder.pagename.setVisibility(View.GONE);
                }
            }else {
                holder.pagename.setVisibility(View.GONE);
            }
        }else if (filetipe.contains("PZ")||filetipe.equals("108009")) {
            holder.imagetype.setImageResource(R.mipmap.file_screenshot);
            holder.tv_videoStatus.setVisibility(View.GONE);
        } else if ("ZFY".equals(filetipe)){
            holder.imagetype.setImageResource(R.mipmap.file_device);
        }else if ("108005".equals(filetipe)){
            holder.imagetype.setImageResource(R.mipmap.file_device);
        }
        // A recycled row starts with a clickable button and no supplement button.
        holder.btn.setClickable(true);
        holder.btnsupplement.setVisibility(View.GONE);
        // A DbException from any lookup below skips the rest of the label logic, so the row keeps
        // whatever label was set before the failure.
        try {
            UPloadDB upLoadedDB = null;
            //上传资料时
            if (!StringUtil.isNullOrEmpty(localfile)) {
                // The upload table is only queried when a local file is present, so upLoadedDB
                // stays null for server-only items.
                upLoadedDB = BaseApplication.dbManager.selector(UPloadDB.class).where("uploadurl", "=", matter.getLocalFile()).findFirst();
            }
            String path = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=";
            // The key is the host, the fixed download path prefix and the remote file path.
            // onClick builds the same key, so both must be changed together.
            DownloadEvidenceDB downloadDB_this = BaseApplication.dbManager.selector(DownloadEvidenceDB.class).where("downloadurl", "=", path + matter.getFilepath()).findFirst();
            //获取下载表中的下载状态
            String downloadStatus = "";
            boolean isDownload = false;
            if(downloadDB_this != null) {
                downloadStatus = downloadDB_this.getDownloadStatus();
                isDownload = downloadDB_this.isIsdownload();
            }
            boolean isupLoadType = false;
            int progress = 0;
            if(upLoadedDB != null) {
                isupLoadType = upLoadedDB.isIsupload();
                progress=upLoadedDB.getProgress();
            }
            // A record marked as uploading shows its progress as a percentage, for example 40
            // gives "40%".
            if(isupLoadType) {
                //更换到关联按钮
                if(progress == 100) {
                    holder.btn.setText("关联");
                }
                holder.btn.setText(progress+"%");
                holder.btn.setClickable(true);
            } else {
                //获取下载文件的路径
                if (isDownload) {
                    String downloadFile;
                    if ("ZFY".equals(matter.getMattersType())){
                        downloadFile = SeverConfig.FILE_DOWNLOAD + matter.getFilepath().substring(matter.getFilepath().lastIndexOf("/") + 1, matter.getFilepath().length());
                    }else {
                        downloadFile = SeverConfig.FILE_DOWNLOAD + fname;
                    }
                    if(!StringUtil.isNullOrEmpty(matter.getLocalFile())) {
                        fname = matter.getLocalFile().substring(matter.getLocalFile().lastIndexOf("/") + 1, matter.getLocalFile().length());
                        downloadFile = SeverConfig.FILE_DOWNLOAD + fname;
                    }
                    File fileName = new File(downloadFile);
                    long downLoadSize = fileName.length();
                    if(fileName.exists()) {
                        long filesize = matter.getFilesize();
                        if ("ZFY".equals(matter.getMattersType())){
                            filesize = matter.getCodecSize();
                        }
                        // The file counts as complete only when its length equals the expected
                        // size, which is the codec size for "ZFY" and the file size otherwise.
                        if(downLoadSize == filesize) {
                            holder.btn.setText("打开");
                            holder.btn.setClickable(true);
                        }else {
                            if (downloadStatus.equals("1") && isDownload) {
                                if (filesize>0){
                                    // Multiplying before dividing keeps integer precision: 512
                                    // bytes of 2048 gives 51200 / 2048 = 25, shown as "25%".
                                    int endprogress = (int) (((downLoadSize * 100) / filesize));
                                    holder.btn.setText(endprogress+"%");
                                }else {
                                    holder.btn.setText("重新下载");
                                }
                            } else if (downloadStatus.equals("3")){
                                if (downLoadSize != 0 ) {
                                    holder.btn.setText("继续下载");
                                }else {
                                    holder.btn.setText("下载");
                                    fileName.delete();
                                }
                            }
                        }
                    }else {
                        holder.btn.setText("下载");
                    }
                }else if (!StringUtil.isNullOrEmpty(localfile)) {
                    // An upload flag of "1" marks a local item still to upload. Without a time
                    // sign it shows "固证中" and is made unclickable, and onClick ignores that label
                    // too.
                    if ("1".equals(isupload)){
                        if (StringUtil.isNullOrEmpty(timesign)) {
                            holder.btn.setText("固证中");
                            holder.btn.setClickable(false);
                        } else if (progress == 100 ) {
                            //本地指纹数据的个数
                            int totalPages = upLoadedDB.getSliceCount();
                            long fileSize = 1024*1024L;
                            File file = new File(localfile);
                            long actualFileSize = file.length();
                            //真实指纹个数
                            int trueCount = (int) (actualFileSize % fileSize == 0 ? actualFileSize / fileSize : actualFileSize / fileSize + 1);
                            //校验指纹
                            if (totalPages == trueCount) {
                                holder.btn.setText("文件校验中");
                            } else {
                                holder.btn.setText("继续上传");
                            }
                            holder.btn.setClickable(true);
                        } else if (progress == 0) {
                            // Zero progress means the upload has not started; whether it waits for
                            // the automatic uploader depends on isAuto and the stored auto-upload
                            // setting.
                            if (isAuto) {
                                if ("1".equals(ConfigUtils.getAutoUpConfig(context))) {
                                    holder.btn.setText("等待上传中");
                                } else {
                                    holder.btn.setText("上传");
                                }
                            } else {
                                holder.btn.setText("上传");
                            }
                            holder.btn.setClickable(true);
                        } else {
                            holder.btn.setText("继续上传");
                            holder.btn.setClickable(true);
                        }
                    }else if ("2".equals(isupload)){
                        // An upload flag of "2" offers a fresh upload with no check of progress or
                        // time sign.
                        holder.btn.setText("上传");
                        holder.btn.setClickable(true);
                    }else {
                        // Any other upload flag with a local file, such as "5", means the item can
                        // be opened locally.
                        holder.btn.setText("打开");
                        holder.btn.setClickable(true);
                    }
                }else {
                    //已删除资料
                    if ("1".equals(isupload)){
                        holder.btn.setTextSize(10);
                        holder.btn.setText("文件已删除");
                    }else {
                        // Otherwise the row looks for a finished or partial download under the
                        // last segment of the remote path.
                        String fName = downloadfile.substring(downloadfile.lastIndexOf("/") + 1, downloadfile.length());
                        String downloadFile = SeverConfig.FILE_DOWNLOAD + fName;
                        File fileName = new File(downloadFile);
                        if (fileName.exists()){
                            long needDownLoadSize = matter.getFilesize();
                            if ("ZFY".equals(matter.getMattersType())){
                                needDownLoadSize = matter.getCodecSize();
                            }
                            // Binding clears the shared isDownloadMatter flag whenever such a file
                            // exists, which changes how the next download tap is handled in
                            // onClick.
                            SeverConfig.isDownloadMatter = false;
                            if (fileName.length() == needDownLoadSize) {
                                holder.btn.setText("打开");
                                //判断数据库中是否有数据,如果有数据则删除，将状态还原
                                if (downloadDB_this != null){
                                    BaseApplication.dbManager.delete(downloadDB_this);
                                    matter.setIsNeedUp("5");
                                    matter.setLocalFile(downloadFile);
                                    BaseApplication.dbManager.saveOrUpdate(matter);
                                }
                            }else {
                                // 已暂停
                                holder.btn.setText("继续下载");
                            }
                        }else {
                            holder.btn.setText("下载");
                        }
                    }
                }
            }
            // Applied after the per-item labels, so a status of 2, 3 or 4 overrides them on every
            // row.
            if (uploadStatus == 2){
                holder.btn.setText("等待中");
            }else if (uploadStatus == 3){
                holder.btn.setText("继续上传");
            }else if (uploadStatus == 4){
                holder.btn.setText("打开");
            }
            // Compares against the label chosen so far, so only rows already showing "打开" escape
            // the "核验中" label.
            if (isCheck) {
                String text = holder.btn.getText().toString();
                if (!"打开".equals(text)){
                    holder.btn.setText("核验中");
                }
            }
            // When offline, a row with a local file is labelled only by whether an upload record
            // exists. This replaces every earlier label apart from the "播放" and package-upload
            // labels set further down; rows with no local file keep theirs.
            if (!netWorkIsConnect && !StringUtil.isNullOrEmpty(localfile)) {
                if (upLoadedDB != null){
                    holder.btn.setText("继续上传");
                }else {
                    holder.btn.setText("上传");
                }
            }
            // Set after the offline rewrite so a "108005" row always plays, and the package branch
            // below returns early for this type.
            if ("108005".equals(filetipe)){ // 视频资料
                holder.btn.setText("播放");
            }
            // Only items named "拍照取证" with upload flag "1" show the supplement button here; other
            // names leave it hidden as reset above.
            if (isWillCode){
                boolean lawCode = "拍照取证".equals(filename);
                if (lawCode){
                    try {
                        if ("1".equals(isupload)){
                            holder.btnsupplement.setVisibility(View.VISIBLE);
                        }else {
                            holder.btnsupplement.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            //房产功能
            boolean bdc = (boolean) SharedPreferencesUtils.getParam(context, "bdcSign", false);
            if (bdc){
                // Types without "PZ", and every row while isWillCode is set, stop here with the
                // labels chosen above.
                if (!filetipe.contains("PZ") || isWillCode){return;}

                try {
                    // Items without a file list JSON are package pictures. The query finds items
                    // of the same forensic record and package that still have upload flag "1".
                    if (StringUtil.isNullOrEmpty(matter.getFileListJson())){
                        List<MattersEvidence> upfilelist = BaseApplication.dbManager.selector(MattersEvidence.class)
                                .where("forensicId", "=", matter.getForensicId())
                                .and("evidencePackageUUID", "=", matter.getEvidencePackageUUID())
                                .and("isNeedUp", "=", "1")//需要上传的
                                .findAll();
                        // With pending items, the stored upload progress text is shown when the
                        // item has one.
                        if (upfilelist != null && upfilelist.size()>0){
                            if (!StringUtil.isNullOrEmpty(matter.getUploadProgress())){
                                holder.tv_uploadPrgresss.setVisibility(View.VISIBLE);
                                holder.tv_uploadPrgresss.setText(matter.getUploadProgress());
                            }else {
                                holder.tv_uploadPrgresss.setVisibility(View.GONE);
                            }
                            if (filetipe.contains("PZ")){
                                // A one-element array lets the lambda set the flag, because a
                                // lambda can only capture effectively final locals.
                                final boolean[] isExit = {false};
                                upfilelist.forEach(e ->{
                                    if (e.getMattersType().contains("PZ")){
                                        if ("1".equals(e.getIsNeedUp())){
                                            // 是否包含未上传的照片
                                            isExit[0] = true;
                                        }
                                    }
                                });
                                // Any pending "PZ" item keeps the package uploadable, labelled
                                // "上传中" while uploadSignStatus is set and "上传" otherwise. With
                                // none pending the package can be opened.
                                if (isExit[0]){
                                    if (uploadSignStatus){
                                        holder.btn.setText("上传中");
                                    }else {
                                        holder.btn.setText("上传");
                                    }
                                }else {
                                    holder.tv_uploadPrgresss.setVisibility(View.GONE);
                                    holder.btn.setText("打开");
                                }
                            }else {
                                List<MattersEvidence> upfilelist2 = BaseApplication.dbManager.selector(MattersEvidence.class)
                                        .where("forensicId", "=", matter.getForensicId())
                                        .and("evidencePackageUUID", "=", matter.getEvidencePackageUUID())
                                        .and("mattersType", "=", filetipe)
                                        .and("isNeedUp", "=", "1")//需要上传的
                                        .findAll();
                                if (upfilelist2 != null && upfilelist2.size()>0){
                                    if (uploadSignStatus){
                                        holder.btn.setText("上传中");
                                    }else {
                                        holder.btn.setText("上传");
                                    }
                                }else {
                                    holder.tv_uploadPrgresss.setVisibility(View.GONE);
                                    holder.btn.setText("打开");
                                }
                            }
                        }else {
                            // With nothing pending the progress text is hidden. The label becomes
                            // "打开" unless the name contains ".zip", in which case the earlier
                            // label stays.
                            holder.tv_uploadPrgresss.setVisibility(View.GONE);
                            if (!fname.contains(".zip")){
                                holder.btn.setText("打开");
                            }
                        }
                    }else {
                        //不定向补充
                        if ("1".equals(isupload)){
                            if ("LXPZ".equals(filetipe)||"SPPZ".equals(filetipe)){
                                holder.btnsupplement.setVisibility(View.GONE);
                            }else {
                                holder.btnsupplement.setVisibility(View.VISIBLE);
                            }
                        }else {
                            holder.btnsupplement.setVisibility(View.GONE);
                        }
                    }
                }catch (Exception e){
                    // A failure here leaves the row with the labels set before the package logic
                    // ran.
                    e.printStackTrace();
                }
            }else {
                //取征步骤不显示补充取证
                if ( !filetipe.contains("PZ") || isWillCode){
                    return;
                }
                // Only items that carry a file list JSON can be supplemented, so items without one
                // keep the button hidden.
                if (StringUtil.isNullOrEmpty(matter.getFileListJson())){
                   return;
                }
                //不定向补充
                if ("1".equals(isupload)){
                    if ("LXPZ".equals(filetipe)||"SPPZ".equals(filetipe)){
                        holder.btnsupplement.setVisibility(View.GONE);
                    }else {
                        holder.btnsupplement.setVisibility(View.VISIBLE);
                    }
                }else {
                    holder.btnsupplement.setVisibility(View.GONE);
                }

            }

        } catch (DbException e) {
            // Only the stack trace is printed; the row is left partly bound.
            e.printStackTrace();
        }
    }

    /**
     * Holds one row's views and handles taps on five of them. The action button's current text,
     * not the item's state, decides what a tap on it does.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvname;//文件名称
        public TextView tvtime;//时间
        public TextView tvlocaltion;//定位信息
        public TextView tvdetailinfo;//详情信息
        public ImageView imagetype;//类型图片
        public Button btn;//按钮
        public Button btnsupplement;
        public TextView pagename;
        public TextView tv_videoStatus;
        public TextView tv_expireTime;
        public Button btn_renve;
        public TextView tv_uploadPrgresss;
        public TextView tv_pay_msg;

        ViewHolder(View itemView) {
            super(itemView);
            tv_uploadPrgresss = (TextView) itemView.findViewById(R.id.tv_uploadPrgresss);
            pagename = (TextView) itemView.findViewById(R.id.pagename);
            tv_videoStatus = (TextView) itemView.findViewById(R.id.tv_videoStatus);
            imagetype = (ImageView) itemView.findViewById(R.id.imagetype);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
            tvtime = (TextView) itemView.findViewById(R.id.tvtime);
            tvlocaltion = (TextView) itemView.findViewById(R.id.tvlocaltion);
            tvdetailinfo = (TextView) itemView.findViewById(R.id.tvdetailinfo);
            btn = (Button) itemView.findViewById(R.id.btn);
            btnsupplement = (Button) itemView.findViewById(R.id.btnsupplement);
            tv_pay_msg = (TextView) itemView.findViewById(R.id.tv_pay_msg);
            btn_renve = (Button) itemView.findViewById(R.id.btn_renve);
            tv_expireTime = (TextView) itemView.findViewById(R.id.tv_expireTime);
            // The holder itself is the click listener, so onClick tells the views apart by id.
            btn.setOnClickListener(this);
            imagetype.setOnClickListener(this);
            tvdetailinfo.setOnClickListener(this);
            btnsupplement.setOnClickListener(this);
            btn_renve.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The layout position is used both to fetch the item and as the position passed to the
            // callbacks and the download lookup.
            final int positionpos = getLayoutPosition();
            MattersEvidence e = mData.get(getLayoutPosition());
            // With isWillCode set, an icon tap goes to the listener, or to FileUtil.checkMatter
            // when no listener is set. Otherwise an item with a purpose opens its package's
            // pictures, except "ZFY", which is checked directly. An item with a purpose but no
            // package id does nothing.
            if (id == R.id.imagetype){
                if(isWillCode) {
                    if (onClickWillOpenBtn!= null){
                        onClickWillOpenBtn.onClickWillOpenBtn(e);
                    }else {
                        FileUtil.checkMatter(context, e);
                    }
                } else {
                    //不为空 打开定向
                    if (!StringUtil.isNullOrEmpty(e.getPurpose())){
                        if ("ZFY".equals(e.getMattersType())){
                            FileUtil.checkMatter(context, e);
                            return;
                        }
                        if (!StringUtil.isNullOrEmpty(e.getEvidencePackageUUID())){
                            // Keeps only pictures whose package id equals the tapped item's. If
                            // the list holds 5 pictures and 2 share that id, "matters" gets those
                            // 2 and "allList" all 5.
                            List<MattersEvidence> collect = BdcpicList.stream().filter(s -> e.getEvidencePackageUUID().equals(s.getEvidencePackageUUID())).collect(Collectors.toList());
                            Intent intent2 = new Intent(context, PictureListActivity.class);
                            intent2.putExtra("matters", (Serializable)collect);
                            intent2.putExtra("allList",(Serializable) BdcpicList);
                            context.startActivity(intent2);
                        }
                        return;
                    }
                    FileUtil.checkMatter(context, e);
                }
            }else if (id == R.id.btnsupplement){
                //补充证据
                if (supplementListener != null){
                    supplementListener.onSupplementBtn(e.getFileListJson(),positionpos);
                }
            }else if (id == R.id.btn_renve){
                //续费
                if (onclickRenewal != null){
                    onclickRenewal.onclickRenewal(e);
                }
            }else if (id == R.id.btn) {
                try {
                    // The visible label chosen during binding, or changed by an earlier tap,
                    // selects the action below.
                    String op = btn.getText().toString();
                    // Both records are looked up again here because binding keeps nothing on the
                    // holder. The download key must match the one built during binding.
                    UPloadDB upLoadedDB = BaseApplication.dbManager.selector(UPloadDB.class).where("uploadurl", "=", e.getLocalFile()).findFirst();
                    String path = SeverConfig.APP_HOST + "dataFile/range/downLoadPath?path=";
                    DownloadEvidenceDB downloadDB = BaseApplication.dbManager.selector(DownloadEvidenceDB.class).where("downloadurl","=", path+mData.get(positionpos).getFilepath()).findFirst();
                    // Opening follows the same package rules as a tap on the type icon.
                    if ("打开".equals(op)) {
                        //房产证功能
                        if (!StringUtil.isNullOrEmpty(e.getPurpose())){
                            if ("ZFY".equals(e.getMattersType())){
                                FileUtil.checkMatter(context, e);
                                return;
                            }
                            if (!StringUtil.isNullOrEmpty(e.getEvidencePackageUUID())){
                                List<MattersEvidence> collect = BdcpicList.stream().filter(s -> e.getEvidencePackageUUID().equals(s.getEvidencePackageUUID())).collect(Collectors.toList());
                                Intent intent2 = new Intent(context, PictureListActivity.class);
                                intent2.putExtra("matters", (Serializable)collect);
                                intent2.putExtra("allList",(Serializable) BdcpicList);
                                context.startActivity(intent2);
                            }
                            return;
                        }
                        FileUtil.checkMatter(context, e);
                    }else if ("播放".equals(op)) {
                        Intent intent = new Intent(context, RecordVideoViewActivity.class);
                        intent.putExtra("recordurl", e.getFileUrl());
                        context.startActivity(intent);
                    } else if ("固证中".equals(op)) {
                        //不可点击
                    } else if("100%".equals(op) || "文件校验中".equals(op)){
                        // These two labels hand the upload record straight to the upload listener,
                        // which must have been set.
                        onClickUploadBtn.onClickUploadBtn(e,positionpos,upLoadedDB);
                    }else if ("下载".equals(op) || "继续下载".equals(op)){
                        // While the shared download flag is set the tap is queued with the
                        // download listener at once, with no network check.
                        if (SeverConfig.isDownloadMatter) {
                            btn.setText("等待下载中");
                            dwonloadListener.onClickDownloadBtn(e,downloadDB);
                        } else {
                            // With a connection the download folder is created if missing. The
                            // label shows "等待下载中" or, for a partial file with a known server size,
                            // its percentage. Then the download listener is called.
                            if (NetworkUtil.isNetworkConnected(context)) {
                                File files = new File(SeverConfig.FILE_DOWNLOAD);
                                if( !files.exists()){
                                    files.mkdirs();
                                }
                                if(downloadDB != null) {
                                    String downloadPath = SeverConfig.FILE_DOWNLOAD + e.getName();
                                    File filesCount = new File(downloadPath);
                                    if( filesCount.exists()) {
                                        //进度
                                        long currentFileSize = 0;
                                        long totalSize = 0;
                                        currentFileSize = filesCount.length();
                                        totalSize = downloadDB.getServerFilesize();
                                        if(totalSize != 0) {
                                            // Multiplying before dividing keeps integer precision:
                                            // 300 bytes of 1200 gives 30000 / 1200 = 25, shown as
                                            // "25%". A server size of zero leaves the label
                                            // unchanged.
                                            currentFileSize *= 100;
                                            int endprogress = (int) (((currentFileSize / totalSize)));
                                            btn.setText(endprogress + "%");
                                        }
                                    } else {
                                        btn.setText("等待下载中");
                                    }
                                } else {
                                    btn.setText("等待下载中");
                                }
                                dwonloadListener.onClickDownloadBtn(e,downloadDB);
                            } else {
                                // Without a connection the shared download flag is cleared and the
                                // user is told, and the download listener is not called.
                                SeverConfig.isDownloadMatter = false;
                                UIUtils.showToast(context, "网络连接不可用，请检查网络设置。");
                            }
                        }
                    }else if ("等待上传中".equals(op)){
                        // A waiting upload is only started from a tap when isWillCode is set;
                        // otherwise the tap does nothing.
                        if (isWillCode){
                            if ("等待上传中".equals(op)) {
                                uploadDelay(e,positionpos,upLoadedDB);
                            }
                        }
                    }else if ("等待下载中".equals(op)){
                        //排队中，不处理
                    }else if ("上传中".equals(op)){
                        // A tap on an uploading item named "拍照资料" shows "继续上传" and passes the
                        // package's pictures with false to the package listener.
                        if ("拍照资料".equals(e.getEvname())){
                            btn.setText("继续上传");
                            List<MattersEvidence> collect = BdcpicList.stream().filter(s -> e.getEvidencePackageUUID().equals(s.getEvidencePackageUUID())).collect(Collectors.toList());
                            if (clickItem != null){
                                clickItem.onUploadBdcPicItem(e,collect,false);
                            }
                        }
                    }else if ("上传".equals(op)) {
                        boolean isPzPackage = false;
                        //确认是否是证据包
                        if (e.getMattersType().contains("PZ")&&!StringUtil.isNullOrEmpty(e.getPurpose())) {
                            isPzPackage = true;
                            List<MattersEvidence> collect = BdcpicList.stream().filter(s -> e.getEvidencePackageUUID().equals(s.getEvidencePackageUUID())).collect(Collectors.toList());
                            final boolean[] isExit = {false};
                            collect.forEach(s ->{
                                if ("LX".equals(s.getMattersType())||"YYQZ".equals(s.getMattersType())){
                                    if ("1".equals(s.getIsNeedUp())){
                                        // 是否包含录像 并且没有上传
                                        isExit[0] = true;
                                    }
                                }
                            });
                            Log.e("adapter", "onClick: "+isExit[0] );
                            if (isExit[0]){
                                Log.e("adapter", "onClick: 当前证据包内包含录像未上传" );
                                UIUtils.showShort(context,"当前证据包内包含录像未上传!");
                                return;
                            }else {
                                btn.setText("上传中");
                                List<MattersEvidence> collect1 = BdcpicList.stream().filter(s -> e.getEvidencePackageUUID().equals(s.getEvidencePackageUUID())&&!"LX".equals(s.getMattersType())&&!"YYQZ".equals(s.getMattersType())).collect(Collectors.toList());
                                if (clickItem != null){
                                    clickItem.onUploadBdcPicItem(e,collect1,true);
                                }
                            }
                        }
                        // A single file uploads only when its local copy exists. A record already
                        // marked as uploading clears the shared upload flag, and the label shows
                        // the record's progress before the upload listener is called.
                        if (!isPzPackage) {
                            String localFile = e.getLocalFile();
                            File localPic = new File(localFile);
                            if (localPic.exists()) {
                                if (upLoadedDB != null) {
                                    if (upLoadedDB.isIsupload()){
                                        SeverConfig.isUploadMatter = false;
                                    }
                                    btn.setText(upLoadedDB.getProgress()+"%");
                                }
                                uploadDelay(e,positionpos,upLoadedDB);
                            } else {
                                UIUtils.showToast(context,"本地文件不存在，无法上传");
                            }
                        }
                    }else {
                        // Any other label, such as "继续上传" or a percentage, ends up here. A "拍照资料"
                        // item restarts its package upload. Otherwise an upload record resumes the
                        // upload, and failing that a download record resumes the download.
                        if ("拍照资料".equals(e.getEvname())){
                            btn.setText("上传中");
                            List<MattersEvidence> collect = BdcpicList.stream().filter(s -> e.getEvidencePackageUUID().equals(s.getEvidencePackageUUID())).collect(Collectors.toList());
                            if (clickItem != null){
                                clickItem.onUploadBdcPicItem(e,collect,true);
                            }
                        } else if (upLoadedDB != null) {
                            if (upLoadedDB.isIsupload()) {
                                SeverConfig.isUploadMatter = false;
                            }
                            // "继续上传" becomes "等待上传中" while the listener takes over; other labels
                            // show the record's stored progress.
                            if ("继续上传".equals(op)) {
                                btn.setText("等待上传中");
                            } else {
                                btn.setText(upLoadedDB.getProgress() + "%");
                            }
                            uploadDelay(e, positionpos, upLoadedDB);
                        } else if (downloadDB != null) {
                            btn.setText("继续下载");
                            SeverConfig.isDownloadMatter = false;
                            dwonloadListener.onClickDownloadBtn(e,downloadDB);
                        }
                    }
                } catch (DbException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes the arguments straight to the upload listener, so that listener must be set before
     * any upload tap.
     */
    private void uploadDelay(MattersEvidence result,int position,UPloadDB uploadID){
        onClickUploadBtn.onClickUploadBtn(result,position,uploadID);
    }


    /**
     * Each use checks for null, so without a listener package-upload taps only change the label.
     */
    private OnClickBDCpICItem clickItem;
    public interface OnClickBDCpICItem{
        /**
         * isUpladPack is true when a package upload starts and false when a tap on "上传中" resumes
         * one.
         */
        void onUploadBdcPicItem(MattersEvidence evidence,List<MattersEvidence> piclist,boolean isUpladPack);
    }

    public void setClickBdcItemBtn(OnClickBDCpICItem listener){
        this.clickItem = listener;
    }

    //（重新上传文件）
    public interface OnClickUploadBtn {
        /**
         * position is the row's layout position, and uploadID is null when no upload record
         * matched the local file.
         */
        void onClickUploadBtn(MattersEvidence view, int position,UPloadDB uploadID);
    }

    public interface OnClickDownloadBtn {
        /**
         * downloadID is null when no download record matched the item's download key.
         */
        void onClickDownloadBtn(MattersEvidence view, DownloadEvidenceDB downloadID);
    }

    public interface OnIsWillOpenBtn {
        /**
         * Called with the tapped item only while isWillCode is set.
         */
        void onClickWillOpenBtn(MattersEvidence view);
    }

}
