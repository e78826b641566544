package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.opener.DoorOpener;
import com.zenrelin.opendoor.util.StringUtils;

class DoorAutoOpenThread extends Thread {
	final Service2 service;
	
	DoorAutoOpenThread(Service2 service) {
		this.service = service;
	}

	@Override
	public void run() {
		DoorOpener.openByWifi(service, service.currentDoor);
		if (StringUtils.isNotEmpty(service.getSetting("soundResId")) && !"ZLNull1".equals(service.getSetting("soundResId"))) {
			service.getSoundPlayer(Integer.valueOf(service.getSetting("soundResId"))).play();
		}
	}
}
