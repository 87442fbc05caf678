// Stand-in for com.webank.normal.tools.WLogger (WeBank cloud SDK logger, a vendor library not served by any registry).
package com.webank.normal.tools;

import android.util.Log;

public class WLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
