/*
 * Shows a list of instruments in an AdapterView over a list the caller supplies, and reuses row
 * views through a ViewHolder stored as the view's tag. getView fills each row from the bean at
 * that position. The name is shown with the id in parentheses. A status label comes from the
 * numeric status, and a default marker takes its colour and left icon from defaultStatus. Taps on
 * the default marker and on delete go to two listeners, registered through setdefaultListener and
 * setdeleteListener. Both are called directly on click, so set them before the list is shown.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.InstrumentBean;

import java.util.List;

/**
 * Instrument adapter
 */
public class InstrumentAdapter extends BaseAdapter {

    private Context context;

    /**
     * Kept by reference and read live by getCount, getItem and getView, so changes the caller
     * makes to this list appear after notifyDataSetChanged.
     */
    private List<InstrumentBean> instrumentBeans;
    private LayoutInflater mInflater;
    private OnSetDefaultInstrumentListener onSetDefaultInstrumentListener;
    private OnDeleteInstrumentListener deleteInstrumentListener;
    public InstrumentAdapter(Context context, List<InstrumentBean> instrumentBeans) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.instrumentBeans=instrumentBeans;
    }
    public void setdefaultListener(OnSetDefaultInstrumentListener listener){
        this.onSetDefaultInstrumentListener=listener;
    }

    public void setdeleteListener(OnDeleteInstrumentListener listener){
        this.deleteInstrumentListener=listener;
    }


    @Override
    public int getCount() {
        return instrumentBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return instrumentBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it is not a stable identity and moves when items are
        // inserted or removed.
        return position;
    }

    class ViewHolder {
        public TextView inatrumentname,inatrumentstate,imgdefault,tvdelete;
        /**
         * Holds the state label's own colours, saved once when the row is inflated, so each bind
         * can restore them before a status colour is applied.
         */
        public ColorStateList statecolor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.instrument_adapter, null);
            holder.inatrumentname=convertView.findViewById(R.id.inatrumentname);
            holder.inatrumentstate=convertView.findViewById(R.id.inatrumentstate);
            // Read immediately after lookup, before any bind has recoloured the label, so it
            // captures the layout's colours.
            holder.statecolor=holder.inatrumentstate.getTextColors();
            holder.imgdefault=convertView.findViewById(R.id.imgdefault);
            holder.tvdelete=convertView.findViewById(R.id.tvdelete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InstrumentBean  instrumentBean=instrumentBeans.get(position);
        // For example, device name "A" with id "7" is shown as "A (7)".
        holder.inatrumentname.setText(instrumentBean.getDeviceName()+" ("+instrumentBean.getDeviceId()+")");
         // The status must be a decimal integer string, because Integer.parseInt throws
         // NumberFormatException for anything else, including null.
         int status=Integer.parseInt(instrumentBean.getStatus());
         // This reset comes first so that a recycled row does not keep the previous row's status
         // colour.
         holder.inatrumentstate.setTextColor(holder.statecolor);
         if(status==0){
             // Delete is shown for status 0 and 1 and hidden for status 2; any other value keeps
             // what the recycled row had.
             holder.tvdelete.setVisibility(View.VISIBLE);
             holder.inatrumentstate.setText("离线");
         }else if(status==1){
             holder.tvdelete.setVisibility(View.VISIBLE);
             holder.inatrumentstate.setText("待机");
             // Only standby sets a text colour; every row first gets the layout's own colour back.
             holder.inatrumentstate.setTextColor(context.getResources().getColor(R.color.blue_text));
         }else if(status==2){
             holder.tvdelete.setVisibility(View.GONE);
             holder.inatrumentstate.setText("占用中");
         }
     //   defaultStatus  1默认
        Drawable right = context.getResources().getDrawable(R.mipmap.instrucment_select);
        // 这一步必须要做,否则不会显示.
        right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        Drawable rightnul = context.getResources().getDrawable(R.mipmap.zfy_none_select);
        // 这一步必须要做,否则不会显示.
        rightnul.setBounds(0, 0, rightnul.getIntrinsicWidth(), rightnul.getIntrinsicHeight());
        // setCompoundDrawables draws at the bounds given, which is why both icons get bounds
        // above. Only the literal "1" picks the selected icon and blue text; null or any other
        // value gets the other icon and black.
        if("1".equals(instrumentBean.getDefaultStatus())){
            holder.imgdefault.setTextColor(context.getResources().getColor(R.color.blue_text));
            holder.imgdefault.setCompoundDrawables(right, null, null, null);
        }else{
            holder.imgdefault.setTextColor(context.getResources().getColor(R.color.black));
            holder.imgdefault.setCompoundDrawables(rightnul, null, null, null);
        }
        // A new listener is made on each bind so that it captures this row's position. The bean is
        // read from the list at click time.
        holder.imgdefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSetDefaultInstrumentListener.setdefaultClick(instrumentBeans.get(position));
            }
        });

        holder.tvdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, so the receiver must map it against the same list
                // this adapter holds.
                deleteInstrumentListener.deleteInstrumentClick(position);
            }
        });
        return convertView;
    }

    public interface  OnSetDefaultInstrumentListener{
        void setdefaultClick(InstrumentBean instrumentBean);
    }
    public interface  OnDeleteInstrumentListener{
        void deleteInstrumentClick(int position);
    }

}
