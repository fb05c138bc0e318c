/*
 * Stand-in for the studio server's photography scheduling endpoints: the shooting board,
 * photo sessions (table repeatphotoes, one per shoot of an order), the shooting calendar, staff
 * assignment, completion flags, re-shoots, the control table, and the date calendars and date posts
 * of dress / sample selection / pickup / proof viewing (slots in table dutyareas).
 * Part of the server stand-in (see StudioServer).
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
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Registers the shooting and date-calendar routes on the server, each working directly on the
 * in-memory JSON records of orders, sessions (repeatphotoes) and slots (dutyareas). Creating,
 * editing, dating or deleting a session goes through writeSession, which refuses a full slot via
 * left and booked, and then recompute, which rewrites the order's photodate, photodate2,
 * arrivearea and cnum from its dated sessions. List routes build rows with sessionRow and filter
 * them with search. Calendar routes count bookings per day against the summed totals of the slots
 * of a kind, and the date posts store a date and slot on the order itself, refusing a full slot
 * the same way.
 */
class PhotographyHandlers {
    /** Date kinds of the schedule calendars: slot kind, then (date field, slot field) pairs of the order. */
    static final String[][] DRESS = {{"dress"}, {"bookdressdate", "bookdressdayareaid"}},
            SELECT = {{"selectphoto"}, {"selectphotodate", "selectphotoareaid"}},
            URGENT = {{"getphoto"}, {"urgentdate", "urgentdateareaid"}, {"getphotodate", "getphotoareaid"}},
            GETPHOTO = {{"getphoto"}, {"getphotodate", "getphotoareaid"}, {"urgentdate", "urgentdateareaid"}},
            KANBAN = {{"kanban"}, {"CompareDate", "kanbanareaid"}},
            PHOTO = {{"photo"}};

