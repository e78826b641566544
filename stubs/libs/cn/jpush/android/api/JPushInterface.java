// Stand-in for the JPush SDK (a push service that can't be had here), written from the app's
// callers. Nothing registers with a push server: init only logs that push is not available, and
// setAliasAndTags answers its callback with the error code ERROR_NOT_AVAILABLE. The action and
// extra names are the broadcast keys the app's receiver reads; no broadcast is ever sent.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** The code every setAliasAndTags callback gets here: push is not available. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static final String TAG = "JPush";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        Log.w(TAG, "push service not available; JPush is not started");
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (debug) {
            Log.d(TAG, "push service not available; alias and tags not set");
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(ERROR_NOT_AVAILABLE, alias, tags);
                }
            });
        }
    }
}
