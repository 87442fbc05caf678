// Stand-in for com.webank.mbank.ocr.ui.component.Size (WeBank OCR SDK, a vendor library not served by any registry).
package com.webank.mbank.ocr.ui.component;

public class Size {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
