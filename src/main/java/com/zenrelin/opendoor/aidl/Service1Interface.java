package com.zenrelin.opendoor.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Service1's binder interface (descriptor com.zenrelin.opendoor.aidl.Service_1).
 */
public interface Service1Interface extends IInterface {

    void ensureService2Running() throws RemoteException;

    void refresh() throws RemoteException;
}
