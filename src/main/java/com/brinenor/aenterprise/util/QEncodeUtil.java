package com.brinenor.aenterprise.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 wrapping of the time-info JSON and digests sent to the server.
 */
public class QEncodeUtil {

    /** Base64 (no line breaks) of the text's UTF-8 bytes. */
    public static String getBase64Eecode(String str) {
        if (str == null) {
            return null;
        }
        return base64Encode(str.getBytes(StandardCharsets.UTF_8));
    }

    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
