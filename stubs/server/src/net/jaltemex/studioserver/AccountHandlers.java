/*
 * Stand-in for the studio server's account endpoints: login, SMS code and studio registration,
 * device registration and logout, the version record, the contact list, the option lists,
 * notices and messages, and the avatar. Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;
import static net.jaltemex.studioserver.StudioServer.views;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

class AccountHandlers {
    static final SecureRandom RANDOM = new SecureRandom();

    static void register(StudioServer s) {
        s.on("index/do_login", r -> {
            JsonObject shop = s.find("shops", "keynumber", r.get("keynumber"));
            if (shop == null) throw new StudioServer.Fail(0, "公司编号不存在");
            for (JsonObject u : s.where("employees", "shopid", str(shop, "id")))
                if (r.get("username").equals(str(u, "username")) && r.get("password").equalsIgnoreCase(str(u, "password"))) {
                    s.lastLogin = str(u, "id");
                    return userForm(s, shop, u);
                }
            throw new StudioServer.Fail(0, "用户名或密码错误");
        });
        s.on("index/send_message", r -> {
            if (r.get("tel").isEmpty()) throw new StudioServer.Fail(0, "请输入正确的手机号");
            JsonObject sms = new JsonObject();
            sms.addProperty("tel", r.get("tel"));
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.addProperty("createtime", s.now());
            s.insert("sms", sms);
            return message("验证码已发送");
        });
        s.on("index/register", r -> {
            List<JsonObject> sent = s.where("sms", "tel", r.get("tel"));
            JsonObject sms = sent.isEmpty() ? null : sent.get(sent.size() - 1);
            if (sms == null || sms.has("used") || !r.get("code").equals(str(sms, "code")))
                throw new StudioServer.Fail(0, "验证码错误");
            sms.addProperty("used", 1);
            int max = 10000;
            for (JsonObject sh : s.records("shops")) max = Math.max(max, StudioServer.num(str(sh, "keynumber")));
            JsonObject shop = new JsonObject();
            shop.addProperty("keynumber", String.valueOf(max + 1));
            shop.addProperty("name", r.get("studio_name"));
            shop.addProperty("tel", r.get("tel"));
            shop.addProperty("number", r.get("number"));
            shop.addProperty("imgsrc", "");
            shop.addProperty("isstandon", 1);
            shop.addProperty("isdiyon", 1);
            shop.addProperty("iscanscancode", 1);
            s.insert("shops", shop);
            JsonObject dep = new JsonObject();
            dep.addProperty("shopid", str(shop, "id"));
            dep.addProperty("name", "总经办");
            dep.addProperty("contactsnumber", r.get("tel"));
            s.insert("departments", "departmentid", dep);
            String password = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject boss = new JsonObject();
            boss.addProperty("uuid", UUID.randomUUID().toString());
            boss.addProperty("shopid", str(shop, "id"));
            boss.addProperty("departmentid", str(dep, "departmentid"));
            boss.addProperty("groupid", "1");
            boss.addProperty("name", r.get("name"));
            boss.addProperty("job", r.get("job"));
            boss.addProperty("username", r.get("tel"));
            boss.addProperty("phone", r.get("tel"));
            boss.addProperty("imgsrc", "");
            boss.addProperty("password", md5(password));
            boss.addProperty("roleid", "boss");
            s.insert("employees", boss);
            JsonObject user = new JsonObject();
            user.addProperty("keynumber", str(shop, "keynumber"));
            user.addProperty("username", str(boss, "username"));
            user.addProperty("password", password);
            JsonObject reply = message("注册成功");
            reply.add("user", user);
            return reply;
        });
        // device registration (code = push id) and logout (code empty): the last one per user
        s.on("version/sendcode", r -> {
            JsonObject u = r.caller();
            JsonObject d = s.find("devices", "employeeid", str(u, "id"));
            if (d == null) {
                d = new JsonObject();
                d.addProperty("employeeid", str(u, "id"));
                s.records("devices").add(d);
            }
            s.update(d, r.p, "type", "build", "code");
            d.addProperty("updatetime", s.now());
            if (r.get("code").isEmpty() && str(u, "id").equals(s.lastLogin)) s.lastLogin = null;
            return new JsonObject();
        });
        s.on("version/dgjsimple", r -> {
            JsonObject latest = null;
            for (JsonObject v : s.records("versions"))
                if (latest == null || StudioServer.num(str(v, "build")) > StudioServer.num(str(latest, "build"))) latest = v;
            if (latest == null) throw new StudioServer.Fail(0, "没有版本信息");
            JsonObject reply = view(latest);
            if (str(reply, "appurl").startsWith("/")) reply.addProperty("appurl", s.url() + str(reply, "appurl"));
            return reply;
        });
        s.on("employee/get_employees", r -> {
            JsonObject reply = new JsonObject();
            reply.add("list", contacts(s, str(r.caller(), "shopid")));
            return reply;
        });
        s.on("employee/updateimgsrc", r -> {
            s.update(r.caller(), r.p, "imgsrc");
            return message("头像已更新");
        });
        s.on("origin/originInfo", r -> {
            JsonObject u = r.caller();
            JsonObject options = s.find("options", "shopid", str(u, "shopid"));
            if (options == null && !s.records("options").isEmpty()) options = s.records("options").get(0);
            JsonObject info = options == null ? new JsonObject() : options.getAsJsonObject("info").deepCopy();
            JsonArray all = new JsonArray();
            for (JsonObject e : s.where("employees", "shopid", str(u, "shopid"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(e, "id"));
                o.addProperty("name", str(e, "name"));
                o.addProperty("departmentname", str(s.find("departments", "departmentid", str(e, "departmentid")), "name"));
                all.add(o);
            }
            info.add("allEmployees", all);
            JsonObject reply = new JsonObject();
            reply.add("info", info);
            return reply;
        });
        s.on("notice/get_notices", r -> {
            JsonObject u = r.caller();
            JsonObject reply = new JsonObject();
            reply.add("list", views(StudioServer.cursor(s.where("notices", "shopid", str(u, "shopid")), r.p)));
            JsonObject role = s.find("roles", "id", str(u, "roleid"));
            reply.addProperty("ishave", role != null && "1".equals(str(role, "ishave")) ? 1 : 0);
            return reply;
        });
        s.on("notice/get_messages", r -> {
            String to = r.get("receiveid").isEmpty() ? str(r.caller(), "id") : r.get("receiveid");
            JsonObject reply = new JsonObject();
            reply.add("list", views(StudioServer.cursor(s.where("messages", "receiveid", to), r.p)));
            return reply;
        });
    }

    /** The login reply (the app's UserForm). */
    static JsonObject userForm(StudioServer s, JsonObject shop, JsonObject u) {
        JsonObject f = new JsonObject();
        f.add("user", view(u));
        JsonObject dep = s.find("departments", "departmentid", str(u, "departmentid"));
        if (dep != null) f.add("department_array", view(dep));
        f.addProperty("imgsrc", str(shop, "imgsrc") == null ? "" : str(shop, "imgsrc"));
        for (String k : new String[]{"isstandon", "isdiyon", "iscanscancode"}) f.addProperty(k, StudioServer.num(str(shop, k)));
        JsonObject role = s.find("roles", "id", str(u, "roleid"));
        f.add("androidMenu", role != null && role.has("androidMenu") ? role.get("androidMenu").deepCopy() : new JsonArray());
        f.add("list", contacts(s, str(shop, "id")));
        f.addProperty("message", "登录成功");
        return f;
    }

    /** The studio's departments, each with its employees (the app's Department/Employee). */
    static JsonArray contacts(StudioServer s, String shopid) {
        JsonArray list = new JsonArray();
        for (JsonObject d : s.where("departments", "shopid", shopid)) {
            JsonObject o = view(d);
            List<JsonObject> staff = s.where("employees", "departmentid", str(d, "departmentid"));
            o.add("employee", views(staff));
            list.add(o);
        }
        return list;
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
