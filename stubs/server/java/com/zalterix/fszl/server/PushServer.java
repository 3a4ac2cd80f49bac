// Backend replacement (stubs/server), not the app's real server: see BackendServer and the README.
package com.zalterix.fszl.server;

import static com.zalterix.fszl.server.BackendServer.obj;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalterix.fszl.server.Accounts.User;
import com.zalterix.fszl.server.Orders.Order;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The push socket (client/, service/socket/): TCP, each frame a JSON AndaMessage {header, body} followed by
 * the delimiter "_$_". Header {messageType, clientId, messageId, appid}. The app logs in with type 200
 * (body Login carrying its token) and is answered 201 with RespLogin {success, uid}, or 202 when the token
 * is unknown; heartbeat 100 is echoed; pushes are type 300 with body Push {operateCode, data (JSON text)} and
 * the pushUuid as header messageId, acknowledged by type 301 with RespPush {pushUuid}.
 */
final class PushServer {
    static final String DELIMITER = "_$_";
    private static final byte[] DELIM = DELIMITER.getBytes(StandardCharsets.UTF_8);
    private final BackendServer s;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final List<JSONObject> sent = new CopyOnWriteArrayList<>();
    private final List<JSONObject> received = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    private Thread accept;

    PushServer(BackendServer s) {
        this.s = s;
    }

    private final class Conn implements Runnable {
        final Socket socket;
        volatile String userUuid;

        Conn(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            try (InputStream in = socket.getInputStream()) {
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                    byte[] data = buf.toByteArray();
                    int start = 0;
                    for (int end; (end = BackendServer.indexOf(data, DELIM, start)) >= 0; start = end + DELIM.length) {
                        if (end > start) onFrame(this, new String(data, start, end - start, StandardCharsets.UTF_8));
                    }
                    if (data.length - start > 65535) break;
                    buf.reset();
                    buf.write(data, start, data.length - start);
                }
            } catch (IOException ignored) {
                // closed
            }
            close(this);
        }

        synchronized void write(JSONObject message) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(JSON.toJSONBytes(message));
                out.write(DELIM);
                out.flush();
            } catch (IOException e) {
                close(this);
            }
        }
    }

    void start() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", s.socketPort), 50);
        accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Conn c = new Conn(server.accept());
                    conns.add(c);
                    Thread t = new Thread(c, "push-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "push-accept");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() {
        try {
            if (server != null) server.close();
            // the port is free only once the thread blocked in accept() has let go of the socket
            if (accept != null) accept.join(5_000);
        } catch (IOException | InterruptedException ignored) {
            // closing anyway
        }
        for (Conn c : conns) close(c);
    }

    private void close(Conn c) {
        conns.remove(c);
        try {
            c.socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static JSONObject message(int type, String clientId, String messageId, Object body) {
        return obj("header", obj("messageType", type, "clientId", clientId, "messageId", messageId, "appid", ""), "body", body);
    }

    private void onFrame(Conn c, String text) {
        Object parsed;
        try {
            parsed = JSON.parse(text.trim());
            if (parsed instanceof String) parsed = JSON.parse((String) parsed);
        } catch (RuntimeException e) {
            s.log("socket: not JSON: " + text);
            return;
        }
        if (!(parsed instanceof JSONObject)) return;
        JSONObject m = (JSONObject) parsed;
        received.add(m);
        JSONObject header = m.getJSONObject("header") == null ? new JSONObject() : m.getJSONObject("header");
        JSONObject body = m.get("body") instanceof JSONObject ? m.getJSONObject("body") : new JSONObject();
        int type = header.getIntValue("messageType");
        if (type == 200 || type == 101) {
            User u;
            synchronized (s) {
                u = s.accounts.byToken(body.getString("token"));
            }
            c.userUuid = u == null ? null : u.uuid;
            s.log("socket login " + (u == null ? "refused" : u.mobile));
            c.write(u == null ? message(202, header.getString("clientId"), BackendServer.id(), null)
                    : message(201, u.uuid, BackendServer.id(), obj("success", true, "uid", u.uuid)));
        } else if (type == 100) {
            c.write(message(100, c.userUuid, BackendServer.id(), new JSONObject()));
        } else if (type == 301) {
            String pushUuid = body.getString("pushUuid");
            for (JSONObject p : sent) if (p.getString("pushUuid").equals(pushUuid)) p.put("acked", true);
        }
    }

    boolean online(String userUuid) {
        for (Conn c : conns) if (userUuid.equals(c.userUuid)) return true;
        return false;
    }

    List<JSONObject> sent() {
        return new ArrayList<>(sent);
    }

    List<JSONObject> received() {
        return new ArrayList<>(received);
    }

    /** Sends a push to every logged-in connection of the user (kept in the log even when offline). */
    void send(User u, int opCode, JSONObject data) {
        String pushUuid = BackendServer.id();
        String text = data.toJSONString();
        sent.add(obj("phone", u.mobile, "pushUuid", pushUuid, "opCode", opCode, "data", text, "acked", false));
        JSONObject msg = message(300, u.uuid, pushUuid, obj("operateCode", opCode, "data", text));
        for (Conn c : conns) if (u.uuid.equals(c.userUuid)) c.write(msg);
    }

    /** Order state change: 10201 booked, 10202 in use, 10203 returned, 10204 paid, 40201 cancelled. */
    void order(Order o, int opCode) {
        send(o.user, opCode, obj("orderUuid", o.uuid, "orderStatus", o.status, "payStatus", o.payStatus));
    }

    /** System message (30401, PushSystemMsg) shown by the app as a dialog. */
    void notice(User u, String content, String orderUuid) {
        send(u, 30401, obj("content", content, "pushTime", s.now(), "orderUuid", orderUuid, "isPopUps", 1, "type", 1,
                "typeStr", "系统消息"));
    }
}
