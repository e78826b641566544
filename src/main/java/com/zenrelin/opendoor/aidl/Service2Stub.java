package com.zenrelin.opendoor.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class Service2Stub extends Binder implements Service2Interface{
	public Service2Stub() {
		this.attachInterface(this, "com.zenrelin.opendoor.aidl.Service_2");
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch (code) {
        case INTERFACE_TRANSACTION:
                reply.writeString("com.zenrelin.opendoor.aidl.Service_2");
                return true;
        case 2:
        	    data.enforceInterface("com.zenrelin.opendoor.aidl.Service_2");
        	    refreshDoors();
        	    reply.writeNoException();
        	    return true;
        case 1:
        	    data.enforceInterface("com.zenrelin.opendoor.aidl.Service_2");
        	    this.ensureService1Running();
        	    reply.writeNoException();
			    return true;
		}
		return super.onTransact(code, data, reply, flags);
	}
	
}
