package com.zenrelin.opendoor.aidl;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zenrelin.opendoor.scan.DoorScanner;
import com.zenrelin.opendoor.scan.FeatureGate;

import java.util.List;

public class Service1 extends Service {
	public static String receiverTag = "Receiver_Service1";
	private Service1Watchdog watchdog;// 轮询线程
	private DoorScanner scanner;
	private String className=this.getClass().getName();
	String service2ClassName="com.zenrelin.opendoor.aidl.Service2";  
	String service2ProcessName="com.altenix.jiazhou:service2";  
	
	Service1Interface binder=new Service1Binder(this);
	private android.os.Handler handler = new Service1Handler(this);  

	public boolean isProcessRunning(Context context, String proessName){
        ActivityManager activityManager=(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> runningProcessList = activityManager.getRunningAppProcesses();
 
        boolean isRunning=false;
        for (RunningAppProcessInfo processInfo : runningProcessList) {
            if (processInfo.processName.equals(proessName)){
                isRunning=true;
            }
        }
        return isRunning;
    }
	
	/**
     * 判断服务是否运行
     * @param context
     * @param className 判断的服务名字
     * @return true 在运行 false 不在运行
     */
    public boolean isServiceRunning(Context context, String className) {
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
    
	@Override
	public IBinder onBind(Intent intent) {
		return (IBinder)binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if(FeatureGate.isEnabled()){
			scanner=new DoorScanner(this);
		}
		watchdog=new Service1Watchdog(this);
		// 轮询服务2，服务2被设备系统清理了就再启动
		new ServiceMonitorThread(this,watchdog).start();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {	
		return Service.START_STICKY;
	}

	@Override
	public void onDestroy() {
	    if(FeatureGate.isEnabled()){
	        if(scanner!=null){
	          scanner.destroy(); 
	          scanner=null;
	        }
		      
	    }  
	    
	    if(watchdog!=null){
	    	watchdog.requestStop();
	    }
	    
	    super.onDestroy();
	}
}
