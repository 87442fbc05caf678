// Stand-in for com.webank.mbank.ocr.net.EXIDCardResult (WeBank OCR SDK, a vendor library not served by any registry):
// the result of an ID card scan.
package com.webank.mbank.ocr.net;

import java.io.Serializable;

public class EXIDCardResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Name and ID number read from the front side. */
    public String name;
    public String cardNum;

    /** The pictures of the two sides, base64 (only when WbCloudOcrConfig.setRetCrop(true)). */
    public String frontCrop;
    public String backCrop;

    /** Paths of the picture files of the two sides. */
    public String frontFullImageSrc;
    public String backFullImageSrc;
}
