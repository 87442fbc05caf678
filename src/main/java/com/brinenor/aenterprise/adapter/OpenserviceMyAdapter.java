/*
 * Shows service packages as selectable cards. Each card shows the amount with a currency sign, a
 * gift amount and a package label chosen by type. selectedIndex marks one card with the selected
 * background and a visible check image. setSelectedIndex moves the mark and rebinds every item.
 * Tapping a card only reports the item and its position to OnClickitemListener, so the caller has
 * to call setSelectedIndex to move the highlight.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.ui.response.OpenServiceRponse;

import java.util.List;

public class OpenserviceMyAdapter extends RecyclerView.Adapter {
    private int oldPostion=-1;
    private List<OpenServiceRponse.Openbean> data;
    private Context context;

    public interface OnClickitemListener{
        void clickitem(OpenServiceRponse.Openbean openbean, int position);
    }
    /**
     * Java initialises this to 0, so the first card is shown as selected until setSelectedIndex is
     * called.
     */
    private int selectedIndex;
    public OpenserviceMyAdapter(List<OpenServiceRponse.Openbean> list, Context cx) {
        this.data = list;
        this.context=cx;
    }
    private OnClickitemListener mListener;
    public void setOnclickitemListener(OnClickitemListener listener){
        mListener=listener;
    }
    public void  setSelectedIndex(int index){
        selectedIndex=index;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns 1, so this branch handles every item this adapter
        // creates.
        if (viewType == 1) {
            return new MyTextViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rechage_text, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyTextViewHolder mHolder = (MyTextViewHolder) holder;
          final  TextView textView=mHolder.textView;
          // For example, an amount of 99 is shown as "￥99". The gift line below prefixes the gift
          // amount the same way.
          textView.setText("￥"+data.get(position).getAmount());
          mHolder.tvfanxian.setText("赠送"+data.get(position).getGiftAmount());
          // A type other than year, month or season leaves showyear unchanged, so a recycled card
          // keeps whatever label it showed before.
          if("year".equals(data.get(position).getType())){
              mHolder.showyear.setText("包年套餐");
          }else  if("month".equals(data.get(position).getType())){
              mHolder.showyear.setText("包月套餐");
          }else  if("season".equals(data.get(position).getType())){
              mHolder.showyear.setText("包季套餐");
          }
          mHolder.relyear.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The item is looked up again at click time, using the position captured when
                  // the card was bound.
                  mListener.clickitem(data.get(position),position);
              }
          });
        // Both branches set the background and the check image so that selection state never
        // carries over to a recycled card.
        if(selectedIndex==position){
            mHolder.relyear.setBackground(context.getResources().getDrawable(R.drawable.border_select_bg));
            mHolder.imageyaer.setVisibility(View.VISIBLE);
        }else{
            mHolder.relyear.setBackground(context.getResources().getDrawable(R.drawable.border_noselect_bg));
            mHolder.imageyaer.setVisibility(View.GONE);
        }
        // Tapping the amount text only sets that TextView's selected state. It does not call the
        // listener or change selectedIndex.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setSelected(true);
            }
        });
    }

    class MyTextViewHolder extends RecyclerView.ViewHolder {
        TextView textView,tvfanxian,showyear;
        RelativeLayout relyear;
        ImageView imageyaer;
        public MyTextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            tvfanxian=itemView.findViewById(R.id.tvfanxian);
            showyear=itemView.findViewById(R.id.showyear);
            relyear=itemView.findViewById(R.id.relyear);
            imageyaer=itemView.findViewById(R.id.imageyaer);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item is given the single view type that onCreateViewHolder checks for.
        return 1;
    }
}
