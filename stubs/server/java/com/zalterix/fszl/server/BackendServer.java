// Backend replacement (stubs/server), not the app's real server: see BackendServer and the README.
package com.zalterix.fszl.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (stubs/server): the API of AccountApi, CommonApi and OrderApi as POST
 * under http://127.0.0.1:8090/api/ in the {returnCode, msg, data} envelope, and the push socket on
 * 127.0.0.1:8091. State is kept in memory; seed data comes from stubs/server/seed.json.
 * Start alone with {@link #main}; tests construct and {@link #start} it in-process and drive the
 * outside world (SMS inbox, payment providers, reviews) through the public hooks below.
 */
public class BackendServer {
    static final int PAGE_SIZE = 10;

    final JSONObject seed;
    final int httpPort;
    final int socketPort;
    final Accounts accounts;
    final Stations stations;
    final Orders orders;
    final Wallet wallet;
    final Content content;
    final PushServer push;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer http;
    private ScheduledExecutorService timer;
    private long clockOffset;

    public BackendServer() {
        this(8090, 8091, "stubs/server/seed.json");
    }

    public BackendServer(String seedPath) {
        this(8090, 8091, seedPath);
    }

    public BackendServer(int httpPort, int socketPort, String seedPath) {
        try {
            seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8),
                    Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.httpPort = httpPort;
        this.socketPort = socketPort;
        accounts = new Accounts(this);
        stations = new Stations(this);
        orders = new Orders(this);
        wallet = new Wallet(this);
        content = new Content(this);
        push = new PushServer(this);
    }

    /** Runs until killed. Arguments: [httpPort] [socketPort] [seedPath]. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                args.length > 1 ? Integer.parseInt(args[1]) : 8091,
                args.length > 2 ? args[2] : "stubs/server/seed.json").start();
        server.log("listening on http://127.0.0.1:" + server.httpPort + "/api/ and tcp 127.0.0.1:" + server.socketPort);
        Thread.currentThread().join();
    }

    public BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        push.start();
        timer = Executors.newSingleThreadScheduledExecutor();
        timer.scheduleWithFixedDelay(() -> {
            synchronized (this) {
                orders.expire();
            }
        }, 5, 5, TimeUnit.SECONDS);
        return this;
    }

    public void stop() {
        if (timer != null) timer.shutdownNow();
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        }
        push.stop();
    }

    // ---- test hooks: the outside world of the backend ----

    /** Takes an ad of the seed ("splashAd", "topAd", "adList") out of service. */
    public synchronized void removeAd(String key) { seed.remove(key); }

    /** The last SMS code sent to the phone (the SMS gateway is not rebuilt; the code is also logged). */
    public synchronized String lastSmsCode(String phone) { return accounts.codes.get(phone); }

    /** Logs the phone in without the SMS step (creating the user if new) and returns the session token. */
    public synchronized String sessionFor(String phone) { return accounts.session(accounts.userOrNew(phone)).token; }

    /** The user as getUserInfo answers it, or null. */
    public synchronized JSONObject user(String phone) {
        Accounts.User u = accounts.byPhone.get(phone);
        return u == null ? null : accounts.json(u);
    }

    /** The order as getOrderDetail answers it. */
    public synchronized JSONObject order(String orderUuid) { return orders.json(orders.get(orderUuid)); }

    /** The face-check provider reports a pass for the token the user was last given by getAuthToken. */
    public synchronized void passFaceCheck(String phone, String realName, String idCardNumber) {
        accounts.passFaceCheck(accounts.need(phone), realName, idCardNumber);
    }

    /** Staff review of a submitted driving licence. */
    public synchronized void reviewLicence(String phone, boolean approved, String reason) {
        accounts.reviewLicence(accounts.need(phone), approved, reason);
    }

    /** Staff review of a deposit refund application. */
    public synchronized void reviewRefund(String phone, boolean approved, String reason) {
        wallet.reviewRefund(accounts.need(phone), approved, reason);
    }

    public synchronized void setForbidden(String phone, boolean forbidden) { accounts.need(phone).forbidden = forbidden; }

    /** Gives the user a coupon of a seed template; returns the coupon uuid. */
    public synchronized String grantCoupon(String phone, String templateId) {
        return wallet.grant(accounts.need(phone), templateId);
    }

    /** Top-up confirmed outside the app (e.g. at the counter): balance and its log. */
    public synchronized void credit(String phone, double amount) { wallet.recharge(accounts.need(phone), amount); }

    /** The provider confirms an Alipay/WeChat payment by its number (the out_trade_no / prepay id suffix). */
    public synchronized void markPaid(String paymentNo) { wallet.complete(wallet.payment(paymentNo)); }

    /** The provider confirms the latest unpaid Alipay/WeChat payment made for this order. */
    public synchronized void markOrderPaid(String orderUuid) { wallet.complete(wallet.pendingFor(orderUuid)); }

    /** Number of the user's latest Alipay/WeChat payment (order, recharge or deposit), or null. */
    public synchronized String lastPaymentNo(String phone) { return wallet.lastPaymentNo(accounts.need(phone)); }

    /** Mileage reported by the car for this order (default: straight line between the stations). */
    public synchronized void setMileage(String orderUuid, double km) { orders.get(orderUuid).mileage = km; }

    /** A traffic violation found for the order's car and time; returns its uuid. */
    public synchronized String addPeccancy(String orderUuid, String behavior, double fine, int scoring, String address) {
        return orders.addPeccancy(orders.get(orderUuid), behavior, fine, scoring, address);
    }

    public synchronized void settlePeccancy(String uuid) { orders.settlePeccancy(uuid); }

    /** Staff answer the user's latest feedback. */
    public synchronized void replyFeedback(String phone, String reply) { content.reply(accounts.need(phone), reply); }

    /** Moves the server clock forward (pick-up timeouts, use time, coupon expiry). */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
        orders.expire();
    }

    /** Push messages sent on the socket so far, each {phone, pushUuid, opCode, data, acked}. */
    public List<JSONObject> pushes() { return push.sent(); }

    /** Messages the app sent on the socket so far, each {header, body}, in order. */
    public List<JSONObject> socketMessages() { return push.received(); }

    public boolean socketOnline(String phone) {
        Accounts.User u;
        synchronized (this) {
            u = accounts.byPhone.get(phone);
        }
        return u != null && push.online(u.uuid);
    }

    // ---- plumbing ----

    interface Route {
        Object handle(Req r);
    }

    /** A failure answered in the envelope with this return code. */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    /** A success whose envelope carries its own message (read by RequestBean callers). */
    static final class Msg {
        final String text;

        Msg(String text) {
            this.text = text;
        }
    }

    /** Parameters from query, form or multipart fields; uploaded files; the session user. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<String> fileNames = new ArrayList<>();
        final List<byte[]> fileData = new ArrayList<>();
        boolean multipart;
        Accounts.User user;

        String str(String k) {
            String v = p.get(k);
            return v == null || v.trim().isEmpty() || "null".equals(v) ? null : v.trim();
        }

        String need(String k) {
            String v = str(k);
            if (v == null) throw new ApiError(40001, "缺少参数：" + k);
            return v;
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(str(k));
            } catch (RuntimeException e) {
                return def;
            }
        }

        double money(String k) {
            try {
                return Double.parseDouble(need(k));
            } catch (NumberFormatException e) {
                throw new ApiError(40001, "参数错误：" + k);
            }
        }

        byte[] file(String name) {
            int i = fileNames.indexOf(name);
            return i < 0 || fileData.get(i).length == 0 ? null : fileData.get(i);
        }

        Accounts.User user() {
            if (user == null) throw new ApiError(10001, "请先登录");
            return user;
        }
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void log(String line) {
        System.out.println("[backend] " + line);
    }

    static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A JSONObject keeping key order, from key/value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** One 1-based page of ten. */
    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** Keeps an upload and gives its URL. */
    String saveFile(byte[] data) {
        String name = id() + ".jpg";
        files.put(name, data);
        return "http://127.0.0.1:" + httpPort + "/files/" + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] b = files.get(path.substring(7));
            send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, "image/jpeg");
            return;
        }
        JSONObject env = new JSONObject(true);
        try {
            if (!path.startsWith("/api/")) throw new ApiError(404, "接口不存在");
            if (!"POST".equals(ex.getRequestMethod())) throw new ApiError(405, "请使用POST请求");
            Req r = parse(ex);
            String name = path.substring(5);
            Object data;
            synchronized (this) {
                orders.expire();
                Route route = routes.get(name);
                if (route == null) throw new ApiError(404, "接口不存在");
                r.user = accounts.byToken(ex.getRequestHeaders().getFirst("token"));
                if (path.contains("/token/")) r.user();
                data = route.handle(r);
            }
            env.put("returnCode", 200);
            env.put("msg", data instanceof Msg ? ((Msg) data).text : "成功");
            if (data != null && !(data instanceof Msg)) env.put("data", data);
        } catch (ApiError e) {
            env.put("returnCode", e.code);
            env.put("msg", e.getMessage());
            if (e.data != null) env.put("data", e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("returnCode", 500);
            env.put("msg", "服务器异常");
        }
        log(ex.getRequestMethod() + " " + path + " -> " + env.get("returnCode") + " " + env.get("msg"));
        send(ex, 200, JSON.toJSONBytes(env), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r.p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        byte[] body = buf.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) multipart(body, type, r);
        else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8), r.p);
        return r;
    }

    private static void form(String s, Map<String, String> p) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void multipart(byte[] body, String type, Req r) {
        r.multipart = true;
        String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String lower = head.toLowerCase();
            if (attr(head, "filename") != null || (lower.contains("content-type") && !lower.contains("text/plain"))) {
                r.fileNames.add(name);
                r.fileData.add(data);
            } else if (name != null) {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
