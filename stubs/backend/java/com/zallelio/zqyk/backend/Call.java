// Stand-in for the app's CRM backend, which can't be had: one incoming call and lenient lookups into it.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One call: path, headers, query and form fields, uploaded files and the JSON body. Values are looked
 * up by name without regard to case, first in the body's "data" object, then the body itself, then
 * the form/query fields, so {"data":{"shopID":1}}, {"shopId":1} and ?shopid=1 all answer shopId.
 */
final class Call {

    /** An uploaded file. */
    static final class Part {
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    final String key;
    final List<String> segments = new ArrayList<>();
    final State state;
    final Map<String, Part> files = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String authorization;
    private JSONObject json;
    JSONObject user;

    Call(HttpExchange ex, State state) throws IOException {
        this.state = state;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        key = keyOf(segments);
        authorization = ex.getRequestHeaders().getFirst("Authorization");
        form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/")) {
            multipart(body, type);
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                json = JSON.parseObject(text);
            } else if (text.contains("=")) {
                form(text);
            }
        }
    }

    /** "controller/action" from the path's last two segments, ".do" dropped; "files" for /files/... */
    private static String keyOf(List<String> segs) {
        if (segs.isEmpty()) {
            return "";
        }
        if (segs.get(0).equalsIgnoreCase("files")) {
            return "files";
        }
        String last = segs.get(segs.size() - 1);
        if (last.toLowerCase(Locale.ROOT).endsWith(".do")) {
            last = last.substring(0, last.length() - 3);
        }
        String k = segs.size() > 1 ? segs.get(segs.size() - 2) + "/" + last : last;
        return k.toLowerCase(Locale.ROOT);
    }

    boolean hasAuthorization() {
        return authorization != null;
    }

    /** The token of an "Authorization: Bearer <token>" header (spaces tolerated), or null. */
    String bearer() {
        if (authorization == null) {
            return null;
        }
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer", 0, 6)) {
            t = t.substring(6).trim();
        }
        return t.isEmpty() ? null : t;
    }

    void login(JSONObject u) {
        user = u;
    }

    /** The calling user; a call that resolved none is refused. */
    JSONObject user() {
        if (user == null) {
            throw new Routes.Fail("401", "请先登录");
        }
        return user;
    }

    /** The body's "data" object (empty when absent or not an object). */
    JSONObject data() {
        Object d = J.get(json, "data");
        return d instanceof JSONObject ? (JSONObject) d : new JSONObject();
    }

    /** The first of these names that has a value, looked up without regard to case. */
    Object value(String... names) {
        for (String n : names) {
            Object v = J.get(data(), n);
            if (v == null) {
                v = J.get(json, n);
            }
            if (v == null) {
                v = J.get(params, n);
            }
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    String text(String... names) {
        Object v = value(names);
        return v == null ? null : String.valueOf(v);
    }

    Integer number(String... names) {
        return J.toInt(value(names));
    }

    int number(int dflt, String... names) {
        Integer v = number(names);
        return v == null ? dflt : v;
    }

    /**
     * For one-value payloads whose key the app's request class chooses ({"data":{"<x>":201}}): the
     * named value if present, else the only (first) value of "data", else "data" itself if a scalar.
     */
    Object single(String... names) {
        Object v = value(names);
        if (v != null) {
            return v;
        }
        Object d = J.get(json, "data");
        if (d instanceof JSONObject) {
            for (Object x : ((JSONObject) d).values()) {
                if (x != null) {
                    return x;
                }
            }
            return null;
        }
        if (d != null) {
            return d;
        }
        return params.isEmpty() ? null : params.values().iterator().next();
    }

    /** Page number: {"page":{"current":n}} or ?current= / ?page= / ?pageNo=, default 1. */
    int current() {
        Object p = J.get(json, "page");
        Integer n = p instanceof JSONObject ? J.toInt(J.get((JSONObject) p, "current")) : null;
        if (n == null) {
            n = J.toInt(J.get(params, "current"));
        }
        if (n == null) {
            n = J.toInt(J.get(params, "page"));
        }
        if (n == null) {
            n = J.toInt(J.get(params, "pageNo"));
        }
        return n == null || n < 1 ? 1 : n;
    }

    /** Page size: {"page":{"size":n}} or ?size= / ?page_size= / ?pageSize=, else the given default. */
    int size(int dflt) {
        Object p = J.get(json, "page");
        Integer n = p instanceof JSONObject ? J.toInt(J.get((JSONObject) p, "size")) : null;
        for (String k : new String[]{"size", "page_size", "pageSize"}) {
            if (n == null) {
                n = J.toInt(J.get(params, k));
            }
        }
        return n == null || n < 1 ? dflt : n;
    }

    private void form(String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(k, v);
        }
    }

    private void multipart(byte[] body, String type) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < end) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, content, 0, content.length);
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                String ctype = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                        ctype = line.substring(13).trim();
                    }
                }
                if (name != null) {
                    if (filename != null) {
                        files.put(name, new Part(filename, ctype, content));
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        String lower = head.toLowerCase(Locale.ROOT);
        int i = 0;
        while ((i = lower.indexOf(name + "=\"", i)) >= 0) {
            if (i == 0 || !Character.isLetter(lower.charAt(i - 1))) {
                int s = i + name.length() + 2;
                int e = head.indexOf('"', s);
                return e < 0 ? null : head.substring(s, e);
            }
            i++;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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
}
