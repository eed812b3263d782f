// Stand-in for the vendor cloud: the REST services on Constant.BASEURL and ApiService.SERVICE_URL,
// the log upload on :8088 and the websocket /fast, answered from in-memory state.
package com.hk.garbelix.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.hk.garbelix.util.BeanUtil;
import com.hk.garbelix.util.OssUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * Serves the app's REST calls and its websocket on loopback ports from in-memory maps that tests
 * fill through put and putDevice, and records every request and socket message so tests can
 * inspect them later. start binds the listeners. Each listener accepts on its own daemon thread
 * and hands every connection to serve, which parses one HTTP request and either answers it through
 * answer or upgrades it to a websocket run by okhttp's RealWebSocket. A websocket session is tied
 * to an empty account until app_login_req names one, and any other message before that gets a 401
 * reply. answer and onSocketMessage are synchronized on the server, so lookups, order numbering
 * and ability updates run one at a time.
 */
public class CloudServer {
    /** Port 80 (BASEURL, SERVICE_URL test host, websocket), 8088 (log upload), 443 (hard-coded https URLs). */
    private static final int HTTP_PORT = 80, LOG_PORT = 8088, HTTPS_PORT = 443;
    private static final String NOT_LOGGED_IN = "未登录，需要登录才能进行此操作";

    /** One request as received: path, query and body. */
    public static class Received {
        public final String path, body;
        public final Map<String, String> query;

        Received(String path, Map<String, String> query, String body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public JSONObject json() {
            return JSON.parseObject(body);
        }
    }

    private final List<ServerSocket> listeners = new ArrayList<>();
    private final Map<String, Object> docs = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final Map<String, String> platforms = new ConcurrentHashMap<>();
    private final Map<String, List<String>> accountDevices = new ConcurrentHashMap<>();
    private final Map<WebSocket, String> sessions = new ConcurrentHashMap<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final List<JSONObject> socketReceived = new CopyOnWriteArrayList<>();
    private final List<JSONObject> issuedSts = new CopyOnWriteArrayList<>();
    private final Map<String, String> sharedLinks = new ConcurrentHashMap<>();
    private int orderSeq;

    // ---- data for tests ----

    /** A record the REST lookups answer with: kind is e.g. "banner", "cloud_service", "sim_card", "card". */
    public void put(String kind, String key, Object data) {
        docs.put(kind + "/" + key, data);
    }

    /** A device (licence sn) owned by account, with the cloud platform the SN inquiry reports. */
    public void putDevice(String account, String sn, String platform) {
        accountDevices.computeIfAbsent(account, a -> new CopyOnWriteArrayList<>()).add(sn);
        platforms.put(sn, platform);
    }

    public List<Received> received(String pathEnd) {
        List<Received> list = new ArrayList<>();
        for (Received r : received) {
            if (r.path.endsWith(pathEnd)) list.add(r);
        }
        return list;
    }

