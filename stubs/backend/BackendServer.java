/*
 * Every backend the app calls is answered by one HTTP server on the loopback address. All
 * accounts, cars, bookings, tokens, OTPs and uploaded files live in memory, starting from the seed
 * JSON file, so every change is lost when the process stops. No outside service is contacted.
 * Routes are matched on method plus path in `routes`, and each handler reads and changes the
 * shared seed tree under the lock in `answer`.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stands in for the app's REST backends (authentication, user, dms, service provider, notification and car adapters),
 * which cannot be reached here: one HTTP server on 127.0.0.1 answers the paths of APIInterface plus the raw URLs
 * (directions, nearby places, pre-signed uploads) and keeps what the app sends in memory. Starting data comes from
 * seed.json beside this file. The OTP codes it chooses are printed to stdout and readable at GET /debug/otp?customerId=;
 * GET /debug/user?customerId= shows what it keeps for a customer (profile, cars, devices...).
 */
public final class BackendServer {
    public static final int PORT = 18080;
    static final Gson GSON = new Gson();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<String> OPEN = Set.of("api/v1/login/token", "api/v1/otp", "api/v1/user/profile/onboarding", "api/v1/guest/user/register",
            "api/v1/user/onboarding/verify", "api/v1/user/onboarding/document/submission", "api/v1/file/generate/presignedurl/onboard", "debug/otp", "debug/user", "files",
            // the maps kit's raw map calls carry the maps key (or an already prefixed header), not a session
            "api/v1/directions", "api/v1/place/nearbysearch");

    static final class Fail extends RuntimeException {
        final int http;
        final String code;

        Fail(int http, String code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    final class Req {
        final String method, path, auth, realm;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        JsonObject user;

        Req(HttpExchange ex, String path, byte[] raw) {
            method = ex.getRequestMethod();
            this.path = path;
            auth = ex.getRequestHeaders().getFirst("Authorization");
            realm = ex.getRequestHeaders().getFirst("Realm");
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            form(ex.getRequestURI().getRawQuery(), query);
            JsonObject b = new JsonObject();
            if (text.startsWith("{")) b = JsonParser.parseReader(new JsonReader(new StringReader(text))).getAsJsonObject();
            else if (type.contains("form-urlencoded")) { Map<String, String> f = new HashMap<>(); form(text, f); f.forEach(b::addProperty); }
            body = b;
        }

        String q(String k) {
            String v = query.get(k);
            return v != null ? v : body.has(k) && body.get(k).isJsonPrimitive() ? body.get(k).getAsString() : null;
        }

        String need(String k) {
            String v = q(k);
            if (v == null || v.isBlank() || v.equals("null")) throw new Fail(400, "E400000", k + " is required");
            return v;
        }

        JsonArray needArr(String k) {
            if (!body.has(k) || !body.get(k).isJsonArray()) throw new Fail(400, "E400000", k + " is required");
            return body.getAsJsonArray(k);
        }

        JsonObject car() { return must(find(arr(user, "vin"), "hashedVehicleId", need("hashedVehicleId")), 404, "E404002", "Vehicle"); }
    }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, String[]> tokens = new ConcurrentHashMap<>(), refresh = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Calls being answered now. */
    private final AtomicInteger open = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json")));
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in on " + start(args.length > 0 ? Integer.parseInt(args[0]) : PORT).base());
    }

    BackendServer(int port, Path seed) throws IOException {
        db = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        String pixel = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="; // a plain 1x1 PNG, green
        // each adviser's photo, as the app downloads it: Base64 text of an image
        for (JsonElement a : db.getAsJsonArray("advisors")) files.put(s(a.getAsJsonObject(), "advisorId"), pixel.getBytes(StandardCharsets.US_ASCII));
        files.put("weather-" + db.getAsJsonObject("weather").get("iconId").getAsString() + ".png", Base64.getDecoder().decode(pixel)); // the weather's icon
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> { open.incrementAndGet(); try { handle(ex); } finally { open.decrementAndGet(); } });
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        http.start();
    }

