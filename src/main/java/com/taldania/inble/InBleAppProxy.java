/*
 * Registers InBleModuleXPlus with the Weex engine when the host application is created, printing
 * the stack trace if registration throws.
 */
package com.taldania.inble;

import android.app.Application;

import com.taobao.weex.WXSDKEngine;

import io.dcloud.weex.AppHookProxy;

public class InBleAppProxy implements AppHookProxy {

    @Override
    public void onCreate(Application application) {
        try {
            WXSDKEngine.registerModule("", InBleModuleXPlus.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
