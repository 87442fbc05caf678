/*
 * Lists Matter records as rows with a title, a creation time, a model name and a type-based icon.
 * On tap it opens a detail screen chosen by the record's type code, or hands CDHTGZ records to an
 * OnClickCDBtn callback. There is no constructor, so setData must supply both the list and the
 * Context before the first bind, because binding and clicks use both. setmData replaces only the
 * list and redraws. The click handler in ViewHolder reads the outer adapter's list and Context,
 * plus the uid saved in shared preferences, at the moment of the tap.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.Matter;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.evidencedetail.VoiceRecordingDetailActivity;
import com.brinenor.aenterprise.ui.preoperative.PreoperativeDetailActivity;
import com.brinenor.aenterprise.ui.realestate.RealestateDetailActivity;
import com.brinenor.aenterprise.ui.testament.TestamentDetailActivity;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import java.util.List;

public class EvidenceListAdapter extends RecyclerView.Adapter<EvidenceListAdapter.ViewHolder> {
    private List<Matter> mData;
    private Context context;
    /**
     * Set through setClickItemBtn and used only when a CDHTGZ row is tapped. Any screen that shows
     * such rows has to set it first.
     */
    private OnClickCDBtn onClickUploadBtn;

    public static interface OnClickCDBtn{
        void onClickCDBtn(Matter matter);
    }

    /**
     * Unlike setmData, this does not notify the RecyclerView, so it fits setup before the adapter
     * is attached. If called later, the rows already shown keep their old content until a notify
     * happens.
     */
    public void setData(List<Matter> mData,Context context){
        this.mData=mData;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_nomal_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setmData(List<Matter> mData){
        this.mData=mData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //  绑定数据，赋值
        Matter bean = mData.get(position);
        // Empty or null fields fall back to defaults: the address and business name to the
        // placeholder text, and the time and model name to an empty string. The empty-string
        // default also keeps the contains checks below working on a non-null model name.
        String address=StringUtil.isNullOrEmpty(bean.getAddress())?"暂无":bean.getAddress();
        String createTime=StringUtil.isNullOrEmpty(bean.getCreateTime())?"":bean.getCreateTime();
        String modelName=StringUtil.isNullOrEmpty(bean.getModelName())?"":bean.getModelName();
        String name=StringUtil.isNullOrEmpty(bean.getBusName())?"暂无":bean.getBusName();
        String type=bean.getType();
        // CDHTGZ, YZSPBQ and SQGZGZ rows use the business name as their title, and every other
        // type uses the address.
        if("CDHTGZ".equals(bean.getType())){
            holder.lmi_title.setText(name);
        }else if("YZSPBQ".equals(bean.getType())){
            holder.lmi_title.setText(name);
        }else if("SQGZGZ".equals(bean.getType())){
            holder.lmi_title.setText(name);
        }else {
            holder.lmi_title.setText(address);
        }

        holder.lmi_actor.setText("  |   "+createTime);
        holder.lmi_describe.setText(modelName);
        // The branches are tried in order and the first match wins, so the model-name checks can
        // take over from later type codes. For example, a "BDCDJ" record whose model name contains
        // "视频" gets the video icon rather than the building icon.
        if("YDLY".equals(type) || "DHLY".equals(type)){
            holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.file_phonecall_recording));
        }else if("SPJDQZ".equals(type) || modelName.contains("视频")){
            holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.file_video));
        }else if("YYQZ".equals(type) || modelName.contains("应用")){
            holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.file_application_record));
        }else  if("BDCDJ".equals(type)){
            holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.homepage_build));
        }else {
            holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.file_folder));
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    // 内部类，绑定控件, 实现数据映射, 事件处理写到了这个内部类里面，需要申明接口
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView lmi_title, lmi_actor, lmi_describe;
        public ImageView lmi_avatar;
        public LinearLayout lin_item;
        //  传递过来的参数View 其实是item对象
        ViewHolder(View view) {
            super(view);
            lmi_avatar = (ImageView) view.findViewById(R.id.lmi_avatar);
            lmi_actor = (TextView) view.findViewById(R.id.lmi_actor);
            lmi_describe = (TextView) view.findViewById(R.id.lmi_describe);
            lmi_title = (TextView) view.findViewById(R.id.lmi_title);
            lin_item=(LinearLayout)view.findViewById(R.id.lin_item);
            lin_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The Matter is looked up by the row's layout position at tap time, so it matches the
            // row as currently shown.
            switch (v.getId()) {
                case R.id.lin_item:
                    Matter bean = mData.get(getLayoutPosition());
                    // The uid comes from shared preferences with an empty default and is passed on
                    // to most of the detail screens.
                    String uid= SharedPreferencesUtils.getParam(context,"uid","").toString();
                    // The record is routed by type, and each target screen expects its own extras.
                    // Key names and value types differ between branches: for example, forensicId
                    // goes in as the raw id for BDCDJ, but as a string for SQGZGZ and for the
                    // default branch.
                    if("CDHTGZ".equals(bean.getType())){
                        onClickUploadBtn.onClickCDBtn(bean);
                    }else if("BDCDJ".equals(bean.getType())){
                        Intent intent =new Intent(context, RealestateDetailActivity.class);
                        intent.putExtra("forensicId",  bean.getId());
                        intent.putExtra("orderno",  bean.getOrderno());
                        intent.putExtra("address","");
                        intent.putExtra("uid", uid);
                        intent.putExtra("customerModelId",String.valueOf(bean.getModelId()));
                        context.startActivity(intent);
                    }else if("YZSPBQ".equals(bean.getType())){
                        intoYZBQDetail(bean);
                    }else if("SQGZGZ".equals(bean.getType())){
                        Intent intent = new Intent(context, PreoperativeDetailActivity.class);
                        intent.putExtra("uid", uid+"");
                        intent.putExtra("customerModelId",bean.getModelId()+"");
                        intent.putExtra("forensicId",  bean.getId()+"");
                        context.startActivity(intent);
                    }else if("YDLY".equals(bean.getType()) || "DHLY".equals(bean.getType())){
                        startZJDetail(bean,uid);
                    }else {
                        Intent intent = new Intent(context, EvidenceParticularsActivity.class);
                        intent.putExtra("modelName", bean.getModelName()+"");
                        intent.putExtra("customerModelId", bean.getModelId()+"");
                        intent.putExtra("forensicId", bean.getId()+"");
                        intent.putExtra("no", bean.getNo());
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("clerkUserName", bean.getClerkUserName());
                        intent.putExtra("address", bean.getAddress());
                        intent.putExtra("uid", uid+"");
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Opens TestamentDetailActivity for YZSPBQ records. The id goes under the lowercase key
     * "forensicid" and the address goes under "reason", so the receiving screen must read those
     * keys.
     */
    private void intoYZBQDetail(Matter bean){
        Intent intent2 =new Intent(context, TestamentDetailActivity.class);
        intent2.putExtra("forensicid", bean.getId());
        intent2.putExtra("modelName", bean.getModelName());
        intent2.putExtra("reason", bean.getAddress());
        intent2.putExtra("name", bean.getName());
        // The number is passed under its own key, apart from the name.
        intent2.putExtra("no", bean.getNo());
        intent2.putExtra("customerModelId",bean.getModelId());
        context.startActivity(intent2);
    }

    /**
     * 点点录音，呼叫录音，跳转证据详情
     */
    private void startZJDetail(Matter bean,String userid){

        // Only the first evidence supplies the evidence id and the fix time. An empty evidence
        // list shows a toast and opens nothing.
        if (bean.getEvidences().size()>0) {
            // The admin flag is read with a false default and passed to the detail screen
            // unchanged.
            boolean isAdmin = (boolean) SharedPreferencesUtils.getParam(context, "isAdmin", false);
            // 查看证据详情
            String eid = bean.getEvidences().get(0).getEvidenceId() + "";
            Intent intent = new Intent(context, VoiceRecordingDetailActivity.class);
            intent.putExtra("etype", bean.getType());
            intent.putExtra("uid", userid);
            intent.putExtra("filename", bean.getName());
            intent.putExtra("eid", eid);
            intent.putExtra("forensicId", bean.getId() + "");
            intent.putExtra("fixtime", bean.getEvidences().get(0).getFixtime() + "");
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("stage", bean.getStage());
            intent.putExtra("no", bean.getNo());
            intent.putExtra("tmpType", "1");
            intent.putExtra("clerkUserName", bean.getClerkUserName());

            context.startActivity(intent);
        } else {
            UIUtils.showToast(context, "证据尚未生成，请稍后再试");
        }

    }

    public void setClickItemBtn(OnClickCDBtn onClickUploadBtn){
        this.onClickUploadBtn=onClickUploadBtn;
    }

}
