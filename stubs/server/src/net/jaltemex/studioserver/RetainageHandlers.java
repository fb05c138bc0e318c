/*
 * Stand-in for the studio server's deposit (Retentionmoney), evaluation, reminder and member-care endpoints.
 * Part of the server stand-in (see StudioServer).
 * Tables: retentions (deposit leads, keyed orderid; a lead turned into a deposit is looked up in
 * leads, see CustomerHandlers, and marked 7), remarks + remarksets (evaluations), reports (customer
 * reminders), credits + creditslogs (members and their points), orders (read by the members' order
 * list), packages (the deposit order's choices, as OrderManager/add of OrderHandlers lists them by
 * package type s1).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.StudioServer.num;
import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RetainageHandlers {
    /** The fields baoliuEdit_post stores as sent. */
    static final String[] DEPOSIT_FIELDS = {"mname", "wname", "mphone", "wphone", "mqq", "wqq", "mwx", "wwx",
            "mbirthday", "wbirthday", "nomarrydate", "marrydate", "s1", "intentionlevelid", "booksuccessid", "inviteuid",
            "introducerid", "jieshaocreditsid", "origin_parentid", "origin_id", "seokeywordid", "provinceid", "cityid",
            "cityid2", "targetCityParentId", "targetCityId", "address1", "address2", "remarks"};

    static void register(StudioServer s) {
        // ---- deposits ----
        s.on("cim/baoliuEdit_post", r -> {
            JsonObject u = r.caller();
            JsonObject rec = r.get("orderid").isEmpty() ? null : s.find("retentions", "orderid", r.get("orderid"));
            if (!r.get("orderid").isEmpty() && rec == null) throw new StudioServer.Fail(0, "保留金记录不存在");
            if (r.get("mname").isEmpty() && r.get("wname").isEmpty()) throw new StudioServer.Fail(0, "请输入男士或女士的姓名");
            if (!"2".equals(r.get("continue")))
                for (JsonObject o : s.where("retentions", "shopid", str(u, "shopid")))
                    if (o != rec && (same(o, r, "mphone") || same(o, r, "wphone")))
                        throw new StudioServer.Fail(1044, "电话已在保留金" + str(o, "prefix") + str(o, "number") + "中登记");
            if (rec == null) rec = newDeposit(s, u);
            s.update(rec, r.p, DEPOSIT_FIELDS);
            if (r.p.containsKey("order_price")) rec.addProperty("retention_price", r.get("order_price"));
            names(s, rec);
            return AccountHandlers.message("提交成功");
        });
        s.on("cim/customer_turn_retention_post", r -> {
            JsonObject u = r.caller();
            JsonObject rec = s.find("retentions", "orderid", r.get("orderid"));
            JsonObject lead = s.find("leads", "orderid", r.get("orderid"));
            if (rec == null && lead == null) throw new StudioServer.Fail(0, "客资不存在");
            if (rec == null) {
                rec = newDeposit(s, u);
                for (Map.Entry<String, JsonElement> e : lead.entrySet()) if (!rec.has(e.getKey())) rec.add(e.getKey(), e.getValue().deepCopy());
                rec.addProperty("orderid", str(lead, "orderid"));
            }
            s.update(rec, r.p, "s1", "s2", "remarks", "validdate");
            if (r.p.containsKey("order_price")) rec.addProperty("retention_price", r.get("order_price"));
            names(s, rec);
            if (lead != null) {
                for (String k : new String[]{"prefix", "number", "retentionmoney", "validdate", "retentions2_name", "retention_price"})
                    if (rec.has(k)) lead.add(k, rec.get(k).deepCopy());
                lead.addProperty("customerstatus2", "7");
            }
            return new JsonObject();
        });
        for (String a : new String[]{"myOrderIndex", "depOrderIndex", "allOrderIndex"})
            s.on("retentionmoney/" + a, r -> {
                JsonObject u = r.caller();
                String key = a.startsWith("my") ? "creatermemberid" : a.startsWith("dep") ? "createdepartmentid" : "shopid";
                String value = str(u, a.startsWith("my") ? "id" : a.startsWith("dep") ? "departmentid" : "shopid");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : s.where("retentions", key, value)) if (str(o, "shopid").equals(str(u, "shopid")) && found(o, r)) rows.add(o);
                rows.sort((x, y) -> str(y, "operationtime").compareTo(str(x, "operationtime")));
                JsonObject reply = s.page(new JsonObject(), "info", rows, r.p);
                for (JsonElement e : reply.getAsJsonArray("info")) {
                    JsonObject o = e.getAsJsonObject();
                    String open = "0".equals(str(o, "retentionstatus")) ? "1" : "0";
                    o.addProperty("is_edit_button", open);
                    o.addProperty("is_turn_button", open);
                    o.addProperty("retentionstatus", str(o, "retentionstatusname")); // the list shows the state's name; the detail keeps its code
                }
                reply.addProperty("count", String.valueOf(rows.size()));
                return reply;
            });
        s.on("retentionmoney/infoDetail", r -> {
            JsonObject rec = s.find("retentions", "orderid", r.get("orderid"));
            if (rec == null) throw new StudioServer.Fail(0, "保留金记录不存在");
            JsonObject reply = new JsonObject();
            reply.add("info", view(rec));
            return reply;
        });
        s.on("retentionmoney/statistics", r -> {
            JsonObject u = r.caller();
            LocalDate today = LocalDate.now(s.clock), from = today, to = today;
            switch (r.get("week")) {
                case "1": from = today.minusDays(today.getDayOfWeek().getValue() - 1); break;
                case "2": from = today.withDayOfMonth(1); break;
                case "3":
                    from = date(r.get("begindate"));
                    to = date(r.get("enddate"));
                    if (from == null || to == null) throw new StudioServer.Fail(0, "请输入日期");
                    break;
            }
            int added = 0, turned = 0, refunded = 0, open = 0;
            double money = 0, budget = 0, orderMoney = 0;
            for (JsonObject o : s.where("retentions", "shopid", str(u, "shopid"))) {
                LocalDate d = date(str(o, "operationtime"));
                if (d == null || d.isBefore(from) || d.isAfter(to)) continue;
                added++;
                money += dbl(str(o, "retentionmoney"));
                budget += dbl(str(o, "retention_price"));
                switch (String.valueOf(str(o, "retentionstatus"))) {
                    case "1": turned++; orderMoney += dbl(str(o, "order_price")); break;
                    case "2": refunded++; break;
                    default: open++;
                }
            }
            // new deposits and their money, turned into orders and their order money, the share turned,
            // the average budget, the budgets, the share refunded, those still open, those refunded
            JsonObject reply = new JsonObject();
            reply.addProperty("additionalCount", String.valueOf(added));
            reply.addProperty("additionalCount2", money(money));
            reply.addProperty("isinvalidCount2", String.valueOf(turned));
            reply.addProperty("additionalCount3", money(orderMoney));
            reply.addProperty("additionalCount5", String.valueOf(added == 0 ? 0 : turned * 100 / added));
            reply.addProperty("additionalCount4", money(added == 0 ? 0 : budget / added));
            reply.addProperty("orderPriceSum", money(budget));
            reply.addProperty("norderL", String.valueOf(added == 0 ? 0 : refunded * 100 / added));
            reply.addProperty("booksuccessCount", String.valueOf(open));
            reply.addProperty("norder", String.valueOf(refunded));
            return reply;
        });
        // the package types and packages a deposit order picks from: OrderManager/add, served by OrderHandlers

        // ---- evaluations ----
        s.on("remark/remarkcount", r -> {
            JsonObject set = remarkSet(s, r.caller());
            int levels = num(str(set, "shopRemarktype")) == 1 ? 5 : 4;
            int[] counts = new int[levels];
            for (JsonObject o : remarks(s, r, false)) {
                int score = num(str(o, "score"));
                if (score >= 1 && score <= levels) counts[score - 1]++;
            }
            JsonObject reply = new JsonObject();
            reply.add("result", StudioServer.GSON.toJsonTree(counts));
            reply.addProperty("shopRemarktype", num(str(set, "shopRemarktype")));
            reply.addProperty("isallowcallphone", num(str(set, "isallowcallphone")));
            return reply;
        });
        s.on("remark/remarklist", r -> {
            List<JsonObject> rows = remarks(s, r, true);
            JsonObject reply = new JsonObject();
            reply.addProperty("count", String.valueOf(rows.size()));
            if ("down".equals(r.get("pagetype"))) rows.removeIf(o -> num(str(o, "id")) >= num(r.get("id")));
            reply.add("result", StudioServer.views(rows.subList(0, Math.min(10, rows.size()))));
            return reply;
        });

        // ---- customer reminders (报备) ----
        reminders(s, "cimreport/repeotall", o -> true);
        reminders(s, "cimreport/repeotday", o -> LocalDate.now(s.clock).equals(date(str(o, "remindertime"))));
        reminders(s, "cimreport/overdue", o -> "0".equals(str(o, "prosude"))
                && date(str(o, "remindertime")) != null && date(str(o, "remindertime")).isBefore(LocalDate.now(s.clock)));
        s.on("cimreport/detail", r -> {
            JsonObject o = report(s, r);
            JsonObject reply = new JsonObject();
            reply.addProperty("handle", "0".equals(str(o, "prosude")) ? "未处理" : "已处理");
            reply.add("creditses", view(o));
            return reply;
        });
        s.on("cimreport/detail_post", r -> {
            JsonObject o = report(s, r);
            if (r.get("message").trim().isEmpty()) throw new StudioServer.Fail(0, "请填写处理意见");
            if (!"0".equals(str(o, "prosude"))) throw new StudioServer.Fail(0, "该报备已处理");
            o.addProperty("prosude", "1");
            o.addProperty("prosudetitle", "已处理");
            o.addProperty("sudeoption", r.get("message").trim());
            o.addProperty("sudemanagername", str(r.caller(), "name"));
            o.addProperty("sudetime", s.now());
            return AccountHandlers.message("处理成功");
        });

        // ---- members: birthdays and wedding days, their orders and points ----
        s.on("orderlist/todayCreditsMarryDate", r -> {
            String day = monthDay(r.get("keyword"));
            String field = "2".equals(r.get("type")) ? "birthday" : "marrydate";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("credits", "shopid", str(r.caller(), "shopid")))
                if (day != null && day.equals(monthDay(str(o, field)))) rows.add(o);
            return s.page(new JsonObject(), "creditsRes", rows, r.p);
        });
        s.on("orderlist/todayCreditsOrders", r -> {
            String key = r.get("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.records("orders"))
                if ("2".equals(r.get("type")) ? key.equals(str(o, "jieshaocreditsid"))
                        : !key.isEmpty() && (key.equals(str(o, "wphone")) || key.equals(str(o, "mphone")))) rows.add(o);
            rows.sort((x, y) -> String.valueOf(str(y, "booksuccessdate")).compareTo(String.valueOf(str(x, "booksuccessdate"))));
            return s.page(new JsonObject(), "orders", rows, r.p);
        });
        s.on("orderlist/todayCreditslog", r -> {
            List<JsonObject> rows = new ArrayList<>(s.where("creditslogs", "creditsid", r.get("keyword")));
            rows.sort((x, y) -> str(y, "logtime").compareTo(str(x, "logtime")));
            return s.page(new JsonObject(), "creditsLogRes", rows, r.p);
        });
    }

    static boolean same(JsonObject o, StudioServer.Request r, String phone) {
        return !r.get(phone).isEmpty() && (r.get(phone).equals(str(o, "mphone")) || r.get(phone).equals(str(o, "wphone")));
    }

    /** A new deposit record of the caller: its number, status and creator. */
    static JsonObject newDeposit(StudioServer s, JsonObject u) {
        int max = 200;
        for (JsonObject o : s.records("retentions")) max = Math.max(max, num(str(o, "orderid")));
        JsonObject rec = new JsonObject();
        rec.addProperty("orderid", String.valueOf(max + 1));
        rec.addProperty("shopid", str(u, "shopid"));
        rec.addProperty("prefix", "BL");
        rec.addProperty("number", String.format("%04d", max + 1));
        rec.addProperty("retentionmoney", "0");
        rec.addProperty("retentionstatus", "0");
        rec.addProperty("retentionstatusname", "有效");
        rec.addProperty("customerStatus2", "1");
        rec.addProperty("nomarrydate", "1");
        rec.addProperty("creatermemberid", str(u, "id"));
        rec.addProperty("createdepartmentid", str(u, "departmentid"));
        rec.addProperty("operationuid", str(u, "name"));
        rec.addProperty("creatermember", str(u, "name"));
        rec.addProperty("operationtime", s.now());
        s.records("retentions").add(rec);
        return rec;
    }

    /** Fills the names the screens show from the ids stored (options, employees, packages). */
    static void names(StudioServer s, JsonObject rec) {
        JsonObject options = s.find("options", "shopid", str(rec, "shopid"));
        JsonObject info = options == null ? new JsonObject() : options.getAsJsonObject("info");
        JsonObject type = pick(info.getAsJsonArray("package_types"), "id", str(rec, "s1"));
        if (type != null) rec.addProperty("s1_name", str(type, "name"));
        JsonObject origin = pick(info.getAsJsonArray("origins"), "id", str(rec, "origin_parentid"));
        if (origin != null) {
            rec.addProperty("origin_parentidname", str(origin, "name"));
            JsonObject child = pick(origin.getAsJsonArray("info"), "id", str(rec, "origin_id"));
            if (child != null) rec.addProperty("origin", str(child, "name"));
        }
        JsonObject level = pick(info.getAsJsonArray("intentions"), "id", str(rec, "intentionlevelid"));
        if (level != null) rec.addProperty("intentionLevel_str", str(level, "name"));
        JsonObject seo = pick(info.getAsJsonArray("seoinfo"), "id", str(rec, "seokeywordid"));
        if (seo != null) rec.addProperty("seokeyword", str(seo, "keyword"));
        String[][] people = {{"inviteuid", "invitename"}, {"introducerid", "introducername"}, {"booksuccessid", "booksuccessname"}};
        for (String[] p : people) {
            JsonObject e = s.find("employees", "id", str(rec, p[0]));
            if (e != null) rec.addProperty(p[1], str(e, "name"));
        }
        JsonObject pk = s.find("packages", "packageid", str(rec, "s2"));
        if (pk != null) rec.addProperty("retentions2_name", str(pk, "name"));
        String marry = str(rec, "marrydate");
        rec.addProperty("marrydate_str", "2".equals(str(rec, "nomarrydate")) && marry != null ? marry : "1970-01-01");
    }

    static JsonObject pick(JsonArray a, String key, String value) {
        if (a == null || value == null) return null;
        for (JsonElement e : a) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /** The deposit list's search: 1 number, 2 name, 3 phone, 4 QQ, 5 WeChat, 6 creation dates. */
    static boolean found(JsonObject o, StudioServer.Request r) {
        String k = r.get("keyword");
        switch (r.get("searchtype")) {
            case "1": return (str(o, "prefix") + str(o, "number")).contains(k);
            case "2": return has(o, k, "mname", "wname");
            case "3": return has(o, k, "mphone", "wphone");
            case "4": return has(o, k, "mqq", "wqq");
            case "5": return has(o, k, "mwx", "wwx");
            case "6": return within(date(str(o, "operationtime")), r.get("begindate"), r.get("enddate"));
            default: return true;
        }
    }

    static boolean has(JsonObject o, String k, String... fields) {
        for (String f : fields) if (str(o, f) != null && !k.isEmpty() && str(o, f).contains(k)) return true;
        return false;
    }

    static boolean within(LocalDate d, String from, String to) {
        LocalDate a = date(from), b = date(to);
        return d != null && (a == null || !d.isBefore(a)) && (b == null || !d.isAfter(b));
    }

    /** A date written y-m-d with or without padding (and maybe a time after it), or null. */
    static LocalDate date(String text) {
        Matcher m = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(text == null ? "" : text.trim());
        return m.find() ? LocalDate.of(num(m.group(1)), num(m.group(2)), num(m.group(3))) : null;
    }

    /** The "M-d" of "M-d", "MM-dd" or "yyyy-M-d", or null. */
    static String monthDay(String text) {
        Matcher m = Pattern.compile("(?:^|-)(\\d{1,2})-(\\d{1,2})(?:\\s.*)?$").matcher(text == null ? "" : text.trim());
        return m.find() ? num(m.group(1)) + "-" + num(m.group(2)) : null;
    }

    static double dbl(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static JsonObject remarkSet(StudioServer s, JsonObject u) {
        JsonObject set = s.find("remarksets", "shopid", str(u, "shopid"));
        return set == null ? new JsonObject() : set;
    }

    /** The shop's evaluations in the period (weeks 1: 7 days, 2: a month, 3: three months), stage and score; newest first. */
    static List<JsonObject> remarks(StudioServer s, StudioServer.Request r, boolean byScore) {
        LocalDateTime now = LocalDateTime.now(s.clock);
        LocalDateTime from = "1".equals(r.get("weeks")) ? now.minusDays(7) : "2".equals(r.get("weeks")) ? now.minusMonths(1)
                : "3".equals(r.get("weeks")) ? now.minusMonths(3) : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.where("remarks", "shopid", str(r.caller(), "shopid"))) {
            LocalDate d = date(str(o, "addtime"));
            if (from != null && (d == null || d.isBefore(from.toLocalDate()))) continue;
            if (num(r.get("type")) != 0 && num(r.get("type")) != num(str(o, "type"))) continue;
            if (byScore && num(r.get("score")) != 0 && num(r.get("score")) != num(str(o, "score"))) continue;
            rows.add(o);
        }
        rows.sort((x, y) -> num(str(y, "id")) - num(str(x, "id")));
        return rows;
    }

    /** A reminder list: tab type 1 all, 2 handled, 3 not handled; search 1 order, 2 name, 3 phone, 4 reminder dates. */
    static void reminders(StudioServer s, String route, Predicate<JsonObject> kind) {
        s.on(route, r -> {
            String k = r.get("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("reports", "shopid", str(r.caller(), "shopid"))) {
                boolean handled = !"0".equals(str(o, "prosude"));
                if (!kind.test(o) || "2".equals(r.get("type")) && !handled || "3".equals(r.get("type")) && handled) continue;
                switch (r.get("searchtype")) {
                    case "1": if (!has(o, k, "orderpayforkey")) continue; break;
                    case "2": if (!has(o, k, "wname", "mname")) continue; break;
                    case "3": if (!has(o, k, "wphone", "mphone")) continue; break;
                    case "4": if (!within(date(str(o, "remindertime")), r.get("starttime"), r.get("endtime"))) continue; break;
                }
                rows.add(o);
            }
            rows.sort((x, y) -> String.valueOf(str(x, "remindertime")).compareTo(String.valueOf(str(y, "remindertime"))));
            return s.page(new JsonObject(), "creditses", rows, r.p);
        });
    }

    static JsonObject report(StudioServer s, StudioServer.Request r) {
        JsonObject o = s.find("reports", "id", r.get("id"));
        if (o == null || !str(o, "shopid").equals(str(r.caller(), "shopid"))) throw new StudioServer.Fail(0, "报备记录不存在");
        return o;
    }
}
