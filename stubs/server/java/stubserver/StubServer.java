// Stand-in for the app's backend (which can't be had): a small HTTP server answering the app's requests from data files.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.*;
import stubserver.Stations.Hit;
import stubserver.Stations.Station;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Envelope {"code","message","data"}; see the endpoints in route(). */
public final class StubServer {
    /** A stored feedback: its message and the saved image files. */
    public record Feedback(String message, List<File> images) {}

    record User(int id, String mobile, Map<Integer, Integer> favs) {} // favs: collectId -> stationId

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Stations st;
    private final Path store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>(), tokens = new ConcurrentHashMap<>();
    private final AtomicInteger userIds = new AtomicInteger(10000), collectIds = new AtomicInteger(), feedbackIds = new AtomicInteger();
    private final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();

    private StubServer(int port) throws IOException {
        st = new Stations(Paths.get(System.getProperty("stubserver.data", "stubs/server/data")));
        store = Paths.get(System.getProperty("stubserver.store", "target/stubserver-store"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The code last "sent" to this mobile (also written to stdout) while unused; a successful login consumes it. */
    public String smsCode(String mobile) {
        return sms.get(mobile);
    }

    public List<Feedback> feedbacks() {
        return Collections.unmodifiableList(feedbacks);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8380);
        log("listening on http://127.0.0.1:" + s.port() + "/ with " + s.st.all.size() + " stations");
    }

    private static void log(String s) {
        System.out.println("[stubserver] " + s);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(String message, Object data) {
        return m("code", "200", "message", message, "data", data);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("images/") && st.images.contains(path.substring(7))) {
                send(ex, 200, "image/png", png(path, 160, 120));
                return;
            }
            Req r = Req.read(ex);
            Map<String, Object> body;
            try {
                body = route(path, r);
            } catch (Fail f) {
                body = m("code", f.code, "message", f.getMessage());
            }
            int status = body == null ? 404 : 200;
            if (body == null) body = m("code", "404", "message", "接口不存在: " + path);
            log(path + " " + r.fields.keySet() + " -> " + body.get("code") + " " + body.get("message"));
            send(ex, status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(UTF_8));
        } catch (RuntimeException e) {
            log(path + " failed: " + e);
            send(ex, 500, "application/json;charset=UTF-8", GSON.toJson(m("code", "500", "message", "服务器错误")).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private Map<String, Object> route(String path, Req r) throws IOException {
        switch (path) {
            case "app/common/query/filter": return ok("查询成功", st.filters);
            case "app/station/list": return stationList(r);
            case "app/station/searchByName": return searchByName(r);
            case "app/station/search": return alongRoute(r);
            case "app/station/detail": return detail(r);
            case "app/station/pile/detail": return ok("查询成功", m("pileList", piles(station(r, "id"))));
            case "app/station/charging/list": return ok("查询成功", tariff(station(r, "id")));
            case "app/collect/add": return collectAdd(r);
            case "app/collect/delete": return collectDelete(r);
            case "app/collect/list": return collectList(r);
            case "app/user/sendSms": return sendSms(r);
            case "app/user/login": return login(r);
            case "app/user/logout":
                tokens.remove(r.str("token"), user(r));
                return m("code", "200", "message", "退出成功");
            case "app/user/feedback": return feedback(r);
            default: return null;
        }
    }

    // ---- stations

    /** lat/lng (or latitude/longitude) inside China, else null. */
    private static double[] position(Req r) {
        Double lat = r.dbl("lat") != null ? r.dbl("lat") : r.dbl("latitude"), lng = r.dbl("lng") != null ? r.dbl("lng") : r.dbl("longitude");
        return lat == null || lng == null || lat < 3.8 || lat > 53.6 || lng < 73.5 || lng > 135.1 ? null : new double[]{lat, lng};
    }

    private String base(Req r) {
        return "http://" + (r.host != null ? r.host : "127.0.0.1:" + port()) + "/images/";
    }

    private Station station(Req r, String key) {
        Station s = st.get(r.integer(key, -1));
        if (s == null) throw new Fail("404", "充电站不存在");
        return s;
    }

    private Map<String, Object> row(Station s, Double km, int collectId, String base) {
        return m("collectId", collectId, "stationId", s.id, "stationName", s.name, "stationLng", s.lng, "stationLat", s.lat,
                "servicerName", s.operator, "imageLogo", base + s.logo, "price", st.price(s).doubleValue(),
                "distance", km == null ? null : Stations.r2(km), "address", s.address,
                "pileType", Stations.pileTypes(s), "labels", s.labels);
    }

    /** One page of hits in the StationListDto / SearchDto / MySearchDto shape; "201" when the page is empty. */
    private Map<String, Object> page(List<Hit> hits, Req r, User u, String empty) {
        int size = Math.max(1, r.integer("pageSize", 10)), no = Math.max(1, r.integer("pageNo", 1));
        int pages = (hits.size() + size - 1) / size;
        if (hits.isEmpty()) throw new Fail("201", empty);
        if (no > pages) throw new Fail("201", "没有更多数据了");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Hit h : hits.subList((no - 1) * size, Math.min(hits.size(), no * size)))
            rows.add(row(h.s(), h.km() < 0 ? null : h.km(), collectId(u, h.s().id), base(r)));
        return ok("查询成功", m("page", pages, "pileCount", hits.stream().mapToInt(h -> h.s().pileList.size()).sum(),
                "stationsCount", hits.size(), "rows", rows));
    }

    private Map<String, Object> stationList(Req r) {
        double[] pos = position(r);
        if (pos == null) throw new Fail("402", "当前定位不在中国境内，请检查定位权限");
        return page(st.query(r, pos[0], pos[1]), r, userOrNull(r), "附近暂无符合条件的充电站");
    }

    private Map<String, Object> searchByName(Req r) {
        return page(st.byName(r.str("stationName"), position(r)), r, userOrNull(r), "未找到相关充电站");
    }

    /** Stations along the sent pointList, each as a route point (coordinate) and a marker (stationLat/Lng, pileType). */
    private Map<String, Object> alongRoute(Req r) {
        List<double[]> pts = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(r.str("pointList")).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            pts.add(new double[]{p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()});
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Station s : st.alongRoute(pts, 3.0))
            data.add(m("coordinate", m("longitude", s.lng, "latitude", s.lat), "stationLat", s.lat, "stationLng", s.lng,
                    "pileType", Stations.pileTypes(s)));
        return ok("查询成功", data);
    }

    private Map<String, Object> detail(Req r) {
        Station s = station(r, "id");
        double[] pos = position(r);
        int cid = collectId(userOrNull(r), s.id);
        JsonArray now = st.current(s);
        List<String> imgs = new ArrayList<>();
        for (int i = 1; i <= s.images; i++) imgs.add(base(r) + "station/" + s.id + "_" + i + ".png");
        List<Map<String, Object>> book = new ArrayList<>();
        for (List<String> b : s.roadBook) book.add(m("type", b.get(0), "content", "image".equals(b.get(0)) ? base(r) + b.get(1) : b.get(1)));
        return ok("查询成功", m("id", s.id, "stationName", s.name, "address", s.address, "businessHours", s.hours,
                "collected", cid != 0, "collectId", cid, "distance", pos == null ? null : Stations.r2(Stations.km(pos[0], pos[1], s.lat, s.lng)),
                "parkFee", s.parkFee, "parkFeeDes", s.parkFeeDes, "servicePhone", s.phone, "servicerName", s.operator,
                "longitude", s.lng, "latitude", s.lat,
                "resStationCharging", m("startTime", now.get(0).getAsString(), "endTime", now.get(1).getAsString(),
                        "electricFee", now.get(2).getAsDouble(), "serviceFee", s.serviceFee, "totalFee", Stations.total(s, now).doubleValue()),
                "imageList", imgs, "pileTypeList", Stations.pileTypes(s), "roadBookList", book, "stationTag", s.labels));
    }

    private static List<Map<String, Object>> piles(Station s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Stations.Pile p : s.pileList) out.add(m("name", p.name(), "type", p.type(), "power", p.power(), "status", p.status()));
        return out;
    }

    private static List<Map<String, Object>> tariff(Station s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : s.periods) {
            JsonArray a = e.getAsJsonArray();
            out.add(m("startTime", a.get(0).getAsString(), "endTime", a.get(1).getAsString(),
                    "electricFee", a.get(2).getAsBigDecimal().toPlainString(),
                    "serviceFee", BigDecimal.valueOf(s.serviceFee).toPlainString(),
                    "totalFee", Stations.total(s, a).toPlainString()));
        }
        return out;
    }

