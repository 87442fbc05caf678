/*
 * Parses the token service's JSON reply into a small holder that exposes its token string.
 */
package com.brinenor.aenterprise.ocr;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LFGetTokenData {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns null for null or empty input and for text that is not a JSON object; a reply without
     * a "token" key still yields an object, whose token is the empty string because optString
     * falls back to "".
     */
    public static LFGetTokenData parseGetTokenData(String tokenData) {

        if (TextUtils.isEmpty(tokenData)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(tokenData);
            LFGetTokenData data = new LFGetTokenData();
            data.setToken(jsonObject.optString("token"));
            return data;
        }catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
