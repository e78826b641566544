package com.zenrelin.opendoor.api;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.zenrelin.opendoor.aidl.Service2;
import com.zenrelin.opendoor.util.AppHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZenreLinAPITest {
    private StubServer server;
    private ServiceController<Service2> service;
    private ZenreLinAPI api;

    @After
    public void tearDown() throws Exception {
        if (api != null) {
            api.unregister();
        }
        if (service != null) {
            service.destroy();
        }
        AppHelper.getDbHelper().close();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void findsAndOpensAWifiDoorFromTheCloudList() throws Exception {
        // The door list comes over https, through the stand-in server, which hands the vendor's
        // host to the cloud's stand-in.
        server = new StubServer(0);
        server.useAsProxy();
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        ScanResult inRange = new ScanResult();
        inRange.SSID = "ZL-North-101";
        inRange.level = -50;
        shadowOf(wifi).setScanResults(Collections.singletonList(inRange));

        final List<List> heard = new ArrayList<>();
        final List<String> errors = new ArrayList<>();
        ZenreLinCallBack callBack = new ZenreLinCallBack() {
            @Override
            public void ZenreLinResp(int what, List doors) {
                if (what == ZenreLinConstant.WIFI && doors != null && !doors.isEmpty()) {
                    heard.add(new ArrayList(doors));
                }
            }

            @Override
            public void QlinLinErrResp(String msg) {
                errors.add(msg);
            }
        };
        api = ZenreLinAPIInstance.createQLAPI(app, callBack, Collections.singletonList(1), 0);
        waitFor(() -> !errors.isEmpty() || !api.getDoorsByCommunityID(1).isEmpty());
        assertEquals(Collections.emptyList(), errors);
        assertEquals(2, api.getDoorsByCommunityID(1).size());

        service = Robolectric.buildService(Service2.class).create();
        api.switchCommunity(1);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        waitFor(() -> !heard.isEmpty());
        Door found = null;
        for (Object o : heard.get(heard.size() - 1)) {
            if (((Door) o).getWifiSsid().equals("ZL-North-101")) {
                found = (Door) o;
            }
        }
        assertNotNull(found);
        assertEquals(101, found.getDoorId());

        api.openDoor(found);
        int enabled = shadowOf(wifi).getLastEnabledNetwork().first;
        WifiConfiguration joined = null;
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            if (c.networkId == enabled) {
                joined = c;
            }
        }
        assertNotNull(joined);
        assertTrue(joined.SSID.contains("ZL-North-101"));
    }
}
