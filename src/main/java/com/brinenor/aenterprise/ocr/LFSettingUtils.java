/*
 * Orientation codes kept in settings; OCRViewModel.getScanOrientation converts them into the
 * scanner's own values.
 */
package com.brinenor.aenterprise.ocr;

public class LFSettingUtils {

    public static final int LF_SCAN_ORIENTATION_PORTRAIT = 0;
    public static final int LF_SCAN_ORIENTATION_LANDSCAPE_LEFT = 1;
    public static final int LF_SCAN_ORIENTATION_LANDSCAPE_RIGHT = 2;
}
