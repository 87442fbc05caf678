/*
 * Shows a full-screen popup that lists NotarizationInfo entries through CheckPdfAdapter and
 * reports which row was picked. The adapter calls back into getposition, which forwards the
 * position to the CallPDFInfo given to the constructor. The cancel button and the close image both
 * only dismiss the popup.
 */
package com.brinenor.aenterprise.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.CheckPdfAdapter;
import com.brinenor.aenterprise.bean.NotarizationInfo;

import java.util.List;

public class checkPDFDialog extends PopupWindow implements CheckPdfAdapter.Callposition{
    private View view;
    private ListView listview;
    private CheckPdfAdapter adapter;
    private Button btn_cancel;
    private  ImageView imagecloce;
    /**
     * Receives picked positions; it may be null, and then picks are dropped.
     */
    private CallPDFInfo call;
    public interface CallPDFInfo{
        void getCheckPDFback(int position);
    }

    /**
     * Reached only because the constructor registers this popup with the adapter; the position is
     * passed on unchanged.
     */
    @Override
    public void getposition(int posititon) {
        if(call!=null){
            call.getCheckPDFback(posititon);

        }
    }

    public checkPDFDialog(Context mcontext, List<NotarizationInfo> info,CallPDFInfo mcall){
         // Inflated with a null parent, so the popup's size comes only from the width and height
         // set below.
         view = LayoutInflater.from(mcontext).inflate(R.layout.check_pdf_pop,null);
         this.call = mcall;
         this.btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
         this.listview = (ListView) view.findViewById(R.id.listview);
         imagecloce = (ImageView) view.findViewById(R.id.imagecloce);
        imagecloce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPDFDialog.this.dismiss();
            }
        });
         this.adapter = new CheckPdfAdapter(mcontext,info);
         // Registering here is what routes the adapter's row picks to getposition.
         adapter.setCallposition(this);
         listview.setAdapter(adapter);
         btn_cancel.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 checkPDFDialog.this.dismiss();
             }
         });
    this.setContentView(view);
    this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
         // Focusable so the popup takes key and touch input, the back key included, while it is
         // shown.
         this.setFocusable(true);
         // Fills the screen behind the content with black at alpha 0xB0, about 69% opaque, which
         // dims whatever is underneath.
         this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#B0000000")));
        /* 设置弹出窗口特征动画 */
    this.setAnimationStyle(R.style.take_photo_anim);
    }

}
