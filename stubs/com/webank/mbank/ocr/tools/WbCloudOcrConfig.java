// Stand-in for com.webank.mbank.ocr.tools.WbCloudOcrConfig (WeBank OCR SDK, a vendor library not served by any registry).
package com.webank.mbank.ocr.tools;

/**
 * Process-wide OCR settings.
 */
public class WbCloudOcrConfig {

    private static final WbCloudOcrConfig INSTANCE = new WbCloudOcrConfig();

    /** Whether results carry the card pictures (base64) besides their file paths. */
    private boolean retCrop = false;

    private WbCloudOcrConfig() {
    }

    public static WbCloudOcrConfig getInstance() {
        return INSTANCE;
    }

    public void setRetCrop(boolean retCrop) {
        this.retCrop = retCrop;
    }

    public boolean isRetCrop() {
        return retCrop;
    }
}
