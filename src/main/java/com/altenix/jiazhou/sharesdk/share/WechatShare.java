/*
 * Shares a web page to a WeChat friend through ShareSDK, including an image, with results sent to
 * the caller's listener. The constructor stores the listener and checks for the WeChat package.
 */
package com.altenix.jiazhou.sharesdk.share;

import android.content.pm.PackageManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.MobSDK;

/**
 * 微信好友分享
 *
 */

public class WechatShare {

    private PlatformActionListener platformActionListener;

    public WechatShare(PlatformActionListener mListener) {
        platformActionListener = mListener;
        isValidClient("com.tencent.mm");
    }

    /**
     * 分享网页
     */
    public void shareWebpager(String title, String describe, String url, String webUrl) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(describe);
        sp.setTitle(title);
        sp.setUrl(webUrl);
        sp.setImageUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(platformActionListener);
        // Any exception thrown while getting the platform or sharing propagates to the caller
        // instead of going to the listener.
        platform.share(sp);
    }



    /**
     * Returns true when the PackageManager finds the package. Any Throwable from the lookup, such
     * as for an uninstalled package, returns false.
     */
    public static boolean isValidClient(String packageName) {
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return true;
        } catch (Throwable t) {
        }
        return false;
    }



}
