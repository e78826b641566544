package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.opener.DoorOpener;
import com.zenrelin.opendoor.util.StringUtils;

class DoorOpenThread extends Thread {
	final Service2 service;
	private final Door door;
	
	DoorOpenThread(Service2 service,Door door) {
		this.service = service;
		this.door=door;
	}

	@Override
	public void run(){
		DoorOpener.openByW3g(service, door);
		if (StringUtils.isNotEmpty(service.getSetting("soundResId")) && !"ZLNull1".equals(service.getSetting("soundResId"))) {
			service.getSoundPlayer(Integer.valueOf(service.getSetting("soundResId"))).play();
		}
	}
}
