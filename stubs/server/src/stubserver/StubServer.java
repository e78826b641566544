/*
 * Stand-in for the estate app's own server, which can't be had here. It listens on the loopback
 * address only, as the HTTP proxy that the JVM's standard proxy settings (http.proxyHost/Port,
 * https.proxyHost/Port) point the app at, so the app's URLs stay exactly as written. Plain http
 * requests arrive in absolute form; https ones through CONNECT, after which it speaks TLS with
 * the certificate in keystore.p12, made out to the four hosts and the door vendor's
 * (truststore.p12 holds that certificate for the client's javax.net.ssl.trustStore). Every
 * /Home/<Module>/<action> request goes to Api; the parameters come from the query, the form or
 * multipart alike. Requests for the door vendor's host
 * (shop.doorapp.example) go to the vendor cloud's stand-in, DoorCloudServer, in this process.
 *
 * Start it by itself: mvn -q test-compile exec:java -Dexec.mainClass=stubserver.StubServer
 *   -Dexec.classpathScope=test [-Dexec.args=PORT]
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import doorcloud.DoorCloudServer;

public class StubServer {

    /** Where data.json and the key stores lie, relative to the project's root. */
    public static final String HOME = "stubs/server";
    public static final String STORE_PASSWORD = "stubserver";
    /** The door vendor's host, as ZenreLinAPI and DoorOpener name it. */
    static final String DOOR_CLOUD_HOST = "shop.doorapp.example";

    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final SSLContext tls;
    public final Api api;
    private final java.util.Set<Socket> clients = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The door vendor's cloud, answering from stubs/doorcloud/doors.json. */
    public final DoorCloudServer doorCloud;
    /** The paths asked for over TLS, so a test can see which requests went encrypted. */
    public final java.util.Set<String> encrypted = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public StubServer(int port) throws Exception {
        api = new Api(new File(HOME, "data.json"));
        doorCloud = new DoorCloudServer(new File("stubs/doorcloud/doors.json"), false);
        socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(HOME, "keystore.p12"))) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, STORE_PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        Thread acceptor = new Thread(this::accept, "stub-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The server's list under this key as JSON, for a test to see what the app's requests left. */
    public String state(String key) {
        synchronized (api) {
            return api.list(key).toJSONString();
        }
    }

    /** Points this JVM's http and https traffic at the server, and trusts its certificate. */
    public void useAsProxy() {
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", new File(HOME, "truststore.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Stops listening and closes the connections still open, so that no client waits on them. */
    public void stop() throws IOException {
        socket.close();
        workers.shutdownNow();
        for (Socket client : clients) {
            client.close();
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                clients.add(client);
                workers.execute(() -> serve(client));
            } catch (IOException closed) {
                return;
            } catch (java.util.concurrent.RejectedExecutionException stopped) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            Request request = Request.read(s.getInputStream());
            if (request == null) {
                return;
            }
            if (request.method.equals("CONNECT")) {
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(s, null, s.getPort(), false);
                secure.setUseClientMode(false);
                try (SSLSocket t = secure) {
                    Request inner = Request.read(t.getInputStream());
                    if (inner != null) {
                        encrypted.add(URI.create(inner.target).getRawPath());
                        respond(inner, t.getOutputStream());
                    }
                }
                return;
            }
            respond(request, s.getOutputStream());
        } catch (Exception e) {
            System.err.println("stub server: " + e);
        } finally {
            clients.remove(client);
        }
    }

    private void respond(Request request, OutputStream out) throws IOException {
        URI uri = URI.create(request.target);
        String path = uri.getRawPath();
        // An https request names its host in the Host header only.
        String host = uri.getHost() != null ? uri.getHost() : String.valueOf(request.headers.get("host")).split(":")[0];
        String cloud = DOOR_CLOUD_HOST.equals(host) ? doorCloud.answer(path, uri.getRawQuery()) : null;
        Api.Reply reply;
        if (cloud != null) {
            System.out.println("stub server: door cloud " + request.method + " " + request.target);
            reply = new Api.Reply(200, "application/json; charset=utf-8", cloud.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/Home/")) {
            String[] parts = path.substring("/Home/".length()).split("/");
            Map<String, String> params = request.params();
            // Trailing path segments come in pairs (e.g. verifyPic/tag/<id>/<millis>).
            for (int i = 2; i + 1 < parts.length; i += 2) {
                params.put(parts[i], parts[i + 1]);
            }
            System.out.println("stub server: " + request.method + " " + request.target + " " + params.keySet());
            reply = api.call(parts[0], parts.length > 1 ? parts[1] : "", params, request.files);
        } else {
            reply = api.file(path);
        }
        String head = "HTTP/1.1 " + reply.code + (reply.code == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: " + reply.type + "\r\nContent-Length: " + reply.body.length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(reply.body);
        out.flush();
    }

    /** One HTTP/1.1 request: its line, headers, body, and the parameters and files it carries. */
    static class Request {
        String method;
        String target;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
        final Map<String, File> files = new LinkedHashMap<>();

        static Request read(InputStream in) throws IOException {
            String line = line(in);
            if (line == null || line.isEmpty()) {
                return null;
            }
            Request r = new Request();
            String[] first = line.split(" ");
            r.method = first[0];
            r.target = first[1];
            while ((line = line(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                r.headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            if (r.method.equals("CONNECT")) {
                return r;
            }
            if ("chunked".equalsIgnoreCase(r.headers.get("transfer-encoding"))) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                int size;
                while ((size = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0) {
                    body.write(bytes(in, size));
                    line(in);
                }
                line(in);
                r.body = body.toByteArray();
            } else if (r.headers.containsKey("content-length")) {
                r.body = bytes(in, Integer.parseInt(r.headers.get("content-length")));
            }
            return r;
        }

        Map<String, String> params() throws IOException {
            Map<String, String> params = new LinkedHashMap<>();
            String query = URI.create(target).getRawQuery();
            form(query, params);
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.ISO_8859_1), params);
            } else if (type.startsWith("multipart/form-data")) {
                multipart(type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""), params);
            }
            return params;
        }

        private static void form(String encoded, Map<String, String> params) throws IOException {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void multipart(String boundary, Map<String, String> params) throws IOException {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attribute(head, "name");
                String filename = attribute(head, "filename");
                if (name == null) {
                    continue;
                }
                byte[] raw = content.getBytes(StandardCharsets.ISO_8859_1);
                if (filename != null) {
                    File saved = File.createTempFile("upload", "-" + new File(filename).getName());
                    saved.deleteOnExit();
                    java.nio.file.Files.write(saved.toPath(), raw);
                    files.put(name, saved);
                } else {
                    params.put(name, new String(raw, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attribute(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
        }

        private static String line(InputStream in) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') {
                    b.write(c);
                }
            }
            return c == -1 && b.size() == 0 ? null : new String(b.toByteArray(), StandardCharsets.UTF_8);
        }

        private static byte[] bytes(InputStream in, int n) throws IOException {
            byte[] b = new byte[n];
            int off = 0;
            while (off < n) {
                int r = in.read(b, off, n - off);
                if (r < 0) {
                    throw new IOException("body ended early");
                }
                off += r;
            }
            return b;
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on 127.0.0.1:" + server.port()
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port()
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + server.port()
                + " -Djavax.net.ssl.trustStore=" + new File(HOME, "truststore.p12").getAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD + ")");
        Thread.currentThread().join();
    }
}
