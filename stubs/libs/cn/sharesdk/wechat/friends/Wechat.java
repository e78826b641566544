// Stand-in for ShareSDK's Wechat platform (sign-in and share can't be had here), written from the
// app's callers: only its name, for ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
