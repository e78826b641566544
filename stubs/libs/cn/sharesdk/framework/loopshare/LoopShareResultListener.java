// Stand-in for ShareSDK's loop-share listener (share can't be had here), written from the app's callers.
package cn.sharesdk.framework.loopshare;

public interface LoopShareResultListener {
    void onResult(Object result);

    void onError(Throwable t);
}
