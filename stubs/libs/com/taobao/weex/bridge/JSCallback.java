// Stand-in for Weex's JSCallback: the host hands it to a module method to receive results.
package com.taobao.weex.bridge;

public interface JSCallback {

    void invokeAndKeepAlive(Object data);
}
