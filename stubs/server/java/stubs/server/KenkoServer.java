// Stand-in for the app's backend (KenkoApiService under ApiConfig.baseUrl): a small HTTP server on 127.0.0.1 with real state.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * The app's backend as a small working server. Start it, point the app at {@link #url()} with the
 * system property {@code kenkoappli.url.api}, and put accounts into the states a test needs:
 * <pre>
 *   KenkoServer server = KenkoServer.start();
 *   System.setProperty("kenkoappli.url.api", server.url());
 *   KenkoAccount a = server.createAccount("taro@example.com", "password1");
 *   a.contract(KenkoAccount.GRACE_PERIOD, 10);
 *   ...
 *   server.stop();
 * </pre>
 * Every answer has the app's envelope {@code {status, errors:{global, fields}, result}} and the
 * {@code serverdate} header; calls without a valid {@code Authorization: Bearer <token>} get HTTP 401.
 */
public final class KenkoServer {

    static final ZoneId JST = ZoneId.of("Asia/Tokyo");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    /** How a route treats the Authorization header. */
    enum Auth { NONE, OPTIONAL, REQUIRED }

    /** An endpoint: gets the request, returns the result object (or null for Void). */
    interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** A non-SUCCESS API status; {@code result} is sent too where callers read it on failure. */
    static final class ApiError extends Exception {
        final String status;
        final List<String> global = new ArrayList<>();
        final List<Map<String, String>> fields = new ArrayList<>();
        Object result;

        ApiError(String status, String message) {
            super(message);
            this.status = status;
            if (message != null) {
                global.add(message);
            }
        }

        ApiError field(String field, String message) {
            fields.add(Map.of("field", field, "message", message));
            return this;
        }

        ApiError result(Object result) {
            this.result = result;
            return this;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method, path;
        Map<String, String> query = new HashMap<>();
        JsonElement json;
        Map<String, String> headers = new HashMap<>();
        KenkoAccount account;
        Session session;

        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String str(String key) {
            JsonObject b = body();
            if (b.has(key) && !b.get(key).isJsonNull()) {
                return b.get(key).getAsString();
            }
            return query.get(key);
        }

        Integer integer(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) {
                return null;
            }
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int integer(String key, int def) {
            Integer v = integer(key);
            return v == null ? def : v;
        }

        Float number(String key) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? null : Float.parseFloat(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        boolean flag(String key) {
            return Boolean.parseBoolean(str(key));
        }
    }

    /** A login session (bearer token). */
    static final class Session {
        final String token;
        final KenkoAccount account;
        Instant issuedAt;

        Session(String token, KenkoAccount account, Instant issuedAt) {
            this.token = token;
            this.account = account;
            this.issuedAt = issuedAt;
        }
    }

    /** A mail the server "sent": tests read the link token from it. */
    public static final class Mail {
        public final String to, kind, token, link;

        Mail(String to, String kind, String token, String link) {
            this.to = to;
            this.kind = kind;
            this.token = token;
            this.link = link;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    final Map<String, KenkoAccount> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** one-time token to {kind, email, expires} */
    final Map<String, String[]> oneTimeTokens = new ConcurrentHashMap<>();
    final List<Mail> mails = Collections.synchronizedList(new ArrayList<>());
    /** register QR string to the insurer data it stands for (CA185). */
    final Map<String, Map<String, Object>> registerQrs = new HashMap<>();
    /** accounts of other apps that can be taken over (CA159), by email. */
    final Map<String, Map<String, Object>> takeoverSources = new HashMap<>();
    /** coupon id to remaining stock */
    final Map<Long, Integer> couponStock = new ConcurrentHashMap<>();
    final AtomicLong ids = new AtomicLong(1000);
    final JsonObject content;
    String minimumAppVersion = "0";
    /** Chance (0..1) that a lottery ticket wins. */
    double lotteryWinRate = 0.3;
    java.util.Random random = new java.util.Random(4);
    private Instant fixedNow;
    private HttpServer http;
    private String url;

    private static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private KenkoServer() {
        content = loadContent();
        for (JsonElement c : content.getAsJsonArray("coupons")) {
            JsonObject o = c.getAsJsonObject();
            couponStock.put(o.get("couponId").getAsLong(), o.get("stock").getAsInt());
        }
        KenkoEndpoints.register(this);
    }

    // ------------------------------------------------------------------ test API

    /** Starts a server on 127.0.0.1 with an ephemeral port. */
    public static KenkoServer start() {
        KenkoServer server = new KenkoServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "kenko-server");
            t.setDaemon(true);
            return t;
        }));
        server.http.start();
        server.url = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        return server;
    }

