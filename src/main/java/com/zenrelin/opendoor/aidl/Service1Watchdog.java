package com.zenrelin.opendoor.aidl;

class Service1Watchdog implements Runnable {
	final Service1 service;
	volatile boolean stopRequested;
	
	Service1Watchdog(Service1 service) {
		this.service = service;
		this.stopRequested = false;
	}

	public void requestStop() {
		this.stopRequested = true;
	}
 
	@Override
	public void run() {
		while(!stopRequested) {
			// 服务2没被系统清掉就返回true
			boolean isServiceRunning=service.isServiceRunning(service,service.service2ClassName);  
			// 服务2连着的进程没被系统清空就返回true
			boolean isProcessRunning=service.isProcessRunning(service,service.service2ProcessName);
			
			// 服务2连着的进程是否被清空或者服务2是否被清空
			if(!isProcessRunning||isServiceRunning==false){
				try{
					service.binder.ensureService2Running();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			
			try {
				 Thread.sleep(890);
			} catch (Exception e) {
                e.printStackTrace();
			}
		}
	}
}
