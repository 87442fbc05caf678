/*
 * Provides a per-second elapsed-time ticker plus a shared click-throttle check. startTimer runs a
 * Runnable on a Handler; each run formats the time since startTime as "HH:MM:SS", passes it to the
 * registered CallTimerTimeInteraction and reschedules itself. Call setTimerBack before startTimer,
 * because the first tick runs synchronously. stopTimer removes the pending tick. isFastClick is
 * static, so every caller in the process shares one last-click time.
 */
package com.brinenor.aenterprise.util;

import android.os.Handler;
import android.os.SystemClock;

/**
 * 计时器
 */

public class Timer {

    /**透传时间*/
    public CallTimerTimeInteraction timerTimeInteraction;
    private Runnable mTicker;
    private Handler stepTimeHandler;
    /** 快速触发判断*/
    private static long lastClickTime;
    /**
     * The minimum gap, in milliseconds, between two calls for isFastClick to return true.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1500;
    /**
     * 启动计时器
     */
    public void startTimer(long startTime) {
        // A no-argument Handler binds to the calling thread's Looper, so startTimer must run on a
        // thread that has one, such as the main thread.
        stepTimeHandler = new Handler();
        //每到下一个整秒刷新一次
        mTicker = new Runnable() {
            public void run() {
                //计算时间差(当前时间-开始点击时间)
                String time = showTimeCount(System.currentTimeMillis() - startTime);
                //回调计时
                timerTimeInteraction.callBackTime(time);
                // Ticks are aligned to whole seconds of uptime. With now = 12345, next = 12345 +
                // (1000 - 345) = 13000. When now % 1000 is 0, the next tick is a full second
                // later.
                long now = SystemClock.uptimeMillis();
                long next = now + (1000 - now % 1000);
                stepTimeHandler.postAtTime(mTicker, next);
            }
        };
        // Runs the first tick immediately instead of waiting for the next second boundary.
        mTicker.run();
    }
    /*停止计时器*/
    public void stopTimer(){
        stepTimeHandler.removeCallbacks(mTicker);
    }


    /**
     * 转换成正常时间
     */
    public String showTimeCount(long time) {
        // 360000000 ms is 100 hours. Durations from there up get "00:00:00" rather than a
        // three-digit hour.
        if (time >= 360000000) {
            return "00:00:00";
        }
        String timeCount;
        long hourc = time / 3600000;
        String hour = "0" + hourc;
        // Prefixing "0" and keeping the last two characters zero-pads the value. 7 gives "07", and
        // 12 gives "012", which becomes "12".
        hour = hour.substring(hour.length() - 2, hour.length());

        long minuec = (time - hourc * 3600 * 1000) / (60 * 1000);
        String minue = "0" + minuec;
        minue = minue.substring(minue.length() - 2, minue.length());
        // For example, 3725000 ms gives hour 1, minute (3725000 - 3600000) / 60000 = 2 and second
        // (125000 - 120000) / 1000 = 5, so "01:02:05".
        long secondc = (time - hourc * 3600 * 1000 - minuec * 60 * 1000) / 1000;
        String second = "0" + secondc;
        second = second.substring(second.length() - 2, second.length());
        timeCount = hour + ":" + minue + ":" + second;
        return timeCount;
    }

    public interface CallTimerTimeInteraction {
        void callBackTime(String value);
    }

    public void setTimerBack(CallTimerTimeInteraction timerTimeInteraction1){
        timerTimeInteraction = timerTimeInteraction1;
    }

    /**快速连续点击判定*/
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        // Returns true when at least 1500 ms have passed since the previous call. The very first
        // call compares against 0, so it returns true.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        // Updated on every call, even a rejected one. Repeated taps inside the window therefore
        // keep pushing it forward.
        lastClickTime = currentTime;
        return isAllowClick;}
}