    public String base() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    /** Stops, once the calls being answered have their answers (up to 5 s). */
    public void stop() {
        try {
            for (int i = 0; i < 100 && open.get() > 0; i++) Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        try {
            String p = ex.getRequestURI().getPath();
            int i = p.indexOf("/api/");
            byte[] raw = ex.getRequestBody().readAllBytes();
            out = p.startsWith("/files/") ? file(ex, p.substring(7), raw) : answer(new Req(ex, p.startsWith("/debug/") ? p.substring(1) : i < 0 ? p : p.substring(i + 1), raw));
        } catch (Fail f) {
            code = f.http;
            out = GSON.toJson(error(f.http, f.code, f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(error(500, "E500001", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        if (!ex.getResponseHeaders().containsKey("Content-Type")) ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private synchronized byte[] answer(Req r) {
        Function<Req, Object> h = must(routes.get(r.method + " " + r.path), 404, "404", "Endpoint " + r.method + " " + r.path);
        if (!OPEN.contains(r.path)) r.user = session(r.auth);
        return GSON.toJson(h.apply(r)).getBytes(StandardCharsets.UTF_8);
    }

    private byte[] file(HttpExchange ex, String name, byte[] raw) {
        if (ex.getRequestMethod().equals("PUT")) { files.put(name, raw); return new byte[0]; }
        byte[] b = must(files.get(name), 404, "E404001", "File " + name);
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        return b;
    }

    static JsonObject error(int http, String code, String message) {
        return obj("status", String.valueOf(http), "errorDetail", obj("code", code, "message", message, "status", String.valueOf(http),
                "title", message, "component", "backend-stand-in", "timestamp", now(), "traceId", UUID.randomUUID().toString()));
    }

    private JsonObject session(String auth) {
        String[] s = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (s == null) throw new Fail(401, "401", "Session expired");
        return must(user(s[0]), 401, "401", "Session user");
    }

    private JsonObject user(String id) {
        return each(db.getAsJsonArray("users")).filter(u -> id.equals(s(u, "customerId")) || id.equals(s(u, "mobileNumber"))).findFirst().orElse(null);
    }

    private JsonObject known(Req r, String key) { return must(user(r.need(key)), 404, "E404001", "Customer " + r.q(key)); }

    /**
     * A new random six-digit code replaces any earlier one for the customer. It is only printed to
     * stdout and kept in `otps`, where `/debug/otp` can read it. Nothing is delivered to the
     * customer's phone or email.
     */
    private String sendOtp(JsonObject u) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(s(u, "customerId"), code);
        System.out.println("[backend] OTP for " + s(u, "customerId") + ": " + code);
        return code;
    }

    /**
     * The reply says `expires_in` is 3600 seconds, but nothing here tracks time for a token. An
     * access token stays valid until a device logout or account delete revokes it, or the server
     * stops. A refresh token is removed only when it is used or revoked.
     */
    private JsonObject token(JsonObject u, String device) {
        String access = UUID.randomUUID().toString(), ref = UUID.randomUUID().toString();
        tokens.put(access, new String[]{s(u, "customerId"), device});
        refresh.put(ref, new String[]{s(u, "customerId"), device});
        return ok("access_token", access, "refresh_token", ref, "token_type", "Bearer", "tokenType", "Bearer", "expires_in", "3600",
                "expiresIn", "3600", "scope", "READ", "maxDeviceLimit", db.get("maxDeviceLimit"), "deviceList", arr(u, "deviceList"));
    }

    private void revoke(java.util.function.Predicate<String[]> which) {
        tokens.values().removeIf(which);
        refresh.values().removeIf(which);
    }

    private JsonObject onboard(JsonObject u, Req r) {
        String phone = s(u, "phoneNo");
        return ok("customerId", s(u, "customerId"), "phoneNo", "******" + phone.substring(Math.max(0, phone.length() - 4)),
                "customerType", u.get("customerType"), "verificationStatus", u.get("verificationStatus"), "realm", r.realm);
    }

    private void notify(JsonObject u, String title, String message) {
        arr(u, "notifications").add(obj("id", "N" + ids.incrementAndGet(), "title", title, "message", message, "date", now(), "read", false));
    }

    private JsonObject dealer(String id) { return must(find(db.getAsJsonArray("dealers"), "dealerId", id), 404, "E404001", "Dealer " + id); }

    private Stream<JsonObject> cars() { return each(db.getAsJsonArray("users")).flatMap(u -> each(arr(u, "vin"))); }

    private JsonArray dealers(Req r, String types) {
        double lat = num(r.q("latitude")), lng = num(r.q("longitude"));
        String radius = r.q("radius"), pref = s(r.user, "preferredDealerId");
        Set<Integer> want = ints(types);
        return list(each(db.getAsJsonArray("dealers")).filter(d -> want.isEmpty() || want.contains(d.get("typeId").getAsInt()))
                .map(d -> { JsonObject c = d.deepCopy(); c.addProperty("favoriteDealer", s(d, "dealerId").equals(pref));
                    c.addProperty("distance", km(lat, lng, a(d, "latitude"), a(d, "longitude"))); return c; })
                .filter(d -> radius == null || d.get("distance").getAsDouble() <= num(radius))
                .sorted(Comparator.comparingDouble(d -> d.get("distance").getAsDouble())));
    }

    private static double a(JsonObject dealer, String k) { return dealer.getAsJsonObject("address").get(k).getAsDouble(); }

    private static boolean active(JsonObject booking) { return ints("1,2,3").contains(booking.get("serviceStatus").getAsInt()); }

    /** Days from..to (a week by default) with the seed's slots; a slot is free while one of the dealer's advisers has no booking then. */
    private JsonArray slots(String dealerId, String from, String to) {
        LocalDate today = LocalDate.now(), d0 = from == null || from.isBlank() ? today : LocalDate.parse(from.substring(0, 10));
        LocalDate d1 = to == null || to.isBlank() ? d0.plusDays(6) : LocalDate.parse(to.substring(0, 10));
        JsonArray holidays = db.getAsJsonObject("config").getAsJsonArray("holidayList");
        JsonArray days = new JsonArray();
        for (LocalDate d = d0.isBefore(today) ? today : d0; !d.isAfter(d1); d = d.plusDays(1)) {
            if (d.getDayOfWeek() == DayOfWeek.SUNDAY || holidays.contains(new com.google.gson.JsonPrimitive(d.toString()))) continue;
            JsonArray ts = new JsonArray();
            for (JsonElement slot : db.getAsJsonArray("timeSlots")) {
                String start = slot.getAsString(), day = d.toString();
                JsonArray free = list(each(db.getAsJsonArray("advisors")).filter(x -> s(x, "dealerId").equals(dealerId))
                        .filter(x -> cars().flatMap(c -> each(arr(c, "bookings"))).noneMatch(b -> active(b) && day.equals(s(b, "bookingDate"))
                                && start.equals(s(b, "bookedTimeSlotStartTime")) && s(x, "advisorId").equals(s(b.getAsJsonObject("advisorDetail"), "advisorId")))));
                boolean past = d.equals(today) && LocalTime.parse(start).isBefore(LocalTime.now());
                ts.add(obj("startTime", start, "endTime", end(start), "isAvailable", (dealerId == null || free.size() > 0) && !past, "availableAdvisorList", free));
            }
            days.add(obj("date", d.toString(), "availableTimeSlot", ts));
        }
        return days;
    }

    private String end(String start) { return LocalTime.parse(start).plusMinutes(db.get("slotMinutes").getAsInt()).toString(); }

    private static void notPast(String date, String time) {
        LocalDateTime at = LocalDateTime.of(LocalDate.parse(date.substring(0, 10)), LocalTime.parse(time.length() > 5 ? time.substring(0, 5) : time));
        if (at.isBefore(LocalDateTime.now())) throw new Fail(400, "E400117", "The chosen date and time have passed");
    }

    private JsonObject book(Req r, JsonObject car, JsonObject existing) {
        JsonObject b = existing;
        String date = r.need("serviceDate"), time = r.need("startTime");
        JsonObject dealer = dealer(r.need("dealerId"));
        notPast(date, time);
        if (b == null && each(arr(car, "bookings")).anyMatch(BackendServer::active)) throw new Fail(400, "E400001", "An appointment already exists for this car");
        JsonObject slot = each(slots(s(dealer, "dealerId"), date, date)).flatMap(d -> each(d.getAsJsonArray("availableTimeSlot")))
                .filter(t -> s(t, "startTime").equals(time)).findFirst().orElse(null);
        String wanted = r.q("advisorId");
        JsonObject adv = slot == null ? null : each(slot.getAsJsonArray("availableAdvisorList"))
                .filter(x -> wanted == null || wanted.equals(s(x, "advisorId"))).findFirst().orElse(null);
        if (adv == null) throw new Fail(404, "E404112", "The time slot is not available");
        boolean fresh = b == null;
        if (fresh) { b = obj("bookingId", "B" + ids.incrementAndGet(), "bookingSourceId", 1, "rescheduleCount", 0); arr(car, "bookings").add(b); }
        else { b.addProperty("rescheduledDate", date); b.addProperty("rescheduledTime", time); b.addProperty("rescheduleCount", b.get("rescheduleCount").getAsInt() + 1); }
        put(b, r.body, "customerComment", "kilometer", "productCategories");
        put(b, dealer, "dealerId", "dealerName", "branchId");
        b.add("dealerAddress", dealer.get("address"));
        b.add("advisorDetail", obj("advisorId", s(adv, "advisorId"), "name", s(adv, "name"), "designation", s(adv, "designation"), "gender", adv.get("gender")));
        b.add("serviceTypeId", GSON.toJsonTree(ints(r.q("serviceTypeId")).stream().findFirst().orElse(1)));
        for (String[] kv : new String[][]{{"bookingDate", date}, {"bookedTimeSlotStartTime", time}, {"bookedTimeSlotEndTime", end(time)}, {"lastUpdatedDate", now()}})
            b.addProperty(kv[0], kv[1]);
        b.addProperty("serviceStatus", 1);
        b.addProperty("bookingStatusId", 1);
        notify(r.user, fresh ? "Service booked" : "Service rescheduled", s(dealer, "dealerName") + ", " + date + " " + time);
        return b;
    }

    private JsonObject booking(JsonObject car, String id) {
        return must(each(arr(car, "bookings")).filter(b -> active(b) && s(b, "bookingId").equals(id)).findFirst().orElse(null), 404, "E404001", "Booking " + id);
    }

    private JsonArray serviceLogs(JsonObject car) {
        return list(Stream.concat(each(arr(car, "serviceHistory")), each(arr(car, "bookings")).filter(b -> !active(b))
                .map(b -> { JsonObject l = b.deepCopy(); l.addProperty("roId", s(b, "bookingId")); l.addProperty("bookedTimeSlot", s(b, "bookedTimeSlotStartTime")); return l; }))
                .sorted(Comparator.comparing((JsonObject l) -> s(l, "bookingDate")).reversed()));
    }

    private JsonObject tdBooking(JsonObject u, String id) { return must(find(arr(u, "testDrives"), "id", id), 404, "E404001", "Test drive " + id); }

    private static int tdStatus(JsonObject t) {
        int st = t.get("status").getAsInt();
        return (st == 1 || st == 2) && LocalDate.parse(s(t, "bookingDate")).isBefore(LocalDate.now()) ? 6 : st;
    }

    private JsonObject rsaCase(JsonObject car, String caseId) {
        return must(each(arr(car, "rsaCases")).filter(c -> caseId == null ? c.get("statusId").getAsInt() <= 5 : caseId.equals(s(c, "caseId")))
                .findFirst().orElse(null), 404, "E404001", "RSA case");
    }

    private JsonObject trip(JsonObject car, String id) {
        JsonArray trips = arr(car, "trips");
        return must(id == null || id.isBlank() || id.equals("0") ? (trips.size() == 0 ? null : trips.get(trips.size() - 1).getAsJsonObject()) : find(trips, "id", id), 404, "E404001", "Trip");
    }

    private static final DateTimeFormatter UTC_S = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"), UTC_MS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private static JsonObject airQuality(JsonObject w, LocalDateTime at) {
        JsonObject aq = put(new JsonObject(), w, "localAQI", "pollutants", "healthRecommendation", "baqi");
        aq.addProperty("dateTime", at.format(UTC_MS));
        return aq;
    }

    /**
     * Nearly all of the weather is fixed: wind, gust, pressure, dew point, visibility,
     * precipitation, pollutant concentration and health advice are constants. Temperature,
     * humidity, cloud cover, the AQI and the dominant pollutant come from the seed. The result is
     * the same whatever location the request names; only `at` changes the time fields and the
     * day/night flag.
     */
    private JsonObject weather(LocalDateTime at) {
        JsonObject w = db.getAsJsonObject("weather");
        double t = w.get("temperature").getAsDouble();
        JsonObject aqi = obj("aqiCode", "uaqi", "displayName", "AQI", "aqiValue", w.get("aqi"), "aqiDisplayValue", w.get("aqi").getAsString(), "bestValue", 100, "worstValue", 0,
                "partitionCount", 5, "colorCode", "#4CAF50", "description", "Good");
        JsonObject global = obj("aqiCode", "baqi", "displayName", "Global AQI", "aqiValue", 100 - w.get("aqi").getAsInt(), "aqiDisplayValue", String.valueOf(100 - w.get("aqi").getAsInt()),
                "bestValue", 100, "worstValue", 0, "partitionCount", 5, "colorCode", "#FFC107", "description", "Moderate"); // the global index the screen offers beside the local one
        String icon = base() + "/files/weather-" + w.get("iconId").getAsString() + ".png";
        return obj("dateTime", at.format(UTC_S), "isDayTime", at.getHour() >= 6 && at.getHour() < 19, "weatherText", s(w, "weatherText"), "iconId", w.get("iconId"),
                "iconUrl", icon, "imageUrl", icon, "selectedIconUrl", icon, "maxHumidity", w.get("relativeHumidity"),
                "relativeHumidity", w.get("relativeHumidity"), "cloudCover", w.get("cloudCover"), "temperature", obj("value", t, "units", "C"),
                "feelsLikeTemperature", obj("value", t - 1, "units", "C"), "formatedTemperature", Math.round(t) + "\u00b0", "localAQI", aqi, "baqi", global,
                "wind", obj("direction", 90, "speed", obj("value", 12.0, "units", "km/h")), "windGust", obj("value", 20.0, "units", "km/h"),
                "pressure", obj("value", 1013.2, "units", "mb"), "dewPoint", obj("value", 7.0, "units", "C"), "visibility", obj("value", 10, "units", "km"),
                "precipitation", obj("probability", 10, "total", obj("value", 0.0, "units", "mm")),
                "healthRecommendation", List.of(obj("url", "", "displayName", "General", "description", "Air quality is good.")),
                "pollutants", List.of(obj("name", s(w, "dominant"), "displayName", s(w, "dominant").toUpperCase(), "fullName", s(w, "dominant").toUpperCase(), "isDominant", true,
                        "sources", "Traffic", "effects", "Breathing", "baqi", aqi, "concentration", obj("value", 8.5, "units", "ug/m3"))));
    }

    private List<JsonObject> expenses(JsonObject car, JsonObject filter) {
        Set<Integer> types = filter == null || !filter.has("logType") ? Set.of() : ints(filter.get("logType").toString());
        String from = filter == null ? null : s(filter, "startDate"), to = filter == null ? null : s(filter, "endDate");
        return each(arr(car, "expenses")).filter(e -> types.isEmpty() || types.contains(info(e).get("type").getAsInt()))
                .filter(e -> from == null || s(info(e), "dateTime").compareTo(from) >= 0)
                .filter(e -> to == null || s(info(e), "dateTime").substring(0, 10).compareTo(to) <= 0)
                .sorted(Comparator.comparing((JsonObject e) -> s(info(e), "dateTime")).reversed()).collect(Collectors.toList());
    }

    private static JsonObject info(JsonObject e) { return e.getAsJsonObject("expenseInfo"); }

    private static double liters(JsonObject e) { return e.has("fuelInfo") && e.getAsJsonObject("fuelInfo").has("liters") ? e.getAsJsonObject("fuelInfo").get("liters").getAsDouble() : 0; }

    private static JsonObject totals(List<JsonObject> es, String key, Object value) {
        Map<Integer, Double> byType = es.stream().collect(Collectors.groupingBy(e -> info(e).get("type").getAsInt(), TreeMap::new, Collectors.summingDouble(e -> info(e).get("totalCost").getAsDouble())));
        return obj(key, value, "costByTypes", list(byType.entrySet().stream().map(t -> obj("type", t.getKey(), "cost", t.getValue()))),
                "totalLiters", es.stream().mapToDouble(BackendServer::liters).sum(),
                "odometer", es.stream().filter(e -> e.has("vehicleInfo") && e.getAsJsonObject("vehicleInfo").has("odometer")).mapToInt(e -> e.getAsJsonObject("vehicleInfo").get("odometer").getAsInt()).max().orElse(0));
    }

    private static <K> Map<K, List<JsonObject>> group(List<JsonObject> es, Function<LocalDate, K> key) {
        return es.stream().collect(Collectors.groupingBy(e -> key.apply(LocalDate.parse(s(info(e), "dateTime").substring(0, 10))), TreeMap::new, Collectors.toList()));
    }

    private JsonObject addExpense(JsonObject car, JsonObject e) {
        if (!e.has("expenseInfo") || s(info(e), "dateTime") == null || !info(e).has("totalCost") || !info(e).has("type"))
            throw new Fail(400, "E400000", "expenseInfo.type, dateTime and totalCost are required");
        JsonArray list = arr(car, "expenses");
        if (e.has("id") && e.get("id").getAsInt() > 0) list.remove(find(list, "id", e.get("id").getAsString()));
        else e.addProperty("id", ids.incrementAndGet());
        list.add(e);
        return e;
    }

    private static void decodeCoords(String s, List<double[]> into) {
        Matcher m = Pattern.compile("(-?[\\d.]+),(-?[\\d.]+)").matcher(s == null ? "" : s);
        while (m.find()) into.add(new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
    }

    static List<double[]> decodePolyline(String p) {
        List<double[]> pts = new ArrayList<>();
        int i = 0, lat = 0, lng = 0;
        while (i < p.length()) {
            int[] v = new int[2];
            for (int k = 0; k < 2; k++) {
                int shift = 0, result = 0, b;
                do { b = p.charAt(i++) - 63; result |= (b & 0x1f) << shift; shift += 5; } while (b >= 0x20);
                v[k] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            pts.add(new double[]{(lat += v[0]) / 1e5, (lng += v[1]) / 1e5});
        }
        return pts;
    }

    static String encodePolyline(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] pt : pts) {
            long lat = Math.round(pt[0] * 1e5), lng = Math.round(pt[1] * 1e5);
            for (long v : new long[]{lat - pLat, lng - pLng}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) { sb.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
                sb.append((char) (v + 63));
            }
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    /**
     * No road routing is done here. The route is the straight great-circle chain origin, then
     * waypoints, then destination, and the duration assumes a fixed speed per mode (walking 5,
     * bicycling 15, transit 25, anything else 40 km/h). Only "latitude,longitude" text is
     * understood; an address or place name yields status NOT_FOUND with no routes.
     */
    private JsonObject directions(Req r) {
        List<double[]> pts = new ArrayList<>();
        decodeCoords(r.q("origin"), pts);
        decodeCoords(r.q("waypoints") != null ? r.q("waypoints") : r.q("waypoint"), pts);
        int n = pts.size();
        decodeCoords(r.q("destination"), pts);
        if (n == 0 || pts.size() == n) return obj("status", "NOT_FOUND", "error_message", "origin and destination must be latitude,longitude", "routes", List.of());
        double meters = 0;
        for (int i = 1; i < pts.size(); i++) meters += 1000 * km(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
        double kmh = Map.of("walking", 5.0, "bicycling", 15.0, "transit", 25.0).getOrDefault(String.valueOf(r.q("mode")), 40.0);
        long secs = Math.round(meters / 1000 / kmh * 3600);
        double[] o = pts.get(0), d = pts.get(pts.size() - 1);
        JsonObject leg = obj("distance", obj("text", String.format("%.1f km", meters / 1000), "value", Math.round(meters)),
                "duration", obj("text", Math.max(1, secs / 60) + " mins", "value", secs), "start_location", obj("lat", o[0], "lng", o[1]),
                "end_location", obj("lat", d[0], "lng", d[1]), "start_address", r.q("origin"), "end_address", r.q("destination"), "via_waypoint", List.of());
        return obj("status", "OK", "routes", List.of(obj("legs", List.of(leg), "overview_polyline", obj("points", encodePolyline(pts)))));
    }

    /**
     * Approximates the distance in km from point `p` to segment a–b on a flat local grid.
     * Longitude differences are scaled by cos(latitude of p), the nearest point is clamped to the
     * segment, and about 111.2 km is used per degree.
     */
    private static double segmentKm(double[] p, double[] a, double[] b) {
        double k = Math.cos(Math.toRadians(p[0])), ax = (a[1] - p[1]) * k, ay = a[0] - p[0], bx = (b[1] - p[1]) * k, by = b[0] - p[0];
        double dx = bx - ax, dy = by - ay, len = dx * dx + dy * dy, t = len == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len));
        return Math.hypot(ax + t * dx, ay + t * dy) * 111.2;
    }

    private JsonObject importCsv(JsonObject car, String base64) {
        String[] lines = new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8).split("\\r?\\n");
        List<String> head = Stream.of(lines[0].toLowerCase().split("[,;]")).map(String::trim).collect(Collectors.toList());
        int date = head.indexOf("date"), cost = head.indexOf("cost"), type = head.indexOf("type"), lit = head.indexOf("liters"), odo = head.indexOf("odometer");
        if (date < 0 || cost < 0) throw new Fail(400, "E400008", "The file needs date and cost columns");
        int n = 0;
        for (int i = 1; i < lines.length; i++) {
            String[] c = lines[i].split("[,;]");
            if (lines[i].isBlank()) continue;
            try {
                LocalDate.parse(c[date].trim());
                JsonObject e = obj("expenseInfo", obj("type", type >= 0 ? Integer.parseInt(c[type].trim()) : lit >= 0 ? 1 : 0, "dateTime", c[date].trim() + " 00:00:00",
                        "totalCost", Double.parseDouble(c[cost].trim()), "notes", "Imported"));
                if (lit >= 0 && lit < c.length && !c[lit].isBlank()) e.add("fuelInfo", obj("liters", Double.parseDouble(c[lit].trim())));
                if (odo >= 0 && odo < c.length && !c[odo].isBlank()) e.add("vehicleInfo", obj("odometer", Integer.parseInt(c[odo].trim())));
                addExpense(car, e);
                n++;
            } catch (RuntimeException bad) {
                throw new Fail(400, "E400008", "Line " + (i + 1) + " of the file cannot be read");
            }
        }
        return ok("totalExpenses", n);
    }

    private void on(String spec, Function<Req, Object> h) {
        for (String one : spec.split("\\|")) routes.put(one, h);
    }

    private void routes() {
        // authentication and onboarding
        on("GET debug/otp", r -> obj("customerId", r.need("customerId"), "otp", otps.get(r.need("customerId"))));
        on("GET debug/user", r -> known(r, "customerId"));
        on("POST api/v1/user/profile/onboarding", r -> {
            JsonObject u = known(r, "customerId");
            if (r.q("phoneNo") != null && (u.get("customerType").getAsInt() != 2 || !r.q("phoneNo").equals(s(u, "phoneNo"))))
                throw new Fail(404, "E404003", "Not a rental user");
            sendOtp(u);
            return onboard(u, r);
        });
        on("GET api/v1/otp", r -> { sendOtp(known(r, "customerId")); return ok("message", "OTP sent"); });
        on("POST api/v1/login/token", r -> {
            if ("refresh_token".equals(r.q("grant_type"))) {
                String[] s = refresh.remove(r.need("refresh_token"));
                if (s == null || user(s[0]) == null) throw new Fail(401, "401", "Refresh token expired");
                return token(user(s[0]), s[1]);
            }
            JsonObject u = known(r, "username");
            if (!r.need("password").equals(otps.get(s(u, "customerId")))) throw new Fail(400, "E401001", "Invalid OTP");
            otps.remove(s(u, "customerId"));
            String device = r.need("deviceId");
            JsonObject d = find(arr(u, "deviceList"), "deviceId", device);
            if (d == null) arr(u, "deviceList").add(d = obj("deviceId", device));
            put(d, r.body, "deviceName", "deviceType", "deviceToken");
            d.addProperty("active", true);
            d.addProperty("lastUpdatedDate", now());
            return token(u, device);
        });
        on("POST api/v1/guest/user/register", r -> {
            JsonObject u = user(r.need("phoneNo"));
            r.need("firstName");
            if (u != null) throw new Fail(400, u.get("customerType").getAsInt() == 3 ? "E400010" : "E400011", "Already registered");
            u = put(obj("customerType", 3, "verificationStatus", 1, "mobileNumber", r.q("phoneNo")), r.body, "phoneNo", "firstName", "lastName", "emailId", "title");
            u.addProperty("customerId", r.q("customerId") != null ? r.q("customerId") : r.q("phoneNo"));
            db.getAsJsonArray("users").add(u);
            return onboard(u, r);
        });
        on("PUT api/v1/device/enable", r -> {
            must(find(arr(r.user, "deviceList"), "deviceId", r.need("deviceId")), 404, "E404001", "Device").addProperty("active", true);
            return ok("errorDetail", new JsonObject()); // the app's TempSessResponse requires errorDetail
        });
        on("POST api/v1/device/logout", r -> {
            JsonArray done = new JsonArray();
            for (JsonElement e : r.needArr("deviceDetails")) {
                String id = s(e.getAsJsonObject(), "deviceId");
                JsonObject d = must(find(arr(r.user, "deviceList"), "deviceId", id), 404, "E404001", "Device " + id);
                if (e.getAsJsonObject().has("isPermanentLogout") && e.getAsJsonObject().get("isPermanentLogout").getAsBoolean()) arr(r.user, "deviceList").remove(d);
                d.addProperty("active", false);
                revoke(s -> s[1].equals(id));
                JsonObject c = d.deepCopy();
                c.addProperty("logout", true);
                done.add(c);
            }
            return ok("deviceDetails", done, "errorDetail", new JsonObject()); // the app's LogoutRespone requires errorDetail
        });
        on("DELETE api/v1/user/account/delete", r -> {
            db.getAsJsonArray("users").remove(r.user);
            String id = s(r.user, "customerId");
            revoke(s -> s[0].equals(id));
            return ok("message", "Account deleted");
        });
        on("POST api/v1/user/onboarding/verify", r -> {
            JsonObject u = known(r, "customerId");
            JsonArray checked = list(each(r.needArr("vehicleDetail")).map(v -> { JsonObject c = v.deepCopy();
                c.addProperty("isVerified", each(arr(u, "vin")).anyMatch(car -> String.valueOf(s(v, "chassisNo")).equalsIgnoreCase(s(car, "chassisNumber")))); return c; }));
            return ok("customerId", s(u, "customerId"), "phoneNo", s(u, "phoneNo"), "vehicleDetail", checked);
        });
        on("POST api/v1/user/onboarding/document/submission", r -> {
            String phone = r.need("phone");
            JsonArray subs = arr(db, "submissions");
            if (find(subs, "phone", phone) != null) throw new Fail(400, "E404006", "A request for this number is already under review");
            subs.add(r.body);
            JsonObject u = user(phone);
            if (u != null) u.addProperty("verificationStatus", 2);
            return ok("message", "Documents received");
        });
        // profile and contacts
        on("POST api/v1/user/profile", r -> {
            if (!r.need("customerId").equals(s(r.user, "customerId")) && !r.q("customerId").equals(s(r.user, "mobileNumber")))
                throw new Fail(404, "E404001", "Customer " + r.q("customerId"));
            JsonObject u = strip(r.user, "address", "contacts", "emergencyContact", "secondaryContact", "featureId", "deviceList");
            u.add("vin", list(each(arr(r.user, "vin")).map(c -> strip(c, "featureId", "warrantyDetail"))));
            if (r.user.has("profileImageUrl")) u.add("profilePicUrl", r.user.get("profileImageUrl")); // the profile's model names the photo so
            u.addProperty("status", "200");
            return u;
        });
        on("POST api/v1/user/preference/update", r -> {
            put(r.user, r.body, "communicationOptStatus");
            if (r.body.has("whatsappOptStatus")) r.user.add("whatsAppOptStatus", r.body.get("whatsappOptStatus"));
            if (r.body.has("preferedLanguage")) r.user.add("preferredLanguage", r.body.get("preferedLanguage"));
            return ok();
        });
        on("POST api/v1/customer/profile/update", r -> {
            if (r.body.size() == 0) throw new Fail(400, "E400000", "Nothing to update");
            put(r.user, r.body, "title", "firstName", "lastName", "emailId", "phoneNo", "address", "profileImageUrl", "contacts", "secondaryContact");
            return contacts(r.user);
        });
        on("POST api/v1/customer/contact/update", r -> {
            if (!r.body.has("contacts") && !r.body.has("secondaryContact")) throw new Fail(400, "E400000", "contacts is required");
            JsonArray cs = arr(r.user, "contacts");
            for (JsonObject c : each(arr(r.body, "contacts")).toList()) { // a contact sent with an id replaces that one; one without is added
                JsonObject old = find(cs, "id", s(c, "id"));
                if (old != null) cs.asList().set(cs.asList().indexOf(old), c.deepCopy()); else cs.add(c.deepCopy());
            }
            put(r.user, r.body, "secondaryContact");
            return contacts(r.user);
        });
        on("POST api/v1/user/feedback/save", r -> { r.need("feedbackDetail"); arr(r.user, "feedback").add(r.body); return ok(); });
        on("POST api/v1/terms-conditions", r -> { r.user.addProperty("tcVersion", r.need("tcVersion")); return ok(); });
        on("POST api/service/user/lastknown/location", r -> { r.need("latitude"); r.user.add("lastKnownLocation", r.body); return ok(); });
        on("POST api/service/v1/user/device", r -> {
            must(find(arr(r.user, "deviceList"), "deviceId", r.need("deviceId")), 404, "E404001", "Device").addProperty("deviceToken", r.need("deviceToken"));
            return ok();
        });
        on("GET api/v1/config", r -> { JsonObject c = db.getAsJsonObject("config").deepCopy(); c.addProperty("status", "200"); return c; });
        // The "pre-signed" URL is just a path on this server under `/files/`. It carries no
        // signature or expiry. Any PUT to it stores the body and any GET returns it, and the file
        // name is reduced to word characters, dots and hyphens.
        on("GET api/v1/file/generate/presignedurl|GET api/v1/file/generate/presignedurl/onboard",
                r -> ok("presignedUrl", base() + "/files/" + URLDecoder.decode(r.need("fileName"), StandardCharsets.UTF_8).replaceAll("[^\\w.-]", "_")));
        on("POST api/v1/emergency/alert/trigger", r -> {
            arr(r.user, "sosAlerts").add(put(obj("at", now(), "emergencyPhoneNo", r.need("emergencyPhoneNo")), r.body, "lattitude", "longitude", "url"));
            return ok("message", "Alert sent to " + r.q("emergencyPhoneNo"));
        });
        // campaigns, surveys, notifications
        on("GET api/v1/user/campaign-survey/list", r -> {
            // featureList (the app sends "1,2") names the kinds asked for, not screens: every campaign is listed; each names its screen (displayScreen).
            return ok("campaignData", db.getAsJsonArray("campaigns"),
                    "surveyData", list(each(db.getAsJsonArray("surveys")).filter(sv -> find(arr(r.user, "surveyAnswers"), "surveyId", s(sv, "id")) == null)));
        });
        on("POST api/v1/user/survey", r -> { r.need("surveyId"); arr(r.user, "surveyAnswers").add(r.body); return ok(); });
        on("GET api/v1/mynotification/list", r -> {
            List<JsonObject> all = each(arr(r.user, "notifications")).sorted(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed()).collect(Collectors.toList());
            return ok("notificationList", page(all, r.q("pageNo"), r.q("pageSize")), "ncCount", all.stream().filter(n -> !n.get("read").getAsBoolean()).count(), "uioCount", all.size());
        });
        on("PUT api/v1/mynotification/view", r -> {
            JsonObject n = must(find(arr(r.user, "notifications"), "id", r.need("id")), 404, "E404001", "Notification");
            n.addProperty("read", true);
            return ok("data", List.of(n));
        });
        on("DELETE api/v1/mynotification/delete", r -> {
            arr(r.user, "notifications").remove(must(find(arr(r.user, "notifications"), "id", r.need("id")), 404, "E404001", "Notification"));
            return ok("data", arr(r.user, "notifications"));
        });
        // guest
        on("GET api/v1/guest/model", r -> ok("data", list(each(db.getAsJsonArray("guestModels")).map(m -> { JsonObject c = m.deepCopy();
            c.addProperty("isFavoriteVehicle", m.get("id").getAsString().equals(s(r.user, "favoriteVehicleId"))); return c; }))));
        on("PUT api/v1/guest/favorite/vehicle", r -> {
            must(find(db.getAsJsonArray("guestModels"), "id", r.need("vehicleId")), 404, "E404001", "Model");
            if ("true".equals(r.q("isFavoriteVehicle"))) r.user.addProperty("favoriteVehicleId", r.q("vehicleId")); else r.user.remove("favoriteVehicleId");
            return ok();
        });
        // document wallet
        on("GET api/v1/document/wallet/fetch", r -> ok("documentDetail", arr(r.user, "documents")));
        on("POST api/v1/document/wallet/save", r -> {
            r.need("documentName");
            JsonArray docs = arr(r.user, "documents");
            JsonObject doc = r.body.deepCopy(), old = r.q("id") == null ? null : find(docs, "id", r.q("id"));
            if (old != null) docs.remove(old); else doc.addProperty("id", "DOC" + ids.incrementAndGet());
            each(arr(doc, "fileList")).filter(f -> !f.has("id")).forEach(f -> f.addProperty("id", ids.incrementAndGet()));
            docs.add(doc);
            return ok();
        });
        on("DELETE api/v1/document/wallet/delete", r -> {
            arr(r.user, "documents").remove(must(find(arr(r.user, "documents"), "id", r.need("documentId")), 404, "E404001", "Document"));
            return ok();
        });
        // vehicle profile
        on("GET api/v1/vehicle", r -> { JsonObject c = strip(r.car(), "warrantyDetail", "extendedWarrantyDetail", "pmpInfo"); c.addProperty("status", "200"); return c; });
        on("PUT api/v1/user/vehicle/profile", r -> { r.car().addProperty("profileImageUrl", r.need("vehicleImageUrl")); return ok(); });
        on("POST api/v1/vin/preferred", r -> {
            JsonObject car = r.car();
            if ("false".equals(r.q("preferred"))) r.user.remove("preferredVehicle"); else r.user.addProperty("preferredVehicle", s(car, "hashedVehicleId"));
            return preferredVin(r.user);
        });
        on("GET api/v1/vin/preferred/fetch", r -> { must(s(r.user, "preferredVehicle"), 404, "E404001", "Preferred vehicle"); return preferredVin(r.user); });
        on("POST api/v1/vpa/authorization/code", r -> { r.user.addProperty("vpaAuthCode", r.need("authCode")); r.user.addProperty("vpaLinked", true); return ok("authCode", UUID.randomUUID().toString(), "accountLink", obj("status", "LINKED")); });
        on("GET api/v1/vpa/code", r -> { r.need("client_id"); return ok("authCode", UUID.randomUUID().toString(), "accountLink", obj("status", r.user.has("vpaLinked") ? "LINKED" : "NOT_LINKED")); });
        // service booking
        on("GET api/v1/service/booking/type", r -> { r.car(); return ok("serviceTypes", db.get("serviceTypes"), "listKMRange", db.get("kmRanges")); });
        on("GET api/v1/dealer/search", r -> ok("dealers", dealers(r, r.q("dealerType"))));
        on("GET api/v1/testdrive/dealer/search", r -> {
            JsonObject week = new JsonObject(); // the test-drive hours per weekday, which the app reads from each dealer
            each(slots(null, LocalDate.now().plusDays(1).toString(), LocalDate.now().plusDays(7).toString()))
                    .forEach(d -> week.add(LocalDate.parse(s(d, "date")).getDayOfWeek().name().toLowerCase(), d.get("availableTimeSlot")));
            JsonArray ds = dealers(r, r.q("type"));
            each(ds).forEach(d -> d.add("availableTimeSlot", week));
            return ok("dealers", ds);
        });
        on("GET api/v1/dealer/preferred", r -> {
            String last = each(arr(r.user, "vin")).flatMap(c -> each(serviceLogs(c))).map(l -> s(l, "dealerId")).findFirst().orElse(null);
            JsonObject pref = dealer(must(s(r.user, "preferredDealerId"), 404, "E404001", "Preferred dealer")).deepCopy();
            pref.addProperty("favoriteDealer", true);
            return ok("preferredDealer", pref, "lastServicedDealer", last == null ? null : dealer(last));
        });
        on("PUT api/v1/dealer/preferred/update", r -> {
            dealer(r.need("dealerId"));
            if ("false".equals(r.q("isPreferredDealer"))) r.user.remove("preferredDealerId"); else r.user.addProperty("preferredDealerId", r.q("dealerId"));
            return ok();
        });
        on("GET api/v1/service/booking/advisor", r -> {
            r.car();
            String dealerId = s(dealer(r.need("dealerId")), "dealerId");
            return ok("advisorList", list(each(db.getAsJsonArray("advisors")).filter(x -> s(x, "dealerId").equals(dealerId))), "timeSlots", slots(dealerId, r.q("dateFrom"), r.q("dateTo")));
        });
        on("POST api/service/v1/booking/advisor", r -> {
            String dealerId = s(dealer(r.need("dealerId")), "dealerId");
            JsonArray days = slots(dealerId, r.q("dateFrom"), r.q("dateTo"));
            return ok("advisorList", list(each(db.getAsJsonArray("advisors")).filter(x -> s(x, "dealerId").equals(dealerId))), "availableSlots", days,
                    "availableTimeSlot", days.size() == 0 ? new JsonArray() : days.get(0).getAsJsonObject().get("availableTimeSlot"));
        });
        on("POST api/v1/service/booking/create", r -> withStatus(book(r, r.car(), null).deepCopy()));
        on("PUT api/v1/service/booking/reschedule", r -> { JsonObject car = r.car(); return withStatus(book(r, car, booking(car, r.need("bookingId"))).deepCopy()); });
        on("DELETE api/v1/service/booking/cancel", r -> {
            JsonObject b = booking(r.car(), r.need("bookingId"));
            b.addProperty("serviceStatus", 5);
            b.addProperty("lastUpdatedDate", now());
            notify(r.user, "Service cancelled", s(b, "dealerName") + ", " + s(b, "bookingDate"));
            JsonObject d = b.deepCopy();
            d.addProperty("status", true);
            return ok("data", d, "bookingId", s(b, "bookingId"), "serviceStatusId", "5");
        });
        on("GET api/v1/service/booking/status", r -> ok("services", list(each(arr(r.car(), "bookings")).filter(BackendServer::active))));
        on("GET api/v1/service/booking/reminder", r -> {
            JsonObject car = r.car();
            JsonObject last = each(serviceLogs(car)).filter(l -> l.has("odometer") && l.get("serviceStatus").getAsInt() >= 7).findFirst().orElse(null);
            int lastKm = last == null ? 0 : last.get("odometer").getAsInt(), nextKm = lastKm + car.get("serviceIntervalKm").getAsInt();
            LocalDate nextDate = LocalDate.parse(last == null ? s(car, "purchaseDate") : s(last, "bookingDate")).plusMonths(car.get("serviceIntervalMonths").getAsInt());
            JsonArray pending = list(each(arr(car, "bookings")).filter(BackendServer::active).map(b -> obj("bookingId", s(b, "bookingId"), "bookingDate", s(b, "bookingDate"),
                    "bookedTimeSlot", s(b, "bookedTimeSlotStartTime"), "dealerName", s(b, "dealerName"), "serviceStatus", b.get("serviceStatus"), "serviceTypeId", b.get("serviceTypeId"))));
            boolean due = pending.size() == 0 && (!nextDate.isAfter(LocalDate.now().plusDays(30)) || car.get("odometer").getAsInt() >= nextKm - 1000);
            return ok("isServiceDue", due, "serviceTypeId", 1, "pendingBookingDetails", pending, "nextServiceOnKm", String.valueOf(nextKm),
                    "nextServiceOnDate", nextDate.toString(), "lastServiceOdometer", lastKm);
        });
        on("GET api/v2/service/booking/history", r -> {
            JsonArray logs = serviceLogs(r.car());
            return ok("serviceLogs", page(each(logs).collect(Collectors.toList()), r.q("pageNo"), r.q("pageSize")), "totalCount", logs.size(),
                    "totalCost", each(logs).filter(l -> l.has("serviceCost")).mapToDouble(l -> l.get("serviceCost").getAsDouble()).sum());
        });
        on("GET api/v1/service/booking/detail", r -> {
            JsonObject log = must(find(serviceLogs(r.car()), "roId", r.need("roId")), 404, "E404001", "Service record").deepCopy();
            log.add("dealerAddress", dealer(s(log, "dealerId")).get("address").deepCopy()); // where the service was done, to call or find it
            return withStatus(log);
        });
        // test drive
        on("GET api/v1/testdrive/vehicle/list", r -> ok("vehicleList", db.get("testDriveModels")));
        on("GET api/v1/testdrive/timeslot/fetch", r -> ok("timeSlots", slots(null, null, null)));
        on("POST api/v1/testdrive/booking/create", r -> {
            JsonObject dealer = must(find(db.getAsJsonArray("dealers"), "branchId", r.need("branchCode")), 404, "E404001", "Dealer");
            JsonObject model = must(find(db.getAsJsonArray("testDriveModels"), "modelCode", r.need("modelCode")), 404, "E404001", "Model");
            String date = r.need("bookingDate"), time = r.need("bookingTime");
            notPast(date, time);
            if (each(db.getAsJsonArray("users")).flatMap(u -> each(arr(u, "testDrives"))).anyMatch(t -> tdStatus(t) <= 2 && date.equals(s(t, "bookingDate"))
                    && time.equals(s(t, "bookingTime")) && s(dealer, "branchId").equals(s(t.getAsJsonObject("dealerInfo"), "branchId"))))
                throw new Fail(404, "E404112", "The time slot is not available");
            JsonObject t = put(obj("id", "TD" + ids.incrementAndGet(), "bookingDate", date, "bookingTime", time, "status", 1, "modelCode", s(model, "modelCode"),
                    "modelName", s(model, "name"), "email", s(r.user, "emailId"), "bookingType", ints(r.q("bookingTypeId")).stream().findFirst().orElse(1),
                    "dealerInfo", put(dealer.deepCopy(), obj("purchaseHorizon", r.q("purchasehorizon") == null ? "" : r.q("purchasehorizon")), "purchaseHorizon")), r.body, "title", "city", "purchasehorizon"); // the booking's dealer carries its purchase horizon
            arr(r.user, "testDrives").add(t);
            notify(r.user, "Test drive booked", s(model, "name") + ", " + s(dealer, "name") + ", " + date + " " + time);
            return t;
        });
        on("GET api/v1/testdrive/booking/history", r -> {
            Set<Integer> st = ints(r.q("bookingStatus"));
            List<JsonObject> all = each(arr(r.user, "testDrives")).map(t -> { JsonObject c = t.deepCopy(); c.addProperty("status", tdStatus(t)); return c; })
                    .filter(t -> st.isEmpty() || st.contains(t.get("status").getAsInt())).sorted(Comparator.comparing((JsonObject t) -> s(t, "bookingDate")).reversed()).collect(Collectors.toList());
            return ok("bookingHistory", page(all, r.q("pageNumber"), r.q("pageSize")), "totalRecord", all.size());
        });
        on("POST api/service/v1/testdrive/booking/reschedule", r -> {
            JsonObject t = tdBooking(r.user, r.need("bookingId"));
            notPast(r.need("bookingDate"), r.need("bookingTime"));
            t.addProperty("bookingDate", r.q("bookingDate"));
            t.addProperty("bookingTime", r.q("bookingTime"));
            t.addProperty("status", 2);
            return ok();
        });
        on("POST api/service/v1/testdrive/booking/cancel", r -> { tdBooking(r.user, r.need("bookingId")).addProperty("status", 4); return ok(); });
        // connected car
        on("GET api/v1/connected/vehicle-status|POST api/v1/connected/vehicle-status", r -> ok("vehicleStatusList", stamped(r.car(), "vehicleStatus")));
        on("GET api/v1/connected/vehicle-health-status", r -> ok("vehicleHealthStatusList", stamped(r.car(), "healthStatus")));
        on("PUT api/v1/connected/vehicle-status/update", r -> { r.car().addProperty("statusUpdatedAt", now()); return ok("statusMessage", "Status refreshed"); });
        on("GET api/v1/connected/location", r -> { JsonObject l = r.car().getAsJsonObject("location").deepCopy(); l.addProperty("lastUpdateAt", now()); return withStatus(l); });
        on("GET api/v1/connected/fenlanor|POST api/v1/connected/fenlanor", r -> withStatus(trip(r.car(), r.q("id")).deepCopy()));
        on("GET api/v1/connected/fenlanor-list", r -> ok("fenlaNorList", page(each(arr(r.car(), "trips")).collect(Collectors.toList()), r.q("pageNo"), r.q("pageSize"))));
        on("GET api/v1/connected/drive-pattern", r -> ok("drivePatterns", arr(trip(r.car(), r.q("tripId")), "drivePatterns")));
        on("GET api/v1/connected/alerts/fetch", r -> alerts(r.car(), r.q("alertTypeId")));
        on("POST api/v1/connected/alerts/save", r -> {
            JsonObject car = r.car();
            String type = r.need("alertTypeId");
            JsonArray all = arr(car, "alerts");
            // each sent alert replaces the stored one of its type and id; the type's other alerts stay
            each(r.needArr("alerts")).forEach(x -> { JsonObject c = x.deepCopy(); c.addProperty("alertTypeId", type);
                if (!c.has("id")) c.addProperty("id", ids.incrementAndGet());
                each(all).filter(o -> type.equals(s(o, "alertTypeId")) && java.util.Objects.equals(s(o, "id"), s(c, "id"))).collect(Collectors.toList()).forEach(all::remove);
                all.add(c); });
            return alerts(car, type);
        });
        on("GET api/v1/mil/indicators", r -> ok("indicators", list(each(db.getAsJsonArray("indicators"))
                .filter(m -> each(arr(r.user, "vin")).anyMatch(c -> arr(m, "modelCode").contains(c.get("modelCode")))))));
        // roadside assistance
        on("GET api/v1/rsa/membership/status|GET api/service/v1/vin/rsa/membership", r -> ok("policies", arr(r.car(), "rsaPolicies")));
        on("POST api/v1/rsa/case/create", r -> {
            JsonObject car = r.car();
            if (each(arr(car, "rsaCases")).anyMatch(c -> c.get("statusId").getAsInt() <= 5)) throw new Fail(400, "E400119", "A roadside case is already open");
            JsonObject at = r.body.has("breakDownLocation") ? r.body.getAsJsonObject("breakDownLocation") : null;
            if (at == null || s(at, "latitude") == null) throw new Fail(400, "E400000", "breakDownLocation is required");
            JsonObject c = obj("caseId", "RSA" + ids.incrementAndGet(), "createdAt", now(), "lastUpdateAt", now(), "statusId", 1, "subjectId", r.body.get("subjectId"),
                    "bdAddress", s(at, "address"), "bdLatitude", s(at, "latitude"), "bdLongitude", s(at, "longitude"), "voc", r.q("customerComments"), "serviceName", List.of());
            arr(car, "rsaCases").add(c);
            notify(r.user, "Roadside assistance", "Case " + s(c, "caseId") + " opened");
            return withStatus(c.deepCopy());
        });
        on("GET api/v1/rsa/case/status", r -> withStatus(rsaCase(r.car(), r.q("caseID")).deepCopy()));
        on("DELETE api/v1/rsa/case/cancel", r -> {
            JsonObject c = rsaCase(r.car(), r.need("caseID"));
            c.addProperty("statusId", 7);
            c.addProperty("lastUpdateAt", now());
            return ok();
        });
        on("GET api/v1/rsa/case/history", r -> {
            JsonArray h = list(each(arr(r.car(), "rsaCases")).map(c -> obj("id", s(c, "caseId"), "caseId", s(c, "caseId"), "createdAt", s(c, "createdAt"), "statusId", s(c, "statusId"))));
            return ok("caseHistory", h, "orderHistory", h);
        });
        // parking
        on("POST api/v1/parking/location/save", r -> {
            r.car().add("parking", obj("latitude", r.need("latitude"), "longitude", r.need("longitude"), "locatedDate", r.q("locatedDate") != null ? r.q("locatedDate") : now()));
            return ok("statusMessage", "Parking location saved");
        });
        on("GET api/v1/parking/location/fetch", r -> withStatus(must(r.car().getAsJsonObject("parking"), 404, "E404001", "Parking location").deepCopy()));
        on("DELETE api/v1/parking/location/delete", r -> {
            must(r.car().remove("parking"), 404, "E404001", "Parking location");
            return ok("statusMessage", "Parking location deleted");
        });
        // weather, maps
        // the environmental service's times are UTC: "currentDateTime" and air-quality times with milliseconds, weather times without
        on("GET api/environmental/current", r -> {
            // Latitude and longitude must be present but are never read; the answer does not
            // depend on them.
            r.need("latitude");
            r.need("longitude");
            LocalDateTime at = LocalDateTime.now(ZoneOffset.UTC);
            JsonObject w = weather(at);
            return ok("currentDateTime", at.format(UTC_MS), "weather", List.of(w), "airQuality", List.of(airQuality(w, at)));
        });
        on("GET api/environmental/forecast", r -> {
            r.need("latitude");
            r.need("longitude");
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
            // The forecast is five days starting today at 09:00 UTC, with two entries per day
            // (09:00 and 15:00). Each entry carries the same seed weather and differs only in its
            // time fields.
            List<LocalDateTime> days = Stream.iterate(now.toLocalDate().atTime(9, 0), t -> t.plusDays(1)).limit(5).collect(Collectors.toList());
            List<JsonObject> weather = days.stream().flatMap(d -> Stream.of(weather(d), weather(d.plusHours(6)))).collect(Collectors.toList());
            return ok("currentDateTime", now.format(UTC_MS), "weather", weather, "airQuality", days.stream().map(d -> airQuality(weather(d), d)).collect(Collectors.toList()));
        });
        on("GET api/v1/directions", this::directions);
        // Results come only from the seed's places whose `type` equals the requested type exactly.
        // A radius, keyword or page token is ignored, and the list is sorted by straight-line
        // distance from the first coordinate in `location`.
        on("GET api/v1/place/nearbysearch", r -> {
            List<double[]> at = new ArrayList<>();
            decodeCoords(r.need("location"), at);
            if (at.isEmpty()) throw new Fail(400, "E400000", "location is required");
            JsonArray res = list(each(db.getAsJsonArray("places")).filter(p -> s(p, "type").equals(r.q("type")))
                    .map(p -> obj("name", s(p, "name"), "vicinity", s(p, "vicinity"), "place_id", s(p, "name").replace(' ', '_'), "geometry", obj("location", obj("lat", p.get("lat"), "lng", p.get("lng"))),
                            "distance", String.format("%.1f km", km(at.get(0)[0], at.get(0)[1], p.get("lat").getAsDouble(), p.get("lng").getAsDouble()))))
                    .sorted(Comparator.comparing(p -> Double.parseDouble(s(p, "distance").split(" ")[0]))));
            return obj("status", res.size() == 0 ? "ZERO_RESULTS" : "OK", "results", res);
        });
        // Tolls are taken from the seed list, not looked up. A toll is returned when it lies
        // within 1 km of any segment of the decoded polyline; for the last point, the segment
        // collapses to that single point.
        on("POST api/v1/route-planner/toll", r -> {
            List<double[]> path = decodePolyline(new String(java.util.Base64.getDecoder().decode(r.need("polyline")), StandardCharsets.UTF_8)); // the app sends the route's encoded polyline in Base64
            return ok("tolls", list(each(db.getAsJsonArray("tolls")).filter(t -> {
                double[] p = {t.get("latitude").getAsDouble(), t.get("longitude").getAsDouble()};
                for (int i = 0; i < path.size(); i++) if (segmentKm(p, path.get(i), path.get(Math.min(i + 1, path.size() - 1))) < 1.0) return true;
                return false;
            })));
        });
        // maintenance plan, loyalty
        on("POST api/v1/pmp/submit/mileage", r -> {
            JsonObject found = find(db.getAsJsonArray("dealers"), "branchId", r.need("dealerId")); // the app sends the dealer's branch id here
            JsonObject car = r.car(), dealer = found != null ? found : dealer(r.q("dealerId"));
            int km;
            try { km = Integer.parseInt(r.need("mileage").replaceAll("\\D", "")); } catch (NumberFormatException e) { km = -1; }
            if (km < car.get("odometer").getAsInt()) throw new Fail(400, "E400006", "The odometer value is lower than the last recorded " + car.get("odometer"));
            car.addProperty("odometer", km);
            car.add("pmp", obj("caseId", "PMP" + ids.incrementAndGet(), "status", 1, "odometer", String.valueOf(km), "dealerId", s(dealer, "dealerId"), "dealerName", s(dealer, "dealerName")));
            if (car.has("pmpInfo")) car.getAsJsonObject("pmpInfo").addProperty("openCaseId", s(car.getAsJsonObject("pmp"), "caseId")); // the plan's request now open
            return ok("message", "Request sent to " + s(dealer, "dealerName"));
        });
        on("GET api/v1/pmp/request/status", r -> must(r.car().getAsJsonObject("pmp"), 404, "E404001", "Maintenance plan request"));
        on("POST api/v1/pmp/request/update", r -> {
            String id = r.need("caseId");
            JsonObject p = must(each(arr(r.user, "vin")).map(c -> c.getAsJsonObject("pmp")).filter(x -> x != null && id.equals(s(x, "caseId"))).findFirst().orElse(null),
                    404, "E404001", "Maintenance plan request " + id);
            p.addProperty("status", Integer.parseInt(r.need("status")));
            return ok();
        });
        on("GET api/v1/loyality-program/status", r -> {
            if (r.car().has("loyaltyEligible") && !r.car().get("loyaltyEligible").getAsBoolean()) throw new Fail(400, "E400014", "This car is not eligible for the loyalty program");
            return withStatus(must(r.user.getAsJsonObject("loyalty"), 400, r.user.has("govtId") ? "E400016" : "E400015", // no ID number on file: the form asks for it and the licence too
                    "Not a loyalty member yet: register with an email" + (r.user.has("govtId") ? "" : ", an ID number and the driving licence")).deepCopy());
        });
        on("POST api/v1/loyality-program/submit", r -> {
            r.car();
            String email = r.q("emailId"), govt = r.q("govtId"), otp = r.q("otp");
            if (email == null && govt == null) throw new Fail(400, "E400015", "Email and ID number are required");
            if (email == null) throw new Fail(400, "E400016", "Email is required");
            if (otp == null) {
                otps.put(email, String.format("%06d", random.nextInt(1_000_000)));
                System.out.println("[backend] loyalty OTP for " + email + ": " + otps.get(email));
                return ok("emailId", email, "maskEmail", email.charAt(0) + "***" + email.substring(email.indexOf('@')), "message", "OTP sent",
                        "code", "200", "statusCode", "200", "loyaltyMembershipNo", "", "salesPoints", "0", "servicePoints", "0"); // every field the app's reply type holds
            }
            if (!otp.equals(otps.get(email))) throw new Fail(400, "E400018", "Invalid OTP");
            otps.remove(email);
            JsonObject earned = r.user.has("loyaltyPoints") ? r.user.getAsJsonObject("loyaltyPoints") : obj("salesPoints", "0", "servicePoints", "0"); // what the owner's purchases and services earned before joining
            JsonObject m = obj("loyaltyMembershipNo", "LP" + ids.incrementAndGet(), "emailId", email, "salesPoints", s(earned, "salesPoints"), "servicePoints", s(earned, "servicePoints"), "currentTierNo", 1, "nextTierNO", 2, "nextTierValue", 1000,
                    "maskEmail", email.charAt(0) + "***" + email.substring(email.indexOf('@')), "code", "200", "statusCode", "200", "message", "Registered");
            put(m, r.body, "govtId", "licenceURL"); // the ID number and licence sent with the code
            r.user.add("loyalty", m);
            return withStatus(m.deepCopy());
        });
        // toll tag account
        on("GET api/v1/taltazo/balance", r -> withStatus(must(r.car().getAsJsonObject("taltazo"), 404, "E404001", "Toll tag balance").deepCopy()));
        on("GET api/v1/taltazo/bank-handles", r -> ok("bankHandles", db.get("bankHandles")));
        on("POST api/v1/taltazo/bank-handle/register", r -> { r.car().add("bankHandle", put(obj("bankHandle", r.need("bankHandle"), "bankName", r.need("bankName")), r.body, "vehicleId", "vehicleTypeId")); return ok(); });
        on("GET api/v1/taltazo/registered/bank-handle", r -> withStatus(must(r.car().getAsJsonObject("bankHandle"), 404, "E404001", "Registered bank handle").deepCopy()));
        on("POST api/v1/taltazo/generate/order", r -> {
            double amount = num(r.need("orderAmount"));
            if (amount <= 0) throw new Fail(400, "E400000", "orderAmount must be positive");
            JsonObject o = obj("id", ids.incrementAndGet(), "orderId", "ORD" + ids.get(), "orderAmount", amount, "paymentStatusId", 1, "payoutStatusId", 1, "isRefund", false,
                    "payoutReferenceId", "", "createdAt", now(), "updatedAt", now());
            arr(r.car(), "transactions").add(o);
            return ok("orderId", s(o, "orderId"), "orderAmount", amount, "paymentSessionId", "session_" + UUID.randomUUID());
        });
        on("GET api/v1/taltazo/payment/status", r -> {
            JsonObject o = must(find(arr(r.car(), "transactions"), "orderId", r.need("orderId")), 404, "E404001", "Order");
            return ok("orderStatusId", o.get("paymentStatusId"), "transactionStatusId", o.get("paymentStatusId"), "orderAmount", o.get("orderAmount"));
        });
        on("GET api/v1/taltazo/transaction-history", r -> ok("transactions", arr(r.car(), "transactions")));
        // expenses
        on("GET api/v1/vehicle/settings/fetch", r -> withStatus(must(r.car().getAsJsonObject("expenseSettings"), 404, "E404001", "Expense settings").deepCopy()));
        on("POST api/v1/vehicle/settings/add", r -> { r.need("fuelUnitTypeId"); r.car().add("expenseSettings", r.body); return ok(); });
        on("POST api/v1/vehicle/expense/add", r -> {
            JsonObject car = r.car();
            JsonArray es = r.needArr("expenses");
            if (es.size() == 0) throw new Fail(400, "E400000", "expenses is required");
            each(es).forEach(e -> addExpense(car, e.deepCopy()));
            return ok("message", es.size() + " expense(s) saved");
        });
        on("DELETE api/v1/vehicle/expense/delete", r -> {
            JsonArray es = arr(r.car(), "expenses");
            es.remove(must(find(es, "id", r.need("expenseId")), 404, "E404001", "Expense " + r.q("expenseId")));
            return ok();
        });
        on("POST api/v1/vehicle/expense/fetch", r -> {
            List<JsonObject> es = expenses(r.car(), r.body.getAsJsonObject("filter"));
            double fuel = es.stream().filter(e -> info(e).get("type").getAsInt() == 1).mapToDouble(e -> info(e).get("totalCost").getAsDouble()).sum();
            double all = es.stream().mapToDouble(e -> info(e).get("totalCost").getAsDouble()).sum();
            return ok("expenses", page(es, r.q("pageNo"), r.q("pageSize")), "totalRecord", es.size(), "totalCost", all, "totalFuelCost", fuel, "totalExpenseCost", all - fuel);
        });
        on("POST api/v1/vehicle/expense/report", r -> {
            JsonObject car = r.car();
            List<JsonObject> es = expenses(car, r.body.getAsJsonObject("filter"));
            JsonArray years = list(group(es, LocalDate::getYear).entrySet().stream().map(y -> obj("year", y.getKey(), "months",
                    list(group(y.getValue(), LocalDate::getMonthValue).entrySet().stream().map(m -> {
                        JsonObject mo = totals(m.getValue(), "month", m.getKey());
                        mo.add("weeks", list(group(m.getValue(), d -> (d.getDayOfMonth() - 1) / 7 + 1).entrySet().stream().map(w -> {
                            JsonObject wk = totals(w.getValue(), "week", w.getKey());
                            LocalDate first = LocalDate.of(y.getKey(), m.getKey(), 1).plusDays(7L * (w.getKey() - 1));
                            wk.addProperty("startDate", first.toString());
                            wk.addProperty("endDate", first.plusDays(6).isAfter(first.withDayOfMonth(first.lengthOfMonth())) ? first.withDayOfMonth(first.lengthOfMonth()).toString() : first.plusDays(6).toString());
                            return wk;
                        })));
                        return mo;
                    })))));
            return ok("reports", years, "totalLiters", es.stream().mapToDouble(BackendServer::liters).sum(), "odometer", car.get("odometer"),
                    "manualExpenseAdded", arr(car, "expenses").size() > 0);
        });
        on("POST api/v1/vehicle/expense/servicelog/update", r -> {
            JsonObject car = r.car();
            List<JsonObject> add = each(serviceLogs(car)).filter(l -> l.has("serviceCost") && each(arr(car, "expenses")).noneMatch(e -> s(l, "roId").equals(s(info(e), "invoiceNumber"))))
                    .collect(Collectors.toList());
            add.forEach(l -> addExpense(car, obj("expenseInfo", obj("type", 6, "dateTime", (s(l, "roClosedDate") != null ? s(l, "roClosedDate") : s(l, "bookingDate")) + " 00:00:00",
                            "totalCost", l.get("serviceCost"), "invoiceNumber", s(l, "roId"), "dealerName", s(l, "dealerName")), "vehicleInfo", obj("odometer", l.get("odometer")))));
            return ok("message", add.size() + " service record(s) added");
        });
        on("POST api/v1/vehicle/expense/upload", r -> {
            JsonObject car = r.car();
            if (!"3".equals(r.need("fileType"))) throw new Fail(400, "E400008", "Only CSV files can be imported here");
            return importCsv(car, r.need("fileName"));
        });
        // No receipt recognition happens here. After the car and the image field are checked,
        // every request fails with E400008.
        on("POST api/v1/vehicle/expense/ocr", r -> { r.car(); r.need("image"); throw new Fail(400, "E400008", "The receipt could not be read"); });
    }

    private JsonObject contacts(JsonObject u) {
        JsonArray cs = arr(u, "contacts");
        each(cs).filter(c -> !c.has("id") || s(c, "id").isEmpty()).forEach(c -> c.addProperty("id", "CT" + ids.incrementAndGet()));
        JsonObject em = each(cs).filter(c -> c.has("isEmergencyContact") && c.get("isEmergencyContact").getAsBoolean()).findFirst().orElse(null);
        if (em != null) u.add("emergencyContact", em); else u.remove("emergencyContact");
        return ok();
    }

    private JsonObject preferredVin(JsonObject u) {
        JsonObject car = u.has("preferredVehicle") ? find(arr(u, "vin"), "hashedVehicleId", s(u, "preferredVehicle")) : null;
        return ok("preferredVinList", car == null ? List.of() : List.of(strip(car)));
    }

    private JsonObject alerts(JsonObject car, String type) {
        return ok("alerts", list(each(arr(car, "alerts")).filter(x -> type == null || type.equals(s(x, "alertTypeId")))));
    }

    private static JsonArray stamped(JsonObject car, String key) {
        String at = car.has("statusUpdatedAt") ? s(car, "statusUpdatedAt") : now();
        return list(each(arr(car, key)).map(x -> { JsonObject c = x.deepCopy(); c.addProperty("lastUpdateAt", at); return c; }));
    }

    // JSON helpers

    static String now() { return LocalDateTime.now().format(TS); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("status", "200");
        return o;
    }

    static JsonObject withStatus(JsonObject o) {
        if (!o.has("status")) o.addProperty("status", "200");
        return o;
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static String s(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString(); }

    static Stream<JsonObject> each(JsonArray a) { return a.asList().stream().filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject); }

    static JsonArray list(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static JsonObject find(JsonArray a, String k, String v) { return v == null ? null : each(a).filter(o -> v.equals(s(o, k))).findFirst().orElse(null); }

    static <T> T must(T v, int http, String code, String what) {
        if (v == null) throw new Fail(http, code, what + " not found");
        return v;
    }

    /** Copies the given keys of from into to, skipping absent and null ones. */
    static JsonObject put(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
        return to;
    }

    /** The plain values of o plus the nested keys named. */
    static JsonObject strip(JsonObject o, String... keep) {
        JsonObject c = new JsonObject();
        o.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive() || List.of(keep).contains(e.getKey())).forEach(e -> c.add(e.getKey(), e.getValue().deepCopy()));
        return c;
    }

    static JsonArray page(List<JsonObject> all, String no, String size) {
        int n = size == null ? 0 : (int) num(size), p = no == null ? 1 : Math.max(1, (int) num(no));
        return list(n <= 0 ? all.stream() : all.stream().skip((long) (p - 1) * n).limit(n));
    }

    static double num(String v) {
        try { return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { throw new Fail(400, "E400000", "Not a number: " + v); }
    }

    static Set<Integer> ints(String v) {
        Matcher m = Pattern.compile("\\d+").matcher(v == null ? "" : v);
        Set<Integer> out = new java.util.LinkedHashSet<>();
        while (m.find()) out.add(Integer.parseInt(m.group()));
        return out;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String p : text.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
