// Stand-in for ShareSDK's WechatMoments platform (sign-in and share can't be had here), written from the
// app's callers: only its name, for ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
