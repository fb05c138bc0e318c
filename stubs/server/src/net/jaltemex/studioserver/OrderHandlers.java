/*
 * Stand-in for the studio server's order endpoints: search, lists, detail, create and edit, remarks, progress, payments.
 * Orders live in the table "orders" under the app's Order fields (orderid is the key, orderpayforkey
 * the number shown); payments are the order's payfors[] with its payfor_sum; remarks are in
 * "ordermessages"; the form options in levels, customtypes, photosites, packages, goods, credits
 * and ordersettings (stubs/server/orders.json). Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.StudioServer.num;
import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;
import static net.jaltemex.studioserver.StudioServer.views;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class OrderHandlers {
    /** Date kinds of searchtype 4..9 (my, all orders) and of the department search's 1..6. */
    static final String[] KINDS = {null, null, null, null, "booksuccessdate", "photodate", "selectphotodate", "checktruing", "CompareDate", "getphotodate"};
    static final String[] DEP_KINDS = {null, "photodate", "selectphotodate", "checktruing", "CompareDate", "getphotodate", "booksuccessdate"};
    /** Order fields the order forms send under the same name. */
    static final String[] FIELDS = {"wname", "wphone", "mname", "mphone", "wbirthday", "mbirthday", "marrydate", "wwx", "mwx",
            "wqq", "mqq", "wmail", "mmail", "wweibo", "mweibo", "wcardnumber", "mcardnumber", "address1", "address2",
            "introducerid", "inviteuid", "serviceid", "booksuccessid", "booksuccessid2", "jieshaocreditsid", "origin_parentid",
            "origin_id", "makeupphotos", "s1", "s2", "isself", "place", "customtype", "orderpayforkey", "authorizedescr"};
    /** Progress stages: the reply's name, then the order's person field and time field. */
    static final String[][] STAGES = {{"inviter", "inviter", null}, {"booker", "booksuccess", "bookerdate:booksuccessdate"},
            {"realitypatuid", "realitypatuid", "realitypatdate:realitypatdate"}, {"lifushi", "lifushi", null},
            {"bookdressdate", "bookdressdate", null}, {"bookdressdatearea", "bookdressdate_area", null},
            {"camer", "cameramand", "camerFinishedTime:camerFinishedTime"}, {"dress", "dresser", "dresserFinishedTime:dresserFinishedTime"},
            {"camer2", "cameramand2", "camer2FinishedTime:camer2FinishedTime"}, {"dress2", "dresser2", "dresser2FinishedTime:dresser2FinishedTime"},
            {"zhuandang", "zhuandang", "zhuandangtime:zhuandangtime"}, {"tiaose", "tiaose", "tiaosetime:tiaosetime"},
            {"tiaoxiu", "tiaoxiu", "tiaoxiutime:tiaoxiutime"}, {"tiaoxiu2", "tiaoxiu2", "tiaoxiutime2:tiaoxiutime2"},
            {"tiaoxiuzhijian", "tiaoxiuzhijianid", "tiaoxiuzhijiantime:tiaoxiuzhijiantime"},
            {"selectphoto", "selectphotoname", "selectphototime:selectphototime"}, {"sheji", "sheji", "shejitime:shejitime"},
            {"chupianzhijian", "chupianzhijian", "chupianzhijiantime:chupianzhijiantime"},
            {"printshop", "printshopuser", "printshoptime:printshoptime"}, {"getphoto", "getphotouser", "finishgetphotodate:finishgetphotodate"}};

    static void register(StudioServer s) {
        s.on("ordermanager/getOrdersRole", r -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("isallow", roleNum(s, r.caller(), "isallow", 3));
            return reply;
        });
        s.on("ordermanager/allorders", r -> list(s, r, search(shopOrders(s, r.caller()), r.p, KINDS, "searchtype", "searchtype", "begindate", "enddate")));
        s.on("ordermanager/myordersnew", r -> {
            String me = str(r.caller(), "id");
            String type = r.get("type");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : shopOrders(s, r.caller())) {
                List<String> who = "1".equals(type) ? Arrays.asList("booksuccessid") : "2".equals(type) ? Arrays.asList("inviteuid")
                        : "4".equals(type) ? Arrays.asList("serviceid")
                        : Arrays.asList("booksuccessid", "booksuccessid2", "inviteuid", "serviceid", "creatermemberid");
                for (String f : who) if (me.equals(str(o, f))) {
                    mine.add(o);
                    break;
                }
            }
            return list(s, r, search(mine, r.p, KINDS, "searchtype", "searchtype", "begindate", "enddate"));
        });
        s.on("departmentorders/index", r -> {
            JsonObject u = r.caller();
            String field = new String[]{"", "inviteuid", "booksuccessid", "serviceid"}[Math.max(0, Math.min(3, num(r.get("employeetype"))))];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : shopOrders(s, u)) {
                JsonObject e = s.find("employees", "id", str(o, field));
                if (e != null && str(u, "departmentid").equals(str(e, "departmentid"))
                        && (r.get("eid").isEmpty() || r.get("eid").equals(str(o, field)))) rows.add(o);
            }
            JsonObject reply = list(s, r, search(rows, r.p, DEP_KINDS, "keywordtype", "searchtype", "starttime", "endtime"));
            JsonArray members = new JsonArray();
            for (JsonObject e : s.where("employees", "departmentid", str(u, "departmentid"))) {
                JsonObject m = new JsonObject();
                m.addProperty("id", str(e, "id"));
                m.addProperty("name", str(e, "name"));
                members.add(m);
            }
            reply.add("members", members);
            return reply;
        });
        s.on("order/orderdetail", r -> {
            JsonObject o = order(s, r);
            JsonObject reply = new JsonObject();
            reply.add("order", view(o));
            reply.add("rabc", o.get("rabc"));
            reply.add("repairphotoprice", settings(s, r.caller()).get("repairphotoprice"));
            reply.add("levels", views(s.records("levels")));
            reply.add("repeatphotoes", views(s.where("repeatphotoes", "orderid", str(o, "orderid"))));
            reply.add("makeupphotos", photos(o));
            return reply;
        });
        // order/orderpayfors: CashierHandlers
        s.on("ordermanager/orderperson", r -> {
            JsonObject o = order(s, r);
            JsonObject person = new JsonObject();
            for (String[] st : STAGES) {
                person.addProperty(st[0], text(o, st[1]));
                if (st[2] == null) continue;
                String[] t = st[2].split(":");
                String time = text(o, t[1]);
                person.addProperty(t[0], time.length() > 10 ? time.substring(0, 10) : time);
                person.addProperty(t[0] + "_2", time.length() > 11 ? time.substring(11, Math.min(16, time.length())) : "");
            }
            JsonObject reply = new JsonObject();
            reply.add("orderperson", person);
            return reply;
        });
        s.on("ordermanager/addordermessage", r -> {
            JsonObject o = order(s, r);
            JsonObject reply = new JsonObject();
            reply.add("order", view(o));
            reply.add("messages", views(s.where("ordermessages", "orderid", str(o, "orderid"))));
            return reply;
        });
        s.on("ordermanager/addordermessage_post", r -> {
            JsonObject o = order(s, r);
            if (r.get("message").trim().isEmpty()) throw new StudioServer.Fail(0, "请输入备注内容");
            JsonObject m = new JsonObject();
            m.addProperty("orderid", str(o, "orderid"));
            m.addProperty("creator", str(r.caller(), "name"));
            m.addProperty("message", r.get("message").trim());
            m.addProperty("createtime", s.now());
            s.insert("ordermessages", m);
            return AccountHandlers.message("备注成功");
        });
        s.on("ordermanager/getcameraman", r -> {
            JsonObject reply = new JsonObject();
            reply.add("order", view(order(s, r)));
            return reply;
        });
        s.on("ordermanager/changecameraman_post", r -> {
            order(s, r).addProperty("cameraman", r.get("cameraman"));
            return AccountHandlers.message("摄控备注已保存");
        });
        // the standard order form: options, and on edit the stored order with its options marked
        s.on("ordermanager/add", r -> form(s, r.caller(), null));
        s.on("ordermanager/editbase", r -> form(s, r.caller(), order(s, r)));
        s.on("ordermanager/add_post", r -> {
            JsonObject in = new JsonParser().parse(r.get("order")).getAsJsonObject();
            return save(s, r, new JsonObject(), in, str(in, "orderid"));
        });
        s.on("ordermanager/editbase_post", r -> save(s, r, order(s, r),
                new JsonParser().parse(r.get("order")).getAsJsonObject(), null));
        // the custom order: options of its pages, then the flat form
        s.on("orderauto/getmaxpic", r -> {
            JsonObject set = settings(s, r.caller());
            JsonObject reply = new JsonObject();
            reply.add("maxpic", set.get("maxpic"));
            reply.add("require_set", set.get("require_set"));
            return reply;
        });
        s.on("orderauto/getOrderInfo", r -> {
            JsonObject reply = new JsonObject();
            reply.add("origin", origins(s, r.caller(), null));
            reply.add("customtype", views(s.records("customtypes")));
            return reply;
        });
        s.on("orderauto/getPackageInfo", r -> {
            JsonObject reply = new JsonObject();
            reply.add("packagetype", packageTypes(s, r.caller(), null));
            for (String t : new String[]{"levels", "servicedays", "camerlevels", "dressareas", "photositeintypes", "photosites"})
                reply.add(t, views(s.records(t)));
            return reply;
        });
        s.on("orderauto/addauto_post", r -> {
            JsonObject in = new JsonObject();
            for (Map.Entry<String, String> e : r.p.entrySet()) in.addProperty(e.getKey(), e.getValue());
            return save(s, r, new JsonObject(), in, str(in, "orderid"));
        });
        // ordergood/searchgood (the goods catalogue): AuthorizeHandlers
        s.on("credits/getcredits", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.where("credits", "shopid", str(r.caller(), "shopid")))
                if ("2".equals(r.get("searchtype")) ? r.get("keyword").equals(str(c, "phone")) : text(c, "name").contains(r.get("keyword")))
                    rows.add(c);
            JsonObject reply = new JsonObject();
            reply.add("list", views(rows));
            reply.add("creditses", views(rows));
            return reply;
        });
        s.on("credits/createcredits", r -> {
            String shop = str(r.caller(), "shopid");
            if (r.get("keyword").length() < 11) throw new StudioServer.Fail(0, "电话格式错误");
            if (r.get("name").isEmpty()) throw new StudioServer.Fail(0, "请输入姓名");
            for (JsonObject c : s.where("credits", "shopid", shop))
                if (r.get("keyword").equals(str(c, "phone"))) throw new StudioServer.Fail(0, "该会员已存在");
            JsonObject c = new JsonObject();
            c.addProperty("shopid", shop);
            c.addProperty("name", r.get("name"));
            c.addProperty("phone", r.get("keyword"));
            c.addProperty("cardnumber", "");
            c.addProperty("sex", "");
            c.addProperty("credits", "0");
            s.insert("credits", c);
            JsonObject reply = AccountHandlers.message("会员已创建");
            reply.addProperty("creditsid", str(c, "id"));
            return reply;
        });
    }

    static String text(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? "" : v;
    }

    static int roleNum(StudioServer s, JsonObject u, String key, int otherwise) {
        JsonObject role = s.find("roles", "id", str(u, "roleid"));
        return role != null && role.has(key) ? role.get(key).getAsInt() : otherwise;
    }

    static JsonObject settings(StudioServer s, JsonObject u) {
        JsonObject set = s.find("ordersettings", "shopid", str(u, "shopid"));
        return set != null ? set : s.records("ordersettings").get(0);
    }

    /** The studio's orders, newest first. */
    static List<JsonObject> shopOrders(StudioServer s, JsonObject u) {
        List<JsonObject> rows = new ArrayList<>(s.where("orders", "shopid", str(u, "shopid")));
        rows.sort((a, b) -> num(str(b, "orderid")) - num(str(a, "orderid")));
        return rows;
    }

    /** The posted orderid's order of the caller's studio. */
    static JsonObject order(StudioServer s, StudioServer.Request r) {
        JsonObject o = s.find("orders", "orderid", r.get("orderid"));
        if (o == null || !text(o, "shopid").equals(str(r.caller(), "shopid"))) throw new StudioServer.Fail(0, "订单不存在");
        return o;
    }

    /** Keeps the rows matching the keyword (by kind 1 basic, 2 names, 3 phones) and the date range of the date kind. */
    static List<JsonObject> search(List<JsonObject> rows, Map<String, String> p, String[] kinds, String kwKind, String dateKind,
                                   String from, String to) {
        String kw = p.get("keyword");
        int k = num(p.get(kwKind));
        int d = num(p.get(dateKind));
        String field = d > 0 && d < kinds.length ? kinds[d] : null;
        LocalDate start = day(p.get(from)), end = day(p.get(to));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (kw != null && !kw.isEmpty() && k >= 1 && k <= 3) {
                String[] in = k == 2 ? new String[]{"wname", "mname"} : k == 3 ? new String[]{"wphone", "mphone"}
                        : new String[]{"orderpayforkey", "wname", "mname", "wphone", "mphone"};
                boolean hit = false;
                for (String f : in) hit |= text(o, f).contains(kw);
                if (!hit) continue;
            }
            if (field != null && start != null && end != null) {
                LocalDate at = day(str(o, field));
                if (at == null || at.isBefore(start) || at.isAfter(end)) continue;
            }
            out.add(o);
        }
        return out;
    }

    /** A date as the app writes it ("2018-10-5", "2018-10-05 10:00"), or null. */
    static LocalDate day(String text) {
        try {
            String[] ymd = text.trim().split("[ T]")[0].split("-");
            return LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        } catch (Exception e) {
            return null;
        }
    }

    static JsonObject list(StudioServer s, StudioServer.Request r, List<JsonObject> rows) {
        JsonObject reply = s.page(new JsonObject(), "orders", rows, r.p);
        reply.add("levels", views(s.records("levels")));
        reply.addProperty("ishave_editorder", roleNum(s, r.caller(), "ishave_editorder", 0));
        return reply;
    }

    static JsonArray photos(JsonObject o) {
        JsonArray a = new JsonArray();
        for (String url : text(o, "makeupphotos").split(","))
            if (!url.isEmpty()) {
                JsonObject i = new JsonObject();
                i.addProperty("url", url);
                a.add(i);
            }
        return a;
    }

    static JsonObject options(StudioServer s, JsonObject u) {
        JsonObject options = s.find("options", "shopid", str(u, "shopid"));
        return (options != null ? options : s.records("options").get(0)).getAsJsonObject("info");
    }

    /** The customer origins (the option lists' origins) as the order forms read them. */
    static JsonArray origins(StudioServer s, JsonObject u, JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : options(s, u).getAsJsonArray("origins")) {
            JsonObject o = mark(e.getAsJsonObject(), "id", order, "origin_parentid", "selected");
            JsonArray childs = new JsonArray();
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("info"))
                childs.add(mark(c.getAsJsonObject(), "id", order, "origin_id", "selected"));
            o.remove("info");
            o.add("childs", childs);
            out.add(o);
        }
        return out;
    }

    /** A copy of option with flag set to "selected" when the order's field holds its key. */
    static JsonObject mark(JsonObject option, String key, JsonObject order, String field, String flag) {
        JsonObject o = option.deepCopy();
        if (order != null && text(order, field).equals(str(o, key))) o.addProperty(flag, "selected");
        return o;
    }

    /** The package types with their packages (and each package's level). */
    static JsonArray packageTypes(StudioServer s, JsonObject u, JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : options(s, u).getAsJsonArray("package_types")) {
            JsonObject t = mark(e.getAsJsonObject(), "id", order, "s1", "select");
            JsonArray src = new JsonArray();
            for (JsonObject p : s.where("packages", "s1", str(t, "id"))) {
                JsonObject m = mark(p, "packageid", order, "s2", "select");
                JsonObject level = s.find("levels", "id", str(p, "levelid"));
                if (level != null) m.add("levels", level.deepCopy());
                src.add(m);
            }
            t.add("package_src", src);
            out.add(t);
        }
        return out;
    }

    /** The standard order form (BuildOrder); with an order, its choices are marked and it is sent as orders. */
    static JsonObject form(StudioServer s, JsonObject u, JsonObject order) {
        JsonObject reply = new JsonObject();
        reply.add("package_types", packageTypes(s, u, order));
        JsonArray levels = new JsonArray(), types = new JsonArray(), sites = new JsonArray();
        for (JsonObject l : s.records("levels")) levels.add(mark(l, "id", order, "photolevelid", "select"));
        for (JsonObject t : s.records("customtypes")) types.add(mark(t, "id", order, "customtype", "selected"));
        for (JsonObject p : s.records("photosites")) sites.add(p.deepCopy());
        reply.add("levels", levels);
        reply.add("customtypes", types);
        reply.add("origins", origins(s, u, order));
        reply.add("photosites", sites);
        JsonObject set = settings(s, u);
        reply.add("require_set", set.get("require_set"));
        reply.add("maxpic", set.get("maxpic"));
        if (order != null) {
            reply.add("orders", view(order));
            reply.add("makeupphotos", photos(order));
            JsonObject member = s.find("credits", "id", str(order, "jieshaocreditsid"));
            if (member != null) reply.add("creditsname", view(member));
        }
        return reply;
    }

    static String name(StudioServer s, String table, String key, String id) {
        return text(s.find(table, key, id), "name");
    }

    /** The order's view with the level names the lists read: its level's (levelName, serviceLevel) and its 套系老师级别's. */
    static JsonObject levelNames(StudioServer s, JsonObject o) {
        JsonObject v = view(o);
        v.addProperty("levelName", name(s, "levels", "id", str(o, "photolevelid")));
        v.addProperty("serviceLevel", str(v, "levelName"));
        v.addProperty("packagelevelname", name(s, "camerlevels", "id", str(o.getAsJsonObject("orderpackage"), "servicelevel")));
        return v;
    }

    /**
     * Creates (o new) or updates an order from the form's fields. Refuses with 1044 (an order of the
     * same phone exists; isgoon 2 or 3 goes on) and, on create, 1055 (open leads of the same phone, table
     * leads; isgoon 3 goes on, linking relateorderid).
     */
    static JsonObject save(StudioServer s, StudioServer.Request r, JsonObject o, JsonObject in, String leadId) {
        JsonObject u = r.caller();
        String shop = str(u, "shopid");
        boolean create = !o.has("orderid");
        if (text(in, "wname").isEmpty() && text(in, "mname").isEmpty()) throw new StudioServer.Fail(0, "新郎新娘姓名不能都为空");
        String key = text(in, "orderpayforkey");
        List<String> phones = new ArrayList<>();
        for (String f : new String[]{"wphone", "mphone"}) if (!text(in, f).isEmpty()) phones.add(text(in, f));
        String goon = r.get("isgoon");
        JsonArray same = new JsonArray();
        for (JsonObject other : s.where("orders", "shopid", shop)) {
            if (other == o) continue;
            if (!key.isEmpty() && key.equals(str(other, "orderpayforkey"))) throw new StudioServer.Fail(0, "订单号已存在");
            if (phones.contains(text(other, "wphone")) || phones.contains(text(other, "mphone"))) {
                JsonObject d = view(other);
                d.addProperty("originName", text(other, "origin"));
                d.addProperty("invitename", text(other, "inviter"));
                d.addProperty("server", text(other, "service"));
                d.addProperty("booksuccessname", text(other, "booksuccess"));
                same.add(d);
            }
        }
        if (same.size() > 0 && !"2".equals(goon) && !"3".equals(goon)) {
            JsonObject reply = AccountHandlers.message("该客户已有订单，是否继续提交？");
            reply.addProperty("code", 1044);
            reply.add("orderzhuangdanlist", same);
            return reply;
        }
        if (create && (leadId == null || leadId.isEmpty()) && !"3".equals(goon)) {
            JsonArray leads = new JsonArray();
            for (JsonObject c : s.records("leads"))
                if ((phones.contains(text(c, "wphone")) || phones.contains(text(c, "mphone")))
                        && shop.equals(str(c, "shopid")) && !"4".equals(str(c, "customerstatus2"))
                        && s.find("orders", "relateorderid", str(c, "orderid")) == null) {
                    // the lead as the link screen (StrikeCustomActivity) reads it
                    JsonObject v = CustomerHandlers.leadView(s, c);
                    v.addProperty("origin_parentname", str(v, "origin_parentidname"));
                    v.addProperty("origin_name", str(v, "origin"));
                    v.addProperty("intentionlevel_name", str(v, "intentionLevel_str"));
                    v.addProperty("status_name", str(v, "status_str"));
                    v.addProperty("invitetime", str(c, "changeservertime1"));
                    v.addProperty("bookertime", str(c, "booksuccessdate"));
                    leads.add(v);
                }
            if (leads.size() > 0) {
                JsonObject reply = AccountHandlers.message("该客户有未成交的客资，请选择关联");
                reply.addProperty("code", 1055);
                reply.addProperty("isforcerelate", "1");
                reply.add("mInfos", leads);
                return reply;
            }
        }
        String oldPackage = str(o, "s2");
        for (String f : FIELDS) if (in.has(f)) o.add(f, in.get(f));
        if (in.has("photolevel")) {
            o.add("photolevelid", in.get("photolevel"));
            o.addProperty("photolevel", name(s, "levels", "id", str(in, "photolevel")));
        }
        o.addProperty("introducer", name(s, "employees", "id", str(o, "introducerid")));
        o.addProperty("inviter", name(s, "employees", "id", str(o, "inviteuid")));
        o.addProperty("invite", str(o, "inviter"));
        o.addProperty("service", name(s, "employees", "id", str(o, "serviceid")));
        o.addProperty("booksuccess", name(s, "employees", "id", str(o, "booksuccessid")));
        o.addProperty("booksuccess2", name(s, "employees", "id", str(o, "booksuccessid2")));
        o.addProperty("jieshao", name(s, "credits", "id", str(o, "jieshaocreditsid")));
        o.addProperty("customtypename", name(s, "customtypes", "id", str(o, "customtype")));
        for (JsonElement e : origins(s, u, o)) {
            JsonObject origin = e.getAsJsonObject();
            if ("selected".equals(str(origin, "selected"))) {
                o.addProperty("origin_parent", str(origin, "name"));
                for (JsonElement c : origin.getAsJsonArray("childs"))
                    if ("selected".equals(str(c.getAsJsonObject(), "selected"))) o.addProperty("origin", str(c.getAsJsonObject(), "name"));
            }
        }
        for (JsonElement t : options(s, u).getAsJsonArray("package_types"))
            if (text(o, "s1").equals(str(t.getAsJsonObject(), "id"))) o.addProperty("s1_name", str(t.getAsJsonObject(), "name"));
        JsonObject pack = s.find("packages", "packageid", str(o, "s2"));
        if (pack != null && !str(o, "s2").equals(oldPackage)) {
            o.addProperty("s2_name", str(pack, "name"));
            o.addProperty("order_price", str(pack, "price"));
            JsonObject counts = new JsonObject();
            for (String f : new String[]{"photonumber", "vipphotonumber", "vippagenumber", "man", "womanDress"})
                if (pack.has(f)) counts.add(f, pack.get(f));
            o.add("orderpackage", counts);
        }
        if (in.has("ordergoods")) o.add("ordergoods", goods(s, in.getAsJsonArray("ordergoods"), null));
        if (in.has("photosites")) o.addProperty("placeout", sites(s, in.getAsJsonArray("photosites")));
        if (in.has("totalmoney")) { // the custom order's flat form
            o.addProperty("s2_name", "自定义套系");
            o.add("order_price", in.get("totalmoney"));
            JsonObject counts = new JsonObject();
            for (String f : new String[]{"photonumber", "vipphotonumber", "vipphotoprice", "vippagenumber", "man", "outdoor", "woman", "servicedays", "servicelevel"})
                if (in.has(f)) counts.add(f, in.get(f));
            o.add("orderpackage", counts);
            JsonObject amount = new JsonParser().parse(text(in, "amount").isEmpty() ? "{}" : text(in, "amount")).getAsJsonObject();
            o.add("ordergoods", goods(s, null, amount));
            o.addProperty("placeout", sites(s, new JsonParser().parse(text(in, "photositeids").isEmpty() ? "[]" : text(in, "photositeids")).getAsJsonArray()));
        }
        if ("3".equals(goon) && !r.get("relateorderid").isEmpty()) o.addProperty("relateorderid", r.get("relateorderid"));
        if (create) {
            if (leadId != null && !leadId.isEmpty()) o.addProperty("relateorderid", leadId);
            if (key.isEmpty()) o.addProperty("orderpayforkey", "DD" + s.now().substring(0, 10).replace("-", "")
                    + String.format("%03d", s.records("orders").size() + 1));
            o.addProperty("shopid", shop);
            o.addProperty("status", "已预约");
            o.addProperty("finishphoto", "未拍摄");
            o.addProperty("isreplace_str", "正常");
            o.addProperty("isreplace", "正常单");
            o.addProperty("booksuccessdate", s.now().substring(0, 10));
            o.addProperty("creatermemberid", str(u, "id"));
            o.addProperty("creatermember", str(u, "name"));
            o.addProperty("createtime", s.now());
            o.addProperty("cameraman", "");
            for (String f : new String[]{"payfor_sum", "twosales", "payfor_sum2", "ems_payfor", "jiaji_payfor", "genpai_payfor", "lifu_payfor", "other_payfor"})
                o.addProperty(f, "0");
            o.add("payfors", new JsonArray());
            for (String f : new String[]{"rabc", "operatebutton", "photobutton", "selectbutton", "selectuidbutton"}) o.addProperty(f, 1);
            s.insert("orders", "orderid", o);
        }
        o.addProperty("qiankuan", String.valueOf(num(text(o, "order_price")) - num(text(o, "payfor_sum"))));
        JsonObject reply = AccountHandlers.message(create ? "订单已创建" : "订单已修改");
        reply.addProperty("orderid", str(o, "orderid"));
        return reply;
    }

    /** The order's goods: the catalogue's goods of the ids (with quantity 1) or of the id:quantity amounts. */
    static JsonArray goods(StudioServer s, JsonArray ids, JsonObject amount) {
        JsonArray out = new JsonArray();
        List<String> keys = new ArrayList<>();
        if (ids != null) for (JsonElement id : ids) keys.add(id.getAsString());
        else keys.addAll(amount.keySet());
        for (String id : keys) {
            JsonObject g = s.find("goods", "id", id);
            if (g == null) continue;
            g = g.deepCopy();
            g.addProperty("number", amount == null ? "1" : str(amount, id));
            out.add(g);
        }
        return out;
    }

    static String sites(StudioServer s, JsonArray ids) {
        StringBuilder b = new StringBuilder();
        for (JsonElement id : ids) b.append(b.length() == 0 ? "" : ",").append(name(s, "photosites", "id", id.getAsString()));
        return b.toString();
    }
}
