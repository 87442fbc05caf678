/*
 * Shows an app update prompt in a dialog styled by MyDialog, with a confirm button, a close icon
 * and text views for a message, a version name and new-version text. Callers store text and
 * listeners through the setters and then show the dialog; onCreate inflates the layout, finds the
 * views, copies any stored text into them and wires the clicks. initData runs only in onCreate, so
 * text set after the first show is not applied. Listeners are read at click time and may be set at
 * any point. Neither click handler dismisses the dialog, so a listener has to do that.
 */
package com.brinenor.aenterprise.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.view.SelfDialog;

public class UpdateAppDialog extends Dialog {
    private Button yes;// 确定按钮
    private ImageView closeupdate;//关闭更新界面
    private TextView messageTv,versioncodename,newversion;// 消息提示文本框
    private String newversionStr,versioncodenameStr;
    private SelfDialog.onYesOnclickListener yesOnclickListener;// 确定按钮被点击了的监听器
    private SelfDialog.onNoOnclickListener noOnclickListener;// 取消按钮被点击了的监听器
    private String messageStr,yesStr;// 从外界设置的消息文本

    // 设置取消按钮的监听
    public void setNoOnclickListener(String str, SelfDialog.onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    // 设置确定按钮的显示内容和监听
    public void setYesOnclickListener(String str, SelfDialog.onYesOnclickListener onYesOnclickListener) {
        // A null label keeps whatever was set before, or the layout's own text if nothing was.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }


    public UpdateAppDialog(Context context) {
        super(context,R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatedialog_layout);
        // Taps outside the dialog no longer dismiss it; the back key is not affected by this call.
        this.setCanceledOnTouchOutside(false);
        // 初始化界面控件
        initView();
        // 初始化界面数据
        initData();
        // 初始化界面控件的事件
        initEvent();
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after show still takes
                // effect; with none set, the tap does nothing.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });

        //关闭更新弹框
        closeupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only reports to the listener; the dialog stays up unless the
                // listener closes it.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }

            }
        });
    }


    /**
     * 初始化界面数据
     */
    private void initData() {
        //如果外界设置了文本
        if (messageStr != null) {
            // Each null field leaves the layout's default text in place.
            messageTv.setText(messageStr);
        }

        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (newversionStr!=null){
            newversion.setText(newversionStr);
        }
        if (versioncodenameStr!=null){
            versioncodename.setText(versioncodenameStr);
        }
    }


    /**
     * 初始化界面控件
     */
    private void initView() {
        // Runs after setContentView in onCreate; before that these lookups would find no views.
        yes = (Button) findViewById(R.id.yes);
        closeupdate = (ImageView) findViewById(R.id.closeupdate);
        messageTv = (TextView) findViewById(R.id.message);
        versioncodename=(TextView)findViewById(R.id.versioncodename);
        newversion=(TextView)findViewById(R.id.newversion);

    }

    /**
     * 从外界Activity为Dialog设置message
     *
     * @param message
     */
    public void setMessage(String message) {
        this.messageStr = message;
    }
    public void setVersioncodename(String newversion){
        // Despite the parameter name, this text goes to the versioncodename view.
        this.versioncodenameStr=newversion;
    }
    public void setNewversion(String newv){
        this.newversionStr=newv;
    }

    /**
     * 确定按钮被点击了的监听器
     */
    public interface onYesOnclickListener {
        public void onYesClick();
    }
    public interface onNoOnclickListener {
        public void onNoClick();
    }

}
