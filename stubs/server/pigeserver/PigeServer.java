/*
 * Serves a subset of HTTP/1.1 on a loopback port that the OS picks. Each connection gets one
 * daemon thread, which parses one request and looks up the handler registered for its path, or
 * failing that the one registered for the path up to its last slash. The handler runs under the
 * server's lock, and the reply is either raw bytes or a JSON envelope with status, errorMessage
 * and data, after which the socket closes. Tables are built lazily from the merged JSON resources
 * and live only in memory, so changes are lost when the server stops.
 */
package pigeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend (the pige, daicai, api and pigeMessagePush services and the
 * version file): a small HTTP server on 127.0.0.1 holding everything in memory, started by the
 * tests and by the start command. System property pige.server = url() points NetHelper at it.
 * Each area registers its endpoints in its own class, listed once in AREAS.
 */
public class PigeServer {

    /** 各区域的接口登记，每个区域一行 */
    static final List<Consumer<PigeServer>> AREAS = List.of(
            DictApi::register,
            UserApi::register,
            HomeApi::register,
            MessageApi::register,
            BuyApi::register,
            SupplyApi::register,
            TextureApi::register,
            UploadApi::register,
            ShopApi::register,
            OrderApi::register,
            SampleApi::register,
            DaicaiApi::register,
            ProfileApi::register);

    /** 初始数据：data.json 加各区域自己的 <区域>.json（有则读入，同名的数组接在后面） */
    static final List<String> DATA = List.of("data.json", "MessageApi.json", "BuyApi.json", "SupplyApi.json", "TextureApi.json", "UploadApi.json", "ShopApi.json", "OrderApi.json", "SampleApi.json", "DaicaiApi.json", "ProfileApi.json");

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setDateFormat("yyyy/MM/dd HH:mm:ss").create();
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    /** 一个接口：返回 data（对象、列表、字符串或 null），失败时抛 Fail */
    public interface Handler {
        Object handle(Req q);
    }

    /** 不套信封的应答（存储 SDK 的上传结果、存下的文件） */
    public static class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** 失败答复 {"status":"NG","errorMessage":…} */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    private final ServerSocket socket;
    private final Map<String, Handler> routes = new HashMap<>();
    private final JsonObject data;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final Map<String, ToIntFunction<JsonObject>> counters = new LinkedHashMap<>();

