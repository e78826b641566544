package com.taldania.inble;

import android.os.Looper;

import com.taldania.inble.config.ResultCode;
import com.taldania.inble.config.RoleEnum;
import com.taldania.inble.connection.BleConnector;
import com.taldania.inble.entity.BleDevice;
import com.taldania.inble.ext.OnOpenListener;
import com.polidea.rxandroidble2.RxBleConnection;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.List;

import javax.crypto.Cipher;

import doorstub.StandInDoorClient;

import static doorstub.StandInDoorClient.aes;
import static doorstub.StandInDoorClient.md5Hex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InBleHandlerTest {

    @BeforeClass
    public static void pkcs7() {
        // Android's providers know AES/ECB/PKCS7Padding; on the JVM it comes from Bouncy Castle.
        Security.addProvider(new BouncyCastleProvider());
    }

    static class Result implements OnOpenListener {
        String success;
        int failedCode;
        String settingSuccess;
        int settingFailedCode;

        @Override public void onOpenSuccess(String serialNo) { success = serialNo; }
        @Override public void onOpenFailed(int code, String msg) { failedCode = code; }
        @Override public void onScanSuccess(List<BleDevice> list) { }
        @Override public void onScanFailed(int code, String msg) { }
        @Override public void onOpenInfo(int code, String msg) { }
        @Override public void onSettingSuccess(String msg) { settingSuccess = msg; }
        @Override public void onSettingFailed(int code, String msg) { settingFailedCode = code; }

        boolean done() {
            return success != null || failedCode != 0;
        }
    }

    private InBleHandler handler(StandInDoorClient client, Result result) {
        BleConnector.client = client;
        InBleHandler handler = InBleHandler.getInstance(RuntimeEnvironment.getApplication());
        handler.init();
        handler.setOnOpenListener(result);
        return handler;
    }

    private Result open(StandInDoorClient client, String serial, String mac) throws InterruptedException {
        Result result = new Result();
        handler(client, result).doOpenByMac(serial, mac, false);
        for (int i = 0; i < 100 && !result.done(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void opensWithTheDeviceKeyAndFailsWithAnother() throws Exception {
        StandInDoorClient client = new StandInDoorClient();
        StandInDoorClient.Door door = client.addDoor("ZL0A1B2C", "C0:00:00:00:00:01", md5Hex("ZL0A1B2C"));
        StandInDoorClient.Door locked = client.addDoor("ZL0D3E4F", "C0:00:00:00:00:02", md5Hex("another serial"));

        Result result = open(client, door.serial, "C0:00:00:00:00:01");
        assertEquals("ZL0A1B2C", result.success);
        assertTrue(door.opened);
        assertEquals(2, door.written.size());
        byte[] newKey = aes(Cipher.DECRYPT_MODE, door.written.get(0), md5Hex("ZL0A1B2C"));
        assertEquals(0x69, newKey[0]);
        assertEquals(9, newKey.length);
        String sessionKey = md5Hex(new String(newKey, 1, 8, StandardCharsets.UTF_8));
        byte[] openCmd = aes(Cipher.DECRYPT_MODE, door.written.get(1), sessionKey);
        assertEquals(0x40, openCmd[0]);
        assertArrayEquals("ZL0A1B2C".getBytes(StandardCharsets.UTF_8), java.util.Arrays.copyOfRange(openCmd, 1, openCmd.length));

        Result refused = open(client, locked.serial, "C0:00:00:00:00:02");
        assertEquals(ResultCode.ILLEGAL.getCode(), refused.failedCode);
        assertEquals(null, refused.success);
        assertFalse(locked.opened);
        assertEquals(1, locked.written.size());
    }

    @Test
    public void aDoorWithoutASerialFailsToOpenInsteadOfWaiting() throws Exception {
        StandInDoorClient client = new StandInDoorClient();
        StandInDoorClient.Door door = client.addDoor("ZL0A1B2C", "C0:00:00:00:00:01", md5Hex("ZL0A1B2C"));

        // An empty serial gives an empty key, which the cipher refuses.
        Result result = open(client, "", "C0:00:00:00:00:01");
        assertEquals(ResultCode.EXCEPTIONS.getCode(), result.failedCode);
        assertTrue(door.written.isEmpty());
    }

    @Test
    public void aSettingCutOffBeforeItsValueIsWrittenFails() {
        StandInDoorClient client = new StandInDoorClient();
        client.addDoor("ZL0A1B2C", "C0:00:00:00:00:01", md5Hex("ZL0A1B2C"));
        Result result = new Result();
        InBleHandler handler = handler(client, result);
        handler.doSetting("0A1B2C3D", RoleEnum.MANAGER, "0A1B2C3D", "C0:00:00:00:00:01");

        // The connection reports that it dropped before the device took the value.
        handler.onConnectionStateChanged(RxBleConnection.RxBleConnectionState.DISCONNECTED);
        assertEquals(ResultCode.DISCONNECTED.getCode(), result.settingFailedCode);
        assertEquals(null, result.settingSuccess);
    }
}
