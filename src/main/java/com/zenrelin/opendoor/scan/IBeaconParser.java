/*
 * Turns a BLE advertisement's raw bytes into a BeaconInfo. parse looks for an iBeacon marker near
 * the start, then reads the UUID, major, minor and transmit power at fixed distances from where it
 * was found. Two fixed byte signatures instead return a placeholder with zero ids, and any other
 * record yields null.
 */
package com.zenrelin.opendoor.scan;

import android.bluetooth.BluetoothDevice;

public class IBeaconParser {

	public static BeaconInfo parse(BluetoothDevice bd, int rssi, byte[] scanRecord) {
		boolean isiBeacon = false;
		int start;
		if (scanRecord == null) {
			return null;
		}
		// Look for the iBeacon prefix (0x02 0x15) or one of two fixed signatures that yield a default beacon
		for (start = 2; start <= 5 && start + 3 < scanRecord.length; start++) {
			// Only offsets 2 to 5 are tried, and if none matches, isiBeacon stays false and the
			// method returns null below.
			if ((((int) scanRecord[start + 2]) & 255) == 2 && (((int) scanRecord[start + 3]) & 255) == 21) {
				isiBeacon = true;
				break;
			}
			// A new placeholder is built on each pass but returned only on a signature match, and
			// it carries no rssi, address or name.
			BeaconInfo beaconInfos = new BeaconInfo();
			if ((((int) scanRecord[start]) & 255) == 45 && (((int) scanRecord[start + 1]) & 255) == 36 && (((int) scanRecord[start + 2]) & 255) == 191 && (((int) scanRecord[start + 3]) & 255) == 22) {
				beaconInfos.major = 0;
				beaconInfos.minor = 0;
				beaconInfos.proximityUuid = "00000000-0000-0000-0000-000000000000";
				beaconInfos.txPower = -55;
				return beaconInfos;
			} else if ((((int) scanRecord[start]) & 255) == 173 && (((int) scanRecord[start + 1]) & 255) == 119 && (((int) scanRecord[start + 2]) & 255) == 0 && (((int) scanRecord[start + 3]) & 255) == 198) {
				beaconInfos.major = 0;
				beaconInfos.minor = 0;
				beaconInfos.proximityUuid = "00000000-0000-0000-0000-000000000000";
				beaconInfos.txPower = -55;
				return beaconInfos;
			}
		}
		// 25 bytes are needed from start, because the last index read is start + 24, the transmit
		// power.
		if (!isiBeacon || scanRecord.length < start + 25) {
			return null;
		}
		BeaconInfo iBeaconInfo = new BeaconInfo();
		// The two bytes form a big-endian value: for example 0x01 and 0x02 give 1*256 + 2 = 258.
		iBeaconInfo.major = (((int) scanRecord[start + 20]) & 255) * 256 + (((int) scanRecord[start + 21]) & 255);
		iBeaconInfo.minor = (((int) scanRecord[start + 22]) & 255) * 256 + (((int) scanRecord[start + 23]) & 255);
		// The cast keeps the byte signed, so 0xC5 reads as -59.
		iBeaconInfo.txPower = (int) scanRecord[start + 24];
		iBeaconInfo.rssi = rssi;
		byte[] uuidBytes = new byte[16];
		System.arraycopy(scanRecord, start + 4, uuidBytes, 0, 16);
		String hexString = toHex(uuidBytes);
		// The 32 lower-case hex digits are split 8-4-4-4-12 into standard UUID text.
		iBeaconInfo.uuid = iBeaconInfo.proximityUuid = hexString.substring(0, 8) + "-" + hexString.substring(8, 12) + "-" + hexString.substring(12, 16) + "-" + hexString.substring(16, 20) + "-" + hexString.substring(20, 32);
		if (bd != null) {
			iBeaconInfo.address = iBeaconInfo.bluetoothAddress = bd.getAddress();
			iBeaconInfo.name = bd.getName();
		}
		return iBeaconInfo;
	}

	private static String toHex(byte[] arg) {
		int i;
		StringBuilder sb = new StringBuilder("");
		if (arg == null || arg.length <= 0) {
			return null;
		}
		for (i = 0; i < arg.length; i++) {
			// The mask stops negative bytes from sign-extending, so -1 becomes ff, and a lone
			// digit gets a leading 0, so 10 becomes 0a.
			String hexString = Integer.toHexString(arg[i] & 255);
			if (hexString.length() < 2) {
				sb.append(0);
			}
			sb.append(hexString);
		}
		return sb.toString();
	}
}
