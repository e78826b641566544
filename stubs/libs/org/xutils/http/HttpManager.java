// Stand-in for xUtils3's HTTP manager (what x.http() returns), written from the app's callers
// (HttpUtil). It makes real requests with java.net.HttpURLConnection, which follows the JVM's
// proxy (http.proxyHost, https.proxyHost, ...) and TLS (javax.net.ssl.*) settings.
package org.xutils.http;

import android.os.Handler;

import org.xutils.common.Callback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Runs each request on a background thread and hands the outcome to the callback on the main
 * thread: onSuccess with the body for a 2xx status, else onError; then onFinished.
 */
public class HttpManager {

    private static final int TIMEOUT_MS = 15000;
    private static final String UTF_8 = "UTF-8";

    private final Executor executor;
    private final Handler mainHandler;

    public HttpManager(Executor executor, Handler mainHandler) {
        this.executor = executor;
        this.mainHandler = mainHandler;
    }

    /** GET: the parameters go in the query string. */
    public void get(RequestParams params, Callback.CommonCallback<String> callback) {
        start("GET", params, callback);
    }

    /** POST: the parameters go form-encoded in the body, or as multipart/form-data with a File. */
    public void post(RequestParams params, Callback.CommonCallback<String> callback) {
        start("POST", params, callback);
    }

    /** Runs {@code task} on the background threads, as requests are. */
    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Runs {@code task} on the main thread. */
    public void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    private void start(final String method, final RequestParams params,
                       final Callback.CommonCallback<String> callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                Throwable error = null;
                try {
                    body = request(method, params).text();
                } catch (Throwable e) {
                    error = e;
                }
                final String result = body;
                final Throwable failure = error;
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        deliver(callback, result, failure);
                    }
                });
            }
        });
    }

    private static void deliver(Callback.CommonCallback<String> callback, String result, Throwable error) {
        try {
            if (error != null) {
                callback.onError(error, false);
            } else {
                try {
                    callback.onSuccess(result);
                } catch (Throwable e) {
                    callback.onError(e, true);
                }
            }
        } finally {
            callback.onFinished();
        }
    }

    /**
     * Sends the request on the calling thread and returns the response of a 2xx status; any other
     * status is an IOException.
     */
    public static Response request(String method, RequestParams params) throws IOException {
        String url = params.getUri();
        boolean post = "POST".equals(method);
        if (!post) {
            String query = formEncode(params);
            if (query.length() > 0) {
                url += (url.indexOf('?') < 0 ? "?" : "&") + query;
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod(method);
            if (post) {
                byte[] body;
                String type;
                if (params.isMultipart()) {
                    String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
                    body = multipart(params, boundary);
                    type = "multipart/form-data; boundary=" + boundary;
                } else {
                    body = formEncode(params).getBytes(UTF_8);
                    type = "application/x-www-form-urlencoded; charset=UTF-8";
                }
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", type);
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + params.getUri());
            }
            InputStream in = conn.getInputStream();
            try {
                return new Response(readAll(in), charsetOf(conn.getContentType()));
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    /** The string parameters as name=value pairs joined by &amp;, UTF-8 URL-encoded. */
    private static String formEncode(RequestParams params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.names.size(); i++) {
            Object value = params.values.get(i);
            if (value instanceof String) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(params.names.get(i), UTF_8)).append('=')
                        .append(URLEncoder.encode((String) value, UTF_8));
            }
        }
        return sb.toString();
    }

    /** Every parameter as one part; files carry their name and a type guessed from it. */
    private static byte[] multipart(RequestParams params, String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < params.names.size(); i++) {
            Object value = params.values.get(i);
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(params.names.get(i)).append('"');
            if (value instanceof File) {
                File file = (File) value;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                        .append("Content-Type: ").append(type != null ? type : "application/octet-stream");
            }
            head.append("\r\n\r\n");
            out.write(head.toString().getBytes(UTF_8));
            if (value instanceof File) {
                InputStream in = new FileInputStream((File) value);
                try {
                    out.write(readAll(in));
                } finally {
                    in.close();
                }
            } else {
                out.write(((String) value).getBytes(UTF_8));
            }
            out.write("\r\n".getBytes(UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(UTF_8));
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The charset named in a Content-Type header, else UTF-8. */
    private static String charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                    return part.substring(8).replace("\"", "").trim();
                }
            }
        }
        return UTF_8;
    }

    /** The body of a 2xx response and the charset its Content-Type names. */
    public static final class Response {
        public final byte[] body;
        private final String charset;

        Response(byte[] body, String charset) {
            this.body = body;
            this.charset = charset;
        }

        String text() throws UnsupportedEncodingException {
            return new String(body, charset);
        }
    }
}
