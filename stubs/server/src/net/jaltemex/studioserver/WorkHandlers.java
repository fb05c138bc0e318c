/*
 * Stand-in for the studio server's work queues: the shooting staff's queues over the photo
 * sessions (see PhotographyHandlers), the digital steps of an order (assignee, assignment and finish
 * times: transfer, colour, primary and final retouch, design, release QC, retouch QC), the digital
 * dispatch list, proof viewing (看版), retouch review (看精修) and sending to post-production (上件).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.PhotographyHandlers.day;
import static net.jaltemex.studioserver.PhotographyHandlers.employee;
import static net.jaltemex.studioserver.PhotographyHandlers.empty;
import static net.jaltemex.studioserver.PhotographyHandlers.order;
import static net.jaltemex.studioserver.StudioServer.num;
import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class WorkHandlers {
    /** The digital steps by type (1-7): assignee name, assignee id, finish time, assignment time. */
    static final String[][] STEPS = {null,
            {"zhuandang", "zhuandanguid", "zhuandangtime", "setzhuandangtime"},
            {"tiaose", "tiaoseid", "tiaosetime", "settiaosetime"},
            {"tiaoxiu", "tiaoxiuid", "tiaoxiutime", "settiaoxiutime"},
            {"tiaoxiu2", "tiaoxiuid2", "tiaoxiutime2", "settiaoxiutime2"},
            {"sheji", "shejiid", "shejitime", "setshejitime"},
            {"chupianzhijian", "chupianzhijianid", "chupianzhijiantime", "setchupianzhijiantime"},
            {"tiaoxiuzhijian", "tiaoxiuzhijianid", "tiaoxiuzhijiantime", "settiaoxiuzhijiantime"}};
    /** Shooting roles by shotOperation type (1-6): the session's assignee field and its finish time. */
    static final String[][] ROLES = {null, {"camerid", "camerFinishedTime"}, {"camerid2", "camer2FinishedTime"},
            {"dressid", "dresserFinishedTime"}, {"dressid2", "dresser2FinishedTime"},
            {"cameridx2", "camerx2FinishedTime"}, {"camerid2x2", "camer2x2FinishedTime"}};

    static void register(StudioServer s) {
        // the shooting staff's queues: my sessions as photographer (1, second 5), assistant (2, 6), makeup (3), makeup assistant (4)
        queue(s, "cameramanindex", 1, 5);
        queue(s, "cameramanindex2", 2, 6);
        queue(s, "dressindex", 3, 0);
        queue(s, "dressindex2", 4, 0);
        // marks one role's shot done (operationType 1) or not; type 11 is the dresser's (on the order)
        s.on("orderlist/shotOperation", r -> {
            boolean done = "1".equals(r.get("operationType"));
            if ("11".equals(r.get("type"))) {
                order(s, r.get("orderid")).addProperty("lifushiFinishedtime", done ? s.now() : "");
                return AccountHandlers.message("操作成功");
            }
            int type = num(r.get("type"));
            if (type < 1 || type > 6) throw new StudioServer.Fail(0, "未知的操作类型");
            JsonObject rp = PhotographyHandlers.session(s, r.get("id"));
            rp.addProperty(ROLES[type][1], done ? s.now() : "");
            if (!r.get("photos").isEmpty()) rp.addProperty("photos", r.get("photos"));
            return AccountHandlers.message(done ? "已标记为完成" : "已标记为未完成");
        });

        // the step queues: orders whose step is mine; classtype 1 unfinished, 2 finished, 0 all
        stepQueue(s, "ordermanager/zhuandangindex", 1, "photodate", "zhuandangtime");
        stepQueue(s, "ordermanager/chupianzhijianindex", 6, "photodate", "chupianzhijiantime");
        stepQueue(s, "ordermanager/tiaoxiuzhijianindex", 7, "photodate", "tiaoxiuzhijiantime", "tiaoxiutime",
                "tiaoxiutime2", "tiaosetime", "selectphotodate");
        stepQueue(s, "orderlist/tiaoseindex", 2, "photodate", "tiaosetime", "settiaosetime", "selectphotodate");
        stepQueue(s, "orderlist/tiaoxiuindex", 3, "photodate", "tiaoxiutime", "settiaoxiutime", "selectphotodate");
        stepQueue(s, "orderlist/tiaoxiuindex1", 4, "photodate", "tiaoxiutime2", "settiaoxiutime2", "selectphotodate");
        stepQueue(s, "orderlist/sheji", 5, "photodate", "shejitime", "setshejitime", "selectphotodate");
        // type 1 transfer, 2 retouch QC, 3 release QC; optype 1 done, 2 undone
        s.on("ordermanager/updateorderstatus", r -> {
            int[] step = {0, 1, 7, 6};
            int type = num(r.get("type"));
            if (type < 1 || type > 3) throw new StudioServer.Fail(0, "未知的操作类型");
            order(s, r.get("orderid")).addProperty(STEPS[step[type]][2], "1".equals(r.get("optype")) ? s.now() : "");
            return AccountHandlers.message("更改成功");
        });
        // stamps (do "") or clears (do "not") the finish time named in tiaoxiutime
        s.on("orderlist/over_tiaoxiuindex", r -> {
            String field = r.get("tiaoxiutime");
            boolean known = false;
            for (int i = 2; i <= 5; i++) known |= STEPS[i][2].equals(field);
            if (!known) throw new StudioServer.Fail(0, "未知的完成项");
            order(s, r.get("orderid")).addProperty(field, r.get("do").isEmpty() ? s.now() : "");
            return AccountHandlers.message("更改成功");
        });

        s.on("orderlist/photocontrollist", r -> {
            String[] dates = {null, "photodate", "selectphotodate", "shejitime", "tiaoxiutime2", "tiaoxiutime", "tiaosetime",
                    "zhuandangtime", "setshejitime", "settiaoxiutime", "settiaoxiutime2", "settiaosetime", "setzhuandangtime",
                    "getphotodate", "urgentdate"};
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : search(s.records("orders"), r.p, dates)) rows.add(row(s, o));
            JsonObject reply = new JsonObject();
            reply.add("repairphotoprice", repairphotoprice(s, r));
            return s.page(reply, "orders", rows, r.p);
        });
        // employee_type = step; searchtype 1 all, 2 assigned, 3 unassigned; datetype 3 keyword, 1/2 photo/selection dates
        s.on("orderlist/digitaltask", r -> {
            int type = num(r.get("employee_type"));
            if (type < 1 || type > 7) throw new StudioServer.Fail(0, "未知的分工类型");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.records("orders")) {
                boolean set = !empty(str(o, STEPS[type][1]));
                if ("2".equals(r.get("searchtype")) && !set || "3".equals(r.get("searchtype")) && set) continue;
                String dateField = "2".equals(r.get("datetype")) ? "selectphotodate" : "photodate";
                String d = day(str(o, dateField)), from = day(r.get("startdate")), to = day(r.get("enddate"));
                if (!"3".equals(r.get("datetype")) && from != null && (d == null || d.compareTo(from) < 0 || to != null && d.compareTo(to) > 0)) continue;
                if ("3".equals(r.get("datetype")) && !r.get("keyword").isEmpty() && !matches(o, r.get("keyword"))) continue;
                JsonObject row = row(s, o);
                row.addProperty("employeeid", set ? str(o, STEPS[type][1]) : "0");
                row.addProperty("employeename", set ? employee(s, str(o, STEPS[type][1])) : "未安排");
                rows.add(row);
            }
            JsonObject reply = new JsonObject();
            JsonArray staff = new JsonArray();
            for (JsonObject e : s.where("employees", "shopid", str(r.caller(), "shopid"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(e, "id"));
                o.addProperty("name", str(e, "name"));
                staff.add(o);
            }
            reply.add("employees", staff);
            return s.page(reply, "orders", rows, r.p);
        });
        // orders = JSON [{orderid, type (step), employeeid ("0" = none)}]
        s.on("orderlist/setjobs", r -> {
            JsonArray list = PhotographyHandlers.changes(r);
            for (JsonElement e : list) {
                JsonObject job = e.getAsJsonObject();
                int type = num(str(job, "type"));
                if (type < 1 || type > 7) throw new StudioServer.Fail(0, "未知的分工类型");
                JsonObject o = order(s, str(job, "orderid"));
                String who = empty(str(job, "employeeid")) ? "" : str(job, "employeeid");
                o.addProperty(STEPS[type][1], who);
                o.addProperty(STEPS[type][0], employee(s, who));
                o.addProperty(STEPS[type][3], who.isEmpty() ? "" : s.now());
            }
            return AccountHandlers.message("安排成功");
        });

        // proof viewing: searchtype 1 keyword, 4 proof date, 5 photo date (the keyword holds the date)
        s.on("orderlist/kanbanindex", r -> s.page(new JsonObject(), "orders", dated(s, r.p, "CompareDate"), r.p));
        s.on("orderlist/addkanban_post", r -> {
            JsonObject o = order(s, r.get("orderid"));
            if (day(r.get("CompareDate")) == null) throw new StudioServer.Fail(1010, "请先选择看版日期");
            o.addProperty("CompareDate", day(r.get("CompareDate")));
            o.addProperty("kanbanareaid", r.get("kanbanareaid"));
            return AccountHandlers.message("看版日期已设置");
        });
        // retouch review: the list, or with operate=1 marking it done with the pickup and proof dates
        s.on("orderlist/kanjingxiuindex", r -> {
            if (!"1".equals(r.get("operate"))) return s.page(new JsonObject(), "orders", dated(s, r.p, "checktruing"), r.p);
            JsonObject o = order(s, r.get("orderid"));
            s.update(o, r.p, "getphotodate", "getphotoareaid", "CompareDate", "kanbanareaid");
            o.addProperty("kanjingxiufinishtime", 1);
            return AccountHandlers.message("已完成");
        });
        s.on("orderlist/orderdate_post", r -> {
            JsonObject o = order(s, r.get("orderid"));
            if (day(r.get("checktruing")) == null) throw new StudioServer.Fail(1010, "请先选择看精修日期");
            o.addProperty("checktruing", day(r.get("checktruing")));
            s.update(o, r.p, "CompareDate", "kanbanareaid");
            return AccountHandlers.message("看精修日期已设置");
        });

        // sending to post-production: today's selections (or today's sends); type 1 send, 2 undo
        s.on("orderlist/todayGoToDigital", r -> {
            String today = LocalDate.now(s.clock).toString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.records("orders"))
                if (today.equals(day(str(o, "selectphotodate"))) || today.equals(day(str(o, "gotodigitaltime")))) rows.add(row(s, o));
            return s.page(new JsonObject(), "orders", rows, r.p);
        });
        s.on("orderlist/setgotodigital", r -> {
            JsonObject o = order(s, r.get("orderid"));
            boolean send = !"2".equals(r.get("type"));
            o.addProperty("isgotodigital", send ? 1 : 0);
            o.addProperty("gotodigitaltime", send ? s.now() : "");
            o.addProperty("gotodigitalWorker", send ? str(r.caller(), "name") : "");
            return AccountHandlers.message(send ? "上件成功" : "已取消上件");
        });
    }

    static boolean matches(JsonObject o, String key) {
        for (String f : new String[]{"orderid", "orderpayforkey", "wname", "mname", "wphone", "mphone"})
            if (str(o, f) != null && str(o, f).contains(key)) return true;
        return false;
    }

    /** Keyword (searchtype 1) or a date range on dates[datetype] (photodate = start date, endtime optional). */
    static List<JsonObject> search(List<JsonObject> rows, Map<String, String> p, String[] dates) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if ("1".equals(p.get("searchtype")) && p.get("keyword") != null && !p.get("keyword").isEmpty() && !matches(o, p.get("keyword")))
                continue;
            int t = num(p.get("datetype"));
            String from = day(p.get("photodate"));
            if (from != null && t > 0 && t < dates.length && !from.equals(day(str(o, dates[t])))) continue;
            out.add(o);
        }
        return out;
    }

    /** The proof lists: searchtype 4 on the given date field, 5 on the photo date, 1 by keyword. */
    static List<JsonObject> dated(StudioServer s, Map<String, String> p, String field) {
        String type = p.get("searchtype"), key = p.get("keyword") == null ? "" : p.get("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.records("orders")) {
            if ("1".equals(type) && !key.isEmpty() && !matches(o, key)) continue;
            if (("4".equals(type) || "5".equals(type)) && !String.valueOf(day(key)).equals(day(str(o, "4".equals(type) ? field : "photodate"))))
                continue;
            rows.add(row(s, o));
        }
        return rows;
    }

    /** An order as the digital lists show it: its shooting staff, level, slots and step names worked out, unset times "". */
    static JsonObject row(StudioServer s, JsonObject o) {
        JsonObject v = view(o);
        List<JsonObject> shoots = s.where("repeatphotoes", "orderid", str(o, "orderid"));
        JsonObject first = shoots.isEmpty() ? new JsonObject() : shoots.get(0);
        v.addProperty("cameramand", employee(s, str(first, "camerid")));
        v.addProperty("dresser", employee(s, str(first, "dressid")));
        v.addProperty("photolevelname", str(o, "photolevel") == null ? "" : str(o, "photolevel"));
        v.addProperty("isreplace_str", str(o, "isreplace"));
        v.addProperty("orderStatus", str(o, "isreplace"));
        v.addProperty("kanbanarea", PhotographyHandlers.subject(s.find("dutyareas", "id", str(o, "kanbanareaid"))).trim());
        v.addProperty("getphotoarea", PhotographyHandlers.subject(s.find("dutyareas", "id", str(o, "getphotoareaid"))).trim());
        v.addProperty("getphotoarea2", PhotographyHandlers.subject(s.find("dutyareas", "id", str(o, "urgentdateareaid"))).trim());
        v.addProperty("kanbanfinishtime", num(str(o, "kanbanfinishtime")));
        v.addProperty("allowSetGetphoto", num(str(o, "kanbanfinishtime")) == 1 && num(str(o, "islock")) == 1 ? 0 : 1);
        for (int i = 1; i < STEPS.length; i++) if (!v.has(STEPS[i][0])) v.addProperty(STEPS[i][0], "");
        for (String f : new String[]{"setxuanyangtime", "kanbanfinishtime_str"}) if (!v.has(f)) v.addProperty(f, "");
        return v;
    }

    static JsonObject repairphotoprice(StudioServer s, StudioServer.Request r) {
        JsonObject flags = s.find("repairphotoprice", "shopid", str(r.caller(), "shopid"));
        JsonObject v = flags == null ? new JsonObject() : view(flags);
        v.remove("shopid");
        return v;
    }

    static void queue(StudioServer s, String action, int role, int second) {
        s.on("orderlist/" + action, r -> {
            String me = str(r.caller(), "id");
            String today = LocalDate.now(s.clock).toString(), tomorrow = LocalDate.now(s.clock).plusDays(1).toString();
            String date = "1".equals(r.get("type")) ? today : "2".equals(r.get("type")) ? tomorrow : day(r.get("starttime2"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rp : s.records("repeatphotoes")) {
                boolean first = me.equals(str(rp, ROLES[role][0])), two = second > 0 && me.equals(str(rp, ROLES[second][0]));
                if (!first && !two || date != null && !date.equals(day(str(rp, "photodate")))) continue;
                JsonObject row = PhotographyHandlers.sessionRow(s, rp);
                row.addProperty("iscamerid", first ? "1" : "0");
                row.addProperty("iscameridx2", two ? "1" : "0");
                row.addProperty("shotFinished", empty(str(rp, ROLES[role][1])) ? 0 : 1);
                row.addProperty("shotFinished2", second == 0 || empty(str(rp, ROLES[second][1])) ? 0 : 1);
                row.addProperty("ishaveright", 1);
                rows.add(row);
            }
            return s.page(new JsonObject(), "orders", PhotographyHandlers.search(rows, r.p, null), r.p);
        });
    }

    static void stepQueue(StudioServer s, String route, int step, String... dates) {
        s.on(route, r -> {
            String me = str(r.caller(), "id");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : s.records("orders")) {
                if (!me.equals(str(o, STEPS[step][1]))) continue;
                boolean done = !empty(str(o, STEPS[step][2]));
                if ("1".equals(r.get("classtype")) && done || "2".equals(r.get("classtype")) && !done) continue;
                mine.add(o);
            }
            String[] byType = new String[dates.length + 1];
            System.arraycopy(dates, 0, byType, 1, dates.length);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : search(mine, r.p, byType)) rows.add(row(s, o));
            return s.page(new JsonObject(), "orders", rows, r.p);
        });
    }
}
