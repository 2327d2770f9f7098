// Stand-in for the app's API server, which can't be had: a small in-memory server on the JDK's
// HttpServer that answers the paths of the app's Retrofit interfaces in the BaseResult envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the server and routes each request to a handler. Every reply is HTTP 200 with the
 * envelope the app reads into BaseResult: {"Code", "Message", "Data", "Meta"}; Code 0 is success.
 */
public final class StubServer {

    /** The code for a request that needs a signed-in user and has no valid token. */
    public static final int CODE_NEED_LOGIN = 401;
    public static final int CODE_NOT_FOUND = 404;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A handler's answer: the data, or a whole envelope through {@link Result}. */
    interface Handler {
        Object handle(Request request);
    }

    /** A failed call: answered with its code and message and no data. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An envelope with Meta, for the few replies that carry it. */
    static final class Result {
        final Object data;
        final JsonObject meta;

        Result(Object data, JsonObject meta) {
            this.data = data;
            this.meta = meta;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean login;
        final Handler handler;

        Route(String method, String path, boolean login, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[a-z]+\\}", "([^/]+)").replace(".", "\\."));
            this.login = login;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final Store store;
    private final AccountHandlers accounts;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        accounts = new AccountHandlers(store);
        accounts.register(this);
        new ForumHandlers(store).register(this);
        new MessageHandlers(store).register(this);
        new PointsHandlers(store).register(this);
        new MiscHandlers(store).register(this);
        new HomeHandlers(store).register(this);
    }

    /** Adds a route; {name} in the path matches one segment and is read with Request.pathInt. */
    void route(String method, String path, boolean login, Handler handler) {
        routes.add(new Route(method, path, login, handler));
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer s = start(port);
        System.out.println("stub server listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Starts on 127.0.0.1 with the seed data loaded; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer stub = new StubServer(http, Store.seeded());
            http.createContext("/", stub::serve);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            if (path.startsWith(AccountHandlers.BUCKET + "/")) {
                serveObject(exchange, path);
                return;
            }
            Request request = Request.read(exchange, path);
            JsonObject envelope;
            synchronized (store) {
                envelope = answer(request);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(Request request) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!route.method.equals(request.method) || !m.matches()) {
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                request.pathParams.add(m.group(i));
            }
            request.user = store.userByToken(request.token);
            try {
                if (route.login && request.user == null) {
                    throw new ApiError(CODE_NEED_LOGIN, "请先登录");
                }
                Object out = route.handler.handle(request);
                if (out instanceof Result) {
                    return envelope(0, "success", ((Result) out).data, ((Result) out).meta);
                }
                return envelope(0, "success", out, null);
            } catch (ApiError e) {
                return envelope(e.code, e.getMessage(), null, null);
            }
        }
        return envelope(CODE_NOT_FOUND, "not found: " + request.method + " /" + request.path, null, null);
    }

    private static JsonObject envelope(int code, String message, Object data, JsonObject meta) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        o.add("Data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        if (meta != null) {
            o.add("Meta", meta);
        }
        return o;
    }

