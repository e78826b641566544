package com.zenrelin.opendoor.aidl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrelin.opendoor.util.StringUtils;

public class WifiServiceBroadcastReceiver extends BroadcastReceiver {
	final Service2 service;
	
	public WifiServiceBroadcastReceiver(Service2 service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int actionType = intent.getIntExtra("type",-1); 

		String dataKey = "";
		String dataValue = "";
		
		switch(actionType){
			case 1:
				dataKey = "currentCommunityID";
				dataValue = intent.getStringExtra(dataKey);	
				if (StringUtils.isEmpty(service.getSetting("ZLWifiCommunityID"))) {
					service.saveSetting("LastCommunityID", dataValue);
				} else {
					service.saveSetting("LastCommunityID",
							service.getSetting("ZLWifiCommunityID"));
				}
				service.saveSetting("ZLWifiCommunityID", dataValue);
				
				break;
			case 2:
				dataKey = "0S4V3OPTION";
				dataValue = intent.getStringExtra(dataKey);	
				service.saveSetting(dataKey, dataValue);
				
				break;
			case 3:
				dataKey = "soundResId";
				dataValue = intent.getStringExtra(dataKey);	
				service.saveSetting(dataKey, dataValue);
				
				break;
			}
	}
}
