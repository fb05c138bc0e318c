/*
 * Stand-in for the studio server's customer-lead endpoints: leads (Cim), their follow-up
 * records, assignment and in-shop time, the old lead-to-order form, the lead lists of the
 * statistics screen (CustomerStatistics), the statistics and performance figures (Statistics,
 * Performance), the marketing cost ledger (Cost) and the outside introducers (credits). Part of the
 * server stand-in (see StudioServer).
 * Leads are kept in table "leads" under the app's field names (orderid, mname, customerstatus2 ...);
 * names, status text and buttons are derived when read. customerstatus2 takes the codes of the
 * app's filter: -1 new, 1 assigned and untreated, 2 assigned and followed, 8 undecided,
 * 7 retainage, 4 deal, 3 invalid, 5 lost.
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.StudioServer.num;
import static net.jaltemex.studioserver.StudioServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class CustomerHandlers {
    static final String[] FIELDS = {"mname", "wname", "mphone", "wphone", "mqq", "wqq", "mwx", "wwx", "mbirthday",
            "wbirthday", "nomarrydate", "marrydate", "s1", "address1", "address2", "seokeywordid", "introducerid",
            "jieshaocreditsid", "origin_parentid", "origin_id", "provinceid", "cityid", "targetCityParentId",
            "targetCityId", "infoRemark"};
    static final List<String> OPEN = Arrays.asList("-1", "1", "2", "8");

    static void register(StudioServer s) {
        s.on("cim/cimAdd_post", r -> {
            JsonObject u = r.caller();
            duplicate(s, r, null);
            JsonObject lead = s.update(new JsonObject(), r.p, FIELDS);
            lead.addProperty("shopid", str(u, "shopid"));
            lead.addProperty("intentionlevel", r.get("intentionlevelid"));
            lead.addProperty("creatermemberid", str(u, "id"));
            lead.addProperty("createdepartmentid", str(u, "departmentid"));
            lead.addProperty("createtime", s.now());
            lead.addProperty("customerstatus2", "-1");
            lead.addProperty("intoshop", "1");
            s.insert("leads", "orderid", lead);
            return AccountHandlers.message("客资添加成功");
        });
        s.on("cim/cimEdit_post", r -> {
            JsonObject lead = lead(s, r);
            duplicate(s, r, str(lead, "orderid"));
            s.update(lead, r.p, FIELDS);
            if (r.p.containsKey("intentionlevelid")) lead.addProperty("intentionlevel", r.get("intentionlevelid"));
            return AccountHandlers.message("客资修改成功");
        });
        s.on("cim/myCimIndex", r -> list(s, r, mine(r.caller(), r.get("type"))));
        s.on("cim/depInfoIndex", r -> {
            JsonObject u = r.caller();
            String key = "3".equals(r.get("type")) ? "invitedepartmentid" : "2".equals(r.get("type")) ? "booksuccdepartmentid" : "createdepartmentid";
            JsonObject reply = list(s, r, l -> str(u, "departmentid").equals(str(l, key)));
            reply.addProperty("changeServer", "1");
            reply.addProperty("changeServer_1", "1");
            return reply;
        });
        s.on("cim/allInfoIndex", r -> list(s, r, l -> true));
        s.on("customerstatistics/noServerIndex", r -> list(s, r, scope(r, "creatermemberid", "createdepartmentid").and(l -> "-1".equals(str(l, "customerstatus2")))));
        s.on("customerstatistics/untreatedIndex", r -> list(s, r, scope(r, "infoserver", "invitedepartmentid").and(l -> "1".equals(str(l, "customerstatus2")))));
        s.on("customerstatistics/estrangedIndex", r -> list(s, r, scope(r, "infoserver", "invitedepartmentid").and(l -> estranged(s, l))));
        s.on("customerstatistics/todayMessageList", r -> {
            JsonObject u = r.caller();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : today(s, u)) {
                if ("2".equals(r.get("type")) && !str(u, "id").equals(str(m, "operatorid"))) continue;
                JsonObject row = leadView(s, s.find("leads", "orderid", str(m, "orderid")));
                row.addProperty("remindtime", str(m, "remindtime"));
                row.addProperty("message", str(m, "message"));
                rows.add(row);
            }
            return s.page(new JsonObject(), "info", rows, r.p);
        });
        s.on("cim/customerinfo", r -> {
            JsonObject reply = new JsonObject();
            reply.add("info", leadView(s, lead(s, r)));
            return reply;
        });
        s.on("cim/infoDetail", r -> detail(s, lead(s, r)));
        s.on("cim/messageAdd_post", r -> {
            JsonObject u = r.caller();
            JsonObject lead = lead(s, r);
            if (r.get("message").trim().isEmpty()) throw new StudioServer.Fail(0, "请输入跟进内容");
            JsonObject m = s.update(new JsonObject(), r.p, "orderid", "message", "contact_info", "remindtime");
            m.addProperty("operatorid", str(u, "id"));
            m.addProperty("createtime", s.now());
            s.insert("leadmessages", m);
            lead.addProperty("lastmessagetime", s.now());
            if ("1".equals(str(lead, "customerstatus2"))) lead.addProperty("customerstatus2", "2");
            return AccountHandlers.message("跟进动态已添加");
        });
        s.on("cim/cimStatus_post", r -> {
            JsonObject lead = lead(s, r);
            String to = r.get("type");
            if ("3".equals(to) && r.get("canceltypeid").isEmpty()) throw new StudioServer.Fail(0, "请选择无效原因");
            if ("2".equals(to) && str(lead, "inviteuid") == null) to = "-1";
            lead.addProperty("customerstatus2", to);
            lead.addProperty("canceltypeid", r.get("canceltypeid"));
            return AccountHandlers.message("操作成功");
        });
        s.on("cim/changeServerPost", r -> {
            invite(s, lead(s, r), r.get("inviteuid"));
            return AccountHandlers.message("邀约人已分配");
        });
        s.on("cim/changeServerPost_1", r -> {
            book(s, lead(s, r), r.get("booksuccessid"));
            return AccountHandlers.message("预约人已分配");
        });
        // the old lead-to-order form (CustomerToOrder): the lead's order, made or changed by OrderHandlers.save
        // (linked by relateorderid; the form has no step for another order of the phone), with the price and
        // service charge; target_order is a package type. The lead is dealt.
        s.on("cim/cimOrderAdd_post", r -> {
            JsonObject lead = lead(s, r);
            if (r.get("orderpayforkey").isEmpty() && !"0".equals(r.get("keytype"))) throw new StudioServer.Fail(0, "请输入订单号");
            JsonObject in = new JsonObject();
            for (String f : OrderHandlers.FIELDS) if (lead.has(f)) in.add(f, lead.get(f));
            in.addProperty("orderpayforkey", r.get("orderpayforkey"));
            if (!r.get("target_order").isEmpty()) in.addProperty("s1", r.get("target_order"));
            if (!r.get("dealtperson").isEmpty()) in.addProperty("booksuccessid", r.get("dealtperson"));
            r.p.put("isgoon", "2");
            JsonObject order = s.find("orders", "relateorderid", str(lead, "orderid"));
            JsonObject reply = OrderHandlers.save(s, r, order == null ? new JsonObject() : order, in, str(lead, "orderid"));
            order = s.find("orders", "orderid", str(reply, "orderid"));
            order.addProperty("order_price", r.get("product_price"));
            order.addProperty("service_charge", r.get("service_charge"));
            order.addProperty("qiankuan", String.valueOf(num(r.get("product_price")) - num(str(order, "payfor_sum"))));
            if (!r.get("dealtperson").isEmpty()) book(s, lead, r.get("dealtperson"));
            s.update(lead, r.p, "service_charge", "target_order", "dealtperson");
            lead.addProperty("order_price", r.get("product_price"));
            lead.addProperty("orderpayforkey", str(order, "orderpayforkey"));
            lead.addProperty("target_order_name", str(order, "s1_name"));
            lead.addProperty("dealtpersonname", name(s, r.get("dealtperson")));
            lead.addProperty("booksuccessdate", s.now());
            lead.addProperty("customerstatus2", "4");
            return reply;
        });
        s.on("cim/changeAllServerPost", r -> {
            if (r.get("ids").isEmpty()) throw new StudioServer.Fail(0, "您尚未选中任何客资");
            JsonArray done = new JsonArray();
            for (String id : r.get("ids").split(",")) {
                JsonObject lead = s.find("leads", "orderid", id);
                if (lead == null) continue;
                if ("2".equals(r.get("type"))) book(s, lead, r.get("serviceid"));
                else invite(s, lead, r.get("serviceid"));
                JsonObject o = new JsonObject();
                o.addProperty("orderid", id);
                o.addProperty("status_str", statusText(lead));
                done.add(o);
            }
            JsonObject reply = AccountHandlers.message("分配成功");
            reply.add("ordersinfo2", done);
            return reply;
        });
        s.on("cim/changeintoshop_post", r -> {
            JsonObject lead = lead(s, r);
            if (r.get("intoshopdate").isEmpty()) throw new StudioServer.Fail(0, "请选择进店时间");
            lead.addProperty("intoshop", "2");
            lead.addProperty("intoshopdate", r.get("intoshopdate"));
            return AccountHandlers.message("进店时间已保存");
        });
        s.on("cim/delintoshop", r -> {
            JsonObject lead = lead(s, r);
            lead.addProperty("intoshop", "1");
            lead.addProperty("intoshopdate", "");
            return AccountHandlers.message("进店时间已取消");
        });
        s.on("origin/signorder", r -> {
            lead(s, r).addProperty("ifsign", 1);
            return AccountHandlers.message("已放入分单系统");
        });
        // credits/getcredits and credits/createcredits (the outside introducer's member): OrderHandlers
        s.on("statistics/statisticsIndex", r -> statistics(s, r));
        s.on("performance/index", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : s.where("employees", "shopid", str(r.caller(), "shopid"))) rows.add(performance(s, r, e));
            String key = "3".equals(r.get("type")) ? "chengJiaoKeZi" : "2".equals(r.get("type")) ? "jinDianKeZi" : "youXiaoKeZi";
            rows.sort((a, b) -> num(str(b, key)) - num(str(a, key)));
            return s.page(new JsonObject(), "info", rows, r.p);
        });
        s.on("performance/performanceDetail", r -> {
            JsonObject e = s.find("employees", "id", r.get("id"));
            if (e == null) throw new StudioServer.Fail(1013, "没有该员工的业绩");
            JsonObject reply = new JsonObject();
            JsonArray info = new JsonArray();
            info.add(performance(s, r, e));
            reply.add("info", info);
            return reply;
        });
        s.on("cost/costInsert", r -> {
            String day = date(r.get("createtime"));
            JsonArray origins = new JsonArray();
            for (JsonElement o : options(s, str(r.caller(), "shopid")).getAsJsonArray("origins")) {
                JsonObject group = new JsonObject();
                group.addProperty("parent_name", str(o.getAsJsonObject(), "name"));
                JsonArray children = new JsonArray();
                for (JsonElement c : o.getAsJsonObject().getAsJsonArray("info")) {
                    JsonObject child = new JsonObject();
                    child.addProperty("id", str(c.getAsJsonObject(), "id"));
                    child.addProperty("name", str(c.getAsJsonObject(), "name"));
                    JsonObject cost = cost(s, r.caller(), day, str(child, "id"));
                    child.addProperty("cost", cost == null ? "" : str(cost, "cost"));
                    children.add(child);
                }
                group.add("children", children);
                origins.add(group);
            }
            JsonObject reply = new JsonObject();
            reply.add("origins", origins);
            return reply;
        });
        s.on("cost/costInsertPost", r -> {
            JsonObject u = r.caller();
            String day = date(r.get("createtime"));
            JsonObject costs = new JsonParser().parse(r.get("cost").isEmpty() ? "{}" : r.get("cost")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : costs.entrySet()) {
                JsonObject c = cost(s, u, day, e.getKey());
                if (c == null && e.getValue().getAsString().trim().isEmpty()) continue;
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("shopid", str(u, "shopid"));
                    c.addProperty("createtime", day);
                    c.addProperty("childid", e.getKey());
                    s.insert("costs", c);
                }
                c.addProperty("cost", e.getValue().getAsString());
                c.addProperty("updatetime", s.now());
                c.addProperty("operatorid", str(u, "id"));
            }
            return AccountHandlers.message("营销花费已保存");
        });
        s.on("cost/origincostindex", r -> {
            JsonObject u = r.caller();
            LocalDate[] w = window(s, r.p);
            java.util.TreeMap<String, JsonObject> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            double sum = 0;
            for (JsonObject c : s.where("costs", "shopid", str(u, "shopid"))) {
                if (!in(w, str(c, "createtime"))) continue;
                JsonObject d = days.computeIfAbsent(str(c, "createtime"), k -> new JsonObject());
                d.addProperty("createtime", str(c, "createtime"));
                d.addProperty("sum_cost", money(amount(str(d, "sum_cost")) + amount(str(c, "cost"))));
                if (str(d, "updatetime") == null || str(c, "updatetime").compareTo(str(d, "updatetime")) > 0) {
                    d.addProperty("updatetime", str(c, "updatetime"));
                    d.addProperty("operator_name", name(s, str(c, "operatorid")));
                }
                sum += amount(str(c, "cost"));
            }
            JsonObject reply = new JsonObject();
            reply.add("originCostList", StudioServer.views(new ArrayList<>(days.values())));
            reply.addProperty("sumCost", money(sum));
            return reply;
        });
    }

    static JsonObject lead(StudioServer s, StudioServer.Request r) {
        JsonObject u = r.caller();
        JsonObject lead = s.find("leads", "orderid", r.get("orderid"));
        if (lead == null || !str(u, "shopid").equals(str(lead, "shopid"))) throw new StudioServer.Fail(0, "客资不存在");
        return lead;
    }

    /** 1044 when another lead of the studio has one of the posted phones, unless resent with continue=2. */
    static void duplicate(StudioServer s, StudioServer.Request r, String self) {
        if ("2".equals(r.get("continue"))) return;
        for (JsonObject l : s.where("leads", "shopid", str(r.caller(), "shopid"))) {
            if (str(l, "orderid").equals(self)) continue;
            for (String phone : new String[]{r.get("mphone"), r.get("wphone")})
                if (!phone.isEmpty() && (phone.equals(str(l, "mphone")) || phone.equals(str(l, "wphone"))))
                    throw new StudioServer.Fail(1044, "电话" + phone + "已登记在客资" + names(l) + "中，是否继续提交？");
        }
    }

    static void invite(StudioServer s, JsonObject lead, String id) {
        JsonObject e = s.find("employees", "id", id);
        if (e == null) throw new StudioServer.Fail(0, "请选择分配人");
        lead.addProperty("inviteuid", id);
        lead.addProperty("invitedepartmentid", str(e, "departmentid"));
        lead.addProperty("infoserver", id);
        lead.addProperty("changeservertime1", s.now());
        if ("-1".equals(str(lead, "customerstatus2"))) lead.addProperty("customerstatus2", "1");
    }

    static void book(StudioServer s, JsonObject lead, String id) {
        JsonObject e = s.find("employees", "id", id);
        if (e == null) throw new StudioServer.Fail(0, "请选择分配人");
        lead.addProperty("booksuccessid", id);
        lead.addProperty("booksuccdepartmentid", str(e, "departmentid"));
        lead.addProperty("changeservertime2", s.now());
    }

    /** My leads: type 1 created, 3 invited, 2 booked by me. */
    static Predicate<JsonObject> mine(JsonObject u, String type) {
        String key = "3".equals(type) ? "inviteuid" : "2".equals(type) ? "booksuccessid" : "creatermemberid";
        return l -> str(u, "id").equals(str(l, key));
    }

    /** The statistics lists: type 1 mine (by the given field), 2 my department's, 3 all. */
    static Predicate<JsonObject> scope(StudioServer.Request r, String mineKey, String depKey) {
        JsonObject u = r.caller();
        if ("1".equals(r.get("type"))) return l -> str(u, "id").equals(str(l, mineKey));
        if ("2".equals(r.get("type"))) return l -> str(u, "departmentid").equals(str(l, depKey));
        return l -> true;
    }

    /** An assigned open lead with no follow-up (or assignment) in the last 7 days. */
    static boolean estranged(StudioServer s, JsonObject l) {
        if (!OPEN.contains(str(l, "customerstatus2")) || "-1".equals(str(l, "customerstatus2"))) return false;
        String last = str(l, "lastmessagetime") != null ? str(l, "lastmessagetime") : str(l, "changeservertime1");
        return last == null || last.compareTo(LocalDate.now(s.clock).minusDays(7).toString()) < 0;
    }

    /** Follow-ups of the studio whose next contact falls today. */
    static List<JsonObject> today(StudioServer s, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        String day = LocalDate.now(s.clock).toString();
        for (JsonObject m : s.records("leadmessages")) {
            JsonObject l = s.find("leads", "orderid", str(m, "orderid"));
            if (l != null && str(u, "shopid").equals(str(l, "shopid")) && str(m, "remindtime") != null && str(m, "remindtime").startsWith(day))
                out.add(m);
        }
        return out;
    }

    /** A page of the studio's leads that pass scope and the posted filters, newest first. */
    static JsonObject list(StudioServer s, StudioServer.Request r, Predicate<JsonObject> scope) {
        JsonObject u = r.caller();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : s.where("leads", "shopid", str(u, "shopid")))
            if (scope.test(l) && filter(s, l, r.p)) rows.add(leadView(s, l));
        rows.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
        JsonObject reply = s.page(new JsonObject(), "info", rows, r.p);
        JsonArray employees = new JsonArray();
        for (JsonObject e : s.where("employees", "shopid", str(u, "shopid"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(e, "id"));
            o.addProperty("name", str(e, "name"));
            o.addProperty("departmentname", str(s.find("departments", "departmentid", str(e, "departmentid")), "name"));
            employees.add(o);
        }
        reply.add("employees", employees);
        reply.add("allemployees", employees);
        JsonObject options = options(s, str(u, "shopid"));
        JsonArray origins = new JsonArray();
        for (JsonElement o : options.getAsJsonArray("origins")) for (JsonElement c : o.getAsJsonObject().getAsJsonArray("info")) origins.add(c);
        reply.add("origins", origins);
        reply.add("targetOrders", options.get("package_types"));
        return reply;
    }

    static boolean filter(StudioServer s, JsonObject l, Map<String, String> p) {
        String datetype = p.get("datetype");
        if (datetype != null && !datetype.isEmpty()) {
            String key = new String[]{"createtime", "changeservertime1", "changeservertime2", "booksuccessdate"}[Math.max(0, Math.min(3, num(datetype) - 1))];
            String at = str(l, key);
            if (at == null) return false;
            if (p.get("begindate") != null && !p.get("begindate").trim().isEmpty() && at.compareTo(date(p.get("begindate"))) < 0) return false;
            if (p.get("enddate") != null && !p.get("enddate").trim().isEmpty() && at.substring(0, 10).compareTo(date(p.get("enddate"))) > 0) return false;
        }
        if (p.containsKey("checkMarrydate") && !p.get("checkMarrydate").equals("2".equals(str(l, "nomarrydate")) ? "2" : "1")) return false;
        if (p.containsKey("intoshop") && !p.get("intoshop").equals("2".equals(str(l, "intoshop")) ? "2" : "1")) return false;
        if (!any(p.get("customerStatus2"), str(l, "customerstatus2"))) return false;
        if (!any(p.get("origin_id"), str(l, "origin_id"))) return false;
        if (p.containsKey("operator") && !p.get("operator").equals(str(l, "infoserver"))) return false;
        String intention = p.containsKey("intentionlevelid") ? p.get("intentionlevelid") : p.get("intentionLevel");
        if (intention != null && !intention.equals(str(l, "intentionlevel"))) return false;
        if (p.containsKey("s1") && !p.get("s1").equals(str(l, "s1"))) return false;
        String keyword = p.get("keyword");
        if (keyword != null && !keyword.isEmpty()) {
            String[] keys = "3".equals(p.get("searchtype")) ? new String[]{"mphone", "wphone"} : "4".equals(p.get("searchtype"))
                    ? new String[]{"mqq", "wqq"} : "5".equals(p.get("searchtype")) ? new String[]{"mwx", "wwx"} : new String[]{"mname", "wname"};
            boolean hit = false;
            for (String k : keys) hit |= str(l, k) != null && str(l, k).contains(keyword);
            if (!hit) return false;
        }
        return true;
    }

    static boolean any(String list, String value) {
        return list == null || list.isEmpty() || Arrays.asList(list.split(",")).contains(value);
    }

    /** The lead as the lists and the detail show it: its fields plus names and texts. */
    static JsonObject leadView(StudioServer s, JsonObject l) {
        JsonObject v = StudioServer.view(l);
        JsonObject o = options(s, str(l, "shopid"));
        v.addProperty("status_str", statusText(l));
        v.addProperty("creatermember", name(s, str(l, "creatermemberid")));
        v.addProperty("invitename", name(s, str(l, "inviteuid")));
        v.addProperty("inviteuidname", name(s, str(l, "inviteuid")));
        v.addProperty("booksuccessname", name(s, str(l, "booksuccessid")));
        v.addProperty("bookeruidname", name(s, str(l, "booksuccessid")));
        v.addProperty("bookeruid", str(l, "booksuccessid"));
        v.addProperty("infoservername", name(s, str(l, "infoserver")));
        v.addProperty("introducername", name(s, str(l, "introducerid")));
        v.addProperty("introducerdid", str(l, "introducerid"));
        JsonObject credit = s.find("credits", "id", str(l, "jieshaocreditsid"));
        v.addProperty("jieshaocreditsidname", credit == null ? "" : str(credit, "name"));
        v.addProperty("s1_name", pick(o, "package_types", str(l, "s1"), null, "name"));
        v.addProperty("intentionLevel_str", pick(o, "intentions", str(l, "intentionlevel"), null, "name"));
        v.addProperty("seokeyword", pick(o, "seoinfo", str(l, "seokeywordid"), null, "keyword"));
        v.addProperty("origin_parentidname", pick(o, "origins", str(l, "origin_parentid"), null, "name"));
        v.addProperty("origin", pick(o, "origins", str(l, "origin_parentid"), str(l, "origin_id"), "name"));
        v.addProperty("provinceidname", pick(o, "provinces", str(l, "provinceid"), null, "areaname"));
        v.addProperty("cityidname", pick(o, "provinces", str(l, "provinceid"), str(l, "cityid"), "name"));
        v.addProperty("targetCityParent", pick(o, "tcity_src", str(l, "targetCityParentId"), null, "name"));
        v.addProperty("targetCity", pick(o, "tcity_src", str(l, "targetCityParentId"), str(l, "targetCityId"), "name"));
        v.addProperty("marrydate_str", "2".equals(str(l, "nomarrydate")) && str(l, "marrydate") != null ? str(l, "marrydate") : "");
        v.addProperty("lastMessageTime", str(l, "lastmessagetime") == null ? str(l, "createtime") : str(l, "lastmessagetime"));
        boolean open = OPEN.contains(str(l, "customerstatus2"));
        v.addProperty("is_add_button", open ? "1" : "0");
        v.addProperty("is_edit_button", open ? "1" : "0");
        v.addProperty("ifsign", num(str(l, "ifsign")));
        if (!v.has("intoshop")) v.addProperty("intoshop", "1");
        return v;
    }

    /** Cim/infoDetail: the lead, its follow-ups, the contact ways and what the caller may do on it. */
    static JsonObject detail(StudioServer s, JsonObject l) {
        JsonObject reply = new JsonObject();
        JsonObject info = leadView(s, l);
        reply.add("info", info);
        JsonArray messages = new JsonArray();
        List<JsonObject> own = s.where("leadmessages", "orderid", str(l, "orderid"));
        for (int i = own.size() - 1; i >= 0; i--) {
            JsonObject m = StudioServer.view(own.get(i));
            JsonObject e = s.find("employees", "id", str(m, "operatorid"));
            m.addProperty("operator", str(e, "name"));
            m.addProperty("department", e == null ? null : str(s.find("departments", "departmentid", str(e, "departmentid")), "name"));
            m.addProperty("contact_infoname", str(s.find("contactways", "id", str(m, "contact_info")), "name"));
            m.addProperty("createtime_year", str(m, "createtime").substring(0, 10));
            m.addProperty("createtime_hour", str(m, "createtime").substring(11, 16));
            messages.add(m);
        }
        reply.add("customermessage", messages);
        reply.add("contact_info", StudioServer.views(s.records("contactways")));
        reply.add("canceltypeinfo", StudioServer.views(s.records("canceltypes")));
        String status = str(l, "customerstatus2");
        boolean open = OPEN.contains(status), assigned = str(l, "inviteuid") != null;
        JsonArray buttons = new JsonArray();
        if (open) {
            buttons.add(button("8".equals(status) ? "取消待定" : "标记待定", "8".equals(status) ? "2" : "8"));
            buttons.add(button("标记无效", "3"));
            buttons.add(button("走单", "5"));
            reply.addProperty("status", "");
        } else if ("3".equals(status) || "5".equals(status)) {
            buttons.add(button("恢复跟进", "2"));
            reply.addProperty("status", statusText(l));
        } else {
            reply.addProperty("status", statusText(l));
        }
        reply.add("checkResult", buttons);
        for (String k : new String[]{"is_add_button", "is_edit_button"}) reply.addProperty(k, str(info, k));
        reply.addProperty("isedit_inviteuid", open ? "1" : "0");
        reply.addProperty("isedit_booksuccessid", open && assigned ? "1" : "0");
        reply.addProperty("isedit_intoshopdate", open && assigned ? "1" : "0");
        reply.addProperty("isedit_order", open ? "1" : "0");
        reply.addProperty("isedit_retention", open ? "1" : "0");
        reply.addProperty("inviteuid_edit_name", "邀约人");
        reply.addProperty("booksuccessid_edit_name", "预约人");
        reply.addProperty("intoshopdate_edit_name", "进店时间");
        return reply;
    }

    static JsonObject button(String title, String type) {
        JsonObject b = new JsonObject();
        b.addProperty("title", title);
        b.addProperty("url", "cimStatus_post");
        b.addProperty("type", type);
        return b;
    }

    static String statusText(JsonObject l) {
        switch (String.valueOf(str(l, "customerstatus2"))) {
            case "1": return "已分配待处理";
            case "2": return "已分配未成交";
            case "8": return "已分配待定";
            case "7": return "已分配保留金";
            case "4": return "已成交";
            case "3": return "无效";
            case "5": return "走单";
            default: return "新创建";
        }
    }

    static String names(JsonObject l) {
        return (str(l, "mname") == null ? "" : str(l, "mname")) + (str(l, "wname") == null ? "" : " " + str(l, "wname"));
    }

    static String name(StudioServer s, String employeeId) {
        JsonObject e = s.find("employees", "id", employeeId);
        return e == null ? "" : str(e, "name");
    }

    static JsonObject options(StudioServer s, String shopid) {
        JsonObject o = s.find("options", "shopid", shopid);
        return o == null ? new JsonObject() : o.getAsJsonObject("info");
    }

    /** The name of an option (or of its child when childId is given) in one of the option lists. */
    static String pick(JsonObject options, String list, String id, String childId, String key) {
        if (id == null || !options.has(list)) return "";
        for (JsonElement e : options.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!id.equals(str(o, "id"))) continue;
            if (childId == null) return str(o, key);
            if (o.has("info")) for (JsonElement c : o.getAsJsonArray("info"))
                if (childId.equals(str(c.getAsJsonObject(), "id"))) return str(c.getAsJsonObject(), key);
        }
        return "";
    }

    /** "2018-10-9" or "2018-10-09 10:00" as "2018-10-09". */
    static String date(String text) {
        String[] p = text.trim().split("[- :]");
        if (p.length < 3) return text.trim();
        return LocalDate.of(num(p[0]), num(p[1]), num(p[2])).toString();
    }

    /** The period of the statistics screens: week 1 today, 2 this week, 3 this month, 4 begindate..enddate. */
    static LocalDate[] window(StudioServer s, Map<String, String> p) {
        LocalDate today = LocalDate.now(s.clock);
        switch (String.valueOf(p.get("week"))) {
            case "2": return new LocalDate[]{today.with(DayOfWeek.MONDAY), today};
            case "3": return new LocalDate[]{today.withDayOfMonth(1), today};
            case "4": return new LocalDate[]{day(p.get("begindate"), LocalDate.of(1970, 1, 1)), day(p.get("enddate"), LocalDate.of(9999, 12, 31))};
            default: return new LocalDate[]{today, today};
        }
    }

    /** The posted date, or the given one when none was posted (an open end of the period). */
    static LocalDate day(String text, LocalDate none) {
        return text == null || text.trim().isEmpty() ? none : LocalDate.parse(date(text));
    }

    static boolean in(LocalDate[] w, String time) {
        return time != null && time.substring(0, 10).compareTo(w[0].toString()) >= 0 && time.substring(0, 10).compareTo(w[1].toString()) <= 0;
    }

    static JsonObject cost(StudioServer s, JsonObject u, String day, String childId) {
        for (JsonObject c : s.where("costs", "shopid", str(u, "shopid")))
            if (day.equals(str(c, "createtime")) && childId.equals(str(c, "childid"))) return c;
        return null;
    }

    static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String rate(int part, int of) {
        return of == 0 ? "0.00" : money(100.0 * part / of);
    }

    /** Statistics/statisticsIndex: the period's lead figures, per channel in tree[] (totals on tree[0]). */
    static JsonObject statistics(StudioServer s, StudioServer.Request r) {
        JsonObject u = r.caller();
        boolean boss = "boss".equals(str(u, "roleid"));
        boolean mineOnly = !boss || "2".equals(r.get("type"));
        LocalDate[] w = window(s, r.p);
        List<JsonObject> leads = new ArrayList<>();
        for (JsonObject l : s.where("leads", "shopid", str(u, "shopid")))
            if ((!mineOnly || str(u, "id").equals(str(l, "creatermemberid")) || str(u, "id").equals(str(l, "infoserver"))) && in(w, str(l, "createtime")))
                leads.add(l);
        JsonObject reply = new JsonObject();
        reply.addProperty("ismine", boss ? "3" : "1");
        String[][] counts = {{"isinvalidCount", "3"}, {"isinvalidCount2", "5"}, {"booksuccessCount", "4"}, {"isinvalidCount7", "7"}, {"isinvalidCount8", "8"}};
        for (String[] c : counts) reply.addProperty(c[0], String.valueOf(leads.stream().filter(l -> c[1].equals(str(l, "customerstatus2"))).count()));
        reply.addProperty("additionalCount", String.valueOf(leads.size()));
        reply.addProperty("isinvalidCount3", String.valueOf(leads.stream().filter(l -> "2".equals(str(l, "intoshop"))).count()));
        double costs = 0, prices = 0;
        for (JsonObject c : s.where("costs", "shopid", str(u, "shopid"))) if (in(w, str(c, "createtime"))) costs += amount(str(c, "cost"));
        for (JsonObject l : leads) if ("4".equals(str(l, "customerstatus2"))) prices += amount(str(l, "order_price"));
        int deals = num(str(reply, "booksuccessCount"));
        reply.addProperty("marketingCosts", money(costs));
        reply.addProperty("orderPriceSum", money(prices));
        reply.addProperty("averagePrice", money(deals == 0 ? 0 : prices / deals));
        reply.addProperty("infoCost", money(leads.isEmpty() ? 0 : costs / leads.size()));
        reply.addProperty("booksuccessCost", money(deals == 0 ? 0 : costs / deals));
        Predicate<JsonObject> mine = l -> !mineOnly || str(u, "id").equals(str(l, "creatermemberid")) || str(u, "id").equals(str(l, "infoserver"));
        List<JsonObject> all = s.where("leads", "shopid", str(u, "shopid"));
        reply.addProperty("count1", String.valueOf(all.stream().filter(mine).filter(l -> "-1".equals(str(l, "customerstatus2"))).count()));
        reply.addProperty("count2", String.valueOf(all.stream().filter(mine).filter(l -> "1".equals(str(l, "customerstatus2"))).count()));
        reply.addProperty("count3", String.valueOf(today(s, u).size()));
        reply.addProperty("count4", String.valueOf(all.stream().filter(mine).filter(l -> estranged(s, l)).count()));
        JsonArray tree = new JsonArray();
        JsonObject total = new JsonObject();
        String[][] keys = {{"xinJianKeZi", null, "xinkezizhanbi99"}, {"wuXiaoKeZi", "3", "wuxiaokezizhanbi99"}, {"zouDanKeZi", "5", "zoudankezizhanbi99"},
                {"chengJiaoShuLiang", "4", "chengjiaoshuliangzhanbi99"}, {"daidingKeZi", "8", "daidingkezizhanbi99"}, {"zhuanbaoliujinKeZi", "7", "zhuanbaoliujinkezizhanbi99"}};
        int n = 0;
        for (JsonElement pe : options(s, str(u, "shopid")).getAsJsonArray("origins")) {
            JsonObject parent = pe.getAsJsonObject();
            for (JsonElement ce : parent.getAsJsonArray("info")) {
                JsonObject c = ce.getAsJsonObject(), t = new JsonObject();
                List<JsonObject> own = new ArrayList<>();
                for (JsonObject l : leads) if (str(c, "id").equals(str(l, "origin_id"))) own.add(l);
                t.addProperty("id", str(c, "id"));
                t.addProperty("name", str(c, "name"));
                t.addProperty("parentid", str(parent, "id"));
                t.addProperty("parentidname", str(parent, "name"));
                int[] rgb = {0x4F81BD, 0xC0504D, 0x9BBB59, 0x8064A2, 0x4BACC6, 0xF79646};
                t.addProperty("r", rgb[n % 6] >> 16);
                t.addProperty("g", (rgb[n % 6] >> 8) & 0xff);
                t.addProperty("b", rgb[n++ % 6] & 0xff);
                for (String[] k : keys) {
                    long count = own.stream().filter(l -> k[1] == null || k[1].equals(str(l, "customerstatus2"))).count();
                    t.addProperty(k[0], String.valueOf(count));
                    total.addProperty(k[2], String.valueOf(num(str(total, k[2])) + count));
                }
                long inShop = own.stream().filter(l -> "2".equals(str(l, "intoshop"))).count();
                t.addProperty("jinDianKeZi", String.valueOf(inShop));
                total.addProperty("jindiankezizhanbi99", String.valueOf(num(str(total, "jindiankezizhanbi99")) + inShop));
                double spent = 0, booked = 0;
                for (JsonObject cost : s.where("costs", "childid", str(c, "id")))
                    if (str(u, "shopid").equals(str(cost, "shopid")) && in(w, str(cost, "createtime"))) spent += amount(str(cost, "cost"));
                for (JsonObject l : own) if ("4".equals(str(l, "customerstatus2"))) booked += amount(str(l, "order_price"));
                t.addProperty("yingXiaoHuaFei", money(spent));
                t.addProperty("yuYueHuaFei", money(booked));
                long deal = own.stream().filter(l -> "4".equals(str(l, "customerstatus2"))).count();
                t.addProperty("keDanJunJia", money(deal == 0 ? 0 : booked / deal));
                t.addProperty("PingJunKeZi", money(own.isEmpty() ? 0 : spent / own.size()));
                t.addProperty("pingJunChengjiao", money(deal == 0 ? 0 : spent / deal));
                tree.add(t);
            }
        }
        total.addProperty("yuyuejinezhanbi99", money(prices));
        total.addProperty("yingxiaohuafeizhanbi99", money(costs));
        if (tree.size() > 0) for (Map.Entry<String, JsonElement> e : total.entrySet()) tree.get(0).getAsJsonObject().add(e.getKey(), e.getValue());
        reply.add("tree", tree);
        return reply;
    }

    /** One employee's figures over the period: type 1 leads entered, 2 invited, 3 booked. */
    static JsonObject performance(StudioServer s, StudioServer.Request r, JsonObject e) {
        String key = "3".equals(r.get("type")) ? "booksuccessid" : "2".equals(r.get("type")) ? "inviteuid" : "creatermemberid";
        LocalDate[] w = window(s, r.p);
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject l : s.where("leads", key, str(e, "id")))
            if (in(w, str(l, "createtime"))) own.add(l);
        int all = own.size(), valid = 0, deal = 0, shop = 0, retention = 0, undecided = 0, invalid = 0, assigned = 0;
        double sum = 0;
        for (JsonObject l : own) {
            String st = str(l, "customerstatus2");
            if (!"3".equals(st)) valid++;
            if ("3".equals(st)) invalid++;
            if ("4".equals(st)) {
                deal++;
                sum += amount(str(l, "order_price"));
            }
            if ("7".equals(st)) retention++;
            if ("8".equals(st)) undecided++;
            if ("2".equals(str(l, "intoshop"))) shop++;
            if (str(l, "inviteuid") != null) assigned++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(e, "id"));
        o.addProperty("name", str(e, "name"));
        o.addProperty("departmentid", str(e, "departmentid"));
        o.addProperty("departmentname", str(s.find("departments", "departmentid", str(e, "departmentid")), "name"));
        o.addProperty("xinZengKeZi", String.valueOf(all));
        o.addProperty("beiFenPeiKeZi", String.valueOf(assigned));
        o.addProperty("youXiaoKeZi", String.valueOf(valid));
        o.addProperty("youXiaoLv", rate(valid, all));
        o.addProperty("chengJiaoKeZi", String.valueOf(deal));
        o.addProperty("chengJiaoLv", rate(deal, all));
        o.addProperty("jinDianKeZi", String.valueOf(shop));
        o.addProperty("jinDianLv", rate(shop, all));
        o.addProperty("zongChengJiaoJinE", money(sum));
        o.addProperty("keDanJunJia", money(deal == 0 ? 0 : sum / deal));
        o.addProperty("Retention", String.valueOf(retention));
        o.addProperty("RetentionLv", rate(retention, all));
        o.addProperty("undetermined", String.valueOf(undecided));
        o.addProperty("invalid", String.valueOf(invalid));
        return o;
    }
}
