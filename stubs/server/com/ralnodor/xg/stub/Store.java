// Stand-in for the app's backend (not available): its in-memory state, filled from seed.json with dates relative to now.
package com.ralnodor.xg.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    record Sms(String code, long expires) {}
    record Upload(String name, String type, byte[] bytes) {}

    final List<JsonObject> orgs = new ArrayList<>(), users = new ArrayList<>(), contacts = new ArrayList<>();
    final List<JsonObject> grids = new ArrayList<>(), helpPhones = new ArrayList<>(), tasks = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>(), punches = new ArrayList<>(), positions = new ArrayList<>();
    final Map<String, List<JsonObject>> routes = new LinkedHashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, JsonObject> pending = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    JsonObject dictionaries = new JsonObject();
    private int nextId;

    /** (Re)fills every collection from seed.json. */
    public synchronized void load() {
        for (List<JsonObject> l : List.of(orgs, users, contacts, grids, helpPhones, tasks, events, punches, positions)) {
            l.clear();
        }
        routes.clear();
        sms.clear();
        pending.clear();
        files.clear();
        nextId = 1000;
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        orgs.addAll(list(seed, "orgs"));
        users.addAll(list(seed, "users"));
        contacts.addAll(list(seed, "contacts"));
        grids.addAll(list(seed, "grids"));
        helpPhones.addAll(list(seed, "helpPhones"));
        dictionaries = seed.getAsJsonObject("dictionaries");
        for (JsonObject r : list(seed, "routes")) {
            List<JsonObject> points = list(r, "points");
            for (JsonObject p : points) {
                p.addProperty("routeId", s(r, "id"));
                p.addProperty("exact", i(r, "exact", 0));
            }
            routes.put(s(r, "id"), points);
        }
        LocalDate today = LocalDate.now();
        for (JsonObject t : list(seed, "tasks")) {
            for (int k = 0; k < i(t, "repeat", 1); k++) {
                addTask(t.deepCopy(), today.plusDays(i(t, "day", 0) + k), i(t, "id", 0) + k);
            }
        }
        for (JsonObject e : list(seed, "events")) {
            LocalDateTime when = today.plusDays(i(e, "day", 0)).atTime(LocalTime.parse(s(e, "time")));
            e.remove("day");
            e.remove("time");
            addEvent(e, when);
        }
    }

    private void addTask(JsonObject t, LocalDate day, int id) {
        LocalDateTime start = day.atTime(LocalTime.parse(s(t, "start"))), end = day.atTime(LocalTime.parse(s(t, "end")));
        for (String k : List.of("day", "repeat", "start", "end")) {
            t.remove(k);
        }
        t.addProperty("id", String.valueOf(id));
        t.addProperty("startdate", DT.format(start));
        t.addProperty("enddate", DT.format(end));
        t.addProperty("timenum", HM.format(start));
        t.addProperty("endTasktime", HM.format(end));
        t.addProperty("executionDate", day.toString());
        t.addProperty("taskType", i(t, "taskSource", 1) == 1 ? "日常任务" : "临时任务");
        JsonObject staff = userByCode(s(t, "staffids"));
        t.addProperty("staffName", staff == null ? "" : s(staff, "name"));
        t.addProperty("culturaCompanyCode", staff == null ? "" : s(staff, "orgCode"));
        t.addProperty("culturaCompanyName", orgName(s(t, "culturaCompanyCode")));
        t.addProperty("statusName", statusName(i(t, "status", 0)));
        t.addProperty("clockAbnormal", 0);
        t.addProperty("ornottosee", "1");
        t.addProperty("modifydate", DT.format(start));
        for (String k : List.of("content", "address", "latitude", "longitude", "describes", "images", "videos", "audios",
                "completionDate", "clockintaskroutepoi")) {
            t.addProperty(k, s(t, k));
        }
        if (t.has("punched")) {
            t.remove("punched");
            JsonArray track = new JsonArray();
            LocalDateTime at = start;
            for (JsonObject p : pointsOf(t)) {
                at = at.plusMinutes(10);
                JsonObject r = new JsonObject();
                r.addProperty("id", String.valueOf(nextId()));
                r.addProperty("taskId", s(t, "id"));
                r.addProperty("pointId", s(p, "id"));
                r.addProperty("routeId", s(p, "routeId"));
                r.addProperty("latitude", p.get("latitude").getAsDouble());
                r.addProperty("longitude", p.get("longitude").getAsDouble());
                r.addProperty("clockTime", DT.format(at));
                r.addProperty("scope", 0);
                r.addProperty("late", 1);
                punches.add(r);
                JsonObject ll = new JsonObject();
                ll.add("latitude", p.get("latitude"));
                ll.add("longitude", p.get("longitude"));
                track.add(ll);
            }
            t.addProperty("clockintaskroutepoi", track.toString());
            t.addProperty("completionDate", DT.format(at));
            t.addProperty("modifydate", DT.format(at));
        }
        tasks.add(t);
    }

    void addEvent(JsonObject e, LocalDateTime when) {
        int status = i(e, "status", 0);
        e.addProperty("id", String.valueOf(nextId()));
        e.addProperty("reportDate", DT.format(when));
        e.addProperty("status", status);
        e.addProperty("statusName", status == 0 ? "待处理" : status == 1 ? "已处理" : "处理中");
        e.addProperty("typeName", typeName(s(e, "type")));
        e.addProperty("culturaCompanyName", orgName(s(e, "culturaCompanyCode")));
        for (JsonObject g : grids) {
            if (s(e, "gridName").isEmpty() && s(g, "id").equals(s(e, "gridid"))) {
                e.addProperty("gridName", s(g, "name"));
            }
        }
        if (status != 0) {
            e.addProperty("startreportDate", DT.format(when.plusHours(1)));
        }
        if (status == 1) {
            e.addProperty("endreportDate", DT.format(when.plusHours(3)));
        }
        for (String k : List.of("gridName", "dealContent", "images", "audios", "remarks", "videos", "latitude", "longitude")) {
            e.addProperty(k, s(e, k));
        }
        events.add(e);
    }

    int nextId() {
        return nextId++;
    }

    static String statusName(int status) {
        switch (status) {
            case 0: case 1: case 5: return "未执行";
            case 2: return "执行中";
            case 3: case 9: return "已完成";
            default: return "未完成";
        }
    }

    JsonObject userByCode(String code) {
        return find(users, "code", code);
    }

    JsonObject userByPhone(String phone) {
        return find(users, "phone", phone);
    }

    JsonObject task(String id) {
        return find(tasks, "id", id);
    }

    JsonObject org(String code) {
        return find(orgs, "code", code);
    }

    String orgName(String code) {
        JsonObject o = org(code);
        return o == null ? "" : s(o, "name");
    }

    /** True when org {@code code} is {@code ancestor} or lies below it. */
    boolean inOrg(String code, String ancestor) {
        for (JsonObject o = org(code); o != null; o = org(s(o, "parentCode"))) {
            if (s(o, "code").equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    String typeName(String code) {
        for (JsonElement e : dictionaries.getAsJsonArray("incidenttype")) {
            if (s(e.getAsJsonObject(), "code").equals(code)) {
                return s(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    /** The punch points of a task's routes, in route order. */
    List<JsonObject> pointsOf(JsonObject task) {
        List<JsonObject> out = new ArrayList<>();
        for (String r : s(task, "routeids").split(",")) {
            out.addAll(routes.getOrDefault(r.trim(), List.of()));
        }
        return out;
    }

    JsonObject punch(String taskId, String pointId) {
        for (JsonObject p : punches) {
            if (s(p, "taskId").equals(taskId) && s(p, "pointId").equals(pointId)) {
                return p;
            }
        }
        return null;
    }

    boolean forStaff(JsonObject task, String code) {
        return Arrays.asList(s(task, "staffids").split(",")).contains(code);
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (!value.isEmpty() && s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** A member as text; "" when absent or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key, int def) {
        try {
            return (int) Double.parseDouble(s(o, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key).trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, DT);
    }

    static String now() {
        return DT.format(LocalDateTime.now());
    }
}
