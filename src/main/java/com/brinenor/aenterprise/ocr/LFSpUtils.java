package com.brinenor.aenterprise.ocr;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings of the card-scan (OCR) and liveness screens.
 */
public class LFSpUtils {

    private static final String LF_SP_OCR = "lf_sp_ocr";
    private static final String LF_BLUR_THRESHOLD = "lf_blur_threshold";
    private static final String LF_SHOW_SCAN_CURSOR = "lf_show_scan_cursor";
    private static final String LF_SCAN_AUTO_FOCUS = "lf_scan_auto_focus";
    private static final String LF_MANUAL_RECOGNIZE = "lf_manual_recognize";
    private static final String LF_SCAN_TIME_OUT = "lf_scan_time_out";
    private static final String LF_SCAN_ORIENTATION = "lf_scan_orientation";
    private static final String LF_ANALYSIS_SWITCH = "lf_analysis_switch";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(LF_SP_OCR, Context.MODE_PRIVATE);
    }

    /** Blur level above which a frame is rejected. */
    public static float getBlurThreshold(Context context) {
        return sp(context).getFloat(LF_BLUR_THRESHOLD, 0.5f);
    }

    public static boolean getIsShowScanCursor(Context context) {
        return sp(context).getBoolean(LF_SHOW_SCAN_CURSOR, true);
    }

    public static boolean getScanAutoFocus(Context context) {
        return sp(context).getBoolean(LF_SCAN_AUTO_FOCUS, true);
    }

    public static boolean getManualRecognize(Context context) {
        return sp(context).getBoolean(LF_MANUAL_RECOGNIZE, false);
    }

    /** Scan time-out in seconds. */
    public static int getScanTimeOut(Context context, int defaultValue) {
        return sp(context).getInt(LF_SCAN_TIME_OUT, defaultValue);
    }

    /** One of the LFSettingUtils.LF_SCAN_ORIENTATION_* values. */
    public static int getScanOrientation(Context context, int defaultValue) {
        return sp(context).getInt(LF_SCAN_ORIENTATION, defaultValue);
    }

    /** Debug output of the liveness SDK. */
    public static boolean getAnalysisSwitch(Context context) {
        return sp(context).getBoolean(LF_ANALYSIS_SWITCH, false);
    }
}