    static void register(StudioServer s) {
        s.on("orderlist/realitypat", r -> {
            JsonObject u = r.caller();
            String type = r.get("type").isEmpty() ? "1" : r.get("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.records("orders")) {
                if ("2".equals(r.get("typeid")) && !str(u, "departmentid").equals(str(o, "createdepartmentid"))) continue;
                if ("3".equals(r.get("typeid")) && !str(u, "id").equals(str(o, "creatermemberid"))) continue;
                if (type.equals("1") || type.equals("4")) {
                    if (type.equals("4") && day(str(o, "photodate")) != null) continue;
                    JsonObject row = view(o);
                    row.addProperty("display", 1);
                    rows.add(row);
                } else for (JsonObject rp : s.where("repeatphotoes", "orderid", str(o, "orderid"))) {
                    boolean dated = day(str(rp, "photodate")) != null;
                    if (type.equals("3") && (dated || "1".equals(str(rp, "typeid")))) continue;
                    if (type.equals("7") && (!dated || num(str(rp, "isallfinish")) == 1)) continue;
                    rows.add(sessionRow(s, rp));
                }
            }
            String dateField = "5".equals(r.get("searchtype")) ? "marrydate"
                    : type.equals("1") || type.equals("4") ? "booksuccessdate" : "photodate";
            JsonObject reply = new JsonObject();
            reply.add("toptype", views(s.records("toptypes")));
            reply.add("levels", views(s.records("levels")));
            return s.page(reply, "orders", search(rows, r.p, dateField), r.p);
        });
        // the permission probe before arranging a session: roles listed in shootingmanagers
        s.on("orderlist/managerrblc", r -> {
            if (s.find("shootingmanagers", "roleid", str(r.caller(), "roleid")) == null)
                throw new StudioServer.Fail(0, "您没有安排拍照的权限");
            return new JsonObject();
        });
        s.on("orderlist/setrepeat", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonObject reply = form(s, o, null);
            JsonArray levelsdata = new JsonArray();
            for (JsonObject l : s.records("levels"))
                if (str(o, "photolevelid") == null || str(o, "photolevelid").equals(str(l, "id"))) levelsdata.add(view(l));
            reply.add("levelsdata", levelsdata);
            reply.addProperty("womancout", str(o, "dresscount") == null ? "" : str(o, "dresscount"));
            return reply;
        });
        s.on("orderlist/setrepeat_post", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonObject rp = new JsonObject();
            rp.addProperty("orderid", str(o, "orderid"));
            rp.addProperty("typeid", r.get("typeid").isEmpty() ? "1" : r.get("typeid"));
            writeSession(s, rp, r.p);
            rp.addProperty("logerid", str(r.caller(), "id"));
            rp.addProperty("createtime", s.now());
            rp.addProperty("isfinish", 0);
            rp.addProperty("isallfinish", 0);
            s.insert("repeatphotoes", rp);
            recompute(s, o);
            return AccountHandlers.message("安排成功");
        });
        s.on("orderlist/editrepeat", r -> {
            JsonObject rp = session(s, r.get("id"));
            return form(s, order(s, str(rp, "orderid")), rp);
        });
        s.on("orderlist/editrepeat_post", r -> {
            JsonObject rp = session(s, r.get("id"));
            writeSession(s, rp, r.p);
            recompute(s, order(s, str(rp, "orderid")));
            return AccountHandlers.message("修改成功");
        });
        s.on("orderlist/setrepeat_delete", r -> {
            JsonObject rp = session(s, r.get("id"));
            s.records("repeatphotoes").remove(rp);
            recompute(s, order(s, str(rp, "orderid")));
            return AccountHandlers.message("已取消本次拍摄");
        });
        s.on("orderlist/diaodu", r -> {
            String date = day(r.get("starttime2"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rp : s.records("repeatphotoes"))
                if (day(str(rp, "photodate")) != null && (date == null || date.equals(day(str(rp, "photodate")))))
                    rows.add(sessionRow(s, rp));
            JsonObject reply = new JsonObject();
            reply.add("levels", views(s.records("levels")));
            return s.page(reply, "orders", search(rows, r.p, null), r.p);
        });
        s.on("orderlist/realitypatout", r -> {
            String date = r.get("starttime2").isEmpty() ? LocalDate.now(s.clock).toString() : day(r.get("starttime2"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rp : s.records("repeatphotoes"))
                if (date != null && date.equals(day(str(rp, "photodate")))) rows.add(sessionRow(s, rp));
            return s.page(new JsonObject(), "orders", rows, r.p);
        });
        // this session's / the whole set's completion flag (completedtype 1 or 0) and the photo count
        s.on("orderlist/iscompleted", r -> complete(s, r, "isfinish"));
        s.on("orderlist/isallcompleted", r -> complete(s, r, "isallfinish"));

        s.on("schedule/getDutybyphotolevel", r -> {
            JsonObject reply = new JsonObject();
            JsonArray areas = new JsonArray();
            for (JsonObject a : s.where("dutyareas", "kind", "photo")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(a, "id"));
                o.addProperty("subject", subject(a));
                areas.add(o);
            }
            reply.add("arriveareas", areas);
            reply.add("duty", month(s, PHOTO, r.get("month"), r.get("orderid")));
            return reply;
        });
        s.on("duty/getCDMessage", r -> {
            JsonObject o = order(s, r.get("orderid"));
            String date = day(r.get("photodate"));
            if (date == null) throw new StudioServer.Fail(1010, "请先选择日期");
            if (left(s, PHOTO, date, r.get("arriveareaid"), null) <= 0) throw new StudioServer.Fail(0, "该时段已排满");
            JsonObject reply = new JsonObject();
            reply.addProperty("return_message", "确定将订单" + str(o, "orderpayforkey") + "的拍摄档期改为" + date
                    + " " + subject(s.find("dutyareas", "id", r.get("arriveareaid"))) + "吗?");
            return reply;
        });
        // sets the date of the order's latest session (a first session when it has none)
        s.on("duty/setphotodate", r -> {
            JsonObject o = order(s, r.get("orderid"));
            List<JsonObject> all = s.where("repeatphotoes", "orderid", str(o, "orderid"));
            JsonObject rp = all.isEmpty() ? null : all.get(all.size() - 1);
            if (rp == null) {
                rp = new JsonObject();
                rp.addProperty("orderid", str(o, "orderid"));
                rp.addProperty("typeid", "1");
                rp.addProperty("photolevel", str(o, "photolevelid"));
                rp.addProperty("logerid", str(r.caller(), "id"));
                rp.addProperty("createtime", s.now());
                s.insert("repeatphotoes", rp);
            }
            writeSession(s, rp, r.p);
            recompute(s, o);
            return AccountHandlers.message("拍摄档期安排成功");
        });

        s.on("duty/getnotsetorders", r -> {
            String date = day(r.get("photodate"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rp : s.records("repeatphotoes")) {
                if (day(str(rp, "photodate")) == null || date != null && !date.equals(day(str(rp, "photodate")))) continue;
                if (!r.get("levelid").isEmpty() && !r.get("levelid").equals(str(rp, "photolevel"))) continue;
                boolean set = !empty(str(rp, "camerid"));
                if ("2".equals(r.get("type")) != set && !r.get("type").isEmpty()) continue;
                rows.add(sessionRow(s, rp));
            }
            JsonObject reply = new JsonObject();
            reply.add("levels", views(s.records("levels")));
            return s.page(reply, "orders", search(rows, r.p, null), r.p);
        });
        s.on("duty/getemployees", r -> {
            JsonArray staff = new JsonArray();
            for (JsonObject e : s.where("employees", "shopid", str(r.caller(), "shopid"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(e, "id"));
                o.addProperty("name", str(e, "name"));
                staff.add(o);
            }
            JsonObject reply = new JsonObject();
            for (int i = 1; i <= 4; i++) reply.add("employees" + i, staff.deepCopy());
            return reply;
        });
        // orders = JSON [{orderid, id (session), camerid, camerid2, dressid, dressid2, cameridx2, camerid2x2}]; "0" = none
        s.on("duty/setworks", r -> {
            JsonArray list = changes(r);
            for (JsonElement e : list) {
                JsonObject w = e.getAsJsonObject();
                JsonObject rp = session(s, str(w, "id"));
                for (String k : STAFF) {
                    String v = str(w, k);
                    if (v != null) rp.addProperty(k, "0".equals(v) ? "" : v);
                }
            }
            return AccountHandlers.message("安排成功");
        });

        // re-shoot (isreplace 2) or supplementary shoot (3): closes the last session, opens a new undated one
        s.on("repeatphoto/setrepeat", r -> {
            JsonObject o = order(s, r.get("orderid"));
            JsonObject reply = new JsonObject();
            reply.add("order", view(o));
            JsonArray list = new JsonArray();
            List<JsonObject> all = s.where("repeatphotoes", "orderid", str(o, "orderid"));
            for (JsonObject rp : all) {
                JsonObject v = repeatView(s, rp);
                v.addProperty("typeid", str(v, "typeidname"));
                v.addProperty("edit", rp == all.get(all.size() - 1) ? "1" : "0");
                list.add(v);
            }
            reply.add("repeatphotoes", list);
            JsonArray types = new JsonArray();
            for (JsonObject t : s.records("repeattypes")) if (!"1".equals(str(t, "id"))) types.add(view(t));
            reply.add("repeattypes", types);
            reply.addProperty("isreplace", r.get("isreplace"));
            return reply;
        });
        s.on("repeatphoto/setrepeat_post", r -> {
            JsonObject o = order(s, r.get("orderid"));
            if (r.get("typeid").isEmpty()) throw new StudioServer.Fail(0, "请选择类别");
            if (r.get("reason").isEmpty()) throw new StudioServer.Fail(0, "请填写原因");
            List<JsonObject> all = s.where("repeatphotoes", "orderid", str(o, "orderid"));
            if (!all.isEmpty()) all.get(all.size() - 1).addProperty("finishphototime", r.get("finishphototime"));
            JsonObject rp = new JsonObject();
            rp.addProperty("orderid", str(o, "orderid"));
            s.update(rp, r.p, "typeid", "isreplace", "reason");
            rp.addProperty("photolevel", str(o, "photolevelid"));
            rp.addProperty("photodate", "");
            rp.addProperty("logerid", str(r.caller(), "id"));
            rp.addProperty("createtime", s.now());
            rp.addProperty("isfinish", 0);
            rp.addProperty("isallfinish", 0);
            s.insert("repeatphotoes", rp);
            JsonObject kind = s.find("replacetypes", "id", r.get("isreplace"));
            if (kind != null) {
                o.addProperty("isreplaceid", str(kind, "id"));
                o.addProperty("isreplace", str(kind, "name"));
            }
            recompute(s, o);
            JsonObject back = new JsonObject();
            for (String k : new String[]{"cameraman", "photodate", "photodate2", "arrivearea", "arriveareaid", "photolevel"})
                if (o.has(k)) back.add(k, o.get(k));
            back.addProperty("orderstatus", str(o, "isreplace"));
            JsonObject reply = AccountHandlers.message("提交成功");
            reply.add("order", back);
            return reply;
        });

        // the schedule calendars (month: info + android day cells; day: slots with what is left)
        month(s, "getDateDutySelectDress", "getDateDutyselectDressarea", DRESS, "bookdressdate");
        month(s, "getDateDutySelectPhoto", "getDateDutyselectPhotoarea", SELECT, "selectphotodate");
        month(s, "getDateDutyGetPhoto", "getDateDutyGetPhotoarea", URGENT, "urgentdate");
        month(s, "getDateDutyGetPhotos", null, GETPHOTO, "getphotodate");
        month(s, "getDateDutyGetKanBans", "getDateDutyKanBanarea", KANBAN, "kanbandate");
        month(s, "getDateDutyPhoto", "getDateDutyPhotoarea", PHOTO, "photodate");
        // the date posts (an empty date clears it)
        datePost(s, "fulldress/setFullDressdatePost", DRESS);
        datePost(s, "ordermanager/addselectphotoarea_post", SELECT);
        datePost(s, "checksample/seturgentdate_post", URGENT);
        datePost(s, "checksample/getphotodate_post", GETPHOTO);
        datePost(s, "schedule/getphotodatePost", GETPHOTO);
    }

    static final String[] STAFF = {"camerid", "camerid2", "dressid", "dressid2", "cameridx2", "camerid2x2"};
    static final String[] STAFF_NAMES = {"camer", "camer2", "dress", "dress2", "camerx2", "camer2x2"};

    /** "2018-9-5" or "2018-09-05 10:00" as "2018-09-05"; null when it is no date ("", "未安排"). */
    static String day(String d) {
        if (d == null) return null;
        String[] p = d.trim().split("[- ]");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty() || "0".equals(v);
    }

    static JsonObject order(StudioServer s, String orderid) {
        JsonObject o = s.find("orders", "orderid", orderid);
        if (o == null) throw new StudioServer.Fail(0, "订单不存在");
        return o;
    }

    static JsonObject session(StudioServer s, String id) {
        JsonObject rp = s.find("repeatphotoes", "id", id);
        if (rp == null) throw new StudioServer.Fail(0, "拍摄记录不存在");
        return rp;
    }

    static String name(StudioServer s, String table, String id) {
        String n = str(s.find(table, "id", id), "name");
        return n == null ? "" : n;
    }

    static String employee(StudioServer s, String id) {
        String n = empty(id) ? null : str(s.find("employees", "id", id), "name");
        return n == null ? "" : n;
    }

    static String subject(JsonObject area) {
        return area == null ? "" : str(area, "levelName") + " " + str(area, "starttime") + ":" + str(area, "startmin");
    }

    /** The names of the listed ids ("1,3,") of a site table, joined with ",". */
    static String sites(StudioServer s, String table, String ids) {
        StringBuilder b = new StringBuilder();
        for (String id : (ids == null ? "" : ids).split(",")) if (!id.isEmpty()) b.append(name(s, table, id)).append(",");
        return b.toString();
    }

    /** Stores the posted session fields; "未安排" (no date) is stored as "". Refuses a full slot. */
    static void writeSession(StudioServer s, JsonObject rp, Map<String, String> p) {
        s.update(rp, p, "typeid", "isreplace", "photolevel", "arriveareaid", "sitinid", "sitoutid", "dresscount",
                "dresscount1", "dresscount2", "planphotos", "reason");
        if (p.containsKey("photodate")) {
            String date = day(p.get("photodate"));
            if (date != null && !empty(str(rp, "arriveareaid")) && left(s, PHOTO, date, str(rp, "arriveareaid"), rp) <= 0)
                throw new StudioServer.Fail(0, "该时段已排满");
            rp.addProperty("photodate", date == null ? "" : date);
        }
    }

    /** The order's shooting fields from its sessions: first dated one, later ones, counts. */
    static void recompute(StudioServer s, JsonObject o) {
        List<JsonObject> all = s.where("repeatphotoes", "orderid", str(o, "orderid"));
        o.addProperty("cnum", String.valueOf(all.size()));
        o.addProperty("photodate", "");
        o.remove("photodate2");
        for (JsonObject rp : all) {
            String date = day(str(rp, "photodate"));
            if (date == null) continue;
            if (day(str(o, "photodate")) == null) {
                o.addProperty("photodate", date);
                o.addProperty("arriveareaid", str(rp, "arriveareaid"));
                o.addProperty("arrivearea", subject(s.find("dutyareas", "id", str(rp, "arriveareaid"))));
            } else {
                o.addProperty("photodate2", date);
            }
        }
    }

    /** A session as the app's Repeatphotoes row, with its names worked out. */
    static JsonObject repeatView(StudioServer s, JsonObject rp) {
        JsonObject v = view(rp);
        List<JsonObject> all = s.where("repeatphotoes", "orderid", str(rp, "orderid"));
        v.addProperty("cnumx", String.valueOf(all.indexOf(rp) + 1));
        v.addProperty("typeidname", name(s, "repeattypes", str(rp, "typeid")));
        v.addProperty("levelname", name(s, "levels", str(rp, "photolevel")));
        v.addProperty("arriveareaidinfo", subject(s.find("dutyareas", "id", str(rp, "arriveareaid"))));
        v.addProperty("photositeininfostr", sites(s, "photositeins", str(rp, "sitinid")));
        v.addProperty("photositeinfostr", sites(s, "photosites", str(rp, "sitoutid")));
        v.addProperty("loger", employee(s, str(rp, "logerid")));
        for (int i = 0; i < STAFF.length; i++) v.addProperty(STAFF_NAMES[i], employee(s, str(rp, STAFF[i])));
        return v;
    }

    /** A session as an Order row of the lists: its order, with its package's dress counts, and the session's date, level, staff and flags. */
    static JsonObject sessionRow(StudioServer s, JsonObject rp) {
        JsonObject o = OrderHandlers.levelNames(s, s.find("orders", "orderid", str(rp, "orderid")));
        JsonObject pack = o.getAsJsonObject("orderpackage");
        o.addProperty("m_nums", OrderHandlers.text(pack, "man"));
        o.addProperty("w_nums", womenDresses(pack));
        for (String f : new String[]{"remarks_assign_cameraman", "remarks_assign_dresser"}) o.addProperty(f, OrderHandlers.text(o, f));
        JsonObject v = repeatView(s, rp);
        for (Map.Entry<String, JsonElement> e : v.entrySet())
            if (!e.getKey().equals("isreplace")) o.add(e.getKey(), e.getValue());
        o.addProperty("photolevelid", str(rp, "photolevel"));
        o.addProperty("photolevel", str(v, "levelname"));
        o.addProperty("arrivearea", str(v, "arriveareaidinfo"));
        o.addProperty("photodayarea", str(v, "arriveareaidinfo"));
        o.addProperty("isreplacestr", str(v, "typeidname"));
        o.addProperty("typeidstr", str(v, "typeidname"));
        o.addProperty("cnum", str(v, "cnumx"));
        o.addProperty("repnum", String.valueOf(s.where("repeatphotoes", "orderid", str(rp, "orderid")).size()));
        o.addProperty("placein", str(v, "photositeininfostr"));
        o.addProperty("placeout", str(v, "photositeinfostr"));
        o.addProperty("siteout", str(v, "photositeinfostr"));
        o.addProperty("dress_count", str(v, "dresscount"));
        o.addProperty("cameramand", str(v, "camer"));
        o.addProperty("cameramand2", str(v, "camer2"));
        o.addProperty("cameramandx2_name", str(v, "camerx2"));
        o.addProperty("cameramand2x2_name", str(v, "camer2x2"));
        o.addProperty("dresser", str(v, "dress"));
        o.addProperty("dresser2", str(v, "dress2"));
        o.addProperty("display", 1);
        o.addProperty("isdep", "1");
        o.addProperty("isall", "1");
        return o;
    }

    /** The women's dress count of a package: womanDress, else the sum of the custom form's counts by area; empty when it holds none. */
    static String womenDresses(JsonObject pack) {
        String fixed = str(pack, "womanDress"), byArea = str(pack, "woman");
        if (fixed != null) return fixed;
        if (byArea == null || byArea.isEmpty()) return "";
        JsonObject counts = new JsonParser().parse(byArea).getAsJsonObject();
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : counts.entrySet()) sum += num(e.getValue().getAsString());
        return counts.size() == 0 ? "" : String.valueOf(sum);
    }

    /** Keyword (searchtype 1) and date range (starttime..endtime on dateField) filters of the lists. */
    static List<JsonObject> search(List<JsonObject> rows, Map<String, String> p, String dateField) {
        String key = p.get("keyword"), level = p.get("photolevel");
        String from = day(p.get("starttime")), to = day(p.get("endtime"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (level != null && !level.isEmpty() && !level.equals(str(o, "photolevelid"))) continue;
            if ("1".equals(p.get("searchtype")) && key != null && !key.isEmpty()) {
                boolean hit = false;
                for (String f : new String[]{"orderid", "orderpayforkey", "wname", "mname", "wphone", "mphone"})
                    hit |= str(o, f) != null && str(o, f).contains(key);
                if (!hit) continue;
            }
            if (dateField != null && p.get("searchtype") != null && !"1".equals(p.get("searchtype")) && from != null) {
                String d = day(str(o, dateField));
                if (d == null || d.compareTo(from) < 0 || to != null && d.compareTo(to) > 0) continue;
            }
            out.add(o);
        }
        return out;
    }

    /** The list form of the session screens (setrepeat, editrepeat): order, sessions and option lists. */
    static JsonObject form(StudioServer s, JsonObject o, JsonObject rp) {
        JsonObject reply = new JsonObject();
        JsonObject f = new JsonObject();
        for (String k : new String[]{"orderid", "orderpayforkey", "wname", "wphone", "mname", "mphone"}) f.addProperty(k, str(o, k));
        if (rp != null) {
            JsonObject v = repeatView(s, rp);
            for (String k : new String[]{"typeid", "typeidname", "levelname", "dresscount", "dresscount1", "dresscount2",
                    "photodate", "arriveareaid", "arriveareaidinfo", "reason", "planphotos"}) f.addProperty(k, str(v, k));
            f.addProperty("photolevel", str(rp, "photolevel"));
            f.addProperty("isreplaceid", str(rp, "isreplace"));
            f.addProperty("isreplacestr", name(s, "replacetypes", str(rp, "isreplace")));
            f.addProperty("cnum", str(v, "cnumx"));
        }
        reply.add("order", f);
        JsonArray list = new JsonArray();
        for (JsonObject r : s.where("repeatphotoes", "orderid", str(o, "orderid"))) list.add(repeatView(s, r));
        reply.add("repeatphotoes", list);
        reply.add("photositeins", checked(s, "photositeins", rp == null ? null : str(rp, "sitinid")));
        reply.add("photosites", checked(s, "photosites", rp == null ? null : str(rp, "sitoutid")));
        reply.add("repeattypes", views(s.records("repeattypes")));
        reply.add("isreplace", views(s.records("replacetypes")));
        reply.add("levels", views(s.records("levels")));
        return reply;
    }

    static JsonArray checked(StudioServer s, String table, String ids) {
        List<String> on = Arrays.asList((ids == null ? "" : ids).split(","));
        JsonArray a = new JsonArray();
        for (JsonObject site : s.records(table)) {
            JsonObject v = view(site);
            v.addProperty("checked2", on.contains(str(site, "id")) ? "checked" : "");
            a.add(v);
        }
        return a;
    }

    static JsonObject complete(StudioServer s, StudioServer.Request r, String flag) {
        JsonObject rp = session(s, r.get("id"));
        String done = "1".equals(r.get("completedtype")) ? "1" : "0";
        rp.addProperty(flag, num(done));
        if (flag.equals("isallfinish") && done.equals("1")) rp.addProperty("isfinish", 1);
        if (!r.get("photos").isEmpty()) rp.addProperty("photos", r.get("photos"));
        if (done.equals("1")) rp.addProperty("finishphototime", s.now());
        return AccountHandlers.message("更改成功");
    }

    /** How many places the slot has left on the date: its total less what is booked (leaving out one record). */
    static int left(StudioServer s, String[][] kind, String date, String slot, JsonObject except) {
        JsonObject area = s.find("dutyareas", "id", slot);
        if (area == null) return 1;
        return num(str(area, "total")) - booked(s, kind, date, slot, except);
    }

    /** What is booked on the date (in the slot, when given): orders' dates of the kind, or shooting sessions. */
    static int booked(StudioServer s, String[][] kind, String date, String slot, JsonObject except) {
        int n = 0;
        if (kind == PHOTO) {
            for (JsonObject rp : s.records("repeatphotoes"))
                if (rp != except && date.equals(day(str(rp, "photodate"))) && (slot == null || slot.equals(str(rp, "arriveareaid")))) n++;
            return n;
        }
        for (JsonObject o : s.records("orders"))
            for (int i = 1; i < kind.length; i++)
                if (o != except && date.equals(day(str(o, kind[i][0]))) && (slot == null || slot.equals(str(o, kind[i][1])))) n++;
        return n;
    }

    /** The day cells of a month: booked (num), places (total), "已满" when full, "已约" for the order's own date. */
    static JsonArray month(StudioServer s, String[][] kind, String month, String orderid) {
        YearMonth ym;
        try {
            ym = YearMonth.parse(month);
        } catch (RuntimeException e) {
            ym = YearMonth.now(s.clock);
        }
        int total = 0;
        for (JsonObject a : s.where("dutyareas", "kind", kind[0][0])) total += num(str(a, "total"));
        JsonObject o = s.find("orders", "orderid", orderid);
        JsonArray days = new JsonArray();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            String date = ym.atDay(d).toString();
            int booked = booked(s, kind, date, null, null);
            boolean mine = false;
            if (o != null && kind == PHOTO) {
                for (JsonObject rp : s.where("repeatphotoes", "orderid", orderid)) mine |= date.equals(day(str(rp, "photodate")));
            } else if (o != null) mine = date.equals(day(str(o, kind[1][0])));
            JsonObject cell = new JsonObject();
            cell.addProperty("date", date);
            cell.addProperty("num", booked);
            cell.addProperty("total", total);
            cell.addProperty("name", mine ? "已约" : booked >= total ? "已满" : "");
            days.add(cell);
        }
        return days;
    }

    static void month(StudioServer s, String monthAction, String dayAction, String[][] kind, String dateField) {
        s.on("schedule/" + monthAction, r -> {
            JsonObject o = s.find("orders", "orderid", r.get("orderid"));
            JsonObject info = new JsonObject();
            if (o != null) {
                for (String k : new String[]{"orderpayforkey", "order_price"}) info.addProperty(k, str(o, k));
                String date = str(o, kind == PHOTO ? "photodate" : kind[1][0]);
                info.addProperty(dateField, date == null ? "" : date);
                JsonObject area = s.find("dutyareas", "id", str(o, kind == PHOTO ? "arriveareaid" : kind[1][1]));
                info.addProperty("starttime", area == null ? "" : str(area, "starttime"));
                info.addProperty("startmin", area == null ? "" : str(area, "startmin"));
            }
            JsonObject reply = new JsonObject();
            reply.add("info", info);
            reply.add("android", month(s, kind, r.get("month"), r.get("orderid")));
            return reply;
        });
        if (dayAction != null) s.on("schedule/" + dayAction, r -> {
            String date = day(r.get("day"));
            JsonArray slots = new JsonArray();
            if (date != null) for (JsonObject a : s.where("dutyareas", "kind", kind[0][0])) {
                JsonObject v = view(a);
                v.remove("kind");
                v.remove("total");
                v.addProperty("num", Math.max(0, left(s, kind, date, str(a, "id"), null)));
                slots.add(v);
            }
            JsonObject reply = AccountHandlers.message(slots.size() == 0 ? "当日没有可安排的时段" : "");
            reply.add("levelDuty", slots);
            return reply;
        });
    }

    /** The "orders" list of a staff assignment (duty/setworks, orderlist/setjobs); none is refused. */
    static JsonArray changes(StudioServer.Request r) {
        JsonArray list;
        try {
            list = new JsonParser().parse(r.get("orders")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StudioServer.Fail(0, "未修改任何订单信息");
        }
        if (list.size() == 0) throw new StudioServer.Fail(0, "未修改任何订单信息");
        return list;
    }

    static void datePost(StudioServer s, String route, String[][] kind) {
        s.on(route, r -> {
            JsonObject o = order(s, r.get("orderid"));
            String dateKey = kind[1][0], slotKey = kind[1][1];
            String date = day(r.get(dateKey)), slot = r.get(slotKey);
            if (date == null && !slot.isEmpty()) throw new StudioServer.Fail(1010, "请先选择日期");
            if (date != null && !slot.isEmpty() && left(s, kind, date, slot, o) <= 0) throw new StudioServer.Fail(0, "该时段已排满");
            o.addProperty(dateKey, date == null ? "" : date);
            o.addProperty(slotKey, slot);
            // the slot's text as the dress and sample screens show it: a dress slot of ArrangeDressDateActivity
            // (dressdayareas) or of the calendar (dutyareas)
            JsonObject dressSlot = kind == DRESS ? s.find("dressdayareas", "id", slot) : null;
            if (kind == DRESS && dressSlot == null)
                for (JsonObject a : s.where("dutyareas", "kind", "dress")) if (slot.equals(str(a, "id"))) dressSlot = a;
            if (kind == DRESS) o.addProperty("bookDressDayArea", dressSlot == null ? "" : DressHandlers.slot(dressSlot));
            // a sample slot of ArrangeSampleDateActivity (selectphotoareas) or of the calendar (dutyareas)
            JsonObject sampleSlot = kind == SELECT ? s.find("selectphotoareas", "id", slot) : null;
            String sampleText = sampleSlot == null ? "" : str(sampleSlot, "title");
            if (kind == SELECT && sampleSlot == null)
                for (JsonObject a : s.where("dutyareas", "kind", "selectphoto")) if (slot.equals(str(a, "id"))) sampleText = str(a, "levelName");
            if (kind == SELECT) o.addProperty("selectphotoarea", sampleText);
            if (route.endsWith("addselectphotoarea_post") && !r.get("type").isEmpty()) o.addProperty("isurgentselectphoto", r.get("type"));
            if (route.equals("schedule/getphotodatePost") && date != null) {
                // the pickup date set at proof viewing finishes the proof viewing
                o.addProperty("kanbanfinishtime", 1);
                o.addProperty("kanbanfinishtime_str", s.now());
                o.addProperty("kanbanWorker", str(r.caller(), "name"));
            }
            return AccountHandlers.message(date == null ? "已清空日期" : "设置成功");
        });
    }
}
