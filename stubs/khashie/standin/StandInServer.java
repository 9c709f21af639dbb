// Stand-in for the app's remote servers on 127.0.0.1: files by host and path, and the FCM legacy push endpoint delivering to subscribed topics.
package khashie.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

/**
 * GET /<host>/<path> serves the file <root>/<host>/<path> (404 if missing).
 * POST /fcm.googleapis.com/fcm/send takes {"to":"/topics/X","data":{...}}, records it in {@link #posts}
 * and, if this process subscribed to topic X, delivers the data to the messaging service.
 * Point the app at it with System.setProperty("khashie.server", server.base()).
 */
public class StandInServer {
    public static final String PUSH_PATH = "/fcm.googleapis.com/fcm/send";

    /** One request received by the push endpoint. */
    public static class Post {
        public String body;
        public String contentType;
        public String authorization;
        public String topic;
        public Map<String, String> data = new LinkedHashMap<>();
        public boolean delivered;
    }

    public final File root;
    public final List<Post> posts = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private int messageId;

    private StandInServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts on a free port. */
    public static StandInServer start(File root) throws IOException {
        return start(root, 0);
    }

    public static StandInServer start(File root, int port) throws IOException {
        return new StandInServer(root, port);
    }

    /** "http://127.0.0.1:<port>" */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && PUSH_PATH.equals(path)) push(ex);
            else if ("GET".equals(ex.getRequestMethod())) file(ex, new File(root, path));
            else send(ex, 405, "method not allowed");
        } finally {
            ex.close();
        }
    }

    private void file(HttpExchange ex, File f) throws IOException {
        if (!f.isFile()) {
            send(ex, 404, "not found");
            return;
        }
        ex.sendResponseHeaders(200, f.length());
        byte[] buf = new byte[64 * 1024];
        int n;
        try (InputStream in = new FileInputStream(f); OutputStream out = ex.getResponseBody()) {
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }

    private void push(HttpExchange ex) throws IOException {
        Post p = new Post();
        try (InputStream in = ex.getRequestBody()) {
            p.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        p.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        // The Authorization header is only recorded and never checked, so a request without a
        // server key still gets 200 here, unlike FCM's legacy endpoint, which answers 401 to it.
        p.authorization = ex.getRequestHeaders().getFirst("Authorization");
        try {
            JSONObject json = new JSONObject(p.body);
            String to = json.optString("to");
            // A "to" value without the /topics/ prefix is used here as a topic name as it stands,
            // while FCM's legacy endpoint treats such a value as a device registration token.
            p.topic = to.startsWith("/topics/") ? to.substring("/topics/".length()) : to;
            JSONObject data = json.optJSONObject("data");
            if (data != null)
                for (Iterator<String> k = data.keys(); k.hasNext(); ) {
                    String key = k.next();
                    p.data.put(key, String.valueOf(data.get(key)));
                }
        } catch (org.json.JSONException e) {
            posts.add(p);
            send(ex, 400, "bad JSON: " + e.getMessage());
            return;
        }
        posts.add(p);
        p.delivered = FirebaseNotificationsService.deliver(p.topic, p.data);
        int id;
        synchronized (this) {
            id = ++messageId;
        }
        send(ex, 200, "{\"message_id\":" + id + "}");
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
