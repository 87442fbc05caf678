/*
 * A full-screen popup that shows a title, a list of string options and a cancel button. It is
 * meant for picking one choice from a list. The constructor inflates the layout, binds the title
 * and a DialogAdapter over the given list, and wires two exits. Cancel only dismisses the popup.
 * Tapping a row hands its position and text to the ReturnType callback and then dismisses.
 */
package com.brinenor.aenterprise.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.DialogAdapter;

import java.util.List;

public class TakePhotoPopWinDialog extends PopupWindow {
    private View view;
    private Button btn_cancel;
    private ListView listview;
    private DialogAdapter dialogAdapter;
    private TextView itemTitle;
    private Context mContext;
    private ReturnType returnType;
    public interface ReturnType {
        /**
         * Receives the tapped row's index in the list and the text of that row.
         */
        public void getCallback(int position, String itemString);
    }


    public TakePhotoPopWinDialog(final Context context, List<String> list, String titleName, final ReturnType returnType) {
        // Inflated with no parent because a PopupWindow supplies its own container when shown.
        view = LayoutInflater.from(context).inflate(R.layout.take_photo_pop, null);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        itemTitle = (TextView)view.findViewById(R.id.itemTitle);
        listview = (ListView)view.findViewById(R.id.listview);
        itemTitle.setText(titleName);
        dialogAdapter = new DialogAdapter(context,list);
        listview.setAdapter(dialogAdapter);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击取消
                dismiss();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text comes from whatever the adapter returns for that position, converted
                // with toString.
                String item = parent.getItemAtPosition(position).toString();
                // The callback fires before dismissal, so the caller sees the choice while the
                // popup is still attached.
                returnType.getCallback(position,item);
                dismiss();

            }
        });

        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup receive key events such as back, so the user can close it
        // without tapping cancel.
        setFocusable(true);
        // A semi-transparent black backdrop fills the whole screen behind the content, since the
        // window is sized to match its parent.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.take_photo_anim);


    }

}
