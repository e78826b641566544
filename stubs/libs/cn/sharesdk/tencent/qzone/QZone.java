// Stand-in for ShareSDK's QZone platform (sign-in and share can't be had here), written from the
// app's callers: only its name, for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
