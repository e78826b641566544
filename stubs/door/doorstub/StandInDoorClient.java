// Stand-in for the BLE door devices of com.taldania.inble (rxandroidble2's mock client isn't
// served): an RxBleClient whose devices answer the SDK's commands by its protocol — SET_NEWKEY
// (0x69 + new key) AES-encrypted with the device key, then the open command (0x40 + serial) under
// the session key md5(new key); the answers are notifications. Each door advertises its serial as
// its name to a scan. Only the calls the SDK makes work.
package doorstub;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public class StandInDoorClient extends RxBleClient {
    static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    private final Map<String, Door> doors = new HashMap<>();

    /** A door device: its advertised name is its serial; key is its AES key text. */
    public Door addDoor(String serial, String mac, String key) {
        Door door = new Door(serial, mac, key);
        doors.put(mac, door);
        return door;
    }

    /** The device key of a door, as the SDK derives it from the serial: upper-case hex MD5. */
    public static String md5Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] aes(int mode, byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }

    public static class Door {
        public final String serial;
        final String mac;
        final String key;
        /** Every frame written to the door, in order. */
        public final List<byte[]> written = new ArrayList<>();
        public boolean opened;
        String sessionKey;
        RxBleConnection.RxBleConnectionState state = RxBleConnection.RxBleConnectionState.DISCONNECTED;
        final PublishSubject<RxBleConnection.RxBleConnectionState> states = PublishSubject.create();
        final PublishSubject<byte[]> notifications = PublishSubject.create();

        Door(String serial, String mac, String key) {
            this.serial = serial;
            this.mac = mac;
            this.key = key;
        }

        /** Answers one command frame with a notification. */
        void receive(byte[] frame) {
            written.add(frame);
            try {
                if (sessionKey == null) {
                    byte[] cmd = aes(Cipher.DECRYPT_MODE, frame, key);
                    if (cmd[0] != 0x69) {
                        throw new IllegalArgumentException("not SET_NEWKEY");
                    }
                    sessionKey = md5Hex(new String(cmd, 1, cmd.length - 1, StandardCharsets.UTF_8));
                    notifications.onNext(aes(Cipher.ENCRYPT_MODE, serial.getBytes(StandardCharsets.UTF_8), sessionKey));
                } else {
                    byte[] cmd = aes(Cipher.DECRYPT_MODE, frame, sessionKey);
                    opened = cmd[0] == 0x40 && serial.equals(new String(cmd, 1, cmd.length - 1, StandardCharsets.UTF_8));
                    notifications.onNext(aes(Cipher.ENCRYPT_MODE, (opened ? "" : "FALSE").getBytes(StandardCharsets.UTF_8), sessionKey));
                }
            } catch (Exception e) {
                notifications.onNext("FALSE".getBytes(StandardCharsets.UTF_8));
            }
        }

        void setState(RxBleConnection.RxBleConnectionState s) {
            state = s;
            states.onNext(s);
        }

        RxBleDeviceServices services() {
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            service.addCharacteristic(new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
            return new RxBleDeviceServices(Collections.singletonList(service));
        }

        RxBleConnection connection() {
            return (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{RxBleConnection.class}, (p, m, args) -> {
                switch (m.getName()) {
                    case "discoverServices":
                        return Single.just(services());
                    case "setupNotification":
                        return Observable.just((Observable<byte[]>) notifications);
                    case "writeCharacteristic":
                        byte[] data = (byte[]) args[1];
                        return Single.fromCallable(() -> {
                            receive(data);
                            return data;
                        });
                    default:
                        throw new UnsupportedOperationException(m.getName());
                }
            });
        }

        RxBleDevice device() {
            return (RxBleDevice) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{RxBleDevice.class}, (p, m, args) -> {
                switch (m.getName()) {
                    case "getName":
                        return serial;
                    case "getMacAddress":
                        return mac;
                    case "getConnectionState":
                        return state;
                    case "observeConnectionStateChanges":
                        return states;
                    case "establishConnection":
                        return Observable.<RxBleConnection>never().startWith(connection())
                                .doOnSubscribe(d -> {
                                    sessionKey = null;
                                    setState(RxBleConnection.RxBleConnectionState.CONNECTED);
                                })
                                .doFinally(() -> setState(RxBleConnection.RxBleConnectionState.DISCONNECTED));
                    case "equals":
                        return p == args[0];
                    case "hashCode":
                        return System.identityHashCode(p);
                    default:
                        throw new UnsupportedOperationException(m.getName());
                }
            });
        }
    }

    @Override
    public RxBleDevice getBleDevice(String mac) {
        Door door = doors.get(mac);
        return door == null ? null : door.device();
    }

    /** One advertisement of each door, its serial as its name. */
    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) {
        List<ScanResult> found = new ArrayList<>();
        for (Door door : doors.values()) {
            found.add(new ScanResult(door.device(), -60, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, null));
        }
        return Observable.fromIterable(found);
    }

    @Override
    public Set<RxBleDevice> getBondedDevices() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<RxBleScanResult> scanBleDevices(UUID... uuids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BackgroundScanner getBackgroundScanner() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<State> observeStateChanges() {
        throw new UnsupportedOperationException();
    }

    @Override
    public State getState() {
        return State.READY;
    }

    @Override
    public boolean isScanRuntimePermissionGranted() {
        return true;
    }

    @Override
    public String[] getRecommendedScanRuntimePermissions() {
        return new String[0];
    }
}
