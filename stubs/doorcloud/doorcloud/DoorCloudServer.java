// Stand-in for the door vendor's cloud server (door lists and remote opening), which can't be had:
// an HTTP server on 127.0.0.1 that answers from doors.json beside this folder. The SDK reaches it
// through the JVM's proxy setting: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port()>; the
// vendor's host names in the code are never called.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoorCloudServer {
    private final HttpServer server;
    private final JSONArray doors;

    public DoorCloudServer(File data) throws Exception {
        doors = new JSONArray(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/doorKey/list", this::list);
        server.createContext("/app/doorKey/open", this::open);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** ?com_id=1/2: the doors of those communities. */
    private void list(HttpExchange ex) throws IOException {
        List<String> ids = Arrays.asList(query(ex).getOrDefault("com_id", "").split("/"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < doors.length(); i++) {
            JSONObject door = doors.optJSONObject(i);
            if (ids.contains(String.valueOf(door.optInt("com_id")))) {
                out.put(door);
            }
        }
        reply(ex, "{\"code\":0,\"data\":" + out + "}");
    }

    /** ?door_id=..&mac=..: opens a door reached over mobile data, if the pair is known. */
    private void open(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        for (int i = 0; i < doors.length(); i++) {
            JSONObject door = doors.optJSONObject(i);
            if (String.valueOf(door.optInt("door_id")).equals(q.get("door_id"))
                    && !door.optString("w3g_mac_addr").isEmpty() && door.optString("w3g_mac_addr").equals(q.get("mac"))) {
                reply(ex, "{\"code\":0}");
                return;
            }
        }
        reply(ex, "{\"code\":1,\"msg\":\"no such door\"}");
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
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
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
