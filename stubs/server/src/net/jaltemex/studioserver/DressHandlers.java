/*
 * Stand-in for the studio server's dress, scanning, pickup / express and stock endpoints.
 * Part of the server stand-in (see StudioServer). Tables: orders (the app's Order fields), dresses
 * (the catalogue), orderdresses {orderid, dressid} (dresses chosen for an order), dressdayareas
 * (dress pre-selection slots) and ordergoods (an order's products, with houqicode, isindate, isoutdate).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;
import static net.jaltemex.studioserver.StudioServer.views;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Registers the dress, scanning, pickup and stock endpoints on a StudioServer, each as a lambda
 * that reads request fields with r.get, looks up rows in the server's tables, and either returns a
 * paged list from s.page or sets fields on the row it found and answers with a message object.
 * Unknown orders, dresses or products are reported by throwing StudioServer.Fail. When dresses are
 * added, free is called for every id before choose is called for any, so a single unknown or taken
 * dress stops the whole batch from being added. register has to run after the code that registers
 * orderlist/shotOperation: type 11 is handled here, and other types go to whatever handler was
 * registered under that name before this one. orderlist/setgotodigital is only added when no
 * handler holds that key yet.
 */
class DressHandlers {
    static void register(StudioServer s) {
        // ---- dress dispatch and the dresser's queue ----
        s.on("fulldress/dressdiaodu", r -> {
            List<JsonObject> rows = orders(s, r, "photodate", "bookdressdate");
            if (!r.get("photolevel").isEmpty()) rows.removeIf(o -> !r.get("photolevel").equals(str(o, "photolevelid")));
            JsonObject reply = s.page(new JsonObject(), "orders", rows, r.p);
            Map<String, JsonObject> levels = new LinkedHashMap<>();
            for (JsonObject o : s.records("orders"))
                if (str(o, "photolevelid") != null) {
                    JsonObject l = new JsonObject();
                    l.addProperty("id", str(o, "photolevelid"));
                    l.addProperty("name", OrderHandlers.name(s, "levels", "id", str(o, "photolevelid")));
                    levels.putIfAbsent(str(o, "photolevelid"), l);
                }
            JsonArray a = new JsonArray();
            levels.values().forEach(a::add);
            reply.add("levels", a);
            return reply;
        });
        s.on("fulldress/fullDressWorkerIndex", r -> {
            String me = str(r.caller(), "id");
            List<JsonObject> rows = orders(s, r, "bookdressdate", null);
            rows.removeIf(o -> !me.equals(str(o, "lifushiid")));
            if (!r.get("type").isEmpty() && !"0".equals(r.get("type"))) {
                String day = LocalDate.parse(s.now().substring(0, 10)).plusDays("2".equals(r.get("type")) ? 1 : 0).toString();
                rows.removeIf(o -> !sameDay(str(o, "bookdressdate"), day));
            }
            return s.page(new JsonObject(), "orders", rows, r.p);
        });
        // the dresser marks an order's dresses done (type 11); other types belong to the work queues
        StudioServer.Handler shot = s.handlers.get("orderlist/shotOperation");
        s.on("orderlist/shotOperation", r -> {
            if (!"11".equals(r.get("type")) && shot != null) return shot.handle(r);
            JsonObject o = order(s, r.get("orderid"));
            o.addProperty("lifushiFinishedtime", "1".equals(r.get("operationType")) ? s.now() : "");
            return message("1".equals(r.get("operationType")) ? "已标记为已完成" : "已标记为未完成");
        });

        // ---- the dresser of an order ----
        s.on("fulldress/selectDressUid", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonObject reply = new JsonObject();
            JsonArray people = new JsonArray();
            for (JsonObject e : s.where("employees", "shopid", str(r.caller(), "shopid"))) {
                JsonObject p = new JsonObject();
                p.addProperty("id", str(e, "id"));
                p.addProperty("name", str(e, "name"));
                people.add(p);
            }
            reply.add("selectdress", people);
            reply.addProperty("lifushiid", str(o, "lifushiid") == null ? "" : str(o, "lifushiid"));
            return reply;
        });
        s.on("fulldress/setSelectDressUidPost", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonObject e = s.find("employees", "id", r.get("lifushiid"));
            if (e == null) throw new StudioServer.Fail(0, "请选择礼服师");
            o.addProperty("lifushiid", str(e, "id"));
            o.addProperty("fullDressWorker", str(e, "name"));
            return message("礼服师已安排");
        });

        // ---- the dress pre-selection date ----
        s.on("fulldress/get_bookdressdayareaid", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonObject reply = new JsonObject();
            reply.addProperty("bookdressdate", str(o, "bookdressdate") == null ? "" : str(o, "bookdressdate"));
            JsonObject area = s.find("dressdayareas", "id", str(o, "bookdressdayareaid"));
            reply.addProperty("bookdressdayareaid", area == null ? "" : str(area, "id"));
            reply.addProperty("bookdressdayareaidname", area == null ? "" : slot(area));
            reply.add("dayareas", views(s.records("dressdayareas")));
            return reply;
        });
        // fulldress/setFullDressdatePost (ArrangeDressDateActivity and SelectCalendarActivity): PhotographyHandlers.datePost

        // ---- the dresses of an order ----
        s.on("fulldress/getSelectedDress", r -> {
            JsonObject o = order(s, r.get("orderid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject od : s.where("orderdresses", "orderid", r.get("orderid"))) {
                JsonObject d = view(s.find("dresses", "id", str(od, "dressid")));
                d.addProperty("dressid", str(d, "id"));
                rows.add(d);
            }
            JsonObject reply = s.page(new JsonObject(), "dresses", rows, r.p);
            reply.add("order", view(o));
            return reply;
        });
        s.on("fulldress/searchFullDress", r -> {
            String kw = r.get("keyword");
            String field = new String[]{"", "number", "name", "typeid", "areaid"}[Math.min(4, StudioServer.num(r.get("searchtype")))];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : s.records("dresses")) {
                String v = str(d, field);
                if (!field.isEmpty() && !kw.isEmpty() && (v == null || (field.endsWith("id") ? !v.equals(kw) : !v.contains(kw)))) continue;
                JsonObject taken = s.find("orderdresses", "dressid", str(d, "id"));
                JsonObject row = view(d);
                boolean mine = taken != null && r.get("orderid").equals(str(taken, "orderid"));
                row.addProperty("allow", taken == null ? 1 : mine ? 2 : 0);
                row.addProperty("status_str", taken == null ? "可选" : mine ? "已选" : "已被选");
                rows.add(row);
            }
            JsonObject reply = s.page(new JsonObject(), "dresses", rows, r.p);
            reply.add("dresstypes", distinct(s.records("dresses"), "typeid", "typename"));
            reply.add("dressarea", distinct(s.records("dresses"), "areaid", "areaname"));
            return reply;
        });
        s.on("fulldress/adddress", r -> {
            order(s, r.get("orderid"));
            JsonArray ids = new JsonParser().parse(r.get("dressids").isEmpty() ? "[]" : r.get("dressids")).getAsJsonArray();
            if (ids.size() == 0) throw new StudioServer.Fail(0, "请选择礼服");
            for (JsonElement id : ids) free(s, id.getAsString(), r.get("orderid"));
            for (JsonElement id : ids) choose(s, id.getAsString(), r.get("orderid"));
            return message("礼服已添加");
        });
        s.on("fulldress/getFullDressByScan", r -> {
            order(s, r.get("orderid"));
            free(s, r.get("dressid"), r.get("orderid"));
            choose(s, r.get("dressid"), r.get("orderid"));
            return message("礼服已添加");
        });
        s.on("fulldress/deletedress", r -> {
            JsonObject od = null;
            for (JsonObject x : s.where("orderdresses", "orderid", r.get("orderid")))
                if (r.get("dressid").equals(str(x, "dressid"))) od = x;
            if (od == null) throw new StudioServer.Fail(0, "该订单没有选择此礼服");
            s.records("orderdresses").remove(od);
            return message("礼服已取消");
        });
        s.on("fulldress/getFullDressDetail", r -> {
            JsonObject d = s.find("dresses", "id", r.get("dressid"));
            if (d == null) throw new StudioServer.Fail(0, "礼服不存在");
            JsonObject reply = new JsonObject();
            reply.add("dress", view(d));
            return reply;
        });

        // ---- scanning: send to post-production, goods in / out ----
        // MineUpArticleActivity (digital work) posts here too: kept if that area registered it first
        if (!s.handlers.containsKey("orderlist/setgotodigital"))
            s.on("orderlist/setgotodigital", r -> {
                JsonObject o = s.find("orders", "orderid", r.get("orderid"));
                if (o == null) o = s.find("orders", "orderpayforkey", r.get("orderid"));
                if (o == null) throw new StudioServer.Fail(0, "订单不存在");
                boolean set = !"2".equals(r.get("type"));
                o.addProperty("isgotodigital", set ? 1 : 0);
                o.addProperty("gotodigitaltime", set ? s.now() : "");
                o.addProperty("gotodigitalWorker", set ? str(r.caller(), "name") : "");
                return message(set ? "已上件" : "已取消上件");
            });
        s.on("orderdetail/scancode", r -> scan(s, r.get("houqicode"), "isindate"));
        s.on("orderdetail/scancodeout", r -> scan(s, r.get("houqicode"), "isoutdate"));

        // ---- pickup / express and stock ----
        s.on("orderlist/getphotoindex", r -> {
            List<JsonObject> rows = orders(s, r, "getphotodate", "urgentdate", "reserveGetphotodate");
            String ems = new String[]{"", "1", "0"}[Math.min(2, StudioServer.num(r.get("emstype")))];
            if (!ems.isEmpty()) rows.removeIf(o -> !ems.equals(str(o, "isems")));
            JsonObject reply = s.page(new JsonObject(), "orders", rows, r.p);
            for (JsonElement o : reply.getAsJsonArray("orders")) pickup(o.getAsJsonObject());
            return reply;
        });
        s.on("orderlist/overorder", r -> {
            JsonObject o = order(s, r.get("orderid"));
            o.addProperty("isdelete", "2".equals(r.get("type")) ? "1" : "0");
            return message("2".equals(r.get("type")) ? "订单已结单" : "订单已改为未结单");
        });
        s.on("orderdetail/detail", r -> {
            JsonObject reply = new JsonObject();
            reply.add("order", pickup(view(order(s, r.get("orderid")))));
            reply.add("packagegoods", views(s.where("ordergoods", "orderid", r.get("orderid"))));
            return reply;
        });
        s.on("orderdetail/goodisin", r -> mark(s, r, "isindate", "入库"));
        s.on("orderdetail/goodisout", r -> mark(s, r, "isoutdate", "出库"));
        s.on("orderlist/getTodayInGoods", r -> today(s, r, "isindate"));
        s.on("orderlist/getTodayOutedGoods", r -> today(s, r, "isoutdate"));
    }

    /** The pickup lists show how the goods leave: isems 1 = by express, 0 = picked up at the studio. */
    static JsonObject pickup(JsonObject o) {
        o.addProperty("isems", "1".equals(str(o, "isems")) ? "快递" : "自取");
        return o;
    }

    static JsonObject order(StudioServer s, String orderid) {
        JsonObject o = s.find("orders", "orderid", orderid);
        if (o == null) throw new StudioServer.Fail(0, "订单不存在");
        return o;
    }

    /** The orders (list rows with their level names) matching the list search: searchtype 1 = basic text, 4/5/6 = the named date fields. */
    static List<JsonObject> orders(StudioServer s, StudioServer.Request r, String... dates) {
        String kw = r.get("keyword");
        int type = StudioServer.num(r.get("searchtype"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.records("orders")) rows.add(OrderHandlers.levelNames(s, o));
        if (kw.isEmpty()) return rows;
        Predicate<JsonObject> keep;
        if (type >= 4 && type - 4 < dates.length && dates[type - 4] != null) keep = o -> sameDay(str(o, dates[type - 4]), kw);
        else keep = o -> {
            for (String f : new String[]{"orderid", "orderpayforkey", "wname", "mname", "wphone", "mphone"})
                if (str(o, f) != null && str(o, f).contains(kw)) return true;
            return false;
        };
        rows.removeIf(keep.negate());
        return rows;
    }

    /** Whether a stored date (time) falls on the given day; the app sends days unpadded (2026-5-3). */
    static boolean sameDay(String value, String day) {
        try {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("y-M-d");
            return value != null && value.length() >= 8
                    && LocalDate.parse(value.split(" ")[0], f).equals(LocalDate.parse(day.trim().split(" ")[0], f));
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String slot(JsonObject area) {
        return str(area, "starttime") + "点" + str(area, "startmin") + "分";
    }

    static JsonArray distinct(List<JsonObject> rows, String id, String name) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject d : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(d, id));
            o.addProperty("name", str(d, name));
            out.putIfAbsent(str(d, id), o);
        }
        JsonArray a = new JsonArray();
        out.values().forEach(a::add);
        return a;
    }

    /** Refuses a dress that is unknown or taken by another order. */
    static void free(StudioServer s, String dressid, String orderid) {
        JsonObject d = s.find("dresses", "id", dressid);
        if (d == null) throw new StudioServer.Fail(0, "未找到该礼服");
        JsonObject taken = s.find("orderdresses", "dressid", dressid);
        if (taken != null && !orderid.equals(str(taken, "orderid")))
            throw new StudioServer.Fail(0, "礼服" + str(d, "number") + "已被其他订单选择");
    }

    static void choose(StudioServer s, String dressid, String orderid) {
        if (s.find("orderdresses", "dressid", dressid) != null) return;
        JsonObject od = new JsonObject();
        od.addProperty("orderid", orderid);
        od.addProperty("dressid", dressid);
        od.addProperty("createtime", s.now());
        s.insert("orderdresses", od);
    }

    /** A scanned product goes in (isindate) or out (isoutdate) of stock. */
    static JsonObject scan(StudioServer s, String code, String field) {
        JsonObject g = s.find("ordergoods", "houqicode", code);
        if (g == null) throw new StudioServer.Fail(0, "未找到条码为" + code + "的产品");
        boolean in = "isindate".equals(field);
        if (!in && isEmpty(str(g, "isindate"))) throw new StudioServer.Fail(0, "该产品尚未入库");
        if (!isEmpty(str(g, field))) throw new StudioServer.Fail(0, in ? "该产品已入库" : "该产品已出库");
        g.addProperty(field, s.now());
        JsonObject good = view(g);
        JsonObject o = s.find("orders", "orderid", str(g, "orderid"));
        good.addProperty("orderpayforkey", o == null ? "" : str(o, "orderpayforkey"));
        JsonObject reply = message(in ? "入库成功" : "出库成功");
        reply.add("good", good);
        return reply;
    }

    /** goodisin / goodisout: typeid 1 marks the product now, 2 takes the mark off. */
    static JsonObject mark(StudioServer s, StudioServer.Request r, String field, String what) {
        JsonObject g = s.find("ordergoods", "id", r.get("id"));
        if (g == null) throw new StudioServer.Fail(0, "产品不存在");
        boolean set = "1".equals(r.get("typeid"));
        g.addProperty(field, set ? s.now() : "");
        return message(set ? "已" + what : "已取消" + what);
    }

    static JsonObject today(StudioServer s, StudioServer.Request r, String field) {
        String day = s.now().substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : s.records("ordergoods")) if (sameDay(str(g, field), day)) rows.add(g);
        return s.page(new JsonObject(), "goods", rows, r.p);
    }

    static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }
}
