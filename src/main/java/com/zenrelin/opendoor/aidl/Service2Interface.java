package com.zenrelin.opendoor.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Service2's binder interface (descriptor com.zenrelin.opendoor.aidl.Service_2).
 */
public interface Service2Interface extends IInterface {

    void ensureService1Running() throws RemoteException;

    void refreshDoors() throws RemoteException;
}
