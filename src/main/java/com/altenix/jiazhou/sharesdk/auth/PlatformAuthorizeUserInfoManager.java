package com.altenix.jiazhou.sharesdk.auth;

import android.app.Activity;

/**
 * 第三方授权登录: holds the login screen that the third-party authorisation reports back to.
 * LoginAty runs the authorisation itself and gets its result by the
 * "BROADCAST_ACTION_SOCIALIZE_LOGIN" broadcast.
 */
public class PlatformAuthorizeUserInfoManager {

    private Activity activity;

    public PlatformAuthorizeUserInfoManager(Activity activity) {
        this.activity = activity;
    }
}
