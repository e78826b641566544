/*
 * Shares a web page to QZone through ShareSDK and routes any failure to the caller's
 * PlatformActionListener. The constructor stores the listener and then probes a fixed list of
 * QQ-family package names.
 */
package com.altenix.jiazhou.sharesdk.share;

import android.content.pm.PackageManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import com.mob.MobSDK;

/**
 * QQ 空间分享操作
 */
public class QQZoneShare {

    public static final int QZONE_VIDEO = 10082;

    private PlatformActionListener platformActionListener;

    public QQZoneShare(PlatformActionListener mListener) {
        platformActionListener = mListener;
        // The probe returns void, so the constructor goes on the same way whether or not a client
        // is installed.
        isValidClient(new String[]{"com.tencent.mobileqq", "com.tencent.mobileqqi", "com.tencent.qqlite", "com.tencent.minihd.qq", "com.tencent.tim"});
    }

    /**
     * 网页分享
     */
    public void shareWebPager(String title, String text, String url, String image) {
        // Any exception from building or sending the share is printed and passed to the
        // listener's onError.
        Platform platform = null;
        try {
            platform = ShareSDK.getPlatform(QZone.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText(text);
            sp.setTitle(title);
            sp.setUrl(url);
            sp.setImageUrl(image);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            // Site and title link reuse the title and URL, so QZone gets a full link card from
            // just the four arguments.
            sp.setSite(title);
            sp.setSiteUrl(url);
            sp.setTitleUrl(url);
            platform.setPlatformActionListener(platformActionListener);
            platform.share(sp);
        } catch (Exception e) {
            e.printStackTrace();
            if (platformActionListener != null) {
                // If ShareSDK.getPlatform itself threw, platform is still null here and the
                // listener receives a null platform.
                platformActionListener.onError(platform, Platform.ACTION_SHARE, e);
            }
        }
    }


    /**
     * Tries each package in order and stops at the first one the PackageManager knows. A lookup
     * that throws, such as for an absent package, is swallowed and the next name is tried.
     */
    public static void isValidClient(String[] pNames) {
        for (String p : pNames) {
            try {
                if (MobSDK.getContext().getPackageManager().getPackageInfo(p, PackageManager.GET_SIGNATURES) != null) {
                    return;
                }
            } catch (Throwable t) {
            }
        }
    }


}