    private void serveFile(HttpExchange exchange, String id) throws IOException {
        Store.Upload upload;
        synchronized (store) {
            upload = store.uploads.get(Store.toInt(id));
        }
        if (upload == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, upload.contentType, upload.bytes);
        }
    }

    /**
     * The object storage: PUT bucket/key with "Authorization: OSS KEYID:SIGNATURE" and the header
     * x-oss-security-token of credentials from sts/assume-role stores the body, when the key lies under
     * their prefix and they have not expired (the signature itself is not checked); GET reads it back.
     * With an x-oss-callback header (base64 JSON: callbackUrl, callbackBody) the put is reported to
     * that callback, which must be this server's, and its answer is the put's reply.
     * Refusals are 403/404 with the storage's XML error, a callback elsewhere 203 CallbackFailed.
     */
    private void serveObject(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        if ("GET".equals(method)) {
            Store.Upload object;
            synchronized (store) {
                object = store.objects.get(path);
            }
            if (object == null) {
                sendStorageError(exchange, 404, "NoSuchKey");
            } else {
                send(exchange, 200, object.contentType, object.bytes);
            }
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String keyId = auth != null && auth.startsWith("OSS ") && auth.lastIndexOf(':') > 4
                ? auth.substring(4, auth.lastIndexOf(':')) : null;
        String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
        byte[] bytes = Request.readAll(exchange.getRequestBody());
        synchronized (store) {
            Store.Sts c = keyId == null ? null : store.sts.get(keyId);
            // Any method other than GET and PUT, including HEAD and DELETE, is refused here with
            // 403 AccessDenied, while OSS serves those as object operations.
            if (!"PUT".equals(method) || c == null || !c.token.equals(token) || c.expiresAt < System.currentTimeMillis()
                    || !path.startsWith(AccountHandlers.BUCKET + "/" + c.prefix + "/")) {
                sendStorageError(exchange, 403, "AccessDenied");
                return;
            }
            Store.Upload object = new Store.Upload();
            object.id = store.newId();
            object.userId = c.userId;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // Without a Content-Type header this stub always stores application/octet-stream,
            // whereas OSS first derives a type from the object name's extension and uses
            // octet-stream only as a fallback.
            object.contentType = type == null ? "application/octet-stream" : type;
            object.bytes = bytes;
            store.objects.put(path, object);
            String etag = md5Hex(bytes);
            exchange.getResponseHeaders().set("ETag", "\"" + etag + "\"");
            String callback = exchange.getRequestHeaders().getFirst("x-oss-callback");
            if (callback != null) {
                JsonObject param = JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(callback.trim()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                String url = param.has("callbackUrl") ? param.get("callbackUrl").getAsString() : "";
                if (!url.endsWith("/" + AccountHandlers.CALLBACK_PATH)) {
                    sendStorageError(exchange, 203, "CallbackFailed");
                    return;
                }
                String body = param.has("callbackBody") ? param.get("callbackBody").getAsString() : "";
                // Only these five system variables are filled in; OSS also substitutes custom
                // ${x:...} variables sent in the x-oss-callback-var header and image variables
                // such as ${imageInfo.width}, which this stub ignores, leaving them as literal
                // text in the callback body.
                body = body.replace("${bucket}", AccountHandlers.BUCKET)
                        .replace("${object}", path.substring(AccountHandlers.BUCKET.length() + 1))
                        .replace("${size}", String.valueOf(bytes.length))
                        .replace("${mimeType}", object.contentType)
                        .replace("${etag}", etag);
                Map<String, String> form = new LinkedHashMap<>();
                Request.parseForm(body, form);
                String host = exchange.getRequestHeaders().getFirst("Host");
                JsonObject result = accounts.videoStored(form, object, "http://" + (host != null ? host : "127.0.0.1") + "/");
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 200, "text/plain", new byte[0]);
    }

    private static String md5Hex(byte[] bytes) {
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(bytes);
            return String.format("%032X", new java.math.BigInteger(1, md5));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sendStorageError(HttpExchange exchange, int status, String code) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message></Error>";
        send(exchange, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * One call: method, path, query, the body as a JSON object (JSON, form or multipart fields),
     * uploaded files, and the app token taken from "Authorization: Bearer TOKEN".
     */
    static final class Request {
        String method;
        String path;
        String baseUrl;
        String token;
        Store.User user;
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileTypes = new LinkedHashMap<>();
        final List<String> pathParams = new ArrayList<>();

        static Request read(HttpExchange exchange, String path) throws IOException {
            Request r = new Request();
            r.method = exchange.getRequestMethod();
            r.path = path;
            String host = exchange.getRequestHeaders().getFirst("Host");
            r.baseUrl = "http://" + (host != null ? host : "127.0.0.1") + "/";
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                r.token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
            }
            parseForm(exchange.getRequestURI().getRawQuery(), r.query);
            byte[] raw = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (raw.length == 0) {
                return r;
            }
            if (type.startsWith("multipart/")) {
                Multipart.parse(raw, type, r);
            } else if (type.contains("x-www-form-urlencoded")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(new String(raw, StandardCharsets.UTF_8), form);
                form.forEach(r.body::addProperty);
            } else {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.body = e.getAsJsonObject();
                } else if (e.isJsonArray()) {
                    r.body.add("data", e); // a bare JSON array is read as data
                }
            }
            return r;
        }

        static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        String query(String key) {
            return query.get(key);
        }

        int queryInt(String key, int fallback) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? fallback : Store.toInt(v);
        }

        int pathInt(int index) {
            return Store.toInt(pathParams.get(index));
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String key) {
            return Store.toInt(str(key));
        }

        /** True for true, "true", 1 and "1". */
        boolean flag(String key) {
            String v = str(key);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        boolean has(String key) {
            return body.has(key) && !body.get(key).isJsonNull();
        }

        /** Page number (1-based) from page[number] or page. */
        int page() {
            return Math.max(1, queryInt("page[number]", queryInt("page", 1)));
        }

        /** Page size from page[size] or perPage. */
        int perPage() {
            int size = queryInt("page[size]", queryInt("perPage", 20));
            return size <= 0 ? 20 : size;
        }

        Store.User me() {
            if (user == null) {
                throw new ApiError(CODE_NEED_LOGIN, "请先登录");
            }
            return user;
        }
    }
}
