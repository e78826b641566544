// Stand-in for ShareSDK (sign-in and share services that can't be had here), written from the
// app's callers. Platforms are named handles whose actions answer "not available".
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.loopshare.LoopShareResultListener;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** Answers onError on the main thread: there is no share service to ask for a loop share. */
    public static void prepareLoopShare(final LoopShareResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new IllegalStateException("ShareSDK not available"));
            }
        });
    }
}
