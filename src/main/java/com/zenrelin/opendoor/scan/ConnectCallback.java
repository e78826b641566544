/*
 * Receives GATT events for one BleDoorConnector and drives its sequence: once connected it
 * discovers services, then writes the command, then disconnects. It works on connector.gatt rather
 * than the gatt argument, so it relies on the connector still holding the client it opened.
 */
package com.zenrelin.opendoor.scan;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import com.zenrelin.opendoor.util.Logger2;

class ConnectCallback extends BluetoothGattCallback {
	
	final BleDoorConnector connector;
	
	ConnectCallback(BleDoorConnector connector){
		this.connector = connector;
	}
	
	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		try {
			// The sound plays on every write callback, whatever the status value.
			if (connector.openSound) {
				if(connector.listener != null) {
					connector.listener.playOpenSound();
				}
				Logger2.log(BleDoorConnector.TAG, "3TT写Characteristic回调成功>>>开门声音播放了");
			}
			String ss = HexUtil.toHexString(characteristic.getValue());
			Logger2.log(BleDoorConnector.TAG, "3TT写Characteristic回调成功>>>发送数据:" + ss);
			Logger2.log(BleDoorConnector.TAG, "3TT写Characteristic回调成功>>>状态显示:" + status + "<>" + gatt.toString());
			// Disconnecting here ends the session, and the STATE_DISCONNECTED event that follows
			// closes and clears the client.
			connector.onError(connector.gatt, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		// discoverServices only starts discovery, and its outcome arrives later in
		// onServicesDiscovered.
		if (newState == BluetoothProfile.STATE_CONNECTED) {
			Logger2.log(BleDoorConnector.TAG, "1TT蓝牙成功连接了" + connector.gatt.toString());
			boolean discoverServices = connector.gatt.discoverServices();
			Logger2.log(BleDoorConnector.TAG, "1TT连接成功后是否发现服务:" + discoverServices);
		} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			Logger2.log(BleDoorConnector.TAG, "1TT蓝牙断开连接了" + connector.gatt.toString());
			Logger2.log(BleDoorConnector.TAG, "**************************************************************************");
			Logger2.log(BleDoorConnector.TAG, "                                                                                                        ");
			connector.gatt.close();
			// Nulling the shared field tells the next connect there is no client left to tear
			// down.
			connector.gatt = null;
		}
	}

	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		String msg;
		// A status other than GATT_SUCCESS, or a missing characteristic, leads to a disconnect
		// without any write.
		if (status == BluetoothGatt.GATT_SUCCESS) {
			Logger2.log(BleDoorConnector.TAG, "2TT发现服务回调成功>>>状态显示:" + status + "<>" + connector.gatt.toString());
			BluetoothGattCharacteristic characteristic = connector.findCharacteristic(connector.gatt);
			if (characteristic != null) {
				connector.writeCommand(connector.gatt, characteristic, connector.command);
			} else {
				connector.onError(connector.gatt, 2);
				msg = "2TT发现服务回调成功>>>characteristic==null";
				Logger2.log(BleDoorConnector.TAG, msg);
			}
		} else {
			connector.onError(connector.gatt, 2);
			msg = "2TT发现服务回调失败>>>状态显示:" + status + "<>在此执行断开连接方法";
			Logger2.log(BleDoorConnector.TAG, msg);
		}
	}
}
