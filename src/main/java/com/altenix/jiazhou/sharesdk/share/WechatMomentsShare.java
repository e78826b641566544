/*
 * Shares a web page to WeChat Moments through ShareSDK, with title, text and URL but no image. The
 * constructor stores the result listener and checks for the WeChat package.
 */
package com.altenix.jiazhou.sharesdk.share;

import android.content.pm.PackageManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;

/**
 * 微信朋友圈分享
 *
 */
public class WechatMomentsShare {

    private PlatformActionListener platformActionListener;

    public WechatMomentsShare(PlatformActionListener mListener) {
        platformActionListener = mListener;
        isValidClient("com.tencent.mm");
    }

    /**
     * web 网页分享
     */
    public void shareWebpager(String title, String text, String url) {
        // No exception handling here, so failures thrown while building or sending the share reach
        // the caller instead of the listener.
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }



    /**
     * Returns true when the PackageManager finds the package. A lookup that throws, which includes
     * an uninstalled package, returns false.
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
