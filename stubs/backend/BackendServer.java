// Stand-in for the app's own backend (BaseConstants.SERVICE_ADDRESS, "https://backend.example/"): a small
// HTTP server on 127.0.0.1 with in-memory state seeded from backend/seed.json. Not part of the app.
//
// Contract, shared by every area class:
// - Every call is POST /app/<name> with a JSON body (the app's Req classes). Fields are read leniently
//   (missing or malformed -> default). The user is the body field "userid" or the "token" header (or a
//   body field "token") handed out by /app/login.
// - Every answer is {"status":0,"message":"...","data":<T>} with HTTP 200. A refused action answers
//   status 1 and a Chinese message the app shows; an unknown or absent user/token answers status 401;
//   both with data null. Unknown path: HTTP 404 (status 404); not POST: HTTP 405.
// - Paged lists answer data {"content":[...],"total":N,"page":P,"pageSize":S}; page is 1-based (page < 1
//   reads as 1) and defaults to 1, limit (or pageSize) defaults to 10 - except /app/getPointRecordList,
//   which counts pages from 0 as IntegralActivity does.
// - Money is yuan with 2 decimals; dates "yyyy-MM-dd", times "yyyy-MM-dd HH:mm:ss".
// Areas: UserEndpoints, PayEndpoints, PaymentEndpoints, ParkingEndpoints, ParkManagerEndpoints,
// SpaceEndpoints; each lists its endpoints at its top. To add one: server.on("/app/x", r -> ...).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint: returns the answer's data (anything Gson writes; null allowed) or throws Refuse. */
    public interface Handler {
        Object handle(Req r);
    }

    /** A refused call: answered with this status (1 = refused action, 401 = no user) and message. */
    public static final class Refuse extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        public Refuse(int status, String message) {
            super(message);
            this.status = status;
        }

        public Refuse(String message) {
            this(1, message);
        }
    }

    /** One request: its JSON body, read leniently, and the state it acts on. */
    public static final class Req {
        public final State st;
        public final JsonObject body;
        final String token;
        /** The success message of the answer; a handler may change it. */
        public String message = "操作成功";

        Req(State st, JsonObject body, String token) {
            this.st = st;
            this.body = body;
            this.token = token != null && !token.isEmpty() ? token : str("token", null);
        }

        public String str(String k, String def) {
            JsonElement e = body.get(k);
            return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : def;
        }

        public String str(String k) {
            return str(k, "");
        }

        /** The first non-empty of several field names, or "". */
        public String any(String... keys) {
            for (String k : keys) if (!str(k).isEmpty()) return str(k);
            return "";
        }

        /** A non-empty field, or a refusal with the given message. */
        public String need(String k, String message) {
            String s = str(k);
            if (s.isEmpty()) throw new Refuse(message);
            return s;
        }

        public BigDecimal dec(String k) {
            try {
                return new BigDecimal(str(k, ""));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public int num(String k, int def) {
            BigDecimal d = dec(k);
            return d == null ? def : d.intValue();
        }

        public double dbl(String k, double def) {
            BigDecimal d = dec(k);
            return d == null ? def : d.doubleValue();
        }

        public boolean flag(String k, boolean def) {
            String s = str(k, null);
            return s == null || s.isEmpty() ? def : s.equals("true") || s.equals("1");
        }

        public JsonArray arr(String k) {
            JsonElement e = body.get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        public JsonObject obj(String k) {
            JsonElement e = body.get(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        public int page() {
            return Math.max(1, num("page", 1));
        }

        public int limit() {
            return limit(10);
        }

        public int limit(int def) {
            int l = num("limit", num("pageSize", def));
            return l < 1 ? def : Math.min(l, 100);
        }

        /** The caller's user (token first, then userid), or null. */
        public JsonObject userOrNull() {
            JsonObject u = token == null ? null : st.user(st.tokens.get(token));
            return u != null ? u : st.user(str("userid"));
        }

        /** The caller's user, or a 401 refusal. */
        public JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Refuse(401, "登录已失效，请重新登录");
            return u;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    final State state = new State();
    private HttpServer http;
    private ExecutorService pool;

    private BackendServer() {
        UserEndpoints.register(this);
        PayEndpoints.register(this);
        PaymentEndpoints.register(this);
        ParkingEndpoints.register(this);
        ParkManagerEndpoints.register(this);
        SpaceEndpoints.register(this);
    }

    /** Registers an endpoint; a path is registered once. */
    public void on(String path, Handler h) {
        if (routes.put(path, h) != null) throw new IllegalStateException("endpoint registered twice: " + path);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", ex -> {
            try {
                s.serve(ex);
            } finally {
                ex.close();
            }
        });
        s.http.start();
        return s;
    }

    /** The base URL, e.g. "http://127.0.0.1:8089/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Drops every change: reloads the seed, forgets tokens and pending payments. */
    public void reset() {
        state.reset();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in listening on " + s.url());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject answer;
        String path = ex.getRequestURI().getPath();
        Handler h = routes.get(path);
        if (h == null) {
            code = 404;
            answer = envelope(404, "no such endpoint: " + path, null);
        } else if (!"POST".equals(ex.getRequestMethod())) {
            code = 405;
            answer = envelope(405, "POST only", null);
        } else {
            try {
                Req r = new Req(state, body(ex.getRequestBody()), ex.getRequestHeaders().getFirst("token"));
                Object data;
                synchronized (state) {
                    data = h.handle(r);
                }
                answer = envelope(0, r.message, data);
            } catch (Refuse e) {
                answer = envelope(e.status, e.getMessage(), null);
            } catch (RuntimeException e) {
                code = 500;
                answer = envelope(500, "服务器错误: " + e, null);
            }
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject body(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Refuse(400, "请求格式错误");
        }
    }

    private static JsonObject envelope(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }
}
