// Stand-in for the app's API server (REST endpoints and OAuth2 token endpoint), in memory, seeded from seed.json.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each seed.json key is a collection of rows. Rows keep references as ids; the views expand them
 * the way the app's data classes read them. Requests are handled one at a time.
 */
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Six fraction digits, microseconds, as a Django server writes them (a Date holds milliseconds). */
    private static final String STAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'";
    private static final int PAGE_SIZE = 20;
    private static final long TOKEN_SECONDS = 36000;
    private static final String DENIED = "You do not have permission to perform this action.";

    private static HttpServer server;
    private static Map<String, List<JsonObject>> db = new HashMap<>();
    /** access token -> {user id, expiry in epoch ms} */
    private static final Map<String, long[]> tokens = new HashMap<>();
    /** refresh token -> access token */
    private static final Map<String, String> refreshTokens = new HashMap<>();

    // the request being handled
    private static HttpExchange ex;
    private static String method, path, type;
    private static Map<String, String> q;
    private static JsonElement body;
    private static Matcher m;
    private static int id, status;

    /** Port from the first argument or -Dapiserver.port, default 8000; seed from -Dapiserver.seed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("apiserver.port", 8000);
        start(port);
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/");
    }

    public static synchronized void start(int port) throws IOException {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Forgets every change and token and reloads the seed. */
    public static synchronized void reset() throws IOException {
        String file = System.getProperty("apiserver.seed", "stubs/apiserver/seed.json");
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        db = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
            db.put(e.getKey(), rows);
        }
        for (JsonObject u : all("users")) {
            def(u, "is_guest", false);
            def(u, "is_archived", false);
            if (u.has("driving_school")) {
                def(u, "status_study", 1);
                def(u, "registration_datetime", now());
            }
        }
        tokens.clear();
        refreshTokens.clear();
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        ex = exchange;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        status = 200;
        JsonElement out;
        try {
            q = decode(ex.getRequestURI().getRawQuery());
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            body = type.startsWith("multipart/") ? multipart(text)
                    : type.startsWith("application/x-www-form-urlencoded") ? GSON.toJsonTree(decode(text))
                    : text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            out = at("POST", "/o/token/") ? token() : route(user());
        } catch (Fail f) {
            status = f.code;
            // A 404 carries no error_description, like the real server, so the app's message holds the code.
            out = obj(f.code == 404 ? "detail" : "error_description", f.getMessage());
        } catch (RuntimeException e) {
            status = 422;
            out = obj("error_description", "Invalid request: " + e);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"api\"");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static JsonElement token() {
        JsonObject f = obj();
        boolean client = false;
        for (JsonObject c : all("clients"))
            client |= str(c, "client_id").equals(str(f, "client_id")) && str(c, "client_secret").equals(str(f, "client_secret"));
        // Every token error here, an unknown client included, is answered with only an
        // error_description member, unlike RFC 6749, whose token error responses must also carry
        // an error code such as invalid_client or invalid_grant.
        if (!client) throw new Fail(401, "Invalid client.");
        int uid = 0;
        if (str(f, "grant_type").equals("password")) {
            for (JsonObject u : all("users"))
                if (u.has("password") && str(u, "email").equalsIgnoreCase(str(f, "username")) && str(u, "password").equals(str(f, "password")))
                    uid = num(u, "id");
            if (uid == 0) throw new Fail(400, "Invalid credentials given.");
        } else if (str(f, "grant_type").equals("refresh_token")) {
            // A refresh token is accepted whichever listed client presents it, unlike RFC 6749,
            // under which the server checks that the refresh token was issued to the client that
            // authenticated.
            String old = refreshTokens.remove(str(f, "refresh_token"));
            if (old == null) throw new Fail(400, "Invalid refresh token.");
            uid = (int) tokens.remove(old)[0];
        } else throw new Fail(400, "Unsupported grant type.");
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, new long[]{uid, System.currentTimeMillis() + TOKEN_SECONDS * 1000});
        refreshTokens.put(refresh, access);
        return obj("access_token", access, "token_type", "Bearer", "expires_in", TOKEN_SECONDS, "refresh_token", refresh, "scope", "read write");
    }

    private static JsonObject user() {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.startsWith("Bearer ")) throw new Fail(401, "Authentication credentials were not provided.");
        long[] t = tokens.get(h.substring(7).trim());
        JsonObject u = t == null || t[1] < System.currentTimeMillis() ? null : find("users", (int) t[0]);
        if (u == null) throw new Fail(401, "Invalid or expired token.");
        return u;
    }

    private static JsonElement route(JsonObject me) {
        int uid = num(me, "id");
        // account
        if (at("GET", "/api/users/")) return arr(Collections.singletonList(userView(me)));
        if (at("GET", "/api/users/#/")) {
            if (id != uid) throw new Fail(404, "Not found.");
            return userView(me);
        }
        if (at("PATCH", "/api/users/#/")) {
            need(id == uid);
            patch(me, obj());
            return userView(me);
        }
        if (at("GET", "/api/notifications/")) {
            List<JsonObject> rows = where("notifications", "user", uid);
            rows.sort(Comparator.comparingLong((JsonObject n) -> time(str(n, "created_datetime"))).reversed());
            return page(rows, n -> n);
        }
        // chat
        if (at("GET", "/api/license-types/")) return arr(all("license_types"));
        if (at("GET", "/api/chats/")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : filter(all("chats"), "is_guest", "driving_school", "role"))
                if (num(c, "user1") == uid || num(c, "user2") == uid) rows.add(c);
            rows.sort(Comparator.comparingInt((JsonObject c) -> {
                int last = 0;
                for (JsonObject x : where("messages", "chat", num(c, "id"))) last = Math.max(last, num(x, "id"));
                return last;
            }).reversed());
            return page(rows, c -> chatView(c, uid));
        }
        if (at("GET", "/api/chats/#/")) return chatView(chat(id, uid), uid);
        if (at("GET", "/api/messages/")) {
            long since = q.containsKey("last_update") ? time(q.get("last_update")) : Long.MIN_VALUE;
            JsonArray out = new JsonArray();
            for (JsonObject x : where("messages", "chat", num(chat(qi("chat"), uid), "id"))) {
                if (num(x, "receiver") == uid && num(x, "status") < 2) {
                    x.addProperty("status", 2);
                    x.addProperty("last_update", now());
                }
                if (time(str(x, "last_update")) > since) out.add(x);
            }
            return out;
        }
        if (at("POST", "/api/messages/")) {
            for (JsonElement e : body.getAsJsonArray()) need(num(e.getAsJsonObject(), "sender") == uid);
            JsonArray out = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                out.add(send(me, get("users", num(x, "receiver")), x.has("chat") ? chat(num(x, "chat"), uid) : null, str(x, "message"), num(x, "quiz"), -1));
            }
            status = 201;
            return out;
        }
        if (at("POST", "/api/messages/send_message_to_all/")) {
            JsonObject b = obj();
            need(num(b, "sender") == uid);
            int role = num(b, "role");
            List<String> types = Arrays.asList(str(b, "license_types").split(","));
            for (JsonObject s : students(me, num(b, "driving_school"), role))
                if (bool(s, "is_guest") == bool(b, "is_guest") && !bool(s, "is_archived")
                        && (!b.has("status_study") || num(s, "status_study") == num(b, "status_study"))
                        && (types.contains("") || types.contains(str(s, "license_type"))))
                    send(me, s, null, str(b, "message"), 0, role);
            return obj("status", "Messages sent");
        }
        // driving
        if (at("GET", "/api/vehicle-drivings/")) {
            JsonObject v = get("vehicles", qi("vehicles"));
            need(linked(me, num(v, "driving_school")));
            long start = time(q.get("start")), end = time(q.get("end"));
            JsonArray out = new JsonArray();
            for (JsonObject d : where("drivings", "vehicle", num(v, "id")))
                if (bool(d, "is_active") && time(str(d, "start_datetime")) < end && time(str(d, "end_datetime")) > start)
                    out.add(obj("id", num(d, "id"), "start_datetime", str(d, "start_datetime"), "end_datetime", str(d, "end_datetime"), "vehicle", num(d, "vehicle")));
            return out;
        }
        if (at("POST", "/api/instructor-drivings/")) {
            JsonObject d = obj();
            int school = num(d, "driving_school");
            need(isAdmin(me, school) || num(d, "instructor") == uid && !classes(me, "instructor", school).isEmpty());
            get("users", num(d, "instructor"));
            def(d, "is_active", true);
            def(d, "unavailability", null);
            d.addProperty("task_id", UUID.randomUUID().toString());
            status = 201;
            return create("drivings", d);
        }
        if (at("PATCH", "/api/instructor-drivings/#/")) {
            JsonObject d = get("drivings", id);
            if (num(d, "instructor") != uid) throw new Fail(404, "Not found.");
            patch(d, obj());
            return d;
        }
        if (at("PATCH", "/api/driving-school-drivings/#/")) {
            JsonObject d = get("drivings", id);
            if (!isAdmin(me, num(d, "driving_school"))) throw new Fail(404, "Not found.");
            patch(d, obj());
            return d;
        }
        if (at("GET", "/api/driving-school-drivings/")) {
            JsonArray out = new JsonArray();
            for (JsonObject d : where("drivings", "instructor", qi("instructor")))
                if (num(d, "instructor") == uid || isAdmin(me, num(d, "driving_school"))) {
                    JsonObject v = d.deepCopy();
                    v.add("instructor", userView(get("users", num(d, "instructor"))));
                    v.add("student", num(d, "student") == 0 ? null : userView(get("users", num(d, "student"))));
                    v.add("vehicle", num(d, "vehicle") == 0 ? null : get("vehicles", num(d, "vehicle")));
                    out.add(v);
                }
            return out;
        }
        if (at("GET", "/api/vehicles/")) {
            need(linked(me, qi("driving_school")));
            return arr(where("vehicles", "driving_school", qi("driving_school")));
        }
        if (at("GET", "/api/teachers-instructors/")) {
            int school = qi("driving_school");
            need(linked(me, school));
            JsonArray teachers = new JsonArray(), instructors = new JsonArray();
            for (JsonObject u : all("users")) {
                if (!classes(u, "teacher", school).isEmpty()) teachers.add(userView(u));
                if (!classes(u, "instructor", school).isEmpty()) instructors.add(userView(u));
            }
            JsonObject out = obj("id", school);
            out.add("teachers", teachers);
            out.add("instructors", instructors);
            return out;
        }
        // quiz and sheets
        if (at("GET", "/api/quizzes/#/")) return get("quizzes", id);
        if (at("GET", "/api/quizzes/generate_sheet/")) {
            int lt = qi("license_type");
            List<JsonObject> rows = where("quizzes", "license_type", lt);
            if (q.containsKey("arguments")) {
                List<String> topics = Arrays.asList(q.get("arguments").split(","));
                rows.removeIf(x -> !topics.contains(str(x, "topic")));
            }
            Collections.shuffle(rows);
            if (q.containsKey("level")) {
                int level = qi("level");
                rows.sort(Comparator.comparingInt(x -> Math.abs(num(x, "level") - level)));
            }
            int n = q.containsKey("number_question") ? qi("number_question") : num(get("license_types", lt), "number_question");
            return arr(rows.subList(0, Math.min(n, rows.size())));
        }
        if (at("POST", "/api/sheets/")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                need(num(s, "teacher") == uid && teaches(me, "teacher", num(s, "student")));
            }
            for (JsonElement e : body.getAsJsonArray()) {
                e.getAsJsonObject().addProperty("created_datetime", now());
                out.add(create("sheets", e.getAsJsonObject()));
            }
            status = 201;
            return out;
        }
        // school
        if (at("GET", "/api/driving-schools/")) {
            List<String> ids = Arrays.asList(q.getOrDefault("driving_schools", "").split(","));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : all("schools")) if (ids.contains(str(s, "id")) && linked(me, num(s, "id"))) rows.add(s);
            return arr(rows);
        }
        if (at("PATCH", "/api/driving-schools/#/")) {
            JsonObject s = get("schools", id), f = obj();
            need(isAdmin(me, id));
            // the multipart upload sends the image as Base64 text; it is kept as a data URL the app can load
            if (type.startsWith("multipart/") && f.has("advertising_image"))
                f.addProperty("advertising_image", "data:image/png;base64," + str(f, "advertising_image").replaceAll("\\s", ""));
            patch(s, f);
            return s;
        }
        if (at("GET", "/api/magic-links/")) {
            need(linked(me, qi("driving_school")));
            for (JsonObject l : where("magic_links", "driving_school", qi("driving_school"))) return obj("magic_link", str(l, "magic_link"));
            throw new Fail(404, "Not found.");
        }
        if (at("GET", "/api/advertising-statistics/")) {
            need(isAdmin(me, qi("driving_school_id")));
            return arr(where("advertising_statistics", "driving_school_id", qi("driving_school_id")));
        }
        if (at("GET", "/api/campaigns/")) {
            need(isAdmin(me, qi("referent_id")));
            return arr(where("campaigns", "referent_id", qi("referent_id")));
        }
        if (at("POST", "/api/campaigns/#/(start|pause)/")) {
            JsonObject c = get("campaigns", id);
            need(isAdmin(me, num(c, "referent_id")) && num(c, "referent_id") == qi("referent_id"));
            c.addProperty("status", m.group(2).equals("start") ? 0 : 1);
            return c;
        }
        if (at("POST", "/send_retargeting_recharge_request")) {
            JsonObject r = obj();
            need(userView(me).getAsJsonArray("admin_drivingschool").size() > 0);
            r.addProperty("user", uid);
            r.addProperty("created_datetime", now());
            status = 201;
            return create("recharge_requests", r);
        }
        // shop
        if (at("GET", "/api/stock/products/")) return arr(all("products"));
        if (at("GET", "/api/stock/address/")) return arr(where("addresses", "user", uid));
        if (at("GET", "/api/stock/paymentmethods/")) return arr(all("payment_methods"));
        if (at("GET", "/api/stock/orders/")) {
            need(isAdmin(me, qi("driving_school")));
            JsonArray out = new JsonArray();
            for (JsonObject o : where("orders", "company", qi("driving_school"))) out.add(orderView(o));
            return out;
        }
        if (at("POST", "/api/stock/orders/")) {
            JsonObject b = obj();
            need(isAdmin(me, num(b, "company")));
            if (num(get("addresses", num(b, "delivery_address")), "user") != uid) throw new Fail(404, "Not found.");
            if (!bool(get("payment_methods", num(b, "payment_method")), "is_active")) throw new Fail(409, "Payment method not available.");
            JsonArray lines = new JsonArray();
            int sub = 0, count = 0;
            for (JsonElement e : b.getAsJsonArray("orderproductline_set")) {
                JsonObject p = get("products", num(e.getAsJsonObject(), "product"));
                int n = num(e.getAsJsonObject(), "quantity");
                if (n < num(p, "min_quantity") || n > num(p, "max_quantity"))
                    throw new Fail(409, "Quantity out of range for " + str(p, "name") + ".");
                lines.add(obj("product", num(p, "id"), "quantity", n, "line_price", n * num(p, "price")));
                sub += n * num(p, "price");
                count += n;
            }
            String t = now();
            JsonObject o = obj("company", num(b, "company"), "user", uid, "delivery_address", num(b, "delivery_address"),
                    "payment_method", num(b, "payment_method"), "shipping_cost", num(b, "shipping_cost"), "sub_total_price", sub,
                    "total_price", sub + num(b, "shipping_cost"), "item_count", count, "currency", "EUR", "status", 0,
                    "created_datetime", t, "edit_datetime", t);
            o.add("orderproductline_set", lines);
            status = 201;
            return orderView(create("orders", o));
        }
        // students
        m = Pattern.compile("/api/students/(admin|teacher|instructor)_students/").matcher(path);
        if (method.equals("GET") && m.matches()) {
            int role = Arrays.asList("admin", "teacher", "instructor").indexOf(m.group(1));
            List<JsonObject> rows = filter(students(me, qi("driving_school"), role), "is_archived", "is_guest", "license_type", "id");
            String s = q.getOrDefault("search", "").toLowerCase();
            rows.removeIf(u -> !(str(u, "firstname") + " " + str(u, "surname") + " " + str(u, "email")).toLowerCase().contains(s));
            if ("true".equalsIgnoreCase(q.get("last_two_weeks")))
                rows.removeIf(u -> time(str(u, "registration_datetime")) < System.currentTimeMillis() - 14 * 86400000L);
            String order = q.get("ordering");
            if (order != null) {
                String key = order.replace("-", "");
                rows.sort(Comparator.comparing(u -> str(u, key).toLowerCase()));
                if (order.startsWith("-")) Collections.reverse(rows);
            }
            return page(rows, ApiServer::userView);
        }
        if (at("POST", "/api/contest-user-actions/")) {
            JsonObject a = obj();
            a.addProperty("user", uid);
            a.addProperty("created_datetime", now());
            status = 201;
            return create("contest_user_actions", a);
        }
        if (at("GET", "/api/modify-users/#/")) return userView(student(me, id));
        if (at("PATCH", "/api/modify-users/#/")) {
            JsonObject s = student(me, id), f = obj();
            if (bool(f, "has_ebook") && !bool(s, "has_ebook")) {
                // turning the e-book on uses up one of the school's codes
                JsonObject school = get("schools", num(s, "driving_school"));
                if (num(school, "ebook_codes") <= 0) throw new Fail(409, "ebook codes empty");
                school.addProperty("ebook_codes", num(school, "ebook_codes") - 1);
            }
            for (JsonObject u : all("users"))
                if (f.has("email") && u != s && str(u, "email").equalsIgnoreCase(str(f, "email")))
                    throw new Fail(409, "A user with this email already exists.");
            patch(s, f);
            return userView(s);
        }
        if (at("POST", "/api/modify-users/#/associate_student/")) {
            JsonObject s = student(me, id), b = obj();
            int school = num(s, "driving_school"), lt = num(b, "license_type");
            get("license_types", lt);
            s.addProperty("license_type", lt);
            for (String role : new String[]{"teacher", "instructor"}) {
                List<String> chosen = Arrays.asList(str(b, role + "s").split(","));
                for (String c : chosen) if (!c.isEmpty()) get("users", Integer.parseInt(c));
                for (JsonObject u : all("users")) {
                    boolean on = chosen.contains(str(u, "id")), placed = false;
                    for (JsonObject c : classes(u, role, school)) {
                        JsonArray kept = new JsonArray();
                        for (JsonElement e : c.getAsJsonArray("students")) if (e.getAsInt() != id) kept.add(e);
                        if (on && num(c, "license_type") == lt) {
                            kept.add(id);
                            placed = true;
                        }
                        c.add("students", kept);
                    }
                    if (on && !placed) {
                        int next = 0;
                        for (JsonObject x : all("users"))
                            for (JsonObject c : classes(x, "teacher", 0)) next = Math.max(next, num(c, "id"));
                        for (JsonObject x : all("users"))
                            for (JsonObject c : classes(x, "instructor", 0)) next = Math.max(next, num(c, "id"));
                        JsonObject c = obj("id", next + 1, "driving_school", school, "license_type", lt, "students", Collections.singletonList(id));
                        if (!u.has(role + "_classes")) u.add(role + "_classes", new JsonArray());
                        u.getAsJsonArray(role + "_classes").add(c);
                    }
                }
            }
            return userView(s);
        }
        // topics
        if (at("GET", "/api/arguments/")) return arr(all("topics"));
        throw new Fail(404, "Not found.");
    }

    // ---- views: ids expanded to the objects the app's data classes read

    private static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        def(v, "admin_drivingschool", new JsonArray());
        for (String role : new String[]{"teacher", "instructor"}) {
            def(v, role + "_classes", new JsonArray());
            JsonArray ids = new JsonArray();
            for (JsonElement c : v.getAsJsonArray(role + "_classes")) ids.add(num(c.getAsJsonObject(), "id"));
            v.add(role + "_lt_ds", ids);
        }
        if (num(u, "license_type") != 0) v.add("license_type", get("license_types", num(u, "license_type")));
        if (u.has("driving_school")) v.add("driving_school", get("schools", num(u, "driving_school")));
        return v;
    }

    /** The last message gives the chat's text, date, receiver and status; unread counts the caller's. */
    private static JsonObject chatView(JsonObject c, int me) {
        JsonObject v = c.deepCopy(), last = null;
        v.add("user1", userView(get("users", num(c, "user1"))));
        v.add("user2", userView(get("users", num(c, "user2"))));
        int unread = 0;
        for (JsonObject x : where("messages", "chat", num(c, "id"))) {
            if (last == null || num(x, "id") > num(last, "id")) last = x;
            if (num(x, "receiver") == me && num(x, "status") < 2) unread++;
        }
        v.addProperty("number_new_messages", unread);
        if (last != null) {
            v.add("last_message", last.get("message"));
            v.add("last_message_datetime", last.get("created_datetime"));
            v.add("last_update", last.get("last_update"));
            v.add("receiver", last.get("receiver"));
            v.add("status", last.get("status"));
        }
        return v;
    }

    private static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.add("payment_method", get("payment_methods", num(o, "payment_method")));
        for (JsonElement l : v.getAsJsonArray("orderproductline_set"))
            l.getAsJsonObject().add("product", get("products", num(l.getAsJsonObject(), "product")));
        return v;
    }

    // ---- roles

    private static boolean isAdmin(JsonObject u, int school) {
        JsonElement a = u.get("admin_drivingschool");
        return a != null && a.isJsonArray() && a.getAsJsonArray().contains(GSON.toJsonTree(school));
    }

    /** The user's classes of a role ("teacher"/"instructor") in a school, or in all schools for 0. */
    private static List<JsonObject> classes(JsonObject u, String role, int school) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement cs = u.get(role + "_classes");
        if (cs != null && cs.isJsonArray())
            for (JsonElement c : cs.getAsJsonArray())
                if (school == 0 || num(c.getAsJsonObject(), "driving_school") == school) out.add(c.getAsJsonObject());
        return out;
    }

    private static boolean teaches(JsonObject u, String role, int student) {
        for (JsonObject c : classes(u, role, 0))
            for (JsonElement s : c.getAsJsonArray("students")) if (s.getAsInt() == student) return true;
        return false;
    }

    private static boolean linked(JsonObject u, int school) {
        return roleIn(u, school) >= 0;
    }

    /** 0 admin, 1 teacher, 2 instructor, -1 none. */
    private static int roleIn(JsonObject u, int school) {
        return isAdmin(u, school) ? 0 : !classes(u, "teacher", school).isEmpty() ? 1 : !classes(u, "instructor", school).isEmpty() ? 2 : -1;
    }

    /** Students of a school that the user sees in a role: all for the admin, their classes' otherwise. */
    private static List<JsonObject> students(JsonObject me, int school, int role) {
        need(role == 0 ? isAdmin(me, school) : !classes(me, role == 1 ? "teacher" : "instructor", school).isEmpty());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : all("users"))
            if (u.has("driving_school") && num(u, "driving_school") == school && (role == 0 || teaches(me, role == 1 ? "teacher" : "instructor", num(u, "id"))))
                out.add(u);
        return out;
    }

    private static JsonObject student(JsonObject me, int id) {
        JsonObject s = get("users", id);
        if (!s.has("driving_school") || !isAdmin(me, num(s, "driving_school"))) throw new Fail(404, "Not found.");
        return s;
    }

    private static JsonObject chat(int id, int me) {
        JsonObject c = get("chats", id);
        if (num(c, "user1") != me && num(c, "user2") != me) throw new Fail(404, "Not found.");
        return c;
    }

    /** Stores a message, in the given chat or the pair's chat for the school and role, made if missing. */
    private static JsonObject send(JsonObject me, JsonObject to, JsonObject chat, String text, int quiz, int role) {
        int uid = num(me, "id"), rid = num(to, "id"), school = num(to, "driving_school");
        if (chat == null) {
            if (role < 0) role = roleIn(me, school);
            need(to.has("driving_school") && role >= 0);
            for (JsonObject c : all("chats"))
                if (num(c, "user1") + num(c, "user2") == uid + rid && (num(c, "user1") == uid || num(c, "user2") == uid)
                        && num(c, "driving_school") == school && num(c, "role") == role) chat = c;
            if (chat == null)
                chat = create("chats", obj("user1", uid, "user2", rid, "driving_school", school, "role", role, "is_guest", bool(to, "is_guest")));
        }
        need(num(chat, "user1") + num(chat, "user2") == uid + rid);
        String t = now();
        return create("messages", obj("chat", num(chat, "id"), "sender", uid, "receiver", rid, "message", text, "quiz", quiz,
                "status", 1, "created_datetime", t, "last_update", t));
    }

    // ---- generic collection helpers

    /** The rows of one collection; tests read what the app sent here. */
    public static List<JsonObject> all(String coll) {
        return db.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    private static JsonObject find(String coll, int id) {
        for (JsonObject o : all(coll)) if (num(o, "id") == id) return o;
        return null;
    }

    private static JsonObject get(String coll, int id) {
        JsonObject o = find(coll, id);
        if (o == null) throw new Fail(404, "Not found.");
        return o;
    }

    private static List<JsonObject> where(String coll, String field, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(coll)) if (num(o, field) == value) out.add(o);
        return out;
    }

    /** Keeps the rows whose fields equal the query parameters of the same names that were sent. */
    private static List<JsonObject> filter(List<JsonObject> rows, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            boolean ok = true;
            for (String f : fields) ok &= !q.containsKey(f) || q.get(f).equalsIgnoreCase(str(o, f));
            if (ok) out.add(o);
        }
        return out;
    }

    private static JsonObject create(String coll, JsonObject o) {
        int max = 0;
        for (JsonObject r : all(coll)) max = Math.max(max, num(r, "id"));
        o.addProperty("id", max + 1);
        all(coll).add(o);
        return o;
    }

    private static void patch(JsonObject target, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) if (!e.getKey().equals("id")) target.add(e.getKey(), e.getValue());
    }

    /** DRF-style page; next and previous are absolute URLs with page first and the other parameters after it. */
    private static JsonObject page(List<JsonObject> rows, Function<JsonObject, JsonElement> view) {
        int size = q.containsKey("page_size") ? qi("page_size") : PAGE_SIZE, page = q.containsKey("page") ? qi("page") : 1;
        int from = (page - 1) * size;
        if (page < 1 || size < 1 || page > 1 && from >= rows.size()) throw new Fail(404, "Invalid page.");
        JsonArray results = new JsonArray();
        for (JsonObject r : rows.subList(from, Math.min(from + size, rows.size()))) results.add(view.apply(r));
        JsonObject out = obj("count", rows.size(), "next", from + size < rows.size() ? link(page + 1) : null, "previous", page > 1 ? link(page - 1) : null);
        out.add("results", results);
        return out;
    }

    private static String link(int page) {
        StringBuilder s = new StringBuilder("http://" + ex.getRequestHeaders().getFirst("Host") + path + "?page=" + page);
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) if (!p.isEmpty() && !p.startsWith("page=")) s.append('&').append(p);
        return s.toString();
    }

    // ---- small helpers

    /** Matches the request; "#" in the pattern is a numeric id, kept in id. */
    private static boolean at(String verb, String pattern) {
        m = Pattern.compile(pattern.replace("#", "(\\d+)")).matcher(path);
        if (!method.equals(verb) || !m.matches()) return false;
        if (pattern.contains("#")) id = Integer.parseInt(m.group(1));
        return true;
    }

    private static void need(boolean allowed) {
        if (!allowed) throw new Fail(403, DENIED);
    }

    private static JsonObject obj() {
        return body.getAsJsonObject();
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    private static JsonArray arr(Collection<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    private static void def(JsonObject o, String key, Object value) {
        if (!o.has(key)) o.add(key, GSON.toJsonTree(value));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static int qi(String key) {
        return Integer.parseInt(q.get(key));
    }

    private static String now() {
        return format(STAMP).format(new Date());
    }

    /** Epoch ms of a date in any form this server or the app writes, any fraction read as a fraction of a second; 0 when unreadable. */
    private static long time(String s) {
        try {
            return Instant.parse(s).toEpochMilli();
        } catch (DateTimeParseException | NullPointerException e) {
            // a date alone
        }
        try {
            return format("yyyy-MM-dd").parse(s).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f;
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        try {
            if (raw != null) for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                // a repeated key keeps its first value, as a servlet's getParameter gives it
                if (!p.isEmpty()) out.putIfAbsent(URLDecoder.decode(i < 0 ? p : p.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static JsonObject multipart(String text) {
        JsonObject out = new JsonObject();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) continue;
            String value = part.substring(split + 4);
            out.addProperty(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
