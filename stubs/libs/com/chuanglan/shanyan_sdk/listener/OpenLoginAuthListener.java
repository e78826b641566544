// Stand-in for the Shanyan one-key login SDK's OpenLoginAuthListener (sign-in can't be had here), written
// from the app's callers. Here it is only ever told a failure code with a "not available" message.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
