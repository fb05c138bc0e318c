/*
 * Stand-in for the studio server's package-change (authorize), goods, sites, dresses and upgrade endpoints.
 * An order record (table orders) carries its orderpackage counts, its ordergoods (typeid 11 / 41 shown,
 * 12 deleted), its indoor site counts (photositein), outdoor site ids (photosites), gifts (giftids) and
 * authorizelog. What a user may change comes from authorizeroles by the user's role.
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;
import static net.jaltemex.studioserver.StudioServer.views;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AuthorizeHandlers {
    static void register(StudioServer s) {
        s.on("ordermanager/authorizedetail", r -> {
            JsonObject o = order(s, r);
            JsonObject rights = rights(s, r);
            JsonObject reply = new JsonObject();
            JsonObject v = view(o);
            v.addProperty("photolevelname", str(o, "photolevel")); // the detail reads the level's name under this key
            reply.add("order", v);
            reply.add("orderpackage", obj(o, "orderpackage").deepCopy());
            for (String t : new String[]{"11", "12", "41"}) {
                JsonArray goods = new JsonArray();
                for (JsonElement g : arr(o, "ordergoods")) {
                    String type = g.isJsonObject() ? str(g.getAsJsonObject(), "typeid") : "";
                    if (t.equals(type == null ? "11" : type)) goods.add(g.deepCopy());
                }
                reply.add("ordergoods" + t, goods);
            }
            reply.add("authorizelog", arr(o, "authorizelog").deepCopy());
            reply.add("roles", rights.get("roles").deepCopy());
            reply.add("ishave_addgoods", rights.get("ishave_addgoods"));
            reply.add("ishave_delgoods", rights.get("ishave_delgoods"));
            return reply;
        });
        // the package counts changed from the sheet's modify dialog: action, posted field, right
        String[][] counts = {{"authorizechangephoto_post", "photonumber", "毛底"}, {"authorizechangevipphoto_post", "vipnumber", "精修"},
                {"authorizechangeman_post", "man", "男礼服"}, {"authorizechangeoutdoor_post", "outdoor", "外景礼服"},
                {"authorizechangevippagenumber_post", "vippagenumber", "入册张数"}};
        for (String[] c : counts)
            s.on("ordermanager/" + c[0], r -> {
                JsonObject o = allowed(s, r, c[2]);
                String n = r.get(c[1]);
                if (!n.matches("\\d+")) throw new StudioServer.Fail(0, "请输入正确的数量");
                obj(o, "orderpackage").addProperty("vipnumber".equals(c[1]) ? "vipphotonumber" : c[1], n);
                log(s, r, o, c[2] + "由" + r.get(c[1] + "_old") + "改为" + n, null);
                return AccountHandlers.message("修改成功");
            });
        s.on("ordermanager/authorizedescr_post", r -> {
            s.update(allowed(s, r, "备注"), r.p, "authorizedescr");
            return AccountHandlers.message("备注已保存");
        });
        s.on("ordermanager/authorizeover", r -> {
            JsonObject o = order(s, r);
            o.addProperty("authorizeuid", str(r.caller(), "id"));
            o.addProperty("authorizetime", s.now());
            return AccountHandlers.message("套系修改已完成");
        });
        s.on("ordermanager/authorizeaddprice_post", r -> {
            JsonObject o = allowed(s, r, "金额");
            String price = r.get("order_price");
            if (!price.matches("\\d+(\\.\\d+)?")) throw new StudioServer.Fail(0, "请输入正确的价格");
            log(s, r, o, "原价" + str(o, "order_price") + "元,修改为" + price + "元", price);
            o.addProperty("order_price", price);
            JsonObject reply = AccountHandlers.message("价格修改成功");
            reply.add("authorizelog", arr(o, "authorizelog").deepCopy());
            return reply;
        });
        s.on("ordermanager/authorizechangesitein", r -> {
            JsonObject o = order(s, r);
            JsonArray types = views(s.where("photositeintypes", "shopid", str(r.caller(), "shopid")));
            for (JsonElement t : types)
                for (JsonElement c : t.getAsJsonObject().getAsJsonArray("child")) {
                    String n = str(obj(o, "photositein"), str(c.getAsJsonObject(), "id"));
                    c.getAsJsonObject().addProperty("number", n == null ? "" : n);
                }
            JsonObject reply = new JsonObject();
            reply.add("photositeintypes", types);
            return reply;
        });
        s.on("ordermanager/authorizechangesitein_post", r -> {
            JsonObject o = allowed(s, r, "内景地");
            JsonObject child = new JsonParser().parse(r.get("child")).getAsJsonObject();
            StringBuilder text = new StringBuilder();
            for (JsonObject t : s.where("photositeintypes", "shopid", str(r.caller(), "shopid")))
                for (JsonElement c : t.getAsJsonArray("child")) {
                    String n = str(child, str(c.getAsJsonObject(), "id"));
                    if (n != null && StudioServer.num(n) > 0)
                        text.append(text.length() > 0 ? "," : "").append(str(c.getAsJsonObject(), "name")).append(n).append("个");
                }
            o.add("photositein", child);
            obj(o, "orderpackage").addProperty("placein", text.toString());
            return AccountHandlers.message("内景地已保存");
        });
        s.on("ordermanager/authorizechangesiteout", r -> {
            JsonObject o = order(s, r);
            JsonArray sites = new JsonArray();
            for (JsonObject p : s.where("photosites", "shopid", str(r.caller(), "shopid"))) {
                JsonObject v = view(p);
                if (arr(o, "photosites").contains(p.get("id"))) v.addProperty("checked2", "checked");
                sites.add(v);
            }
            JsonObject reply = new JsonObject();
            reply.add("order", view(o));
            reply.add("photosites", sites);
            return reply;
        });
        s.on("ordermanager/authorizechangesiteout_post", r -> {
            JsonObject o = allowed(s, r, "外景地");
            if ("1".equals(r.get("isself")) && r.get("place").isEmpty()) throw new StudioServer.Fail(0, "请填写自驾目的地");
            setSites(s, o, new JsonParser().parse(r.get("photositeids")).getAsJsonArray());
            s.update(o, r.p, "isself", "place");
            return AccountHandlers.message("外景地已保存");
        });
        s.on("ordermanager/authorizechangewoman", r -> {
            JsonObject o = order(s, r);
            String woman = str(obj(o, "orderpackage"), "woman");
            JsonObject values = woman == null || woman.isEmpty() ? new JsonObject() : new JsonParser().parse(woman).getAsJsonObject();
            JsonArray areas = views(s.where("dressareas", "shopid", str(r.caller(), "shopid")));
            for (JsonElement a : areas) {
                String v = str(values, str(a.getAsJsonObject(), "name"));
                a.getAsJsonObject().addProperty("value", v == null ? "" : v);
            }
            JsonObject reply = new JsonObject();
            reply.add("dressareas", areas);
            reply.add("orderpackage", obj(o, "orderpackage").deepCopy());
            return reply;
        });
        s.on("ordermanager/authorizechangewoman_post", r -> {
            JsonObject o = allowed(s, r, "女礼服");
            int total = 0;
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(r.get("woman")).getAsJsonObject().entrySet()) {
                if (!e.getValue().getAsString().matches("\\d*")) throw new StudioServer.Fail(0, "请输入正确的数量");
                total += StudioServer.num(e.getValue().getAsString());
            }
            obj(o, "orderpackage").addProperty("woman", r.get("woman"));
            obj(o, "orderpackage").addProperty("dress", String.valueOf(total));
            return AccountHandlers.message("女礼服已保存");
        });
        // OrderAuthorizeModifyGoodActivity and the sample products: an order keeps its goods in its ordergoods
        // array, or (sample and dress orders) in the ordergoods table
        s.on("ordergood/editordergood", r -> {
            JsonObject row = s.find("ordergoods", "id", r.get("ordergoodid"));
            JsonObject g = row != null && r.get("orderid").equals(str(row, "orderid")) ? row : orderGood(allowed(s, r, "产品"), r.get("ordergoodid"));
            if (!r.get("number").matches("\\d+")) throw new StudioServer.Fail(0, "请输入正确的数量");
            String type = r.get("typeid");
            if ("1".equals(type)) g.addProperty("number", r.get("number"));
            else g.addProperty("2".equals(type) ? "pnumber" : "page", Integer.parseInt(r.get("number")));
            return AccountHandlers.message("修改成功");
        });
        s.on("ordermanager/authorizechangegoods", r -> {
            JsonObject o = allowed(s, r, "产品");
            if (StudioServer.num(str(rights(s, r), "ishave_delgoods")) != 1) throw new StudioServer.Fail(0, "没有删除产品的权限");
            orderGood(o, r.get("ordergoodsid")).addProperty("typeid", "12");
            return AccountHandlers.message("产品已删除");
        });
        s.on("ordergood/searchgood", r -> {
            String shop = str(r.caller(), "shopid");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : s.records("goods")) if (str(g, "shopid") == null || shop.equals(str(g, "shopid"))) all.add(g);
            for (JsonObject g : all)
                if (str(g, "goodname").contains(r.get("keyword"))
                        && (r.get("goodtypeid").isEmpty() || r.get("goodtypeid").equals(str(g, "goodtypeid")))) rows.add(g);
            JsonObject reply = s.page(new JsonObject(), "goods", rows, r.p);
            reply.add("goodtypes", DressHandlers.distinct(all, "goodtypeid", "goodtype"));
            return reply;
        });
        s.on("ordermanager/authorizeaddgoods_post", r -> {
            if (StudioServer.num(str(rights(s, r), "ishave_addgoods")) != 1) throw new StudioServer.Fail(0, "没有添加产品的权限");
            return addGoods(s, r);
        });
        s.on("checksample/selectphotoaddgoods_post", r -> {
            JsonObject o = s.find("orders", "orderid", r.get("orderid"));
            return o != null && !o.has("ordergoods") ? SampleHandlers.addGoods(s, r) : addGoods(s, r);
        });
        s.on("orderupgrade/index", r -> {
            String shop = str(r.caller(), "shopid"), k = r.get("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.records("orders"))
                if ((str(o, "shopid") == null || shop.equals(str(o, "shopid")))
                        && (k.isEmpty() || (str(o, "orderpayforkey") + str(o, "wname") + str(o, "mname") + str(o, "wphone") + str(o, "mphone")).contains(k)))
                    rows.add(o);
            return s.page(new JsonObject(), "orders", rows, r.p);
        });
        s.on("orderupgrade/upgrade", r -> {
            JsonObject o = order(s, r);
            JsonObject options = s.find("options", "shopid", str(r.caller(), "shopid"));
            JsonArray types = new JsonArray();
            for (JsonElement t : options.getAsJsonObject("info").getAsJsonArray("package_types")) {
                JsonObject type = t.getAsJsonObject().deepCopy();
                JsonArray src = new JsonArray();
                for (JsonObject p : s.where("packages", "typeid", str(type, "id"))) {
                    JsonObject pv = view(p);
                    if (str(p, "packageid").equals(str(o, "s2"))) pv.addProperty("select", "selected");
                    for (JsonElement gift : pv.getAsJsonArray("gift"))
                        for (JsonElement chosen : arr(o, "giftids"))
                            if (str(chosen.getAsJsonObject(), "id").equals(str(gift.getAsJsonObject().getAsJsonArray("good").get(0).getAsJsonObject(), "giftid")))
                                gift.getAsJsonObject().addProperty("checked", "checked");
                    src.add(pv);
                }
                if (str(type, "id").equals(str(o, "s1"))) type.addProperty("select", "selected");
                type.add("package_src", src);
                types.add(type);
            }
            JsonArray levels = views(s.where("levels", "shopid", str(r.caller(), "shopid")));
            for (JsonElement l : levels)
                if (str(l.getAsJsonObject(), "id").equals(str(o, "photolevelid"))) l.getAsJsonObject().addProperty("select", "selected");
            JsonObject reply = new JsonObject();
            reply.add("package_types", types);
            reply.add("levels", levels);
            reply.add("photosites", packageSites(s, s.find("packages", "packageid", str(o, "s2")), arr(o, "photosites")));
            reply.add("orders", view(o));
            return reply;
        });
        s.on("orderupgrade/update_s2_photosite", r -> {
            JsonObject p = s.find("packages", "packageid", r.get("s2_id"));
            if (p == null) throw new StudioServer.Fail(0, "套系不存在");
            JsonObject reply = new JsonObject();
            reply.add("photosites", packageSites(s, p, new JsonArray()));
            return reply;
        });
        s.on("orderupgrade/upgrade_post", r -> {
            JsonObject o = order(s, r);
            JsonObject form = new JsonParser().parse(r.get("order")).getAsJsonObject();
            JsonObject p = s.find("packages", "packageid", str(form, "s2"));
            if (p == null) throw new StudioServer.Fail(0, "请选择套系");
            JsonObject level = s.find("levels", "id", str(form, "photolevel"));
            if (level == null) throw new StudioServer.Fail(0, "请选择拍摄等级");
            if ("1".equals(str(form, "isself")) && str(form, "place").isEmpty()) throw new StudioServer.Fail(0, "请填写自驾目的地");
            for (String f : new String[]{"s1", "s1_name", "s2", "s2_name", "isself", "place"}) o.add(f, form.get(f));
            o.addProperty("photolevelid", str(level, "id"));
            o.addProperty("photolevel", str(level, "name"));
            o.addProperty("order_price", str(p, "price"));
            JsonObject pack = obj(o, "orderpackage");
            for (String f : new String[]{"price", "photonumber", "vipphotonumber", "vippagenumber", "man", "outdoor"}) pack.add(f, p.get(f));
            o.add("ordergoods", new JsonArray());
            for (JsonElement id : form.getAsJsonArray("ordergoods")) addGood(s, o, s.find("goods", "id", id.getAsString()));
            for (JsonElement gift : form.getAsJsonArray("giftids"))
                for (JsonElement id : gift.getAsJsonObject().getAsJsonArray("orderextragoods"))
                    addGood(s, o, s.find("goods", "id", id.getAsString()));
            o.add("giftids", form.get("giftids"));
            setSites(s, o, form.getAsJsonArray("photosites"));
            return AccountHandlers.message("套系升级成功");
        });
    }

    static JsonObject obj(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonObject)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject order(StudioServer s, StudioServer.Request r) {
        JsonObject o = s.find("orders", "orderid", r.get("orderid"));
        if (o == null) throw new StudioServer.Fail(0, "订单不存在");
        return o;
    }

    /** The caller's authorize rights: roles (labels of the sheet), ishave_addgoods, ishave_delgoods. */
    static JsonObject rights(StudioServer s, StudioServer.Request r) {
        JsonObject rights = s.find("authorizeroles", "roleid", str(r.caller(), "roleid"));
        if (rights != null) return rights;
        JsonObject none = new JsonObject();
        none.add("roles", new JsonArray());
        none.addProperty("ishave_addgoods", 0);
        none.addProperty("ishave_delgoods", 0);
        return none;
    }

    /** The posted order, when the caller may make the change named by label. */
    static JsonObject allowed(StudioServer s, StudioServer.Request r, String label) {
        JsonObject o = order(s, r);
        for (JsonElement e : rights(s, r).getAsJsonArray("roles")) if (label.equals(e.getAsString())) return o;
        throw new StudioServer.Fail(0, "没有修改" + label + "的权限");
    }

    static void log(StudioServer s, StudioServer.Request r, JsonObject o, String what, String price) {
        JsonObject l = new JsonObject();
        l.addProperty("admin", str(r.caller(), "name") + ":" + what);
        l.addProperty("price", price == null ? str(o, "order_price") : price);
        l.addProperty("message", r.get("message"));
        l.addProperty("createtime", s.now());
        arr(o, "authorizelog").add(l);
    }

    static JsonObject orderGood(JsonObject o, String id) {
        for (JsonElement g : arr(o, "ordergoods"))
            if (g.isJsonObject() && id.equals(str(g.getAsJsonObject(), "id")) && !"12".equals(str(g.getAsJsonObject(), "typeid"))) return g.getAsJsonObject();
        throw new StudioServer.Fail(0, "订单产品不存在");
    }

    static JsonObject addGoods(StudioServer s, StudioServer.Request r) {
        JsonObject o = order(s, r);
        for (JsonElement id : new JsonParser().parse(r.get("ids")).getAsJsonArray()) addGood(s, o, s.find("goods", "id", id.getAsString()));
        return AccountHandlers.message("产品添加成功");
    }

    /** Adds a catalogue good to the order as an ordergood, numbered after every ordergood stored. */
    static void addGood(StudioServer s, JsonObject o, JsonObject good) {
        if (good == null) throw new StudioServer.Fail(0, "产品不存在");
        int max = 0;
        for (JsonObject other : s.records("orders"))
            for (JsonElement g : arr(other, "ordergoods"))
                if (g.isJsonObject()) max = Math.max(max, StudioServer.num(str(g.getAsJsonObject(), "id")));
        JsonObject g = view(good);
        g.remove("shopid");
        g.addProperty("goodid", str(good, "id"));
        g.addProperty("id", String.valueOf(max + 1));
        g.addProperty("number", "1");
        g.addProperty("typeid", "11");
        arr(o, "ordergoods").add(g);
    }

    /** Stores the order's outdoor site ids and their names as the package's placeout. */
    static void setSites(StudioServer s, JsonObject o, JsonArray ids) {
        StringBuilder names = new StringBuilder();
        for (JsonElement id : ids) {
            JsonObject site = s.find("photosites", "id", id.getAsString());
            if (site == null) throw new StudioServer.Fail(0, "外景地不存在");
            names.append(names.length() > 0 ? "," : "").append(str(site, "name"));
        }
        o.add("photosites", ids);
        obj(o, "orderpackage").addProperty("placeout", names.toString());
    }

    /** The outdoor sites of a package, checked = "checked" for those in chosen. */
    static JsonArray packageSites(StudioServer s, JsonObject p, JsonArray chosen) {
        JsonArray out = new JsonArray();
        if (p == null) return out;
        for (JsonElement id : p.getAsJsonArray("photositeids")) {
            JsonObject v = view(s.find("photosites", "id", id.getAsString()));
            if (chosen.contains(id)) v.addProperty("checked", "checked");
            out.add(v);
        }
        return out;
    }
}
