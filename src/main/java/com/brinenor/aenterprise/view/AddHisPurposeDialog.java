package com.brinenor.aenterprise.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brinenor.aenterprise.R;

/**
 * Single text-input dialog (invite code, notarization purpose). The confirm button hands the typed
 * text, trimmed, to the listener; the listener decides whether to dismiss.
 */
public class AddHisPurposeDialog extends Dialog {
    private EditText editText;
    private Button yes;
    private Button cancle;
    private String hintStr;
    private onaddHisPurposelickListener yesOnclickListener;
    private onCanclelickListener cancleOnclickListener;

    public AddHisPurposeDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public void sethineText(String hint) {
        hintStr = hint;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public void setYesOnclickListener(onaddHisPurposelickListener listener) {
        this.yesOnclickListener = listener;
    }

    public void setCancleOnclickListener(onCanclelickListener listener) {
        this.cancleOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_his_purpose);
        setCanceledOnTouchOutside(false);
        editText = (EditText) findViewById(R.id.ed_his_purpose);
        yes = (Button) findViewById(R.id.yes);
        cancle = (Button) findViewById(R.id.no);
        if (hintStr != null) {
            editText.setHint(hintStr);
        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(editText.getText().toString().trim());
                }
            }
        });
        // Cancel always closes the dialog, then tells the listener if there is one.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancleOnclickListener != null) {
                    cancleOnclickListener.onCancleClick();
                }
            }
        });
    }

    public interface onaddHisPurposelickListener {
        public void onYesClick(String text);
    }

    public interface onCanclelickListener {
        public void onCancleClick();
    }
}
