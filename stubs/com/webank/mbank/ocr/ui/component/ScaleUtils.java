// Stand-in for com.webank.mbank.ocr.ui.component.ScaleUtils (WeBank OCR SDK, a vendor library not served by any registry).
package com.webank.mbank.ocr.ui.component;

/**
 * Scales a source size to a target size keeping the source's aspect ratio.
 */
public class ScaleUtils {

    /** The largest size of the source's shape that fits inside target. */
    public static Size fitSize(Size source, Size target) {
        if (source.width <= 0 || source.height <= 0) {
            return target;
        }
        float scale = Math.min((float) target.width / source.width, (float) target.height / source.height);
        return new Size(Math.round(source.width * scale), Math.round(source.height * scale));
    }

    /** The smallest size of the source's shape that covers target. */
    public static Size cropSize(Size source, Size target) {
        if (source.width <= 0 || source.height <= 0) {
            return target;
        }
        float scale = Math.max((float) target.width / source.width, (float) target.height / source.height);
        return new Size(Math.round(source.width * scale), Math.round(source.height * scale));
    }
}
