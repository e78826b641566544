// Stand-in for ShareSDK's platform listener (sign-in and share can't be had here), written from
// the app's callers. Here only onError is ever called.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
