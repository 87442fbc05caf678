// Stands in for the front door of the app's servers: turns each HTTP exchange into a Req, finds the
// office from the URL prefix (/<notary_code>/api|easy|safe/...), calls the endpoint's handler and
// writes its Reply. A Fail becomes the servers' error body {code, message} on a non-2xx status.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Dispatcher implements HttpHandler {
    private final StubServer server;

    Dispatcher(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        StubServer.IN_FLIGHT.incrementAndGet();
        try {
            answer(ex);
        } finally {
            StubServer.IN_FLIGHT.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getRawPath();
        try {
            Req req = parse(ex);
            StubServer.Route route = server.routes.get(req.path);
            if (route == null) {
                throw new Fail(404, "NOT_FOUND", "接口不存在: " + req.path);
            }
            reply = route.handle(req);
        } catch (Fail f) {
            reply = Reply.error(f.status, f.code, f.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, "SERVER_ERROR", String.valueOf(e));
        }
        server.log(ex.getRequestMethod() + " " + path + " -> " + reply.status);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        byte[] body = reply.body;
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Req parse(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String[] segs = raw.replaceAll("^/+", "").split("/");
        int i = 0;
        Office office = null;
        if (segs.length > 1 && server.offices.containsKey(segs[0])) {
            office = server.offices.get(segs[0]);
            i = 1;
            if (segs.length > 2 && (segs[1].equals("api") || segs[1].equals("easy") || segs[1].equals("safe"))) {
                i = 2;
            }
        }
        StringBuilder p = new StringBuilder();
        for (int k = i; k < segs.length; k++) {
            if (p.length() > 0) {
                p.append('/');
            }
            p.append(segs[k]);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        return new Req(server, ex.getRequestMethod(), p.toString(), office,
                query(ex.getRequestURI().getRawQuery()), headers, readAll(ex.getRequestBody()));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }
}
