/*
 * Stand-in for the app's backend (the user-api and manager-admin services), for tests and for the
 * start command only; it is not part of the app. A small HTTP server on 127.0.0.1 that answers every
 * path the app's view/model classes call, in the envelope JsonCallback parses
 * ({"code":10200,"message":"...","data":...}), from an in-memory store loaded from the JSON files of
 * stubs/backend/data (see Store).
 */
package com.quarevo.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: HTTP plumbing, the envelope, tokens, SMS codes and uploaded files. The answers
 * themselves are computed by the route tables ({@link Accounts}, {@link Catalog}, {@link Orders}).
 */
public final class BackendServer {

    /** Success code; BaseData.isSuccess() is code == 10200. */
    public static final int OK = 10200;
    /** Token missing or not valid; JsonCallback calls onTokenInvalid(). */
    public static final int TOKEN_INVALID = 10401;
    /** A request the backend refuses (bad code, balance too low, ...); shown as message. */
    public static final int FAIL = 10500;
    /** A path this backend does not have. */
    public static final int NOT_FOUND = 10404;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String USER_API = "/user-api/user/api/";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One answer of a route: returns the envelope's data (null for none). */
    interface Handler {
        JsonElement handle(Req r) throws ApiError;
    }

    /** A route: whether it needs a logged-in user, and its handler. */
    static final class Route {
        final boolean needUser;
        final Handler handler;

        Route(boolean needUser, Handler handler) {
            this.needUser = needUser;
            this.handler = handler;
        }
    }

    /** A refusal answered in the envelope with its own code and message. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        ApiError(String message) {
            this(FAIL, message);
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    final Store store = new Store();
    /** token -> user id. */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent to it. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** uploaded file name -> bytes, served back under /files/. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        new Accounts(this).register();
        new Catalog(this).register();
        new Orders(this).register();
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0 picks a free one). */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to hand to the app as api.base, e.g. http://127.0.0.1:PORT */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    /** The last SMS code sent to a phone (null if none was sent). */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Reloads the store from the data files and forgets tokens, codes and uploads. */
    public void reset() {
        store.reload();
        tokens.clear();
        codes.clear();
        files.clear();
    }

    /** Issues a token for the user with this phone, as a login would; null if there is no such user. */
    public String login(String phone) {
        JsonObject user = store.userByPhone(phone);
        return user == null ? null : newToken(Store.id(user));
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    // ---- used by the route tables ----

    void route(String path, boolean needUser, Handler handler) {
        routes.put(path, new Route(needUser, handler));
    }

    String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    void dropTokens(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    String sendCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    boolean checkCode(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    String saveFile(String name, byte[] bytes) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String stored = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(stored, bytes);
        return baseUrl() + "/files/" + stored;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/")) {
                send(ex, 200, Images.png(path.substring("/static/".length())), "image/png");
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] bytes = files.get(path.substring("/files/".length()));
                send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "application/octet-stream");
                return;
            }
            String key;
            if (path.startsWith(USER_API)) {
                key = path.substring(USER_API.length());
            } else {
                key = path.startsWith("/") ? path.substring(1) : path;
            }
            Route route = routes.get(key);
            JsonObject envelope;
            int status = 200;
            if (route == null) {
                envelope = envelope(NOT_FOUND, "接口不存在: " + path, null);
                status = 404;
            } else {
                Req req = Req.parse(ex, readAll(ex.getRequestBody()));
                String token = req.token();
                Long userId = token == null ? null : tokens.get(token);
                req.user = userId == null ? null : store.user(userId);
                if (route.needUser && req.user == null) {
                    envelope = envelope(TOKEN_INVALID, "登录已失效，请重新登录", null);
                } else {
                    try {
                        JsonElement data;
                        synchronized (store) {
                            data = route.handler.handle(req);
                        }
                        envelope = envelope(OK, "操作成功", data == null ? null : shown(data));
                    } catch (ApiError e) {
                        envelope = envelope(e.code, e.getMessage(), null);
                    }
                }
            }
            send(ex, status, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, GSON.toJson(envelope(FAIL, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8),
                    "application/json;charset=utf-8");
        }
    }

    /**
     * The data as the app sees it: store-only fields (named with a leading "_") left out, and
     * "@BASE@" in texts (the data files' image links) turned into this server's base URL.
     */
    private JsonElement shown(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), shown(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(shown(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("@BASE@")) {
            return new JsonPrimitive(e.getAsString().replace("@BASE@", baseUrl()));
        }
        return e;
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
