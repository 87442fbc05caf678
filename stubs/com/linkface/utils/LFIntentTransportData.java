// Stand-in for com.linkface.utils.LFIntentTransportData (LinkFace SDK, a vendor library not served by any registry).
package com.linkface.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands results too large for an Intent from the SDK's screens to the app, by key.
 */
public class LFIntentTransportData {

    private static final LFIntentTransportData INSTANCE = new LFIntentTransportData();

    private final Map<String, Object> mData = new HashMap<>();

    private LFIntentTransportData() {
    }

    public static LFIntentTransportData getInstance() {
        return INSTANCE;
    }

    public synchronized Object getData(String key) {
        return mData.get(key);
    }

    public synchronized void removeData(String key) {
        mData.remove(key);
    }
}
