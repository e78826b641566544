package com.altenix.jiazhou.sharesdk.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

/**
 * QQ 好友分享
 */
public class QQShare {

    private PlatformActionListener platformActionListener;

    public QQShare(PlatformActionListener mListener) {
        platformActionListener = mListener;
        // Same client check as the QZone share: the result is not kept and the share goes ahead.
        QQZoneShare.isValidClient(new String[]{"com.tencent.mobileqq", "com.tencent.mobileqqi", "com.tencent.qqlite", "com.tencent.minihd.qq", "com.tencent.tim"});
    }

    /**
     * 网页分享: QQ opens the page from the title link.
     */
    public void shareWebPager(String title, String text, String url) {
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setTitleUrl(url);
        sp.setUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }
}
