// The stand-in backend of the app (the real server can't be had): answers the endpoints the app
// calls from an in-memory store seeded from the JSON files beside it. Every reply is the envelope
// {"ErrCode":0,"ErrMsg":"...","Response":...}; a bad request gets ErrCode 1 and a readable ErrMsg.
// Each area registers its routes in a class that implements StubServer.Area, listed in
// META-INF/services/stubserver.StubServer$Area. Files under files/ are served at <url>files/<name>.
// Run alone: its main takes an optional port (default 8080).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.TreeMap;

public class StubServer {
    /** The key the app appends before hashing its parameters into the sign. */
    static final String SIGN_KEY = "maiqian";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One area's routes and store. */
    public interface Area {
        void register(StubServer server);
    }

    /** Handles one endpoint; what it returns is the envelope's Response. */
    public interface Route {
        Object handle(Params params) throws ApiError;
    }

    /** Refuses the request with a readable message. */
    public static class ApiError extends Exception {
        public ApiError(String message) {
            super(message);
        }
    }

    /** A Response with its own ErrMsg. */
    public static class Reply {
        final Object response;
        final String message;

        public Reply(Object response, String message) {
            this.response = response;
            this.message = message;
        }
    }

    /** The query parameters (and a POST's JSON body) of one request. */
    public static class Params {
        private final Map<String, String> map;
        private final String body;

        Params(Map<String, String> map, String body) {
            this.map = map;
            this.body = body;
        }

        public String require(String name) throws ApiError {
            String value = map.get(name);
            if (value == null) {
                throw new ApiError("缺少参数" + name);
            }
            return value;
        }

        public String opt(String name, String def) {
            String value = map.get(name);
            return value == null ? def : value;
        }

        public int integer(String name) throws ApiError {
            try {
                return Integer.parseInt(require(name).trim());
            } catch (NumberFormatException e) {
                throw new ApiError("参数" + name + "不是数字");
            }
        }

        public <T> T body(Type type) throws ApiError {
            if (body == null || body.isEmpty()) {
                throw new ApiError("缺少请求体");
            }
            return GSON.fromJson(body, type);
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on the given port on 127.0.0.1; 0 picks a free one. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        for (Area area : ServiceLoader.load(Area.class, StubServer.class.getClassLoader())) {
            area.register(this);
        }
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app is pointed at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Page p of size s: items [(p-1)s, ps). */
    public static <T> List<T> page(List<T> list, Params params) throws ApiError {
        int page = params.integer("page");
        int size = params.integer("pagesize");
        if (page < 1 || size < 1) {
            throw new ApiError("分页参数错误");
        }
        int from = (int) Math.min((long) (page - 1) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    /** Reads a seed file of stubs/server, with each ${base} replaced by the server's address. */
    public <T> T seed(String name, Type type) {
        return GSON.fromJson(read(name).replace("${base}", url()), type);
    }

    private static String read(String name) {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalArgumentException("no seed file " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey())) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(SIGN_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("files/")) {
                serveFile(exchange, path);
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Route route = routes.get(path);
                if (route == null) {
                    throw new ApiError("接口不存在: " + path);
                }
                Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
                String given = params.get("sign");
                if (given == null) {
                    throw new ApiError("缺少参数sign");
                }
                if (!given.equals(sign(params))) {
                    throw new ApiError("签名错误");
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Object result = route.handle(new Params(params, body));
                Reply reply = result instanceof Reply ? (Reply) result : new Reply(result, "成功");
                envelope.put("ErrCode", 0);
                envelope.put("ErrMsg", reply.message);
                envelope.put("Response", reply.response);
            } catch (ApiError e) {
                envelope.put("ErrCode", 1);
                envelope.put("ErrMsg", e.getMessage());
                envelope.put("Response", null);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null || path.contains("..")) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp3") ? "audio/mpeg"
                    : path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            send(exchange, 200, type, out.toByteArray());
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.url());
    }
}
