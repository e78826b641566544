/*
 * Shows a bottom share sheet as soon as a PlatformShareManager is built, and sends the chosen
 * title, text, image URL and web URL to one platform as a web-page share. The dialog's click
 * listener maps the clicked row's view id to a platform name, and shareWebPager maps that name to
 * a helper class or to a plain ShareSDK share. Every path is given the same
 * PlatformActionListener, set in the constructor before the dialog appears. Its error callback
 * uses the held Activity to show a toast on the UI thread.
 */
package com.altenix.jiazhou.sharesdk.share;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.altenix.jiazhou.R;
import com.mob.MobSDK;

import java.util.HashMap;

public class PlatformShareManager {
    /**
     * Set in the constructor to a MyPlatformActionListener and passed to every share path, so all
     * platforms report results to the same callbacks.
     */
    private PlatformActionListener platformActionListener;  //分享监听回调函数
    /**
     * Used only by the listener, to run its callbacks through runOnUiThread.
     */
    private Activity context = null;


    /**
     * The four strings are captured by the click listener, so every row in this dialog shares the
     * same content.
     */
    public PlatformShareManager(final Activity context, final String title, final String content, final String imageUrl, final String webUrl) {
        this.context = context;

        // Set before the dialog is shown, so any click already passes a non-null listener to the
        // share code.
        setPlatformActionListener(new MyPlatformActionListener());

        //分享选择
        final ShareDialog shareDialog = new ShareDialog(context);
        // One listener serves all five rows of the dialog, and the view id tells them apart.
        shareDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.qq) {
                    shareWebPager(QQ.NAME, title, content, imageUrl, webUrl);
                } else if (id == R.id.qq_zone) {
                    shareWebPager(QZone.NAME, title, content, imageUrl, webUrl);
                } else if (id == R.id.sina) {
                    shareWebPager(SinaWeibo.NAME, title, content, imageUrl, webUrl);
                } else if (id == R.id.wechat) {
                    shareWebPager(Wechat.NAME, title, content, imageUrl, webUrl);
                } else if (id == R.id.wechat_moments) {
                    shareWebPager(WechatMoments.NAME, title, content, imageUrl, webUrl);
                }
                // Runs after any click, including an id matched by no branch.
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    /**
     * 分享平台操作监听
     */
    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * 网页分享
     */
    public void shareWebPager(String name,String title, String content, String imageUrl, String webUrl) {
        Log.e("TAG", "shareWebPager: "+name );
        // QQ, QZone, Wechat and WechatMoments each build a new helper per share. The QQ and
        // WechatMoments helpers receive no image URL.
        if (name.equals(QQ.NAME)) {
            new QQShare(platformActionListener).shareWebPager(title, content, webUrl);
        } else if (name.equals(QZone.NAME)) {
            new QQZoneShare(platformActionListener).shareWebPager(title, content, webUrl, imageUrl);
        } else if (name.equals(Wechat.NAME)) {
            // WechatShare takes the image before the web URL, so imageUrl goes in its third
            // parameter and webUrl in its fourth.
            new WechatShare(platformActionListener).shareWebpager(title, content, imageUrl, webUrl);
        } else if (name.equals(WechatMoments.NAME)) {
            new WechatMomentsShare(platformActionListener).shareWebpager(title, content, webUrl);
        }else {
            // Of the dialog's five rows, only SinaWeibo reaches this generic branch.
            Platform platform = ShareSDK.getPlatform(name);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText(content);
            sp.setTitle(title);
            sp.setImageUrl(imageUrl);
            sp.setUrl(webUrl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            platform.setPlatformActionListener(platformActionListener);
            platform.share(sp);
        }
    }




    /**
     * onComplete and onError post their work to the activity's UI thread. onCancel shows its toast
     * on whichever thread calls it.
     */
    class MyPlatformActionListener implements PlatformActionListener {

        @Override
        public void onComplete(final Platform platform, final int i, HashMap<String, Object> hashMap) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onError(final Platform platform, final int action, Throwable throwable) {
            throwable.printStackTrace();
            // Copied into a final local so the Runnable can use it after this method returns.
            final String error = throwable.toString();
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.e("TAG", "run: "+error );
                        Log.e("TAG", "run: "+action );
                        // The toast uses MobSDK's context rather than the activity. Anything
                        // thrown while making or showing it is caught and logged under the tag
                        // QQQ.
                        Toast.makeText(MobSDK.getContext(), "分享失败" + error, Toast.LENGTH_LONG).show();
                    } catch (Throwable t) {
                        Log.e("QQQ", " ShareTypeManager  onError===> " + t);
                    }
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int i) {
            try {
                Toast.makeText(MobSDK.getContext(), "分享取消", Toast.LENGTH_LONG).show();
            } catch (Throwable t) {
                Log.e("QQQ", " ShareTypeManager  onCancel===> " + t);
            }
        }
    }


}
