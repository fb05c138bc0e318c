/*
 * Stand-in for the studio server's attendance endpoints: attendance rules
 * ("attendances"), sign-in places ("signplaces"), the roster of rules per employee and day
 * ("rosters"), the signs made on them ("signs"), and what each role may do ("attendance_rights").
 * A sign is late (sign in after the rule's start) or early (sign out before its end), and outside
 * when farther from the rule's place than its distance; the day's statistics are read from them.
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.StudioServer.num;
import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AttendanceHandlers {
    static final String[] WEEKS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    static final String[] SHIFTS = {"early", "noon", "evening", "night", "normal"};

    static void register(StudioServer s) {
        s.on("attendance/myattendance", r -> {
            JsonObject u = r.caller();
            JsonArray info = new JsonArray();
            for (JsonObject roster : s.where("rosters", "employeeid", str(u, "id"))) {
                JsonObject rule = s.find("attendances", "id", str(roster, "attendances_id"));
                if (!r.get("roastertime").equals(str(roster, "roastertime")) || rule == null || "1".equals(str(rule, "isdelete"))) continue;
                JsonObject a = rule(s, rule);
                a.addProperty("roasterid", str(roster, "id"));
                for (JsonObject sign : s.where("signs", "roasterid", str(roster, "id"))) {
                    String pre = "1".equals(str(sign, "typeid")) ? "" : "x";
                    a.addProperty(pre.isEmpty() ? "sischeck" : "xischeck", true);
                    a.addProperty(pre + "clockintime", str(sign, "datetime").substring(11));
                }
                info.add(a);
            }
            JsonObject reply = rights(s, u);
            reply.add("info", info);
            return reply;
        });
        s.on("attendance/returndatetime", r -> {
            String now = s.now();
            JsonArray info = new JsonArray();
            info.add(now);
            info.add(now.substring(0, 10));
            info.add(WEEKS[LocalDate.parse(now.substring(0, 10)).getDayOfWeek().getValue() - 1] + " ");
            JsonObject reply = new JsonObject();
            reply.add("info", info);
            return reply;
        });
        s.on("attendance/onclicksignin", r -> {
            JsonObject u = r.caller();
            if (!r.get("last_id").isEmpty()) {
                JsonObject sign = s.find("signs", "id", r.get("last_id"));
                if (sign == null || !str(u, "id").equals(str(sign, "employeeid"))) throw new StudioServer.Fail(0, "打卡记录不存在");
                sign.addProperty("typecon", r.get("typecon").trim());
                return AccountHandlers.message("已提交原因");
            }
            JsonObject roster = s.find("rosters", "id", r.get("roasterid"));
            if (roster == null || !str(u, "id").equals(str(roster, "employeeid"))) throw new StudioServer.Fail(0, "没有这个排班");
            if (r.get("imageUrl").isEmpty()) throw new StudioServer.Fail(0, "请先拍照");
            for (JsonObject old : s.where("signs", "roasterid", str(roster, "id")))
                if (r.get("typeid").equals(str(old, "typeid"))) throw new StudioServer.Fail(0, "已经打过卡了");
            JsonObject rule = rule(s, s.find("attendances", "id", str(roster, "attendances_id")));
            String now = s.now();
            boolean in = "1".equals(r.get("typeid"));
            String time = now.substring(11, 16);
            boolean late = in ? time.compareTo(hm(str(rule, "starttime"))) > 0 : time.compareTo(hm(str(rule, "endtime"))) < 0;
            double far = meters(rule.get("latitude").getAsDouble(), rule.get("longitude").getAsDouble(),
                    parse(r.get("latitude")), parse(r.get("longitude")));
            JsonObject sign = new JsonObject();
            sign.addProperty("roasterid", str(roster, "id"));
            sign.addProperty("employeeid", str(u, "id"));
            sign.addProperty("typeid", in ? "1" : "2");
            sign.addProperty("datetime", now);
            s.update(sign, r.p, "nowdate", "imageUrl", "address", "longitude", "latitude", "typename");
            sign.addProperty("late", late);
            sign.addProperty("outside", far > rule.get("distance").getAsDouble());
            s.insert("signs", sign);
            if (!late) return AccountHandlers.message(in ? "签到成功" : "签退成功");
            JsonObject reply = new JsonObject();
            reply.addProperty("code", in ? 1002 : 1003);
            reply.addProperty("message", in ? "您已迟到" : "您早退了");
            reply.addProperty("last_id", str(sign, "id"));
            return reply;
        });
        s.on("attendance/attendanceslist", r -> {
            JsonObject u = r.caller();
            List<JsonObject> rows = new ArrayList<>();
            String deleted = "1".equals(r.get("isdelete")) ? "1" : "0";
            for (JsonObject a : s.where("attendances", "shopid", str(u, "shopid")))
                if (deleted.equals(str(a, "isdelete"))) rows.add(a);
            rows.sort((a, b) -> num(str(b, "id")) - num(str(a, "id")));
            if (r.p.containsKey("page") || !"down".equals(r.get("pagetype"))) return s.page(new JsonObject(), "info", rows, r.p);
            return after(rows, r.p, "count");
        });
        s.on("attendance/attendancesadd", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("shopid", str(r.caller(), "shopid"));
            a.addProperty("isdelete", "0");
            a.addProperty("createtime", s.now());
            s.insert("attendances", writeRule(s, r, a));
            return AccountHandlers.message("考勤已创建");
        });
        s.on("attendance/attendancesedit", r -> {
            writeRule(s, r, ruleOf(s, r));
            return AccountHandlers.message("考勤已修改");
        });
        s.on("attendance/attendancesdel", r -> {
            ruleOf(s, r).addProperty("isdelete", "1");
            return AccountHandlers.message("考勤已删除");
        });
        s.on("attendance/signplacelist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.where("signplaces", "shopid", str(r.caller(), "shopid")))
                if (!"1".equals(str(p, "isdelete"))) rows.add(p);
            rows.sort((a, b) -> num(str(b, "id")) - num(str(a, "id")));
            return after(rows, r.p, "signplace_count");
        });
        s.on("attendance/signplaceadd", r -> {
            if (r.get("address").trim().isEmpty()) throw new StudioServer.Fail(0, "请填写考勤地点名称");
            JsonObject p = new JsonObject();
            p.addProperty("shopid", str(r.caller(), "shopid"));
            s.update(p, r.p, "address", "longitude", "latitude");
            p.addProperty("createtime", s.now());
            s.insert("signplaces", p);
            JsonObject reply = new JsonObject();
            JsonArray info = new JsonArray();
            info.add(view(p));
            reply.add("info", info);
            return reply;
        });
        s.on("attendance/signplacedel", r -> {
            JsonObject p = s.find("signplaces", "id", r.get("signplace_id"));
            if (p == null || !str(p, "shopid").equals(str(r.caller(), "shopid"))) throw new StudioServer.Fail(0, "考勤地点不存在");
            for (JsonObject a : s.where("attendances", "signplace_id", str(p, "id")))
                if (!"1".equals(str(a, "isdelete"))) throw new StudioServer.Fail(0, "有考勤正在使用这个地点");
            p.addProperty("isdelete", "1");
            return AccountHandlers.message("考勤地点已删除");
        });
        s.on("attendance/nowworks", r -> count(s, r, true));
        s.on("attendance/workstatistical", r -> count(s, r, false));
        s.on("attendance/roasterlist", r -> {
            Set<String> deps = ids(r.get("department_id"));
            LocalDate monday = LocalDate.parse(r.get("starttime"));
            JsonArray info = new JsonArray();
            for (int i = 0; i < 7; i++) {
                String day = monday.plusDays(i).toString();
                int[] n = new int[5];
                for (JsonObject roster : s.where("rosters", "roastertime", day)) {
                    JsonObject rule = s.find("attendances", "id", str(roster, "attendances_id"));
                    if (deps.contains(str(roster, "departmentid")) && rule != null && !"1".equals(str(rule, "isdelete")))
                        n[num(str(rule, "type"))]++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("week", WEEKS[i]);
                o.addProperty("datetime", day);
                for (int k = 0; k < 5; k++) o.addProperty(SHIFTS[k], String.valueOf(n[k]));
                info.add(o);
            }
            JsonObject reply = new JsonObject();
            reply.add("info", info);
            return reply;
        });
        s.on("attendance/roasteremployee", r -> {
            JsonObject u = r.caller();
            String day = r.get("currenttime");
            String[] ruleIds = new String[5];
            for (JsonObject a : s.where("attendances", "shopid", str(u, "shopid"))) {
                int t = num(str(a, "type"));
                if (!"1".equals(str(a, "isdelete")) && a.get("weeks").toString().contains(r.get("weeks")) && ruleIds[t] == null)
                    ruleIds[t] = str(a, "id");
            }
            JsonArray info = new JsonArray();
            for (String dep : ids(r.get("department_id"))) {
                JsonObject d = s.find("departments", "departmentid", dep);
                if (d == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("departmentid", dep);
                o.addProperty("name", str(d, "name"));
                JsonArray list = new JsonArray();
                for (JsonObject e : s.where("employees", "departmentid", dep)) {
                    JsonObject w = new JsonObject();
                    w.addProperty("id", str(e, "id"));
                    w.addProperty("username", str(e, "name"));
                    w.addProperty("departmentid", dep);
                    for (int k = 0; k < 5; k++) {
                        w.addProperty(SHIFTS[k], ruleIds[k] == null ? "0" : "1");
                        w.addProperty(SHIFTS[k] + "id", ruleIds[k] == null ? "0" : ruleIds[k]);
                        w.addProperty("is" + SHIFTS[k], "0");
                    }
                    for (JsonObject roster : s.where("rosters", "employeeid", str(e, "id"))) {
                        JsonObject rule = s.find("attendances", "id", str(roster, "attendances_id"));
                        if (day.equals(str(roster, "roastertime")) && rule != null)
                            w.addProperty("is" + SHIFTS[num(str(rule, "type"))], "1");
                    }
                    list.add(w);
                }
                o.add("list", list);
                info.add(o);
            }
            JsonObject reply = new JsonObject();
            reply.add("info", info);
            reply.addProperty("isshow", rights(s, u).get("isattandce").getAsBoolean() && day.compareTo(s.now().substring(0, 10)) >= 0);
            return reply;
        });
        s.on("attendance/roasteradd", r -> {
            JsonObject u = r.caller();
            if (!rights(s, u).get("isattandce").getAsBoolean()) throw new StudioServer.Fail(0, "没有排班权限");
            String day = r.get("roastertime");
            if (day.compareTo(s.now().substring(0, 10)) < 0) throw new StudioServer.Fail(0, "不能修改过去的排班");
            for (JsonElement el : new JsonParser().parse(r.get("attendancesid")).getAsJsonArray()) {
                JsonObject e = el.getAsJsonObject();
                String employee = str(e, "id");
                s.records("rosters").removeIf(x -> employee.equals(str(x, "employeeid")) && day.equals(str(x, "roastertime"))
                        && s.where("signs", "roasterid", str(x, "id")).isEmpty());
                for (JsonElement ruleId : e.getAsJsonArray("attendances_id")) {
                    JsonObject roster = new JsonObject();
                    roster.addProperty("employeeid", employee);
                    roster.addProperty("departmentid", str(e, "department_id"));
                    roster.addProperty("attendances_id", ruleId.getAsString());
                    roster.addProperty("roastertime", day);
                    s.insert("rosters", roster);
                }
            }
            return AccountHandlers.message("排班已保存");
        });
    }

    /** The caller's attendance rights (isattandce, ispartcount, isallcount, ...), by role. */
    static JsonObject rights(StudioServer s, JsonObject u) {
        JsonObject o = s.find("attendance_rights", "roleid", str(u, "roleid"));
        o = o == null ? new JsonObject() : o.deepCopy();
        o.remove("roleid");
        for (String k : new String[]{"isattandce", "ispartcount", "isallcount", "isattandce_department", "isattandce_all"})
            if (!o.has(k)) o.addProperty(k, false);
        return o;
    }

    /** A rule as the app reads it, with its place's coordinates. */
    static JsonObject rule(StudioServer s, JsonObject a) {
        JsonObject o = view(a);
        JsonObject place = s.find("signplaces", "id", str(a, "signplace_id"));
        o.addProperty("latitude", place == null ? 0 : parse(str(place, "latitude")));
        o.addProperty("longitude", place == null ? 0 : parse(str(place, "longitude")));
        o.addProperty("distance", parse(str(a, "distance")));
        return o;
    }

    static JsonObject ruleOf(StudioServer s, StudioServer.Request r) {
        JsonObject a = s.find("attendances", "id", r.get("attendancesid"));
        if (a == null || !str(a, "shopid").equals(str(r.caller(), "shopid"))) throw new StudioServer.Fail(0, "考勤不存在");
        return a;
    }

    static JsonObject writeRule(StudioServer s, StudioServer.Request r, JsonObject a) {
        if (r.get("name").trim().isEmpty()) throw new StudioServer.Fail(0, "请填写考勤名称");
        JsonObject place = s.find("signplaces", "id", r.get("signplace_id"));
        if (place == null || "1".equals(str(place, "isdelete"))) throw new StudioServer.Fail(0, "请选择考勤地点");
        s.update(a, r.p, "name", "starttime", "endtime", "signplace_id", "distance");
        a.addProperty("type", num(r.get("type")));
        a.addProperty("address", str(place, "address"));
        a.add("weeks", new JsonParser().parse(r.get("weeks")));
        return a;
    }

    /** The first ten rows, or with pagetype "down" the ten after the row of the posted id. */
    static JsonObject after(List<JsonObject> rows, Map<String, String> p, String countKey) {
        List<JsonObject> out = new ArrayList<>();
        int id = num(p.get("id"));
        for (JsonObject row : rows) if (!"down".equals(p.get("pagetype")) || num(str(row, "id")) < id) out.add(row);
        JsonObject reply = new JsonObject();
        reply.add("info", StudioServer.views(out.subList(0, Math.min(10, out.size()))));
        reply.addProperty(countKey, rows.size());
        return reply;
    }

    /** The day's signs of one kind (type 1 in, 2 out), by state; nowworks covers the caller's department. */
    static JsonObject count(StudioServer s, StudioServer.Request r, boolean ownDepartment) {
        JsonObject u = r.caller();
        Set<String> rules = r.get("attendances_id").isEmpty() ? null : ids(r.get("attendances_id"));
        String[] d = r.get("createtime").split("-");
        String day = LocalDate.of(num(d[0]), num(d[1]), num(d[2])).toString();
        JsonObject reply = new JsonObject();
        for (String k : new String[]{"infoontime", "infolate", "infooutside", "infonotsign"}) reply.add(k, new JsonArray());
        for (JsonObject roster : s.where("rosters", "roastertime", day)) {
            JsonObject rule = s.find("attendances", "id", str(roster, "attendances_id"));
            JsonObject e = s.find("employees", "id", str(roster, "employeeid"));
            if (rule == null || e == null || !str(u, "shopid").equals(str(e, "shopid")) || (rules != null && !rules.contains(str(rule, "id")))
                    || (ownDepartment && !str(u, "departmentid").equals(str(e, "departmentid")))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(e, "id"));
            o.addProperty("username", str(e, "name"));
            o.addProperty("imgsrc", str(e, "imgsrc"));
            JsonObject dep = s.find("departments", "departmentid", str(e, "departmentid"));
            o.addProperty("departmentname", str(dep, "name"));
            o.addProperty("typeid", num(str(rule, "type")));
            String list = "infonotsign";
            for (JsonObject sign : s.where("signs", "roasterid", str(roster, "id"))) {
                if (!r.get("type").equals(str(sign, "typeid"))) continue;
                for (String k : new String[]{"address", "typecon", "typename", "datetime"})
                    if (sign.has(k)) o.addProperty(k, str(sign, k));
                o.addProperty("imageurl", str(sign, "imageUrl"));
                list = sign.get("outside").getAsBoolean() ? "infooutside" : sign.get("late").getAsBoolean() ? "infolate" : "infoontime";
            }
            reply.getAsJsonArray(list).add(o);
        }
        return reply;
    }

    static Set<String> ids(String json) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : new JsonParser().parse(json.isEmpty() ? "[]" : json).getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    static String hm(String time) {
        String[] p = (time == null ? "0:0" : time).split(":");
        return String.format("%02d:%02d", num(p[0].trim()), num(p.length > 1 ? p[1].trim() : "0"));
    }

    static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Distance in meters between two positions. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
