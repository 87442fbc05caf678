// Stand-in for com.linkface.utils.LFAlertUtil (LinkFace SDK, a vendor library not served by any registry).
package com.linkface.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class LFAlertUtil {

    /** A message box with a left and a right button. */
    public static AlertDialog showTwoButtonAlert(Activity activity, String message, String leftText, String rightText,
            DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(leftText, leftListener)
                .setPositiveButton(rightText, rightListener)
                .show();
    }
}
