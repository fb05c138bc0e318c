/*
 * Stand-in for the studio server's main-screen endpoints: contacts, messages, notices, profile and settings.
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;

import com.google.gson.JsonObject;

class MainHandlers {
    static void register(StudioServer s) {
        // the digital-work steps the studio runs (flags 1/0), one record per shop
        s.on("order/ditalset", r -> {
            JsonObject set = s.find("digitalsets", "shopid", str(r.caller(), "shopid"));
            JsonObject flags = set == null ? new JsonObject() : view(set);
            flags.remove("shopid");
            JsonObject reply = new JsonObject();
            reply.add("repairphotoprice", flags);
            return reply;
        });
        s.on("notice/addnotice", r -> {
            JsonObject u = r.caller();
            JsonObject role = s.find("roles", "id", str(u, "roleid"));
            if (role == null || !"1".equals(str(role, "ishave"))) throw new StudioServer.Fail(0, "没有发布公告的权限");
            if (r.get("title").isEmpty() || r.get("content").isEmpty()) throw new StudioServer.Fail(0, "请输入标题和内容");
            JsonObject n = new JsonObject();
            n.addProperty("shopid", str(u, "shopid"));
            s.update(n, r.p, "title", "content");
            n.addProperty("createtime", s.now());
            n.addProperty("sendername", str(u, "name"));
            n.addProperty("department_name", str(s.find("departments", "departmentid", str(u, "departmentid")), "name"));
            s.insert("notices", n);
            return AccountHandlers.message("发布成功");
        });
        s.on("notice/notice_detail", r -> {
            JsonObject n = s.find("notices", "id", r.get("noticeid"));
            if (n == null || !str(n, "shopid").equals(str(r.caller(), "shopid"))) throw new StudioServer.Fail(0, "公告不存在");
            JsonObject reply = new JsonObject();
            reply.add("detail", view(n));
            return reply;
        });
        // reading a message marks it read
        s.on("notice/message_detail", r -> {
            JsonObject m = s.find("messages", "id", r.get("messageid"));
            if (m == null || !str(m, "receiveid").equals(str(r.caller(), "id"))) throw new StudioServer.Fail(0, "消息不存在");
            m.addProperty("isread", "1");
            JsonObject reply = new JsonObject();
            reply.add("detail", view(m));
            return reply;
        });
        s.on("employee/changemessage", r -> {
            if (r.get("phone").isEmpty()) throw new StudioServer.Fail(0, "联系方式为必填项");
            s.update(r.caller(), r.p, "phone", "email", "address");
            return AccountHandlers.message("修改成功");
        });
        s.on("employee/changepassword", r -> {
            JsonObject u = r.caller();
            if (!AccountHandlers.md5(r.get("oldpassword")).equalsIgnoreCase(str(u, "password")))
                throw new StudioServer.Fail(0, "当前密码错误");
            if (r.get("password").length() < 6 || !r.get("password").equals(r.get("passwordrepeat")))
                throw new StudioServer.Fail(0, "两次密码输入不一致");
            u.addProperty("password", AccountHandlers.md5(r.get("password")));
            return AccountHandlers.message("密码修改成功");
        });
    }
}
