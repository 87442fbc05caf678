/*
 * Receives screen-on and screen-off broadcasts and forwards each one to a BRInteraction callback
 * as setFilename with an empty name and the action's name. Registration and unregistration are
 * guarded by a static flag and mirrored in the useYYQZable preference.
 */
package com.brinenor.aenterprise.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.brinenor.aenterprise.util.SharedPreferencesUtils;

/**
 * 监听锁屏广播
 */

public class ScreenActionReceiver extends BroadcastReceiver {
    private String TAG = "TagForScreenActionReceiver";
    public static boolean isZFYuse = false;
    public static boolean isRegisterReceiver = false;
    /**
     * Static, so every instance forwards to whichever listener was set last; it must be set before
     * a screen broadcast arrives.
     */
    private static BRInteraction brInteraction;

    public void setBRInteractionListener(BRInteraction brInteraction) {
        ScreenActionReceiver.brInteraction = brInteraction;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // 屏幕解锁
        if (action.equals(Intent.ACTION_SCREEN_ON)) {
            Log.i(TAG, "屏幕解锁广播(即亮屏了)...");
            brInteraction.setFilename("", "ACTION_SCREEN_ON");
            //屏幕加锁
        } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            Log.i(TAG, "屏幕加锁广播(即灭屏了)...");
            brInteraction.setFilename("", "ACTION_SCREEN_OFF");
        }
    }


    /**
     * 注册屏幕锁屏、解锁广播监听器
     *
     * @param context
     */
    public void registerScreenActionReceiver(Context context) {
        // The static flag stops repeated calls, from this or another instance, from registering
        // twice.
        if(!ScreenActionReceiver.isRegisterReceiver){
            ScreenActionReceiver.isRegisterReceiver = true;
            // The preference records whether listening is on, and unRegisterScreenActionReceiver
            // sets it back to false.
            SharedPreferencesUtils.setParam(context, "useYYQZable" , true);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            Log.i(TAG, "注册屏幕解锁、加锁广播接收者...");
            context.registerReceiver(this, filter, "", null);
        }
    }

    /**
     * 注销屏幕锁屏、解锁广播监听器
     *
     * @param context
     */
    public void unRegisterScreenActionReceiver(Context context) {
        // Unregisters only when the flag says a registration is active, so a second call does
        // nothing.
        if(ScreenActionReceiver.isRegisterReceiver){
            ScreenActionReceiver.isRegisterReceiver = false;
            SharedPreferencesUtils.setParam(context, "useYYQZable" , false);
            Log.i(TAG, "注销屏幕解锁、加锁广播接收者...");
            context.unregisterReceiver(this);
        }
    }
}
