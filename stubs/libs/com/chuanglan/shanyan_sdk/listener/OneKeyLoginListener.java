// Stand-in for the Shanyan one-key login SDK's OneKeyLoginListener (sign-in can't be had here),
// written from the app's callers. It would get the login token; here it is never called.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
