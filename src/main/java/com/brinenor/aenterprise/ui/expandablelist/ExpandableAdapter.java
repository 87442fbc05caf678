/*
 * Binds a flat list of Matter records to two row layouts: records whose isHavaChild is true become
 * parent rows from item_layout, and the rest become child rows from child_layout. getItemViewType
 * picks the layout code, baseOnCreateViewHolder inflates the layout for that code, and
 * baseOnBindViewHolder computes the same code again to fill texts, icons and click handlers. Two
 * adapter-wide flags, shared by all rows, control the selection icons. Clicks are forwarded to the
 * listener set through setListener.
 */
package com.brinenor.aenterprise.ui.expandablelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.Matter;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.StringUtil;

public class ExpandableAdapter extends ExpandableBaseAdapter<Matter> {
    private Context context;
    private MeOnItemClickListener meOnitemClickListener;
    private LayoutInflater inflater;
    private boolean isSelect;//父布局是否可以选择
    private boolean itemSelect;//子项是否选中,false是不选
    /**
     * Shows or hides the selection icons on every row and redraws the list at once.
     */
    public void setItemSelect(boolean isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }

    /**
     * Sets the checked state for all child rows together, but does not trigger a redraw, so the
     * change appears only when rows are next bound.
     */
    public void setOneItemSelect(boolean select){
       this.itemSelect=select;
    }

    public ExpandableAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void setListener(Object listener) {
        // The cast throws ClassCastException if the object is not a MeOnItemClickListener. A null
        // listener is accepted, and clicks are then ignored because both click handlers check for
        // null.
        meOnitemClickListener = (MeOnItemClickListener) listener;
    }

    // 1 = 子项, 2 = 父项
    @Override
    public int getItemViewType(int position) {
        // With no data, the base class's type is returned, so this case is not limited to 1 or 2.
        if (baseData.size() == 0) {
            return super.getItemViewType(position);
        } else {
            if (!baseData.get(position).isHavaChild()) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    @Override
    ExpandableViewHolder baseOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any code other than 1, including 2, gets the parent layout.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.child_layout, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_layout, parent, false);
        }
        return new ExpandableViewHolder(view, viewType);
    }

    @Override
    void baseOnBindViewHolder(final ExpandableViewHolder holder, final int position) {
        // The type is computed again here instead of being read from the holder, so it has to
        // agree with the code used when the view was created.
        int viewType = getItemViewType(position);
        final Matter dataBean = baseData.get(position);
        if (viewType == 1) {
            Matter.ChildBean childBean = dataBean.getChildBean();
            // A child row with no ChildBean shows empty texts and has no click listener.
            if (childBean == null) {
                holder.child_text.setText("");
                holder.child_item_time.setText("");
                holder.itemView.setOnClickListener(null);
                return;
            }
            // The shared itemSelect flag chooses between the checked and unchecked image only
            // while isSelect is on.
            if (isSelect) {
                holder.image_select_child.setVisibility(View.VISIBLE);
                if (itemSelect) {
                    holder.image_select_child.setImageResource(R.mipmap.choos_sel);
                } else {
                    holder.image_select_child.setImageResource(R.mipmap.choos_normal);
                }
            }else{
                holder.image_select_child.setVisibility(View.GONE);
            }
            String content = childBean.getTitle() == null ? "事由":childBean.getTitle();
            // The expiry value is passed to DateUtils.stampToDate as its decimal string and
            // prefixed with the validity label.
            holder.child_item_time.setText("有效期:"+DateUtils.stampToDate(String.valueOf(childBean.getExpireTimes())));
            // Status 2 shows the expiry in red; every other status shows it in black.
            if (childBean.getDataStatus()==1){
                holder.child_item_time.setTextColor(context.getColor(R.color.black));
            }else if (childBean.getDataStatus()==2){
                holder.child_item_time.setTextColor(context.getColor(R.color.redcolor));
            }else{
                holder.child_item_time.setTextColor(context.getColor(R.color.black));
            }
            holder.child_text.setText(content);
            // Position and dataBean are captured at bind time, so a click reports the position the
            // row had when it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (meOnitemClickListener != null) {
                        meOnitemClickListener.onChildItemClick(v, position, dataBean);
                    }
                }
            });
        } else {
            if (isSelect){
                holder.image_select_parent.setVisibility(View.VISIBLE);
            }else{
                holder.image_select_parent.setVisibility(View.GONE);
            }
            String address =StringUtil.isNullOrEmpty(dataBean.getAddress()) ? "暂无":dataBean.getAddress();
            String time= StringUtil.isNullOrEmpty(dataBean.getCreateTime()) ? "":dataBean.getCreateTime();
            String type = StringUtil.isNullOrEmpty(dataBean.getModelName()) ? "": dataBean.getModelName();//文件夹类型
            String bustype = StringUtil.isNullOrEmpty(dataBean.getBusName()) ? "暂无": dataBean.getBusName();//BusName
           String topType=dataBean.getType();//获取对应的证据类别
            // These three type codes title the row with the business name, which falls back to 暂无.
            // Any other type, including null, uses the address.
            if (("CDHTGZ").equals(dataBean.getType())){ //如果为工作证据类型
                holder.parent_textView.setText(bustype);
            }else if (("YZSPBQ").equals(dataBean.getType())){
                holder.parent_textView.setText(bustype);
            }else if (("SQGZGZ").equals(dataBean.getType())){
                holder.parent_textView.setText(bustype);
            }else{
                holder.parent_textView.setText(address);
            }
            // The separator is always written, so an empty time still leaves the bar visible.
            holder.lmi_actor.setText("  |"+"   "+time);
            holder.lmi_describe.setText(type);
            // Branches are checked in order, so a type of DHLY gets the call-recording icon even
            // when the model name contains 视频. The model name is never null here, so contains
            // cannot fail.
            if (("YDLY").equals(topType)|| ("DHLY").equals(topType)){
                holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.file_phonecall_recording));
            }else if (("SPJDQZ").equals(topType) ||type.contains("视频")){
                holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.file_video));
            }else if (("YYQZ").equals(topType) ||type.contains("应用")){
                holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.file_application_record));
            }else if(("BDCDJ").equals(topType)){
                holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.homepage_build));
            }else{
                holder.lmi_avatar.setBackground(context.getResources().getDrawable(R.mipmap.file_folder));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (meOnitemClickListener != null) {
                        // A tap on the whole row reports true. A tap on rel_imag reports false
                        // with the row view, so the listener can tell the two apart.
                        meOnitemClickListener.onParentItemClick(v, position, dataBean,true);
                    }
                }
            });
            holder.rel_imag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (meOnitemClickListener != null) {
                        meOnitemClickListener.onParentItemClick(holder.itemView, position, dataBean,false);
                    }
                }
            });
        }
    }

    @Override
    int baseGetItemCount() {
        // Counts every record, parents and children alike, because both live in the same flat
        // list.
        return baseData.size();
    }


}
