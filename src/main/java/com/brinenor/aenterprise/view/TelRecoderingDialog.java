/*
 * A full-screen dial pad popup. Tapping keys in a 12-key grid builds a phone number string, a
 * backspace removes the last character, and the call button hands the number to a listener. The
 * string field strCount is the only source of the number. The text field only mirrors it and is
 * kept from opening a soft keyboard. The call listener is static, so one listener set through
 * setcallYDListener serves every instance. It must be set before the call button is pressed.
 */
package com.brinenor.aenterprise.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.TelRecoderingAdapter;

import java.util.ArrayList;
import java.util.List;

public class TelRecoderingDialog extends PopupWindow {
    private View view;
    private ImageView btn_dialpad, btn_phonecall, btn_backspace;
    private EditText edtnumber;
    private GridView gridView;
    /**
     * Accumulated number; every key press and backspace rewrites it first, then copies it into the
     * text field.
     */
    String strCount = "";
    /**
     * Static, so setting it once affects all dial pads, and the last call to setcallYDListener
     * wins.
     */
    private static OnCallYDListener callYDListener;

    public static void setcallYDListener(OnCallYDListener listener1) {
        callYDListener = listener1;
    }

    public interface ReturnTelNumber {
        public void getTelNumber(String itemNumber);
    }

    public interface OnCallYDListener {
        public void calldYD(String itemNumber);
    }

    public TelRecoderingDialog(final Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.telrecoderingdialog, null);
        btn_phonecall = (ImageView) view.findViewById(R.id.btn_phonecall);
        btn_dialpad = (ImageView) view.findViewById(R.id.btn_dialpad);
        btn_backspace = (ImageView) view.findViewById(R.id.btn_backspace);
        edtnumber = (EditText) view.findViewById(R.id.edtnumber);
        // TYPE_NULL keeps the soft keyboard from opening, so the only way to enter characters is
        // the grid below.
        edtnumber.setInputType(InputType.TYPE_NULL);
        gridView = (GridView) view.findViewById(R.id.secondLine_gridview);
        // A key's index in this list is also its grid position, which the item click relies on;
        // for example position 10 maps to "0" and position 11 to "#".
        final List<String> listitem = new ArrayList<>();
        listitem.add("1");
        listitem.add("2");
        listitem.add("3");
        listitem.add("4");
        listitem.add("5");
        listitem.add("6");
        listitem.add("7");
        listitem.add("8");
        listitem.add("9");
        listitem.add("*");
        listitem.add("0");
        listitem.add("#");
        TelRecoderingAdapter telrecordingAdapter = new TelRecoderingAdapter(context, listitem);
        gridView.setAdapter(telrecordingAdapter);
        // Closes the pad without placing a call; the typed number stays in this instance's
        // strCount.
        btn_dialpad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击关闭拨号盘,关闭拨号
                dismiss();
            }
        });
        btn_phonecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发起电话
                callYDListener.calldYD(strCount);
                dismiss();
            }
        });
        btn_backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退格
                if (strCount.length() > 0) {
                    // Example: "135" becomes "13"; when the number is already empty the guard
                    // above skips the button press.
                    strCount = strCount.substring(0, strCount.length() - 1);
                    edtnumber.setText(strCount);
                    // Moves the cursor to the end so the caret stays after the last character
                    // after each rewrite.
                    edtnumber.setSelection(edtnumber.getText().length());
                }

            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = listitem.get(position);
                // Keys only append; for example "13" followed by a tap at position 4 gives "135".
                strCount = strCount + item;
                edtnumber.setText(strCount);
                edtnumber.setSelection(edtnumber.getText().length());
            }
        });
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.take_photo_anim);

    }

}
