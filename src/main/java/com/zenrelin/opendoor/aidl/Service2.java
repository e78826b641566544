package com.zenrelin.opendoor.aidl;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.api.ZenreLinConstant;
import com.zenrelin.opendoor.app.AppInitializer;
import com.zenrelin.opendoor.dao.DoorDao;
import com.zenrelin.opendoor.db.DbOpenHelper;
import com.zenrelin.opendoor.config.WifiConstants;
import com.zenrelin.opendoor.util.AppHelper;
import com.zenrelin.opendoor.util.DoorListener;
import com.zenrelin.opendoor.util.FileCache;
import com.zenrelin.opendoor.util.MobileDataChecker;
import com.zenrelin.opendoor.util.NetworkChecker;
import com.zenrelin.opendoor.util.StringUtils;
import com.zenrelin.opendoor.util.WifiMonitor;
import com.zenrelin.opendoor.wifi.WifiHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Service2 extends Service {
	private List doors=new ArrayList();
	private List openableDoors=new ArrayList();
	private DbOpenHelper dbHelper;
	private DoorListener soundPlayer;// 音乐播放
	Door currentDoor;
	private FileCache settings;// 文件缓存
	private int minWifiLevel=-72;
	private int openMode=2;
	private DoorDao doorRepository;// 门数据访问
	private WifiMonitor wifiMonitor;// 监听是否有网络发生了变化
	private Service2Poller poller;// 定时执行Service任务
	public static Service2 instance;
	
	HashMap doorCache=new HashMap();
	private String className=this.getClass().getName();
	WifiHelper wifiHelper;
	String currentSsid="NoConnectedZenreLinWifi";  
	private String service1ClassName="com.zenrelin.opendoor.aidl.Service1";  
	private String service1ProcessName="com.altenix.jiazhou:service1";  
	
	private Service2Interface binder=new Service2Binder(this);// 继承Binder就可被调用。
	private Handler handler = new Service2Handler(this);  
	private WifiScanReceiver scanReceiver=new WifiScanReceiver(this);
	private IntentFilter scanFilter=new IntentFilter("android.net.wifi.SCAN_RESULTS");
	private WifiServiceBroadcastReceiver wifiReceiver;
	private IntentFilter debugFilter;
	public List scanResults=new ArrayList();
	
	/**
	 * 保存设置
	 * @param key
	 * @param value
	 */
	void saveSetting(String key, String value) {
		settings.put(key, value);
	}
	
	/**
	 * 取得设置，设置未初始化时返回ZLNull1
	 * @param key
	 */
	String getSetting(String key) {
		if(settings==null){
			return "ZLNull1";
		}else{
			return settings.get(key);
		}
	}
	
	/**
	 * 取得小区的门列表，缓存里没有就查数据库
	 * @param communityId
	 */
	private List getCachedDoors(String communityId) {
		List _doors = (List) doorCache.get(communityId);
		if (doorRepository != null && (_doors == null|| _doors.size() == 0)) {
			if (StringUtils.isNotEmpty(communityId)) {
				_doors = doorRepository.getDoorsByCommunityId(communityId);
				doorCache.put(communityId, _doors);
			}
		}

		return _doors;
	}
	
	/**
	 * 拿到SQLite访问的helper
	 */
	private DbOpenHelper getDbHelper(){
		if(dbHelper==null){
			dbHelper=DbOpenHelper.getInstance(this, "zenrelin_edoor");
		}
		return dbHelper;
	}
	
	private void initWifiMonitor() {
		wifiMonitor = new WifiMonitor(this);
		wifiMonitor.start();
		wifiMonitor.setListener(new Service2ConnectionListener(this));
	}
	
	/**
	 * 判断ssid是否是可开的WiFi门
	 * @param ssid
	 */
	private boolean hasOpenableDoor(String ssid) {
		Iterator iter = null;
		Door door = null;

		iter = openableDoors.iterator();
		while (iter.hasNext()) {
			door = (Door) iter.next();
			if (ssid.equals(door.getWifiSsid())
					&& door.getDoorOpenType() == 1) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * 返回现在连着的门WiFi的ssid，没有就返回NoConnectedZenreLinWifi
	 */
	private String getConnectedSsid() {
		String ssid=wifiHelper.getConnectedSsid();
		if (StringUtils.isNotEmpty(ssid)) {
			ssid = ssid.replace("\"", "");
			if (hasOpenableDoor(ssid)) {
				return ssid;
			}
		}

		return "NoConnectedZenreLinWifi";
	}
	
	/**
	 * 在可开的门里找ssid对应的WiFi门，有就返回
	 * @param ssid
	 */
	Door findOpenableDoor(String ssid) {
		Door door = null;

		Iterator iter = openableDoors.iterator();
		while (iter.hasNext()) {
			door = (Door) iter.next();
			if (ssid.equals(door.getWifiSsid())
					&& door.getDoorOpenType() == 1) {
				return door;
			}
		}

		return null;
	}
	
	/**
	 * 小区变了时，在上一个小区的门里找ssid对应的WiFi门
	 * @param ssid
	 */
	final Door findLastCommunityDoor(String ssid) {
		if (!this.getSetting("ZLWifiCommunityID").equals(this.getSetting("LastCommunityID"))) {
			List lastDoors = this.getCachedDoors(this.getSetting("LastCommunityID"));
			if (lastDoors != null && ssid != null) {
				Iterator iter = lastDoors.iterator();
				while (iter.hasNext()) {
					Door door = (Door) iter.next();
					if (ssid.equals(door.getWifiSsid())
							&& door.getDoorOpenType() == 1) {
						return door;
					}
				}
				return null;
			}
		}
		return null;
	}

	private void sortByLevel(List iWifiList) {
		Collections.sort(iWifiList, new WifiLevelComparator(this));
	}
	
	// 把门和扫描到的wifi比对，返回信号最强的门
	 private Door scanDoors() {
		 openableDoors.clear();
		 
		 if (scanResults == null || scanResults.size() == 0) return null;
		 
		 if (!wifiHelper.isWifiEnabled()) return null;
		 
		 if (doors == null || doors.size() == 0) return null;
		
		 Door door = null;
		 ScanResult result = null;
	
		 Iterator iter1 = null;
		 Iterator iter2 = null;

		 iter1 = doors.iterator();
		 
		 while (iter1.hasNext()) {
			 door = (Door) iter1.next();
			 iter2 = scanResults.iterator();
			
			while (iter2.hasNext()) {
				result = (ScanResult)iter2.next();

				if ((result.SSID.equalsIgnoreCase("\"" + door.getWifiSsid()+ "\"") || result.SSID.equalsIgnoreCase(door.getWifiSsid()))
						&& (door.getDoorOpenType() == 1|| door.getDoorOpenType() == 2)) {
					if (!openableDoors.contains(door)) {
						door.setWifiLevel(result.level);
						openableDoors.add(door);
					} else if (result.level > door.getWifiLevel()) {
						door.setWifiLevel(result.level);
					}
				}
			}
		}

		if (openableDoors.size() >= 2) {
			sortByLevel(openableDoors);
		}

		if (openableDoors.size() >= 1) {
			return (Door) openableDoors.get(0);
		} else {
			return null;
		}
	}
	    
	/**
	 * Service1或它的进程不在时让binder重新拉起
	 */
	final void ensureService1Running(){
		boolean isServiceRunning=isServiceRunning(this,service1ClassName);
		
		if(!isProcessRunning(this,service1ProcessName)||isServiceRunning==false){
			try{
				binder.ensureService1Running(); 
			}catch(Exception e){ 
				e.printStackTrace();
			}
		}
	}
	

	 final void refresh() {
			loadDoors();
			updateCurrentDoor();
			refreshDoors();
	 }

	/**
	 * 刷新门的可用状态并广播门列表
	 */
	public void refreshDoors(){
		this.setAllEnabled(false);
		if (wifiHelper.isWifiEnabled()
				&& NetworkChecker.isNetworkAvailable(this)
				&& currentDoor != null
				&& currentDoor.getDoorOpenType() == 1
				&& currentSsid.equals(currentDoor.getWifiSsid())) {
			openMode = 1;
			for (Iterator iter = doors.iterator(); iter.hasNext();) {
				final Door door = (Door) iter.next();
				if ((door.getDoorOpenType() == 1)&& currentSsid.equals(door.getWifiSsid())) {
					door.setEnable(true);
				} else {
					door.setEnable(false);
				}
			}
		} else {
			openMode = 2;
			for (Iterator iter = doors.iterator(); iter.hasNext();) {
				final Door door = (Door) iter.next();
				if (door.getDoorOpenType() == 2) {
					if (wifiHelper.isWifiEnabled()
						&& MobileDataChecker.isMobileDataAvailable(this)
						&& StringUtils.isNotEmpty(door.getW3gMacAddr())
						&& door.getWifiLevel() > minWifiLevel) {
					   door.setEnable(true);
				   } else {
					  door.setEnable(false);
				   }
				} else if (door.getDoorOpenType() == 3) {
						if (MobileDataChecker.isMobileDataAvailable(this)
							 &&StringUtils.isNotEmpty(door.getW3gMacAddr())) {
							door.setEnable(true);
						} else {
							door.setEnable(false);
						}
				} else {
						 door.setEnable(false);
				}
			}
		}

		broadcastDoors(doors);
	}
	
    public void connectToDoor(Door iDoor) {

		String ssid = "";

		if (wifiHelper.isWifiEnabled()) {
			ssid = iDoor.getWifiSsid();
			WifiConfiguration wifiConfig = wifiHelper.createConfiguration(ssid,WifiConstants.PASSWORD,WifiConstants.SECURITY_TYPE);
			if (wifiConfig != null) {
				int netID = wifiHelper.addOrGetNetwork(wifiConfig);
				
				if (wifiHelper.enableNetwork(netID)) {
					String connectedSsid = this.getConnectedSsid();

					if (connectedSsid.equals(iDoor.getWifiSsid())) {
						NetworkChecker.isNetworkAvailable(this);
					}
				}
			}
		}
	}
    
    public void disconnectFromDoor(Door iDoor) {

		String ssid = "";

		ssid = iDoor.getWifiSsid();
		WifiConfiguration wifiConfig = wifiHelper.createConfiguration(ssid,WifiConstants.PASSWORD,WifiConstants.SECURITY_TYPE);
		
		if (wifiConfig != null) {
			int netID = wifiHelper.addOrGetNetwork(wifiConfig);

			if (wifiHelper.removeNetwork(netID)) {
				String connectedSsid = this.getConnectedSsid();

				if (connectedSsid.equals(iDoor.getWifiSsid())) {

				}
			}
		}
	}
    
  /**
     * 发广播：门列表
     * @param iDoors
     */
    private void broadcastDoors(List iDoors) {
		Intent intent = new Intent("ZenreLinAPI");
		intent.putExtra("BroadcastType", 1);
		intent.putExtra("OpenDoorType", ZenreLinConstant.WIFI);
		intent.putExtra("DoorList", (ArrayList) iDoors);

		this.sendBroadcast(intent);
	}
    
    private void broadcastDisconnect(Door iDoor) {
		Intent intent = new Intent("ZenreLinAPI");
		intent.putExtra("BroadcastType", 2);
		intent.putExtra("DisconnnectDoor", iDoor);

		this.sendBroadcast(intent);
	}
    
    private void updateCurrentDoor() {
		if (currentDoor == null) return;
		
		if (currentDoor.getDoorOpenType() == 1) {
			currentSsid = this.getConnectedSsid();

			if (currentDoor.getWifiLevel() >= minWifiLevel) {
				if (!currentSsid.equals(currentDoor.getWifiSsid())) {
					this.connectToDoor(currentDoor);
				}
			} else {
				if (currentDoor.getWifiLevel() < minWifiLevel) {
					
					Door disconnectDoor = this.findOpenableDoor(currentSsid);
					if (disconnectDoor != null)
						this.disconnectFromDoor(disconnectDoor);
				}
			}

			currentSsid = this.getConnectedSsid();
		} else if (currentDoor.getDoorOpenType() == 2) {
			Door disconnectDoor = this.findOpenableDoor(currentSsid);
			if (disconnectDoor != null)this.disconnectFromDoor(disconnectDoor);
		}
	}
    
    /**
     * 调DoorOpenThread打开门，它内部调DoorOpener.openByW3g()
	 */
    private void openDoorAsync(Door iDoor) {
		new DoorOpenThread(this, iDoor).start();
	}
    
    /**
     * 自动开当前的门
     */
    final void autoOpenDoor() {
		if ((currentDoor != null)&&wifiHelper.isWifiEnabled()) 
		{
			if (currentDoor.getDoorOpenType() == 1&& currentSsid.equals(currentDoor.getWifiSsid())&& NetworkChecker.isNetworkAvailable(this)) {
				 new DoorAutoOpenThread(this).start();
			} else if (currentDoor.getDoorOpenType() == 2&& StringUtils.isNotEmpty(currentDoor.getW3gMacAddr())&& currentDoor.getWifiLevel() > minWifiLevel) {
				this.openDoorAsync(currentDoor);
			}
		}
	}
    
    /**
     * 判断服务是否在运行
     */
    private boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningServiceInfo> serviceList 
            = activityManager.getRunningServices(30);
        
        for (RunningServiceInfo runningServiceInfo : serviceList) {
        	if (runningServiceInfo.service.getClassName().equals(className) == true) {
        		isRunning = true;
        	}
        }
        
        return isRunning;
    }
    
    /**
     * 判断进程是否在运行
     */
    private boolean isProcessRunning(Context context, String proessName){
        ActivityManager activityManager=(ActivityManager) context
                                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> runningProcessList 
                   = activityManager.getRunningAppProcesses();
       
        boolean isRunning=false;
        for (RunningAppProcessInfo processInfo : runningProcessList) {
            if (processInfo.processName.equals(proessName)){
                isRunning=true;
            }
        }
        return isRunning;
    }
    
    /***
     * 从数据库里拿到门列表，和周围的wifi比对，取信号最强的门作为当前门
     */
	private void loadDoors() {
		currentDoor = null;
		doors.clear();
		
		List _doors = this.getCachedDoors(this.getSetting("ZLWifiCommunityID"));
		if (_doors != null && _doors.size() != 0) {
			doors.addAll(_doors);
		} else {
			this.broadcastDoors(doors);
			return;
		}

		for (int i = 0; i < doors.size(); i++) {
			((Door) doors.get(i)).setWifiLevel(-72);
		}

		if ("6".equals(this.getSetting("ZLWifiCommunityID"))
				&& doors.size() >= 2
				&& "亲邻3G".equals(((Door) doors
						.get(0)).getDoorName())
				&& ((Door) doors.get(0))
						.getDoorOpenType() == 2) {
			((Door) doors.get(0)).setWifiSsid("ZhengLin");
		}

		if ("4".equals(this.getSetting("ZLWifiCommunityID"))
				&& doors.size() >= 2
				&& "亲邻西门".equals(((Door) doors.get(1)).getDoorName())
				&& ((Door) doors.get(1))
						.getDoorOpenType() == 1) {
			((Door) doors.get(1)).setWifiSsid("201601010180");
		}

		currentDoor = this.scanDoors();
	}
	
	private void setAllEnabled(boolean isEnabled) {
		for (int i = 0; i < doors.size(); i++) {
			((Door) doors.get(i)).setEnable(isEnabled);
		}
	}
	
	DoorListener getSoundPlayer(int iResId) {
		if (soundPlayer == null) {
			soundPlayer = new DoorListener(this, iResId);
			soundPlayer.prepare();
		}
		return soundPlayer;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return (IBinder)binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
        instance=this;
	    AppInitializer.init(this);
		this.registerReceiver(scanReceiver, scanFilter);
		wifiReceiver=new WifiServiceBroadcastReceiver(this);
		debugFilter=new IntentFilter("Service2Debug");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.registerReceiver(wifiReceiver, debugFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.registerReceiver(wifiReceiver, debugFilter, getPackageName() + ".permission.DOOR_CONFIG", null);
		}
		wifiHelper=AppHelper.getWifiHelper(this);
		
		try
		{
		  doorRepository=new DoorDao(getDbHelper().getDao(Door.class));
		}catch(SQLException sqlE)
		{
			sqlE.printStackTrace();
		}
		
		poller=new Service2Poller(this);
		new WifiPollerThread(this,poller).start();
		settings=FileCache.getInstance(this);
		this.initWifiMonitor();
	}

	@Override
	public int onStartCommand(Intent arg0, int arg1, int arg2) {
		return Service.START_STICKY;
	}

	@Override
	public void onDestroy() {
		if(scanReceiver!=null){
			this.unregisterReceiver(scanReceiver);
		}
		
		if(this.wifiReceiver!=null){
			this.unregisterReceiver(wifiReceiver);
		}
		
		if(poller!=null&&currentDoor!=null){
			this.broadcastDisconnect(currentDoor);
		}
		if (poller != null) {
			poller.stop();
		}
		if (poller == null && currentDoor != null) broadcastDisconnect(currentDoor);
		currentSsid = "NoConnectedZenreLinWifi";
		try {
			if (settings != null) settings.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (wifiMonitor != null) {
			wifiMonitor.stop();
			wifiMonitor = null;
		}
		if (doorRepository != null) {
			try {
				doorRepository.close();
				doorRepository = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		super.onDestroy();
	}
	
}
