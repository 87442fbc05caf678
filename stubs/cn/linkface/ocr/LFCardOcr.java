// Stand-in for cn.linkface.ocr.LFCardOcr (LinkFace OCR SDK, a vendor service not served by any registry).
package cn.linkface.ocr;

/**
 * Holds the LinkFace account the SDK signs its requests with. No account is configured here.
 */
public class LFCardOcr {

    public static String appId = "";

    public static String appSecret = "";
}
