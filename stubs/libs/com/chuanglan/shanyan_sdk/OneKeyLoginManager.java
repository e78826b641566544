// Stand-in for the Shanyan one-key login SDK (carrier sign-in that can't be had here), written
// from the app's callers. init and openLoginAuth answer on the main thread with the failure code
// NOT_AVAILABLE and a JSON result whose innerDesc says one-key login is not available; no
// authorization page opens and no token is ever handed out.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

public class OneKeyLoginManager {

    /** The code every answer carries here; success would be 1000. */
    public static final int NOT_AVAILABLE = -1;
    private static final String RESULT =
            "{\"innerCode\":" + NOT_AVAILABLE + ",\"innerDesc\":\"one-key login not available\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, final InitListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.getInitStatus(NOT_AVAILABLE, RESULT);
            }
        });
    }

    /** Only the first listener hears back: without an authorization page there is no login step. */
    public void openLoginAuth(boolean showAuthPage, final OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, RESULT);
            }
        });
    }

    /** No authorization page is ever open, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
