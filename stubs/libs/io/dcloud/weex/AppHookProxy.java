// Stand-in for the DCloud (uni-app) host's AppHookProxy: the host program calls onCreate of the
// plug-ins it loads. The host isn't rebuilt here; nothing in this project calls it.
package io.dcloud.weex;

import android.app.Application;

public interface AppHookProxy {

    void onCreate(Application application);
}
