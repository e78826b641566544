// Stand-in for ShareSDK's QQ platform (sign-in and share can't be had here), written from the
// app's callers: only its name, for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
