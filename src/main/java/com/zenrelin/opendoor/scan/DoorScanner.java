/*
 * Drives hands-free door opening from Bluetooth LE beacon scans. The constructor registers a
 * ConfigReceiver, opens the door DAO, and starts a ScanTask thread and a WifiMonitor. Each
 * ScanHandler message runs a 500 ms LE scan, and its hits reach handleScanResult through
 * LeScanCallbackImpl. When StopScanTask ends a window, it sorts beaconList and calls
 * updateBeaconStatus, which sets each door's enabled state and broadcasts the list. refreshDoors
 * fills the shared doors list from the current community's database rows, and every lookup and
 * status update reads that list.
 */
package com.zenrelin.opendoor.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.api.ZenreLinConstant;
import com.zenrelin.opendoor.dao.DoorDao;
import com.zenrelin.opendoor.db.DbOpenHelper;
import com.zenrelin.opendoor.app.AppInitializer;
import com.zenrelin.opendoor.util.AppHelper;
import com.zenrelin.opendoor.util.DoorListener;
import com.zenrelin.opendoor.util.FileCache;
import com.zenrelin.opendoor.util.MobileDataChecker;
import com.zenrelin.opendoor.util.StringUtils;
import com.zenrelin.opendoor.util.WifiMonitor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DoorScanner {

    /**
     * Must be constructed on a thread with a Looper. Field initialisers run before this body, and
     * the handler field creates a Handler bound to the current thread's Looper, which throws if
     * there is none.
     */
    public DoorScanner(Context context) {
        this.context = context;
        AppInitializer.init(context);

        receiver = new ConfigReceiver(this);
        intentFilter = new IntentFilter("OS4V3Helper");
        // From API 33 the receiver is not exported, so only this app's broadcasts reach it. On
        // older versions a sender must hold the package-named DOOR_CONFIG permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);   //这一步负责注册该广播接收
        } else {
            context.registerReceiver(receiver, intentFilter, context.getPackageName() + ".permission.DOOR_CONFIG", null);   //这一步负责注册该广播接收
        }

        // If the DAO can't be created, doorDao stays null and getDoors only returns what doorCache
        // holds, which starts empty, so no doors load.
        try {
            doorDao = new DoorDao(getDatabase().getDao(Door.class));
        } catch (SQLException e) {
            e.printStackTrace();
        }

        initBluetooth();
        // Until this assignment runs, getConfig answers "ZLNull1" for every key.
        configManager = FileCache.getInstance(context);

        //初始化扫描任务
        scanTask = new ScanTask(this);
        // ScanTask runs on its own thread, and destroy stops it.
        new Thread(scanTask).start();
        initWifiMonitor();
    }
    BluetoothAdapter bluetoothAdapter;
    Handler handler = new ScanHandler(this);
    private DoorDao doorDao;
    private DbOpenHelper dbHelper;
    private FileCache configManager;
    private ScanTask scanTask;
    private WifiMonitor wifiMonitor;
    private ConfigReceiver receiver;
    private IntentFilter intentFilter;
    private DoorListener soundPlayer;
    /**
     * Raw map from community id to that community's List<Door>. getDoors fills it and destroy
     * clears it.
     */
    private HashMap doorCache = new HashMap<>();

    /**
     * Working list of the current community's doors. refreshDoors refills it, and the lookups,
     * status updates and broadcasts all read it.
     */
    private ArrayList<Door> doors = new ArrayList<>();
    /**
     * Time of the last broadcast from updateBeaconStatus, used to send at most one every 2000 ms.
     */
    private long lastCheckTime = 0;
    List<BeaconInfo> scanResults = new ArrayList<BeaconInfo>();
    List<String> foundDevices = new ArrayList<String>();

    /**
     * Beacons seen in the current scan window. ScanHandler clears it before each scan and
     * StopScanTask sorts it afterwards.
     */
    List<BeaconRecord> beaconList = new ArrayList<BeaconRecord>();
    BluetoothAdapter.LeScanCallback scanCallback = new LeScanCallbackImpl(this);

    /**
     * Static, so the last address and repeatFlag are shared by every DoorScanner in the process.
     */
    private static String lastDeviceAddress = "lastAddress";
    private static int repeatFlag = 1;      //同一设备连续扫描时的开门标识：1表示每三次才开门一次，0表示下次立即开门
    /**
     * Counts consecutive sightings of the same address while repeatFlag is 1, and is reset to 0
     * when it reaches 3.
     */
    private int repeatCount = 0;
    /**
     * Time of the last connection started by playOpenSound, used to keep those connections more
     * than 850 ms apart.
     */
    private long lastSoundTime = 0;
    long lastUpdateTime = 0;
    Context context;

    /**
     * Creates and starts the player only on first use, so the resource id passed then is the one
     * kept. Later calls return the same player whatever id they pass.
     */
    DoorListener getSoundPlayer(int soundResId) {
        if (soundPlayer == null) {
            soundPlayer = new DoorListener(context, soundResId);
            soundPlayer.start();
        }
        return soundPlayer;
    }

    /**
     * A cached null or empty list triggers a database reload, and the result is cached even when
     * empty, so an empty community is queried again on every call. With a null DAO or an empty
     * community id, the cached value, possibly null, is returned unchanged.
     */
    private List<Door> getDoors(String communityId) {
        List<Door> doors = (List<Door>) doorCache.get(communityId);

        if (doorDao != null && (doors == null || doors.size() == 0)) {
            if (StringUtils.isNotEmpty(communityId)) {
                doors = doorDao.findByCommunity(communityId);
                doorCache.put(communityId, doors);
            }
        }

        return doors;
    }

    /**
     * DoorOpener runs on a separate thread, so the caller doesn't wait for the open.
     */
    private void openDoor(Door door) {
        OpenDoorThread openDoorThread = new OpenDoorThread(this,door);
        openDoorThread.start();
    }

    /**
     * Records only beacons with one of the two listed UUIDs whose name matches a type 1 or 2 door.
     * For the …A3AD… UUID with repeatFlag 1, repeated sightings of the same address open only
     * every third time: sightings 1 and 2 do nothing, and sighting 3 calls playOpenSound and
     * resets repeatCount to 0. A new address, or repeatFlag 0, opens at once. An …A3BA… sighting
     * from the last address sets repeatFlag to 0, so that address's next …A3AD… sighting opens
     * immediately.
     */
    void handleScanResult(BeaconInfo beaconInfo) {
        if (beaconInfo == null) {
            return;
        }
        if ((beaconInfo.uuid.equalsIgnoreCase("C4ABB7C7-B7B2-A3BA-D6A5-C2E9BFAAC3C5") ||
                beaconInfo.uuid.equalsIgnoreCase("C4ABB7C7-B7B2-A3AD-D6A5-C2E9BFAAC3C5")) &&
                hasDoor(beaconInfo.name)) {
            scanResults.add(beaconInfo);
            BeaconRecord beaconRecord = new BeaconRecord(beaconInfo.name,beaconInfo.address,beaconInfo.rssi);
            beaconList.add(beaconRecord);
            if (beaconInfo.uuid.equalsIgnoreCase("C4ABB7C7-B7B2-A3AD-D6A5-C2E9BFAAC3C5")) {
                if (beaconInfo.address.equals(lastDeviceAddress) && repeatFlag == 1) {
                    repeatCount++;
                    if (repeatCount % 3 == 0) {
                        playOpenSound(beaconInfo);
                        repeatFlag = 1;
                    }
                    if (repeatCount == 3) {
                        repeatCount = 0;
                    }
                } else if (beaconInfo.address.equals(lastDeviceAddress) && repeatFlag == 0 ||
                        !beaconInfo.address.equals(lastDeviceAddress)) {
                    playOpenSound(beaconInfo);
                    repeatFlag = 1;
                }
                // Updated only for the …A3AD… UUID, so …A3BA… sightings are compared against the
                // last …A3AD… address.
                lastDeviceAddress = beaconInfo.address;
            } else if (beaconInfo.uuid.equalsIgnoreCase("C4ABB7C7-B7B2-A3BA-D6A5-C2E9BFAAC3C5")) {
                if (beaconInfo.address.equals(lastDeviceAddress)) {
                    repeatFlag = 0;
                }
            }
        }
    }

    final void putConfig(String key, String value) {
        configManager.put(key, value);
    }

    /**
     * Receivers of the ZenreLinAPI action get BroadcastType 1, the iBeacon open type and the
     * current list as DoorList.
     */
    private void broadcastDoors(ArrayList<Door> doors) {
        Intent intent = new Intent("ZenreLinAPI");
        intent.putExtra("BroadcastType", 1);
        intent.putExtra("OpenDoorType", ZenreLinConstant.IBEACON);
        intent.putExtra("DoorList", doors);
        context.sendBroadcast(intent);
    }

    /**
     * Collections.sort needs the elements to be mutually Comparable, and lists with fewer than two
     * items are left as they are. The order decides which record openNearestDoor acts on and which
     * RSSI updateBeaconStatus writes last.
     */
    void sortDoors(List list) {
        if (list != null && list.size() >= 2) {
            Collections.sort(list);
        }
    }

    private void setAllEnable(boolean enable) {
        if (doors != null) {
            for (int i = 0; i < doors.size(); i++) {
                doors.get(i).setEnable(enable);
            }
        }
    }

    //刷新门禁数据
    final void refreshDoors() {
        // A null result leaves the previous doors in place. A non-null empty result clears them
        // and is broadcast at once, while non-empty lists reach receivers through
        // updateBeaconStatus.
        List<Door> userDoors = getDoors(getConfig("ZLCommunityID"));
        if (userDoors != null) {
            doors.clear();
            doors.addAll(userDoors);
            if (doors.size() == 0) {
                broadcastDoors(doors);
            }

            // For communities "6" and "4", the first two doors get fixed Bluetooth names when
            // their door name and open type match. addAll copies references, so these renames also
            // change the Door objects held in doorCache. In "6" both doors can end up named
            // ZenreLinMJ1, which openNearestDoor handles.
            if ("6".equals(getConfig("ZLCommunityID")) && doors.size() >= 2) {
                if ("亲邻3G".equals(doors.get(0).getDoorName()) &&
                        doors.get(0).getDoorOpenType() == 2) {
                    doors.get(0).setBluetoothName("ZenreLinMJ1");
                }
                if ("亲邻/BW".equals(doors.get(1).getDoorName()) &&
                        doors.get(1).getDoorOpenType() == 1) {
                    doors.get(1).setBluetoothName("ZenreLinMJ1");
                }
            }
            if ("4".equals(getConfig("ZLCommunityID")) && doors.size() >= 2) {
                if ("亲邻东门".equals(doors.get(0).getDoorName()) &&
                        doors.get(0).getDoorOpenType() == 1) {
                    doors.get(0).setBluetoothName("AndroidBlue");
                }
                if ("亲邻西门".equals(doors.get(1).getDoorName()) &&
                        doors.get(1).getDoorOpenType() == 1) {
                    doors.get(1).setBluetoothName("201601010001");
                }
            }
        }
    }

    /**
     * Starts a BLE connection to the first type 1 door with this beacon's name and passes the
     * sound player when soundResId is set. A non-numeric soundResId throws NumberFormatException.
     * Calls within 850 ms of the last accepted one are dropped: calls at t, t+500 and t+900
     * connect only at t and t+900.
     */
    private void playOpenSound(BeaconInfo beaconInfo) {
        if (beaconInfo.uuid.equalsIgnoreCase("C4ABB7C7-B7B2-A3AD-D6A5-C2E9BFAAC3C5") && hasBluetoothDoor(beaconInfo.name)) {
            if (System.currentTimeMillis() - lastSoundTime > 850) {
                lastSoundTime = System.currentTimeMillis();
                DoorListener listener = null;
                if (StringUtils.isNotEmpty(getConfig("soundResId")) &&
                        !"ZLNull1".equals(getConfig("soundResId"))) {
                    listener = getSoundPlayer(Integer.valueOf(getConfig("soundResId")));
                }
                BleDoorConnector connector = new BleDoorConnector(context,
                        findBeaconDoor(beaconInfo.name), true, listener);
                connector.connect();
            }
        }
    }

    /**
     * True exactly when findBeaconDoor would return a door, since both apply the same name and
     * type 1 test.
     */
    private boolean hasBluetoothDoor(String name) {
        if (doors == null || name == null) {
            return false;
        }
        for (Door door : doors) {
            if (name.equals(door.getBluetoothName())) {
                if (door.getDoorOpenType() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    private Door findBeaconDoor(String name) {
        if (doors == null || name == null) {
            return null;
        }
        for (Door door : doors) {
            if (name.equals(door.getBluetoothName())) {
                if (door.getDoorOpenType() == 1) {
                    return door;
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds each door's enabled state from this window's beacons. First every door is disabled,
     * and type 3 doors then follow mobile data connectivity. A matching sighting enables a type 1
     * door and records its address, or enables a type 2 door when mobile data is connected, and in
     * both cases sets the RSSI. Other types, and type 2 doors without data, keep the state set
     * earlier. When two records share a name, the later one in sorted order leaves its RSSI.
     */
    final void updateBeaconStatus() {
        if (beaconList != null && doors != null) {
            if (beaconList != null) {
                setAllEnable(false);
            }

            for (Door door : doors) {
                if (door.getDoorOpenType() == 3 && MobileDataChecker.isConnected(context)) {
                    door.setEnable(true);
                } else if (door.getDoorOpenType() == 3) {        //方向三在不联网状态下不可用
                    door.setEnable(false);
                }
            }

            for (BeaconRecord beacon : beaconList) {
                for (Door door : doors) {
                    if (beacon.getName().equals(door.getBluetoothName())) {
                        if (door.getDoorOpenType() == 1) {
                            door.setIbeaconAddress(beacon.getAddress());
                        } else if (door.getDoorOpenType() != 2 || !MobileDataChecker.isConnected(context)) {
                            continue;       //非方向二或不联网时，扫描到的设备状态不改变
                        }
                        door.setIbeaconRssi(beacon.getRssi());
                        door.setEnable(true);
                    }
                }
            }

            // Sends only when more than 2000 ms have passed since the last send: after a send at
            // t, calls at t+1500 and t+2100 send only at t+2100.
            if (System.currentTimeMillis() - lastCheckTime > 2000) {
                lastCheckTime = System.currentTimeMillis();
                broadcastDoors(doors);
            }
        }
    }

    /**
     * Returns the first door in list order with this name and open type 1 or 2. hasDoor makes the
     * same test but returns a boolean.
     */
    private Door findActiveDoor(String name) {
        if (doors == null || name == null) {
            return null;
        }
        for (Door door : doors) {
            if (name.equals(door.getBluetoothName())) {
                if (door.getDoorOpenType() == 1 ||
                        door.getDoorOpenType() == 2) {
                    return door;
                }
            }
        }
        return null;
    }

    private void initBluetooth() {
        bluetoothAdapter = AppHelper.getBluetoothAdapter(context);
    }

    private DbOpenHelper getDatabase() {
        if (dbHelper == null) {
            dbHelper = DbOpenHelper.getInstance(context, "zenrelin_edoor");
        }
        return dbHelper;
    }

    private boolean hasDoor(String name) {
        if (doors == null || name == null) {
            return false;
        }

        for (Door door : doors) {
            if (name.equals(door.getBluetoothName())) {
                if (door.getDoorOpenType() == 1 ||
                        door.getDoorOpenType() == 2) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * The sound lookups treat "ZLNull1", like an empty value, as no sound set.
     */
    final String getConfig(String key) {
        return configManager == null ? "ZLNull1" : configManager.getValue(key);
    }

    private void initWifiMonitor() {
        wifiMonitor = new WifiMonitor(context);
        wifiMonitor.start();
        wifiMonitor.setListener(new WifiListener(this));
    }

    /**
     * Acts on the first record of the last sorted beaconList. A type 1 door is opened over BLE. A
     * type 2 door needs mobile data unless the community is "6", and is opened through DoorOpener
     * on a thread.
     */
    final void openNearestDoor() {
        //判断是否有距离匹配的门
        if (beaconList != null && beaconList.size() >= 1) {
            Door beaconDoor = findActiveDoor(beaconList.get(0).getName());
            if (beaconDoor == null) {
                return;
            }

            if (beaconDoor.getDoorOpenType() == 1) {
                DoorListener listener = null;
                if (StringUtils.isNotEmpty(getConfig("soundResId")) &&
                        !"ZLNull1".equals(getConfig("soundResId"))) {
                    listener = getSoundPlayer(Integer.valueOf(getConfig("soundResId")));
                }
                BleDoorConnector connector = new BleDoorConnector(context, beaconDoor, true, listener);
                connector.connect();
            } else if (beaconDoor.getDoorOpenType() == 2 && (
                    MobileDataChecker.isConnected(context) || "6".equals(getConfig("ZLCommunityID")))){

                // In community "6", refreshDoors can name doors 0 and 1 both ZenreLinMJ1.
                // findActiveDoor then returns door 0, which is type 2, and this branch connects to
                // door 1 over BLE instead when door 1 is type 1.
                if ("6".equals(getConfig("ZLCommunityID")) && doors.size() >= 2 &&
                        beaconDoor.getBluetoothName().equals(doors.get(1).getBluetoothName()) &&
                        doors.get(1).getDoorOpenType() == 1) {
                    DoorListener listener = null;
                    if (StringUtils.isNotEmpty(getConfig("soundResId")) &&
                            !"ZLNull1".equals(getConfig("soundResId"))) {
                        listener = getSoundPlayer(Integer.valueOf(getConfig("soundResId")));
                    }
                    BleDoorConnector connector = new BleDoorConnector(context, doors.get(1),
                            true, listener);
                    connector.connect();
                    return;
                }

                openDoor(beaconDoor);
            }
        }
    }

    /**
     * The receiver is unregistered first, so a second call to destroy throws
     * IllegalArgumentException from unregisterReceiver.
     */
    public void destroy() {
        context.unregisterReceiver(receiver);               //销毁该广播接收器
        doorDao = null;
        if (scanTask != null) {
            scanTask.stop();
        }
        try {
            if (configManager != null) {
                configManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (wifiMonitor != null) {
            wifiMonitor.stop();
            wifiMonitor = null;
        }

        if (doorCache != null) {
            doorCache.clear();
        }

        if (doors != null) {
            doors.clear();
        }
    }
}
