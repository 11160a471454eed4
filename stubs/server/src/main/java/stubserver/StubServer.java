// Stand-in server replacing the app's backend: starts the HTTP server, routes the app's calls and wraps answers in the app's envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Usage: java stubserver.StubServer [port]  (or env STUB_PORT; default 18080, the app's default).
 * Every API answer is {code, msg, data, success}; code 200 is plain success.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A non-success answer: code and msg for the app, success false. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer with its own code and success flag (e.g. 20002, which the app reads as success). */
    record Result(int code, String msg, Object data, boolean success) {
    }

    interface Handler {
        Object handle(Req r) throws IOException;
    }

    /** One request: method, path without the leading slash, query, body, and the caller's base URL. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final String base;
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
            body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort()) + "/";
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        JsonObject json() {
            if (json == null) {
                JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A body field as text ("" when absent or null). */
        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int intQuery(String key) {
            try {
                return Integer.parseInt(query.getOrDefault(key, ""));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误: " + key);
            }
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Accounts accounts = new Accounts();
    private final Works works = new Works();
    private final Catalog catalog = new Catalog();
    private final Feedback feedback = new Feedback();

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        String port = args.length > 0 ? args[0] : System.getenv().getOrDefault("STUB_PORT", "18080");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, Integer.parseInt(port)), 0);
        StubServer stub = new StubServer();
        server.createContext("/", stub::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        log("stand-in server listening on http://" + loopback.getHostAddress() + ":" + port + "/");
    }

    StubServer() {
        route("POST v1/user/sendVerifyCode", accounts::sendCode);
        route("POST v1/user/login", accounts::login);
        route("GET v1/user/userInfo", r -> accounts.vipInfo(accounts.user(r)));
        route("POST v1/user/deleteAccount", r -> {
            Accounts.User u = accounts.user(r);
            works.removeUser(u.id);
            feedback.removeUser(u.id);
            accounts.delete(u);
            return "";
        });
        route("GET v1/works/freeTimes", r -> accounts.user(r).freeTimes);
        route("GET v1/works/configInfo", catalog::artConfig);
        route("GET v1/works/freeConfigInfo", r -> catalog.freePresets());
        route("GET v1/works/randomInfo", r -> catalog.randomPrompts());
        route("POST v1/works/createWorks", r -> {
            Accounts.User u = accounts.user(r);
            if (!accounts.isVip(u) && !"1".equals(r.str("isIaa"))) {
                throw new Fail(5008, "开通会员后即可创作");
            }
            return works.create(r, u, r.str("content"), catalog.artName(r.str("artStyle")),
                    catalog.artName(r.str("artist")), r.str("proportion"), r.str("baseImage"), 4000);
        });
        route("POST v1/works/freeCreateWorks", r -> {
            Accounts.User u = accounts.user(r);
            String content = catalog.presetContent(r.str("code"));
            boolean rewarded = "1".equals(r.str("isIaa"));
            if (!rewarded && !accounts.takeFreeTime(u)) {
                return new Result(20002, "免费次数已用完", Map.of("id", 0, "states", "2"), true);
            }
            return works.create(r, u, content, "不指定", "不指定", "FT", "", 1000);
        });
        route("GET v1/works/details", r -> works.detail(r, r.intQuery("id"), accounts.optionalUser(r)));
        route("GET v1/works/myDetails", r -> works.myDetail(r, r.intQuery("id"), accounts.user(r)));
        route("POST v1/works/newList", works::newList);
        route("GET v1/works/topList", works::topList);
        route("POST v1/works/myList", r -> works.myList(r, accounts.user(r)));
        route("GET v1/works/openMyWorks", r -> works.publish(r.intQuery("id"), accounts.user(r)));
        route("GET v1/works/deleteMyWorks", r -> works.delete(r.intQuery("id"), accounts.user(r)));
        route("GET aichat/chatConfigList", catalog::characters);
        route("POST aichat/chatWithAi", r -> {
            Accounts.User u = accounts.optionalUser(r);
            if (u == null || !accounts.isVip(u)) throw new Fail(5008, "开通会员即可与AI畅聊");
            return catalog.chatReply(r.str("rcode"), r.str("content"));
        });
        route("GET v1/common/config", catalog::config);
        route("GET v1/common/vipCombos", r -> catalog.combos());
        route("GET v1/vip/rightInfo", catalog::vipRights);
        route("POST v1/pay/preOrder", r -> catalog.preOrder(r, accounts.user(r)));
        route("GET v1/common/ossToken", r -> feedback.ossToken(r, accounts.user(r)));
        route("GET v1/feedback/status", r -> feedback.hasUnread(accounts.user(r)));
        route("POST v1/feedback/submit", r -> feedback.submit(r, accounts.user(r)));
        route("GET v1/feedback/list", r -> feedback.threads(accounts.user(r)));
        route("GET v1/feedback/detail", r -> feedback.messages(r.query.getOrDefault("parentId", ""), accounts.user(r)));
        route("POST v1/feedback/read", r -> feedback.markRead(r.str("parentId"), accounts.user(r)));
    }

    private void route(String key, Handler h) {
        routes.put(key, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex);
            log(r.method + " /" + r.path);
            if (r.path.startsWith("img/") && r.method.equals("GET")) {
                byte[] png = r.path.startsWith("img/works/") ? works.image(r.path.substring(10)) : Pictures.forKey(r.path.substring(4));
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            } else if (r.path.startsWith("upload/")) {
                feedback.file(r);
            } else if (r.path.startsWith("h5/") && r.method.equals("GET")) {
                String page = Pages.page(r.path.substring(3));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
            } else {
                Handler h = routes.get(r.method + " " + r.path);
                if (h == null) {
                    sendJson(ex, 404, new Result(404, "没有这个接口: " + r.path, null, false));
                    return;
                }
                Object out;
                try {
                    out = h.handle(r);
                } catch (Fail f) {
                    out = new Result(f.code, f.getMessage(), null, false);
                } catch (RuntimeException e) {
                    log("error: " + e);
                    out = new Result(400, "请求有误", null, false);
                }
                sendJson(ex, 200, out instanceof Result res ? res : new Result(200, "success", out, true));
            }
        }
    }

    private static void sendJson(HttpExchange ex, int status, Result res) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", res.code());
        env.put("msg", res.msg());
        env.put("data", res.data());
        env.put("success", res.success());
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A JSON object from alternating keys and values (null values allowed). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static void log(String line) {
        System.out.println("[" + now() + "] " + line);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
