package com.altenix.jiazhou.ui.setting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.altenix.jiazhou.R;
import com.peldevan.android.frame.utils.AppManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A screen on FrameBaseActivity: its layout and bound views, and its request reaching onSuccess
 * or onError through HttpUtil. The app's URLs reach a loopback server set as the HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsAtyTest {

    private HttpServer server;
    private volatile String answer;
    /** The server answers once this is released. */
    private final CountDownLatch reply = new CountDownLatch(1);
    private String proxyHost;
    private String proxyPort;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Home/User/serviceTel", exchange -> {
            try {
                reply.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] body = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();
        proxyHost = System.setProperty("http.proxyHost", "127.0.0.1");
        proxyPort = System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        reply.countDown();
        restore("http.proxyHost", proxyHost);
        restore("http.proxyPort", proxyPort);
        server.stop(0);
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /** Runs the main looper until {@code done} holds, at most ten seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    private static View loadingView(AboutUsAty aty) {
        ViewGroup content = aty.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void phoneNumberFromTheServerIsShown() throws Exception {
        answer = "{\"status\":200,\"message\":\"\",\"show_data\":{\"content\":\"400-800-1234\"}}";
        ActivityController<AboutUsAty> controller = Robolectric.buildActivity(AboutUsAty.class).setup();
        AboutUsAty aty = controller.get();

        assertNotNull(aty.findViewById(R.id.relatly_server_phone));
        assertNotNull(aty.tvPhone);
        assertTrue(AppManager.getInstance().isAddActivity(AboutUsAty.class));
        View loading = loadingView(aty);
        assertEquals(View.VISIBLE, loading.getVisibility());

        reply.countDown();
        await(() -> aty.tvPhone.length() > 0);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("400-800-1234", aty.tvPhone.getText().toString());

        controller.destroy();
        assertFalse(AppManager.getInstance().isAddActivity(AboutUsAty.class));
    }

    @Test
    public void serverRefusalIsToasted() throws Exception {
        answer = "{\"status\":400,\"message\":\"服务暂不可用\"}";
        ActivityController<AboutUsAty> controller = Robolectric.buildActivity(AboutUsAty.class).setup();
        AboutUsAty aty = controller.get();

        reply.countDown();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务暂不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("", aty.tvPhone.getText().toString());
        controller.destroy();
    }
}
