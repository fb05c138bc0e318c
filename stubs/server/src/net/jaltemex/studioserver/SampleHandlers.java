/*
 * Stand-in for the studio server's sample-selection endpoints.
 * Part of the server stand-in (see StudioServer). Tables: orders (the app's Order fields, with
 * selectphotouid, the teacher's name xuanyang, taskgroupid, islock), taskgroups {id, name,
 * members[]}, ordergoods (an order's products), goods (the product catalogue) and getphotoareas
 * (pickup slots).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.DressHandlers.message;
import static net.jaltemex.studioserver.DressHandlers.order;
import static net.jaltemex.studioserver.DressHandlers.sameDay;
import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;
import static net.jaltemex.studioserver.StudioServer.views;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class SampleHandlers {
    static void register(StudioServer s) {
        // ---- boards and queues ----
        s.on("ordermanager/ordertaskgroup", r -> {
            List<JsonObject> rows = search(s, r, "keyword", "searchtype");
            if (!r.get("photodate").isEmpty()) {
                String field = "1".equals(r.get("type")) ? "photodate" : "selectphotodate";
                rows.removeIf(o -> !sameDay(str(o, field), r.get("photodate")));
            }
            if (!r.get("eid").isEmpty()) rows.removeIf(o -> !r.get("eid").equals(str(o, "taskgroupid")));
            JsonObject reply = s.page(new JsonObject(), "orders", rows, r.p);
            JsonArray groups = new JsonArray();
            for (JsonObject g : s.records("taskgroups")) groups.add(group(g, null));
            reply.add("taskgroups", groups);
            return reply;
        });
        s.on("orderlist/selectphotoindex", r -> {
            String me = str(r.caller(), "id");
            List<JsonObject> rows = dated(s, r);
            rows.removeIf(o -> !me.equals(str(o, "selectphotouid")));
            if (!r.get("classtype").isEmpty()) {
                String day = LocalDate.parse(s.now().substring(0, 10)).plusDays("2".equals(r.get("classtype")) ? 1 : 0).toString();
                rows.removeIf(o -> !sameDay(str(o, "selectphotodate"), day));
            }
            return s.page(new JsonObject(), "orders", rows, r.p);
        });
        s.on("orderlist/taskgroupindex", r -> {
            String me = str(r.caller(), "id");
            List<JsonObject> rows = dated(s, r);
            rows.removeIf(o -> {
                JsonObject g = s.find("taskgroups", "id", str(o, "taskgroupid"));
                return g == null || !g.getAsJsonArray("members").toString().contains("\"" + me + "\"");
            });
            return s.page(new JsonObject(), "orders", rows, r.p);
        });

        // ---- assignment ----
        s.on("order/setselectphotouid", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonArray people = new JsonArray();
            for (JsonObject e : s.where("employees", "shopid", str(r.caller(), "shopid"))) {
                JsonObject p = view(e);
                if (str(e, "id").equals(str(o, "selectphotouid"))) p.addProperty("select", "selected");
                people.add(p);
            }
            JsonObject reply = new JsonObject();
            reply.add("employees_selectphoto", people);
            return reply;
        });
        s.on("order/setselectphotouid_post", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonObject e = s.find("employees", "id", r.get("selectphotouid"));
            if (e == null) throw new StudioServer.Fail(0, "请选择选样师");
            o.addProperty("selectphotouid", str(e, "id"));
            o.addProperty("selectphotoname", str(e, "name"));
            o.addProperty("selectPhotoWorker", str(e, "name"));
            o.addProperty("xuanyang", str(e, "name"));
            o.addProperty("setxuanyangtime", s.now());
            return message("选样师已安排");
        });
        s.on("ordermanager/settaskgroup", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonArray groups = new JsonArray();
            for (JsonObject g : s.records("taskgroups")) groups.add(group(g, str(o, "taskgroupid")));
            JsonObject reply = new JsonObject();
            reply.add("taskgroups", groups);
            return reply;
        });
        s.on("ordermanager/settaskgroup_post", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonObject g = s.find("taskgroups", "id", r.get("taskgroupid"));
            if (g == null) throw new StudioServer.Fail(0, "请选择选样组");
            o.addProperty("taskgroupid", str(g, "id"));
            o.addProperty("taskgroup", str(g, "name"));
            return message("选样组已安排");
        });

        // the selection date (ArrangeSampleDateActivity; SelectCalendarActivity may have registered the post)
        s.on("ordermanager/addselectphotoarea", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonArray areas = new JsonArray();
            for (JsonObject a : s.records("selectphotoareas")) {
                JsonObject v = view(a);
                if (str(a, "id").equals(str(o, "selectphotoareaid"))) v.addProperty("select", "selected");
                areas.add(v);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("selectphotodate", str(o, "selectphotodate") == null ? "" : str(o, "selectphotodate"));
            reply.addProperty("isurgentselectphoto", StudioServer.num(str(o, "isurgentselectphoto")));
            reply.add("selectphotoareas", areas);
            return reply;
        });
        // ordermanager/addselectphotoarea_post (ArrangeSampleDateActivity and SelectCalendarActivity): PhotographyHandlers.datePost

        // ---- products and result ----
        s.on("checksample/getselectphotoresult", r -> {
            JsonObject o = view(order(s, r.get("orderid")));
            o.addProperty("getphotoarea_str", area(s, str(o, "getphotoareaid")));
            o.addProperty("urgentdatearea_str", area(s, str(o, "urgentdateareaid")));
            o.addProperty("kanbanarea_str", area(s, str(o, "kanbanareaid")));
            JsonObject reply = new JsonObject();
            reply.add("order", o);
            reply.add("ordergoods", views(s.where("ordergoods", "orderid", r.get("orderid"))));
            reply.add("getphotoarea_res", views(s.records("getphotoareas")));
            return reply;
        });
        s.on("checksample/deleteordergoods", r -> {
            s.records("ordergoods").remove(good(s, r.get("ordergoodsid"), r.get("orderid")));
            return message("删除成功");
        });
        s.on("checksample/changeOrdergoodsDescr", r -> {
            good(s, r.get("ordergoodid"), r.get("orderid")).addProperty("descr", r.get("changeDescr"));
            return message("提交成功");
        });
        // ordergood/editordergood, ordergood/searchgood and checksample/selectphotoaddgoods_post: AuthorizeHandlers
        // SelectCalendarActivity (photography) posts the urgent date without goods: its handler, if any
        StudioServer.Handler urgentDate = s.handlers.get("checksample/seturgentdate_post");
        s.on("checksample/seturgentdate_post", r -> {
            if (!r.p.containsKey("goods") && urgentDate != null) return urgentDate.handle(r);
            JsonObject o = order(s, r.get("orderid"));
            if (r.p.containsKey("goods")) {
                JsonArray ids = new JsonParser().parse(r.get("goods")).getAsJsonArray();
                if (ids.size() == 0) throw new StudioServer.Fail(0, "请选择加急产品");
                if (r.get("urgentdate").isEmpty()) throw new StudioServer.Fail(0, "请选择加急日期");
                for (JsonObject g : s.where("ordergoods", "orderid", r.get("orderid")))
                    g.addProperty("isurgent", ids.toString().contains("\"" + str(g, "id") + "\"") ? 1 : 0);
            }
            s.update(o, r.p, "urgentdate", "urgentdateareaid");
            o.addProperty("urgentdatearea", area(s, str(o, "urgentdateareaid")));
            return message("加急已设置");
        });
        // SelectCalendarActivity (photography) posts the pickup date alone here: its handler, if any
        StudioServer.Handler pickupDate = s.handlers.get("checksample/getphotodate_post");
        s.on("checksample/getphotodate_post", r -> {
            if (!r.p.containsKey("isems") && pickupDate != null) return pickupDate.handle(r);
            JsonObject o = order(s, r.get("orderid"));
            if ("1".equals(r.get("isems")) && r.get("address").isEmpty()) throw new StudioServer.Fail(0, "请填写邮寄地址");
            s.update(o, r.p, "checktruing", "isems", "twosales", "isallurgent", "CompareDate", "kanbanareaid",
                    "getphotodate", "getphotoareaid", "morephotonumber", "extranumber", "lastpic", "lastrepairpic",
                    "consignee", "phone", "address", "postcode", "orderdescr");
            o.addProperty("getphotoarea", area(s, str(o, "getphotoareaid")));
            if (r.p.containsKey("isems")) {
                o.addProperty("selectphoto_status", 2);
                o.addProperty("selectphoto_status_str", "已完成");
                o.addProperty("selectphototime", s.now());
            }
            return message("选样结果已保存");
        });

        // ---- locking ----
        s.on("orderlist/selectphotolockresult", r -> {
            List<JsonObject> rows = search(s, r, "keyword", "searchtype");
            int type = StudioServer.num(r.get("searchtype"));
            if (type >= 4 && type <= 6 && !r.get("keyword").isEmpty()) {
                String field = new String[]{"selectphotodate", "photodate", "getphotodate"}[type - 4];
                rows = new ArrayList<>(s.records("orders"));
                rows.removeIf(o -> !sameDay(str(o, field), r.get("keyword")));
            }
            return s.page(new JsonObject(), "orders", rows, r.p);
        });
        s.on("orderlist/lockselectphotoresult", r -> {
            order(s, r.get("orderid")).addProperty("islock", "1".equals(r.get("type")) ? 1 : 0);
            return message("1".equals(r.get("type")) ? "选样结果已锁定" : "选样结果已解锁");
        });
        s.on("orderlist/allLockSelectPhotoResult", r -> {
            JsonArray ids = new JsonParser().parse(r.get("orderids").isEmpty() ? "[]" : r.get("orderids")).getAsJsonArray();
            if (ids.size() == 0) throw new StudioServer.Fail(0, "请选择订单");
            for (JsonElement id : ids) order(s, id.getAsString()).addProperty("islock", 1);
            return message("选样结果已锁定");
        });
    }

    /** Orders matching a basic-information search (searchtype 1), all when there is no keyword. */
    static List<JsonObject> search(StudioServer s, StudioServer.Request r, String keyword, String type) {
        List<JsonObject> rows = new ArrayList<>(s.records("orders"));
        String kw = r.get(keyword);
        if (kw.isEmpty() || !"1".equals(r.get(type))) return rows;
        rows.removeIf(o -> {
            for (String f : new String[]{"orderid", "orderpayforkey", "wname", "mname", "wphone", "mphone"})
                if (str(o, f) != null && str(o, f).contains(kw)) return false;
            return true;
        });
        return rows;
    }

    /** The queues' search: keyword (searchtype 1) or a date (datetype 1 = selection day, 2 = photo day). */
    static List<JsonObject> dated(StudioServer s, StudioServer.Request r) {
        List<JsonObject> rows = search(s, r, "keyword", "searchtype");
        if (!r.get("datevalue").isEmpty()) {
            String field = "2".equals(r.get("datetype")) ? "photodate" : "selectphotodate";
            rows.removeIf(o -> !sameDay(str(o, field), r.get("datevalue")));
        }
        return rows;
    }

    static JsonObject group(JsonObject g, String selected) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(g, "id"));
        o.addProperty("name", str(g, "name"));
        if (str(g, "id").equals(selected)) o.addProperty("select", "selected");
        return o;
    }

    static String area(StudioServer s, String id) {
        JsonObject a = s.find("getphotoareas", "id", id);
        return a == null ? "" : DressHandlers.slot(a);
    }

    /** Adds the posted catalogue goods (ids) to the ordergoods table, where sample and dress orders keep their goods. */
    static JsonObject addGoods(StudioServer s, StudioServer.Request r) {
        order(s, r.get("orderid"));
        JsonArray ids = new JsonParser().parse(r.get("ids").isEmpty() ? "[]" : r.get("ids")).getAsJsonArray();
        if (ids.size() == 0) throw new StudioServer.Fail(0, "请选择产品");
        for (JsonElement id : ids) {
            JsonObject g = s.find("goods", "id", id.getAsString());
            if (g == null) throw new StudioServer.Fail(0, "产品不存在");
            JsonObject og = new JsonObject();
            og.addProperty("orderid", r.get("orderid"));
            for (String f : new String[]{"goodname", "goodtype", "goodsizename"}) og.addProperty(f, str(g, f));
            og.addProperty("number", "1");
            og.addProperty("pnumber", 0);
            og.addProperty("page", 0);
            og.addProperty("isurgent", 0);
            og.addProperty("descr", "");
            s.insert("ordergoods", og);
        }
        return message("产品添加成功");
    }

    static JsonObject good(StudioServer s, String id, String orderid) {
        JsonObject g = s.find("ordergoods", "id", id);
        if (g == null || !orderid.equals(str(g, "orderid"))) throw new StudioServer.Fail(0, "产品不存在");
        return g;
    }
}
