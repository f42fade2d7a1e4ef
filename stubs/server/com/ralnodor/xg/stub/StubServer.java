// Stand-in for the app's backend, which cannot be had: serves the app's /jk/... and /analysis/... routes on the
// loopback address from in-memory state seeded from seed.json. Run: StubServer [--port 18080] [--public-base URL].
package com.ralnodor.xg.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StubServer {
    static final String UPLOAD = "/jk/common-api/common/uploadFiles";
    static final String DOWNLOAD = "/jk/common-api/common/download/file_id=";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store = new Store();
    private final Handlers handlers = new Handlers(store);
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String host;
    private final String publicBase;

    private StubServer(int port, String publicBase) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        host = loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        store.load();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
        this.publicBase = publicBase == null || publicBase.isBlank() ? baseUrl() : publicBase.replaceAll("/*$", "/");
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static StubServer start(int port) {
        return start(port, null);
    }

    /** As {@link #start(int)}; upload addresses are built on publicBase (e.g. for a device) instead of baseUrl(). */
    public static StubServer start(int port, String publicBase) {
        try {
            return new StubServer(port, publicBase);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The root address, with a trailing slash, e.g. for the app's xg.api.base. */
    public String baseUrl() {
        return "http://" + host + ":" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = 18080;
        String publicBase = null;
        for (int k = 0; k + 1 < args.length; k += 2) {
            if (args[k].equals("--port")) {
                port = Integer.parseInt(args[k + 1]);
            } else if (args[k].equals("--public-base")) {
                publicBase = args[k + 1];
            }
        }
        StubServer s = start(port, publicBase);
        System.out.println("stub server listening on " + s.baseUrl() + " (uploads served from " + s.publicBase + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().trim().replaceAll("/{2,}", "/").replaceAll("\\s+$", "");
            String method = ex.getRequestMethod();
            if (path.startsWith("/__stub/")) {
                hook(ex, path, method);
                return;
            }
            if (path.startsWith(DOWNLOAD) && method.equals("GET")) {
                Store.Upload f;
                synchronized (store) {
                    f = store.files.get(path.substring(DOWNLOAD.length()).replaceAll("/.*$", ""));
                }
                send(ex, f == null ? 404 : 200, f == null ? "text/plain" : f.type(), f == null ? "not found".getBytes() : f.bytes());
                return;
            }
            boolean upload = path.equals(UPLOAD);
            Function<JsonObject, Object> h = handlers.routes.get(path);
            if (h == null && !upload) {
                send(ex, 404, "text/plain", "not found".getBytes());
                return;
            }
            if (!method.equals("POST")) {
                send(ex, 405, "text/plain", "method not allowed".getBytes());
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject env = new JsonObject();
            try {
                JsonElement data;
                synchronized (store) {
                    data = GSON.toJsonTree(upload ? upload(body, ex.getRequestHeaders().getFirst("Content-Type")) : h.apply(parse(body)));
                }
                env.addProperty("code", 0);
                env.addProperty("msg", "success");
                env.add("data", data);
            } catch (Handlers.Fail f) {
                env.addProperty("code", 1);
                env.addProperty("msg", f.getMessage());
                env.add("data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.addProperty("code", 500);
                env.addProperty("msg", "服务器内部错误");
                env.add("data", JsonNull.INSTANCE);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            JsonElement e = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            if (e.isJsonNull()) {
                return new JsonObject();
            }
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new Handlers.Fail("参数格式错误");
    }

    private Object upload(byte[] body, String contentType) {
        Multipart.Part part = Multipart.firstFile(body, contentType);
        if (part == null || part.data().length == 0) {
            throw new Handlers.Fail("文件为空");
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        store.files.put(id, new Store.Upload(part.fileName(), part.type(), part.data()));
        JsonObject res = new JsonObject();
        res.addProperty("uploadSrc", publicBase + DOWNLOAD.substring(1) + id + "/");
        res.addProperty("src", publicBase + DOWNLOAD.substring(1) + id + "/");
        res.addProperty("fileName", part.fileName());
        return res;
    }

    /** Test hooks: GET health, GET sms?phone=&purpose= (the last code, plain text), POST reset. */
    private void hook(HttpExchange ex, String path, String method) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        String answer = null;
        if (path.equals("/__stub/health") && method.equals("GET")) {
            answer = "ok";
        } else if (path.equals("/__stub/sms") && method.equals("GET")) {
            synchronized (store) {
                Store.Sms sms = store.sms.get(q.getOrDefault("phone", "") + "|" + q.getOrDefault("purpose", ""));
                answer = sms == null ? null : sms.code();
            }
        } else if (path.equals("/__stub/reset") && method.equals("POST")) {
            store.load();
            answer = "ok";
        }
        send(ex, answer == null ? 404 : 200, "text/plain; charset=utf-8",
                (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
