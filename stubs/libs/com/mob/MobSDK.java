// Stand-in for MobSDK (the vendor base of ShareSDK, whose services can't be had here), written
// from the app's callers. It keeps the privacy-policy answer and gives the application context.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /** The callback is not called: there is no server to submit the answer to. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    /** The running application, found through the framework's ActivityThread; null if none. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
