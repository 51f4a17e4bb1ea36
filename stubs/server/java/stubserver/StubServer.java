// Stand-in for the app's REST backend (the endpoints of core/api/ClockingApi): JDK HttpServer + Gson, state in memory, seeded from stubserver/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every business outcome is HTTP 200 with the JSON envelope {error, code, message, errorMessage}
 * that BaseServiceImpl reads; schedules and messages are the raw bodies their services parse.
 * Dates are Chicago local time "yyyy-MM-dd'T'HH:mm:ss", as TimeUtil.jsonStringToDate reads them.
 * The JDK server sends the Date header that RequestHeader.save parses.
 */
public class StubServer {

    static final ZoneId ZONE = ZoneId.of("America/Chicago");
    static final DateTimeFormatter JSON_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    static final int PAGE_SIZE = 5;
    /** Requests that carry ignoreVersion (and Startup, which has none) get 410 while an update is required. */
    static final Set<String> VERSIONED = new HashSet<>(Arrays.asList("SignOn/Login", "SignOn/UpdatePin",
            "VClock/Startup", "VClock/ClockIn", "VClock/TokenIn", "VClock/TokenOut", "VClock/ConditionChange",
            "VClock/Synchronization"));

    // ---- state; public so that tests can read what the server holds

    public static class Employee {
        public int userId, agencyId, employeeId;
        public String pin, token;
        public boolean isSupervisor, allowAlternativeDevice, consentRequired, consented;
    }

    public static class Client {
        public String id, latitude, longitude, deviceType, taskIds, fmsaServiceIds, authorizationIds;
        public boolean tasksEnabled, isFmsaClient, isOvernight;
        /** Planned visit length in minutes, sent as Shift.duration for the reminder alarms (0 = none). */
        public int visitMinutes;
        /** Employee ids the client is assigned to. */
        public List<Integer> employees = new ArrayList<>();
    }

    /** A GPS visit in the app's Shift form: activities[0] is the clock-in, [1] the clock-out once closed. */
    public static class Visit {
        public int id;
        public long clientId;
        public int vClockUserId;
        public int duration;
        public List<Activity> activities = new ArrayList<>();

        public boolean isOpen() {
            return activities.size() == 1;
        }
    }

    /** One GPS clock in the app's GpsActivity form. */
    public static class Activity {
        public long id;
        public String latitude, longitude, dateOfActivity;
        public int vClockVisitLocationId = -1;
        public int offlineClockId;
        public long clientId;
        public String tasksCompleted = "";
        public boolean tasksEnabled;
        public int fmsaService = -1, authTasksId = -1;
        public boolean isOvernight, isRespite;
        public String lastGpsTimestamp = "", deviceId = "";
    }

    /** A token (VCT) visit in the app's TokenActivity form; open while dateTimeOut is null. */
    public static class TokenVisit {
        public long id;
        public int userId;
        public long clientId;
        public String tokenIn, tokenOut, dateTimeIn, dateTimeOut;
        public String tasksCompleted = "";
        public boolean tasksEnabled;
        public int fmsaService = -1;
        public boolean isOvernight, isRespite;
        public String deviceId = "";
        public int offlineClockInId, offlineClockOutId;
        /** Minutes between in and out. */
        public double duration;

        public boolean isOpen() {
            return dateTimeOut == null;
        }
    }

    /** A member condition change (type "3") or attendant screening (type "4"). */
    public static class ConditionReport {
        public int agencyId, userId, employeeId;
        public String clientId, type, changeCondition, date;
    }

    public static class ChatPush {
        public String title, body;
        public List<String> deviceTokens;
    }

    static class ScheduleEntry {
        int employeeId;
        String clientId, day, timeIn, timeOut;
    }

    static class MessageEntry {
        int id;
        String subject, body, messageId, sendDate;
    }

    static class Agency {
        int id;
        String name;
        JsonObject config;
        JsonArray visitTasks, taskReasons, conditions, attendantConditions, messageReplies, fmsaServices, authTasks,
                visitLocations;
        List<Client> clients = new ArrayList<>();
        List<ScheduleEntry> schedules = new ArrayList<>();
        List<MessageEntry> messages = new ArrayList<>();
    }

