// Stand-in for the Weex engine of the DCloud host: it only keeps the modules registered with it,
// by name. The host program that runs the modules isn't rebuilt here.
package com.taobao.weex;

import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {

    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) {
        modules.put(moduleName, moduleClass);
        return true;
    }

    /** The module registered under this name, which the host hands a script that asks for it. */
    public static Class<? extends WXModule> getModule(String moduleName) {
        return modules.get(moduleName);
    }
}