    public List<JSONObject> socketReceived(String id) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : socketReceived) {
            if (id.equals(o.getJSONObject("headers").getString("id"))) list.add(o);
        }
        return list;
    }

    public JSONObject order(String orderno) {
        return orders.get(orderno);
    }

    public List<JSONObject> issuedSts() {
        return issuedSts;
    }

    /** The share link made for a device (did), or null. */
    public String sharedLink(String did) {
        return sharedLinks.get(did);
    }

    public boolean isLoggedIn(String account) {
        return sessions.containsValue(account);
    }

    /** Whether a websocket has not finished closing. */
    public boolean socketsOpen() {
        return !sessions.isEmpty();
    }

    public List<String> devicesOf(String account) {
        return accountDevices.getOrDefault(account, new ArrayList<>());
    }

    /** A camera reports an alert event ("move", "human", "touchcall"): sent to its owner's sessions. */
    public void deviceAlert(String sn, String event) {
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("cmd", "dev_alert_events_report");
        msg.put("sn", sn);
        msg.put("event", event);
        msg.put("time", System.currentTimeMillis() / 1000);
        JSONObject body = new JSONObject();
        body.put("sn", sn);
        body.put("msg", msg.toJSONString());
        pushToOwner(sn, envelope("dev_app_transfer", body));
    }

    /** Sends a message (headers id, body) to the sockets signed in as account, as the cloud pushes e.g. app_log_send_by_license. */
    public void push(String account, String id, Object body) {
        for (Map.Entry<WebSocket, String> s : sessions.entrySet()) {
            if (s.getValue().equals(account)) s.getKey().send(envelope(id, body).toJSONString());
        }
    }

    /** Closes every open websocket from the server side. */
    public void closeSockets() {
        for (WebSocket ws : sessions.keySet()) ws.close(1001, "server going away");
    }

    // ---- lifecycle ----

    public CloudServer start() throws IOException {
        try {
            listen(new ServerSocket(), HTTP_PORT);
            listen(new ServerSocket(), LOG_PORT);
            SSLContext tls = tlsContext();
            if (tls != null) listen(tls.getServerSocketFactory().createServerSocket(), HTTPS_PORT);
        } catch (IOException e) {
            stop();
            throw e;
        }
        return this;
    }

    public void stop() throws IOException {
        closeSockets();
        for (ServerSocket s : listeners) s.close();
        listeners.clear();
    }

    /** TLS with the key in the keystore named by cloud.keystore (password cloud.keystore.password), if set. */
    private SSLContext tlsContext() {
        String path = System.getProperty("cloud.keystore");
        if (path == null) return null;
        try (InputStream in = new java.io.FileInputStream(path)) {
            char[] pwd = System.getProperty("cloud.keystore.password", "").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, pwd);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pwd);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void listen(ServerSocket server, int port) throws IOException {
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        listeners.add(server);
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread c = new Thread(() -> serve(socket), "cloud-conn");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException ignored) {
                }
            }
        }, "cloud-" + port);
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket socket) {
        try {
            BufferedSource in = Okio.buffer(Okio.source(socket));
            BufferedSink out = Okio.buffer(Okio.sink(socket));
            String[] line = in.readUtf8LineStrict().split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h; !(h = in.readUtf8LineStrict()).isEmpty(); ) {
                int i = h.indexOf(':');
                headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
            }
            String scheme = socket instanceof javax.net.ssl.SSLSocket ? "https" : "http";
            HttpUrl url = HttpUrl.get(scheme + "://" + headers.getOrDefault("host", "localhost") + line[1]);
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                upgrade(socket, in, out, url, headers.get("sec-websocket-key"));
                return;
            }
            // The body is read only by Content-Length, so a request sent with chunked transfer
            // encoding and no length is read here as an empty body, unlike an HTTP/1.1 server,
            // which must decode chunked bodies.
            long length = Long.parseLong(headers.getOrDefault("content-length", "0"));
            String body = in.readUtf8(length);
            Map<String, String> query = new HashMap<>();
            for (String name : url.queryParameterNames()) query.put(name, url.queryParameter(name));
            Received r = new Received(url.encodedPath(), query, body);
            received.add(r);
            String[] reply = answer(r);
            byte[] bytes = reply[2].getBytes("UTF-8");
            out.writeUtf8("HTTP/1.1 " + reply[0] + "\r\nContent-Type: " + reply[1] + "; charset=utf-8\r\nContent-Length: "
                    + bytes.length + "\r\nConnection: close\r\n\r\n").write(bytes).flush();
            socket.close();
        } catch (Exception e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---- REST ----

    private static String[] json(Object data) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("code", 200);
        o.put("msg", "success");
        o.put("data", data);
        return new String[]{"200 OK", "application/json", o.toJSONString()};
    }

    private static String[] fail(String status, String text) {
        return new String[]{status, "text/plain", text};
    }

    private String[] lookup(String kind, Object key) {
        Object data = docs.get(kind + "/" + key);
        return data == null ? fail("404 Not Found", "no " + kind + " " + key) : json(data);
    }

    private synchronized String[] answer(Received r) {
        String p = r.path.replaceAll("/+", "/");
        JSONObject b = r.body.isEmpty() || !r.body.startsWith("{") ? new JSONObject() : r.json();
        switch (p) {
            case "/api/user/app/get_banner":
                return lookup("banner", b.getInteger("location"));
            case "/api/cloudstorage/services/info":
                return lookup("cloud_service", licenceOf(b.getString("aesResult")));
            case "/store/serviceInfos": {
                Object card = docs.get("sim_card/" + r.query.get("iccid"));
                return json(card == null ? "{\"reason\":\"unknow iccid\"}" : JSON.toJSONString(card));
            }
            case "/query/card":
                return lookup("card", r.query.get("info"));
            case "/api/clouddev/check_sn":
                return lookup("sn", b.getString("sn"));
            case "/api/user/app/check_number":
                return lookup("app_version", b.getInteger("app_type"));
            case "/update/updateinfo":
                return lookup("app_update", r.query.get("appid"));
            case "/store/getGoodsName": {
                // the name of each package (poId) asked for that the cloud knows
                JSONObject names = new JSONObject(new LinkedHashMap<>());
                for (String poId : r.query.getOrDefault("poids", "").split(",")) {
                    if (docs.containsKey("goods/" + poId)) names.put(poId, docs.get("goods/" + poId));
                }
                return json(names);
            }
            case "/api/user/app/problem_tab":
                return lookup("problem_tab", r.query.get("sign"));
            case "/api/user/app/problem_list":
                return lookup("problem_list", r.query.get("class_id"));
            case "/api/user/app/problem_info":
                return lookup("problem_info", r.query.get("id"));
            case "/api/cloudstorage/video/list":
                return json(recordings(licenceOf(b.getString("aesResult")), b.getLongValue("startTime"), b.getLongValue("endTime")));
            case "/api/cloudstorage/dates":
                return json(recordDays(licenceOf(b.getString("aesResult")), b.getIntValue("timeZone")));
            case "/api/cloudstorage/video/chan/list":
            case "/api/cloudalarm/dates":
                return lookup(p.substring(5), licenceOf(b.getString("aesResult")));
            case "/api/cloudalarm/pics/list":
                return alarmPics(b);
            case "/api/cloudstorage/live/getosssts":
            case "/api/cloudstorage/live/getapposssts":
                return json(issueSts());
            case "/api/user/app/app_log":
            case "/api/app/usermanager/appuserconfigset":
            case "/temp/group":
                return json(b);
            case "/logapp/device/receive":
                return new String[]{"200 OK", "text/plain", "ok"};
            case "/temp/links": {
                String did = b.getString("did");
                if (did == null) return fail("400 Bad Request", "no device");
                return json(sharedLinks.computeIfAbsent(did, d -> "http://outer.camsvc.example/temp/links/" + d + "-" + (sharedLinks.size() + 1)));
            }
            case "/order/suborder":
            case "/api/cloudpay/pay/alipay":
            case "/api/cloudpay/pay/wechatAppay":
            case "/api/cloudpay/pay/aliPaySign":
            case "/api/cloudflow/pay/wxpay":
            case "/api/cloudflow/pay/alipay":
                return newOrder(p, b);
            case "/order/repayorder":
            case "/order/paidorder": {
                JSONObject order = orders.get(String.valueOf(b.getString("orderno")));
                if (order == null) return fail("404 Not Found", "unknown order");
                if (p.endsWith("paidorder")) order.put("status", "paid");
                return orderReply(order);
            }
            default:
                return fail("404 Not Found", "no such path " + p);
        }
    }

    private String licenceOf(String aesResult) {
        for (String sn : platforms.keySet()) {
            if (OssUtil.getAesString(sn, BeanUtil.getNewPwd(sn)).equals(aesResult)) return sn;
        }
        for (String key : docs.keySet()) {
            String sn = key.substring(key.indexOf('/') + 1);
            if (OssUtil.getAesString(sn, BeanUtil.getNewPwd(sn)).equals(aesResult)) return sn;
        }
        return null;
    }

    /** The recordings put under "recording" for the licence ({startTime, endTime} in seconds) that overlap [from, to). */
    private JSONArray recordings(String sn, long from, long to) {
        JSONArray list = new JSONArray();
        for (Object o : (List<?>) docs.getOrDefault("recording/" + sn, new ArrayList<>())) {
            JSONObject r = (JSONObject) JSON.toJSON(o);
            if (r.getLongValue("startTime") < to && r.getLongValue("endTime") > from) list.add(r);
        }
        return list;
    }

    /** The days (yyyyMMdd at the zone offset) that the licence's recordings touch, in order. */
    private java.util.TreeSet<String> recordDays(String sn, int zoneSeconds) {
        java.util.TreeSet<String> days = new java.util.TreeSet<>();
        java.time.ZoneOffset zone = java.time.ZoneOffset.ofTotalSeconds(zoneSeconds);
        for (Object o : recordings(sn, Long.MIN_VALUE, Long.MAX_VALUE)) {
            JSONObject r = (JSONObject) o;
            java.time.LocalDate last = java.time.Instant.ofEpochSecond(r.getLongValue("endTime") - 1).atOffset(zone).toLocalDate();
            for (java.time.LocalDate d = java.time.Instant.ofEpochSecond(r.getLongValue("startTime")).atOffset(zone).toLocalDate(); !d.isAfter(last); d = d.plusDays(1)) {
                days.add(d.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
            }
        }
        return days;
    }

    private String[] alarmPics(JSONObject b) {
        JSONArray all = new JSONArray();
        for (Object sn : b.getJSONArray("sns")) {
            JSONArray pics = (JSONArray) docs.getOrDefault("alert_pics/" + sn, new JSONArray());
            for (int i = 0; i < pics.size(); i++) {
                // the day asked for ("yyyy-MM-dd") begins the picture's time
                if (pics.getJSONObject(i).getString("time").startsWith(b.getString("dates"))) all.add(pics.get(i));
            }
        }
        int from = Math.min(all.size(), b.getIntValue("pageIndex") * b.getIntValue("pageSize"));
        return json(new JSONArray(all.subList(from, Math.min(all.size(), from + b.getIntValue("pageSize")))));
    }

    private JSONObject issueSts() {
        JSONObject sts = new JSONObject(new LinkedHashMap<>());
        sts.put("accessKeyId", "STS." + UUID.randomUUID().toString().substring(0, 8));
        sts.put("accessKey", UUID.randomUUID().toString().replace("-", ""));
        sts.put("securityToken", Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes()));
        sts.put("bucket", "hkcloud");
        sts.put("enpoint", "http://oss-test.service.example/");
        sts.put("expire", System.currentTimeMillis() / 1000 + 3600);
        issuedSts.add(sts);
        return sts;
    }

    private String[] newOrder(String path, JSONObject b) {
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("orderno", String.format("HK%08d", ++orderSeq));
        order.put("path", path);
        order.put("status", "unpaid");
        order.put("request", b);
        orders.put(order.getString("orderno"), order);
        return orderReply(order);
    }

    private String[] orderReply(JSONObject order) {
        String no = order.getString("orderno"), path = order.getString("path");
        if (path.endsWith("wechatAppay") || path.endsWith("wxpay")) {
            JSONObject wx = new JSONObject(new LinkedHashMap<>());
            wx.put("appid", "wx-stand-in");
            wx.put("partner_id", "cloud-stand-in");
            wx.put("prepay_id", no);
            wx.put("signPackage", "Sign=WXPay");
            wx.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            wx.put("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", Integer.toHexString(wx.hashCode()));
            return json(wx.toJSONString());
        }
        if (path.endsWith("aliPaySign")) return json("alipays://platformapi/startapp?orderno=" + no);
        if (path.contains("/api/")) return json("app_id=cloud-stand-in&biz_content=" + no);
        order.put("packageValue", "http://outer.camsvc.example/order/pay?orderno=" + no);
        String[] reply = json(order);
        JSONObject o = JSON.parseObject(reply[2]);
        o.put("date", order);
        reply[2] = JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect);
        return reply;
    }

    // ---- websocket ----

    private void upgrade(Socket socket, BufferedSource in, BufferedSink out, HttpUrl url, String key) throws IOException {
        // The reply key is built as RFC 6455 describes, but Sec-WebSocket-Version and the request
        // method are never checked, so any request whose upgrade header is websocket gets a 101
        // reply.
        String accept = ByteString.encodeUtf8(key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
        out.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").flush();
        RealWebSocket ws = new RealWebSocket(TaskRunner.INSTANCE, new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                onSocketMessage(ws, text);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                sessions.remove(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                sessions.remove(ws);
            }
        }, new Random(), 0, new WebSocketExtensions(), RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE);
        ws.initReaderAndWriter("cloud-ws", new RealWebSocket.Streams(false, in, out) {
            @Override
            public void close() throws IOException {
                socket.close();
            }
        });
        sessions.put(ws, "");
        ws.loopReader();
    }

    private static JSONObject envelope(String id, Object body) {
        JSONObject headers = new JSONObject();
        headers.put("id", id);
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("headers", headers);
        o.put("body", body);
        return o;
    }

    private void pushToOwner(String sn, JSONObject message) {
        for (Map.Entry<WebSocket, String> s : sessions.entrySet()) {
            if (devicesOf(s.getValue()).contains(sn)) s.getKey().send(message.toJSONString());
        }
    }

    /**
     * A device answers capacity_inquire_req with its abilities (put by a test under "ability", name to
     * value) and capacity_set_req by keeping the values sent and answering with all of them.
     */
    private void deviceAbilities(WebSocket ws, JSONObject body) {
        JSONObject msg = JSON.parseObject(body.getString("msg"));
        String sn = body.getString("sn"), cmd = msg.getString("cmd");
        if (!"capacity_inquire_req".equals(cmd) && !"capacity_set_req".equals(cmd)) return;
        JSONObject abilities = (JSONObject) JSON.toJSON(docs.getOrDefault("ability/" + sn, new JSONObject()));
        if (cmd.equals("capacity_set_req")) {
            for (Object par : msg.getJSONArray("par")) abilities.putAll((JSONObject) par);
        }
        docs.put("ability/" + sn, abilities);
        JSONObject rsp = new JSONObject(new LinkedHashMap<>());
        rsp.put("cmd", cmd.replace("_req", "_rsp"));
        rsp.put("par", new JSONArray(List.of(abilities)));
        rsp.put("session_id", msg.getString("session_id"));
        JSONObject reply = new JSONObject();
        reply.put("sn", sn);
        reply.put("msg", rsp.toJSONString());
        ws.send(envelope("dev_app_transfer", reply).toJSONString());
    }

    private synchronized void onSocketMessage(WebSocket ws, String text) {
        JSONObject msg = JSON.parseObject(text);
        socketReceived.add(msg);
        String id = msg.getJSONObject("headers").getString("id");
        JSONObject body = msg.getJSONObject("body") == null ? new JSONObject() : msg.getJSONObject("body");
        String account = sessions.getOrDefault(ws, "");
        if ("app_login_req".equals(id)) {
            account = body.getString("account");
            sessions.put(ws, account);
            JSONObject reply = envelope("app_login_rsp", body);
            reply.put("token", UUID.randomUUID().toString());
            ws.send(reply.toJSONString());
            return;
        }
        if (account.isEmpty()) {
            JSONObject err = new JSONObject();
            err.put("code", 401);
            err.put("msg", NOT_LOGGED_IN);
            ws.send(envelope(id + "_rsp", err).toJSONString());
            return;
        }
        switch (id) {
            case "app_devinfo_add_req":
                for (Object d : body.getJSONArray("devices")) {
                    String sn = ((JSONObject) d).getString("sn");
                    if (!devicesOf(account).contains(sn)) putDevice(account, sn, platforms.getOrDefault(sn, ""));
                }
                break;
            case "app_inquery_sn_req": {
                JSONArray devices = new JSONArray();
                for (Object d : body.getJSONArray("devices")) {
                    String sn = ((JSONObject) d).getString("sn");
                    if (platforms.containsKey(sn)) {
                        JSONObject info = new JSONObject(new LinkedHashMap<>());
                        info.put("sn", sn);
                        info.put("platform", platforms.get(sn));
                        info.put("passback", ((JSONObject) d).getOrDefault("passback", ""));
                        devices.add(info);
                    }
                }
                JSONObject rsp = new JSONObject();
                rsp.put("devices", devices);
                ws.send(envelope("app_inquery_sn_rsp", rsp).toJSONString());
                break;
            }
            case "app_oss_sts_req":
                ws.send(envelope("app_oss_sts_req_rsp", issueSts()).toJSONString());
                break;
            case "app_get_alert_pics_req": {
                JSONObject rsp = new JSONObject();
                rsp.put("sn", body.getString("sn"));
                rsp.put("pics", docs.getOrDefault("alert_pics/" + body.getString("sn"), new JSONArray()));
                ws.send(envelope("app_get_alert_pics_req_rsp", rsp).toJSONString());
                break;
            }
            case "app_dev_transfer":
                deviceAbilities(ws, body);
                break;
            case "app_unregister_req":
                accountDevices.remove(account);
                sessions.put(ws, "");
                break;
            default:
                break;
        }
    }
}