    static class Seed {
        List<Agency> agencies;
        List<Employee> employees;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Agency> agencies;
    private final List<Employee> employees;
    private final List<Visit> visits = new ArrayList<>();
    private final List<TokenVisit> tokens = new ArrayList<>();
    private final List<ConditionReport> reports = new ArrayList<>();
    private final List<ChatPush> pushes = new ArrayList<>();
    private int nextShiftId = 1;
    private long nextActivityId = 1000;
    private boolean updateRequired;
    private HttpServer server;

    private StubServer(Seed seed) {
        agencies = seed.agencies;
        employees = seed.employees;
    }

    // ---- public API for tests and main

    /** Starts the server on the port (0 = a free one), seeded afresh from stubserver/seed.json. */
    public static StubServer start(int port) throws IOException {
        Seed seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("stubserver/seed.json is not on the class path");
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        StubServer stub = new StubServer(seed);
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for Environment.baseUrl. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** While on, versioned requests answer 410 unless they send ignoreVersion=true (Startup always). Off by default. */
    public synchronized void setUpdateRequired(boolean on) {
        updateRequired = on;
    }

    /** All GPS visits, open and closed, oldest first. */
    public synchronized List<Visit> visits() {
        return new ArrayList<>(visits);
    }

    public synchronized List<TokenVisit> tokenVisits() {
        return new ArrayList<>(tokens);
    }

    public synchronized List<ConditionReport> conditionReports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<ChatPush> chatPushes() {
        return new ArrayList<>(pushes);
    }

    /** The employee (PIN, token, consent) or null. */
    public synchronized Employee employee(int agencyId, int employeeId) {
        return findEmployee(agencyId, employeeId);
    }

    /** The client (current coordinates) or null. */
    public synchronized Client client(int agencyId, String clientId) {
        return findClient(findAgency(agencyId), clientId);
    }

    /** Arguments: [port, default 8080] [--update-required]. */
    public static void main(String[] args) throws IOException {
        List<String> a = Arrays.asList(args);
        StubServer stub = start(a.isEmpty() || a.get(0).startsWith("--") ? 8080 : Integer.parseInt(a.get(0)));
        stub.setUpdateRequired(a.contains("--update-required"));
        System.out.println("Backend stand-in listening on " + stub.baseUrl());
    }

    // ---- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getRawPath().replaceFirst("^/+", "").split("/", -1);
        for (int i = 0; i < seg.length; i++) seg[i] = decode(seg[i].replace("+", "%2B"));
        Map<String, List<String>> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonElement answer;
        try {
            answer = route(seg, form);
        } catch (RuntimeException e) {
            answer = err(400, "Bad request: " + e);
        }
        byte[] out = answer == null ? "Not found".getBytes(StandardCharsets.UTF_8)
                : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer == null ? "text/plain" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement route(String[] seg, Map<String, List<String>> form) {
        if (seg.length < 2) return null;
        String endpoint = seg[0] + "/" + seg[1];
        if (updateRequired && VERSIONED.contains(endpoint) && !flag(form, "ignoreVersion"))
            return err(410, "A new version of the app is required. Please update it from the store.");
        switch (endpoint) {
            case "SignOn/Login": return login(form);
            case "SignOn/UpdatePin": return updatePin(form);
            case "VClock/Startup": return startup(seg[2]);
            case "VClock/ClockIn": return clockIn(form);
            case "VClock/ClockOut": return clockOut(form);
            case "VClock/TokenIn": return tokenIn(form);
            case "VClock/TokenOut": return tokenOut(form);
            case "VClock/ConditionChange": return conditionChange(form);
            case "VClock/Synchronization": return sync(form);
            case "VClock/CheckClient": return checkClient(seg[2], seg[3]);
            case "VClock/GetAllClients": return allClients(seg[2]);
            case "VClock/GetSchedules": return schedules(seg[2], seg[3], seg[4]);
            case "Messaging/Messages": return messages(seg[2], seg[3]);
            case "Messaging/ChatNotification": return chatNotification(form);
            case "LearnedLocation/Update": return updateLocation(form);
            case "LearnedLocation/GetClient": return pinnedClient(seg[2], seg[3]);
            default: return null;
        }
    }

    // ---- SignOn

    private JsonObject login(Map<String, List<String>> form) {
        Agency ag = findAgency(num(f(form, "agencyId")));
        if (ag == null) return err(415, "The agency " + f(form, "agencyId") + " is not registered.");
        Employee e = findEmployee(ag.id, num(f(form, "employeeId")));
        if (e == null || !samePin(e.pin, f(form, "pinNumber")))
            return err(409, "Invalid employee id or PIN.");
        if (e.consentRequired && !e.consented) {
            if (!flag(form, "acknowledged")) return err(435, "Please read and accept the terms of use.");
            e.consented = true;
        }
        e.token = UUID.randomUUID().toString();
        JsonObject o = ok();
        o.add("user", userJson(e, ag));
        o.add("visitTasks", ag.visitTasks);
        o.add("taskReasons", ag.taskReasons);
        o.add("conditions", ag.conditions);
        o.add("attendantConditions", ag.attendantConditions);
        o.add("messageReplies", ag.messageReplies);
        o.add("visitLocations", ag.visitLocations);
        o.add("fmsaServices", ag.fmsaServices);
        o.add("authTasks", ag.authTasks);
        o.add("agencyConfig", ag.config);
        o.add("clients", clientsJson(ag, e));
        return withPending(o, e);
    }

    private JsonObject updatePin(Map<String, List<String>> form) {
        Employee e = findEmployee(num(f(form, "agencyId")), num(f(form, "employeeId")));
        if (e == null || !samePin(e.pin, f(form, "oldPinNumber"))) return err(409, "The current PIN is not correct.");
        if (num(f(form, "newPinNumber")) < 0) return err(400, "The new PIN must be a number.");
        e.pin = f(form, "newPinNumber");
        return ok();
    }

    // ---- VClock

    private JsonObject startup(String userId) {
        Employee e = byUser(userId);
        if (e == null) return err(400, "Unknown user " + userId + ".");
        Agency ag = findAgency(e.agencyId);
        JsonObject o = ok();
        o.add("user", userJson(e, ag));
        o.add("visitLocations", ag.visitLocations);
        o.add("clients", clientsJson(ag, e));
        return withPending(o, e);
    }

    private JsonObject clockIn(Map<String, List<String>> form) {
        Employee e = byUser(f(form, "vClockUserId"));
        if (e == null) return err(400, "Unknown user " + f(form, "vClockUserId") + ".");
        Agency ag = findAgency(e.agencyId);
        String cid = f(form, "clientId");
        Client c = findClient(ag, cid);
        JsonObject alert = clientAlert(c, e, cid, flag(form, "submitAnyway"), 422, 421);
        if (alert != null) return alert;
        long clientId = Long.parseLong(cid);
        if (openVisit(e.userId, clientId) != null) return err(413, "You are already clocked in with member " + cid + ".");
        Visit v = openVisit(e, clientId, c, activity(form, c, now()));
        JsonObject o = ok();
        o.addProperty("message", "Clocked in with member " + cid + " at " + v.activities.get(0).dateOfActivity.substring(11, 16) + ".");
        o.add("shift", gson.toJsonTree(v));
        o.add("visitLocations", ag.visitLocations);
        return withPending(o, e);
    }

    private JsonObject clockOut(Map<String, List<String>> form) {
        Employee e = byUser(f(form, "vClockUserId"));
        if (e == null) return err(400, "Unknown user " + f(form, "vClockUserId") + ".");
        Agency ag = findAgency(e.agencyId);
        String cid = f(form, "clientId");
        Visit v = openVisit(e.userId, parseLong(cid));
        if (v == null) return err(406, "You are not clocked in with member " + cid + ".");
        v.activities.add(activity(form, findClient(ag, cid), now()));
        JsonObject o = ok();
        o.add("shift", gson.toJsonTree(v));
        o.add("visitLocations", ag.visitLocations);
        return withPending(o, e);
    }

    private JsonObject tokenIn(Map<String, List<String>> form) {
        Employee e = byUser(f(form, "userId"));
        if (e == null) return err(400, "Unknown user " + f(form, "userId") + ".");
        String cid = f(form, "clientId");
        Client c = findClient(findAgency(e.agencyId), cid);
        boolean anyway = flag(form, "submitAnyway");
        JsonObject alert = clientAlert(c, e, cid, anyway, 430, 432);
        if (alert != null) return alert;
        long clientId = Long.parseLong(cid);
        if (openToken(e.userId, clientId) != null) return err(413, "You are already clocked in with member " + cid + ".");
        String otp = f(form, "otp");
        String problem = otpProblem(otp, clientId);
        if (problem != null && !anyway) return err(429, problem);
        TokenVisit t = openToken(e, clientId, c, otp, now(), form);
        JsonObject o = ok();
        o.addProperty("message", "Clocked in with member " + cid + " at " + t.dateTimeIn.substring(11, 16) + " with token " + otp + ".");
        o.add("token", gson.toJsonTree(t));
        return withPending(o, e);
    }

    private JsonObject tokenOut(Map<String, List<String>> form) {
        Employee e = byUser(f(form, "userId"));
        if (e == null) return err(400, "Unknown user " + f(form, "userId") + ".");
        String cid = f(form, "clientId");
        TokenVisit t = openToken(e.userId, parseLong(cid));
        if (t == null) return err(406, "You are not clocked in with member " + cid + ".");
        String otp = f(form, "otp");
        String problem = otpProblem(otp, t.clientId);
        if (problem != null && !flag(form, "submitAnyway")) return err(429, problem);
        closeToken(t, otp, now(), f(form, "tasksCompleted"));
        JsonObject o = ok();
        o.add("token", gson.toJsonTree(t));
        return withPending(o, e);
    }

    private JsonObject conditionChange(Map<String, List<String>> form) {
        Employee e = byUser(f(form, "userId"));
        if (e == null) return err(400, "Unknown user " + f(form, "userId") + ".");
        report(e, f(form, "clientId"), f(form, "type"), f(form, "changeCondition"), dateOf(f(form, "timestamp")));
        return ok();
    }

    /** Applies the queued clocks in array order; "0" timestamps are now; a non-zero activityId edits that activity. */
    private JsonObject sync(Map<String, List<String>> form) {
        Employee user = byUser(f(form, "userId"));
        if (user == null) return err(400, "Unknown user " + f(form, "userId") + ".");
        JsonArray clocks;
        try {
            clocks = JsonParser.parseString(f(form, "clocks")).getAsJsonArray();
        } catch (RuntimeException ex) {
            return err(400, "The clocks could not be read.");
        }
        Visit last = null;
        for (JsonElement el : clocks) {
            JsonObject k = el.getAsJsonObject();
            Employee e = byUser(s(k, "userId"));
            if (e == null) e = user;
            String type = s(k, "type"), otp = s(k, "otp"), cid = s(k, "clientId");
            String when = dateOf(s(k, "timestamp"));
            long activityId = k.has("activityId") ? k.get("activityId").getAsLong() : 0;
            if (type.equals("3") || type.equals("4")) {
                report(e, cid, type, s(k, "conditionChange"), when);
                continue;
            }
            if (activityId != 0) {
                Visit edited = edit(activityId, k);
                if (edited != null) last = edited;
                continue;
            }
            long clientId;
            try {
                clientId = Long.parseLong(cid);
            } catch (NumberFormatException ex) {
                continue;
            }
            Client c = findClient(findAgency(e.agencyId), cid);
            if (otp.isEmpty()) {
                Visit v = openVisit(e.userId, clientId);
                if (type.equals("1")) {
                    Visit same = sameClockIn(e.userId, clientId, s(k, "timestamp"), when);
                    if (same != null) last = same;
                    else last = v != null ? v : openVisit(e, clientId, c, activity(formOf(k), c, when));
                } else if (type.equals("2")) {
                    if (v != null) v.activities.add(activity(formOf(k), c, when));
                    else v = latestVisit(e.userId, clientId);
                    if (v != null) last = v;
                }
            } else {
                TokenVisit t = openToken(e.userId, clientId);
                if (type.equals("1") && t == null && !tokenInSeen(e.userId, clientId, otp, when)) {
                    openToken(e, clientId, c, otp, when, formOf(k));
                } else if (type.equals("2") && t != null) {
                    closeToken(t, otp, when, s(k, "tasksCompleted"));
                }
            }
        }
        JsonObject o = ok();
        if (last != null) o.add("shift", gson.toJsonTree(last));
        o.add("visitLocations", findAgency(user.agencyId).visitLocations);
        return withPending(o, user);
    }

    private JsonObject checkClient(String userId, String clientId) {
        Employee e = byUser(userId);
        if (e == null) return err(400, "Unknown user " + userId + ".");
        Client c = findClient(findAgency(e.agencyId), clientId);
        JsonObject alert = clientAlert(c, e, clientId, false, 422, 421);
        if (alert != null) return alert;
        JsonObject o = ok();
        o.add("client", clientJson(c));
        return o;
    }

    private JsonObject allClients(String userId) {
        Employee e = byUser(userId);
        if (e == null) return err(400, "Unknown user " + userId + ".");
        JsonObject o = ok();
        o.add("clients", clientsJson(findAgency(e.agencyId), e));
        o.addProperty("message", o.getAsJsonArray("clients").size() + " members updated.");
        return o;
    }

    /** The body ScheduleListListServiceImpl parses: "error" plus all seven day arrays of {date, timeIn, timeOut}. */
    private JsonObject schedules(String agencyId, String clientId, String employeeId) {
        Agency ag = findAgency(num(agencyId));
        if (ag == null) return rawError("The agency " + agencyId + " is not registered.");
        if (findClient(ag, clientId) == null) return rawError("Member " + clientId + " was not found.");
        LocalDate monday = LocalDate.now(ZONE).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        o.addProperty("errorMessage", "");
        for (int d = 0; d < DAYS.length; d++) {
            JsonArray day = new JsonArray();
            for (ScheduleEntry s : ag.schedules) {
                if (!s.day.equals(DAYS[d]) || !s.clientId.equals(clientId) || s.employeeId != num(employeeId)) continue;
                JsonObject shift = new JsonObject();
                shift.addProperty("date", monday.plusDays(d).toString());
                shift.addProperty("timeIn", s.timeIn);
                shift.addProperty("timeOut", s.timeOut);
                day.add(shift);
            }
            o.add(DAYS[d], day);
        }
        return o;
    }

    // ---- Messaging

    /** A bare array of Message, newest first, PAGE_SIZE a page from page 1; past the end an empty array. */
    private JsonElement messages(String agencyId, String page) {
        Agency ag = findAgency(num(agencyId));
        if (ag == null) return rawError("The agency " + agencyId + " is not registered.");
        List<MessageEntry> sorted = new ArrayList<>(ag.messages);
        sorted.sort(Comparator.comparing((MessageEntry m) -> m.sendDate).reversed());
        JsonArray out = new JsonArray();
        int from = (num(page) - 1) * PAGE_SIZE;
        for (int i = Math.max(from, 0); from >= 0 && i < Math.min(from + PAGE_SIZE, sorted.size()); i++) {
            MessageEntry m = sorted.get(i);
            JsonObject j = new JsonObject();
            j.addProperty("id", m.id);
            j.addProperty("agencyId", ag.id);
            j.addProperty("subject", m.subject);
            j.addProperty("body", m.body);
            j.addProperty("messageId", m.messageId);
            j.addProperty("sendDate", m.sendDate);
            out.add(j);
        }
        return out;
    }

    private JsonObject chatNotification(Map<String, List<String>> form) {
        ChatPush p = new ChatPush();
        p.title = f(form, "title");
        p.body = f(form, "body");
        p.deviceTokens = new ArrayList<>(form.getOrDefault("deviceTokens[]", Collections.emptyList()));
        pushes.add(p);
        return ok();
    }

    // ---- LearnedLocation

    private JsonObject updateLocation(Map<String, List<String>> form) {
        Employee e = byUser(f(form, "vClockUserId"));
        if (e == null) return err(400, "Unknown user " + f(form, "vClockUserId") + ".");
        String cid = f(form, "clientId");
        Client c = findClient(findAgency(e.agencyId), cid);
        if (c == null) return err(422, "Member " + cid + " was not found.");
        String lat = f(form, "latitude"), lng = f(form, "longitude");
        try {
            Double.parseDouble(lat);
            Double.parseDouble(lng);
        } catch (NumberFormatException ex) {
            return err(400, "Invalid coordinates.");
        }
        c.latitude = lat;
        c.longitude = lng;
        JsonObject info = new JsonObject();
        info.addProperty("latitude", c.latitude);
        info.addProperty("longitude", c.longitude);
        info.addProperty("id", c.id);
        info.addProperty("agencyId", String.valueOf(e.agencyId));
        JsonObject clock = new JsonObject();
        clock.addProperty("vClockUserId", String.valueOf(e.userId));
        clock.addProperty("clientId", c.id);
        clock.addProperty("latitude", c.latitude);
        clock.addProperty("longitude", c.longitude);
        clock.addProperty("activityId", 0);
        clock.addProperty("visitLocationId", -1);
        JsonObject o = ok();
        o.add("clientDto", info);
        o.add("updateLocationDto", clock);
        return o;
    }

    /** The client's stored position and its last (at most 4) GPS clock positions, newest first. */
    private JsonObject pinnedClient(String agencyId, String clientId) {
        Agency ag = findAgency(num(agencyId));
        Client c = findClient(ag, clientId);
        if (c == null) return err(422, "Member " + clientId + " was not found.");
        JsonObject dto = new JsonObject();
        dto.addProperty("id", c.id);
        dto.addProperty("agencyId", String.valueOf(ag.id));
        dto.addProperty("latitude", c.latitude);
        dto.addProperty("longitude", c.longitude);
        List<JsonObject> pins = new ArrayList<>();
        for (Visit v : visits) {
            Employee e = byUser(String.valueOf(v.vClockUserId));
            if (e == null || e.agencyId != ag.id || !String.valueOf(v.clientId).equals(c.id)) continue;
            for (int i = 0; i < v.activities.size(); i++) {
                Activity a = v.activities.get(i);
                if (!isCoordinate(a.latitude) || !isCoordinate(a.longitude)) continue;
                JsonObject p = new JsonObject();
                p.addProperty("latitude", a.latitude);
                p.addProperty("longitude", a.longitude);
                p.addProperty("dateOfActivity", a.dateOfActivity);
                p.addProperty("activityType", i == 0 ? 1 : 2);
                pins.add(p);
            }
        }
        pins.sort(Comparator.comparing((JsonObject p) -> p.get("dateOfActivity").getAsString()).reversed());
        JsonArray arr = new JsonArray();
        pins.stream().limit(4).forEach(arr::add);
        JsonObject o = ok();
        o.add("clientDto", dto);
        o.add("pinnedActivities", arr);
        return o;
    }

    // ---- rules

    /** Unknown client → codeUnknown, client not assigned to the employee → codeUnassigned, unless submitted anyway. */
    private JsonObject clientAlert(Client c, Employee e, String cid, boolean anyway, int codeUnknown, int codeUnassigned) {
        if (c == null) {
            if (!anyway || !cid.matches("\\d+")) return err(codeUnknown, "Member " + cid + " was not found in this agency.");
        } else if (!anyway && !c.employees.contains(e.employeeId)) {
            return err(codeUnassigned, "Member " + cid + " is not assigned to you.");
        }
        return null;
    }

    /** A token must have 6 characters and not have been used before with the same client. */
    private String otpProblem(String otp, long clientId) {
        if (otp.length() != 6) return "The token " + otp + " is not valid.";
        for (TokenVisit t : tokens)
            if (t.clientId == clientId && (otp.equals(t.tokenIn) || otp.equals(t.tokenOut)))
                return "The token " + otp + " was already used.";
        return null;
    }

    private Visit openVisit(Employee e, long clientId, Client c, Activity in) {
        Visit v = new Visit();
        v.id = nextShiftId++;
        v.clientId = clientId;
        v.vClockUserId = e.userId;
        v.duration = c == null ? 0 : c.visitMinutes;
        v.activities.add(in);
        visits.add(v);
        return v;
    }

    private Visit openVisit(int userId, long clientId) {
        for (Visit v : visits) if (v.isOpen() && v.vClockUserId == userId && v.clientId == clientId) return v;
        return null;
    }

    private Visit latestVisit(int userId, long clientId) {
        Visit last = null;
        for (Visit v : visits) if (v.vClockUserId == userId && v.clientId == clientId) last = v;
        return last;
    }

    /** A re-sent offline clock-in (same non-zero timestamp) is the visit it already opened. */
    private Visit sameClockIn(int userId, long clientId, String timestamp, String when) {
        if (timestamp.isEmpty() || timestamp.equals("0")) return null;
        for (Visit v : visits)
            if (v.vClockUserId == userId && v.clientId == clientId && when.equals(v.activities.get(0).dateOfActivity))
                return v;
        return null;
    }

    /** A token clock-in from the TokenIn form fields (or a sync's queued OffClock, via formOf). */
    private TokenVisit openToken(Employee e, long clientId, Client c, String otp, String when, Map<String, List<String>> form) {
        TokenVisit t = new TokenVisit();
        t.id = nextActivityId++;
        t.userId = e.userId;
        t.clientId = clientId;
        t.tokenIn = otp;
        t.dateTimeIn = when;
        t.tasksEnabled = c != null && c.tasksEnabled;
        if (t.tasksEnabled) t.tasksCompleted = c.taskIds; // the client's tasks, to answer before the token-out
        t.fmsaService = num(f(form, "fmsaService"), -1);
        t.isOvernight = flag(form, "isOvernight");
        t.isRespite = flag(form, "isRespite");
        t.deviceId = f(form, "deviceId");
        tokens.add(t);
        return t;
    }

    private TokenVisit openToken(int userId, long clientId) {
        for (TokenVisit t : tokens) if (t.isOpen() && t.userId == userId && t.clientId == clientId) return t;
        return null;
    }

    private boolean tokenInSeen(int userId, long clientId, String otp, String when) {
        for (TokenVisit t : tokens)
            if (t.userId == userId && t.clientId == clientId && otp.equals(t.tokenIn) && when.equals(t.dateTimeIn)) return true;
        return false;
    }

    private void closeToken(TokenVisit t, String otp, String when, String tasks) {
        t.tokenOut = otp;
        t.dateTimeOut = when;
        t.tasksCompleted = tasks;
        t.duration = ChronoUnit.SECONDS.between(LocalDateTime.parse(t.dateTimeIn, JSON_DATE),
                LocalDateTime.parse(when, JSON_DATE)) / 60.0;
    }

    /** Applies an edit (visit location, tasks, service) to a stored GPS or token activity; returns its visit. */
    private Visit edit(long activityId, JsonObject k) {
        String tasks = s(k, "tasksCompleted");
        for (Visit v : visits)
            for (Activity a : v.activities)
                if (a.id == activityId) {
                    if (k.has("visitLocationId")) a.vClockVisitLocationId = k.get("visitLocationId").getAsInt();
                    if (!tasks.isEmpty()) a.tasksCompleted = tasks;
                    if (k.has("fmsaService") && k.get("fmsaService").getAsInt() != -1) a.fmsaService = k.get("fmsaService").getAsInt();
                    if (k.has("authTasksId") && k.get("authTasksId").getAsInt() != -1) a.authTasksId = k.get("authTasksId").getAsInt();
                    return v;
                }
        for (TokenVisit t : tokens)
            if (t.id == activityId && !tasks.isEmpty()) t.tasksCompleted = tasks;
        return null;
    }

    private void report(Employee e, String clientId, String type, String change, String when) {
        ConditionReport r = new ConditionReport();
        r.agencyId = e.agencyId;
        r.userId = e.userId;
        r.employeeId = e.employeeId;
        r.clientId = clientId;
        r.type = type;
        r.changeCondition = change;
        r.date = when;
        reports.add(r);
    }

    /** A GPS clock from the ClockIn/ClockOut form fields (or a sync's queued OffClock, via formOf). */
    private Activity activity(Map<String, List<String>> form, Client c, String when) {
        Activity a = new Activity();
        a.id = nextActivityId++;
        a.latitude = f(form, "latitude");
        a.longitude = f(form, "longitude");
        a.dateOfActivity = when;
        a.clientId = parseLong(f(form, "clientId"));
        a.vClockVisitLocationId = num(f(form, "visitLocationId"), -1);
        a.tasksCompleted = f(form, "tasksCompleted");
        a.tasksEnabled = c != null && c.tasksEnabled;
        a.fmsaService = num(f(form, "fmsaService"), -1);
        a.authTasksId = num(f(form, "authTasksId"), -1);
        a.isOvernight = flag(form, "isOvernight");
        a.isRespite = flag(form, "isRespite");
        a.lastGpsTimestamp = f(form, "lastGpsTimestamp");
        a.deviceId = f(form, "deviceId");
        return a;
    }

    /** A queued OffClock of a sync as form fields: its JSON primitives as strings. */
    private static Map<String, List<String>> formOf(JsonObject k) {
        Map<String, List<String>> form = new LinkedHashMap<>();
        for (String key : k.keySet())
            if (k.get(key).isJsonPrimitive()) form.put(key, Collections.singletonList(k.get(key).getAsString()));
        return form;
    }

    // ---- lookups and JSON

    private Agency findAgency(int id) {
        for (Agency a : agencies) if (a.id == id) return a;
        return null;
    }

    private Employee findEmployee(int agencyId, int employeeId) {
        for (Employee e : employees) if (e.agencyId == agencyId && e.employeeId == employeeId) return e;
        return null;
    }

    private Employee byUser(String userId) {
        int id = num(userId);
        for (Employee e : employees) if (e.userId == id) return e;
        return null;
    }

    private Client findClient(Agency ag, String clientId) {
        if (ag == null) return null;
        for (Client c : ag.clients) if (c.id.equals(clientId)) return c;
        return null;
    }

    private JsonObject userJson(Employee e, Agency ag) {
        JsonObject u = new JsonObject();
        u.addProperty("id", e.userId);
        u.addProperty("agencyId", e.agencyId);
        u.addProperty("employeeId", e.employeeId);
        u.addProperty("agencyName", ag.name);
        u.addProperty("token", e.token);
        u.addProperty("isSupervisor", e.isSupervisor);
        u.addProperty("allowAlternativeDevice", e.allowAlternativeDevice);
        return u;
    }

    /** The employee's clients; a supervisor sees every client of the agency. */
    private JsonArray clientsJson(Agency ag, Employee e) {
        JsonArray arr = new JsonArray();
        for (Client c : ag.clients) if (e.isSupervisor || c.employees.contains(e.employeeId)) arr.add(clientJson(c));
        return arr;
    }

    private JsonObject clientJson(Client c) {
        JsonObject j = new JsonObject();
        j.addProperty("id", c.id);
        j.addProperty("latitude", c.latitude);
        j.addProperty("longitude", c.longitude);
        j.addProperty("isPendingStatus", false);
        j.addProperty("deviceType", c.deviceType);
        j.addProperty("taskIds", c.taskIds);
        j.addProperty("tasksEnabled", c.tasksEnabled);
        j.addProperty("fmsaServiceIds", c.fmsaServiceIds);
        j.addProperty("authorizationIds", c.authorizationIds);
        j.addProperty("isFmsaClient", c.isFmsaClient);
        j.addProperty("isOvernight", c.isOvernight);
        return j;
    }

    /** Every success carries the user's complete open GPS visits and open token visits. */
    private JsonObject withPending(JsonObject o, Employee e) {
        List<Visit> open = new ArrayList<>();
        for (Visit v : visits) if (v.isOpen() && v.vClockUserId == e.userId) open.add(v);
        List<TokenVisit> openTokens = new ArrayList<>();
        for (TokenVisit t : tokens) if (t.isOpen() && t.userId == e.userId) openTokens.add(t);
        o.add("pendingShifts", gson.toJsonTree(open));
        o.add("pendingTokens", gson.toJsonTree(openTokens));
        return o;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        o.addProperty("code", 200);
        o.addProperty("message", "");
        o.addProperty("errorMessage", "");
        return o;
    }

    private static JsonObject err(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("code", code);
        o.addProperty("message", "");
        o.addProperty("errorMessage", message);
        return o;
    }

    private static JsonObject rawError(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("errorMessage", message);
        return o;
    }

    // ---- small helpers

    private static String now() {
        return LocalDateTime.now(ZONE).format(JSON_DATE);
    }

    /** Epoch milliseconds as a Chicago date; "0", blank or unreadable means now. */
    private static String dateOf(String epochMs) {
        try {
            long ms = Long.parseLong(epochMs.trim());
            if (ms != 0) return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE).format(JSON_DATE);
        } catch (NumberFormatException ignored) {
        }
        return now();
    }

    /** PINs compare as numbers: "0042" and "42" are the same PIN. */
    private static boolean samePin(String stored, String given) {
        try {
            return new BigInteger(stored.trim()).equals(new BigInteger(given.trim()));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean isCoordinate(String s) {
        try {
            return s != null && Double.parseDouble(s) != 0.0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int num(String s) {
        return num(s, -1);
    }

    private static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String s(JsonObject k, String key) {
        return k.has(key) && !k.get(key).isJsonNull() ? k.get(key).getAsString() : "";
    }

    private static String f(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    private static boolean flag(Map<String, List<String>> form, String key) {
        return "true".equalsIgnoreCase(f(form, key));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** application/x-www-form-urlencoded; repeated keys (deviceTokens[]) keep every value. */
    private static Map<String, List<String>> parseForm(String body) {
        Map<String, List<String>> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String key = decode(i < 0 ? pair : pair.substring(0, i));
            form.computeIfAbsent(key, x -> new ArrayList<>()).add(i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return form;
    }
}
