/*
 * Stand-in for the studio's server: answers the app's form POSTs to index.php?m=<module>&a=<action>
 * (routed on lower(m) and a; host, g and token are ignored), its multipart uploads to upload.php,
 * and GETs of the files it keeps. Records live in memory under the app's own JSON field names,
 * loaded at start from stubs/server/*.json (studio.json and one file per area; paths relative to the
 * working directory).
 * Replies are the app's envelope {"code":1,"message":..., <payload keys>}; a failure carries
 * another code and a Chinese message that the app shows.
 * Each area adds its endpoints as small handlers (see AccountHandlers) over the record store.
 */
package net.jaltemex.studioserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StudioServer {
    public static final String DATA_FILE = "stubs/server/studio.json";
    /** The app's texts, which the data file names as "@string/<name>" (e.g. the home menu's). */
    public static final String STRINGS_FILE = "src/main/res/values/strings.xml";
    /** Fields kept on records for the server only, never sent to the app. */
    static final String[] HIDDEN = {"password", "roleid"};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: reads the request, works on the records, returns the payload keys. */
    public interface Handler {
        JsonObject handle(Request r);
    }

    /** A refused request: the app shows the message; 999 makes it log out. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public class Request {
        public final Map<String, String> p;

        Request(Map<String, String> p) {
            this.p = p;
        }

        public String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        /** The user who sent it: by uuid, else MANAGER_ID, else the last one who logged in. */
        public JsonObject caller() {
            JsonObject u = find("employees", "uuid", p.get("uuid"));
            if (u == null) u = find("employees", "id", p.get("MANAGER_ID"));
            if (u == null) u = find("employees", "id", lastLogin);
            if (u == null) throw new Fail(999, "登录已失效，请重新登录");
            return u;
        }
    }

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, byte[]> blobs = new HashMap<>();
    Clock clock = Clock.systemDefaultZone();
    String lastLogin;
    private HttpServer http;
    private ExecutorService pool;

    public static StudioServer start(int port) throws IOException {
        StudioServer s = new StudioServer();
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.list(Paths.get(DATA_FILE).getParent())) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator)
                s.load(appStrings(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)));
        }
        AccountHandlers.register(s);
        MainHandlers.register(s);
        AttendanceHandlers.register(s);
        CustomerHandlers.register(s);
        RetainageHandlers.register(s);
        OrderHandlers.register(s);
        AuthorizeHandlers.register(s);
        CashierHandlers.register(s);
        PhotographyHandlers.register(s);
        WorkHandlers.register(s);
        DressHandlers.register(s);
        SampleHandlers.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StudioServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("studio server at " + s.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void load(String json) {
        JsonObject data = new JsonParser().parse(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : data.entrySet()) {
            List<JsonObject> rows = records(t.getKey());
            for (JsonElement e : t.getValue().getAsJsonArray()) rows.add(e.getAsJsonObject());
        }
        // files given in the data file (e.g. the update package) carry their content as text
        for (JsonObject f : records("files"))
            if (f.has("content")) blobs.put(str(f, "path"), f.remove("content").getAsString().getBytes(StandardCharsets.UTF_8));
    }

    static String appStrings(String json) throws IOException {
        Map<String, String> texts = new HashMap<>();
        Matcher m = Pattern.compile("<string name=\"(\\w+)\"[^>]*>(.*?)</string>", Pattern.DOTALL)
                .matcher(new String(Files.readAllBytes(Paths.get(STRINGS_FILE)), StandardCharsets.UTF_8));
        while (m.find()) texts.put(m.group(1), m.group(2));
        Matcher r = Pattern.compile("\"@string/(\\w+)\"").matcher(json);
        StringBuffer out = new StringBuffer();
        while (r.find()) {
            if (!texts.containsKey(r.group(1))) throw new IllegalStateException(STRINGS_FILE + " has no " + r.group(1));
            r.appendReplacement(out, Matcher.quoteReplacement(GSON.toJson(texts.get(r.group(1)))));
        }
        return r.appendTail(out).toString();
    }

    /** Adds the handler of "module/action" (module lower-cased). */
    public void on(String route, Handler h) {
        handlers.put(route, h);
    }

    // ---- the record store ----

    /** The live list of a table's records (created empty when unknown); tests may read and change it. */
    public synchronized List<JsonObject> records(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records(table)) if (value != null && value.equals(str(r, field))) out.add(r);
        return out;
    }

    public JsonObject find(String table, String field, String value) {
        List<JsonObject> l = where(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Stores rec, giving it the next number in its key field when it has none. */
    public JsonObject insert(String table, String key, JsonObject rec) {
        if (!rec.has(key)) {
            int max = 0;
            for (JsonObject r : records(table)) max = Math.max(max, num(str(r, key)));
            rec.addProperty(key, String.valueOf(max + 1));
        }
        records(table).add(rec);
        return rec;
    }

    public JsonObject insert(String table, JsonObject rec) {
        return insert(table, "id", rec);
    }

    /** Copies the named posted fields that were sent into rec. */
    public JsonObject update(JsonObject rec, Map<String, String> p, String... fields) {
        for (String f : fields) if (p.containsKey(f)) rec.addProperty(f, p.get(f));
        return rec;
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        List<JsonObject> l = where("sms", "tel", phone);
        return l.isEmpty() ? null : str(l.get(l.size() - 1), "code");
    }

    /** Sets the clock behind every time the server stamps or compares. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    public String now() {
        return LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /** The record as the app sees it: without the server-only fields. */
    public static JsonObject view(JsonObject rec) {
        JsonObject o = rec.deepCopy();
        for (String h : HIDDEN) o.remove(h);
        return o;
    }

    public static JsonArray views(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(view(r));
        return a;
    }

    /**
     * Page-number paging as the app's lists use it: pagetype "up" (or no page) gives page 1 and a
     * new pagetime; "down" gives the posted page, leaving out records created after its pagetime.
     * Puts key[], pagedefault and page {page,pagetime}, result_count and count into reply.
     */
    public JsonObject page(JsonObject reply, String key, List<JsonObject> rows, Map<String, String> p) {
        boolean first = !"down".equals(p.get("pagetype")) || num(p.get("page")) < 1;
        int page = first ? 1 : num(p.get("page"));
        String time = first || p.get("pagetime") == null ? now() : p.get("pagetime");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject r : rows) if (str(r, "createtime") == null || str(r, "createtime").compareTo(time) <= 0) kept.add(r);
        int size = num(p.get("pagenumber")) > 0 ? num(p.get("pagenumber")) : 10;
        reply.add(key, views(kept.subList(Math.min(kept.size(), (page - 1) * size), Math.min(kept.size(), page * size))));
        JsonObject pd = new JsonObject();
        pd.addProperty("page", page);
        pd.addProperty("pagetime", time);
        reply.add("pagedefault", pd);
        reply.add("page", pd);
        reply.addProperty("result_count", kept.size());
        reply.addProperty("count", kept.size());
        return reply;
    }

    /**
     * Id-cursor paging (notices, messages): type "up" gives records newer than id, "down" older
     * ones, otherwise the newest; at most 10, newest first.
     */
    public static List<JsonObject> cursor(List<JsonObject> rows, Map<String, String> p) {
        String type = p.get("type");
        int id = num(p.get("id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            int rid = num(str(r, "id"));
            if ("up".equals(type) ? rid > id : !"down".equals(type) || rid < id) out.add(r);
        }
        out.sort((a, b) -> num(str(b, "id")) - num(str(a, "id")));
        return out.subList(0, Math.min(10, out.size()));
    }

    // ---- HTTP ----

    void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        try {
            if ("GET".equals(x.getRequestMethod()) && path.startsWith("/files/")) {
                byte[] b;
                synchronized (this) {
                    b = blobs.get(path.substring(7));
                }
                if (b == null) {
                    send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(x, 200, type == null ? "application/octet-stream" : type, b);
                }
                return;
            }
            Map<String, String> q = form(x.getRequestURI().getRawQuery());
            byte[] body = readAll(x.getRequestBody());
            String ctype = x.getRequestHeaders().getFirst("Content-Type");
            JsonObject reply;
            try {
                synchronized (this) {
                    if (path.endsWith("upload.php")) {
                        reply = upload(ctype, body);
                    } else {
                        String route = (q.containsKey("m") ? q.get("m").toLowerCase() : "") + "/" + q.get("a");
                        Handler h = handlers.get(route);
                        if (h == null) {
                            System.err.println("studio server: no handler for " + route);
                            throw new Fail(0, "暂不支持此功能");
                        }
                        reply = h.handle(new Request(form(new String(body, StandardCharsets.UTF_8))));
                    }
                }
                JsonObject env = new JsonObject();
                env.addProperty("code", 1);
                env.addProperty("message", "操作成功");
                for (Map.Entry<String, JsonElement> e : reply.entrySet()) env.add(e.getKey(), e.getValue());
                reply = env;
            } catch (Fail f) {
                reply = new JsonObject();
                reply.addProperty("code", f.code);
                reply.addProperty("message", f.getMessage());
            }
            send(x, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** upload.php: keeps the posted file, serves it under /files/, replies with its URL. */
    JsonObject upload(String ctype, byte[] body) {
        Part file = null;
        String application = "file";
        for (Part part : parts(ctype, body)) {
            if (part.filename != null) file = part;
            else if ("application".equals(part.name)) application = part.text();
        }
        if (file == null) throw new Fail(0, "上传失败，没有收到文件");
        String ext = file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : "";
        JsonObject rec = insert("files", new JsonObject());
        String path = "upload/" + application + "/" + str(rec, "id") + ext;
        blobs.put(path, file.data);
        int w = 0, h = 0;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(file.data));
            if (img != null) {
                w = img.getWidth();
                h = img.getHeight();
            }
        } catch (IOException ignored) {
        }
        rec.addProperty("path", path);
        rec.addProperty("application", application);
        rec.addProperty("savepath", url() + "/files/" + path);
        rec.addProperty("size", file.data.length);
        rec.addProperty("name", file.filename);
        rec.addProperty("width", w);
        rec.addProperty("height", h);
        rec.addProperty("createtime", now());
        JsonObject reply = view(rec);
        reply.addProperty("message", "上传成功");
        return reply;
    }

    static class Part {
        String name, filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static List<Part> parts(String ctype, byte[] body) {
        List<Part> out = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype == null ? "" : ctype);
        if (!bm.find()) return out;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + bm.group(1);
        int at = all.indexOf(delim);
        while (at >= 0) {
            int start = at + delim.length();
            if (all.startsWith("--", start)) break;
            int head = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, head);
            if (head < 0 || next < 0) break;
            String headers = all.substring(start, head);
            Part part = new Part();
            Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
            part.name = n.find() ? n.group(1) : "";
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            part.filename = f.find() ? f.group(1) : null;
            part.data = all.substring(head + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            out.add(part);
            at = next + 2;
        }
        return out;
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) m.put(URLDecoder.decode(kv, "UTF-8"), "");
                else m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }
}
