/*
 * Fronts the door-opening library for an app: the constructor sets up the shared context, Door
 * database access, a file-backed key-value cache, two background services and a broadcast
 * receiver, then requests the door list for the given communities. The cache holds the current
 * community ID under "ZLCommunityID" and the open mode under "0S4V3OPTION", which the community
 * and mode methods read and write. Settings go to the services as broadcasts whose "type" extra is
 * 1 for community, 2 for mode and 3 for sound, each sent to both "OS4V3Helper" and
 * "Service2Debug". openDoor resolves a door against its community's list and dispatches by mode.
 * dismissQLAPI stops the services and clears the cache.
 */
package com.zenrelin.opendoor.api;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiConfiguration;

import com.zenrelin.opendoor.aidl.Service1;
import com.zenrelin.opendoor.aidl.Service2;
import com.zenrelin.opendoor.config.WifiConstants;
import com.zenrelin.opendoor.dao.DoorDao;
import com.zenrelin.opendoor.opener.DoorOpener;
import com.zenrelin.opendoor.app.AppInitializer;
import com.zenrelin.opendoor.net.HttpClient;
import com.zenrelin.opendoor.util.AppHelper;
import com.zenrelin.opendoor.util.DbTables;
import com.zenrelin.opendoor.util.FileCache;
import com.zenrelin.opendoor.util.StringUtils;
import com.zenrelin.opendoor.scan.FeatureGate;
import com.zenrelin.opendoor.wifi.WifiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZenreLinAPI {

	/**
	 * Per-community door lists keyed by the community ID as a decimal string, filled lazily by
	 * getDoorsByCommunityID.
	 */
	private HashMap mapDoors = new HashMap();
	private FileCache mFileCache ;
	ZenreLinCallBack mZenreLinCallBack;
	Context mContext;
	int mSoundResId;
	List mListComId = new ArrayList();
	DoorDao mDoorDao;
	private IQLAPIBroadcastReceiver receiver;
	
	public static final String TAG = "ZenreLinAPI";
	/**
	 * Time in milliseconds of the last iBeacon open; starting at 0 lets the first iBeacon open
	 * through.
	 */
	private long jiangeTime = 0L;

	/**
	 * 入口
	 * @param mZenreLinCallBack 回调用来接收开门时的结果
	 * @param list :社区的id，可以有多个，结果会把所有的门禁都返回。
	 * @param soundResId 开门时声音的资源id
	 */
	public ZenreLinAPI(Context mContext,final ZenreLinCallBack mZenreLinCallBack, List list,int soundResId) {
		super();
		try {
			this.mContext = mContext;
			// The static context is set before AppInitializer.initialize and
			// AppHelper.getDbHelper, which run right after it.
			AppHelper.appContext = mContext;
			AppInitializer.initialize(this.mContext);
			mDoorDao = new DoorDao(AppHelper.getDbHelper().getDao(Door.class));
			this.mFileCache = FileCache.create(mContext);
			startOpenDoorService();
			this.mZenreLinCallBack = mZenreLinCallBack;
			
			receiver = new IQLAPIBroadcastReceiver(this);
			mContext.registerReceiver(receiver, new IntentFilter("ZenreLinAPI"));
			
			// The first community is stored only when none is stored yet, so a choice kept in the
			// cache from an earlier session is preserved.
			if (list != null && list.size() > 0) {
				mListComId.clear();
				mListComId.addAll(list);
				int mCurrentCommunityId = getCurrentCommunityId();
				if (mCurrentCommunityId == -1) {
					mFileCache.put("ZLCommunityID", "" + mListComId.get(0));
				}
			}
			mSoundResId = soundResId;
			
			StringBuilder builder = null;
			// Joins the IDs with "/" for a single request; for example, [3, 7] becomes "3/7".
			if (mListComId != null && mListComId.size() > 0) {
				builder = new StringBuilder();
				for (int i = 0; i < mListComId.size(); i++) {
					if (i == mListComId.size() - 1) {
						builder.append(mListComId.get(i));
					}else {
						builder.append(mListComId.get(i) + "/");
					}
				}
				getDoorListFromNetwork(builder.toString());
			}

			// Runs once after 1000 ms on the timer's thread, pushing the sound and the community
			// to the services; the stored ID wins, otherwise the first list element is used, and
			// the cast requires that element to be an Integer.
			Timer timer = new Timer(); 
			timer.schedule(new TimerTask() {
				public void run() {
					sendSoundResId(mSoundResId);
					int communityId = getCurrentCommunityId();
					if (communityId != -1 || mListComId.size() > 0) {
						switchCommunity(communityId == -1 ? 
								(Integer) mListComId.get(0) : communityId);
					}
				};
			}, 1000);
		} catch (Exception e) {
			// Any failure during setup is only printed, so the object can be left partly
			// initialised.
			e.printStackTrace();
		}
	}

	/**
	 * On a background thread, builds a configuration for the door's SSID with the shared password
	 * and security type, looks up or adds that network to get its ID, then removes it.
	 */
	final void disconnectWifi(final Door door){
		new Thread(){
			@Override
			public void run() {
				WifiHelper wifiHelper = new WifiHelper(mContext);
				WifiConfiguration config = wifiHelper.createConfiguration(door.getWifiSsid(), WifiConstants.PASSWORD,WifiConstants.SECURITY_TYPE);

				if (config != null) {
					int id = wifiHelper.addOrGetNetwork(config);
					wifiHelper.removeNetwork(id);
				}
			}
		}.start();
	}


	private void getDoorListFromNetwork(String listComId){
		String url = "https://shop.doorapp.example/app/doorKey/list?com_id=" + listComId;
		HttpClient.get(url, "", new DoorListCallback(this,listComId));
	}
	/**
	 * Type 3 carries the sound resource ID as a string, and the same intent goes to both actions.
	 */
	final void sendSoundResId(int soundResId){
		Intent intent = new Intent();
		intent.putExtra("type", 3);
		intent.putExtra("soundResId", soundResId+"");
		intent.setAction("OS4V3Helper");
		mContext.sendBroadcast(intent);
		intent.setAction("Service2Debug");
		mContext.sendBroadcast(intent);
	}
	
	private void startOpenDoorService(){
		Intent intent = new Intent(mContext, Service2.class);
		mContext.startService(intent);
		Intent intent1 = new Intent(mContext, Service1.class);
		mContext.startService(intent1);
	}
	
	private void stopOpenDoorService(){
		Intent intent = new Intent(mContext, Service2.class);
		mContext.stopService(intent);
		Intent intent1 = new Intent(mContext, Service1.class);
		mContext.stopService(intent1);
	}

	/**
	 * 关闭
	 */
	public void dismissQLAPI(){

		// Clearing the cache also drops the stored community and mode; the callback receives -1
		// with an empty list and is then released, while the receiver stays registered until
		// unregister is called.
		try {
			stopOpenDoorService();
			if (mFileCache != null) {
				mFileCache.clear();
			}
			if (mZenreLinCallBack != null) {
				mZenreLinCallBack.ZenreLinResp(-1, new ArrayList<Door>());
				mZenreLinCallBack = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * 返回当前社区的ID
	 * @return 返回-1表示没有
	 */
	public int getCurrentCommunityId(){
		// A missing or empty entry gives -1; a non-numeric entry makes Integer.valueOf throw
		// NumberFormatException.
		String temp = mFileCache.get("ZLCommunityID");
		if (StringUtils.isEmpty(temp)) {
			return -1;
		}
		return Integer.valueOf(temp);
		
	}
	
	/**
	 * 根据社区ID查询相关门禁
	 * @param id 社区的id
	 * @return 该社区的所有门禁
	 */
	public List getDoorsByCommunityID(int id){
		// A missing or empty cached list falls back to the DAO, and the result is cached; an empty
		// result is queried again on the next call because of the size check.
		List doorList = (List) mapDoors.get(""+id);
		if (mDoorDao != null && (doorList == null || doorList.size() == 0)) {
			doorList = mDoorDao.findByCommunity("" + id);
			mapDoors.put(""+id, doorList);
		}
		return doorList;
	}
	
	/**
	 * 获取当前正在使用的开门模式
	 * @return ZenreLinConstant.IBEACON 或 ZenreLinConstant.WIFI
	 */
	public int getOpenDoorModel(){
		String option = mFileCache.get("0S4V3OPTION");
		// Only an empty or missing stored option gives WIFI; any other stored value gives IBEACON.
		return StringUtils.isEmpty(option) ? ZenreLinConstant.WIFI : ZenreLinConstant.IBEACON;
	}
	
	/**
	 * 检查蓝牙是否已开启
	 * @return true:开启；false:关闭
	 */
	public boolean isOpenForBlutooth(){
		return AppHelper.getBluetoothAdapter(mContext).isEnabled();
	}
	
	/**
	 * 判断WIFI是否开启
	 * @return true:开启；false:关闭
	 */
	public boolean isOpenForWifi(){
		return AppHelper.getWifiHelper(mContext).isWifiEnabled();
	}
	
	/**
	 * 判断手机是否是OS4T3的机器
	 */
	public boolean isOs4T3(){
		return FeatureGate.isEnabled();
	}
	
	/**
	 * 开门
	 */
	public void openDoor(Door door){
		// A null from resolveDoor ends the call with nothing opened; otherwise the passed door's
		// iBeacon address, or "" when it is empty, is copied onto the resolved door.
		Door targetDoor = DoorOpener.resolveDoor(door, getDoorsByCommunityID(door.getComId()));
		if(targetDoor == null)
			return;
		targetDoor.setIbeaconAddress(StringUtils.isEmpty(door.getIbeaconAddress()) ? "" : door.getIbeaconAddress());

		// WIFI opens are not rate-limited, but iBeacon opens need more than 850 ms since the last
		// accepted one; for example, calls at 1000 and 1500 ms let only the first through, while a
		// call at 1900 ms passes.
		if (getOpenDoorModel() == ZenreLinConstant.WIFI) {
			DoorOpener.openByWifi(mContext, targetDoor,mSoundResId);
		}else if (getOpenDoorModel() == ZenreLinConstant.IBEACON && (System.currentTimeMillis()-jiangeTime) > 850L) {
			jiangeTime = System.currentTimeMillis();
			DoorOpener.openByIbeacon(mContext, targetDoor,mSoundResId);
		}
	}

	/**
	 * 打开系统蓝牙
	 */
	public void openSystemBlutooth(){
		BluetoothAdapter adapter = AppHelper.getBluetoothAdapter(mContext);
		if(adapter == null)
			return;
		adapter.enable();
	}
	
	/**
	 * 打开系统WIFI
	 */
	public void openSystemWifi(){
		WifiHelper helper = AppHelper.getWifiHelper(mContext);
		if(helper == null)
			return;
		helper.enableWifi();
	}
	
	/**
	 * 设置开门模式：ZenreLinConstant.IBEACON 或 ZenreLinConstant.WIFI
	 * @param model
	 */
	public void setOpenDoorModel(int model){
		Intent intent = new Intent();
		intent.putExtra("type", 2);
		// A model other than WIFI or IBEACON still sends the type 2 broadcast, but with no option
		// extra and no cache change.
		if (model == ZenreLinConstant.WIFI) {
			intent.putExtra("0S4V3OPTION", DbTables.OPTION_WIFI);
			mFileCache.put("0S4V3OPTION", DbTables.OPTION_WIFI);
		}else if (model == ZenreLinConstant.IBEACON) {
			intent.putExtra("0S4V3OPTION", DbTables.OPTION_IBEACON);
			mFileCache.put("0S4V3OPTION", DbTables.OPTION_IBEACON);
		}
		intent.setAction("OS4V3Helper");
		mContext.sendBroadcast(intent);
		intent.setAction("Service2Debug");
		mContext.sendBroadcast(intent);
	}
	
	/**
	 * 切换社区
	 * @param id 社区id
	 */
	public void switchCommunity(int id){
		// Stores the ID first so getCurrentCommunityId reflects it, then announces it as type 1 to
		// both actions.
		mFileCache.put("ZLCommunityID", String.valueOf(id));
		Intent intent = new Intent();
		intent.putExtra("type", 1);
		intent.putExtra("currentCommunityID", id+"");
		intent.setAction("OS4V3Helper");
		mContext.sendBroadcast(intent);
		intent.setAction("Service2Debug");
		mContext.sendBroadcast(intent);

	}

	/**
	 * 取消广播
	 */
	public void unregister(){
		// The receiver is null if the constructor failed before registering it, so the check
		// avoids unregistering nothing.
		if(mContext != null && receiver != null) {
			mContext.unregisterReceiver(receiver);
		}
	}

}
