package com.brinenor.aenterprise.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinenor.aenterprise.view.LoadProgressDialog;

/**
 * Template screen: sets the layout from getLayoutId(), then runs initVariables, initViews and
 * initData in that order.
 */
public abstract class CarBaseActivity extends AppCompatActivity {

    /**
     * Progress dialog of the current screen; static so the screens' static handler classes can
     * reach it. The subclass creates it.
     */
    protected static LoadProgressDialog loadProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initVariables();
        initViews();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initVariables();

    public abstract void initViews();

    public abstract void initData();
}
