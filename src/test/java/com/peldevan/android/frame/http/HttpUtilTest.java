package com.peldevan.android.frame.http;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * HttpUtil over the xUtils stand-in against a loopback server: what the server receives for each
 * kind of request, and which ApiListener callback the JSON status or a failed request leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private String base;
    /** Per request: method, URI, Content-Type, body. */
    private final List<String[]> received = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    private final ApiListener listener = new ApiListener() {
        @Override
        public void onSuccess(String result, int what) {
            calls.add("onSuccess " + what + " " + result);
        }

        @Override
        public void onError(String result, int what) {
            calls.add("onError " + what + " " + result);
        }

        @Override
        public void httpThrowable(Throwable ex, boolean isOnCallback, int what) {
            calls.add("httpThrowable " + what + " " + isOnCallback);
        }

        @Override
        public void onFinish(int what) {
            calls.add("onFinish " + what);
        }
    };

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            synchronized (received) {
                received.add(new String[]{exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                        exchange.getRequestHeaders().getFirst("Content-Type"), body.toString("UTF-8")});
            }
            String path = exchange.getRequestURI().getPath();
            byte[] answer = ("{\"status\":" + (path.endsWith("/ok") ? 200 : 400) + "}").getBytes("UTF-8");
            exchange.sendResponseHeaders(path.endsWith("/broken") ? 500 : 200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs the main looper until {@code last} was called back, at most ten seconds. */
    private void awaitCall(String last) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!calls.contains(last) && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void formPostWithStatus200CallsOnSuccess() throws Exception {
        RequestParams params = new RequestParams(base + "/Home/User/ok");
        params.addBodyParameter("u_id", "7");
        params.addBodyParameter("content", "你好 a&b=c");
        new HttpUtil().doPost(1, params, listener);
        awaitCall("onFinish 1");

        String[] request = received.get(0);
        assertEquals("POST", request[0]);
        assertEquals("/Home/User/ok", request[1]);
        assertTrue(request[2], request[2].startsWith("application/x-www-form-urlencoded"));
        assertEquals("u_id=7&content=%E4%BD%A0%E5%A5%BD+a%26b%3Dc", request[3]);
        assertEquals(Arrays.asList("onSuccess 1 {\"status\":200}", "onFinish 1"), calls);
    }

    @Test
    public void multipartPostWithOtherStatusCallsOnError() throws Exception {
        File photo = tmp.newFile("face.png");
        FileOutputStream out = new FileOutputStream(photo);
        out.write("PNGDATA".getBytes("UTF-8"));
        out.close();
        RequestParams params = new RequestParams(base + "/Home/User/editPortrait");
        params.addBodyParameter("u_id", "7");
        params.addBodyParameter("u_portrait", photo);
        new HttpUtil().doPost(2, params, listener);
        awaitCall("onFinish 2");

        String[] request = received.get(0);
        assertEquals("POST", request[0]);
        assertTrue(request[2], request[2].startsWith("multipart/form-data; boundary="));
        String boundary = request[2].substring(request[2].indexOf('=') + 1);
        assertEquals("--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"u_id\"\r\n\r\n7\r\n"
                + "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"u_portrait\"; filename=\"face.png\"\r\n"
                + "Content-Type: image/png\r\n\r\nPNGDATA\r\n"
                + "--" + boundary + "--\r\n", request[3]);
        assertEquals(Arrays.asList("onError 2 {\"status\":400}", "onFinish 2"), calls);
    }

    @Test
    public void getSendsParametersInQueryString() throws Exception {
        RequestParams params = new RequestParams(base + "/Home/Index/ok");
        params.addBodyParameter("he_id", "3");
        params.addBodyParameter("name", "张 三");
        new HttpUtil().doGet(3, params, listener);
        awaitCall("onFinish 3");

        String[] request = received.get(0);
        assertEquals("GET", request[0]);
        assertEquals("/Home/Index/ok?he_id=3&name=%E5%BC%A0+%E4%B8%89", request[1]);
        assertEquals("", request[3]);
        assertEquals(Arrays.asList("onSuccess 3 {\"status\":200}", "onFinish 3"), calls);
    }

    @Test
    public void failedRequestIsRetriedThreeTimesThenReported() throws Exception {
        new HttpUtil().doGet(4, new RequestParams(base + "/Home/Index/broken"), listener);
        awaitCall("httpThrowable 4 false");

        assertEquals(4, received.size());
        assertTrue(calls.toString(), calls.contains("httpThrowable 4 false"));
        assertTrue(calls.toString(), !calls.contains("onSuccess 4 {\"status\":400}"));
    }
}
