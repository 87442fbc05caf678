/*
 * Lists business models as single-TextView rows. Each row has a left icon chosen by the model's
 * fmAppId and a right arrow. setData replaces the backing list and calls notifyDataSetChanged so
 * the list redraws. The icon lookup is a chain of exact string matches. CDHTGZ is split further by
 * model name, and an fmAppId that matches nothing leaves the left slot empty.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.UsableModelBean;

import java.util.ArrayList;
import java.util.List;

public class MainCDBAdapter extends BaseAdapter {

    private Context mcontext;

    /**
     * Starts as an empty list, so getCount returns 0 until setData is called. setData stores the
     * list it is given, not a copy.
     */
    private List<UsableModelBean> mcustomModels=new ArrayList<>();

    private LayoutInflater mInflater;

    private OnBusinessBListener mlistener;
    public interface  OnBusinessBListener{
        void OnBusinessBClick(UsableModelBean usableModelBean);
    }

    public MainCDBAdapter(Context context) {
        mcontext = context;
        mInflater = LayoutInflater.from(context);
    }
    public void setData(List<UsableModelBean> notarylist){
        mcustomModels=notarylist;
        // Needed so that an attached list rebinds its rows against the new list.
        notifyDataSetChanged();
    }
    public void setOnBussinessBListener(OnBusinessBListener listener){
        mlistener=listener;
    }


    @Override
    public int getCount() {
        return mcustomModels.size();
    }

    @Override
    public Object getItem(int position) {
        return mcustomModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.item_business_b_layout, null);
            holder.businessname=convertView.findViewById(R.id.businessname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UsableModelBean bean=mcustomModels.get(position);
        holder.businessname.setText(bean.getModelName());

        // The arrow is loaded again on every bind and always goes in the right slot.
        Drawable right = mcontext.getResources().getDrawable(R.mipmap.ic_arrow_right);
        // 按业务类型选择左侧图标
        Drawable starWarDrawable =null;
        // The comparison calls equals on the literal, so a null fmAppId matches no branch and the
        // row gets no left icon.
        if("CDHTGZ".equals(bean.getFmAppId())){
            // Within CDHTGZ, one exact model name gets the medical icon and every other name gets
            // the car icon.
            if("术前告知公证".equals(bean.getModelName())){
                starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.ic_homepage_medical);
            }else{
                starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.ic_homepage_car);
            }
        }else if("SFQCQZ".equals(bean.getFmAppId())){
            starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.homepage_law_enforcement);
        }else if("ZFWSSD".equals(bean.getFmAppId())){
            starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.homepage_document_service);
        }else if("XCZFQZ".equals(bean.getFmAppId())){
            starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.homepageaw_enforcement);
        }else if("SMRZ".equals(bean.getFmAppId())){
            starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.ic_homepage_person);
        }else if("BXGZ".equals(bean.getFmAppId())){
            starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.ic_homepage_insurance);
        }else if("QLZXZM".equals(bean.getFmAppId())){
            starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.ic_homepage_prove);
        }else if("YYQZ".equals(bean.getFmAppId())){
            starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.ic_homepage_phone);
        }else if("SPJDQZ".equals(bean.getFmAppId())){
            starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.ic_homepage_locale);
        }else if("BDCDJ".equals(bean.getFmAppId())){
            starWarDrawable= mcontext.getResources().getDrawable(R.mipmap.homepage_build);
        }
        // All four drawable slots are set on each bind, with a null left slot clearing the icon,
        // so a reused row never keeps the previous row's icon. This call sizes the icons to their
        // intrinsic bounds, so setBounds is not needed here.
        holder.businessname.setCompoundDrawablesWithIntrinsicBounds(starWarDrawable,null,right,null);
        if(mlistener!=null){
            holder.businessname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        return convertView;
    }

    /**
     * Cached in the row's tag so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        public TextView businessname;
    }
}
