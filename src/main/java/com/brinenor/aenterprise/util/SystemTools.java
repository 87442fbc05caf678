package com.brinenor.aenterprise.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and app facts, the clipboard, and the password rule.
 */
public class SystemTools {

    /** Phone model, e.g. "Pixel 6". */
    public static String getTem_Model() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** Android version, e.g. "13". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The app's versionCode; 0 when it cannot be read. */
    public static int getEclipseVersionInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Puts the order number on the clipboard. */
    public static void copyOrderNo(Context context, String orderNo) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("orderNo", orderNo));
        UIUtils.showToast(context, "复制成功");
    }

    /**
     * A password passes when it has characters of at least three of the four kinds: upper case,
     * lower case, digits, other characters. Length is checked by the callers.
     */
    public static boolean checkPasswordRule(String password) {
        boolean upper = false, lower = false, digit = false, other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                other = true;
            }
        }
        int kinds = (upper ? 1 : 0) + (lower ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        return kinds >= 3;
    }
}
