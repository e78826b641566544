// Stand-in for ShareSDK's stored sign-in data (sign-in can't be had here), written from the
// app's callers. No one ever signs in, so the user fields stay null.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getPlatformNname() {
        return platformName;
    }
}
