package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.api.Door;

import java.util.Comparator;

class WifiLevelComparator implements Comparator {
	final Service2 service;
	
	WifiLevelComparator(Service2 service) {
		this.service = service;
	}

	public int compareWifiLevel(Door iDoor1, Door iDoor2) {
		if (iDoor1.getWifiLevel() > iDoor2.getWifiLevel()) {
			return -1;
		} else if (iDoor1.getWifiLevel() < iDoor2.getWifiLevel()) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public int compare(Object iObj1, Object iObj2) {
		return compareWifiLevel((Door) iObj1, (Door) iObj2);
	}
}
