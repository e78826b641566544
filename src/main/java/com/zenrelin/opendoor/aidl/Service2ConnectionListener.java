package com.zenrelin.opendoor.aidl;

import com.zenrelin.opendoor.scan.FeatureGate;
import com.zenrelin.opendoor.util.NetworkListener;
import com.zenrelin.opendoor.util.StringUtils;

class Service2ConnectionListener implements NetworkListener {
	final Service2 service;
	
	Service2ConnectionListener(Service2 service) {
		this.service = service;
	}

	@Override
	public void onNetworkChanged() {
		if (FeatureGate.isEnabled()){
			if (StringUtils.isNotEmpty(service.getSetting("0S4V3OPTION")))return;
		} 
		
		service.autoOpenDoor();
	}
}
