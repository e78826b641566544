package com.altenix.jiazhou.utils;

import android.app.Activity;

import com.altenix.jiazhou.sharesdk.MobInit;
import com.altenix.jiazhou.sharesdk.share.PlatformShareManager;

/**
 * 分享: opens the platform share dialog for one web page.
 */
public class ShareUtils {

    private Activity activity;

    public ShareUtils(Activity activity) {
        this.activity = activity;
        MobInit.initSDK();
    }

    public void showShare(String title, String text, String url, String imageUrl) {
        new PlatformShareManager(activity, title, text, imageUrl, url);
    }
}
