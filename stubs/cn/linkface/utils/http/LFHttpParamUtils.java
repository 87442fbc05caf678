// Stand-in for cn.linkface.utils.http.LFHttpParamUtils (LinkFace SDK, a vendor library not served by any registry).
package cn.linkface.utils.http;

import java.util.UUID;

public class LFHttpParamUtils {

    /** A new id for each request. */
    public static String getSequenceID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
