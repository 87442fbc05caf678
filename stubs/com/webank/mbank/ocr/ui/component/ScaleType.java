// Stand-in for com.webank.mbank.ocr.ui.component.ScaleType (WeBank OCR SDK, a vendor library not served by any registry).
package com.webank.mbank.ocr.ui.component;

/**
 * How the camera preview is placed in its view: FIT_* shows all of it, CROP_* fills the view.
 */
public enum ScaleType {
    CROP_CENTER, FIT_CENTER, CROP_START, FIT_START, CROP_END, FIT_END
}
