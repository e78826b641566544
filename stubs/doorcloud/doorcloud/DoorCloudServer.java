// Stand-in for the door vendor's cloud server (door lists and remote opening), which can't be had:
// an HTTP server on 127.0.0.1 that answers from doors.json beside this folder. The SDK reaches it
// through the JVM's proxy setting: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port()>; the
// vendor's host names in the code are never called. Without a port of its own it answers the
// requests that a host hands it (StubServer does so for the vendor's host). The doors opened over
// mobile data are kept in order in opened.
package doorcloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoorCloudServer {
    private final HttpServer server;
    private final JSONArray doors;
    /** The ids of the doors opened over mobile data, in order. */
    public final List<Integer> opened = Collections.synchronizedList(new ArrayList<>());

    public DoorCloudServer(File data) throws Exception {
        this(data, true);
    }

    /** With listen false it opens no port and only answers what a host hands to answer(). */
    public DoorCloudServer(File data, boolean listen) throws Exception {
        doors = new JSONArray(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        server = listen ? HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0) : null;
        if (server != null) {
            server.createContext("/app/doorKey/", ex -> reply(ex, answer(ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery())));
            server.start();
        }
    }

    /** The body that answers a request for this path and raw query; null for an unknown path. */
    public String answer(String path, String rawQuery) throws IOException {
        Map<String, String> q = query(rawQuery);
        switch (path) {
            case "/app/doorKey/list": return list(q);
            case "/app/doorKey/open": return open(q);
            default: return null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** ?com_id=1/2: the doors of those communities. */
    private String list(Map<String, String> q) {
        List<String> ids = Arrays.asList(q.getOrDefault("com_id", "").split("/"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < doors.length(); i++) {
            JSONObject door = doors.optJSONObject(i);
            if (ids.contains(String.valueOf(door.optInt("com_id")))) {
                out.put(door);
            }
        }
        return "{\"code\":0,\"data\":" + out + "}";
    }

    /** ?door_id=..&mac=..: opens a door reached over mobile data, if the pair is known. */
    private String open(Map<String, String> q) {
        for (int i = 0; i < doors.length(); i++) {
            JSONObject door = doors.optJSONObject(i);
            if (String.valueOf(door.optInt("door_id")).equals(q.get("door_id"))
                    && !door.optString("w3g_mac_addr").isEmpty() && door.optString("w3g_mac_addr").equals(q.get("mac"))) {
                opened.add(door.optInt("door_id"));
                return "{\"code\":0}";
            }
        }
        return "{\"code\":1,\"msg\":\"no such door\"}";
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    private static void reply(HttpExchange ex, String body) throws IOException {
        byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
