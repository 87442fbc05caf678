// Stand-in for cn.linkface.utils.http.LFHttpUtils (LinkFace SDK, a vendor library not served by any registry).
// The vendor's cloud is not reachable from this app's environment, so every request answers onFail on the
// main thread, as a failed network call of the SDK does.
package cn.linkface.utils.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class LFHttpUtils {

    /** Error code the SDK reports when the server cannot be reached. */
    private static final String ERROR_NETWORK = "NETWORK_ERROR";

    public static void post(Context context, final String url, Map<String, String> params, final LFHttpCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(null, ERROR_NETWORK, "网络连接失败", "LinkFace service not available: " + url);
            }
        });
    }
}
