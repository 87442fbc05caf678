/*
 * Shows a full-screen popup where the user picks one of two options and then confirms or closes.
 * Tapping tvwechat or tvalipay stores "1" or "2" in type and swaps the two check icons. btn_open
 * passes the stored choice to the caller's ReturnType, then dismisses. image_close dismisses
 * without calling back.
 */
package com.brinenor.aenterprise.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brinenor.aenterprise.R;

public class PushDialog extends PopupWindow {
    private View view;
    private TextView tvwechat, tvalipay;
    private ImageView imagewechat, imagealipay,image_close;
    private Button btn_open;
    /**
     * Holds "1" or "2". If neither label is tapped before confirming, the default "1" is sent.
     */
    String type = "1";

    /**
     * returnType is only used when btn_open is tapped, so a null value fails only at that point.
     */
    public PushDialog(final Context mContext, final ReturnType  returnType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.push_pop, null);

        btn_open = (Button) view.findViewById(R.id.btn_open);
        tvwechat = (TextView) view.findViewById(R.id.tvwechat);
        tvalipay = (TextView) view.findViewById(R.id.tvalipay);
        image_close = (ImageView) view.findViewById(R.id.image_close);
        imagewechat = (ImageView) view.findViewById(R.id.imagewechat);
        imagealipay = (ImageView) view.findViewById(R.id.imagealipay);
        tvwechat.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Both icons are set on each tap, so exactly one shows choos_sel and it always
                // matches type.
                type = "1";
                imagewechat.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choos_sel));
                imagealipay.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choos_normal));
            }
        });
        tvalipay.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                type = "2";
                imagewechat.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choos_normal));
                imagealipay.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choos_sel));
            }
        });
        btn_open.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, with action "pay" and whichever type was last
                // chosen.
                returnType.getCallback("pay",type);
                dismiss();
            }
        });
        image_close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closing sends no callback, so the caller gets no result in this case.
                dismiss();
            }
        });


        setContentView(view);
        // MATCH_PARENT on both sides, together with the translucent background below, dims the
        // whole screen behind the content.
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events, such as the back key, instead of the window
        // beneath it.
        setFocusable(true);

        // 设置背景颜色变暗
        setBackgroundDrawable(new ColorDrawable(0xB0000000));

        // 设置动画
        setAnimationStyle(R.style.take_photo_anim);
    }

    public interface ReturnType{
        void getCallback(String action,String push);
    }
}
