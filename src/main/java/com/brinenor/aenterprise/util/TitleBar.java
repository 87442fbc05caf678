/*
 * A reusable title bar that inflates titlebar_layout into itself and configures its widgets from
 * the TitleBar XML attributes. Every constructor records the context, plus the attribute set where
 * one is given, and then calls init. init binds the annotated fields through xUtils and reads the
 * styled attributes by index. It sets the title, an optional left label, back-button visibility
 * and save-button visibility. It also wires the back button either to finish the activity or to
 * open LoginActivity first. setTitle and setLeftTile change text after construction.
 */
package com.brinenor.aenterprise.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.ui.login.LoginActivity;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class TitleBar extends RelativeLayout {
    /**
     * context
     **/
    private Context mContext;
    private AttributeSet matts;
    private int icon;
    /**
     * These fields stay null until x.view().inject(this) runs in init. Using them earlier fails.
     */
    @ViewInject(R.id.back)
    ImageView back;
    @ViewInject(R.id.title_id)
    TextView title_txt;
    @ViewInject(R.id.tv_save)
    TextView tv_save;
    @ViewInject(R.id.title_left)
    TextView tv_title_left;
    @ViewInject(R.id.im_right)
    ImageView im_right;



    public TitleBar(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.matts = attrs;
        init();
    }
    public void setTitle(String s){
        title_txt.setText(s);
    }
    /**
     * Only changes the text. If no title_left attribute was given, the label keeps the visibility
     * it has in the layout.
     */
    public void setLeftTile(String s){
        tv_title_left.setText(s);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.matts = attrs;
        init();
    }


    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        this.matts = attrs;
        init();
    }
    public void init() {
        // Inflation must come before injection, because the annotated ids exist only in the
        // inflated layout.
        LayoutInflater.from(mContext).inflate(R.layout.titlebar_layout, this);
        x.view().inject(this);
        // When the one-argument constructor is used, matts is null, so every read below falls back
        // to its default.
        TypedArray mTypedArray = mContext.obtainStyledAttributes(matts, R.styleable.TitleBar);
        if (null != mTypedArray) {
            // Attributes are read by position: 0 show back (default true), 1 back to login
            // (default false), 2 show save (default false), 3 a name string, 4 icon resource
            // (default ic_add_human), 5 title, 6 left title.
            String title = mTypedArray.getString(5);
            String title_left = mTypedArray.getString(6);
            Boolean showBack = mTypedArray.getBoolean(0, true);
            Boolean backLogin = mTypedArray.getBoolean(1, false);
            Boolean isShowSave = mTypedArray.getBoolean(2, false);
            String fun_name_back = mTypedArray.getString(3);
            icon = mTypedArray.getResourceId(4, R.mipmap.ic_add_human);
            // With the back-to-login flag set, back opens LoginActivity and then finishes the
            // current screen. Otherwise it only finishes. Both casts require the context to be an
            // Activity.
            if (null != backLogin && backLogin) {
                back.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i  = new Intent(mContext, LoginActivity.class);
                        ((Activity) mContext).startActivity(i);
                        ((Activity) mContext).finish();
                    }
                });
            } else {
                back.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity)mContext).finish();
                    }
                });
            }
            title_txt.setText(title);
            // The left label is made visible only for a non-null, non-empty string. It is never
            // hidden here.
            if (title_left!=null&&!"".equals(title_left)){
                tv_title_left.setVisibility(View.VISIBLE);
                tv_title_left.setText(title_left);
            }
            if (showBack) {
                back.setVisibility(View.VISIBLE);
            } else {
                back.setVisibility(View.GONE);
            }
            // Save is only ever switched on. When the flag is false, the layout's own visibility
            // stands.
            if (isShowSave) {
                tv_save.setVisibility(View.VISIBLE);
            }
            // Recycled last, after every value has been read. The TypedArray must not be used
            // after this call.
            mTypedArray.recycle();
        }
    }
}
