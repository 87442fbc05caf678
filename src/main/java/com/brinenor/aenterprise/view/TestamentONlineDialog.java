/*
 * A dialog offering two choices, one for the user's own documents and one for another person's.
 * Each choice forwards its click to an optional listener that can be set at any time, because the
 * listener is read only when the click happens. The dialog never dismisses itself on either choice
 * and cannot be closed by a touch outside it, so closing is left to the listeners or other code.
 */
package com.brinenor.aenterprise.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brinenor.aenterprise.R;

public class TestamentONlineDialog extends Dialog {

    private TextView tv_for_yourself;
    private TextView tv_for_others;
    /**
     * 自己文件事件监听接口
     */
    private onForMySelfOnclickListener forMySelfOnclickListener;
    /**
     * 他人文件监听接口
     */
    private onForOtherclickListener forOtherclickListener;
    /**
     * 他人数据监听器接口
     *
     * @param onForOtherclickListener
     */
    public void setForOtherclickListener(onForOtherclickListener onForOtherclickListener) {
        // Stored and read only when the "for others" view is clicked, so setting it after show
        // still takes effect.
        this.forOtherclickListener = onForOtherclickListener;
    }

    public void setForMySelfOnclickListener(onForMySelfOnclickListener forMySelfOnclickListener) {
        // Same as the setter above, but for the "for yourself" choice.
        this.forMySelfOnclickListener = forMySelfOnclickListener;
    }

    public TestamentONlineDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * 他人数据监听器
     */
    public interface onForOtherclickListener {

        public void onForOtherClick();
    }
    /**
     * 自己数据的监听器
     */
    public interface onForMySelfOnclickListener {

        public void onForMySelfClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testament_online_dialog_layout);
        // Outside touches are ignored, so the user has to pick one of the two options or close the
        // dialog some other way.
        setCanceledOnTouchOutside(false);
        // initView must run before initEvent, because initEvent attaches listeners to the views it
        // looks up; both depend on setContentView having run.
        initView();
        initEvent();
    }

    private void initEvent() {
        //自己文件的点击事件
        tv_for_yourself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener makes the click do nothing rather than fail.
                if (forMySelfOnclickListener != null) {
                    forMySelfOnclickListener.onForMySelfClick();
                }
            }
        });
        //他人文件的点击事件
        tv_for_others.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (forOtherclickListener != null) {
                    forOtherclickListener.onForOtherClick();
                }
            }
        });

    }

    private void initView() {
        //为您自己
        tv_for_yourself = (TextView) findViewById(R.id.tv_for_yourself);
        //为他人
        tv_for_others = (TextView) findViewById(R.id.tv_for_others);

    }
}
