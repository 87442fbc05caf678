// Stands in for the request side of the app's servers: one HTTP request as the endpoint handlers
// see it (endpoint path, the office its URL prefix names, query, headers, JSON/form/multipart body).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Req {
    final StubServer server;
    final String method;
    final String path;
    private final Office office;
    final Map<String, String> query;
    final Map<String, String> headers;
    final byte[] body;
    private JsonObject json;
    private Map<String, String> form;
    private List<Part> parts;

    Req(StubServer server, String method, String path, Office office, Map<String, String> query,
        Map<String, String> headers, byte[] body) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.office = office;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    /** The office the URL prefix names; office endpoints fail without one. */
    Office office() {
        if (office == null) {
            throw new Fail(404, "NOT_FOUND", "未指定公证处: " + path);
        }
        return office;
    }

    /** The account whose auth-token the request carries (checked at this office). */
    Account account() {
        String token = headers.get("auth-token");
        Account a = token == null ? null : office().byToken(token);
        if (a == null) {
            throw new Fail(401, "TOKEN_INVALID", "登录已失效，请重新登录");
        }
        return a;
    }

    String header(String name) {
        return headers.get(name.toLowerCase());
    }

    JsonObject json() {
        if (json == null) {
            String ct = String.valueOf(headers.get("content-type"));
            json = new JsonObject();
            if (body.length > 0 && !ct.startsWith("multipart/") && !ct.startsWith("application/x-www-form-urlencoded")) {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    json = e.getAsJsonObject();
                }
            }
        }
        return json;
    }

    Map<String, String> form() {
        if (form == null) {
            String ct = String.valueOf(headers.get("content-type"));
            form = ct.startsWith("application/x-www-form-urlencoded")
                    ? Dispatcher.query(new String(body, StandardCharsets.UTF_8))
                    : new java.util.LinkedHashMap<String, String>();
        }
        return form;
    }

    /** A parameter from the JSON body, the form body or the query, in that order; null if absent. */
    String str(String name) {
        JsonElement e = json().get(name);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String v = form().get(name);
        if (v != null) {
            return v;
        }
        return query.get(name);
    }

    /** The first of these names that is present. */
    String str(String... names) {
        for (String n : names) {
            String v = str(n);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    long lng(String name, long def) {
        String v = str(name);
        if (v == null || v.isEmpty() || "null".equals(v)) {
            return def;
        }
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "PARAM_ERROR", "参数格式错误: " + name);
        }
    }

    double dbl(String name, double def) {
        String v = str(name);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "PARAM_ERROR", "参数格式错误: " + name);
        }
    }

    /** A required parameter. */
    String need(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) {
            throw new Fail(400, "PARAM_ERROR", "缺少参数: " + name);
        }
        return v;
    }

    List<Part> parts() {
        if (parts == null) {
            parts = new ArrayList<>();
            String ct = String.valueOf(headers.get("content-type"));
            int b = ct.indexOf("boundary=");
            if (ct.startsWith("multipart/") && b >= 0) {
                String boundary = ct.substring(b + 9).replace("\"", "");
                int semi = boundary.indexOf(';');
                if (semi >= 0) {
                    boundary = boundary.substring(0, semi);
                }
                parseParts(("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    /** The multipart part of that form name, or null. */
    Part part(String name) {
        for (Part p : parts()) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    private void parseParts(byte[] delim) {
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Part p = new Part();
            p.data = data;
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (low.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            parts.add(p);
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        int i = line.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 4;
        int e = line.indexOf('"', s);
        return e < 0 ? null : line.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }
}
