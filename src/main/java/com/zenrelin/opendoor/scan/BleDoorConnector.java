/*
 * Opens a door by connecting over BLE GATT to the door's stored address and writing a fixed
 * command to one characteristic. connect starts the link and hands a ConnectCallback a reference
 * to this object. That callback then discovers services, calls findCharacteristic and
 * writeCommand, and disconnects once the write completes. The gatt field is shared with the
 * callback, which closes and clears it on disconnect.
 */
package com.zenrelin.opendoor.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.util.AppHelper;
import com.zenrelin.opendoor.util.DoorListener;
import com.zenrelin.opendoor.util.Logger2;

import java.util.UUID;

public class BleDoorConnector {

	static final String TAG = "BleDoorConnector";
	public static final UUID SERVICE_UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805f9b34fb");
	public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000FFF1-0000-1000-8000-00805f9b34fb");
	public static final UUID WRITE_UUID = UUID.fromString("0000FFF2-0000-1000-8000-00805f9b34fb");
	public static final UUID DESCRIPTOR_UUID = UUID.fromString("00002901-0000-1000-8000-00805f9b34fb");
	/**
	 * Static, so the attempt number logged by connect grows across all connector instances.
	 */
	private static int connectCount = 0;
	boolean openSound;
	private BluetoothAdapter bluetoothAdapter;
	BluetoothGatt gatt;
	private int retries = 0;
	private Context context;
	DoorListener listener;
	private Door door;
	private String connectedAddress;
	private String ibeaconAddress;
	/**
	 * Sent unchanged by the callback for every door once the characteristic is found.
	 */
	byte[] command = new byte[] { 48, 16, 2, 3, 0, 0, 1, 1, 15, 2, 10, 16, 14, 50, -6, 52, -35, 0, 1, 24 };

	public BleDoorConnector(Context context, Door door, boolean openSound, DoorListener l) {
		this.context = context;
		this.door = door;
		if (door != null) {
			this.ibeaconAddress = door.getIbeaconAddress();
		}
		this.openSound = openSound;
		this.listener = l;
		bluetoothAdapter = AppHelper.getBluetoothAdapter(context);
	}

	public boolean connect() {
		String msg;
		connectCount++;
		Logger2.log(TAG, "             第" + connectCount + "次                                                 ");
		if (bluetoothAdapter == null || ibeaconAddress == null) {
			msg = "连接方法  mBluetoothAdapter或currentAddress异常";
			Logger2.log(TAG, msg);
			return false;
		}
		// Any earlier link is torn down first so each connector keeps at most one GATT client
		// open.
		if (gatt != null) {
			gatt.disconnect();
			gatt.close();
			gatt = null;
		}
		BluetoothDevice device = bluetoothAdapter.getRemoteDevice(ibeaconAddress);
		if (device != null) {
			// autoConnect false asks for a direct, one-time connection rather than waiting in the
			// background for the device.
			gatt = device.connectGatt(context, false, new ConnectCallback(this));
			Logger2.log(TAG, "本次新mBluetoothGatt=" + gatt);
			connectedAddress = ibeaconAddress;
			return true;
		}
		msg = "BluetoothDevice 异常";
		Logger2.log(TAG, msg);
		return false;
	}

	/**
	 * Returns the first characteristic matching CHARACTERISTIC_UUID inside a service matching
	 * SERVICE_UUID, or null if services were not discovered or either one is absent.
	 */
	final BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt) {
		for (BluetoothGattService gattService : gatt.getServices()) {
			if (SERVICE_UUID.equals(gattService.getUuid())) {
				Logger2.log(TAG, "9TT发现>>>服务UUID:" + gattService.getUuid());
				for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
					if (CHARACTERISTIC_UUID.equals(gattCharacteristic.getUuid())) {
						Logger2.log(TAG, "9TT发现>>>特征UUID:" + gattCharacteristic.getUuid());
						return gattCharacteristic;
					}
				}
			}
		}
		return null;
	}

	/**
	 * The int code is ignored; this only disconnects, and closing is left to the disconnect
	 * callback.
	 */
	public void onError(BluetoothGatt gatt, int arg) {
		if (gatt != null) {
			gatt.disconnect();
		}
	}

	public void writeCommand(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] command) {
		c.setValue(command);
		boolean state = gatt.writeCharacteristic(c);
		Logger2.log(TAG, "写Characteristic状态=" + state);
		// A false result means the write was not started, so no write callback will follow and the
		// link is dropped here.
		if (!state) {
			onError(gatt, 3);
			Logger2.log(TAG, "因写Characteristic状态=false,  执行断开连接方法");
		}
	}
}
