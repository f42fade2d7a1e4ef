// Stand-in for the app's backend (not available): the logic of each JSON route, working on the Store.
package com.ralnodor.xg.stub;

import static com.ralnodor.xg.stub.Store.d;
import static com.ralnodor.xg.stub.Store.i;
import static com.ralnodor.xg.stub.Store.now;
import static com.ralnodor.xg.stub.Store.s;
import static com.ralnodor.xg.stub.Store.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Handlers {
    /** A business error: answered as HTTP 200 with code 1 and this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
    private final Store st;

    Handlers(Store st) {
        this.st = st;
        String per = "/jk/permissions-api/permissions/api/per/", cc = "/jk/cruisingcheck-api/cruisingcheck/";
        routes.put(per + "sendcode", this::sendCode);
        routes.put(per + "login", this::login);
        routes.put(per + "addressBookList", this::addressBook);
        routes.put(per + "updatePasswd", this::updatePasswd);
        routes.put(per + "updatePhone", this::updatePhone);
        routes.put("/jk/common-api/common/findValueBygroupCode", this::dictionary);
        routes.put(cc + "grid/findAllGrid", r -> st.grids);
        routes.put(cc + "sPatrolIncident/save", this::saveEvent);
        routes.put(cc + "sPatrolIncident/findPageApp", this::eventList);
        routes.put(cc + "sPatrolTask/findPage", this::temporaryTasks);
        routes.put(cc + "sPatrolTask/save", this::saveTask);
        routes.put(cc + "sPatrolTask/findTaskIndexList", this::taskIndex);
        routes.put(cc + "sPatrolTask/findTaskIndexStatistical", this::statistics);
        routes.put(cc + "sPatrolPointRecord/findTaskTrackListPage", this::taskHistory);
        routes.put(cc + "sPatrolPointRecord/getTaskTrackRecord", this::taskTrack);
        routes.put(cc + "sPatrolPointRecord/findPage", this::taskInfo);
        routes.put(cc + "sPatrolPointRecord/save", this::clockIn);
        routes.put(cc + "sPatrolInspectionRules/findPage", this::helpPhones);
        routes.put(cc + "realtimeLocation/save", this::position);
        routes.put("/analysis/bizUserPosition/report", this::position);
    }

    // ---- sign-in and account ----

    private Object sendCode(JsonObject r) {
        String phone = s(r, "phone").trim(), purpose = s(r, "description");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (purpose.startsWith("UPDATE_") && st.userByPhone(phone) == null) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        st.sms.put(phone + "|" + purpose, new Store.Sms(code, System.currentTimeMillis() + 5 * 60_000));
        return "";
    }

    /** Checks the SMS code sent to phone for purpose; returns its key so the caller can consume it. */
    private String checkCode(String phone, String purpose, String code) {
        String key = phone + "|" + purpose;
        Store.Sms sms = st.sms.get(key);
        if (sms == null || sms.expires() < System.currentTimeMillis() || !sms.code().equals(code.trim())) {
            throw new Fail("验证码错误或已过期");
        }
        return key;
    }

    private Object login(JsonObject r) {
        String name = s(r, "userName").trim(), password = s(r, "password").trim();
        if (name.isEmpty() || password.isEmpty()) {
            throw new Fail("账号或密码不能为空");
        }
        JsonObject u = Store.find(st.users, "loginName", name);
        if (u == null) {
            u = st.userByPhone(name);
        }
        if (u == null || !password.equalsIgnoreCase(s(u, "password"))) {
            throw new Fail("账号或密码错误");
        }
        String phone = s(r, "phone").trim();
        if (!phone.isEmpty() && !s(r, "code").isEmpty()) {
            String key = checkCode(phone, "LOGIN", s(r, "code"));
            if (!phone.equals(s(u, "phone"))) {
                throw new Fail("手机号与账号不匹配");
            }
            st.sms.remove(key);
        }
        JsonObject user = new JsonObject();
        for (String k : List.of("id", "code", "name", "phone", "sysRoles")) {
            user.addProperty(k, s(u, k));
        }
        JsonObject org = new JsonObject();
        org.addProperty("code", s(u, "orgCode"));
        org.addProperty("name", st.orgName(s(u, "orgCode")));
        JsonArray orgs = new JsonArray();
        orgs.add(org);
        JsonObject res = new JsonObject();
        res.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        res.addProperty("orghierarchy", s(u, "orghierarchy"));
        res.add("user", user);
        res.add("organization", orgs);
        return res;
    }

    private Object addressBook(JsonObject r) {
        JsonObject u = st.userByCode(s(r, "userCode"));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        JsonObject root = st.org(s(u, "orgCode"));
        while (root != null && st.org(s(root, "parentCode")) != null) {
            root = st.org(s(root, "parentCode"));
        }
        JsonObject tree = orgTree(root == null ? new JsonObject() : root);
        tree.remove("name");
        return tree;
    }

    private JsonObject orgTree(JsonObject org) {
        String code = s(org, "code");
        JsonArray subs = new JsonArray(), people = new JsonArray();
        for (JsonObject o : st.orgs) {
            if (!code.isEmpty() && code.equals(s(o, "parentCode"))) {
                subs.add(orgTree(o));
            }
        }
        for (List<JsonObject> l : List.of(st.users, st.contacts)) {
            for (JsonObject p : l) {
                if (!code.isEmpty() && code.equals(s(p, "orgCode"))) {
                    JsonObject person = new JsonObject();
                    person.addProperty("name", s(p, "name"));
                    person.addProperty("phone", s(p, "phone"));
                    people.add(person);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", s(org, "name"));
        o.add("organizations", subs);
        o.add("peoples", people);
        return o;
    }

    private Object updatePasswd(JsonObject r) {
        String phone = s(r, "phone").trim(), password = s(r, "password").trim();
        if (phone.isEmpty() || password.isEmpty()) {
            throw new Fail("参数错误");
        }
        String key = checkCode(phone, "UPDATE_USER_PASSWD", s(r, "code"));
        if (!password.equals(s(r, "confirmPassword").trim())) {
            throw new Fail("两次密码不一致");
        }
        JsonObject u = st.userByPhone(phone);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        u.addProperty("password", password.toLowerCase());
        st.sms.remove(key);
        return "";
    }

    private Object updatePhone(JsonObject r) {
        String oldPhone = s(r, "oldPhone").trim(), newPhone = s(r, "newPhone").trim();
        String key = checkCode(oldPhone, "UPDATE_USER_PHONE", s(r, "code"));
        JsonObject u = st.userByPhone(oldPhone);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (!newPhone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (st.userByPhone(newPhone) != null) {
            throw new Fail("该手机号已被使用");
        }
        u.addProperty("phone", newPhone);
        st.sms.remove(key);
        return "";
    }

    // ---- dictionaries ----

    private Object dictionary(JsonObject r) {
        String group = s(r, "groupCode");
        return st.dictionaries.has(group) ? st.dictionaries.get(group) : new JsonArray();
    }

    private Object helpPhones(JsonObject r) {
        int size = i(r, "size", 0);
        return size <= 0 ? st.helpPhones : page(st.helpPhones, i(r, "page", 1), size);
    }

    private Object position(JsonObject r) {
        r.addProperty("receivedAt", now());
        st.positions.add(r);
        if (st.positions.size() > 1000) {
            st.positions.remove(0);
        }
        return "";
    }

    // ---- events ----

    private Object saveEvent(JsonObject r) {
        if (s(r, "name").isBlank() || s(r, "type").isBlank() || s(r, "reportperson").isBlank()) {
            throw new Fail("参数错误");
        }
        JsonObject e = new JsonObject();
        for (String k : List.of("name", "reportperson", "phone", "incidentAddress", "incidentDescription",
                "culturaCompanyCode", "type", "latitude", "longitude", "images", "videos", "audios", "remarks",
                "detailsaddress", "gridName")) {
            e.addProperty(k, s(r, k));
        }
        e.addProperty("gridid", i(r, "gridid", 0));
        st.addEvent(e, LocalDateTime.now());
        JsonObject res = new JsonObject();
        res.addProperty("id", s(e, "id"));
        return res;
    }

    private Object eventList(JsonObject r) {
        String who = s(r, "reportperson").trim(), org = s(r, "culturaCompanyCode"), status = s(r, "status").trim();
        Predicate<LocalDateTime> window = window(s(r, "reportDates"), "1");
        List<JsonObject> all = st.events.stream()
                .filter(e -> s(e, "reportperson").contains(who))
                .filter(e -> org.isEmpty() || st.inOrg(s(e, "culturaCompanyCode"), org))
                .filter(e -> window.test(time(s(e, "reportDate"))))
                .sorted(Comparator.comparing((JsonObject e) -> s(e, "reportDate")).thenComparing(e -> i(e, "id", 0)).reversed())
                .collect(Collectors.toList());
        JsonObject res = new JsonObject();
        res.add("list", page(all.stream().filter(e -> status.isEmpty() || status.equals(s(e, "status")))
                .collect(Collectors.toList()), i(r, "page", 1), i(r, "size", 10)));
        res.add("mapstatus", eventCounts(all, false));
        return res;
    }

    private JsonArray eventCounts(List<JsonObject> events, boolean asText) {
        int[] n = new int[3];
        events.forEach(e -> n[Math.min(2, Math.max(0, i(e, "status", 0)))]++);
        return counts(asText, "sumCount", events.size(), "nodealwith", n[0], "isdealwith", n[1], "ingdealwith", n[2]);
    }

    // ---- tasks ----

    private Object temporaryTasks(JsonObject r) {
        String staff = s(r, "staffids");
        return st.tasks.stream()
                .filter(t -> i(t, "taskSource", 1) != 1 && st.forStaff(t, staff))
                .filter(t -> !"2".equals(s(t, "ornottosee")) && !"2".equals(statusClass(t)) && !"已取消".equals(s(t, "statusName")))
                .collect(Collectors.toList());
    }

    private Object saveTask(JsonObject r) {
        JsonObject t = st.task(s(r, "id"));
        if (t == null) {
            throw new Fail("任务不存在");
        }
        for (String k : List.of("name", "ornottosee", "describes", "images", "videos", "clockintaskroutepoi")) {
            if (r.has(k) && !r.get(k).isJsonNull() && !(k.equals("name") && s(r, k).isBlank())) {
                t.addProperty(k, s(r, k));
            }
        }
        if (!s(r, "status").isBlank()) {
            int status = i(r, "status", -1);
            if (status < 0) {
                throw new Fail("参数错误");
            }
            t.addProperty("status", status);
            t.addProperty("statusName", Store.statusName(status));
            if (status == 3 || status == 9) {
                t.addProperty("completionDate", now());
            }
        }
        t.addProperty("modifydate", now());
        JsonObject res = new JsonObject();
        res.addProperty("completionDate", s(t, "completionDate"));
        return res;
    }

    /** "1" not executed (0/1/5), "2" completed (3/9), "3" not completed (the rest). */
    private static String statusClass(JsonObject t) {
        int status = i(t, "status", 0);
        return status == 0 || status == 1 || status == 5 ? "1" : status == 3 || status == 9 ? "2" : "3";
    }

    private JsonArray taskCounts(List<JsonObject> tasks, boolean asText) {
        int[] n = new int[4];
        tasks.forEach(t -> n[Integer.parseInt(statusClass(t))]++);
        return counts(asText, "sumCount", tasks.size(), "nodealwith", n[1], "completed", n[2], "notunfinished", n[3]);
    }

    private Object taskHistory(JsonObject r) {
        String name = s(r, "staffName").trim(), org = s(r, "culturaCompanyCode"), staff = s(r, "staffNameId");
        String status = s(r, "status").trim();
        Predicate<LocalDateTime> window = window(s(r, "reportDates"), "4");
        LocalDateTime endOfToday = LocalDate.now().plusDays(1).atStartOfDay();
        Predicate<JsonObject> who = !name.isEmpty() ? t -> s(t, "staffName").contains(name)
                : !org.isEmpty() ? t -> st.inOrg(s(t, "culturaCompanyCode"), org)
                : !staff.isEmpty() ? t -> st.forStaff(t, staff) : t -> true;
        List<JsonObject> all = st.tasks.stream()
                .filter(who)
                .filter(t -> time(s(t, "startdate")).isBefore(endOfToday) && window.test(time(s(t, "startdate"))))
                .sorted(Comparator.comparing((JsonObject t) -> s(t, "startdate")).reversed())
                .collect(Collectors.toList());
        JsonObject res = new JsonObject();
        res.add("mapstatus", taskCounts(all, false));
        res.add("list", page(all.stream().filter(t -> status.isEmpty() || status.equals(statusClass(t)))
                .collect(Collectors.toList()), i(r, "page", 1), i(r, "size", 10)));
        return res;
    }

    private Object taskIndex(JsonObject r) {
        String plan = s(r, "planDate").trim(), staff = s(r, "staffids"), org = s(r, "culturaCompanyCode");
        LocalDate day;
        try {
            day = plan.isEmpty() || plan.equals("4") ? LocalDate.now() : LocalDate.parse(plan);
        } catch (DateTimeParseException e) {
            throw new Fail("参数错误");
        }
        JsonObject res = new JsonObject();
        res.add("list", toArray(st.tasks.stream()
                .filter(t -> time(s(t, "startdate")).toLocalDate().equals(day))
                .filter(t -> !staff.isEmpty() ? st.forStaff(t, staff) : org.isEmpty() || st.inOrg(s(t, "culturaCompanyCode"), org))
                .sorted(Comparator.comparing(t -> s(t, "startdate")))
                .collect(Collectors.toList())));
        JsonArray weeks = new JsonArray();
        for (int k = 1; k <= 7; k++) {
            LocalDate d = LocalDate.now().plusDays(k);
            JsonObject w = new JsonObject();
            w.addProperty("datetime", d.toString());
            w.addProperty("date", String.format("%02d-%02d", d.getMonthValue(), d.getDayOfMonth()));
            w.addProperty("week", WEEK[d.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue()]);
            weeks.add(w);
        }
        res.add("futureweeksMap", weeks);
        return res;
    }

    private Object statistics(JsonObject r) {
        String org = s(r, "culturaCompanyCode");
        if (org.isEmpty() && st.userByCode(s(r, "staffids")) != null) {
            org = s(st.userByCode(s(r, "staffids")), "orgCode");
        }
        String scope = org;
        LocalDate today = LocalDate.now();
        String[][] names = {{"mapTodaysPatrolTask", null}, {"mapSevendaysPatrolTask", "mapSevendaysPatrolIncident"},
                {"mapThirtysPatrolTask", "mapThirtysPatrolIncident"}, {"mapYearsPatrolTask", "mapYearssPatrolIncident"}};
        LocalDate[] from = {today, today.minusDays(6), today.minusDays(29), today.withDayOfYear(1)};
        JsonObject res = new JsonObject();
        for (int k = 0; k < names.length; k++) {
            LocalDate f = from[k];
            Predicate<String> in = date -> {
                LocalDate d = time(date).toLocalDate();
                return !d.isBefore(f) && !d.isAfter(today);
            };
            res.add(names[k][0], taskCounts(st.tasks.stream().filter(t -> in.test(s(t, "startdate")))
                    .filter(t -> scope.isEmpty() || st.inOrg(s(t, "culturaCompanyCode"), scope)).collect(Collectors.toList()), true));
            if (names[k][1] != null) {
                res.add(names[k][1], eventCounts(st.events.stream().filter(e -> in.test(s(e, "reportDate")))
                        .filter(e -> scope.isEmpty() || st.inOrg(s(e, "culturaCompanyCode"), scope)).collect(Collectors.toList()), true));
            }
        }
        return res;
    }

    private JsonObject requireTask(String id) {
        JsonObject t = st.task(id);
        if (t == null) {
            throw new Fail("任务不存在");
        }
        return t;
    }

    /** The task's points, each with its punch state for this task. */
    private JsonArray pointStates(JsonObject t) {
        JsonArray out = new JsonArray();
        for (JsonObject p : st.pointsOf(t)) {
            JsonObject punch = st.punch(s(t, "id"), s(p, "id"));
            JsonObject c = p.deepCopy();
            c.addProperty("pointId", s(p, "id"));
            c.addProperty("taskId", s(t, "id"));
            c.addProperty("status", punch == null ? 0 : 1);
            c.addProperty("scope", punch == null ? 0 : i(punch, "scope", 0));
            c.addProperty("late", punch == null ? 0 : i(punch, "late", 0));
            c.addProperty("clockTime", s(punch, "clockTime"));
            out.add(c);
        }
        return out;
    }

    private Object taskTrack(JsonObject r) {
        JsonObject t = requireTask(s(r, "id"));
        JsonObject res = new JsonObject();
        res.addProperty("clockinroutepoi", s(t, "clockintaskroutepoi"));
        res.add("list", pointStates(t));
        return res;
    }

    private Object taskInfo(JsonObject r) {
        JsonObject t = requireTask(s(r, "taskId"));
        JsonObject task = new JsonObject();
        task.addProperty("id", i(t, "id", 0));
        task.addProperty("clockintaskroutepoi", s(t, "clockintaskroutepoi"));
        JsonArray records = new JsonArray();
        for (JsonObject p : st.punches) {
            if (s(p, "taskId").equals(s(t, "id"))) {
                JsonObject rec = p.deepCopy();
                rec.addProperty("exact", i(Store.find(st.pointsOf(t), "id", s(p, "pointId")), "exact", 0));
                records.add(rec);
            }
        }
        JsonObject res = new JsonObject();
        res.add("pointMapByRouteList", pointStates(t));
        res.add("sPatrolTask", task);
        res.add("SPatrolPointRecordList", records);
        return res;
    }

    /** Clock-in. Flag 1 asks: an out-of-range or late attempt is only returned (and kept); flag 2 records. */
    private Object clockIn(JsonObject r) {
        JsonObject t = st.task(s(r, "taskId"));
        List<JsonObject> points = t == null ? List.of() : st.pointsOf(t);
        JsonObject point = Store.find(points, "id", s(r, "pointId"));
        if (point == null) {
            throw new Fail("任务或点位不存在");
        }
        String flag = s(r, "flag"), taskId = s(t, "id"), pointId = s(point, "id"), key = taskId + "|" + pointId;
        if (!flag.equals("1") && !flag.equals("2")) {
            throw new Fail("参数错误");
        }
        if (st.punch(taskId, pointId) != null) {
            throw new Fail("该点位已打卡");
        }
        if (i(point, "exact", 0) == 1) {
            for (JsonObject p : points.subList(0, points.indexOf(point))) {
                if (st.punch(taskId, s(p, "id")) == null) {
                    throw new Fail("请按顺序打卡");
                }
            }
        }
        JsonObject attempt = flag.equals("2") ? st.pending.remove(key) : null;
        if (attempt == null) {
            double lat = d(r, "latitude"), lng = d(r, "longitude");
            if (Double.isNaN(lat) || Double.isNaN(lng)) {
                throw new Fail("参数错误");
            }
            double meters = distance(lat, lng, d(point, "latitude"), d(point, "longitude"));
            attempt = new JsonObject();
            attempt.addProperty("latitude", lat);
            attempt.addProperty("longitude", lng);
            attempt.addProperty("scope", meters > d(point, "radius") ? 1 : 0);
            attempt.addProperty("late", LocalDateTime.now().isAfter(time(s(t, "enddate"))) ? 2 : 1);
        }
        JsonObject rec = attempt.deepCopy();
        rec.addProperty("pointId", pointId);
        rec.addProperty("taskId", taskId);
        rec.addProperty("routeId", s(point, "routeId"));
        rec.addProperty("name", s(point, "name"));
        rec.addProperty("exact", i(point, "exact", 0));
        rec.addProperty("clockin_way", s(point, "clockin_way"));
        rec.addProperty("clockTime", now());
        rec.addProperty("status", 0);
        boolean anomaly = i(rec, "scope", 0) == 1 || i(rec, "late", 0) == 2;
        JsonObject res = new JsonObject();
        res.add("record", rec);
        if (flag.equals("1") && anomaly) {
            st.pending.put(key, attempt);
            return res;
        }
        rec.addProperty("id", String.valueOf(st.nextId()));
        rec.addProperty("status", 1);
        JsonObject punch = rec.deepCopy();
        for (String k : List.of("content", "images", "videos", "flag")) {
            punch.addProperty(k, s(r, k));
        }
        st.punches.add(punch);
        int status = i(t, "status", 0);
        if (status == 0 || status == 1 || status == 5) {
            t.addProperty("status", 2);
        }
        if (points.stream().allMatch(p -> st.punch(taskId, s(p, "id")) != null)) {
            t.addProperty("status", 3);
            t.addProperty("completionDate", now());
        }
        t.addProperty("statusName", Store.statusName(i(t, "status", 0)));
        if (anomaly) {
            t.addProperty("clockAbnormal", 1);
        }
        t.addProperty("modifydate", now());
        return res;
    }

    // ---- helpers ----

    /** Date filter: "1" last 7 days, "2" last month, "3" last 3 months, "4" all, or "yyyy-MM-dd,yyyy-MM-dd". */
    private static Predicate<LocalDateTime> window(String spec, String def) {
        String w = spec.isBlank() ? def : spec.trim();
        LocalDate today = LocalDate.now();
        try {
            if (w.contains(",")) {
                LocalDate from = LocalDate.parse(w.split(",")[0].trim()), to = LocalDate.parse(w.split(",")[1].trim());
                return t -> !t.toLocalDate().isBefore(from) && !t.toLocalDate().isAfter(to);
            }
        } catch (DateTimeParseException | ArrayIndexOutOfBoundsException e) {
            throw new Fail("参数错误");
        }
        LocalDate from = w.equals("1") ? today.minusDays(6) : w.equals("2") ? today.minusMonths(1)
                : w.equals("3") ? today.minusMonths(3) : null;
        return t -> from == null || !t.toLocalDate().isBefore(from);
    }

    private static JsonArray counts(boolean asText, Object... pairs) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) {
            if (asText) {
                o.addProperty((String) pairs[k], String.valueOf(pairs[k + 1]));
            } else {
                o.addProperty((String) pairs[k], (Integer) pairs[k + 1]);
            }
        }
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonArray page(List<JsonObject> all, int page, int size) {
        int n = size <= 0 ? 10 : size, from = (Math.max(1, page) - 1) * n;
        return toArray(from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + n)));
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }
}
