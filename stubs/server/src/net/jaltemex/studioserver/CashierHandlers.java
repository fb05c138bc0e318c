/*
 * Stand-in for the studio server's cashier endpoints.
 * Part of the server stand-in (see StudioServer).
 * Tables: orders (the app's Order fields; a payment is added to the order's payfors and to the sum
 * its kind names: payfor_sum for the package, payfor_sum2 for second sales, or another *_payfor),
 * cashierforms (a shop's payment kinds, methods and places), onlinepays (online payments waiting
 * for the customer to scan their code; the payment provider is out of reach, so they stay waiting).
 */
package net.jaltemex.studioserver;

import static net.jaltemex.studioserver.RetainageHandlers.dbl;
import static net.jaltemex.studioserver.RetainageHandlers.date;
import static net.jaltemex.studioserver.RetainageHandlers.has;
import static net.jaltemex.studioserver.RetainageHandlers.pick;
import static net.jaltemex.studioserver.RetainageHandlers.within;
import static net.jaltemex.studioserver.StudioServer.str;
import static net.jaltemex.studioserver.StudioServer.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

class CashierHandlers {
    static void register(StudioServer s) {
        // orders with money still owed: 1 by order number, name or phone; datetype 1/2/3 by booking, photo or sample dates
        s.on("ordermanager/payindex", r -> {
            String shop = str(r.caller(), "shopid");
            String[] dates = {null, "booksuccessdate", "photodate", "selectphotodate"};
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.records("orders")) {
                if (!mine(o, shop) || owed(o, "order_price", "payfor_sum") <= 0 && owed(o, "twosales", "payfor_sum2") <= 0) continue;
                if ("1".equals(r.get("searchtype")) && !has(o, r.get("keyword"), "orderpayforkey", "wname", "mname", "wphone", "mphone")) continue;
                int d = StudioServer.num(r.get("datetype"));
                if (d >= 1 && d <= 3 && !within(date(str(o, dates[d])), r.get("starttime"), r.get("endtime"))) continue;
                rows.add(o);
            }
            rows.sort((x, y) -> String.valueOf(str(y, "booksuccessdate")).compareTo(String.valueOf(str(x, "booksuccessdate"))));
            JsonObject reply = s.page(new JsonObject(), "orders", rows, r.p);
            for (com.google.gson.JsonElement e : reply.getAsJsonArray("orders"))
                debts(e.getAsJsonObject()).addProperty("photonumber", OrderHandlers.text(e.getAsJsonObject().getAsJsonObject("orderpackage"), "photonumber"));
            return reply;
        });
        s.on("payfor/index", r -> {
            JsonObject order = order(s, r);
            JsonObject form = form(s, r);
            JsonObject reply = new JsonObject();
            reply.add("order", debts(view(order)));
            for (String k : new String[]{"paytype", "payby", "payforaddress", "ishavepayfor"})
                if (form.has(k)) reply.add(k, form.get(k).deepCopy());
            JsonArray members = new JsonArray();
            for (JsonObject c : s.records("credits"))
                if (str(c, "id").equals(str(order, "jieshaocreditsid")) || str(c, "phone") != null && (str(c, "phone").equals(str(order, "wphone")) || str(c, "phone").equals(str(order, "mphone")))) {
                    JsonObject p = new JsonObject();
                    for (String k : new String[]{"id", "name", "phone", "cardnumber"}) p.addProperty(k, str(c, k));
                    p.addProperty("sex", str(c, "sex_str"));
                    members.add(p);
                }
            reply.add("list", members);
            return reply;
        });
        s.on("payfor/add_post", r -> {
            JsonObject order = order(s, r);
            JsonObject pay = payment(s, r, order);
            JsonObject by = pick(form(s, r).getAsJsonArray("payby"), "id", r.get("payby"));
            if (by == null) throw new StudioServer.Fail(0, "请选择支付方式");
            pay.addProperty("payby", r.get("payby"));
            pay.addProperty("paybyname", str(by, "name"));
            if (!order.has("payfors")) order.add("payfors", new JsonArray());
            order.getAsJsonArray("payfors").add(pay);
            String sum = String.valueOf(str(pick(form(s, r).getAsJsonArray("paytype"), "id", r.get("type")), "sum"));
            order.addProperty(sum, plain(new BigDecimal(zero(str(order, sum))).add(new BigDecimal(r.get("payfor")))));
            return AccountHandlers.message("收银成功");
        });
        s.on("zhifu/onlinepay", r -> {
            JsonObject order = order(s, r);
            JsonObject pay = payment(s, r, order);
            if (!"2".equals(r.get("payment")) && !"3".equals(r.get("payment"))) throw new StudioServer.Fail(0, "请选择支付方式");
            pay.addProperty("payment", r.get("payment"));
            pay.addProperty("status", "待支付");
            s.insert("onlinepays", pay);
            String path = "pay/" + str(pay, "id") + ".png";
            s.blobs.put(path, code(str(order, "orderpayforkey") + "/" + str(pay, "id") + "/" + r.get("payfor")));
            pay.addProperty("savepath", s.url() + "/files/" + path);
            JsonObject reply = new JsonObject();
            reply.addProperty("savepath", str(pay, "savepath"));
            return reply;
        });
        // payment history and debts of an order (the order detail's payments and the cashier's 收银详情)
        s.on("order/orderpayfors", r -> {
            JsonObject reply = new JsonObject();
            reply.add("order", debts(view(order(s, r))));
            return reply;
        });
    }

    static JsonObject order(StudioServer s, StudioServer.Request r) {
        JsonObject o = s.find("orders", "orderid", r.get("orderid"));
        if (o == null || !mine(o, str(r.caller(), "shopid"))) throw new StudioServer.Fail(0, "订单不存在");
        return o;
    }

    /** Whether the order is the shop's (an order stored without shopid counts as any shop's). */
    static boolean mine(JsonObject o, String shop) {
        return str(o, "shopid") == null || str(o, "shopid").equals(shop);
    }

    static JsonObject form(StudioServer s, StudioServer.Request r) {
        JsonObject f = s.find("cashierforms", "shopid", str(r.caller(), "shopid"));
        return f == null ? new JsonObject() : f;
    }

    /** A payment as the order's history shows it (the app's PayFore), checked against the shop's options. */
    static JsonObject payment(StudioServer s, StudioServer.Request r, JsonObject order) {
        JsonObject kind = pick(form(s, r).getAsJsonArray("paytype"), "id", r.get("type"));
        if (kind == null) throw new StudioServer.Fail(0, "请选择收银分类");
        JsonObject category = pick(kind.getAsJsonArray("paytypes"), "id", r.get("paytype"));
        if (category == null) throw new StudioServer.Fail(0, "请选择收银类别");
        if (dbl(r.get("payfor")) <= 0 || !r.get("payfor").matches("\\d+(\\.\\d{1,2})?")) throw new StudioServer.Fail(0, "请输入正确的金额");
        JsonObject pay = new JsonObject();
        pay.addProperty("orderid", str(order, "orderid"));
        s.update(pay, r.p, "type", "paytype", "payforaddressid", "payfor", "certificate", "salesman", "salesman2", "creditsid", "content");
        pay.addProperty("typename", str(kind, "name"));
        pay.addProperty("paytypename", str(category, "name"));
        pay.addProperty("createor", str(r.caller(), "name"));
        pay.addProperty("createtime", s.now());
        return pay;
    }

    /** Puts the debts (package qiankuan1, second sales qiankuan2) into an order's view. */
    static JsonObject debts(JsonObject o) {
        o.addProperty("qiankuan1", plain(BigDecimal.valueOf(owed(o, "order_price", "payfor_sum"))));
        o.addProperty("qiankuan2", plain(BigDecimal.valueOf(owed(o, "twosales", "payfor_sum2"))));
        o.addProperty("payfor_sum", plain(BigDecimal.valueOf(dbl(str(o, "payfor_sum")))));
        o.addProperty("payfor_sum2", plain(BigDecimal.valueOf(dbl(str(o, "payfor_sum2")))));
        return o;
    }

    static double owed(JsonObject o, String price, String paid) {
        return dbl(str(o, price)) - dbl(str(o, paid));
    }

    static String zero(String v) {
        return v == null || v.isEmpty() ? "0" : v;
    }

    static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    /** The image of a payment code: a 25 x 25 grid of 6 px modules drawn from the code's text. */
    static byte[] code(String text) {
        BufferedImage img = new BufferedImage(150, 150, BufferedImage.TYPE_BYTE_BINARY);
        java.util.Random bits = new java.util.Random(text.hashCode());
        for (int y = 0; y < 25; y++)
            for (int x = 0; x < 25; x++) {
                int rgb = bits.nextBoolean() ? 0 : 0xFFFFFF;
                for (int i = 0; i < 36; i++) img.setRGB(x * 6 + i % 6, y * 6 + i / 6, rgb);
            }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
