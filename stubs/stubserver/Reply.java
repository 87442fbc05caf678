// Stands in for the response side of the app's servers: a status, a body (JSON through gson, or
// raw bytes) and headers, plus the small map builder the handlers use for their envelopes.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(Object o) {
        return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Reply error(int status, String code, String message) {
        return new Reply(status, "application/json;charset=UTF-8",
                GSON.toJson(obj("code", code, "message", message)).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(int status, byte[] data) {
        return new Reply(status, "application/octet-stream", data);
    }

    /** An ordered JSON object from key, value, key, value...; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    /** Envelope A: {retCode, retMsg, data}. */
    static Reply ret(int retCode, String retMsg, Object data) {
        return json(obj("retCode", retCode, "retMsg", retMsg, "data", data));
    }

    /** Envelope B: {code, msg, data}. */
    static Reply code(int code, String msg, Object data) {
        return json(obj("code", code, "msg", msg, "data", data));
    }
}