    // ---- users and favourites

    private User userOrNull(Req r) {
        return tokens.get(r.str("token"));
    }

    private User user(Req r) {
        User u = userOrNull(r);
        if (u == null) throw new Fail("401", "请先登录");
        return u;
    }

    private static int collectId(User u, int stationId) {
        if (u == null) return 0;
        synchronized (u.favs()) {
            return u.favs().entrySet().stream().filter(e -> e.getValue() == stationId).mapToInt(Map.Entry::getKey).findFirst().orElse(0);
        }
    }

    private Map<String, Object> collectAdd(Req r) {
        User u = user(r);
        Station s = station(r, "stationId");
        synchronized (u.favs()) {
            int id = collectId(u, s.id);
            if (id != 0) return ok("已收藏", m("collectId", id));
            id = collectIds.incrementAndGet();
            u.favs().put(id, s.id);
            return ok("收藏成功", m("collectId", id));
        }
    }

    private Map<String, Object> collectDelete(Req r) {
        User u = user(r);
        if (u.favs().remove(r.integer("collectId", -1)) == null) throw new Fail("404", "收藏不存在");
        return m("code", "200", "message", "取消收藏成功");
    }

    private Map<String, Object> collectList(Req r) {
        User u = user(r);
        double[] pos = position(r);
        List<Map.Entry<Integer, Integer>> favs;
        synchronized (u.favs()) {
            favs = new ArrayList<>(u.favs().entrySet());
        }
        Collections.reverse(favs);
        List<Hit> hits = new ArrayList<>();
        for (Map.Entry<Integer, Integer> f : favs) {
            Station s = st.get(f.getValue());
            hits.add(new Hit(s, pos == null ? -1 : Stations.km(pos[0], pos[1], s.lat, s.lng)));
        }
        return page(hits, r, u, "暂无收藏");
    }

