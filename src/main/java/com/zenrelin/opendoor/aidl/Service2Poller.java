package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.scan.FeatureGate;
import com.zenrelin.opendoor.util.StringUtils;

class Service2Poller implements Runnable {
	volatile boolean stopped;
	final Service2 service;
	
	Service2Poller(Service2 service) {
		this.service = service;
		stopped = false;
	}

	public void stop() {
		stopped = true;
	}

	@Override
	public void run() {
		while (!this.stopped) {
			service.ensureService1Running();
			
			Door door;
			if (FeatureGate.isEnabled()) {
				if (StringUtils.isNotEmpty(service.getSetting("0S4V3OPTION"))) {
					Door connectedDoor = service.findOpenableDoor(service.currentSsid);
					if (connectedDoor != null) {
						service.disconnectFromDoor(connectedDoor);
					}
					service.currentSsid = "NoConnectedZenreLinWifi";
				} else {
					door = service.findLastCommunityDoor(service.currentSsid);
					if (door != null) {
						service.disconnectFromDoor(door);
					}
					service.wifiHelper.startScan();
					service.refresh();
				}
			} else {
				door = service.findLastCommunityDoor(service.currentSsid);
				if (door != null) {
					service.disconnectFromDoor(door);
				}
				service.wifiHelper.startScan();
				service.refresh();
			}

			try {
				Thread.sleep(500);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
