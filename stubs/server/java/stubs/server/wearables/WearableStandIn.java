// Stand-in for the wearable and partner step web APIs (sign-in, tokens, step data) the app's clients call: one small server per provider on localhost.
package stubs.server.wearables;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance serves one provider family on its own port: its sign-in page (answers at once with a
 * redirect to the app carrying a code it issued), its token endpoint (codes, refresh tokens and, for
 * TDK, user passwords it knows) and its step endpoints, which return the steps put in with
 * {@link #putSteps}/{@link #putHourlySteps} in the JSON shapes the app's clients parse.
 * {@link #pointAppHere()} sets the app's {@code kenkoappli.url.*} settings for the provider to this server.
 */
public class WearableStandIn implements Closeable {

    /** Provider families and the {@code kenkoappli.url.<name>} settings whose addresses this server replaces. */
    public enum Provider {
        FITBIT("fitbit", "fitbit.auth"),
        TDK("tdk"),
        EPSON("epson", "epson.token", "epson.auth"),
        OMRON("omron"),
        TANITA("tanita"),
        LANCEBAND("lanceband"),
        SELROZO("selrozo", "selrozo.api"),
        MISFIT("misfit"),
        JAWBONE("jawbone"),
        GARMIN("garmin", "garmin.token", "garmin.auth"),
        DOCOMO("docomo");

        final String[] settings;

        Provider(String... settings) {
            this.settings = settings;
        }
    }

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final Provider provider;
    private final HttpServer server;
    /** Steps per day, 24 hourly counts each. */
    private final Map<LocalDate, int[]> steps = new TreeMap<>();
    /** code -> client id it was issued to. */
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> accessTokens = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** TDK sys_ids whose cooperation certificate was initialised (ep_init_coop_cert). */
    private final Set<String> initialisedSysIds = new HashSet<>();
    private final String userId = "standin-user";

    private WearableStandIn(Provider provider) throws IOException {
        this.provider = provider;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, Collections.singletonMap("error", String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public static WearableStandIn start(Provider provider) throws IOException {
        return new WearableStandIn(provider);
    }

    /** Starts one server per provider and points the app at each. */
    public static Map<Provider, WearableStandIn> startAll() throws IOException {
        Map<Provider, WearableStandIn> all = new java.util.EnumMap<>(Provider.class);
        for (Provider p : Provider.values()) {
            all.put(p, start(p).pointAppHere());
        }
        return all;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points every address setting of this provider at this server. */
    public WearableStandIn pointAppHere() {
        for (String setting : provider.settings) {
            System.setProperty("kenkoappli.url." + setting, baseUrl());
        }
        return this;
    }

    /** A user for the password sign-in (TDK/Silmee login screen). */
    public synchronized void addUser(String id, String password) {
        passwords.put(id, password);
    }

    /** Puts a day's total (date yyyy-MM-dd); it is counted in hour 0 for providers that report hours. */
    public synchronized void putSteps(String date, int total) {
        int[] hours = new int[24];
        hours[0] = total;
        steps.put(LocalDate.parse(date), hours);
    }

    public synchronized void putHourlySteps(String date, int[] hourly) {
        steps.put(LocalDate.parse(date), hourly.clone());
    }

    /** Makes every issued access token invalid, so the app must use its refresh token. */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Does what the browser does with the app's sign-in address: returns the redirect address with the code. */
    public String signIn(String authorizeUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(authorizeUrl).openConnection();
        connection.setInstanceFollowRedirects(false);
        try {
            if (connection.getResponseCode() != 302) {
                throw new IOException("sign-in answered " + connection.getResponseCode());
            }
            return connection.getHeaderField("Location");
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- routing

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = params(ex);
        switch (provider) {
            case FITBIT:
                if (signInOrToken(ex, params, "/oauth2/authorize", "/oauth2/token")) return;
                Matcher fitbit = match("/1/user/-/activities/steps/date/([^/]+)/([^/]+)\\.json", path);
                if (fitbit != null && bearer(ex, 401)) {
                    LocalDate from = LocalDate.parse(fitbit.group(1));
                    // Only the literal period 1d or an explicit end date is understood; a period
                    // such as 7d or 1m makes LocalDate.parse throw, and the request is answered
                    // with a 500 through the handler in the constructor, whereas Fitbit's step
                    // time series accepts such periods.
                    LocalDate to = "1d".equals(fitbit.group(2)) ? from : LocalDate.parse(fitbit.group(2));
                    List<Object> days = new ArrayList<>();
                    for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                        days.add(obj("dateTime", d.toString(), "value", String.valueOf(total(d))));
                    }
                    send(ex, 200, obj("activities-steps", days));
                    return;
                }
                break;
            case TDK:
                if (match("/api/apps/[^/]+/oauth2/token", path) != null) {
                    token(ex, params);
                    return;
                }
                if (match("/api/apps/[^/]+/server-code/versions/current/ep_init_coop_cert", path) != null && bearer(ex, 401)) {
                    initialisedSysIds.add(params.get("sys_id"));
                    send(ex, 200, obj("returnedValue", obj("p_result", obj("status_code", "2000"))));
                    return;
                }
                if (match("/api/apps/[^/]+/server-code/versions/current/ep_get_daily_steps", path) != null && bearer(ex, 401)) {
                    if (!initialisedSysIds.contains(params.get("sys_id"))) {
                        send(ex, 200, obj("returnedValue", obj("p_result", obj("status_code", "4030"))));
                        return;
                    }
                    List<Object> days = new ArrayList<>();
                    for (LocalDate d : steps.keySet()) {
                        days.add(obj("date", d.format(YMD), "steps", String.valueOf(total(d))));
                    }
                    send(ex, 200, obj("returnedValue", obj("p_result", obj("status_code", "2000"), "response", days)));
                    return;
                }
                break;
            case EPSON:
                if (signInOrToken(ex, params, "/account/oauth2/authorize", "/oauth2/auth/token")) return;
                Matcher epson = match("/1/wellness/users/([^/]+)/pulses/(daily_summary/)?", path);
                if (epson != null && bearer(ex, 401)) {
                    if (!userId.equals(epson.group(1))) {
                        send(ex, 404, obj("error", "unknown user"));
                        return;
                    }
                    List<Object> items = new ArrayList<>();
                    for (LocalDate d : days(LocalDate.parse(params.get("from")), LocalDate.parse(params.get("to")))) {
                        if (epson.group(2) != null) {
                            items.add(obj("date", d.toString(), "step", String.valueOf(total(d))));
                            continue;
                        }
                        int[] hours = steps.get(d);
                        for (int h = 0; hours != null && h < 24; h++) {
                            if (hours[h] > 0) {
                                items.add(obj("date", d.toString(), "start_date", d.toString(), "start_time", String.format("%02d:00:00", h),
                                        "end_date", d.toString(), "end_time", String.format("%02d:59:59", h), "step", String.valueOf(hours[h])));
                            }
                        }
                    }
                    int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
                    int limit = Integer.parseInt(params.getOrDefault("limit", "100"));
                    send(ex, 200, obj("items", items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size())),
                            "total", items.size()));
                    return;
                }
                break;
            case OMRON:
                if (signInOrToken(ex, params, "/api/apps/[^/]+/oauth2/authorize", "/api/apps/[^/]+/oauth2/token")) return;
                if (match("/api/apps/[^/]+/server-code/versions/current/measureData", path) != null && bearer(ex, 403)) {
                    long from = (long) Double.parseDouble(params.get("searchDateFrom"));
                    long to = (long) Double.parseDouble(params.get("searchDateTo"));
                    List<Object> records = new ArrayList<>();
                    for (Map.Entry<LocalDate, int[]> day : steps.entrySet()) {
                        long dayStart = day.getKey().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                        if (dayStart > to || dayStart + 86_399_999L < from) continue;
                        List<Object> hourly = new ArrayList<>();
                        for (int h = 0; h < 24; h++) {
                            hourly.add(list(String.valueOf(day.getValue()[h]), dayStart + h * 3_600_000L));
                        }
                        records.add(obj("decisionFlag", 1, "measureDateFrom", dayStart, "measureDateTo", dayStart + 86_399_999L,
                                "timeZone", "UTC", "bodyIndexList", obj("513", list(0, 0, 0, 0, hourly))));
                    }
                    Object device = obj("deviceModel", "STANDIN-1", "deviceSerialIDList",
                            list(obj("deviceSerialID", "0001", "userNumberInDevice", 1, "measureList", records)));
                    // server-code envelope: returnedValue is the list the measureData function returned
                    Object page = obj("deviceCategory", params.get("deviceCategory"), "deviceModelList", list(device));
                    send(ex, 200, obj("returnedValue", list(obj("errorCode", "0", "message", "success", "returnedValue", page))));
                    return;
                }
                break;
            case TANITA:
                if (signInOrToken(ex, params, "/oauth/auth", "/oauth/token")) return;
                if ("/oauth/refresh_token_check".equals(path)) {
                    send(ex, 200, obj("status", refreshTokens.contains(params.get("refresh_token")) ? "0" : "1"));
                    return;
                }
                if ("/status/get_vital.json".equals(path)) {
                    if (!accessTokens.contains(params.get("access_token"))) {
                        send(ex, 401, obj("error", "invalid_token"));
                        return;
                    }
                    DateTimeFormatter stamp = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
                    LocalDateTime from = LocalDateTime.parse(params.get("from"), stamp);
                    LocalDateTime to = LocalDateTime.parse(params.get("to"), stamp);
                    List<Object> data = new ArrayList<>();
                    for (Map.Entry<LocalDate, int[]> day : steps.entrySet()) {
                        for (int h = 0; h < 24; h++) {
                            LocalDateTime at = day.getKey().atTime(h, 0);
                            if (day.getValue()[h] > 0 && !at.isBefore(from) && !at.isAfter(to)) {
                                data.add(obj("d", at.format(stamp), "man", "0", "m", "0", "dev", "standin", "t", "6331",
                                        "v", String.valueOf(day.getValue()[h])));
                            }
                        }
                    }
                    send(ex, 200, obj("server_time", LocalDateTime.now().format(stamp), "message", "", "data", data));
                    return;
                }
                break;
            case LANCEBAND:
                if (signInOrToken(ex, params, "/oauth2/authorize", "/oauth2/token")) return;
                Matcher lanceband = match("/request/steps/date/([^/]+)/([^/]+)", path);
                if (lanceband != null && bearer(ex, 401)) {
                    List<Object> days = new ArrayList<>();
                    for (LocalDate d : days(LocalDate.parse(lanceband.group(1)), LocalDate.parse(lanceband.group(2)))) {
                        days.add(obj("dateTime", d.toString(), "value", String.valueOf(total(d))));
                    }
                    send(ex, 200, obj("day-log-steps", days));
                    return;
                }
                break;
            case SELROZO:
                if (signInOrToken(ex, params, "/oauth/authorize", "/oauth/token")) return;
                if ("/247/daily-activity-statistics".equals(path) && bearer(ex, 401)) {
                    if (ex.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key") == null) {
                        send(ex, 401, obj("error", "missing subscription key"));
                        return;
                    }
                    List<Object> samples = new ArrayList<>();
                    for (LocalDate d : days(LocalDate.parse(params.get("startdate").substring(0, 10)),
                            LocalDate.parse(params.get("enddate").substring(0, 10)))) {
                        samples.add(obj("TimeISO8601", d + "T00:00:00", "Value", total(d)));
                    }
                    send(ex, 200, list(obj("Name", "stepcount", "Sources", list(obj("Samples", samples)))));
                    return;
                }
                break;
            case MISFIT:
                if (signInOrToken(ex, params, "/auth/dialog/authorize", "/auth/tokens/exchange")) return;
                if ("/move/resource/v1/user/me/activity/summary".equals(path) && bearer(ex, 401)) {
                    List<Object> days = new ArrayList<>();
                    for (LocalDate d : days(LocalDate.parse(params.get("start_date")), LocalDate.parse(params.get("end_date")))) {
                        days.add(obj("date", d.toString(), "steps", total(d)));
                    }
                    send(ex, 200, obj("summary", days));
                    return;
                }
                break;
            case JAWBONE:
                if (signInOrToken(ex, params, "/auth/oauth2/auth", "/auth/oauth2/token")) return;
                if ("/nudge/api/v.1.1/users/@me/moves".equals(path) && bearer(ex, 401)) {
                    List<LocalDate> range = days(epochDay(params.get("start_time")), epochDay(params.get("end_time")));
                    int page = Integer.parseInt(params.getOrDefault("page_token", "0"));
                    int pageSize = 10;
                    List<Object> items = new ArrayList<>();
                    for (LocalDate d : range.subList(Math.min(page, range.size()), Math.min(page + pageSize, range.size()))) {
                        Map<String, Object> hourly = new LinkedHashMap<>();
                        int[] hours = steps.get(d);
                        for (int h = 0; hours != null && h < 24; h++) {
                            hourly.put(d.format(YMD) + String.format("%02d", h), obj("steps", hours[h]));
                        }
                        items.add(obj("date", Integer.parseInt(d.format(YMD)), "details", obj("steps", total(d), "hourly_totals", hourly)));
                    }
                    Map<String, Object> links = new LinkedHashMap<>();
                    if (page + pageSize < range.size()) {
                        links.put("next", path + "?start_time=" + params.get("start_time") + "&end_time=" + params.get("end_time")
                                + "&page_token=" + (page + pageSize));
                    }
                    send(ex, 200, obj("meta", obj("code", 200), "data", obj("items", items, "links", links)));
                    return;
                }
                break;
            case GARMIN:
                if (signInOrToken(ex, params, "/oauth2Confirm", "/di-oauth2-service/oauth/token")) return;
                if ("/wellness-api/rest/dailies".equals(path) && bearer(ex, 401)) {
                    List<Object> days = new ArrayList<>();
                    for (LocalDate d : days(epochDay(params.get("uploadStartTimeInSeconds")), epochDay(params.get("uploadEndTimeInSeconds")))) {
                        days.add(obj("calendarDate", d.toString(), "steps", total(d)));
                    }
                    send(ex, 200, days);
                    return;
                }
                break;
            case DOCOMO:
                if (signInOrToken(ex, params, "/oauth2/authorize", "/oauth2/token")) return;
                if ("/v1/steps/daily".equals(path) && bearer(ex, 401)) {
                    List<Object> days = new ArrayList<>();
                    for (LocalDate d : days(LocalDate.parse(params.get("from")), LocalDate.parse(params.get("to")))) {
                        days.add(obj("date", d.toString(), "steps", total(d)));
                    }
                    send(ex, 200, days);
                    return;
                }
                break;
            default:
                break;
        }
        if (ex.getResponseCode() == -1) {
            send(ex, 404, obj("error", "not found: " + path));
        }
    }

    // ---------------------------------------------------------------- sign-in and tokens

    /** Answers the sign-in page and the token endpoint; false for any other path. */
    private boolean signInOrToken(HttpExchange ex, Map<String, String> params, String signInPath, String tokenPath) throws IOException {
        String path = ex.getRequestURI().getPath();
        // The sign-in address answers at once with a redirect carrying a fresh code for whatever
        // client_id and redirect_uri it is given, with no login or consent page and no check that
        // the client or its redirect address is registered, whereas a real provider shows its
        // sign-in page first and accepts only the redirect addresses registered for the client.
        if (match(signInPath, path) != null) {
            String redirect = params.get("redirect_uri");
            if (redirect == null || params.get("client_id") == null) {
                send(ex, 400, obj("error", "invalid_request"));
                return true;
            }
            String code = UUID.randomUUID().toString();
            // Only the client id is kept with the code, so the token exchange never compares the
            // redirect_uri with the one used at sign-in and ignores any requested scope; a real
            // authorization server rejects a code exchanged with a different redirect address.
            codes.put(code, params.get("client_id"));
            String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                    + (params.get("state") != null ? "&state=" + URLEncoder.encode(params.get("state"), "UTF-8") : "");
            ex.getResponseHeaders().set("Location", location);
            ex.sendResponseHeaders(302, -1);
            return true;
        }
        if (match(tokenPath, path) != null) {
            token(ex, params);
            return true;
        }
        return false;
    }

    private void token(HttpExchange ex, Map<String, String> params) throws IOException {
        String grant = params.get("grant_type");
        // No client secret is checked, and when neither a Basic header nor a client_id parameter
        // is present the code is still accepted, so any caller holding a code gets tokens, whereas
        // a real provider authenticates the confidential client at its token endpoint.
        String clientId = clientId(ex, params);
        boolean granted;
        if ("authorization_code".equals(grant)) {
            String issuedTo = codes.remove(params.get("code"));
            granted = issuedTo != null && (clientId == null || clientId.equals(issuedTo));
        } else if ("refresh_token".equals(grant)) {
            granted = refreshTokens.contains(params.get("refresh_token"));
        } else if ("password".equals(grant)) {
            String password = passwords.get(params.get("username"));
            granted = password != null && password.equals(params.get("password"));
        } else {
            granted = false;
        }
        if (!granted) {
            send(ex, 400, obj("error", "invalid_grant"));
            return;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.add(access);
        refreshTokens.add(refresh);
        // The expires_in of 3600 is only reported: tokens here never lapse with time, and an
        // access token stops working only through expireAccessTokens. The same fixed user id is
        // returned for every grant, including a password grant for any username added with
        // addUser, whereas a real provider answers with the id of the user who signed in.
        send(ex, 200, obj("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", 3600,
                "user_id", userId, "subject_id", userId, "id", userId));
    }

    /** The client id from a Basic header, else from the parameters. */
    private static String clientId(HttpExchange ex, Map<String, String> params) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            try {
                String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
                return pair.substring(0, Math.max(pair.indexOf(':'), 0));
            } catch (IllegalArgumentException e) {
                return "";
            }
        }
        return params.get("client_id");
    }

    /** True when the request carries a live bearer token; otherwise answers with the given status. */
    private boolean bearer(HttpExchange ex, int failStatus) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Any live access token passes, whatever client or user it was issued for, and all tokens
        // read the same single set of steps, whereas real step APIs tie each token to one user's
        // data and to the scopes granted.
        if (auth != null && auth.startsWith("Bearer ") && accessTokens.contains(auth.substring(7))) {
            return true;
        }
        send(ex, failStatus, obj("error", "invalid_token"));
        return false;
    }

    // ---------------------------------------------------------------- helpers

    private int total(LocalDate day) {
        int sum = 0;
        for (int h : steps.getOrDefault(day, new int[24])) {
            sum += h;
        }
        return sum;
    }

    private static List<LocalDate> days(LocalDate from, LocalDate to) {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            days.add(d);
        }
        return days;
    }

    /** Epoch seconds to the day in this machine's zone (the app formats its ranges in the same zone). */
    private static LocalDate epochDay(String seconds) {
        return Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static List<Object> list(Object... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    /** Query parameters, plus form fields or the members of a JSON object body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            Map<String, Object> json = GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
            for (Map.Entry<String, Object> e : json.entrySet()) {
                params.put(e.getKey(), e.getValue() instanceof String ? (String) e.getValue() : GSON.toJson(e.getValue()));
            }
        } else {
            decodeForm(text, params);
        }
        return params;
    }

    private static void decodeForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void send(HttpExchange ex, int status, Object json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