    private Map<String, Object> sendSms(Req r) {
        String mobile = r.str("mobile");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(mobile, code);
        log("SMS code for " + mobile + ": " + code);
        return ok("验证码已发送", m("mobile", mobile));
    }

    private Map<String, Object> login(Req r) {
        String mobile = r.str("mobile"), code = r.str("code");
        if (!sms.remove(mobile, code)) throw new Fail("400", "验证码错误");
        User u = users.computeIfAbsent(mobile, k -> new User(userIds.incrementAndGet(), k, Collections.synchronizedMap(new LinkedHashMap<>())));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return ok("登录成功", m("token", token, "mobile", mobile,
                "nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4))));
    }

    private Map<String, Object> feedback(Req r) throws IOException {
        User u = user(r);
        String message = r.str("message");
        int id = feedbackIds.incrementAndGet();
        Path dir = Files.createDirectories(store.resolve("feedback").resolve(String.valueOf(id)));
        Map<String, String> fields = new LinkedHashMap<>(r.fields);
        fields.remove("token");
        List<File> images = new ArrayList<>();
        for (Req.Part p : r.files) {
            if (!"imageFiles".equals(p.field())) continue;
            Path f = dir.resolve((images.size() + 1) + "_" + p.fileName().replaceAll("[^\\w.-]", "_"));
            Files.write(f, p.data());
            images.add(f.toFile());
        }
        Files.writeString(dir.resolve("feedback.json"), GSON.toJson(m("userId", u.id(), "mobile", u.mobile(), "fields", fields,
                "images", images.stream().map(File::getName).toArray())), UTF_8);
        feedbacks.add(new Feedback(message, images));
        log("feedback " + id + " from user " + u.id() + " stored in " + dir + " with " + images.size() + " image(s)");
        return ok("提交成功，感谢您的反馈", m("id", id));
    }

    // ---- images named by the data (logos, station photos, road book pictures): a plain striped PNG

    private static byte[] png(String key, int w, int h) throws IOException {
        int c = key.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w * 3; x++) raw.write((60 + (c >> (x % 3 * 8) & 0x7f)) / ((x / 3 + y) / 20 % 2 + 1));
        }
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(UTF_8));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