    private PigeServer() throws IOException {
        data = new JsonObject();
        for (String file : DATA) {
            InputStream in = PigeServer.class.getResourceAsStream(file);
            if (in == null) {
                continue;
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> {
                    if (data.has(e.getKey()) && e.getValue().isJsonArray()) {
                        data.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        data.add(e.getKey(), e.getValue());
                    }
                });
            }
        }
        for (Consumer<PigeServer> area : AREAS) {
            area.accept(this);
        }
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::accept, "pigeserver");
        thread.setDaemon(true);
        thread.start();
    }

    public static PigeServer start() {
        try {
            return new PigeServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 登记接口，path 含服务前缀，如 "/pige/user/loginUser"、"/api/user/…"、"/daicai/…" */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    // ---- store ----

    /** 名为 name 的表；data.json 里同名的数组是它的初始内容 */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> {
            List<JsonObject> rows = new ArrayList<>();
            if (data.has(n)) {
                data.getAsJsonArray(n).forEach(e -> rows.add(e.getAsJsonObject()));
            }
            return rows;
        });
    }

    /** data.json 里的一个对象，如 "version" */
    public JsonObject data(String name) {
        return data.getAsJsonObject(name);
    }

    /** 表的下一个 id，从已有行的最大 keys 往后数 */
    public synchronized int nextId(String name) {
        int id = ids.computeIfAbsent(name, n -> table(n).stream()
                .mapToInt(r -> r.has("keys") ? r.get("keys").getAsInt() : 0).max().orElse(0)) + 1;
        ids.put(name, id);
        return id;
    }

    /** 新行：给它 keys 后加进表 */
    public synchronized JsonObject add(String name, JsonObject row) {
        row.addProperty("keys", nextId(name));
        table(name).add(row);
        return row;
    }

    public synchronized JsonObject find(String name, int keys) {
        for (JsonObject row : table(name)) {
            if (row.has("keys") && row.get("keys").getAsInt() == keys) {
                return row;
            }
        }
        return null;
    }

    // ---- users ----

    /** 调用者（请求头 user），游客或不存在时为 null */
    public JsonObject caller(Req q) {
        return find("user", q.user());
    }

    /** 用户计数字段（如 shopCarCount）由所属区域登记，答复用户时按表现算 */
    public void counter(String field, ToIntFunction<JsonObject> count) {
        counters.put(field, count);
    }

    /** 答给 app 的用户：不带密码，计数现算 */
    public JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("userLgPwd");
        counters.forEach((field, count) -> copy.addProperty(field, count.applyAsInt(user)));
        return copy;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }

    // ---- http ----

    // 每个连接一个线程，答完即关闭；接口本身依次执行
    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread thread = new Thread(() -> serve(client), "pigeserver");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return; // stop() 关闭了 socket
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            Req q = Req.read(new BufferedInputStream(c.getInputStream()));
            if (q == null) return;
            Handler handler = routes.get(q.path);
            if (handler == null) {
                // "/files/" 这样以 / 结尾登记的接口收下面所有路径
                handler = routes.get(q.path.substring(0, q.path.lastIndexOf('/') + 1));
            }
            JsonObject body = new JsonObject();
            int code = 200;
            try {
                if (handler == null) {
                    code = 404;
                    throw new Fail("没有这个接口：" + q.path);
                }
                Object result;
                synchronized (this) {
                    result = handler.handle(q);
                }
                if (result instanceof Raw) {
                    write(c, 200, ((Raw) result).type, ((Raw) result).bytes);
                    return;
                }
                body.addProperty("status", "OK");
                body.addProperty("errorMessage", "");
                body.add("data", GSON.toJsonTree(result));
            } catch (Fail e) {
                body.addProperty("status", "NG");
                body.addProperty("errorMessage", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                body.addProperty("status", "NG");
                body.addProperty("errorMessage", String.valueOf(e));
            }
            if (code != 200) {
                System.err.println("pigeserver: " + code + " " + q.method + " " + q.path);
            }
            write(c, code, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void write(Socket c, int code, String type, byte[] bytes) throws IOException {
        OutputStream out = c.getOutputStream();
        out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : code == 404 ? " Not Found" : " Internal Server Error")
                + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    /**
     * 一个请求：查询串、urlencoded 或 multipart 表单的参数，和调用者请求头。
     * 自己解析请求行，因为 OkHttp 不编码查询串里 JSON 的 {}，JDK 的 URI 不收。
     */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        /** multipart 里带 filename 的部分 */
        public final Map<String, byte[]> files = new HashMap<>();
        private final Map<String, String> headers = new HashMap<>();

        private Req(String method, String target) {
            this.method = method;
            int question = target.indexOf('?');
            path = (question < 0 ? target : target.substring(0, question)).replaceAll("/+", "/");
            parseQuery(question < 0 ? null : target.substring(question + 1));
        }

        static Req read(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            int last = 0;
            while (last != 0x0d0a0d0a && (b = in.read()) != -1) {
                head.write(b);
                last = last << 8 | b;
            }
            String[] lines = head.toString(StandardCharsets.UTF_8).split("\r\n");
            String[] requestLine = lines[0].split(" ");
            if (requestLine.length < 2) return null;
            Req q = new Req(requestLine[0], requestLine[1]);
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) q.headers.putIfAbsent(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
            }
            // Only a body announced by Content-Length is read. A chunked request body, which
            // HTTP/1.1 allows, is not decoded, so its form parameters come out empty.
            String body = new String(in.readNBytes(Integer.parseInt(q.headers.getOrDefault("content-length", "0"))), StandardCharsets.ISO_8859_1);
            String type = q.headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/form-data")) {
                q.parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                q.parseQuery(body);
            }
            return q;
        }

        // loopj 不编码、OkHttp 只编码部分字符：只解 %XX，"+" 保留原样
        private void parseQuery(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(decode(key), decode(value));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }

        private void parseMultipart(String body, String boundary) {
            for (String part : body.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                Matcher name = PART_NAME.matcher(part.substring(0, split));
                if (!name.find()) continue;
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                if (part.substring(0, split).contains("filename=")) {
                    files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                    continue;
                }
                params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        /** 参数，没有时为 null */
        public String str(String name) {
            return params.get(name);
        }

        /** 数字参数，没有或为空时为 0 */
        public int num(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
        }

        /** 以 JSON 文本传来的参数（如 deviceInfo） */
        public JsonElement json(String name) {
            return JsonParser.parseString(params.get(name));
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** 调用者的 keys（请求头 user），游客为 0 */
        public int user() {
            String user = header("user");
            return user == null ? 0 : Integer.parseInt(user);
        }

        /** 调用者的 userLevelId：1 采购商 2 贸易商 3 生产商 */
        public int level() {
            String level = header("userLevelId");
            return level == null ? 0 : Integer.parseInt(level);
        }
    }
}
