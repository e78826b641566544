package com.zenrelin.opendoor.scan;

import android.content.pm.PackageManager;
import android.os.Build;

import com.zenrelin.opendoor.util.AppHelper;

/**
 * Whether this phone can scan for the doors' beacons (Bluetooth LE); only then does Service1 run
 * the DoorScanner.
 */
public class FeatureGate {

    public static boolean isEnabled() {
        return AppHelper.appContext != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && AppHelper.appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