    /** Base URL for ApiConfig.baseUrl (ends with '/'). */
    public String url() {
        return url;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Creates a registered standard account whose profile is complete. */
    public synchronized KenkoAccount createAccount(String email, String password) {
        KenkoAccount a = newAccount(email, password);
        a.profile("lastName", "健康").profile("firstName", "太郎").profile("lastKana", "ケンコウ").profile("firstKana", "タロウ")
                .profile("genderCode", 1).profile("birthDate", "1980-04-01").profile("prefectureCode", "13")
                .profile("height", 170f).profile("weight", 65f).profile("objectiveWeight", 62f).profile("startWeight", 65f);
        a.profileRegistered = true;
        a.applicationUsageStartDate = KenkoEndpoints.date(today().minusDays(30));
        a.weights.put(today().minusDays(30), 65f);
        a.progressCode = "0150";
        return a;
    }

    /** Ends every login session of the account: its tokens are answered with HTTP 401 from now on. */
    public synchronized void endSessions(String email) {
        sessions.values().removeIf(x -> x.account.email.equals(email));
    }

    /** How many login sessions of the account the server holds. */
    public synchronized int sessionCount(String email) {
        return (int) sessions.values().stream().filter(x -> x.account.email.equals(email)).count();
    }

    public synchronized KenkoAccount account(String email) {
        return accounts.get(email);
    }

    /** The last mail sent to the address, or null. */
    public Mail lastMail(String to) {
        synchronized (mails) {
            for (int i = mails.size() - 1; i >= 0; i--) {
                if (mails.get(i).to.equals(to)) {
                    return mails.get(i);
                }
            }
        }
        return null;
    }

    /** App versions below this get APP_VERSION_ERROR on every call. */
    public void setMinimumAppVersion(String version) {
        this.minimumAppVersion = version;
    }

    public void setLotteryWinRate(double rate) {
        this.lotteryWinRate = rate;
    }

    /** Fixes the server clock (null = real time). */
    public void setNow(Instant now) {
        this.fixedNow = now;
    }

    /** Registers an insurer QR code (CA185); returns the string the QR code carries. */
    public synchronized String issueRegisterQr(String birthday, Map<String, Object> insurerData) {
        String qr = "KQR-" + UUID.randomUUID();
        Map<String, Object> data = new LinkedHashMap<>(insurerData);
        data.put("birthday", birthday);
        registerQrs.put(qr, data);
        return qr;
    }

    /** Registers an account of another app that the user can take over (CA159). */
    public synchronized void addTakeoverSource(String email, String password, Map<String, Object> contractData) {
        Map<String, Object> data = new LinkedHashMap<>(contractData);
        data.put("loginPassword", password);
        takeoverSources.put(email, data);
    }

    /** Gives the account the lottery tickets that reaching the step goal on the day earns (as a step upload does). */
    public synchronized void issueLotteryTicket(String email, LocalDate date) {
        KenkoEndpoints.issueTicket(this, accounts.get(email), date);
    }

    /** Grants the account the points of the rule (content "pointRules") for an action done on the day. */
    public synchronized void earnPoints(String email, String functionId, String eventName, LocalDate date) {
        KenkoEndpoints.earn(this, accounts.get(email), functionId, eventName, date);
    }

    /** Gives the account a ticket of the campaign's lottery, issued on the day (e.g. the app-download lottery). */
    public synchronized void issueLotteryTicket(String email, long campaignId, LocalDate date) {
        KenkoEndpoints.addTicket(this, accounts.get(email), KenkoEndpoints.find(this, "campaigns", "campaignId", campaignId), date);
    }

    public synchronized void setCouponStock(long couponId, int stock) {
        couponStock.put(couponId, stock);
    }

    public static void main(String[] args) throws Exception {
        KenkoServer server = start();
        System.out.println("kenko stand-in backend: " + server.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ internals for handlers

    void route(String method, String path, Auth auth, Handler handler) {
        routes.put(method + " " + path, new Route(auth, handler));
    }

    Instant now() {
        return fixedNow != null ? fixedNow : Instant.now();
    }

    LocalDate today() {
        return now().atZone(JST).toLocalDate();
    }

    String timestamp() {
        return now().atZone(JST).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    KenkoAccount newAccount(String email, String password) {
        KenkoAccount a = new KenkoAccount(String.format("U%08d", ids.incrementAndGet()), email, password);
        a.passwordChangedAt = now();
        accounts.put(email, a);
        return a;
    }

    Session newSession(KenkoAccount account) {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), account, now());
        sessions.put(s.token, s);
        return s;
    }

    /** Issues a one-time token and "mails" its link. */
    String mailToken(String kind, String email, String linkPath) {
        String token = UUID.randomUUID().toString().replace("-", "");
        oneTimeTokens.put(token, new String[] {kind, email, String.valueOf(now().plusSeconds(24 * 3600).toEpochMilli())});
        mails.add(new Mail(email, kind, token, url + linkPath + "?t=" + token));
        return token;
    }

    /** The email a valid, unexpired one-time token of this kind stands for, or null. */
    String checkToken(String kind, String token) {
        String[] t = token == null ? null : oneTimeTokens.get(token);
        if (t == null || !t[0].equals(kind) || Long.parseLong(t[2]) < now().toEpochMilli()) {
            return null;
        }
        return t[1];
    }

    JsonElement contentList(String name) {
        return content.get(name);
    }

    private static JsonObject loadContent() {
        try (InputStream in = KenkoServer.class.getResourceAsStream("/content.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String configured = System.getProperty("kenkoappli.server.content");
        Path file = configured != null ? Paths.get(configured) : null;
        for (Path dir = Paths.get("").toAbsolutePath(); file == null && dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/data/content.json");
            if (Files.exists(candidate)) {
                file = candidate;
            }
        }
        if (file == null) {
            throw new IllegalStateException("stubs/server/data/content.json not found from " + Paths.get("").toAbsolutePath());
        }
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("web/") || (path.startsWith("notebook/") && "GET".equals(ex.getRequestMethod()))) {
                String page = path.startsWith("web/") ? path.substring(4) : "notebook";
                send(ex, 200, "text/html; charset=UTF-8", KenkoEndpoints.page(this, page, query(ex)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("contents/")) {
                // The content storage's container "contents": blobs kept in content.json "storage".
                JsonElement blob = content.getAsJsonObject("storage").get(path.substring(9));
                if (blob == null) {
                    sendJson(ex, 404, envelope("SYSTEM_ERROR", List.of("no blob: " + path), List.of(), null));
                } else {
                    send(ex, 200, "text/html; charset=UTF-8", blob.getAsString().getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.equals("common/content-image/retrieve") || path.startsWith("images/")) {
                String name = path.startsWith("images/") ? path.substring(7) : query(ex).getOrDefault("fileName", "image");
                send(ex, 200, "image/png", image(name));
                return;
            }
            if (path.equals("notebook/export/getTakeMedicineInfo")) {
                JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (this) {
                    sendJson(ex, 200, KenkoEndpoints.notebookExport(this, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
                }
                return;
            }
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                sendJson(ex, 404, envelope("SYSTEM_ERROR", List.of("not found: " + path), List.of(), null));
                return;
            }
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = path;
            req.query = query(ex);
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (raw.length > 0) {
                req.json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            }
            synchronized (this) {
                String auth = req.headers.get("authorization");
                Session session = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7)) : null;
                if (session != null && accounts.get(session.account.email) != session.account) {
                    sessions.remove(session.token);
                    session = null;
                }
                if (route.auth == Auth.REQUIRED && session == null) {
                    sendJson(ex, 401, envelope("SYSTEM_ERROR", List.of("Unauthorized"), List.of(), null));
                    return;
                }
                req.session = session;
                req.account = session == null ? null : session.account;
                String version = req.headers.get("appversion");
                if (version != null && compareVersions(version, minimumAppVersion) < 0) {
                    sendJson(ex, 200, envelope("APP_VERSION_ERROR", List.of("新しいバージョンのアプリが公開されています。アップデートしてください。"), List.of(), null));
                    return;
                }
                Object result;
                try {
                    result = route.handler.handle(req);
                } catch (ApiError e) {
                    sendJson(ex, 200, envelope(e.status, e.global, e.fields, e.result));
                    return;
                }
                sendJson(ex, 200, envelope("SUCCESS", List.of(), List.of(), result));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope("SYSTEM_ERROR", List.of(String.valueOf(e)), List.of(), null));
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(String status, List<String> global, List<Map<String, String>> fields, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        JsonObject errors = new JsonObject();
        List<Map<String, String>> g = new ArrayList<>();
        for (String m : global) {
            g.add(Map.of("message", m));
        }
        errors.add("global", GSON.toJsonTree(g));
        errors.add("fields", GSON.toJsonTree(fields));
        o.add("errors", errors);
        if (result != null) {
            o.add("result", GSON.toJsonTree(result));
        }
        return o;
    }

    private void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("serverdate", HTTP_DATE.format(now().atZone(ZoneId.of("GMT"))));
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntSafe(x[i]) : 0, q = i < y.length ? parseIntSafe(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseIntSafe(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A small PNG whose colour follows the file name, so different images look different. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
