// Stand-in for ShareSDK's SinaWeibo platform (sign-in and share can't be had here), written from the
// app's callers: only its name, for ShareSDK.getPlatform.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
