/*
 * Stand-in for the app's backend (tests only): one parsed request — query, form, JSON or multipart
 * parameters, the token/uid headers, and the user the token belongs to.
 */
package com.quarevo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** A request as the route handlers see it. */
final class Req {

    /** One uploaded file of a multipart body. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final Map<String, String> params = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    /** The JSON body, or an empty object. */
    JsonObject json = new JsonObject();
    private String headerToken;
    /** The user of the token, or null. */
    JsonObject user;

    static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        r.headerToken = ex.getRequestHeaders().getFirst("token");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, r.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                parseMultipart(type, body, r);
            } else if (type.contains("json") || body[0] == '{') {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.json = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> en : r.json.entrySet()) {
                        if (en.getValue().isJsonPrimitive()) r.params.put(en.getKey(), en.getValue().getAsString());
                    }
                }
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            }
        }
        return r;
    }

    String token() {
        return headerToken != null && !headerToken.isEmpty() ? headerToken : params.get("token");
    }

    long userId() {
        return user == null ? 0 : Store.id(user);
    }

    boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.isEmpty() && !"null".equals(v);
    }

    String str(String key) {
        return has(key) ? params.get(key) : null;
    }

    String str(String key, String def) {
        return has(key) ? params.get(key) : def;
    }

    long lng(String key, long def) {
        try {
            return has(key) ? new BigDecimal(params.get(key).trim()).longValue() : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int num(String key, int def) {
        return (int) lng(key, def);
    }

    /** The first of these keys that is present, as an int. */
    int num(int def, String... keys) {
        for (String k : keys) if (has(k)) return num(k, def);
        return def;
    }

    BigDecimal dec(String key) {
        try {
            return has(key) ? new BigDecimal(params.get(key).trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    String need(String key, String message) throws BackendServer.ApiError {
        if (!has(key)) throw new BackendServer.ApiError(message);
        return params.get(key);
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(String type, byte[] body, Req r) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) r.uploads.put(name, new Upload(fileName, content));
                else r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String needle = " " + key + "=\"";
        int i = head.indexOf(needle);
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
